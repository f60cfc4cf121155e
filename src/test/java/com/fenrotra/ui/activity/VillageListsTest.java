/*
 * Tests the village members list and the reserve cadres list, each opened through its start method
 * with village id "11". list waits for the first row to appear. pull clears the adapter's data and
 * refreshes, so any rows seen afterwards can only come from a new server answer. Both tests check
 * row fields against the stub seed, then refresh and check again.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.AppHost;
import com.fenrotra.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The village members and reserve cadres lists, reached by their start methods. */
public class VillageListsTest extends AppHost {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own caller.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    private static RecyclerView list(Activity screen) {
        RecyclerView recycler = screen.findViewById(R.id.recyclerView);
        // Any child counts as loaded; callers check the exact count themselves.
        waitUntil(() -> recycler.getChildCount() > 0);
        return recycler;
    }

    /** Empties the list, pulls to refresh and waits until the server's rows are back. */
    private static void pull(Activity screen) {
        RecyclerView recycler = list(screen);
        ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().clear();
        recycler.getAdapter().notifyDataSetChanged();
        // Resolves to the inherited overload taking the refresh view, not this method.
        pull(screen.findViewById(R.id.refresh));
        list(screen);
    }

    @Test
    public void membersOfTheVillageOpenTheirPersonnelPage() {
        MembersListActivity.start(caller, "11");
        MembersListActivity screen = start(MembersListActivity.class, nextStarted(caller));
        assertEquals("村两委成员", text(screen, R.id.base_title));
        // This screen hides the filter bar.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_filter).getVisibility());
        RecyclerView recycler = list(screen);
        assertEquals(3, recycler.getChildCount());
        View first = recycler.getChildAt(0);
        assertEquals("李红梅", text(first, R.id.tv_name));
        assertEquals("党组织书记", text(first, R.id.tv_position));
        // The img view is shown on the first row and hidden on the third, so its visibility
        // follows each row's data.
        assertEquals(View.VISIBLE, first.findViewById(R.id.img).getVisibility());
        assertEquals("梁德胜", text(recycler.getChildAt(2), R.id.tv_name));
        assertEquals(View.GONE, recycler.getChildAt(2).findViewById(R.id.img).getVisibility());

        // Here the whole row is clickable; the second row opens personnel id 102.
        recycler.getChildAt(1).performClick();
        Intent person = nextStarted(screen);
        assertEquals(PersonnelInformationActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("102", person.getStringExtra("id"));

        pull(screen);
        // The same recycler instance holds three rows again after the refresh.
        assertEquals(3, recycler.getChildCount());
    }

    @Test
    public void reserveCadresOfTheVillageShowTheirElevenFields() {
        ReserveCadresActivity.start(caller, "11");
        ReserveCadresActivity screen = start(ReserveCadresActivity.class, nextStarted(caller));
        assertEquals("后备干部", text(screen, R.id.base_title));
        RecyclerView recycler = list(screen);
        assertEquals(1, recycler.getChildCount());
        View row = recycler.getChildAt(0);
        // ids and seed are parallel arrays paired by index, so both must keep the same order and
        // length.
        int[] ids = {R.id.tv_name, R.id.tv_pyfx, R.id.tv_zjq, R.id.tv_cjm, R.id.tv_ryxb, R.id.tv_zzmm, R.id.tv_whcd,
                R.id.tv_cszy, R.id.tv_sfzh, R.id.tv_bdzrr, R.id.tv_zrrzw};
        String[] seed = {"唐欣怡", "村委会主任", "醴泉街道", "东关村", "女", "共青团员", "大专", "网格员", "370785199904274275",
                "李红梅", "党组织书记"};
        for (int i = 0; i < ids.length; i++) assertEquals(seed[i], text(row, ids[i]));

        pull(screen);
        assertEquals("唐欣怡", text(recycler.getChildAt(0), R.id.tv_name));
    }
}
