/*
 * Tests the filing screens reached from the secretary menu, using ShujiActivityTest's helpers to
 * open screens, pick filter options, read shown text and catch started intents. The list test
 * pages, refreshes and filters one screen in sequence, each step waiting on the adapter's live
 * data list; the search test covers the keyword screen and its toasts; the detail tests check the
 * person fields, the two collapsible sections and the seven stage rows. row and scrollDown bring a
 * position on screen by scrolling and then idling the main looper so layout runs.
 */
package com.fenrotra.ui.activity;

import static com.fenrotra.ui.activity.ShujiActivityTest.menu;
import static com.fenrotra.ui.activity.ShujiActivityTest.open;
import static com.fenrotra.ui.activity.ShujiActivityTest.pick;
import static com.fenrotra.ui.activity.ShujiActivityTest.show;
import static com.fenrotra.ui.activity.ShujiActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.AppHost;
import com.fenrotra.R;

import org.junit.Test;

import java.util.List;

/** Filing records: 21 in the seed (pages of 10), 6 in 柏城镇, none in its 前进村. */
public class BeianActivityTest extends AppHost {

    @Test
    public void filingListPagesToTheTotalRefreshesFiltersAndOpensTheDetail() {
        BeianActivity beian = open(menu(), R.id.iv_sjbagl, BeianActivity.class);
        RecyclerView rv = beian.findViewById(R.id.recycler);
        // data is the adapter's own list, so the waits below see its size change as pages arrive.
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        waitUntil(() -> data.size() == 10);
        View first = row(rv, 0);
        assertEquals("袁德胜", text(first, R.id.tv_name));
        assertEquals("河崖村", text(first, R.id.tv_address));
        assertEquals("联系方式：13863660120", text(first, R.id.tv_phone));
        assertEquals("已完成备案", text(first, R.id.tv_jindu));
        loadMoreFailsThenRetries(beian);
        waitUntil(() -> data.size() == 20);
        scrollDown(rv);
        waitUntil(() -> data.size() == 21);
        // Positions 0 to 20 hold the 21 records, so position 21 is the load-more row.
        assertEquals("没有更多数据", show(row(rv, 21)));

        SwipeRefreshLayout refresh = beian.findViewById(R.id.refresh);
        pull(refresh);
        // A refresh starts over from the first page, so the size drops back to 10 once the
        // indicator stops.
        waitUntil(() -> data.size() == 10 && !refresh.isRefreshing());
        scrollDown(rv);
        waitUntil(() -> data.size() == 20);

        pick(beian.findViewById(R.id.ftb_filter), 2, 2);
        // An empty result leaves a single child in the list, the empty view.
        waitUntil(() -> data.isEmpty() && rv.getChildCount() == 1);
        assertEquals("暂无数据", show(rv.getChildAt(0).findViewById(R.id.tv_empty)));
        pick(beian.findViewById(R.id.ftb_filter), 2, 0);
        waitUntil(() -> data.size() == 6);
        // Among the six filtered records, position 2 is the record with id 16.
        click(row(rv, 2));
        assertEquals("16", started(beian, BeianDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void nameSearchListsMatchingRecordsAndOpensTheDetail() {
        BeianActivity beian = open(menu(), R.id.iv_sjbagl, BeianActivity.class);
        click(beian.findViewById(R.id.tv_search));
        waitForToast("请输入书记姓名");
        type(beian, R.id.et_search, "郑");
        SearchBeianActivity search = open(beian, R.id.tv_search, SearchBeianActivity.class);
        RecyclerView rv = search.findViewById(R.id.mRecyclerView);
        // The item count includes the load-more row, so 4 means three matches with that row at
        // position 3.
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("没有更多数据", show(rv.getChildAt(3)));
        assertEquals("郑德胜", text(rv.getChildAt(1), R.id.tv_name));
        assertEquals("南湖村", text(rv.getChildAt(1), R.id.tv_desc));
        click(rv.getChildAt(1));
        assertEquals("11", started(search, BeianDetailActivity.class).getStringExtra("id"));

        // On the search screen an empty keyword gives its own toast, and a keyword with no match
        // clears the list.
        type(search, R.id.et_serach_content, "");
        click(search.findViewById(R.id.tv_search));
        waitForToast("请输入搜索内容");
        type(search, R.id.et_serach_content, "无此人");
        click(search.findViewById(R.id.tv_search));
        waitForToast("未找到相应的结果");
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }

    @Test
    public void filingDetailShowsThePersonProgressAndOneSectionAtATime() {
        BeianDetailActivity detail = detail("2");
        // Waiting on the progress text also makes sure the record has loaded before the fields are
        // read.
        waitUntil(() -> "4/7".equals(text(detail, R.id.tv_ba_jd)));
        String[] expected = {"陈德胜", "柏城社区", "男", "汉族", "山东高密", "高密市柏城镇柏城社区", "1972-04-14",
                "1997-07-01", "370785197204143004", "健康", "13863660123"};
        int[] ids = {R.id.tv_name, R.id.tv_position, R.id.tv_xb, R.id.tv_mz, R.id.tv_jg, R.id.tv_zz, R.id.tv_csny,
                R.id.tv_rdsj, R.id.tv_sfzh, R.id.tv_jkzk, R.id.tv_lxfs};
        for (int i = 0; i < ids.length; i++) assertEquals(expected[i], text(detail, ids[i]));

        // Both sections start collapsed; opening one closes the other, and tapping an open
        // section's header collapses it.
        View info = detail.findViewById(R.id.layout_jbxx_content), stages = detail.findViewById(R.id.layout_ba_content);
        assertEquals(View.GONE, info.getVisibility());
        assertEquals(View.GONE, stages.getVisibility());
        click(detail.findViewById(R.id.layout_ba_top));
        assertEquals(View.VISIBLE, stages.getVisibility());
        click(detail.findViewById(R.id.layout_jbxx_top));
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(View.GONE, stages.getVisibility());
        click(detail.findViewById(R.id.layout_jbxx_top));
        assertEquals(View.GONE, info.getVisibility());
    }

    /** Each stage reads 已完成 for 1 and 未完成 for 0, its comment shown only when done (record 14 has one on an undone stage). */
    @Test
    public void stagesShowDoneOrNotDoneWithCommentsOnlyWhenDone() {
        // Each pair is a record id and one character per stage in the order of titles, 1 for done;
        // 1010100 marks stages 0, 2 and 4 done.
        String[][] records = {{"1", "1111111"}, {"3", "1100000"}, {"8", "0000000"}, {"14", "1010100"}};
        String[] titles = {"沟通意见", "推荐考察", "提交申请", "联合审查", "研究审议", "公示批复", "建立档案"};
        for (String[] record : records) {
            BeianDetailActivity detail = detail(record[0]);
            RecyclerView rv = detail.findViewById(R.id.baRecycler);
            click(detail.findViewById(R.id.layout_ba_top));
            waitUntil(() -> rv.getChildCount() == 7);
            for (int i = 0; i < 7; i++) {
                View row = rv.getChildAt(i);
                boolean done = record[1].charAt(i) == '1';
                String at = "record " + record[0] + " stage " + i;
                assertEquals(at, titles[i], text(row, R.id.tv_title));
                assertEquals(at, done ? "已完成" : "未完成", text(row, R.id.tv_status));
                View comment = row.findViewById(R.id.tv_content);
                assertEquals(at, done ? View.VISIBLE : View.GONE, comment.getVisibility());
            }
        }
        BeianDetailActivity detail = detail("14");
        RecyclerView rv = detail.findViewById(R.id.baRecycler);
        click(detail.findViewById(R.id.layout_ba_top));
        waitUntil(() -> rv.getChildCount() == 7);
        // The undone stage 1 still carries its comment text, only hidden, while the done stage 0
        // shows its own.
        assertEquals("考察材料待补充", text(rv.getChildAt(1), R.id.tv_content));
        assertEquals("镇党委与本人谈话，同意推荐", text(rv.getChildAt(0), R.id.tv_content));
    }

    // ---------------------------------------------------------------- helpers

    private static BeianDetailActivity detail(String id) {
        // BeianDetailActivity.start needs an activity to start from, so a ShujiActivity serves as
        // the caller and the intent it started is then launched.
        Activity host = start(ShujiActivity.class, new Intent());
        BeianDetailActivity.start(host, id);
        return start(BeianDetailActivity.class, started(host, BeianDetailActivity.class));
    }

    private static void scrollDown(RecyclerView rv) {
        // Bringing the last item, the load-more row, on screen is what the list test uses to ask
        // for the next page.
        row(rv, rv.getAdapter().getItemCount() - 1);
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper lets the scroll's layout run; a position still not laid out gives
        // a null holder and a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
