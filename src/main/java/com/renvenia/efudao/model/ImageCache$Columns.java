/*
 * Column names and the content URI for the image_cache path: an _id plus image_uuid, time_stamp
 * and cache columns.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class ImageCache$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/image_cache");
    public final static String _ID            = "_id";
    public final static String IMAGE_UUID     = "image_uuid";
    public final static String TIME_STAMP     = "time_stamp";
    public final static String CACHE          = "cache";
}
