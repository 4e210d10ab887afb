package com.renvenia.efudao.data;

import android.content.Context;
import android.os.Bundle;

import com.renvenia.base.BaseLogin;
import com.renvenia.efudao.model.ExternalUserInfo_Guangdong;
import com.renvenia.efudao.prefs.AppPrefs;
import com.renvenia.efudao.util.LoginType;
import com.efudao.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * Logs in at the server with userId and userToken. On success the answered account is kept and
 * saved; a refusal, an unreadable answer or a network failure reaches onFailure with a message.
 */
public final class GuangdongMobileLogin extends BaseLogin {

    private final AsyncHttpClient client = new AsyncHttpClient();

    public GuangdongMobileLogin(Context context) {
        super(context);
        loginType = LoginType.GUANGDONG_MOBILE;
    }

    @Override
    public RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("userToken", userToken);
        return params;
    }

    @Override
    public String getUserName() {
        return userInfo == null ? null : userInfo.name;
    }

    /**
     * Takes the account saved by the last successful login.
     */
    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        userId = AppPrefs.getUserId(context);
        userToken = AppPrefs.getUserToken(context);
        return userId != null;
    }

    @Override
    public void login(boolean silently) {
        client.post(context.getString(R.string.server_url) + "login", getRequestParams(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                JsonObject answer;
                try {
                    answer = new Gson().fromJson(new String(responseBody), JsonObject.class);
                } catch (JsonParseException e) {
                    // A body that is not the expected JSON is reported like a failed request.
                    onFailure(statusCode, headers, responseBody, e);
                    return;
                }
                if (answer.get("status").getAsInt() == 0) {
                    userInfo = new Gson().fromJson(answer.get("result"), ExternalUserInfo_Guangdong.class);
                    AppPrefs.saveAccount(context, userId, userToken);
                    callback.onSuccess(userInfo);
                } else {
                    callback.onFailure(answer.get("msg").getAsString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onFailure(context.getString(R.string.network_error));
            }
        });
    }
}
