/*
 * Starts a GUANGDONG_EFD login, puts its label on the button and at once tries a silent login with
 * any restored session. The button either launches the partner app or retries the login in the
 * foreground. The partner's answer comes back through onActivityResult to handleExternalResult.
 * Success hands over to the login's onLoginFinished, and a failure with a message is shown as a
 * toast.
 */
package com.renvenia.efudao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.renvenia.base.BaseLogin;
import com.renvenia.efudao.api.LoginCallback;
import com.renvenia.efudao.util.LoginType;
import com.efudao.R;

/**
 * The start of the app: logs in silently with a saved account, or waits for the user to log in
 * through the partner app.
 */
public class LoginActivity extends Activity implements LoginCallback, View.OnClickListener {

    BaseLogin login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        login = BaseLogin.createLogin(LoginType.GUANGDONG_EFD, this);
        login.setCallback(this);
        Button button = findViewById(R.id.login_button);
        button.setText(login.getLoginLabelResId());
        button.setOnClickListener(this);
        // Must come before login so that the silent attempt can use a saved session; the
        // found-or-not result is ignored.
        login.restoreState(savedInstanceState);
        login.login(true);
    }

    @Override
    public void onClick(View v) {
        if (login.isExternalLogin()) {
            login.launchExternalApp(this);
        } else {
            login.login(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is skipped.
        if (data != null) {
            login.handleExternalResult(data);
        }
    }

    @Override
    public void onSuccess(Object response) {
        login.onLoginFinished(this);
    }

    @Override
    public void onFailure(Object response) {
        // A null response, as PendingLoginRunnable reports, leaves the screen waiting without a
        // toast.
        if (response != null) {
            Toast.makeText(this, response.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
