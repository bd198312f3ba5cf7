/*
 * Presets the inherited key, handler and pro fields when constructed.
 */
package com.renretia.apps.laligaa.free;

public class Downloader extends com.renretia.apps.footballgeneral.Downloader
{
	public Downloader()
	{
		key = "YOUR_SECRET_KEY";
		handler = "LaLigaHandler";
		pro = false;
	}
}
