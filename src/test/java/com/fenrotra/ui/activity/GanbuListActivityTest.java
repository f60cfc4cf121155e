/*
 * Exercises the cadre person list reached from the statistics screen. It covers paging with a
 * failed load-more and its retry, pull-to-refresh, opening a person, narrowing by area and
 * keyword, the empty-result notice, and the static start that searches a name. Rows are counted
 * from the adapter's data list, and the list is scrolled to its end each round so that further
 * pages get requested. Tap timing matters: the search button's 1 s guard lives in a static field,
 * which is reset before each test and waited out when two searches follow closely.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenrotra.R;
import com.fenrotra.filtertab.AreaFilterHost;
import com.fenrotra.utils.ClickUtil;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public class GanbuListActivityTest extends AreaFilterHost {

    /** The search button ignores taps within 1 s of the last; a user's earlier tap (another test) is long past. */
    @Before
    public void forgetEarlierTaps() throws Exception {
        // The field is private and static, so reflection opens it, and it is set with a null
        // instance.
        Field last = ClickUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.set(null, -1L);
    }

    /** 20 two-committee cadres: pages of 10, 10, then an empty page ends the list. */
    @Test
    public void pagesUntilAnEmptyPageRefreshesAndOpensAPerson() {
        GanbuActivity ganbu = openFromModules(CITY, R.id.iv_lwgb, GanbuActivity.class);
        waitUntil(() -> "20".equals(text(ganbu, R.id.tv_total_nums)));
        click(ganbu, R.id.layout_nums);
        GanbuListActivity a = start(GanbuListActivity.class, waitForStart(ganbu));
        assertEquals("人员列表", text(a, R.id.base_title));
        RecyclerView recycler = a.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(recycler) == 10);
        // An inherited helper runs the failing load-more and its retry; after it, the second page
        // of 10 must arrive, making 20.
        loadMoreFailsThenRetries(a);
        waitUntil(() -> rows(recycler) == 20);
        // The end row appears only after a page comes back empty, and that empty page adds
        // nothing, so the count stays at 20.
        scrollUntil(recycler, () -> "没有更多数据".equals(lastRowText(recycler)));
        assertEquals(20, rows(recycler));

        pull(a.findViewById(R.id.refresh));
        // Refreshing drops the loaded pages and refills the list with the first page of 10.
        waitUntil(() -> rows(recycler) == 10);

        recycler.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The first row opens the person screen, passing that person's id as a string extra.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent person = waitForStart(a);
        assertEquals(PersonnelInformationActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("102", person.getStringExtra("id"));
    }

    /** 东关村's two-committee cadres are 邓丽娟 (102) and 梁德胜 (103). */
    @Test
    public void areaFilterAndSearchNarrowTheListAndAnEmptyFirstPageSaysSo() {
        GanbuActivity ganbu = openFromModules(CITY, R.id.iv_lwgb, GanbuActivity.class);
        click(ganbu, R.id.layout_nums);
        GanbuListActivity a = start(GanbuListActivity.class, waitForStart(ganbu));
        RecyclerView recycler = a.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(recycler) == 10);
        choose(a.findViewById(R.id.ftb_filter), 0, "醴泉街道", "东关村");
        waitUntil(() -> rows(recycler) == 2);
        // Waits until no page is loading before typing, so the search starts from a settled list.
        scrollUntil(recycler, () -> settled(recycler));
        type(a, R.id.et_search, "梁");
        click(a, R.id.tv_search);
        waitUntil(() -> rows(recycler) == 1);
        scrollUntil(recycler, () -> settled(recycler));
        type(a, R.id.et_search, "无此人");
        // The previous search tap was under a second ago, so a second of looper time passes first
        // and the 1 s guard accepts this tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, R.id.tv_search);
        // A search with no hits shows a toast and leaves the list with no data at all.
        waitForToast("暂无数据");
        assertEquals(0, rows(recycler));
    }

    /** start(context, name) searches the reserve cadres (no type) for the name: 何国栋 of 夏北村. */
    @Test
    public void startWithANameSearchesThatName() {
        LoginActivity from = start(LoginActivity.class, new Intent());
        // The static start can launch from any context; nextStarted reads back the intent it sent.
        GanbuListActivity.start(from, "何国栋");
        GanbuListActivity a = start(GanbuListActivity.class, nextStarted(from));
        assertEquals("何国栋", text(a, R.id.et_search));
        RecyclerView recycler = a.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(recycler) == 1);
    }

    private static int rows(RecyclerView recycler) {
        // Counts the adapter's data rather than getItemCount, which also counts a trailing
        // load-more or end row; settled relies on that difference.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size();
    }

    /** Scrolls to the end of the list, letting a frame pass each time, until done holds. */
    private static void scrollUntil(RecyclerView recycler, BooleanSupplier done) {
        waitUntil(() -> {
            // The last position is the extra row whenever one is shown; scrolling to it and
            // passing 50 ms lets it be laid out before done is checked.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /** No page is loading: the laid-out list ends with no load-more row (a short list) or with its end row. */
    private static boolean settled(RecyclerView recycler) {
        // Equal counts mean no extra row follows the data; otherwise the extra row must be the end
        // row, not one still loading.
        return !recycler.hasPendingAdapterUpdates() && (recycler.getAdapter().getItemCount() == rows(recycler)
                || "没有更多数据".equals(lastRowText(recycler)));
    }

    private static String lastRowText(RecyclerView recycler) {
        RecyclerView.ViewHolder last = recycler.findViewHolderForAdapterPosition(recycler.getAdapter().getItemCount() - 1);
        // Gives null when the last position is not laid out or its view is not a plain text row.
        return last != null && last.itemView instanceof TextView ? ((TextView) last.itemView).getText().toString() : null;
    }
}
