package com.renretia.apps.footballgeneral;

import android.content.Context;
import android.util.Log;

public class Globals
{
	/**
	 * The tournament of this app, such as "PD", sent with every push registration.
	 */
	public static String TournamentPrefix;
	
	public static void log(Exception ex)
	{
		Log.e("footballgeneral", "", ex);
	}
	
	public static boolean isInteger(String s)
	{
		try
		{
			Integer.parseInt(s);
			return true;
		}
		catch (NumberFormatException ex)
		{
			return false;
		}
	}
	
	/**
	 * Creates the app's own subclass of a library class, found by the app's package name, for
	 * example "com.renretia.apps.laligaa.free.Team".
	 */
	static Object createAppObject(Context context, String className) throws Exception
	{
		return Class.forName(context.getPackageName() + "." + className).getDeclaredConstructor().newInstance();
	}
}
