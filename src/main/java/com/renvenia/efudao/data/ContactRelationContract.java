/*
 * Names the content URI for the contact relation table and the columns ContactDataStore reads from
 * it: row id, owner id and JSON data.
 */
package com.renvenia.efudao.data;

import android.net.Uri;

public final class ContactRelationContract {

    public static final Uri CONTACT_RELATION_URI = Uri.parse("content://com.efudao/contact_relation");

    public static String[] getProjection() {
        return new String[]{"_id", "my_id", "my_data"};
    }
}
