/*
 * Stand-in for Google Play services' InstanceID (play-services-iid is not served by any registry
 * reached here). It gives one push token per install, made once and kept in the app's settings.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID
{
	private final SharedPreferences _store;
	
	private InstanceID(Context context)
	{
		_store = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
	}
	
	public static InstanceID getInstance(Context context)
	{
		return new InstanceID(context);
	}
	
	/**
	 * Locks on the class, since getInstance gives a new object on each call.
	 */
	public String getToken(String authorizedEntity, String scope) throws IOException
	{
		synchronized (InstanceID.class)
		{
			String token = _store.getString("token", null);
			
			if (token == null)
			{
				token = UUID.randomUUID().toString();
				_store.edit().putString("token", token).commit();
			}
			
			return token;
		}
	}
}
