/*
 * Reads and writes login state in one private preferences file, efudao. Each method reopens that
 * file through the given Context. saveAccount keeps the account that GuangdongMobileLogin restores
 * on the next start.
 */
package com.renvenia.efudao.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login state kept in the app's SharedPreferences.
 */
public final class AppPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("efudao", Context.MODE_PRIVATE);
    }

    public static void saveLoginSource(Context context, String source) {
        prefs(context).edit().putString("login_source", source).apply();
    }

    public static void saveLoginTime(Context context, long time) {
        prefs(context).edit().putLong("login_time", time).apply();
    }

    /**
     * The account of the last successful server login.
     */
    public static void saveAccount(Context context, String userId, String userToken) {
        // One editor writes both keys together; apply updates memory at once and writes to disk in
        // the background.
        prefs(context).edit().putString("user_id", userId).putString("user_token", userToken).apply();
    }

    /**
     * Null when no account was saved.
     */
    public static String getUserId(Context context) {
        // Returns null when no account was saved, so restoreState then reports that no session was
        // found.
        return prefs(context).getString("user_id", null);
    }

    public static String getUserToken(Context context) {
        return prefs(context).getString("user_token", null);
    }
}
