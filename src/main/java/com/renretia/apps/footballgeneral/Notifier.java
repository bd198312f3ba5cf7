package com.renretia.apps.footballgeneral;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceID;

public class Notifier
{
	/**
	 * Registers this install's push token with the app's server for the tournament, together
	 * with the favourite team ids: all active teams while nothing is stored.
	 */
	public static void registerPush(Context context, String tournamentPrefix) throws Exception
	{
		String token = InstanceID.getInstance(context).getToken(context.getPackageName(), "GCM");
		String teams = PreferenceManager.getDefaultSharedPreferences(context)
				.getString(context.getString(R.string.favorite_teams_key), Team.getActiveTeamIds(context));
		
		Downloader.create(context).download(context, "action", "register", "token", token, "tournament", tournamentPrefix, "teams", teams);
	}
}
