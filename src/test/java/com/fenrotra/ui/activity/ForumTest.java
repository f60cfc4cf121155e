/*
 * Drives the forum screens as a logged-in city account, seeding posts and replies straight through
 * the server API with call() before checking section paging, search, the notices list, the
 * event-bus registrations, a post's detail and the image viewer. call() posts to the same
 * AppConfig.BASE_URL the app uses, sending the AppConfig.TOKEN set by the login, so every test
 * logs in before it posts. Replies meant to count as another account's come from a second token
 * got by logging in as TOWN. The private helpers read lists through the adapter's data and view
 * holders and wait until rows are laid out.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.ui.adapter.CommonPagerAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import q.rorbin.verticaltablayout.VerticalTabLayout;

/** The forum's screens as a city account (type 1) uses them; ReleaseActivityTest has the posting itself. */
public class ForumTest extends AppHost {
    /**
     * Three image paths in one comma-separated form field; the detail and viewer tests expect
     * three images and tap the second.
     */
    private static final String IMAGES = "/upload/slide1.png,/upload/slide2.png,/upload/slide3.png";
    /**
     * One client serves every call, and requests run synchronously on the test thread.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Test
    public void forumShowsSectionsPagesPostsAndFollowsTheBadge() throws Exception {
        MainActivity main = loginToMain(CITY);
        // The eleven posts go in before the forum opens, so its first load already holds them.
        for (int i = 1; i <= 11; i++) post("1", "帖子" + i);
        main.findViewById(R.id.tab_moudle).performClick();
        main.findViewById(R.id.iv_sjlt).performClick();
        // The controller is kept so the test can pause and resume the screen later for the badge
        // check.
        ActivityController<LuntanActivity> controller = Robolectric.buildActivity(LuntanActivity.class, waitForStart(main)).setup();
        LuntanActivity luntan = controller.get();
        VerticalTabLayout tabs = luntan.findViewById(R.id.tab);
        // A fourth tab existing shows the sections have loaded.
        waitUntil(() -> tabs.getTabAt(3) != null);
        assertEquals("工作交流", tabs.getTabAt(0).getText().toString());
        assertEquals("学习园地", tabs.getTabAt(3).getText().toString());

        // 工作交流: 2 seed posts and 11 new ones, newest first, 10 a page until the total
        RecyclerView list = list(luntan, 0);
        waitUntil(() -> "帖子11".equals(text(list, 0, R.id.tv_title)));
        assertEquals("发布人：市委组织部", text(list, 0, R.id.tv_name));
        // The section's fragment is itself the load-more listener handed to the shared retry
        // check.
        loadMoreFailsThenRetries((BaseQuickAdapter.RequestLoadMoreListener) fragment(luntan, 0));
        // 13 is the two seed posts plus the eleven new ones.
        waitUntil(() -> data(list) == 13);
        assertEquals("没有更多数据", lastRow(list));
        // a pull to refresh starts again from page 1 and pages on
        post("1", "帖子12");
        // Back at the top, the fragment's refresh listener is called directly rather than through
        // a swipe gesture.
        list.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(luntan, 0)).onRefresh();
        waitUntil(() -> "帖子12".equals(text(list, 0, R.id.tv_title)));
        // After the refresh only the first page is loaded; scrolling then pages on to 14, the two
        // seed posts and twelve new ones.
        assertEquals(10, data(list));
        scrollUntil(list, 14);

        // 学习园地 loads when chosen, shows the empty view, and 发帖 posts into it
        tabs.getTabAt(3).performClick();
        waitUntil(() -> fragment(luntan, 3).getView() != null && fragment(luntan, 3).getView().findViewById(R.id.tv_empty) != null);
        luntan.findViewById(R.id.send).performClick();
        Intent release = nextStarted(luntan);
        assertEquals(ReleaseActivity.class.getName(), release.getComponent().getClassName());
        // The post screen receives the id of 学习园地, the tab chosen above, and type 1 for a new
        // post; a reply uses type 2 further down.
        assertEquals("4", release.getStringExtra("id"));
        assertEquals(1, release.getIntExtra("type", 0));

        // the badge: post 1 has an unread reply; once read, the next resume hides it
        View badge = luntan.findViewById(R.id.imgNotice), send = luntan.findViewById(R.id.send);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // with the dot shown the bar still holds the search field and 发帖
        assertTrue(luntan.findViewById(R.id.etSearch).getWidth() > 0 && send.getRight() <= ((View) send.getParent()).getWidth());
        // Opening the post's detail with the app's own token marks its reply read for this
        // account, and the resume makes the screen check again.
        call(AppConfig.TOKEN, "/api/forum/forum_detail", "id", "1");
        controller.pause().resume();
        waitUntil(() -> badge.getVisibility() == View.GONE);

        luntan.findViewById(R.id.tv_search).performClick();
        // An empty search field gives a toast instead of opening the search screen.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchPagesMatchingPostsWithTheirSectionsAndOpensOne() throws Exception {
        // Waiting for the login's next screen makes sure AppConfig.TOKEN is set before the posts
        // are added.
        waitForStart(login(CITY, PASSWORD));
        String last = null;
        // last ends as the id of 培训心得21, the newest post, which is expected first in the results.
        for (int i = 1; i <= 21; i++) last = post("2", "培训心得" + i);
        LuntanActivity luntan = Robolectric.setupActivity(LuntanActivity.class);
        type(luntan, R.id.etSearch, "培训");
        luntan.findViewById(R.id.tv_search).performClick();
        SearchLuntanActivity search = start(SearchLuntanActivity.class, nextStarted(luntan));
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        waitUntil(() -> "培训心得21".equals(text(list, 0, R.id.tv_name)));
        assertEquals("经验分享", text(list, 0, R.id.tv_desc));
        loadMoreFailsThenRetries(search);
        waitUntil(() -> data(list) == 20);
        // the 21 new posts and the seed's 两委干部培训安排, in three pages
        scrollUntil(list, 22);
        assertEquals("没有更多数据", lastRow(list));
        assertEquals("两委干部培训安排", text(list, 21, R.id.tv_name));
        assertEquals("工作交流", text(list, 21, R.id.tv_desc));

        // Tapping the first row opens the newest post, identified by its id.
        assertEquals(last, tapFirst(list, search).getStringExtra("id"));
        type(search, R.id.et_serach_content, "诸葛");
        click(search.findViewById(R.id.tv_search));
        waitForToast("未找到相应的结果");
        assertEquals(0, data(list));
    }

    @Test
    public void noticesPageRepliesToOwnPostsAndATapOpensThePostAndClearsItsCount() throws Exception {
        waitForStart(login(CITY, PASSWORD));
        // Logging in as TOWN with an empty token returns a second account's token, so its replies
        // count as notices on the city account's posts.
        String town = call("", "/api/public/login", "mobile", TOWN, "password", PASSWORD).getAsJsonObject("data").get("token").getAsString();
        // 21 own posts with a reply each, the last one with 100; with the seed's post 1 that is 22 notices
        String id = null;
        for (int i = 1; i <= 21; i++) {
            id = post("1", "帖" + i);
            call(town, "/api/forum/reply_post", "id", id, "content", "收到");
        }
        // With the reply inside the loop above, the last post ends with 100 replies, which its
        // notice row caps at 99+.
        for (int i = 1; i < 100; i++) call(town, "/api/forum/reply_post", "id", id, "content", "收到");

        LuntanActivity luntan = Robolectric.setupActivity(LuntanActivity.class);
        waitUntil(() -> luntan.findViewById(R.id.imgNotice).getVisibility() == View.VISIBLE);
        luntan.findViewById(R.id.rl_notice).performClick();
        NoticeActivity notice = start(NoticeActivity.class, nextStarted(luntan));
        RecyclerView list = notice.findViewById(R.id.recycler);
        // Row 1 having its count shows the notices have loaded and been laid out.
        waitUntil(() -> text(list, 1, R.id.tvNum) != null);
        assertEquals("帖21", text(list, 0, R.id.tv_title));
        assertEquals("醴泉街道组织办回复：收到", text(list, 0, R.id.tv_name));
        assertEquals("99+", text(list, 0, R.id.tvNum));
        assertEquals("1", text(list, 1, R.id.tvNum));
        loadMoreFailsThenRetries(notice);
        waitUntil(() -> data(list) == 20);
        scrollUntil(list, 22);
        assertEquals("没有更多数据", lastRow(list));
        // a pull to refresh starts again from page 1 and pages on to the total
        list.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) notice).onRefresh();
        // A refresh drops back to the first ten notices before scrolling pages on to 22 again.
        waitUntil(() -> data(list) == 10);
        scrollUntil(list, 22);

        Intent detail = tapFirst(list, notice);
        assertEquals(LuntanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
        // Advances the main looper's clock by 500 ms so delayed work posted by the tap can run
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNum).getVisibility() == View.GONE);
    }

    @Test
    public void screensLeaveTheEventBusWhenTheyClose() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, waitForStart(login(CITY, PASSWORD))).setup();
        ActivityController<LuntanActivity> luntan = Robolectric.buildActivity(LuntanActivity.class).setup();
        // Waiting for the pager's adapter and the first section's data makes sure that fragment
        // exists before its registration is checked.
        waitUntil(() -> ((ViewPager) luntan.get().findViewById(R.id.mViewPager)).getAdapter() != null && data(list(luntan.get(), 0)) > 0);
        luntan.get().findViewById(R.id.send).performClick();
        ActivityController<ReleaseActivity> release = Robolectric.buildActivity(ReleaseActivity.class, nextStarted(luntan.get())).setup();
        ActivityController<LuntanDetailActivity> detail = Robolectric.buildActivity(LuntanDetailActivity.class,
                new Intent().putExtra("id", "1")).setup();
        // The subscribers are main's tab3 fragment, the forum's first section, the post screen and
        // a post's detail, each expected registered while open.
        Object[] subscribers = {main.get().getSupportFragmentManager().findFragmentByTag("tab3"), fragment(luntan.get(), 0),
                release.get(), detail.get()};
        for (Object subscriber : subscribers) assertTrue(EventBus.getDefault().isRegistered(subscriber));
        // Each controller runs pause, stop and destroy, the posting and detail screens first, then
        // the forum, then main.
        for (ActivityController<?> c : new ActivityController<?>[]{release, detail, luntan, main}) c.pause().stop().destroy();
        for (Object subscriber : subscribers) assertFalse(EventBus.getDefault().isRegistered(subscriber));
    }

    @Test
    public void detailShowsThePostTakesAReplyAndPagesReplies() throws Exception {
        waitForStart(login(CITY, PASSWORD));
        String id = addPost("class_id", "1", "title", "请教", "content", "正文", "images", IMAGES);
        LuntanDetailActivity detail = detail(id);
        View root = detail.getWindow().getDecorView();
        assertEquals("请教", text(root, R.id.tv_title));
        assertEquals("发布人：市委组织部", text(root, R.id.tv_name));
        assertEquals("正文", text(root, R.id.tv_content));
        // The time must match a four-digit year, month, day, hour and minute layout.
        assertTrue(text(root, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        RecyclerView images = detail.findViewById(R.id.topRecycler);
        assertEquals(3, images.getAdapter().getItemCount());
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = nextStarted(detail);
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        // Tapping the second image opens the viewer at index 1.
        assertEquals(1, viewer.getIntExtra("image_index", -1));
        waitUntil(() -> detail.findViewById(R.id.tv_empty) != null);
        assertEquals("暂无回复", text(root, R.id.tv_empty));

        // the reply bar opens the reply screen with the post's title; a reply reloads the detail
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reply).getVisibility());
        detail.findViewById(R.id.reply).performClick();
        Intent reply = nextStarted(detail);
        // Type 2 opens the post screen in reply mode, showing the post's title as text and hiding
        // the title field.
        assertEquals(2, reply.getIntExtra("type", 0));
        ReleaseActivity release = start(ReleaseActivity.class, reply);
        assertEquals("请教", text(release, R.id.tv_title));
        assertEquals(View.GONE, release.findViewById(R.id.et_title).getVisibility());
        type(release, R.id.et_content, "同意");
        release.findViewById(R.id.bt_commit).performClick();
        // Committing closes the post screen; the detail then reloads with the reply, and its empty
        // view is gone.
        waitUntil(release::isFinishing);
        RecyclerView list = detail.findViewById(R.id.recycler);
        waitUntil(() -> data(list) == 1 && "同意".equals(text(list, 1, R.id.tv_content)));
        assertNull(detail.findViewById(R.id.tv_empty));

        // 11 more replies: pages of 10 until the last page
        String town = call("", "/api/public/login", "mobile", TOWN, "password", PASSWORD).getAsJsonObject("data").get("token").getAsString();
        // Eleven more replies make twelve; the refresh loads the first ten and the load-more step
        // brings the last two.
        for (int i = 1; i <= 11; i++) call(town, "/api/forum/reply_post", "id", id, "content", "回复" + i);
        ((SwipeRefreshLayout.OnRefreshListener) detail).onRefresh();
        waitUntil(() -> data(list) == 10);
        loadMoreFailsThenRetries(detail);
        waitUntil(() -> data(list) == 12);
        assertEquals("没有更多数据", lastRow(list));
    }

    @Test
    public void withoutAnIdTheDetailSaysSo() {
        Robolectric.setupActivity(LuntanDetailActivity.class);
        assertTrue(ShadowToast.showedToast("信息不存在"));
    }

    @Test
    public void viewerOpensAtTheTappedImageSwipesSavesAndCloses() throws Exception {
        waitForStart(login(CITY, PASSWORD));
        String id = addPost("class_id", "1", "title", "图", "content", "图", "images", IMAGES);
        LuntanDetailActivity detail = detail(id);
        ((RecyclerView) detail.findViewById(R.id.topRecycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ImagePagerActivity viewer = start(ImagePagerActivity.class, nextStarted(detail));
        ViewPager pager = viewer.findViewById(R.id.image_detail_pager_viewpager);
        TextView counter = viewer.findViewById(R.id.image_detail_pager_text);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());
        // Changing the page updates the counter at once, giving 3/3 for the third image.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());

        View page = null;
        // The pager's children need not be in page order, so the shown page is the child whose
        // left edge sits at the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        // A long press asks whether to save; accepting writes one non-empty file to the public
        // Pictures directory, and a plain tap then closes the viewer.
        page.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否保存图片到手机?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("保存成功");
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        page.performClick();
        assertTrue(viewer.isFinishing());
    }

    private static Fragment fragment(LuntanActivity luntan, int section) {
        // Callers treat the adapter's item for a section as the fragment the pager shows.
        return ((CommonPagerAdapter) ((ViewPager) luntan.findViewById(R.id.mViewPager)).getAdapter()).getItem(section);
    }

    private static RecyclerView list(LuntanActivity luntan, int section) {
        // The fragment's view is null until it is created, so callers wait for the section first.
        return fragment(luntan, section).getView().findViewById(R.id.recycler);
    }

    private static LuntanDetailActivity detail(String id) {
        LuntanDetailActivity detail = start(LuntanDetailActivity.class, new Intent().putExtra("id", id));
        RecyclerView images = detail.findViewById(R.id.topRecycler);
        // Waiting for the second image's row shows the post has loaded, so this helper needs a
        // post with at least two images.
        waitUntil(() -> images.findViewHolderForAdapterPosition(1) != null);
        return detail;
    }

    private static int data(RecyclerView list) {
        // Counts the adapter's data, which leaves out the load-more and empty rows that
        // getItemCount includes.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Gives null when the position is not laid out, so waits can poll this until the row
        // appears.
        return row == null ? null : text(row.itemView, id);
    }

    private static void scrollUntil(RecyclerView list, int size) {
        waitUntil(() -> {
            // Scrolling to the last item on every poll brings each new load-more row on screen,
            // asking for the next page until size is reached.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return data(list) == size;
        });
    }

    /** The load-more row's text. */
    private static String lastRow(RecyclerView list) {
        // The last item is taken to be the load-more row and read as a TextView.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitUntil(() -> list.findViewHolderForAdapterPosition(last) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(last).itemView).getText().toString();
    }

    private static Intent tapFirst(RecyclerView list, android.app.Activity activity) {
        // The list may have been scrolled to its end, so it is brought back to the top before the
        // first row is tapped.
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return nextStarted(activity);
    }

    /** Adds a post as the logged-in user; returns its id. */
    private static String post(String section, String title) throws IOException {
        return addPost("class_id", section, "title", title, "content", "内容");
    }

    /** Adds a post with the given form fields as the logged-in user; returns its id. */
    private static String addPost(String... fields) throws IOException {
        return call(AppConfig.TOKEN, "/api/forum/addforum", fields).getAsJsonObject("data").get("id").getAsString();
    }

    static JsonObject call(String token, String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        // fields alternate name and value, so an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response response = HTTP.newCall(new Request.Builder().url(AppConfig.BASE_URL + path).post(form.build()).build()).execute()) {
            // The whole body is parsed as a JSON object, and try-with-resources closes the
            // response even when parsing fails.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
