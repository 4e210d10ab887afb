package com.renvenia.efudao.model;

import android.net.Uri;

/**
 * URI for unread rows.
 */
public final class UnReadModel$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/unread");
}
