/*
 * Column names, a content URI and integer codes for favorite rows. Besides the question fields, it
 * carries keys such as nextCursor, totalNumber and count. It also has two code groups: the
 * STATE_CODE_ values and the STATE_ values 0 to 4.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class Favorite$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/favorite");
    public final static String KIND    =  "kind";
    public final static String QUESTION_ID     =  "questionId";
    public final static String QUESTION_BODY    =  "questionBody";
    public final static String QUESTION_HTML    =  "questionHtml";
    public final static String QUESTION_ANSWER  =  "questionAnswer";
    public final static String ANSWER_ANALYSIS  =  "questionAnalysis";
    public final static String UPDATE_TIMESTAMP =  "update_timestamp";
    public final static String QUESTION_TAGS   =  "questionTags";

    public final static String NEXT_CURSOR = "nextCursor";
    public final static String TIME_STAMP = "timeStamp";
    public final static String IMAGE_UUID     = "image_uuid";
    public final static String IMAGE_URL     = "image_url";
    public final static String STATUS         = "status";
    public final static String STATUS_CODE    = "statusCode";
    public final static String IMAGE_PATH     = "image_path";
    public final static String USER_NAME      = "user_name";
    public final static String FROM           = "question_from";
    public final static String TOTAL_NUMBER   = "totalNumber";
    public final static String REG_RESULT     = "regResult";
    public static final String COUNT = "count";

    /**
     * Success here is 0, while Problem$Columns uses 200 for STATE_CODE_OK and shares the 400, 500
     * and 501 codes. A code read under one class therefore cannot be checked against the other's
     * OK value.
     */
    public final static int STATE_CODE_NO_DATA    = 500;
    public final static int STATE_CODE_NO_RESULT  = 400;
    public final static int STATE_CODE_OK         = 0;
    public final static int STATE_CODE_ASKED      = 501;


    public final static String _ID            = "_id";
    public final static int STATE_UNRESOVLED = 0;//状态值
    public final static int STATE_RESOVLED_UNREAD = 1;//状态值
    public final static int STATE_RESOVLED_READ = 2;//状态值
    public final static int STATE_RESOVLED = 3;//状态值
    /**
     * Sits one past the states 0 to 3, so it equals none of them.
     */
    public final static int STATE_ALL      = 4;

    /**
     * Sorts descending on update_timestamp, so larger timestamps come first.
     */
    public final static String SORT_ORDER = UPDATE_TIMESTAMP + " DESC";
}
