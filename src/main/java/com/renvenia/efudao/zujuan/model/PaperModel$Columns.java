package com.renvenia.efudao.zujuan.model;

import android.net.Uri;

/**
 * URI for paper rows.
 */
public final class PaperModel$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/papers");
}
