/*
 * A second copy of the circle post column set. It has the same string keys, STATE_ and TOP_TYPE_
 * codes and sort orders as CircleModel$Columns, without that class's tag, temp-flag and STATE_USER
 * members, plus one extra URI. Because the strings are separate copies, the two classes agree only
 * while every shared value is kept identical.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class CircleModel_Other$Columns {

    public final static Uri URI = Uri.parse("content://com.efudao/circle");
    /**
     * The circleOther path is the only member not present in CircleModel$Columns, and it gives
     * this set its own address.
     */
    public final static Uri URI_OTHER = Uri.parse("content://com.efudao/circleOther");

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
    public final static int STATE_NONE = 0;
    public final static int STATE_NORMAL = 1;
    public final static int STATE_PUBLIC = 2;
    public final static int STATE_OPS    = 3;
    public final static int STATE_LIST   = 4;
    public final static int STATE_REPLY  = 5;
    public final static int STATE_ADS    = 6;

    /**
     * Sorts descending on postCreateTime, the opposite direction of DETAIL_SORT_ORDER on the same
     * column.
     */
    public final static String SORT_ORDER = POST_CREATETIME + " DESC";

	public final static int TOP_TYPE_ZHI_DING = 1;
	public final static int TOP_TYPE_JING_HUA = 2;
	public final static int TOP_TYPE_HUO_DONG = 3;

    public final static String DETAIL_SORT_ORDER = POST_CREATETIME + " ASC";

}
