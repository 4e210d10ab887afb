package com.renvenia.efudao.model;

import java.util.List;

/**
 * A user's contact groups, stored as JSON by ContactDataStore.
 */
public final class GetContactModel {
    public ContactModel result;

    public final class ContactModel {
        public List<Group> groups;
    }
}
