/*
 * Keeps one shared SQLiteOpenHelper at schema version 1. Its onCreate builds every table the first
 * time the file is opened. createTable writes the CREATE TABLE statement from a table name and
 * column names.
 */
package com.renvenia.efudao.data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvenia.efudao.model.Answer$Columns;
import com.renvenia.efudao.model.CircleModel$Columns;
import com.renvenia.efudao.model.ImageCache$Columns;
import com.renvenia.efudao.model.OpsModel$Columns;
import com.renvenia.efudao.model.Problem$Columns;
import com.renvenia.efudao.model.QueryModel$Columns;
import com.renvenia.efudao.model.SubjectModel$Columns;
import com.renvenia.efudao.model.TagModel$Columns;
import com.renvenia.efudao.model.UploadFiles$Columns;
import com.renvenia.efudao.model.UserMessage$Columns;

/**
 * The app's own tables, one for each path that Provider serves from this database.
 */
public final class EfudaoDatabase extends SQLiteOpenHelper {

    /**
     * The single shared helper; TestSupport.resetDatabases clears this field by reflection between
     * tests.
     */
    private static EfudaoDatabase instance;

    /**
     * Version 1 with the default cursor factory; the name and context come from the DatabaseFile.
     */
    private EfudaoDatabase(DatabaseFile file) {
        super(file.context, file.name, null, 1);
    }

    /**
     * Synchronized so that concurrent first calls build only one helper; later calls ignore their
     * DatabaseFile and return the first instance.
     */
    public synchronized static EfudaoDatabase getInstance(DatabaseFile file) {
        if (instance == null) {
            instance = new EfudaoDatabase(file);
        }
        return instance;
    }

    /**
     * SQLiteOpenHelper runs this only when the file has no schema yet, so while the version stays
     * 1, changes here reach only fresh installs.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both user-info tables take the same column list from UserInfoContract.
        createTable(db, "user_info_2", UserInfoContract.getProjection());
        createTable(db, "efd_user_info", UserInfoContract.getProjection());
        // my_id is typed so that ContactDataStore's string arguments match the long it stores.
        db.execSQL("CREATE TABLE contact_relation (_id INTEGER PRIMARY KEY AUTOINCREMENT, my_id INTEGER, my_data)");
        // A column becomes the auto-increment key only if its constant's value is exactly _id; the
        // $Columns constants decide that.
        createTable(db, "Upload", UploadFiles$Columns._ID, UploadFiles$Columns.STATUS,
                UploadFiles$Columns.TIME_STAMP, UploadFiles$Columns.IMG_ORIGIN_PATH,
                UploadFiles$Columns.IMG_GRAY_PATH, UploadFiles$Columns.RETRY,
                UploadFiles$Columns.BLUR_VALUE, UploadFiles$Columns.IMG_LOCAL_UUID,
                UploadFiles$Columns.UPDATE_TIMESTAMP);
        createTable(db, "circle", CircleModel$Columns._ID, CircleModel$Columns.POST_ID,
                CircleModel$Columns.POST_CONTENT, CircleModel$Columns.POST_PIC,
                CircleModel$Columns.POST_UP_COUNT, CircleModel$Columns.USER_ID,
                CircleModel$Columns.USER_AVATAR, CircleModel$Columns.USER_GENDER,
                CircleModel$Columns.USER_NAME, CircleModel$Columns.USER_GRADE,
                CircleModel$Columns.POST_CREATETIME, CircleModel$Columns.POST_TITLE,
                CircleModel$Columns.POST_COMMENT_COUNT, CircleModel$Columns.IS_SUPPORT,
                CircleModel$Columns.STATUS, CircleModel$Columns.TOTAL, CircleModel$Columns.TOP_TYPE,
                CircleModel$Columns.BEST_REPLY, CircleModel$Columns.REPLY_ID,
                CircleModel$Columns.IS_BEST, CircleModel$Columns.IS_BEST_REPLY,
                CircleModel$Columns.IS_BEST_URL, CircleModel$Columns.CIRCLE_TAG_ID,
                CircleModel$Columns.IS_TEMP);
        createTable(db, "tags", TagModel$Columns._ID, TagModel$Columns.COLUMN_ID, TagModel$Columns.NAME,
                TagModel$Columns.LABEL, TagModel$Columns.ORDER, TagModel$Columns.PARENT_ID,
                TagModel$Columns.TYPE, TagModel$Columns.URL);
        createTable(db, "cirlce_message", UserMessage$Columns._ID, UserMessage$Columns.TOPIC_ID,
                UserMessage$Columns.REPLY_TYPE, UserMessage$Columns.REPLY_TIME,
                UserMessage$Columns.USER_ID, UserMessage$Columns.AVATAR_URL,
                UserMessage$Columns.NICK_NAME, UserMessage$Columns.STATUS, UserMessage$Columns.CONTENT);
        createTable(db, "problem", Problem$Columns._ID, Problem$Columns.ID, Problem$Columns._QID,
                Problem$Columns.CONTENT, Problem$Columns.IMAGE_UUID, Problem$Columns.IMAGE_URL,
                Problem$Columns.STATUS, Problem$Columns.STATUS_CODE, Problem$Columns.KIND,
                Problem$Columns.TIME_STAMP, Problem$Columns.IMAGE_PATH, Problem$Columns.USER_NAME,
                Problem$Columns.FROM, Problem$Columns.REG_RESULT);
        // This list starts with QUESTION_ID, not an _ID constant, so unless one of the values is
        // exactly _id, the table gets no declared key column.
        createTable(db, "answer", Answer$Columns.QUESTION_ID, Answer$Columns.QUESTION_BODY,
                Answer$Columns.QUESTION_HTML, Answer$Columns.KIND, Answer$Columns.QUESTION_TAGS,
                Answer$Columns.ANSWER_ANALYSIS, Answer$Columns.QUESTION_ANSWER,
                Answer$Columns.UPDATE_TIMESTAMP, Answer$Columns.INDEX, Answer$Columns.IMAGE_UUID,
                Answer$Columns.QUESTION_SCORE);
        createTable(db, "ops", OpsModel$Columns._ID, OpsModel$Columns.PRIZE_ID,
                OpsModel$Columns.PRIZE_TEXT, OpsModel$Columns.PRIZE_URL,
                OpsModel$Columns.PRIZE_IMAGE_URL, OpsModel$Columns.PRIZE_TYPE, OpsModel$Columns.TIMESTAMP);
        createTable(db, "subjects", SubjectModel$Columns._ID, SubjectModel$Columns.SUBJECT_ID,
                SubjectModel$Columns.STATUS, SubjectModel$Columns.ORDER_ID, SubjectModel$Columns.NAME,
                SubjectModel$Columns.DESCRIPTION, SubjectModel$Columns.IMAGE_URL);
        createTable(db, "query", QueryModel$Columns._ID, QueryModel$Columns.CONTENT,
                QueryModel$Columns.IMAGE_UUID, QueryModel$Columns.IMAGE_URL, QueryModel$Columns.STATUS,
                QueryModel$Columns.STATUS_CODE, QueryModel$Columns.KIND, QueryModel$Columns.TIME_STAMP);
        createTable(db, "image_cache", ImageCache$Columns._ID, ImageCache$Columns.IMAGE_UUID,
                ImageCache$Columns.TIME_STAMP, ImageCache$Columns.CACHE);
        // These four tables get a single key column and nothing else.
        createTable(db, "unread", "_id");
        createTable(db, "papers", "_id");
        createTable(db, "papers_detail", "_id");
        createTable(db, "image_blob", "_id");
    }

    /**
     * Columns take no type, so each keeps the values as written; _id is the row key.
     */
    private static void createTable(SQLiteDatabase db, String table, String... columns) {
        // Table and column names are joined in unquoted, so each must be a plain SQL identifier.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (");
        for (int i = 0; i < columns.length; i++) {
            // Example: ("t", "_id", "a") gives CREATE TABLE t (_id INTEGER PRIMARY KEY
            // AUTOINCREMENT, a).
            sql.append(i == 0 ? "" : ", ").append(columns[i]);
            // The match is case-sensitive, so a column named _ID would stay untyped and would not
            // be the key.
            if (columns[i].equals("_id")) {
                sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            }
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
