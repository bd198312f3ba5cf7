/*
 * Stand-in for Google Play services' InstanceIDListenerService (play-services-iid is not served
 * by any registry reached here). It plays the host's part: starting the service calls
 * onTokenRefresh().
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service
{
	public void onTokenRefresh()
	{
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		onTokenRefresh();
		return START_NOT_STICKY;
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
