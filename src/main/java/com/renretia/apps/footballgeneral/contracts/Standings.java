package com.renretia.apps.footballgeneral.contracts;

/**
 * One row of the standings.
 */
public class Standings
{
	private String f;
	
	/**
	 * @param f the row's team id
	 */
	public Standings(String f)
	{
		this.f = f;
	}
	
	public String getF()
	{
		return f;
	}
}
