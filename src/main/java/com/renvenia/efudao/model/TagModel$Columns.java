/*
 * Column names, the content URI and a sort order for tag rows, which carry a parent_id column
 * alongside their own ids.
 */
package com.renvenia.efudao.model;

import android.net.Uri;

public final class TagModel$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/tags");
    public final static String _ID            = "_id";
    /**
     * The string "_cid" is a separate column from "_id", so each tag row has two distinct id keys.
     */
    public final static String COLUMN_ID      = "_cid";
    public final static String NAME           = "name";
    public final static String LABEL          = "label";
    public final static String ORDER          = "tag_order";
    public final static String PARENT_ID      = "parent_id";
    public final static String TYPE           = "type";
    public final static String URL            = "url";
    /**
     * Sorts descending on tag_order, so higher order values list first.
     */
    public final static String SORT_ORDER = ORDER + " DESC";
}
