/*
 * One entry in GetContactModel's group list: an id and its name.
 */
package com.renvenia.efudao.model;

public final class Group {
    public int group_id;
    public String group_name;
}
