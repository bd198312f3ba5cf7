/*
 * The first startUp call creates the single instance and returns true; any later call returns
 * false.
 */
package com.renretia.apps.laligaa.free;

public class SingletonStatistic
{
	private static SingletonStatistic instance = null;
	
	public static boolean startUp()
	{
		boolean status = false;
		
		if (instance == null)
		{
			instance = new SingletonStatistic();
			status = true;
		}
		
		return status;
	}
}
