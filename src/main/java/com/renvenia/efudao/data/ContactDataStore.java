/*
 * Stores one JSON-encoded contact model per owner id in a content-provider table, keyed by the
 * my_id column. load reads the row and decodes it with Gson. When no row exists, it inserts and
 * returns a model holding only a default group. save calls load first, so for a new id the default
 * row is inserted and then updated with the given data. A row that exists but fails to parse is
 * deleted and inserted again.
 */
package com.renvenia.efudao.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.renvenia.efudao.util.LogUtil;
import com.renvenia.efudao.model.GetContactModel;
import com.renvenia.efudao.model.Group;
import com.efudao.R;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ContactDataStore {

    /**
     * Maps only my_id and my_data; the _id column is left to the provider.
     */
    private static ContentValues toContentValues(ContactRecord record) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("my_id", record.id);
        contentValues.put("my_data", record.data);
        return contentValues;
    }

    /**
     * Updates the rows matching my_id when load parses the stored row, otherwise replaces the
     * unreadable row. Always returns null.
     */
    public static Uri save(Context context, ContactRecord record) {
        GetContactModel existing = load(context, record.id);
        if (existing == null) {
            // Clears every row with this id before inserting, so the unreadable row is not left
            // beside the new one.
            context.getContentResolver().delete(ContactRelationContract.CONTACT_RELATION_URI, "my_id = ?", new String[]{String.valueOf(record.id)});
            ContentValues contentValues = toContentValues(record);
            Uri uri = context.getContentResolver().insert(ContactRelationContract.CONTACT_RELATION_URI, contentValues);
            LogUtil.log("insert", uri.toString() + "contentValues =" + contentValues);
        } else {
            ContentValues contentValues = toContentValues(record);
            String where = "my_id = ?";
            String[] selectionArgs = new String[]{String.valueOf(record.id)};
            // update returns how many rows matched; the count is logged, not checked.
            int updateId = context.getContentResolver().update(ContactRelationContract.CONTACT_RELATION_URI, contentValues, where, selectionArgs);
            LogUtil.log("ContactData", "updateDB result ===" + updateId);
        }
        return null;
    }

    private static synchronized ContactRecord fromCursor(Cursor cursor) {
        ContactRecord record = new ContactRecord();
        // getColumnIndex needs both columns in the projection, which
        // ContactRelationContract.getProjection supplies.
        record.id = cursor.getLong(cursor.getColumnIndex("my_id"));
        record.data = cursor.getString(cursor.getColumnIndex("my_data"));
        return record;
    }

    public static GetContactModel load(Context context, long id) {
        if (context == null) {
            LogUtil.log("ContactData", " context null");
        }
        if (context.getContentResolver() == null) {
            LogUtil.log("ContactData", " getContentResolver null");
        }
        // The id is a long, so concatenating it gives a plain numeric clause such as my_id = 42.
        String selection = "my_id = " + id;
        Cursor cursor = context.getContentResolver().query(ContactRelationContract.CONTACT_RELATION_URI, ContactRelationContract.getProjection(), selection, null, null);
        GetContactModel getContactModel;
        // Only the first matching row is read; further rows with the same id are ignored.
        if (cursor.moveToNext()) {
            ContactRecord record = fromCursor(cursor);
            getContactModel = null;
            try {
                // Gson failures are caught and logged, leaving null, which save treats as an
                // unreadable row.
                getContactModel = new Gson().fromJson(record.data, GetContactModel.class);
                LogUtil.log("ContactData", String.valueOf(getContactModel));
            } catch (Exception e) {
                LogUtil.log("ContactData", String.valueOf(e));
            }
        } else {
            // no stored data yet: store a model holding only the default group
            ContactRecord record = new ContactRecord();
            record.id = id;
            GetContactModel model = new GetContactModel();
            // ContactModel is an inner class, so it is built through the outer model instance.
            model.result = model.new ContactModel();
            model.result.groups = new ArrayList<>();
            Group group = new Group();
            // Group id 0 with the localized default name is the only group a fresh record holds.
            group.group_id = 0;
            group.group_name = context.getString(R.string.default_group_name);
            model.result.groups.add(group);
            getContactModel = model;
            record.data = new Gson().toJson(model);
            ContentValues contentValues = toContentValues(record);
            // The insert result is not checked; the built model is returned whether or not the row
            // was stored.
            context.getContentResolver().insert(ContactRelationContract.CONTACT_RELATION_URI, contentValues);
        }
        cursor.close();
        return getContactModel;
    }
}
