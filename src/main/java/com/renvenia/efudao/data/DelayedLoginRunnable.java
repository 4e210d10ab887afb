package com.renvenia.efudao.data;

/**
 * Runs the delegate's login after the partner app answered, reporting to the GuangdongLogin.
 */
final class DelayedLoginRunnable implements Runnable {

    private final GuangdongLogin login;

    DelayedLoginRunnable(GuangdongLogin login) {
        this.login = login;
    }

    @Override
    public void run() {
        login.loginDelegate.setCallback(login);
        login.loginDelegate.login(false);
    }
}
