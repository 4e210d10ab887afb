/*
 * Keeps one SQLiteOpenHelper per process that installs a prebuilt area database, bundled as a raw
 * resource, into the app's database directory. Callers get the helper through getInstance, whose
 * first call also fixes the real database path. They then call copyDatabase, which copies the
 * resource only when no readable database file exists yet. onCreate and onUpgrade are empty, so
 * the tables come entirely from the copied file.
 */
package com.renvenia.efudao.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvenia.efudao.util.LogUtil;
import com.efudao.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * 用于读取资源文件中的area.db
 */
public final class AreaDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Created once; the Context passed on the first getInstance call is the one kept.
     */
    private static AreaDatabaseHelper instance;

    private AreaDatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        // Replaces the default path with the directory the platform reports, so the static
        // isDatabaseExists reads the right place once an instance exists.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    public synchronized static AreaDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AreaDatabaseHelper(context);
        }

        return instance;
    }

    private static boolean isDatabaseExists() {
        SQLiteDatabase db = null;

        try {
            // A missing or unreadable file throws SQLiteException, which is swallowed so the
            // method answers false instead.
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }

        if (db != null) {
            db.close();
        }

        return db != null;
    }

    /**
     * <p>
     * 将资源文件中的area.db从raw目录拷贝到APP的data目录中。
     *
     * @param context 上下文
     */
    public final void copyDatabase(Context context) {
        if (!isDatabaseExists()) {
            // Opening and closing through the helper creates the database directory and an empty
            // file, so the FileOutputStream below has a path to write over.
            getReadableDatabase().close();

            try {
                LogUtil.log("copydb", "1 " + System.currentTimeMillis() / 1000);
                InputStream myInput = context.getResources().openRawResource(R.raw.area);
                String outFileName = DB_PATH + DB_NAME;
                FileOutputStream myOutput = new FileOutputStream(outFileName);

                // transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                // Close the streams
                myOutput.flush();
                // Forces the copied bytes to disk before the file is closed and later opened by
                // SQLite.
                myOutput.getFD().sync();
                myOutput.close();
                myInput.close();
                LogUtil.log("copydb", "2 " + System.currentTimeMillis() / 1000);
            } catch (IOException e) {
                // Wraps the checked IOException in an unchecked Error, so callers are not forced
                // to handle it.
                throw new Error("Error copying database");
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    /**
     * Default only; the constructor overwrites it with the platform's path.
     */
    private static String DB_PATH = "/data/data/com.efudao/databases/";
    private static String DB_NAME = "com.efudap.db.area";
}
