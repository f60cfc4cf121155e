/*
 * Tests the secretaries module reached from the main screen's module tab. It covers a menu of six
 * images that each open a screen; a statistics screen with charts, a filter, collapsible sections
 * and a name search; count screens whose rows open ShujiListActivity with a type code, area id and
 * filter; and the list screen itself. Shared helpers click a view, wait for the intent it starts,
 * check the target class and start it. pick drives a FilterTabView by clicking its first child and
 * tapping rows in the popup that appears. Each "N人" count label is compared with the length of the
 * list its row opens.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.bean.FilterBean;
import com.fenrotra.bean.ShujiListBean;
import com.fenrotra.filtertab.FilterTabView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Secretaries' screens, from the modules menu, against the seed's ten secretaries. */
public class ShujiActivityTest extends AppHost {

    @Test
    public void menuImagesOpenTheirScreens() {
        ShujiActivity menu = menu();
        // These parallel arrays mean the image at index i must start screens[i].
        int[] images = {R.id.iv_jbxx, R.id.iv_rzfs, R.id.iv_rznx, R.id.iv_xjpd, R.id.iv_sjbagl, R.id.iv_sdcf};
        Class<?>[] screens = {ShujiTongjiActivity.class, RenzhiActivity.class, NianxianActivity.class,
                XingjiActivity.class, BeianActivity.class, ChufaActivity.class};
        for (int i = 0; i < images.length; i++) {
            click(menu.findViewById(images[i]));
            // Only the started intent is checked; the menu stays in front, so the next image is
            // clicked from it.
            assertEquals(screens[i].getName(), waitForStart(menu).getComponent().getClassName());
        }
    }

    @Test
    public void basicStatisticsFilterSectionsAndSearch() {
        ShujiTongjiActivity tongji = open(menu(), R.id.iv_jbxx, ShujiTongjiActivity.class);
        BarChart sex = tongji.findViewById(R.id.barChart_sex);
        // city: 7 men, 3 women (李红梅, 孙雪梅, 郭秀英); 醴泉街道: 李振华, 郑志刚 and 李红梅
        waitUntil(() -> Arrays.asList(7f, 3f).equals(series(sex)));
        assertEquals(Arrays.asList("男", "女"), sex.getXLabels());
        PieChart pie = tongji.findViewById(R.id.pieChart_sex);
        // Three of ten secretaries is 30 percent, read at the index of the label 女.
        assertEquals(30f, pie.getValues().get(pie.getLabels().indexOf("女")), 0f);
        for (int id : new int[]{R.id.barChart_age, R.id.barChart_edu, R.id.barChart_ly}) {
            // Each distribution chart accounts for all ten secretaries.
            assertEquals(10f, sum(series(tongji.findViewById(id))), 0f);
        }
        // Row 1 of the single-list filter narrows the area, and the sex series drops to 2 and 1.
        pick(tongji.findViewById(R.id.ftb_filter), 1);
        waitUntil(() -> Arrays.asList(2f, 1f).equals(series(sex)));
        PieChart sources = tongji.findViewById(R.id.pieChart_ly);
        // The source pie shows percentages, so they total 100 within 0.5 to allow for rounding.
        assertEquals(100, sum(sources.getValues()), 0.5);

        int[] bodies = {R.id.ll_sex, R.id.ll_age, R.id.ll_edu, R.id.ll_ly};
        // One digit per body: "1000" means only the sex body is visible.
        assertEquals("1000", shown(tongji, bodies));
        // A header tap opens its body and closes the others; tapping the open header again leaves
        // all four closed.
        click(tongji.findViewById(R.id.age));
        assertEquals("0100", shown(tongji, bodies));
        click(tongji.findViewById(R.id.age));
        assertEquals("0000", shown(tongji, bodies));
        click(tongji.findViewById(R.id.ly));
        assertEquals("0001", shown(tongji, bodies));
        click(tongji.findViewById(R.id.sex));
        assertEquals("1000", shown(tongji, bodies));

        // An empty name gives a toast. With text typed, the search starts SearchShujiActivity
        // carrying the name.
        click(tongji.findViewById(R.id.tv_search));
        waitForToast("请输入书记姓名");
        type(tongji, R.id.etSearch, "李");
        click(tongji.findViewById(R.id.tv_search));
        assertEquals("李", started(tongji, SearchShujiActivity.class).getStringExtra("name"));
    }

    @Test
    public void secretaryNameSearchListsJobsAndOpensThePerson() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchShujiActivity.class).putExtra("name", "李");
        SearchShujiActivity search = start(SearchShujiActivity.class, intent);
        RecyclerView rv = search.findViewById(R.id.mRecyclerView);
        // Two rows match the name; tapping the second opens member 105.
        waitUntil(() -> rv.getChildCount() == 2);
        assertEquals("李红梅", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals("东关村党组织书记", text(rv.getChildAt(0), R.id.tv_desc));
        assertEquals("南湖村党组织书记", text(rv.getChildAt(1), R.id.tv_desc));
        click(rv.getChildAt(1));
        assertEquals("105", started(search, PersonnelInformationActivity.class).getStringExtra("id"));

        type(search, R.id.et_serach_content, "无此人");
        click(search.findViewById(R.id.tv_search));
        waitForToast("未搜到相应的结果");
        // Waits on the adapter's item count, not the children, for the empty result.
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        type(search, R.id.et_serach_content, "");
        click(search.findViewById(R.id.tv_search));
        waitForToast("请输入搜索内容");
    }

    /** Each count screen: the counts for the city and then for 醴泉街道, each row opening its list there. */
    @Test
    public void countScreensOpenTheListOfEachRowForTheArea() {
        ShujiActivity menu = menu();
        // Arguments: the image, a city total of 10, an area total of 3, the row and label ids,
        // then the type codes 11–13 the rows must send.
        counts(menu, R.id.iv_rzfs, 10, 3, new int[]{R.id.ll_xuanju, R.id.ll_renming, R.id.ll_guazhi},
                new int[]{R.id.tv_xuanju_nums, R.id.tv_renming_nums, R.id.tv_guazhi_nums}, 11, 12, 13);
        counts(menu, R.id.iv_rznx, 10, 3, new int[]{R.id.yinianxia, R.id.yidaosan, R.id.sandaowu, R.id.wudaoshi,
                        R.id.shidaoershi, R.id.ershishang}, new int[]{R.id.tv_yinian, R.id.tv_yidaosan, R.id.tv_sandaowu,
                        R.id.tv_wudaoshi, R.id.tv_shidaoershi, R.id.tv_ershishang}, 14, 15, 16, 17, 18, 19);
        // 头雁 and stars: 2+2+3+3+2 in the city, 1+1+2 in 醴泉街道
        counts(menu, R.id.iv_xjpd, 12, 4, new int[]{R.id.ll_touyan, R.id.ll_wuxing, R.id.ll_sixing, R.id.ll_sanxing,
                        R.id.ll_erxing}, new int[]{R.id.tv_touyan_nums, R.id.tv_wuxing_nums, R.id.tv_sixing_nums,
                        R.id.tv_sanxing_nums, R.id.tv_erxing_nums}, 5, 1, 2, 3, 4);
        // punishments: 李振华 and 袁德胜 约谈, 郭秀英, 袁德胜, 王浩然, 陈德胜 one each
        counts(menu, R.id.iv_sdcf, 6, 1, new int[]{R.id.yuetan, R.id.mianzhi, R.id.tingzhi, R.id.jiantao, R.id.cizhi},
                new int[]{R.id.tv_yuetan, R.id.tv_mianzhi, R.id.tv_tingzhi, R.id.tv_jiantao, R.id.tv_cizhi}, 6, 7, 8, 9, 10);
    }

    @Test
    public void secretaryListFiltersSearchesRefreshesAndOpensThePerson() {
        XingjiActivity xingji = open(menu(), R.id.iv_xjpd, XingjiActivity.class);
        ShujiListActivity list = open(xingji, R.id.ll_wuxing, ShujiListActivity.class);
        waitUntil(() -> names(list).equals(Arrays.asList("李红梅", "孙雪梅")));
        // Two indices drive the two-level area popup: index 2 in the first list, then row 0 in the
        // second.
        pick(list.findViewById(R.id.ftb_filter), 2, 0);
        waitUntil(() -> names(list).equals(Arrays.asList("孙雪梅")));
        // The filter tab's first child now shows the chosen town.
        assertEquals("柏城镇", show(((ViewGroup) list.findViewById(R.id.ftb_filter)).getChildAt(0)));

        type(list, R.id.et_search, "李");
        // Toasts are cleared so the wait below can only be satisfied by this search.
        ShadowToast.reset();
        click(list.findViewById(R.id.tv_search));
        waitForToast("暂无数据");
        // The name search combines with the active filter, and nothing in the filtered area
        // matches.
        assertTrue(names(list).isEmpty());

        type(list, R.id.et_search, "孙");
        // Pulling to refresh reloads the list using the current search text.
        pull(list.findViewById(R.id.refresh));
        waitUntil(() -> names(list).equals(Arrays.asList("孙雪梅")));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Lets the refreshed rows lay out before child 0 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(rv.getChildAt(0));
        assertEquals("116", started(list, PersonnelInformationActivity.class).getStringExtra("id"));

        // Starting the list with only a name fills its search box and lists the matching
        // secretaries.
        ShujiListActivity.start(list, "郑");
        ShujiListActivity byName = start(ShujiListActivity.class, waitForStart(list));
        waitUntil(() -> names(byName).equals(Arrays.asList("郑志刚", "郑永强")));
        assertEquals("郑", show(byName.findViewById(R.id.et_search)));
    }

    /** The server's list for each code, city wide: 1-13 by the seed's star, 头雁, punishment and mode; 14-19 split all. */
    @Test
    public void listCodesSelectTheSeedsSecretaries() {
        // expected[i] holds the names for code i + 1, joined by spaces in server order.
        String[] expected = {"李红梅 孙雪梅", "李振华 郑志刚 郑永强", "王浩然 陈德胜 郭秀英", "袁德胜 周建国",
                "李红梅 孙雪梅", "李振华 袁德胜", "郭秀英", "袁德胜", "王浩然", "陈德胜",
                "李红梅 李振华 王浩然 孙雪梅 陈德胜 郭秀英 周建国", "郑志刚 郑永强", "袁德胜"};
        Set<String> tenures = new HashSet<>();
        int tenureRows = 0;
        ShujiActivity host = start(ShujiActivity.class, new Intent());
        for (int code = 1; code <= 19; code++) {
            // Area id "0" with no filter asks for the city-wide list under each code.
            ShujiListActivity.start(host, "0", "" + code, null);
            List<String> names = list(waitForStart(host));
            // Codes 1–13 are compared exactly; codes 14–19 are only collected.
            if (code <= 13) {
                assertEquals("code " + code, expected[code - 1], String.join(" ", names));
            } else {
                tenures.addAll(names);
                tenureRows += names.size();
            }
        }
        assertEquals(10, tenures.size());
        // Ten distinct names across ten rows means every secretary falls into exactly one of the
        // codes 14–19, with none repeated and none missing.
        assertEquals(10, tenureRows);
    }

    // ---------------------------------------------------------------- helpers

    private void counts(ShujiActivity menu, int image, int citySum, int townSum, int[] rows, int[] nums, int... codes) {
        // Resolves the class from the started intent, so one helper serves every count screen.
        Activity screen = startFrom(menu, image);
        waitUntil(() -> sum(screen, nums) == citySum);
        // ChufaActivity names its filter view differently; either way, index 1 then row 0 picks
        // the area whose id is "1".
        pick(screen.findViewById(screen instanceof ChufaActivity ? R.id.ftbFilter : R.id.ftb_filter), 1, 0);
        waitUntil(() -> sum(screen, nums) == townSum);
        for (int i = 0; i < rows.length; i++) {
            Intent intent = waitForStartAfter(screen, rows[i]);
            assertEquals("" + codes[i], intent.getStringExtra("type"));
            assertEquals("1", intent.getStringExtra("id"));
            assertEquals("醴泉街道", ((FilterBean) intent.getSerializableExtra("filter")).name);
            // The label must equal the list size; "3人" matches a list of three names.
            assertEquals(show(screen.findViewById(nums[i])), list(intent).size() + "人");
        }
        // Each count screen is finished before the next call opens another one from the same menu.
        screen.finish();
    }

    private static List<String> list(Intent intent) {
        // Clearing toasts keeps an older "暂无数据" from ending the wait early.
        ShadowToast.reset();
        ShujiListActivity list = start(ShujiListActivity.class, intent);
        // A code may have no secretaries, so the empty-data toast also ends the wait.
        waitUntil(() -> !names(list).isEmpty() || "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        return names(list);
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(ShujiListActivity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Reads the adapter's data instead of its views, so rows that are not laid out still
        // count.
        for (ShujiListBean.DataBean.ListBean b : (List<ShujiListBean.DataBean.ListBean>) ((BaseQuickAdapter) rv.getAdapter()).getData()) {
            names.add(b.getMName());
        }
        return names;
    }

    private static int sum(Activity screen, int[] nums) {
        int sum = 0;
        for (int id : nums) {
            String t = show(screen.findViewById(id));
            // Gives -1 while any label lacks the 人 suffix, such as before loading, so the caller's
            // wait goes on; "12人" adds 12.
            if (!t.endsWith("人")) return -1;
            sum += Integer.parseInt(t.substring(0, t.length() - 1));
        }
        return sum;
    }

    private static List<Float> series(BarChart chart) {
        return chart.getSeries().isEmpty() ? null : chart.getSeries().get(0);
    }

    private static float sum(List<Float> values) {
        float sum = 0;
        for (float v : values) sum += v;
        return sum;
    }

    private static String shown(Activity a, int[] ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(a.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        return b.toString();
    }

    static ShujiActivity menu() {
        MainActivity main = loginToMain(CITY);
        // AppConfig.organizations must be set before the module tab is opened.
        waitUntil(() -> AppConfig.organizations != null);
        click(main.findViewById(R.id.tab_moudle));
        return open(main, R.id.iv_dzzsj, ShujiActivity.class);
    }

    private static Activity startFrom(Activity from, int id) {
        Intent intent = waitForStartAfter(from, id);
        try {
            // asSubclass throws if the component is not an Activity; a missing class becomes an
            // IllegalStateException.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from.findViewById(id));
        return start(type, started(from, type));
    }

    static Intent started(Activity from, Class<?> type) {
        Intent intent = waitForStart(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent waitForStartAfter(Activity from, int id) {
        click(from.findViewById(id));
        return waitForStart(from);
    }

    /** Opens the filter's popup and picks a row (single list) or a town and one of its rows (area list). */
    static void pick(FilterTabView filter, int... rows) {
        click(filter.getChildAt(0));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.length; i++) {
            // With one row index the popup's content is itself the ListView. With more, the
            // content is a ViewGroup whose i-th child is the list for level i, and position
            // rows[i] is clicked there.
            ListView list = rows.length == 1 ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(i);
            list.performItemClick(null, rows[i], 0);
        }
        // Runs the work queued by the selection before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String show(View view) {
        // Casts to TextView, which also covers the EditText search boxes read here.
        return ((TextView) view).getText().toString();
    }
}
