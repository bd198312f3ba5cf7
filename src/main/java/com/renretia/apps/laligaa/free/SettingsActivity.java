/*
 * Launcher activity that sets the push tournament prefix, then builds the settings screen from the
 * settings XML resource.
 */
package com.renretia.apps.laligaa.free;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.renretia.apps.footballgeneral.Globals;
import com.renretia.apps.footballgeneral.R;

/**
 * The launcher activity: the settings with the favourite teams.
 */
public class SettingsActivity extends PreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Set before the preferences load, so a later favourites registration reads "PD" from
		// Globals.
		Globals.TournamentPrefix = "PD";
		addPreferencesFromResource(R.xml.settings);
	}
}
