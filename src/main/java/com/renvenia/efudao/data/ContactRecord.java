package com.renvenia.efudao.data;

/**
 * One contact_relation row: the owner's id and its groups as JSON.
 */
public final class ContactRecord {
    public long id;
    public String data;
}
