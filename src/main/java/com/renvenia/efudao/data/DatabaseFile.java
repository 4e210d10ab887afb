/*
 * Pairs a Context with the fixed file name efudao.db for EfudaoDatabase; getInstance returns a new
 * holder on each call.
 */
package com.renvenia.efudao.data;

import android.content.Context;

/**
 * Names the app's database file for EfudaoDatabase.
 */
public final class DatabaseFile {
    final Context context;
    final String name = "efudao.db";

    private DatabaseFile(Context context) {
        this.context = context;
    }

    public static DatabaseFile getInstance(Context context) {
        return new DatabaseFile(context);
    }
}
