/*
 * Login kinds that BaseLogin.createLogin maps to concrete login classes.
 */
package com.renvenia.efudao.util;

public enum LoginType {
    GUANGDONG_EFD,
    GUANGDONG_MOBILE
}
