package com.renretia.apps.footballgeneral.contracts;

/**
 * One row of the standings.
 */
public class Standings
{
	private String teamId;
	
	/**
	 * @param teamId the row's team id
	 */
	public Standings(String teamId)
	{
		this.teamId = teamId;
	}
	
	public String getTeamId()
	{
		return teamId;
	}
}
