/*
 * Reads boolean settings from the context's default shared preferences store.
 */
package com.renretia.apps.laligaa.free;

import android.content.Context;
import android.preference.PreferenceManager;

public class Preferences {

    public boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        // Returns defaultValue when nothing is stored under the key.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
