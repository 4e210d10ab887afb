/*
 * Checks, under Robolectric, how ContactDataStore keeps one JSON contact model per id. A first
 * load for an unseen id stores a row and returns a default group, save followed by load gives back
 * the edited model for that id alone, and stored text that is not JSON makes load return null.
 * Each test starts from databases reset by TestSupport, and the record helper builds the
 * ContactRecord that save takes.
 */
package com.renvenia.efudao.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import com.efudao.R;
import com.google.gson.Gson;
import com.renvenia.efudao.TestSupport;
import com.renvenia.efudao.model.GetContactModel;
import com.renvenia.efudao.model.Group;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactDataStoreTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        // Clearing the databases before each test keeps rows left by another test from changing
        // the row count checked for id 42.
        TestSupport.resetDatabases();
        context = RuntimeEnvironment.getApplication();
    }

    private static ContactRecord record(long id, String data) {
        ContactRecord record = new ContactRecord();
        record.id = id;
        record.data = data;
        return record;
    }

    @Test
    public void loadStoresAndReturnsTheDefaultGroupForANewId() {
        Group group = ContactDataStore.load(context, 42).result.groups.get(0);
        assertEquals(0, group.group_id);
        assertEquals(context.getString(R.string.default_group_name), group.group_name);
        // Querying the provider directly shows that load writes a row for a new id as well as
        // returning the default; the count of 1 means exactly one row with my_id 42.
        try (Cursor cursor = context.getContentResolver().query(ContactRelationContract.CONTACT_RELATION_URI,
                null, "my_id = ?", new String[] {"42"}, null)) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void saveThenLoadGivesBackWhatWasSavedForThatIdAlone() {
        GetContactModel model = ContactDataStore.load(context, 42);
        model.result.groups.get(0).group_name = "同学";
        // The whole edited model is turned back into JSON with Gson, the same form load reads
        // back.
        ContactDataStore.save(context, record(42, new Gson().toJson(model)));
        assertEquals("同学", ContactDataStore.load(context, 42).result.groups.get(0).group_name);
        // Id 43 still gets the default group name, so the save for 42 touched no other id.
        assertEquals(context.getString(R.string.default_group_name),
                ContactDataStore.load(context, 43).result.groups.get(0).group_name);

        // Data that is not JSON is stored for 43, and load then gives null rather than the
        // default.
        ContactDataStore.save(context, record(43, "not json"));
        assertNull(ContactDataStore.load(context, 43));
    }
}
