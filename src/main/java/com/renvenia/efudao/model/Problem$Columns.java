/*
 * Column names, two content URIs and two groups of integer codes for problem rows. The STATE_CODE_
 * group, with STATE_UNKOWN_ERROR at -1, and the STATE_ group 0 to 6 overlap in their numbers. A
 * value is therefore meaningful only alongside the column it was read from.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class Problem$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/problem");
    /**
     * A separate problem_answer path beside URI; the class gives no separate column set for it.
     */
    public final static Uri URI_PA = Uri.parse("content://com.efudao/problem_answer");
    public final static String _ID            = "_id";
    public final static String ID             = "id";
    /**
     * The string "qid" is distinct from both "_id" and "id", so _id, id and qid name three
     * different columns.
     */
    public final static String _QID             = "qid";
    public final static String CONTENT        = "content";
    public final static String IMAGE_UUID     = "image_uuid";
    public final static String IMAGE_URL     = "image_url";
    public final static String STATUS         = "status";
    public final static String STATUS_CODE    = "statusCode";
    public final static String KIND           = "kind";
    public final static String TIME_STAMP     = "timeStamp";
    public final static String IMAGE_PATH     = "image_path";
    public final static String USER_NAME      = "user_name";
    public final static String FROM           = "question_from";
    public final static String REG_RESULT     = "regResult";


    public final static int STATE_CODE_OK         = 200;
    public final static int STATE_UNKOWN_ERROR    = -1;
    public final static int STATE_CODE_NO_DATA    = 500;
    public final static int STATE_CODE_NO_RESULT  = 400;
    public final static int STATE_CODE_ASKED      = 501;
    public final static int STATE_UNRESOVLED = 0;//状态值
    public final static int STATE_RESOVLED_UNREAD = 1;//状态值
    public final static int STATE_RESOVLED_READ = 2;//状态值
    public final static int STATE_RESOVLED = 3;//状态值
    public final static int STATE_ALL      = 4;
    /**
     * Numbered after STATE_ALL at 4, so these two never coincide with the values 0 to 4.
     */
    public final static int STATE_UNRESOVLED_HELPED = 5;
    public final static int STATE_UNRESOVLED_UNHELPED = 6;

    public final static String SORT_ORDER = TIME_STAMP + " DESC";


}
