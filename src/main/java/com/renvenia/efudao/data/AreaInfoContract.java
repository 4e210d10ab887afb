/*
 * Names the content URI for area rows and the four columns read from them: id, parent id, name and
 * level.
 */
package com.renvenia.efudao.data;

import android.net.Uri;

public final class AreaInfoContract {
    public static final Uri AREA_INFO_URI = Uri.parse("content://com.efudao/area_info");

    public static String[] getProjection() {
        return new String[]{"id", "parent_id", "name", "level"};
    }
}
