/*
 * Column names and the content URI for answer rows, so queries and ContentValues share one
 * spelling of each string; each value must match the stored column name exactly.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class Answer$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/answer");

    public final static String QUESTION_ID    = "questionId";
    public final static String QUESTION_BODY  = "questionBody";
    public final static String QUESTION_HTML  = "questionHtml";
    public final static String KIND           = "kind";
    public final static String QUESTION_TAGS  = "questionTags";
    /**
     * Stored under "questionAnalysis", the same string Favorite$Columns uses, although the
     * constant is named for answers.
     */
    public final static String ANSWER_ANALYSIS  = "questionAnalysis";
    public final static String QUESTION_ANSWER  = "questionAnswer";
    public final static String UPDATE_TIMESTAMP = "update_timestamp";
    public final static String INDEX = "question_index";
    public final static String IMAGE_UUID = "image_id";
    public final static String QUESTION_SCORE = "question_score";

    public final static String SORT_ORDER = UPDATE_TIMESTAMP + " DESC";
}
