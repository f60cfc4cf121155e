/*
 * Tests the home tab, the fragment tagged "tab0". The first test fetches the same home and slide
 * answers directly through RetrofitClient with blockingFirst. It then compares every grid, count,
 * text, chart series and banner page against them, so the expectations follow the seed rather than
 * fixed numbers. The second test stops the server before MainActivity starts and checks that the
 * fragment swaps its content for an error view. It then starts a new server, taps the error view
 * twice, and checks that the content returns with a single set of bars.
 */
package com.fenrotra.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.AppConfig;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;
import com.fenrotra.bean.HomeBean;
import com.fenrotra.retrofit.RetrofitClient;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

public class HomeFragmentTest extends AppHost {

    @Test
    public void overviewShowsTheServersCountsTextsChartAndSlides() {
        MainActivity main = loginToMain(CITY);
        View home = main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // blockingFirst waits on the test thread for the first answer, giving the expected values.
        HomeBean.DataBean d = RetrofitClient.getInstance().createApi().home().blockingFirst().data;
        // tv_man_nums getting text is used as the sign that the home answer has been shown.
        waitUntil(() -> !text(home, R.id.tv_man_nums).isEmpty());

        List<String> towns = new ArrayList<>(), names = new ArrayList<>();
        for (HomeBean.DataBean.TownCountBean t : d.getTown_count()) {
            towns.add(t.getName() + "=" + t.getCount());
            names.add(t.getName());
        }
        // Town order is fixed by the seed, and the grid must list the towns in the same order.
        assertEquals(Arrays.asList("醴泉街道", "柏城镇", "夏庄镇"), names);
        assertEquals(towns, grid(home, R.id.recycler1));
        assertEquals(Arrays.asList("博士及以上人数=" + d.getBoshi_cnt(), "硕士人数=" + d.getShuoshi_cnt(), "本科人数=" + d.getBenke_cnt(),
                "专科人数=" + d.getZhuanke_cnt(), "高中及以下人数=" + d.getGaozhong_cnt()), grid(home, R.id.recycler2));
        assertEquals(Arrays.asList("40岁以下=" + d.getAge_40(), "41-45岁=" + d.getAge_45(), "46-50岁=" + d.getAge_50(),
                "51-55岁=" + d.getAge_55(), "55-60岁=" + d.getAge_60(), "60岁以上=" + d.getAge_65()), grid(home, R.id.recycler3));
        assertEquals("" + d.getMan_count(), text(home, R.id.tv_man_nums));
        assertEquals("" + d.getMen_count(), text(home, R.id.tv_woman_nums));
        // The page shows both texts with four leading tabs added to the server's content.
        assertEquals("\t\t\t\t" + d.getContent(), text(home, R.id.text1));
        assertEquals("\t\t\t\t" + d.getContent2(), text(home, R.id.text2));

        BarChart chart = home.findViewById(R.id.raw_barChart);
        assertEquals(d.getAge_array(), chart.getXLabels());
        assertEquals(Arrays.asList("党组织书记", "\"两委\"干部"), chart.getSeriesNames());
        // The server sends integers while the chart holds floats, so both series are converted in
        // order before comparing.
        assertEquals(Arrays.asList(floats(d.getSj_age_array()), floats(d.getLw_age_array())), chart.getSeries());

        int slides = RetrofitClient.getInstance().createApi().slide_list().blockingFirst().data.size();
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Requiring at least two slides means the page count proves every slide was used, not just
        // one.
        assertTrue(slides > 1);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(slides, pager.getAdapter().getCount());
        // Passes only once the first page's image has a drawable, meaning a slide image was
        // actually loaded.
        waitUntil(() -> pager.getChildCount() > 0
                && ((ImageView) pager.getChildAt(0).findViewById(R.id.banner_image)).getDrawable() != null);
    }

    @Test
    public void failedRequestShowsTheErrorViewAndTapsLoadAgainDrawingTheBarsOnce() {
        // Login completes while the server is up and yields the intent to main. Stopping the
        // server before main starts makes the home request fail.
        Intent toMain = waitForStart(login(CITY, PASSWORD));
        server.stop();
        MainActivity main = start(MainActivity.class, toMain);
        ViewGroup home = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // On failure the fragment's root holds two children: the content at index 0 and the error
        // view at index 1.
        waitUntil(() -> home.getChildCount() == 2 && home.getChildAt(1).getVisibility() == View.VISIBLE);
        View error = home.getChildAt(1);
        // The content is made invisible rather than gone, and no count has been filled in.
        assertEquals(View.INVISIBLE, home.getChildAt(0).getVisibility());
        assertEquals("", text(home, R.id.tv_man_nums));

        // A one-element array, because the anonymous watcher can only capture effectively final
        // locals.
        int[] loads = {0}; // answers shown: each sets text1
        ((TextView) home.findViewById(R.id.text1)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) { loads[0]++; }
            public void afterTextChanged(Editable s) {}
        });
        // The new server's port is read back into BASE_URL, so requests from here on reach it.
        server = StubServer.start(0);
        AppConfig.BASE_URL = "http://127.0.0.1:" + server.port();
        // a second tap before the answer loads twice; the chart still draws one set of bars
        error.performClick();
        error.performClick();
        waitUntil(() -> loads[0] == 2 && !text(home, R.id.tv_man_nums).isEmpty());
        assertEquals(View.VISIBLE, home.getChildAt(0).getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        // Three cells, one per seeded town.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recycler1)).getAdapter().getItemCount());
        BarChart chart = home.findViewById(R.id.raw_barChart);
        HomeBean.DataBean d = RetrofitClient.getInstance().createApi().home().blockingFirst().data;
        assertEquals(d.getAge_array(), chart.getXLabels());
        // Still exactly two series after two answers, so the second load replaced the bars rather
        // than adding to them.
        assertEquals(Arrays.asList(floats(d.getSj_age_array()), floats(d.getLw_age_array())), chart.getSeries());
    }

    private static List<Float> floats(List<Integer> values) {
        List<Float> out = new ArrayList<>();
        // Keeps order; a null element would throw when unboxed.
        for (Integer v : values) out.add(v.floatValue());
        return out;
    }

    /** "name=number" of each cell the grid shows. */
    private static List<String> grid(View home, int id) {
        // Measures and lays out the whole window at 1080x1920 before reading, so the grid's cells
        // exist as children.
        View root = home.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView grid = home.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each cell gives its name and count joined by "=", in child order.
            out.add(text(grid.getChildAt(i), R.id.tv_name) + "=" + text(grid.getChildAt(i), R.id.tv_nums));
        }
        return out;
    }
}
