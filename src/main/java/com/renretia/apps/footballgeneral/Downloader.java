package com.renretia.apps.footballgeneral;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends requests to the app's server. Each app subclasses it as its own Downloader and sets its
 * key, its handler and whether it is the pro edition.
 */
public class Downloader
{
	protected String key;
	protected String handler;
	protected boolean pro;
	
	public static Downloader create(Context context) throws Exception
	{
		return (Downloader) Globals.createAppObject(context, "Downloader");
	}
	
	/**
	 * Sends the name and value pairs in params to the server address followed by the handler,
	 * together with the key and the pro flag, and returns the answer's text.
	 */
	public String download(Context context, String... params) throws IOException
	{
		StringBuilder url = new StringBuilder(context.getString(R.string.server_address)).append(handler);
		url.append("?my=").append(URLEncoder.encode(key, "UTF-8")).append("&pro=").append(pro);
		
		for (int i = 0; i < params.length; i += 2)
			url.append("&").append(params[i]).append("=").append(URLEncoder.encode(params[i + 1], "UTF-8"));
		
		HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
		try (InputStream in = connection.getInputStream())
		{
			return new String(in.readAllBytes(), "UTF-8");
		}
		finally
		{
			connection.disconnect();
		}
	}
}
