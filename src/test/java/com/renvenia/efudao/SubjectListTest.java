/*
 * Checks subject loading against StandInServer. A refusal passes on the server's message, and a
 * body that is not JSON gives the network-error text. MainActivity lists the names one per line,
 * or shows the network error when no server runs.
 */
package com.renvenia.efudao;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.efudao.R;
import com.renvenia.efudao.api.SubjectLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectListTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Loads with a fresh recorder and waits, idling the looper, until a callback arrives.
     */
    private TestSupport.Recorder load() throws Exception {
        TestSupport.Recorder recorder = new TestSupport.Recorder();
        SubjectLoader loader = new SubjectLoader(context);
        loader.setListener(recorder);
        loader.loadSubjects();
        TestSupport.idleUntil(() -> recorder.called);
        return recorder;
    }

    /**
     * Waits until MainActivity has written any text, whether names or an error.
     */
    private String shownByMainActivity() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView subjects = activity.findViewById(R.id.subjects);
        TestSupport.idleUntil(() -> subjects.length() > 0);
        return subjects.getText().toString();
    }

    @Test
    public void aRefusalGivesItsMessageAndAnUnreadableAnswerTheNetworkError() throws Exception {
        // A temporary file used as the server's answer, first holding a refusal with status 2 and
        // a message.
        Path refused = Files.createTempFile("subjects", ".json");
        Files.writeString(refused, "{\"status\": 2, \"msg\": \"暂无科目\"}");
        try (StandInServer server = TestSupport.serve(refused)) {
            assertEquals("暂无科目", load().failure);
            // Overwrites the same file with HTML, so the next load gets a body that is not JSON.
            Files.writeString(refused, "<html>Bad Gateway</html>");
            assertEquals(context.getString(R.string.network_error), load().failure);
        }
    }

    @Test
    public void mainActivityShowsTheSubjectNames() throws Exception {
        try (StandInServer server = TestSupport.serve(TestSupport.SUBJECTS)) {
            assertEquals("数学\n语文\n英语\n物理\n", shownByMainActivity());
        }
    }

    @Test
    public void mainActivityShowsTheNetworkErrorWithoutAServer() throws Exception {
        // No server is started here, so the request fails, and after the HTTP client's retries the
        // network error is shown.
        assertEquals(context.getString(R.string.network_error), shownByMainActivity());
    }
}
