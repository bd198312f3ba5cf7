package com.renretia.apps.footballgeneral;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Team names. Each app subclasses it as its own Team with a table of the names it knows.
 */
public class Team
{
	public String getTeamLongName(Context context, String teamName)
	{
		return teamName;
	}
	
	/**
	 * Returns the cached name of the team id, else asks the app's server and caches its answer.
	 * Where the server doesn't know the id or can't be reached, the id comes back unchanged.
	 */
	protected String getTeamLongNameFromOnlineCache(Context context, String teamId)
	{
		SharedPreferences cache = context.getSharedPreferences("team_names", Context.MODE_PRIVATE);
		String name = cache.getString(teamId, null);
		
		if (name != null) return name;
		
		try
		{
			name = Downloader.create(context).download(context, "action", "team", "id", teamId);
			cache.edit().putString(teamId, name).apply();
			return name;
		}
		catch (Exception ex)
		{
			Globals.log(ex);
			return teamId;
		}
	}
	
	/**
	 * The ids of the teams of the current season, joined with ";".
	 */
	public static String getActiveTeamIds(Context context)
	{
		return context.getString(R.string.active_team_ids);
	}
	
	/**
	 * The long names of the active teams, in the order of getActiveTeamIds, joined with ";".
	 */
	public static String getActiveTeamNames(Context context) throws Exception
	{
		Team team = (Team) Globals.createAppObject(context, "Team");
		StringBuilder names = new StringBuilder();
		
		for (String id : getActiveTeamIds(context).split(";"))
		{
			if (names.length() > 0) names.append(";");
			names.append(team.getTeamLongName(context, id));
		}
		
		return names.toString();
	}
}
