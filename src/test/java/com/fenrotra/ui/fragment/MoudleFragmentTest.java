/*
 * Tests the module tab, the fragment tagged "tab1". It checks which activity and "type" extra each
 * icon starts, the forum unread badge that is asked for again on every resume, and the town
 * account's hidden forum entry. It also checks that a refused request leaves the badge as it was.
 * Tests that must resume the activity build it through an ActivityController; the others use
 * loginToMain.
 */
package com.fenrotra.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.ui.activity.CunShequActivity;
import com.fenrotra.ui.activity.GanbuActivity;
import com.fenrotra.ui.activity.JingyingActivity;
import com.fenrotra.ui.activity.LuntanActivity;
import com.fenrotra.ui.activity.NavigationActivity;
import com.fenrotra.ui.activity.SearchActivity;
import com.fenrotra.ui.activity.SettingActivity;
import com.fenrotra.ui.activity.ShujiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

public class MoudleFragmentTest extends AppHost {

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = loginToMain(CITY);
        main.findViewById(R.id.tab_moudle).performClick();
        // Each row holds the icon id, the expected activity, and the expected "type" extra, or
        // null where none should be sent.
        Object[][] entries = {{R.id.iv_setting, SettingActivity.class, null}, {R.id.iv_search, SearchActivity.class, null},
                {R.id.iv_location, NavigationActivity.class, null}, {R.id.iv_jtjysr, JingyingActivity.class, null},
                {R.id.iv_hbgb, GanbuActivity.class, "hb"}, {R.id.iv_lwgb, GanbuActivity.class, "lw"},
                {R.id.iv_dzzsj, ShujiActivity.class, null}, {R.id.iv_sjlt, LuntanActivity.class, null},
                {R.id.iv_sqxx, CunShequActivity.class, "sq"}, {R.id.iv_cxx, CunShequActivity.class, "cun"},
                {R.id.iv_rrhsc, CunShequActivity.class, "ruan"}};
        for (Object[] entry : entries) {
            moudle(main).findViewById((Integer) entry[0]).performClick();
            Intent started = waitForStart(main);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // Comparing with null also checks that entries without a type send no extra.
            assertEquals(entry[2], started.getStringExtra("type"));
        }
    }

    @Test
    public void forumBadgeShowsTheUnreadCountAskedOnEveryResume() {
        // Built through a controller rather than loginToMain so that pause and resume can be
        // driven later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                waitForStart(login(CITY, PASSWORD))).setup();
        controller.get().findViewById(R.id.tab_moudle).performClick();
        View moudle = moudle(controller.get());
        assertEquals(View.VISIBLE, moudle.findViewById(R.id.iv_sjlt).getVisibility());
        // With the forum icon shown, iv_null is gone; the town account leaves it invisible
        // instead.
        assertEquals(View.GONE, moudle.findViewById(R.id.iv_null).getVisibility());
        // The city account's post 1 has one unread reply in the seed.
        waitUntil(() -> moudle.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(moudle, R.id.tv_num));
        // Equal tops place the forum icon in the same row as the settings icon.
        assertEquals(moudle.findViewById(R.id.iv_setting).getTop(), moudle.findViewById(R.id.iv_sjlt).getTop());

        // Reading the post clears it on the server; the badge follows at the next resume.
        RetrofitClient.getInstance().createApi().forumDetail(AppConfig.TOKEN, "1", 1).blockingFirst();
        controller.pause().resume();
        waitUntil(() -> moudle.findViewById(R.id.tv_num).getVisibility() == View.GONE);
    }

    @Test
    public void townAccountHasNoForumEntry() {
        View moudle = moudle(loginToMain(TOWN));
        // A town login sets TYPE to 2.
        assertEquals(2, AppConfig.TYPE);
        assertEquals(View.GONE, moudle.findViewById(R.id.iv_sjlt).getVisibility());
        assertEquals(View.INVISIBLE, moudle.findViewById(R.id.iv_null).getVisibility());
    }

    /** BaseObserver: a code other than 200 shows the server's message and leaves the screen as it was. */
    @Test
    public void refusedCountToastsTheServersMessage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                waitForStart(login(CITY, PASSWORD))).setup();
        View moudle = moudle(controller.get());
        waitUntil(() -> moudle.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);

        // A restarted server no longer knows the token.
        server.stop();
        // The new server knows nothing of the earlier login, so the count request made on resume
        // is refused.
        server = StubServer.start(0);
        AppConfig.BASE_URL = "http://127.0.0.1:" + server.port();
        controller.pause().resume();
        waitForToast("登录已失效，请重新登录");
        // The refusal leaves the earlier badge and its count in place.
        assertEquals(View.VISIBLE, moudle.findViewById(R.id.tv_num).getVisibility());
        assertEquals("1", text(moudle, R.id.tv_num));
    }

    private static View moudle(MainActivity main) {
        // Needs MainActivity to have created the tab's fragment, or the lookup finds nothing.
        return main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
    }
}
