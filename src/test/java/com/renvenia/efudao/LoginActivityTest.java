/*
 * Robolectric tests of the login screen and of GuangdongLogin against StandInServer, which is
 * started before each test and closed after it. They cover several cases: a start without a saved
 * account, the button's two outcomes, the partner app's answer turned into a server login, and a
 * later start with the saved account. They also cover refused, unreadable or unreachable server
 * answers. Asynchronous HTTP answers are awaited by idling the main looper until a condition
 * holds.
 */
package com.renvenia.efudao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Button;

import com.efudao.R;
import com.renvenia.efudao.data.GuangdongLogin;
import com.renvenia.efudao.prefs.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Robolectric gives each test a fresh application, so preferences saved in one test do not
     * reach the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One recorder per test instance; each of its fields holds only the latest callback.
     */
    private final TestSupport.Recorder recorder = new TestSupport.Recorder();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.serve(TestSupport.SUBJECTS);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Creates, starts and resumes the activity, then runs anything its onCreate posted to the main
     * looper.
     */
    private LoginActivity start() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A login built directly with the recorder as its callback, without a screen.
     */
    private GuangdongLogin newLogin() {
        GuangdongLogin login = new GuangdongLogin(context);
        login.setCallback(recorder);
        return login;
    }

    /** Hands the partner's token to the login and waits for the delegate's answer. */
    private void logInWithToken(GuangdongLogin login, String token) throws Exception {
        // Cleared first so that the wait below ends on this answer, not on an earlier one.
        recorder.called = false;
        assertTrue(login.handleExternalResult(partnerAnswer(Activity.RESULT_OK, 1, token)));
        // Advances the main looper's clock by one second so that work posted with a delay runs
        // before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idleUntil(() -> recorder.called);
    }

    /**
     * Builds the extras that handleExternalResult reads: resultCode, code and data, where data
     * carries the token.
     */
    private static Intent partnerAnswer(int resultCode, int code, String data) {
        return new Intent().putExtra("resultCode", resultCode).putExtra("code", code).putExtra("data", data);
    }

    @Test
    public void withoutASavedAccountTheScreenWaitsWithItsButton() throws Exception {
        LoginActivity activity = start();
        Button button = activity.findViewById(R.id.login_button);
        assertEquals(context.getString(R.string.login_by_hejiaoyu_guangdong), button.getText().toString());
        // Without a saved account the screen stays open, starts nothing and shows no toast.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        GuangdongLogin login = newLogin();
        // restoreState(null) finds no account here, so the silent login can only report a failure,
        // as the next asserts check.
        login.restoreState(null);
        login.login(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.called);
        assertNull(recorder.success);
    }

    @Test
    public void theButtonStartsThePartnerAppOrAsksToInstallIt() throws Exception {
        LoginActivity activity = start();
        activity.findViewById(R.id.login_button).performClick();
        // With no partner package installed, clicking shows the install prompt instead of starting
        // anything.
        assertEquals("没有广东校讯通APP,请先安装广东校讯通APP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.example.jumpapp";
        // Registering a PackageInfo makes the package manager report the partner app as installed.
        shadowOf(context.getPackageManager()).installPackage(partner);
        activity.findViewById(R.id.login_button).performClick();
        // The partner app is started for a result; the intent names its package and carries an
        // appId extra.
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.example.jumpapp", launched.getPackage());
        assertEquals("YOUR_APP_ID", launched.getStringExtra("appId"));
    }

    @Test
    public void thePartnersTokenLogsInAtTheServerAndIsSaved() throws Exception {
        LoginActivity activity = start();
        // Called directly to simulate the partner app returning a token; with code 1 and RESULT_OK
        // this triggers the server login.
        activity.onActivityResult(1, Activity.RESULT_OK, partnerAnswer(Activity.RESULT_OK, 1, "token42"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idleUntil(activity::isFinishing);

        // The token serves as both userId and userToken, and the asserts below check that both are
        // sent as request parameters.
        assertEquals("token42", activity.login.userId);
        assertEquals("token42", activity.login.userToken);
        String params = activity.login.getRequestParams().toString();
        assertTrue(params, params.contains("userId=token42") && params.contains("userToken=token42"));
        assertEquals("用户token42", activity.login.getUserName());
        assertEquals("token42", AppPrefs.getUserId(context));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Besides the account, a successful login also stores a login time and sets the activity's
        // result to OK.
        assertTrue(context.getSharedPreferences("efudao", Context.MODE_PRIVATE).contains("login_time"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPartnerAnswerThatIsNotOkMakesNoLogin() throws Exception {
        GuangdongLogin login = newLogin();
        // Only RESULT_OK together with code 1 is accepted; a wrong code or a cancel returns false
        // and shows the failure toast.
        assertFalse(login.handleExternalResult(partnerAnswer(Activity.RESULT_OK, 2, "token42")));
        assertFalse(login.handleExternalResult(partnerAnswer(Activity.RESULT_CANCELED, 1, "token42")));
        assertEquals("获取账户信息失败", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Even after two seconds of looper time, no delayed login reached the callback.
        assertFalse(recorder.called);
    }

    @Test
    public void aLaterStartWithTheSavedAccountGoesHome() throws Exception {
        // Saving the account before start lets restoreState find it, so the silent login succeeds
        // and goes home.
        AppPrefs.saveAccount(context, "token42", "token42");
        LoginActivity activity = start();
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusalAnUnreadableAnswerOrNoServerEndsInOnFailureWithAMessage() throws Exception {
        GuangdongLogin login = newLogin();
        // An empty token is refused by the server, and its message reaches onFailure unchanged.
        logInWithToken(login, "");
        assertEquals("账户信息无效", recorder.failure);

        server.close();
        // A plain HTTP server on the loopback port, in place of StandInServer, that answers /login
        // with an HTML body instead of JSON.
        HttpServer unreadable = HttpServer.create(new InetSocketAddress("127.0.0.1", 18765), 0);
        unreadable.createContext("/login", exchange -> {
            exchange.sendResponseHeaders(200, 6);
            exchange.getResponseBody().write("<html>".getBytes());
            exchange.close();
        });
        unreadable.start();
        logInWithToken(login, "token42");
        unreadable.stop(0);
        // The test expects an unreadable body to end in the same network-error text as a failed
        // request.
        assertEquals(context.getString(R.string.network_error), recorder.failure);

        // With both servers stopped, the connection fails, which is also reported as the network
        // error.
        logInWithToken(login, "token42");
        assertEquals(context.getString(R.string.network_error), recorder.failure);
        // Restarts StandInServer so that the field again holds a running server for tearDown to
        // close.
        server = TestSupport.serve(TestSupport.SUBJECTS);
    }
}
