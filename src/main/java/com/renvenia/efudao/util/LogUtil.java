/*
 * Sends a message to Android's debug log under the given tag.
 */
package com.renvenia.efudao.util;

import android.util.Log;

public final class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
