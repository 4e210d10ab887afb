/*
 * Exercises the content provider at authority com.efudao through a ContentResolver after resetting
 * the databases. One test runs an insert, query, update and delete round trip and a MIME type
 * check on each table in TABLES. Others check the problem_answer join, queries on the bundled area
 * database, and that unknown paths and writes to read-only paths throw IllegalArgumentException.
 * The values helper builds ContentValues from alternating key and value strings.
 */
package com.renvenia.efudao.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.renvenia.efudao.TestSupport;
import com.renvenia.efudao.model.Answer$Columns;
import com.renvenia.efudao.model.Problem$Columns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

    /** Each table the Provider serves, with one of its columns. */
    private static final String[][] TABLES = {
            {"user_info_2", "name"}, {"Upload", "status"}, {"circle", "postContent"}, {"tags", "name"},
            {"cirlce_message", "content"}, {"problem", "content"}, {"answer", "questionBody"},
            {"ops", "prize_text"}, {"unread", "_id"}, {"subjects", "name"}, {"query", "content"},
            {"image_cache", "cache"}, {"papers", "_id"}, {"papers_detail", "_id"},
            {"contact_relation", "my_data"}, {"efd_user_info", "name"}, {"image_blob", "_id"}};

    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabases();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static ContentValues values(String... pairs) {
        ContentValues values = new ContentValues();
        // The pairs must come in even numbers: an odd count reads past the array at pairs[i + 1],
        // while values("a", "1") gives a=1.
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    @Test
    public void everyTableInsertsQueriesUpdatesAndDeletes() {
        for (String[] table : TABLES) {
            Uri uri = Uri.parse("content://com.efudao/" + table[0]);
            String where = table[1] + " = ?";
            Uri row = resolver.insert(uri, values(table[1], "7"));
            assertEquals(uri + "/" + ContentUris.parseId(row), row.toString());
            // With the databases reset, "7" serves as both the stored value and the selection
            // argument, so the cursor holds the row just inserted.
            try (Cursor cursor = resolver.query(uri, new String[] {table[1]}, where, new String[] {"7"}, null)) {
                assertTrue(table[0], cursor.moveToFirst());
                assertEquals("7", cursor.getString(0));
            }
            // The update turns 7 into 8 and must report one row; the delete then matches on "8",
            // which also proves the update took effect.
            assertEquals(table[0], 1, resolver.update(uri, values(table[1], "8"), where, new String[] {"7"}));
            assertEquals(table[0], 1, resolver.delete(uri, where, new String[] {"8"}));
            // Each table reports a directory MIME type formed from vnd.com.efudao. and the table
            // name.
            assertEquals("vnd.android.cursor.dir/vnd.com.efudao." + table[0], resolver.getType(uri));
        }
    }

    @Test
    public void problemAnswerJoinsEachProblemWithItsAnswer() {
        // Only p1 shares an image uuid (u1) with an answer; p2 with u2 has none.
        resolver.insert(Problem$Columns.URI, values(Problem$Columns.CONTENT, "p1", Problem$Columns.IMAGE_UUID, "u1"));
        resolver.insert(Problem$Columns.URI, values(Problem$Columns.CONTENT, "p2", Problem$Columns.IMAGE_UUID, "u2"));
        resolver.insert(Answer$Columns.URI, values(Answer$Columns.QUESTION_ANSWER, "a1", Answer$Columns.IMAGE_UUID, "u1"));
        String[] projection = {Problem$Columns.CONTENT, Answer$Columns.QUESTION_ANSWER};
        // Sorting by content puts p1 first with answer a1; p2 still comes back, with a null answer
        // column, so problems without an answer are kept.
        try (Cursor cursor = resolver.query(Problem$Columns.URI_PA, projection, null, null, Problem$Columns.CONTENT)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("a1", cursor.getString(1));
            cursor.moveToNext();
            assertEquals("p2", cursor.getString(0));
            assertNull(cursor.getString(1));
        }
        assertEquals("vnd.android.cursor.dir/vnd.com.efudao.problem_answer", resolver.getType(Problem$Columns.URI_PA));
    }

    @Test
    public void areaInfoServesTheBundledAreaDatabase() {
        // Parent id 44 yields two rows ordered by id, and the third projected column holds each
        // name.
        try (Cursor cursor = resolver.query(AreaInfoContract.AREA_INFO_URI, AreaInfoContract.getProjection(),
                "parent_id = ?", new String[] {"44"}, "id")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("广州市", cursor.getString(2));
            cursor.moveToNext();
            assertEquals("深圳市", cursor.getString(2));
        }
    }

    @Test
    public void unknownAndReadOnlyPathsThrow() {
        Uri unknown = Uri.parse("content://com.efudao/nothing");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, values("a", "1")));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, values("a", "1"), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
        // The join and the area database only answer queries; an insert or delete there throws the
        // same exception as an unknown path.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(Problem$Columns.URI_PA, values("a", "1")));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(AreaInfoContract.AREA_INFO_URI, null, null));
    }
}
