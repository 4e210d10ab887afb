/*
 * Column names, a content URI and integer codes for circle posts and their replies. Callers use
 * the string constants as keys in queries and ContentValues. The STATE_, TOP_TYPE_ and TEMP_
 * numbers are values stored in, or compared against, those columns. The two sort strings order
 * rows by creation time in opposite directions.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class CircleModel$Columns {

    public final static Uri URI = Uri.parse("content://com.efudao/circle");

    public final static String _ID            = "_id";
    public final static String POST_ID        = "postId";
    public final static String POST_CONTENT   = "postContent";
    public final static String POST_PIC       = "postPic";
    public final static String POST_UP_COUNT  = "postUpCount";
    public final static String USER_ID        = "userId";
    public final static String USER_AVATAR    = "userAvatar";
    public final static String USER_GENDER    = "userGender";
    public final static String USER_NAME      = "userName";
    public final static String USER_GRADE     = "userGrade";
    public final static String POST_CREATETIME = "postCreateTime";
    public final static String POST_TITLE     = "postTitle";
    public final static String POST_COMMENT_COUNT = "postCommentCount";
    public final static String IS_SUPPORT     = "isSupport";

    public final static String STATUS         = "status";
    public final static String TOTAL          = "total";

    public final static String TOP_TYPE       = "topType";
    public final static String BEST_REPLY     = "bestReply";
    public final static String REPLY_ID       = "replyId";
    public final static String IS_BEST        = "isBest";
    public final static String IS_BEST_REPLY  = "isBestReply";

	public static final String IS_BEST_URL = "isBestUrl";
    /**
     * Codes 0 through 6 form one consecutive run, and STATE_USER, declared at the end, is 1000, so
     * it equals none of them.
     */
    public final static int STATE_NONE = 0;
    public final static int STATE_NORMAL = 1;
    public final static int STATE_PUBLIC = 2;
    public final static int STATE_OPS    = 3;
    public final static int STATE_LIST   = 4;
    public final static int STATE_REPLY  = 5;
    public final static int STATE_ADS    = 6;

    /**
     * Sorts descending on postCreateTime, while DETAIL_SORT_ORDER sorts the same column ascending,
     * so the two orders list rows in opposite directions.
     */
    public final static String SORT_ORDER = POST_CREATETIME + " DESC";

	/**
	 * Values for the topType column, numbered 1 to 3, so 0 or any other number matches none of
	 * them.
	 */
	public final static int TOP_TYPE_ZHI_DING = 1;
	public final static int TOP_TYPE_JING_HUA = 2;
	public final static int TOP_TYPE_HUO_DONG = 3;

    public final static String DETAIL_SORT_ORDER = POST_CREATETIME + " ASC";
    
    public final static String CIRCLE_TAG_ID = "circle_tag_id";
    public final static String IS_TEMP = "isTemp";
    
    /**
     * Values for the isTemp column; TEMP_USER shares the value 1 with STATE_NORMAL, so the column
     * a number was read from decides which meaning applies.
     */
    public final static int TEMP_USER = 1;
    public final static int TEMP_NONE = 0;
    
    public final static int STATE_USER = 1000;
}
