package com.renvenia.efudao.util;

import android.app.Activity;
import android.content.Intent;

import com.renvenia.efudao.MainActivity;

public final class LoginNavigator {

    /**
     * Opens the home screen and finishes the given activity.
     */
    public static void goHome(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * Hands the calling activity's extras on to the next screen.
     */
    public static void prepareIntent(Activity activity, Intent intent) {
        intent.putExtras(activity.getIntent());
    }
}
