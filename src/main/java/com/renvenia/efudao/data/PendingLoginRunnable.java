package com.renvenia.efudao.data;

/**
 * Runs when there is no session to log in with: the login reports a failure without a message,
 * and the screen waits for the user.
 */
final class PendingLoginRunnable implements Runnable {

    private final GuangdongLogin login;

    PendingLoginRunnable(GuangdongLogin login) {
        this.login = login;
    }

    @Override
    public void run() {
        login.onFailure(null);
    }
}
