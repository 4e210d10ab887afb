/*
 * Column names, a content URI and a sort order for query rows. They are a subset of the
 * Problem$Columns keys with the same strings, such as content, image_uuid and statusCode.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class QueryModel$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/query");
    public final static String _ID            = "_id";
    public final static String CONTENT        = "content";
    public final static String IMAGE_UUID     = "image_uuid";
    public final static String IMAGE_URL     = "image_url";
    public final static String STATUS         = "status";
    public final static String STATUS_CODE    = "statusCode";
    public final static String KIND           = "kind";
    public final static String TIME_STAMP     = "timeStamp";
    /**
     * Sorts descending on timeStamp, so larger values come first.
     */
    public final static String SORT_ORDER = TIME_STAMP + " DESC";
}
