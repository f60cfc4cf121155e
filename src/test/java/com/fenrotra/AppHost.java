/*
 * Base class for Robolectric tests that drive the real screens against a StubServer started on a
 * free port for each test. startServer points AppConfig.BASE_URL at that server and clears the
 * static login state before each test, and stopServer shuts it down afterwards. The static helpers
 * drive the UI by polling. waitUntil idles the main looper while the app's network threads answer,
 * and the other helpers build on it to wait for toasts, started activities, refreshes and login.
 */
package com.fenrotra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: Robolectric hosts the app, and the server stand-in runs on a free port with a fresh
 * copy of its seed for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    public static final String CITY = "13800000000";
    public static final String TOWN = "13800000001";
    public static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        // Each test gets its own port and BASE_URL follows it, so RetrofitClient.createApi
        // rebuilds for the new base on its next call.
        AppConfig.BASE_URL = "http://127.0.0.1:" + server.port();
        // AppConfig fields are static and survive between tests in one JVM, so each is reset here;
        // an empty TOKEN makes RetrofitClient send no token header.
        AppConfig.TOKEN = "";
        AppConfig.TYPE = 0;
        AppConfig.LOGIN = "高密市";
        AppConfig.organizations = AppConfig.RUAN = AppConfig.SHEQU = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // ButterKnife holds clicks until the main looper runs once after a click, across tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the app's requests are answered. */
    public static void waitUntil(BooleanSupplier condition) {
        // Polls for up to 10 s, idling the main looper so posted callbacks run, then sleeping 20
        // ms so network threads can answer.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checked once more after the deadline, so a condition met on the last pass still
        // succeeds; otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The next activity that the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the given activity to start another, and returns that intent. */
    public static Intent waitForStart(Activity activity) {
        Intent[] started = new Intent[1];
        // The lambda keeps the intent it found, because getNextStartedActivity consumes it and a
        // second call would return the next one or null.
        waitUntil(() -> (started[0] = nextStarted(activity)) != null);
        return started[0];
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so it is
        // ready for clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void click(View view) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // the test; idling then runs the work the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A pull to refresh: the layout's listener, the one the screen set, is called as a pull calls it. */
    public static void pull(SwipeRefreshLayout layout) {
        try {
            // SwipeRefreshLayout keeps its listener in the private mListener field, so reflection
            // is used to reach it.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // Refreshing is set first so the wait below lasts until the screen clears it; without
            // it, the wait would pass at once.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitUntil(() -> !layout.isRefreshing());
    }

    /**
     * The end of a list is reached with no network, so that the next page fails (BaseObserver logs it), and reached
     * again once the stand-in is back, as a user retries. The retry bypasses the list's own guard against a second
     * load-more, so a caller waits for the retried page's rows before it scrolls.
     */
    public static void loadMoreFailsThenRetries(BaseQuickAdapter.RequestLoadMoreListener screen) {
        String url = AppConfig.BASE_URL, closed;
        // A socket on port 0 gets a free port and is closed at once, leaving an address that
        // nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = "127.0.0.1:" + socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Changing BASE_URL makes RetrofitClient.createApi build a Retrofit for the closed address
        // on the next request.
        AppConfig.BASE_URL = "http://" + closed;
        screen.onLoadMoreRequested();
        // the failure of this request, not a late one of an earlier test's server
        waitUntil(() -> ShadowLog.getLogsForTag("BaseObserver").stream().anyMatch(log -> log.msg.contains(closed)));
        // Restored only after the failure is logged, so the first request is sure to have used the
        // closed address.
        AppConfig.BASE_URL = url;
        screen.onLoadMoreRequested();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Fills in the login screen and taps 登录 as a user does; returns the screen, and callers wait for the answer. */
    public static LoginActivity login(String mobile, String password) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrotra");
        // Started with the package's launch intent, the same way the launcher starts it.
        LoginActivity login = start(LoginActivity.class, launch);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pwd, password);
        // Calls performClick directly rather than click, so nothing is asserted or idled here.
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /** Logs in and opens the main screen that the login screen starts. */
    public static MainActivity loginToMain(String mobile) {
        LoginActivity login = login(mobile, PASSWORD);
        // Robolectric records the started activity but does not run it, so MainActivity is built
        // here from the intent that login started.
        return start(MainActivity.class, waitForStart(login));
    }
}
