package com.renvenia.efudao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.efudao.R;
import com.renvenia.efudao.api.LoginCallback;
import com.renvenia.efudao.data.AreaDatabaseHelper;
import com.renvenia.efudao.data.EfudaoDatabase;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

public final class TestSupport {

    /** Records what a LoginCallback was told last. */
    public static final class Recorder implements LoginCallback {
        public Object success;
        public Object failure;
        public boolean called;

        @Override
        public void onSuccess(Object response) {
            success = response;
            called = true;
        }

        @Override
        public void onFailure(Object response) {
            failure = response;
            called = true;
        }
    }

    public static final Path SUBJECTS = Paths.get("stubs/standin/subjects.json");

    /** Starts the server stand-in at the address the app's setting names. */
    public static StandInServer serve(Path subjects) throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        return new StandInServer(URI.create(url).getPort(), subjects);
    }

    /** Runs the main looper until done holds, for at most thirty seconds (the HTTP client retries a refused connection). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Drops the database singletons that an earlier test's application left behind. */
    public static void resetDatabases() throws Exception {
        for (Class<?> helper : new Class<?>[] {EfudaoDatabase.class, AreaDatabaseHelper.class}) {
            Field instance = helper.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
