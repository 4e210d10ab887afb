package com.renvenia.efudao.zujuan.model;

import android.net.Uri;

/**
 * URI for paper detail rows.
 */
public final class Paper$Columns {
    public final static Uri URI = Uri.parse("content://com.efudao/papers_detail");
}
