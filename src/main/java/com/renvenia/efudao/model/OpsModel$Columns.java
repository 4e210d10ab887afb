/*
 * Column names, the content URI and a sort order for prize rows stored under the ops path.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class OpsModel$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/ops");
    public final static String _ID            = "_id";
    public final static String PRIZE_ID       = "prize_id";
    public final static String PRIZE_TEXT     = "prize_text";
    public final static String PRIZE_URL      = "prize_url";
    /**
     * Stored as "image_url", the same column string that Problem$Columns and QueryModel$Columns
     * use for IMAGE_URL.
     */
    public final static String PRIZE_IMAGE_URL       = "image_url";
    public final static String PRIZE_TYPE     = "prize_type";
    public final static String TIMESTAMP      = "timestamp";
    public final static String SORT_ORDER = TIMESTAMP + " DESC";

}
