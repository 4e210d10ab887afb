/*
 * Column names, the content URI and a sort order for circle message rows. Each row has topic,
 * reply type and time, user, avatar, nickname, status and content columns.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class UserMessage$Columns {

    /**
     * The path segment reads "cirlce_message" as written, and Uri equality compares the exact
     * string, so this URI differs from a "circle_message" path.
     */
    public final static Uri URI = Uri.parse("content://com.efudao/cirlce_message");

    public final static String _ID            = "_id";
    public final static String TOPIC_ID        = "topicID";
    public final static String REPLY_TYPE   = "replyType";
    public final static String REPLY_TIME   = "replyTime";
    public final static String USER_ID       = "userID";
    public final static String AVATAR_URL   = "avatarURL";
    public final static String NICK_NAME     = "nickName";
    public final static String STATUS       = "status";
    public final static String CONTENT      = "content";

    /**
     * Sorts descending on replyTime, so larger reply times come first.
     */
    public final static String SORT_ORDER = REPLY_TIME + " DESC";
}
