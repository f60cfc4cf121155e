/*
 * Exercises the search screen for persons and organisations. The first test logs in and opens
 * search from the main screen. It then fetches the expected persons straight from the API through
 * RetrofitClient and compares them with the rows the screen lists. After that it switches the type
 * through a popup and checks the organisation rows and the intent each tapped row starts. The
 * second test covers the empty-keyword and no-match toasts. The helpers type and submit a keyword,
 * then read rows after forcing a measure and layout of the whole window.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.bean.HomeSearchBean;
import com.fenrotra.retrofit.RetrofitClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivityTest extends AppHost {

    @Test
    public void searchesPersonsAndOrganisationsAndOpensTheTappedOne() {
        MainActivity main = loginToMain(CITY);
        main.findViewById(R.id.search).performClick();
        SearchActivity search = start(SearchActivity.class, waitForStart(main));
        // The type label starts on persons.
        assertEquals("人员", text(search, R.id.tv_type));

        List<String> persons = new ArrayList<>();
        // The API's search is called directly with type 2, blocking for its first emission. Each
        // result becomes the same "name|job" form that rows builds.
        for (HomeSearchBean b : RetrofitClient.getInstance().createApi().search(2, "李").blockingFirst().data) {
            persons.add(b.mName + "|" + b.job_name);
        }
        // Guards the seed data: the tap below expects the first row to be member 101.
        assertEquals(Arrays.asList("李红梅", "李振华", "李浩然"), names(persons));
        search(search, "李");
        // The screen's rows must equal the API results in the same order, including the job text
        // shown in tv_desc.
        waitUntil(() -> persons.equals(rows(search)));
        click(search, 0);
        Intent person = waitForStart(search);
        assertEquals(PersonnelInformationActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("101", person.getStringExtra("id"));

        search.findViewById(R.id.tv_type).performClick();
        waitUntil(() -> true);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing the organisation entry both relabels the type and dismisses the popup.
        popup.getContentView().findViewById(R.id.tv_jigou).performClick();
        assertEquals("机构", text(search, R.id.tv_type));
        assertFalse(popup.isShowing());
        search(search, "社区");
        // Organisation rows carry an empty description, hence each trailing "|"; the next
        // assertion shows that view is GONE.
        waitUntil(() -> Arrays.asList("凤城社区|", "柏城社区|", "夏庄社区|").equals(rows(search)));
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_desc).getVisibility());
        // The second organisation row starts the village screen with its id, title and type 4.
        click(search, 1);
        Intent village = waitForStart(search);
        assertEquals(VillageDetailActivity.class.getName(), village.getComponent().getClassName());
        assertEquals("24", village.getStringExtra("id"));
        assertEquals("柏城社区", village.getStringExtra("title"));
        assertEquals(4, village.getIntExtra("type", 0));

        search.findViewById(R.id.iv_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void emptyKeywordAndNoMatchAreToasted() {
        // Started from an empty intent, without passing through the main screen.
        SearchActivity search = start(SearchActivity.class, new Intent());
        search(search, "");
        waitForToast("请输入搜索内容");
        search(search, "李");
        waitUntil(() -> rows(search).size() == 3);
        search(search, "无此人");
        waitForToast("未搜到相应的结果");
        // A no-match search also clears the three rows left by the previous search.
        assertEquals(0, rows(search).size());
    }

    private static void search(SearchActivity search, String keyword) {
        type(search, R.id.et_serach_content, keyword);
        search.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> true);
    }

    private static void click(Activity search, int row) {
        // Called only for its forced layout, which creates the children so getChildAt(row) is not
        // null.
        rows(search);
        ((RecyclerView) search.findViewById(R.id.mRecyclerView)).getChildAt(row).performClick();
    }

    private static List<String> names(List<String> rows) {
        List<String> out = new ArrayList<>();
        // Keeps the text before the first '|'; "A|B" gives "A".
        for (String row : rows) out.add(row.substring(0, row.indexOf('|')));
        return out;
    }

    /** "name|desc" of each row the list shows. */
    private static List<String> rows(Activity search) {
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        View root = search.getWindow().getDecorView();
        // Recycler children exist only after layout. Measuring the decor view at exactly 1080×1920
        // and laying it out binds the rows that fit, and an empty description yields "name|".
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv_name) + "|" + text(list.getChildAt(i), R.id.tv_desc));
        }
        return out;
    }
}
