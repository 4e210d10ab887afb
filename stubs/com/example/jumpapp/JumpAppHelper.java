package com.example.jumpapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for the partner app's SDK, which is not to be had here. It asks the PackageManager for
 * the partner app, starts it for a result with the caller's app id, and reads its answer.
 */
public final class JumpAppHelper {

    private static final String PACKAGE_NAME = "com.example.jumpapp";
    private static final int REQUEST_CODE = 1;

    public static boolean isAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launch(Activity activity, String appId) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(PACKAGE_NAME);
        intent.putExtra("appId", appId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The answer's code and data, or null when it carries no code.
     */
    public static JumpResult parseResult(Intent data) {
        if (!data.hasExtra("code")) {
            return null;
        }
        return new JumpResult(data.getIntExtra("code", 0), data.getStringExtra("data"));
    }
}
