package com.renretia.apps.footballgeneral;

import android.content.Context;

public class NotificationFavorites
{
	/**
	 * Sends the favourite teams of the settings to the server for this install's token and
	 * Globals.TournamentPrefix, on a worker thread unless onCallingThread is set.
	 */
	public static void setFavoritesBasedOnSettings(final Context context, boolean onCallingThread)
	{
		Runnable send = new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					Notifier.registerPush(context, Globals.TournamentPrefix);
				}
				catch (Exception ex)
				{
					Globals.log(ex);
				}
			}
		};
		
		if (onCallingThread) send.run();
		else new Thread(send).start();
	}
}
