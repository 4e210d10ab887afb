package com.renvenia.efudao.model;

/**
 * The account that the server's login answer describes.
 */
public final class ExternalUserInfo_Guangdong {
    public String name;
}
