package com.renretia.apps.laligaa.free;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.renretia.apps.footballgeneral.Globals;
import com.renretia.apps.footballgeneral.Notifier;

public class MyInstanceIDListenerService extends InstanceIDListenerService
{
    @Override
    public void onTokenRefresh()
    {
        // Re-registers for push whenever the token changes. Any exception is logged.
        try
        {               	
        	// Register for push with this app's tournament prefix
        	Globals.TournamentPrefix = "PD";
    		Notifier.registerPush(this, Globals.TournamentPrefix);
        }
        catch (Exception ex)
        {
        	Globals.log(ex);
        }
    }

}
