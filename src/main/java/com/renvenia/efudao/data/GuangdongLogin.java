/*
 * Signs users in through an external school-messaging app and hands the actual login request to a
 * GuangdongMobileLogin delegate. launchExternalApp starts the other app. handleExternalResult
 * copies the returned data into the delegate and schedules a delayed login. login registers this
 * object as the delegate's callback, so onSuccess can copy the delegate's id and token back before
 * passing the result on. The static loggedIn flag, set by restoreState, decides whether login runs
 * at once and where onLoginFinished navigates.
 */
package com.renvenia.efudao.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.renvenia.base.BaseLogin;
import com.renvenia.efudao.LoginActivity;
import com.renvenia.efudao.api.LoginCallback;
import com.renvenia.efudao.prefs.AppPrefs;
import com.renvenia.efudao.util.LoginNavigator;
import com.renvenia.efudao.util.LoginType;
import com.renvenia.efudao.model.ExternalUserInfo_Guangdong;
import com.efudao.R;
import com.example.jumpapp.JumpAppHelper;
import com.example.jumpapp.JumpResult;
import com.loopj.android.http.RequestParams;

/**
 * 广东校讯通登录
 */
public final class GuangdongLogin extends BaseLogin implements LoginCallback {

    public GuangdongLogin(Context context) {
        super(context);
        loginType = LoginType.GUANGDONG_EFD;
        // The createLogin result is cast, so the factory must return a GuangdongMobileLogin for
        // this type.
        loginDelegate = (GuangdongMobileLogin) createLogin(LoginType.GUANGDONG_MOBILE, context);
        userInfo = new ExternalUserInfo_Guangdong();
        // Records the login source at construction; onSuccess records it again after each
        // successful login.
        AppPrefs.saveLoginSource(this.context, "MEGD");
    }

    @Override
    public int getLoginLabelResId() {
        return R.string.login_by_hejiaoyu_guangdong;
    }

    @Override
    public boolean isExternalLogin() {
        return true;
    }

    @Override
    public void setCallback(LoginCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public RequestParams getRequestParams() {
        return loginDelegate.getRequestParams();
    }

    // fills in fixed default credentials
    @Override
    protected boolean useDefaultCredentials() {
        // Both fields get the same fixed value, and the method always reports that defaults were
        // applied.
        userId = "YOUR_DEFAULT_CREDENTIAL";
        userToken = "YOUR_DEFAULT_CREDENTIAL";
        return true;
    }

    @Override
    public String getUserName() {
        return loginDelegate.getUserName();
    }

    /**
     * Static, so one value is shared by every instance and stays set until restoreState runs
     * again.
     */
    private static boolean loggedIn = false;

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        loggedIn = loginDelegate.restoreState(savedInstanceState);

        // Returns true even when the delegate restored nothing; the outcome is kept only in
        // loggedIn.
        return true;
    }

    GuangdongMobileLogin loginDelegate = null;

    @Override
    public void login(boolean silently) {
        // Set on each call so the delegate's results come back through onSuccess and onFailure
        // here.
        loginDelegate.setCallback(this);

        if (loggedIn) {
            loginDelegate.login(silently);
        } else {
            // Posting defers the work to a later turn of the current thread's looper instead of
            // running it inside this call.
            new Handler().post(new PendingLoginRunnable(this));
        }
    }

    @Override
    public void onLoginFinished(Activity activity) {
        if (loggedIn) {
            LoginNavigator.goHome(activity);
        } else {
            Intent i = new Intent(activity, LoginActivity.class);
            LoginNavigator.prepareIntent(activity, i);
            activity.startActivity(i);
            // Saves the time the login screen was opened, then closes this activity with
            // RESULT_OK.
            AppPrefs.saveLoginTime(activity, System.currentTimeMillis());
            activity.overridePendingTransition(R.anim.fade_in, R.anim.hold);
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        }
    }

    @Override
    public void onSuccess(Object response) {
        AppPrefs.saveLoginSource(context, "MEGD");
        // Copies the delegate's credentials before notifying, so the outer callback sees this
        // object already filled in.
        userId = loginDelegate.userId;
        userToken = loginDelegate.userToken;

        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onFailure(Object response) {
        if (callback != null) {
            callback.onFailure(response);
        }
    }

    @Override
    public boolean launchExternalApp(Activity activity) {
        boolean canSupport = JumpAppHelper.isAppInstalled(activity);

        if (canSupport) {
            JumpAppHelper.launch(activity, "YOUR_APP_ID");
        } else {
            Toast.makeText(activity, "没有广东校讯通APP,请先安装广东校讯通APP", Toast.LENGTH_LONG).show();
        }

        return canSupport;
    }

    @Override
    public boolean handleExternalResult(Intent data) {
        boolean isOK = false;
        // A missing resultCode extra reads as 0, which is not RESULT_OK, so the result is
        // rejected.
        if (data.getIntExtra("resultCode", 0) == Activity.RESULT_OK) {
            JumpResult rv = JumpAppHelper.parseResult(data);
            if (rv != null) {
                int rc = rv.getCode();
                // Both values are taken from the returned data even when the code is not 1.
                loginDelegate.userToken = rv.getData();
                loginDelegate.userId = rv.getData();
                // Only code 1 counts as success.
                if (rc == 1) {
                    isOK = true;
                }
            }
        }

        if (isOK) {
            // Waits 1000 ms before continuing the login.
            new Handler().postDelayed(new DelayedLoginRunnable(this), 1000);
        } else {
            Toast.makeText(context, "获取账户信息失败", Toast.LENGTH_LONG).show();
        }

        return isOK;
    }
}
