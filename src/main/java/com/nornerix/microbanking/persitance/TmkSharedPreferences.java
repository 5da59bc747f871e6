/*
 * Wraps the private tmk_preferences file; setTokenExpired stores a tokenExpired flag with apply,
 * which writes to disk asynchronously.
 */
package com.nornerix.microbanking.persitance;

import android.content.Context;
import android.content.SharedPreferences;

public class TmkSharedPreferences {
    SharedPreferences preferences;

    public TmkSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("tmk_preferences", Context.MODE_PRIVATE);
    }

    public void setTokenExpired(boolean tokenExpired) {
        preferences.edit().putBoolean("tokenExpired", tokenExpired).apply();
    }
}
