/*
 * Exposes the app's SQLite tables to content resolvers under the authority com.efudao, with one
 * URI path per table plus a joined problem_answer path. Each operation first maps the URI to a
 * code through the shared static URI_MATCHER. It then switches on that code to pick a table, and
 * an unmatched URI throws IllegalArgumentException. Writes go through dbHelper and notify
 * observers. query registers the request URI on the returned cursor so those notifications reach
 * open cursors. The area_info path is read from a separate database held by areaDbHelper, which
 * onCreate sets up before the framework delivers any request.
 */
package com.renvenia.efudao.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.renvenia.efudao.model.Answer$Columns;
import com.renvenia.efudao.model.CircleModel$Columns;
import com.renvenia.efudao.model.ImageCache$Columns;
import com.renvenia.efudao.model.OpsModel$Columns;
import com.renvenia.efudao.model.Problem$Columns;
import com.renvenia.efudao.model.QueryModel$Columns;
import com.renvenia.efudao.model.SubjectModel$Columns;
import com.renvenia.efudao.model.TagModel$Columns;
import com.renvenia.efudao.model.UnReadModel$Columns;
import com.renvenia.efudao.model.UploadFiles$Columns;
import com.renvenia.efudao.model.UserMessage$Columns;
import com.renvenia.efudao.util.LogUtil;
import com.renvenia.efudao.zujuan.model.Paper$Columns;
import com.renvenia.efudao.zujuan.model.PaperModel$Columns;

/**
 * The two helpers are assigned in onCreate and are dereferenced without null checks in the CRUD
 * methods, so those methods rely on the framework having run onCreate first.
 */
public class Provider extends ContentProvider {
	public static final String TAG = Provider.class.getName();
	/**
	 * Main database; it backs every path except area_info, including the problem_answer join.
	 */
	private EfudaoDatabase dbHelper;

	/**
	 * Separate database, used only by the area_info branch of query; no write method touches it.
	 */
	private AreaDatabaseHelper areaDbHelper;

	// Table name
	private static final String USER_INFO_TABLE_NAME = "user_info_2";
	/**
	 * Each table-name constant serves three roles: it is the URI path registered in the static
	 * block, the SQL table passed to SQLiteDatabase, and the suffix of the MIME type in getType.
	 * Renaming one therefore changes the public URI as well as the table it reads.
	 */
	private static final String UPLOAD_TABLE_NAME = "Upload";
	private static final String CIRCLE_TABLE_NAME = "circle";
	private static final String TAGS_TABLE_NAME = "tags";
	/**
	 * Rows inserted through this path get their returned URI from UserMessage$Columns.URI.
	 */
	private static final String CIRCLE_MESSAGE_TABLE_NAME = "cirlce_message";
	private static final String PROBLEM_TABLE_NAME = "problem";
	private static final String ANSWER_TABLE_NAME = "answer";
	private static final String OPS_TABLE_NAME = "ops";
	private static final String UNREAD_TABLE_NAME = "unread";
	private static final String SUBJECTS_TABLE_NAME = "subjects";
	private static final String QUERY_TABLE_NAME = "query";
	private static final String IMAGE_CACHE_TABLE_NAME = "image_cache";
	private static final String PAPERS_TABLE_NAME= "papers";
	private static final String PAPERS_DETAIL_TABLE_NAME= "papers_detail";
    private static final String CONTACT_RELATION_TABLE_NAME="contact_relation";
	private static final String EFD_USER_INFO_TABLE_NAME="efd_user_info";
	private static final String IMAGE_BLOB_TABLE_NAME="image_blob";

	/**
	 * Lives in the area database, not the main one, so only query and getType accept this path.
	 */
	private static final String AREA_INFO_TABLE_NAME = "area_info";
	
	
	// Uri match
	private static final int URI_MATCH_CODE_USER_INFO = 0x01;
	/**
	 * These codes are only switch labels for URI_MATCHER results. They must stay distinct from
	 * each other and from UriMatcher.NO_MATCH (-1), which every method sends to its default
	 * branch.
	 */
	private static final int URI_MATCH_CODE_UPLOAD = 0x02;
	private static final int URI_MATCH_CODE_CIRCLE = 0x03;
	private static final int URI_MATCH_CODE_TAGS = 0x04;
	private static final int URI_MATCH_CODE_CIRCLE_MESSAGE = 0x05;
	private static final int URI_MATCH_CODE_PROBLEM = 0x06;
	private static final int URI_MATCH_CODE_ANSWER = 0x07;
	/**
	 * Read-only join path: only query and getType handle it, so delete, insert or update on it
	 * throw IllegalArgumentException.
	 */
	private static final int URI_MATCH_CODE_PROBLEM_ANSWER = 0x08;
	private static final int URI_MATCH_CODE_OPS = 0x09;
	private static final int URI_MATCH_CODE_UNREAD = 0x0A;
	private static final int URI_MATCH_CODE_SUBJECTS = 0x0B;
	private static final int URI_MATCH_CODE_QUERY = 0x0C;
	private static final int URI_MATCH_CODE_IMAGE_CACHE= 0x0D;
	private static final int URI_MATCH_CODE_PAPERS= 0x0E;
	private static final int URI_MATCH_CODE_PAPERS_DETAIL= 0x0F;
	private static final int URI_MATCH_CODE_CONTACT_RELATION = 0x10;
	private static final int URI_MATCH_CODE_EFD_USER_INFO=0x11;
	private static final int URI_MATCH_CODE_IMAGE_BLOB=0x12;
	private static final int URI_MATCH_CODE_AREA_INFO=0X13;
	
	/**
	 * Built once when the class loads and shared by all instances; the static block fills it
	 * before any method can call match.
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(
			UriMatcher.NO_MATCH);

	static {
		URI_MATCHER.addURI("com.efudao",
				USER_INFO_TABLE_NAME, URI_MATCH_CODE_USER_INFO);
		URI_MATCHER.addURI("com.efudao",
				UPLOAD_TABLE_NAME, URI_MATCH_CODE_UPLOAD);
		URI_MATCHER.addURI("com.efudao",
				CIRCLE_TABLE_NAME, URI_MATCH_CODE_CIRCLE);
		URI_MATCHER.addURI("com.efudao",
				TAGS_TABLE_NAME, URI_MATCH_CODE_TAGS);
		URI_MATCHER.addURI("com.efudao",
				CIRCLE_MESSAGE_TABLE_NAME, URI_MATCH_CODE_CIRCLE_MESSAGE);
		URI_MATCHER.addURI("com.efudao",
				ANSWER_TABLE_NAME, URI_MATCH_CODE_ANSWER);
		URI_MATCHER.addURI("com.efudao",
				PROBLEM_TABLE_NAME, URI_MATCH_CODE_PROBLEM);
		// This path has no table constant because no table of that name exists; query builds a
		// join for it instead.
		URI_MATCHER.addURI("com.efudao",
		        "problem_answer", URI_MATCH_CODE_PROBLEM_ANSWER);
		URI_MATCHER.addURI("com.efudao", OPS_TABLE_NAME,
				URI_MATCH_CODE_OPS);
		URI_MATCHER.addURI("com.efudao", UNREAD_TABLE_NAME,
				URI_MATCH_CODE_UNREAD);
		URI_MATCHER.addURI("com.efudao", SUBJECTS_TABLE_NAME,
				URI_MATCH_CODE_SUBJECTS);
		URI_MATCHER.addURI("com.efudao", QUERY_TABLE_NAME,
				URI_MATCH_CODE_QUERY);
		URI_MATCHER.addURI("com.efudao", IMAGE_CACHE_TABLE_NAME,
				URI_MATCH_CODE_IMAGE_CACHE);
		URI_MATCHER.addURI("com.efudao", PAPERS_TABLE_NAME,
				URI_MATCH_CODE_PAPERS);
		URI_MATCHER.addURI("com.efudao", PAPERS_DETAIL_TABLE_NAME,
				URI_MATCH_CODE_PAPERS_DETAIL);
		// A new table needs a line here, a code above, and a case in each method that should
		// accept it. A method without the case throws for that URI.
		URI_MATCHER.addURI("com.efudao", CONTACT_RELATION_TABLE_NAME, URI_MATCH_CODE_CONTACT_RELATION);
		URI_MATCHER.addURI("com.efudao", EFD_USER_INFO_TABLE_NAME, URI_MATCH_CODE_EFD_USER_INFO);
		URI_MATCHER.addURI("com.efudao", IMAGE_BLOB_TABLE_NAME, URI_MATCH_CODE_IMAGE_BLOB);
		URI_MATCHER.addURI("com.efudao", AREA_INFO_TABLE_NAME, URI_MATCH_CODE_AREA_INFO);
	}

	/**
	 * Deletes rows matching where and selectionArgs from the matched table and returns the count
	 * from SQLiteDatabase.delete. A null where removes every row of that table. Observers of the
	 * request URI are notified even when zero rows were removed. problem_answer and area_info have
	 * no case here and throw.
	 */
	@Override
	public int delete(Uri uri, String where, String[] selectionArgs) {
		int rows = 0;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		switch (URI_MATCHER.match(uri)) {
		case URI_MATCH_CODE_USER_INFO:
			rows = db.delete(USER_INFO_TABLE_NAME, where, selectionArgs);
			// A null observer argument means no observer is skipped. Cursors that query tagged
			// with this URI are told to refresh.
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_UPLOAD:
			rows = db.delete(UPLOAD_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_CIRCLE:
			rows = db.delete(CIRCLE_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_TAGS:
			rows = db.delete(TAGS_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_CIRCLE_MESSAGE:
			rows = db.delete(CIRCLE_MESSAGE_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_PROBLEM:
			rows = db.delete(PROBLEM_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_ANSWER:
			rows = db.delete(ANSWER_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_OPS:
			rows = db.delete(OPS_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_UNREAD:
			rows = db.delete(UNREAD_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_SUBJECTS:
			rows = db.delete(SUBJECTS_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_QUERY:
			rows = db.delete(QUERY_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_IMAGE_CACHE:
			rows = db.delete(IMAGE_CACHE_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_PAPERS:
			rows = db.delete(PAPERS_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_PAPERS_DETAIL:
			rows = db.delete(PAPERS_DETAIL_TABLE_NAME, where, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_CONTACT_RELATION:
		    rows=db.delete(CONTACT_RELATION_TABLE_NAME,where,selectionArgs);
		    getContext().getContentResolver().notifyChange(uri, null);
		    break;
		case URI_MATCH_CODE_EFD_USER_INFO:
			rows=db.delete(EFD_USER_INFO_TABLE_NAME,where,selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_IMAGE_BLOB:
			rows=db.delete(IMAGE_BLOB_TABLE_NAME,where,selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		// Also reached by problem_answer and area_info, since neither can be deleted from.
		default:
			throw new IllegalArgumentException("Unnown URI" + uri);
		}
		return rows;
	}

	// 获得元数据类型
	@Override
	public String getType(Uri uri) {
		// Each path, including problem_answer and area_info, gets a directory type of the form
		// vnd.android.cursor.dir/vnd.com.efudao.<path>. For example, the subjects URI yields
		// vnd.android.cursor.dir/vnd.com.efudao.subjects. No single-item type exists because no id
		// paths are registered. The empty initial value is never returned, since an unmatched URI
		// throws.
		String strReturn = "";

		switch (URI_MATCHER.match(uri)) {
		case URI_MATCH_CODE_USER_INFO:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ USER_INFO_TABLE_NAME;
			break;
		case URI_MATCH_CODE_UPLOAD:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ UPLOAD_TABLE_NAME;
			break;
		case URI_MATCH_CODE_CIRCLE:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ CIRCLE_TABLE_NAME;
			break;
		case URI_MATCH_CODE_TAGS:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ TAGS_TABLE_NAME;
			break;
		case URI_MATCH_CODE_CIRCLE_MESSAGE:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ CIRCLE_MESSAGE_TABLE_NAME;
			break;
		case URI_MATCH_CODE_PROBLEM:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ PROBLEM_TABLE_NAME;
			break;
		case URI_MATCH_CODE_ANSWER:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ ANSWER_TABLE_NAME;
			break;
		case URI_MATCH_CODE_PROBLEM_ANSWER:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
			        + "problem_answer";
		    break;
		case URI_MATCH_CODE_OPS:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ OPS_TABLE_NAME;
			break;
		case URI_MATCH_CODE_UNREAD:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ UNREAD_TABLE_NAME;
			break;
		case URI_MATCH_CODE_SUBJECTS:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ SUBJECTS_TABLE_NAME;
			break;
		case URI_MATCH_CODE_QUERY:
			strReturn = "vnd.android.cursor.dir/vnd.com.efudao."
					+ QUERY_TABLE_NAME;
			break;
		case URI_MATCH_CODE_IMAGE_CACHE:
			strReturn= "vnd.android.cursor.dir/vnd.com.efudao."
				+ IMAGE_CACHE_TABLE_NAME;
			break;
		case URI_MATCH_CODE_PAPERS:
			strReturn= "vnd.android.cursor.dir/vnd.com.efudao."
			+PAPERS_TABLE_NAME;
			break;
		case URI_MATCH_CODE_PAPERS_DETAIL:
			strReturn= "vnd.android.cursor.dir/vnd.com.efudao."
			+PAPERS_DETAIL_TABLE_NAME;
			break;
		case URI_MATCH_CODE_CONTACT_RELATION:
		    strReturn= "vnd.android.cursor.dir/vnd.com.efudao."+CONTACT_RELATION_TABLE_NAME;
		    break;
		case URI_MATCH_CODE_EFD_USER_INFO:
			strReturn="vnd.android.cursor.dir/vnd.com.efudao."+EFD_USER_INFO_TABLE_NAME;
			break;
		case URI_MATCH_CODE_IMAGE_BLOB:
			strReturn="vnd.android.cursor.dir/vnd.com.efudao."+IMAGE_BLOB_TABLE_NAME;
			break;
		case URI_MATCH_CODE_AREA_INFO:
			strReturn="vnd.android.cursor.dir/vnd.com.efudao."+AREA_INFO_TABLE_NAME;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		return strReturn;
	}

	/**
	 * Inserts values into the matched table and returns the new row's URI, built from a model or
	 * contract URI constant plus the row id. For example, id 42 in subjects gives
	 * SubjectModel$Columns.URI with /42 appended. SQLiteDatabase.insert returns -1 on failure, so
	 * the rowsId > 0 checks log the id and leave the result null; callers must handle a null Uri.
	 * The null nullColumnHack means an empty values set cannot be inserted.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri uriReturn = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long rowsId = 0;

		switch (URI_MATCHER.match(uri)) {
		case URI_MATCH_CODE_USER_INFO:
			rowsId = db.insert(USER_INFO_TABLE_NAME, null, values);

			if (rowsId > 0) {
				// Notification goes to the returned id URI, not the request URI. Cursors from
				// query watch the request URI together with its descendants, so they refresh only
				// when this base URI is that same path.
				uriReturn = ContentUris.withAppendedId(UserInfoContract.USER_INFO_URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				// Reached when insert reports -1 or 0. Nothing is notified and the method returns
				// null.
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}

			break;
		case URI_MATCH_CODE_UPLOAD:
			rowsId = db.insert(UPLOAD_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(UploadFiles$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}

			break;
		case URI_MATCH_CODE_CIRCLE:
			rowsId = db.insert(CIRCLE_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(CircleModel$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_TAGS:
			rowsId = db.insert(TAGS_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(TagModel$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_CIRCLE_MESSAGE:
			rowsId = db.insert(CIRCLE_MESSAGE_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(UserMessage$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_PROBLEM:
			rowsId = db.insert(PROBLEM_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(Problem$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_ANSWER:
			rowsId = db.insert(ANSWER_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(Answer$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_OPS:
			rowsId = db.insert(OPS_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(OpsModel$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_UNREAD:
			rowsId = db.insert(UNREAD_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(UnReadModel$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_SUBJECTS:
			rowsId = db.insert(SUBJECTS_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(SubjectModel$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_QUERY:
			rowsId = db.insert(QUERY_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(QueryModel$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_IMAGE_CACHE:
			rowsId = db.insert(IMAGE_CACHE_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(ImageCache$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_PAPERS:
			rowsId = db.insert(PAPERS_TABLE_NAME, null, values);

			if (rowsId > 0) {
				// The papers path reports under PaperModel$Columns.URI, while papers_detail below
				// uses Paper$Columns.URI.
				uriReturn = ContentUris.withAppendedId(PaperModel$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_PAPERS_DETAIL:
			rowsId = db.insert(PAPERS_DETAIL_TABLE_NAME, null, values);

			if (rowsId > 0) {
				uriReturn = ContentUris.withAppendedId(Paper$Columns.URI, rowsId);
				getContext().getContentResolver().notifyChange(uriReturn, null);
			} else {
				LogUtil.log(TAG, "insert rowsId : " + rowsId);
			}
			break;
		case URI_MATCH_CODE_CONTACT_RELATION:
		    rowsId = db.insert(CONTACT_RELATION_TABLE_NAME, null, values);

            if (rowsId > 0) {
                // The base comes from ContactRelationContract rather than from a model's Columns
                // class.
                uriReturn = ContentUris.withAppendedId(ContactRelationContract.CONTACT_RELATION_URI, rowsId);
                getContext().getContentResolver().notifyChange(uriReturn, null);
            } else {
                LogUtil.log(TAG, "insert rowsId : " + rowsId);
            }
            break;
		case URI_MATCH_CODE_EFD_USER_INFO:
			rowsId=db.insert(EFD_USER_INFO_TABLE_NAME,null,values);
			if(rowsId>0){
				uriReturn=ContentUris.withAppendedId(UserInfoContract.EFD_USER_INFO_URI,rowsId);
				getContext().getContentResolver().notifyChange(uriReturn,null);
			}else{
				LogUtil.log(TAG,"insert rowsId : "+rowsId);
			}
			break;
		case URI_MATCH_CODE_IMAGE_BLOB:
			rowsId=db.insert(IMAGE_BLOB_TABLE_NAME,null,values);
			if(rowsId>0){
				uriReturn=ContentUris.withAppendedId(ImageBlobContract.IMAGE_BLOB_URI,rowsId);
				getContext().getContentResolver().notifyChange(uriReturn,null);
			}else{
				LogUtil.log(TAG,"insert rowsId : "+rowsId);
			}
			break;
		// problem_answer and area_info also land here, because neither accepts inserts.
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		return uriReturn;
	}

	/**
	 * Fetches both helpers through their getInstance methods and prepares the area database. The
	 * main helper is obtained through DatabaseFile.getInstance on the provider's context.
	 */
	@Override
	public boolean onCreate() {
		dbHelper = EfudaoDatabase.getInstance(DatabaseFile.getInstance(getContext()));
	     // 初始化地区信息库
        areaDbHelper=AreaDatabaseHelper.getInstance(getContext());
        // Copying the area database is best effort. Any exception is logged and onCreate still
        // returns true, so area_info queries then run against whatever areaDbHelper opens.
        try {
            areaDbHelper.copyDatabase(getContext());
        } catch (Exception e) {
            LogUtil.log("copydb", "create fail");
        }
		return true;
	}

	/**
	 * Builds a query over the matched table and passes projection, where, selectionArgs and
	 * sortOrder through unchanged, with no GROUP BY or HAVING. A null projection returns all
	 * columns. area_info reads from areaDbHelper; every other path reads from dbHelper.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String where,
			String[] selectionArgs, String sortOrder) {
		Cursor cursorReturn = null;
		// A fresh builder per call, so the table set for one request cannot carry over into
		// another.
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		switch (URI_MATCHER.match(uri)) {
		case URI_MATCH_CODE_USER_INFO:
			qb.setTables(USER_INFO_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_UPLOAD:
			qb.setTables(UPLOAD_TABLE_NAME);

			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);

			break;
		case URI_MATCH_CODE_CIRCLE:
			qb.setTables(CIRCLE_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_TAGS:
			qb.setTables(TAGS_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_CIRCLE_MESSAGE:
			qb.setTables(CIRCLE_MESSAGE_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_PROBLEM:
			qb.setTables(PROBLEM_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_ANSWER:
			qb.setTables(ANSWER_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_PROBLEM_ANSWER:
            // problems joined with their answers
            // The left outer join keeps problems that have no answer; their answer columns come
            // back null. Column names are unqualified, so image_uuid, image_id and any names used
            // in projection or where must each exist in only one of the two tables. Otherwise
            // SQLite reports an ambiguous column.
            qb.setTables(PROBLEM_TABLE_NAME + " LEFT OUTER JOIN " + ANSWER_TABLE_NAME
                    + " ON (" + Problem$Columns.IMAGE_UUID + " = "
                    + Answer$Columns.IMAGE_UUID + ")");
            // Because of the join, a problem with two answers sharing its image_uuid comes back as
            // two rows, and where and sortOrder apply to the joined rows.
            cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where, selectionArgs, null, null, sortOrder);
            break;
		case URI_MATCH_CODE_OPS:
			qb.setTables(OPS_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;

		case URI_MATCH_CODE_UNREAD:
			qb.setTables(UNREAD_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_SUBJECTS:
			qb.setTables(SUBJECTS_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_QUERY:
			qb.setTables(QUERY_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_IMAGE_CACHE:
			qb.setTables(IMAGE_CACHE_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_PAPERS:
			qb.setTables(PAPERS_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_PAPERS_DETAIL:
			qb.setTables(PAPERS_DETAIL_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		case URI_MATCH_CODE_CONTACT_RELATION:
		    qb.setTables(CONTACT_RELATION_TABLE_NAME);
            cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
                    selectionArgs, null, null, sortOrder);
            break;
		case URI_MATCH_CODE_EFD_USER_INFO:
			qb.setTables(EFD_USER_INFO_TABLE_NAME);
			cursorReturn=qb.query(dbHelper.getWritableDatabase(),projection,where,selectionArgs,null,null,sortOrder);
			break;
		case URI_MATCH_CODE_IMAGE_BLOB:
			qb.setTables(IMAGE_BLOB_TABLE_NAME);
			cursorReturn = qb.query(dbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
        // The only branch that reads areaDbHelper. The write methods have no area_info case and
        // throw for it.
        case URI_MATCH_CODE_AREA_INFO:
        	qb.setTables(AREA_INFO_TABLE_NAME);
			cursorReturn = qb.query(areaDbHelper.getWritableDatabase(), projection, where,
					selectionArgs, null, null, sortOrder);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		if (cursorReturn != null) {
			// set notification uri for this data
			// So data could be notify when any data in this uri stream
			// changed, insert , delete, update .
			cursorReturn.setNotificationUri(getContext().getContentResolver(),
					uri);
		}

		// Null only if the builder returned null. The caller receives an open cursor and is
		// responsible for closing it.
		return cursorReturn;
	}

	/**
	 * Applies values to rows matching where and whereArgs in the matched table and returns the
	 * count from SQLiteDatabase.update. A null where updates every row. As in delete, the request
	 * URI is notified even when no row changed, and problem_answer and area_info throw.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		int rows = 0;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		switch (URI_MATCHER.match(uri)) {
		case URI_MATCH_CODE_USER_INFO:
			rows = db.update(USER_INFO_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_UPLOAD:
			rows = db.update(UPLOAD_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_CIRCLE:
			rows = db.update(CIRCLE_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_TAGS:
			rows = db.update(TAGS_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_CIRCLE_MESSAGE:
			rows = db.update(CIRCLE_MESSAGE_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_PROBLEM:
			rows = db.update(PROBLEM_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_ANSWER:
			rows = db.update(ANSWER_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_OPS:
			rows = db.update(OPS_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_UNREAD:
			rows = db.update(UNREAD_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_SUBJECTS:
			rows = db.update(SUBJECTS_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_QUERY:
			rows = db.update(QUERY_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_IMAGE_CACHE:
			rows = db.update(IMAGE_CACHE_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_PAPERS:
			rows = db.update(PAPERS_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_PAPERS_DETAIL:
			rows = db.update(PAPERS_DETAIL_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case URI_MATCH_CODE_CONTACT_RELATION:
		    rows = db.update(CONTACT_RELATION_TABLE_NAME, values, where, whereArgs);
            getContext().getContentResolver().notifyChange(uri, null);
            break;
		case URI_MATCH_CODE_EFD_USER_INFO:
			rows=db.update(EFD_USER_INFO_TABLE_NAME,values,where,whereArgs);
			getContext().getContentResolver().notifyChange(uri,null);
			break;
		case URI_MATCH_CODE_IMAGE_BLOB:
			rows = db.update(IMAGE_BLOB_TABLE_NAME, values, where, whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		// Also reached by problem_answer and area_info, since neither can be updated here.
		default:
			throw new IllegalArgumentException("Unknow URI " + uri);
		}

		return rows;
	}

}
