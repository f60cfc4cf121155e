/*
 * Tests the post-composing screen from start to end. A before-step writes nine images into the
 * media store and logs in. The tests then open the screen, fill the title and content, pick images
 * through the library's picker activity, and submit. The pick helper takes the picker request the
 * screen started for result, runs the picker itself, and hands its result code and intent back to
 * the screen, so selection follows the device path. The first test follows the new post into the
 * forum list and the server's detail API. The second checks the image grid's add tile, delete
 * buttons and selection limits, then an upload to a closed port.
 */
package com.fenrotra.ui.activity;

import static com.fenrotra.ui.activity.ForumTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.BaseApp;
import com.fenrotra.R;
import com.fenrotra.ui.adapter.CommonPagerAdapter;
import com.google.gson.JsonArray;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ReleaseActivityTest extends AppHost {
    /** Nine photos on the device: each added to MediaStore its file written where the store put it. */
    @Before
    public void makeImagesAndLogIn() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Nine images: the grid test picks four and then five, which fills the nine-image limit.
        for (int i = 0; i < 9; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + i + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // insert returns the content URI of the new row. Querying that row's DATA column gives
            // the file path the store assigned, and a file must then exist at that path for the
            // picker and the upload to read.
            try (Cursor cursor = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                cursor.moveToFirst();
                File image = new File(cursor.getString(0));
                image.getParentFile().mkdirs();
                // Each file holds "image " plus its index, so the first test can tell two uploads
                // apart by their content.
                Files.write(image.toPath(), ("image " + i).getBytes());
            }
        }
        // Granted so that the picker's media query is permitted in the test runtime.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Login must complete before any test, since posting and the forum API calls use the
        // session.
        waitForStart(login(CITY, PASSWORD));
    }

    @Test
    public void newPostWithPickedImagesIsUploadedAndShownInItsSection() throws Exception {
        LuntanActivity luntan = Robolectric.setupActivity(LuntanActivity.class);
        VerticalTabLayout tabs = luntan.findViewById(R.id.tab);
        // The second tab may not exist right after setup, so it is awaited before the click.
        waitUntil(() -> tabs.getTabAt(1) != null);
        tabs.getTabAt(1).performClick();
        // The send button starts the compose screen; nextStarted captures that intent from the
        // forum activity.
        luntan.findViewById(R.id.send).performClick();
        ReleaseActivity release = start(ReleaseActivity.class, nextStarted(luntan));

        // a post needs a title, then content
        click(release, R.id.bt_commit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // Commit stops at the first empty field: title first, then content once a title is set.
        type(release, R.id.et_title, "新帖");
        click(release, R.id.bt_commit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et_content, "正文");
        // The add button opens the picker for a result, which pick then consumes.
        click(release, R.id.img_add);
        pick(release, 2);
        click(release, R.id.bt_commit);
        // The screen finishes only after the post succeeds, and the success toast is checked after
        // that.
        waitUntil(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // 经验分享 reloads with the new post (id 5) on top; its images are the two uploads, joined by a comma
        RecyclerView list = ((CommonPagerAdapter) ((ViewPager) luntan.findViewById(R.id.mViewPager)).getAdapter())
                .getItem(1).getView().findViewById(R.id.recycler);
        // The list reloads asynchronously, so the wait requires more than one item and the new
        // title in the top row's view holder.
        waitUntil(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(0) != null
                && "新帖".equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title)));
        // ForumTest.call queries the server directly with the stored token, independent of the
        // screen.
        JsonArray urls = call(AppConfig.TOKEN, "/api/forum/forum_detail", "id", "5").getAsJsonObject("data")
                .getAsJsonObject("forum").getAsJsonArray("images");
        assertEquals(2, urls.size());
        // Each returned path is fetched relative to BASE_URL. Both bodies must start with "image "
        // and differ, which shows that two distinct files were uploaded.
        String first = get(urls.get(0).getAsString()), second = get(urls.get(1).getAsString());
        assertTrue(first.startsWith("image ") && second.startsWith("image ") && !first.equals(second));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void gridKeepsOneAddTileUpToNineImagesAndAFailedUploadIsReported() {
        // Started directly with id and type extras, not through the forum screen.
        ReleaseActivity release = start(ReleaseActivity.class, new Intent().putExtra("id", "1").putExtra("type", 1));
        click(release, R.id.img_add);
        // With no images chosen yet, the picker may take all nine.
        assertEquals(9, BaseApp.imagePicker.getSelectLimit());
        pick(release, 4);
        RecyclerView grid = release.findViewById(R.id.rcv_img);
        // Four images plus the add tile make five grid cells.
        waitUntil(() -> grid.getChildCount() == 5);
        waitUntil(() -> ((ImageView) cell(grid, 4, R.id.sdv)).getDrawable() != null);
        // Once the grid holds images, the standalone add button hides and the grid's own tile
        // takes its place.
        assertEquals(View.GONE, release.findViewById(R.id.img_add).getVisibility());
        for (int i = 0; i < 4; i++) assertEquals(View.VISIBLE, cell(grid, i, R.id.img_delete).getVisibility());
        // The trailing add tile, at position 4, shows no delete button.
        assertEquals(View.GONE, cell(grid, 4, R.id.img_delete).getVisibility());

        // the add tile asks for the rest of the nine, and hides once there are nine
        cell(grid, 4, R.id.sdv).performClick();
        // Tapping the add tile asks only for the rest: 9 − 4 = 5.
        assertEquals(5, BaseApp.imagePicker.getSelectLimit());
        pick(release, 5);
        // Nine images plus the tile give ten children. At nine images the tile stays as a cell but
        // its image is GONE.
        waitUntil(() -> grid.getChildCount() == 10);
        assertEquals(View.GONE, cell(grid, 9, R.id.sdv).getVisibility());
        cell(grid, 0, R.id.img_delete).performClick();
        waitUntil(() -> grid.getChildCount() == 9);
        // After one delete, eight images remain, and the tile at position 8 is visible again.
        assertEquals(View.VISIBLE, cell(grid, 8, R.id.sdv).getVisibility());
        // deleting every image brings back the add button
        while (grid.getAdapter().getItemCount() > 1) {
            int count = grid.getAdapter().getItemCount();
            cell(grid, 0, R.id.img_delete).performClick();
            waitUntil(() -> grid.getChildCount() < count);
        }
        assertEquals(View.VISIBLE, release.findViewById(R.id.img_add).getVisibility());

        click(release, R.id.img_add);
        pick(release, 1);
        type(release, R.id.et_title, "标题");
        type(release, R.id.et_content, "正文");
        // A connection to port 1 on the loopback address is refused, so the file upload fails and
        // the screen stays open. The static value stays changed for every later call in this test.
        AppConfig.BASE_URL = "http://127.0.0.1:1";
        click(release, R.id.bt_commit);
        waitForToast("文件上传失败");
        assertFalse(release.isFinishing());
    }

    /** Clicks a view bound by ButterKnife's @OnClick, which takes one click per frame. */
    private static void click(ReleaseActivity release, int id) {
        release.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(RecyclerView grid, int position, int id) {
        // findViewHolderForAdapterPosition gives null for positions that are not laid out; the
        // h800dp qualifier leaves room for all ten cells.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picks the first images in the picker that the screen opened, and hands the picker's result back. */
    private void pick(ReleaseActivity release, int count) {
        // The same request intent is handed back to receiveResult, so the result matches the
        // request the screen made.
        Intent request = shadowOf(release).getNextStartedActivityForResult().intent;
        ImageGridActivity picker = start(ImageGridActivity.class, request);
        // Walks the picker's layout by position: child 1 of the root is the image grid, and child
        // 1 of child 0 is the control clicked to return the selection.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking position i selects the i-th image, so count images are taken from the front of
        // the store.
        for (int i = 0; i < count; i++) ((GridView) root.getChildAt(1)).performItemClick(null, i, i);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(release).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String get(String url) throws Exception {
        // A plain OkHttp GET to BASE_URL plus the returned path. Try-with-resources closes the
        // response after its body is read as text.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + url).build()).execute()) {
            return response.body().string();
        }
    }
}
