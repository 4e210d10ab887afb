package com.example.jumpapp;

/**
 * Stand-in for the partner SDK's answer: a code (1 is success) and its data.
 */
public final class JumpResult {

    private final int code;
    private final String data;

    JumpResult(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
