/*
 * Column names, the content URI and status codes for image upload rows. Each row holds the
 * original and gray image paths, a retry column, a blur value and a local uuid.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class UploadFiles$Columns {

    public final static Uri URI = Uri.parse("content://com.efudao/Upload");

    public final static String _ID            = "_id";
    public final static String STATUS         = "status";
    public final static String TIME_STAMP     = "timeStamp";
    public final static String IMG_ORIGIN_PATH= "imgOriginPath";
    public final static String IMG_GRAY_PATH  = "imgGrayPath";
    public final static String RETRY          = "retry";
    public final static String BLUR_VALUE     = "blurValue";
    public final static String IMG_LOCAL_UUID = "imgLocalUuid";
    public final static String UPDATE_TIMESTAMP = "updateTimestamp";
    /**
     * Sorts ascending on timeStamp rather than updateTimestamp, so smaller timeStamp values come
     * first.
     */
    public final static String SORT_ORDER = TIME_STAMP + " ASC";

    //status
    public final static int STATE_INIT = 0;
    public final static int STATE_UPLOADED = 1;
    public final static int STATE_UPLOADED_FAILED = 2;
}
