/*
 * Base for the app's login methods. createLogin picks the subclass for a LoginType, and the caller
 * sets a LoginCallback, may call restoreState and then calls login. The outcome of login goes to
 * that callback. Subclasses fill userId and userToken, which getRequestParams sends, and userInfo,
 * which getUserName reads. By default the partner-app hooks report that nothing was handled, and
 * onLoginFinished opens the home screen.
 */
package com.renvenia.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvenia.efudao.api.LoginCallback;
import com.renvenia.efudao.data.GuangdongLogin;
import com.renvenia.efudao.data.GuangdongMobileLogin;
import com.renvenia.efudao.model.ExternalUserInfo_Guangdong;
import com.renvenia.efudao.util.LoginNavigator;
import com.renvenia.efudao.util.LoginType;
import com.loopj.android.http.RequestParams;

/**
 * A way to log in. createLogin makes the one for a LoginType; results go to the callback.
 */
public abstract class BaseLogin {

    protected final Context context;
    protected LoginType loginType;
    protected LoginCallback callback;
    protected ExternalUserInfo_Guangdong userInfo;
    public String userId;
    public String userToken;

    protected BaseLogin(Context context) {
        this.context = context;
    }

    /**
     * Returns a new instance on each call: GUANGDONG_EFD gives GuangdongLogin and GUANGDONG_MOBILE
     * gives GuangdongMobileLogin.
     */
    public static BaseLogin createLogin(LoginType type, Context context) {
        switch (type) {
        case GUANGDONG_EFD:
            return new GuangdongLogin(context);
        case GUANGDONG_MOBILE:
            return new GuangdongMobileLogin(context);
        default:
            // A null type never reaches this line, because switching on null throws
            // NullPointerException.
            throw new IllegalArgumentException("Unknown login type " + type);
        }
    }

    /**
     * Set this before login, because subclasses such as GuangdongMobileLogin report straight to
     * the callback.
     */
    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    public abstract RequestParams getRequestParams();

    public abstract String getUserName();

    /**
     * Returns whether a saved session was found.
     */
    public abstract boolean restoreState(Bundle savedInstanceState);

    public abstract void login(boolean silently);

    /**
     * Zero means this login names no label resource.
     */
    public int getLoginLabelResId() {
        return 0;
    }

    public boolean isExternalLogin() {
        return false;
    }

    /**
     * A hook for logins that have default credentials; nothing calls it.
     */
    protected boolean useDefaultCredentials() {
        return false;
    }

    public void onLoginFinished(Activity activity) {
        LoginNavigator.goHome(activity);
    }

    /**
     * False means no partner app was started.
     */
    public boolean launchExternalApp(Activity activity) {
        return false;
    }

    public boolean handleExternalResult(Intent data) {
        return false;
    }
}
