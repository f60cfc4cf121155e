/*
 * Shows collective operating-income statistics for a selected town or village. Both the filter tab
 * and the search button call getData, which sends the selected id, a fixed type of 1 and the
 * search keyword. From the reply it fills ten summary text views and three bar and pie chart
 * pairs. Each chart pair is rebuilt from parallel lists in the reply, copied into cleared field
 * buffers and then handed to MPChartHelper. The three chart sections collapse like an accordion,
 * with arrow icons kept in step, and id is the only state passed from the filter callback to the
 * request.
 */
package com.fenrotra.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.FilterBean;
import com.fenrotra.bean.JysrBean;
import com.fenrotra.filtertab.FilterResultBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.utils.chart.MPChartHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JingyingActivity extends BaseActivity implements OnSelectResultListener {
    // 视图由 JingyingActivity_ViewBinding 绑定
    FilterTabView ftbFilter;
    EditText etSearch;
    TextView tvZdcy;
    TextView tvCbqygs;
    TextView tvHzjjzzgs;
    TextView tvJtncgs;
    TextView tvJtzc;
    TextView tvJtfz;
    TextView tvSndzsr;
    TextView tvSndzcc;
    TextView tvSnjysr;
    TextView tvZzgs;
    BarChart barChartSr;
    PieChart pieChartSr;
    LinearLayout llShouru;
    ImageView imgLy;
    ImageView imgShouru;
    BarChart barChartLy;
    PieChartFixCover pieChartLy;
    LinearLayout llLy;
    ImageView imgMqsr;
    BarChart barChartMqsr;
    PieChart pieChartMqsr;
    LinearLayout llMqsr;

    /**
     * Buffers for the last-year income charts: bar labels, bar heights and label-to-share pairs
     * for the pie. The two groups below follow the same pattern, and every group is cleared and
     * refilled on each response.
     */
    private List<String> xQnsrValues = new ArrayList<>();
    private List<Float> yQnsrValues = new ArrayList<>();
    private Map<String, Float> pieQnsrValues = new HashMap<>();
    private List<String> xZylyValues = new ArrayList<>();
    private List<Float> yZylyValues = new ArrayList<>();
    private Map<String, Float> pieZylyValues = new HashMap<>();
    private List<String> xMqsrValues = new ArrayList<>();
    private List<Float> yMqsrValues = new ArrayList<>();
    private Map<String, Float> pieMqsrValues = new HashMap<>();

    /**
     * Area id sent with each request. It is null until the first filter pick, and onSelectResult
     * sets it to "0", a town id or a village id.
     */
    private CharSequence id;
    private FilterBean filterBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingying;
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("高密市集体经营性收入信息");
        initFilter(ftbFilter);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void configViews() {
        // Routes filter picks to onSelectResult, which is the only place id changes.
        ftbFilter.setOnSelectResultListener(this);
    }

    /**
     * Click target for the search button and the three section headers, wired up by
     * JingyingActivity_ViewBinding. A header first hides the other two sections, then toggles its
     * own, and only then sets the arrows, because setArrowRight reads the section's new
     * visibility. Example: with llShouru open, tapping shouru hides llLy and llMqsr, closes
     * llShouru and leaves all three arrows pointing right.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                getData();
                break;
            case R.id.shouru:
                gone(llLy, llMqsr);
                setIsVisible(llShouru);
                setArrowRight(llShouru, imgShouru);
                break;
            case R.id.ly:
                gone(llShouru, llMqsr);
                setIsVisible(llLy);
                setArrowRight(llLy, imgLy);
                break;
            case R.id.mqsr:
                gone(llShouru, llLy);
                setIsVisible(llMqsr);
                setArrowRight(llMqsr, imgMqsr);
                break;
        }
    }

    // 获取数据
    private void getData() {
        // Request body: id only once one has been picked, type always 1, and keyword taken from
        // the search box, which may be empty.
        Map<String, Object> map = new HashMap<>();
        String keyword = etSearch.getText().toString();
        // TextUtils.isEmpty treats the initial null id as empty, so no id key is sent before the
        // first selection.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("type", 1);
        map.put("keyword", keyword);
        RetrofitClient.getInstance().createApi().income_statistics(map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<JysrBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(JysrBean.DataBean dataBean) {
                        // A null payload returns early and leaves every view showing the previous
                        // result.
                        if (dataBean == null) {
                            return;
                        }
                        tvZdcy.setText(dataBean.getJTJJZDCY() + "");
                        tvCbqygs.setText(dataBean.getCBQYGS() + "");
                        tvHzjjzzgs.setText(dataBean.getHZJJZZGS() + "");
                        tvJtncgs.setText(dataBean.getJTRCGS() + "");
                        tvJtzc.setText(dataBean.getJTZC() + "");
                        tvJtfz.setText(dataBean.getJTFZ() + "");
                        tvSndzsr.setText(dataBean.getJTZSR() + "");
                        tvSndzcc.setText(dataBean.getJTZZC() + "");
                        tvSnjysr.setText(dataBean.getJTJYSR() + "");
                        tvZzgs.setText(dataBean.getJTHZJJZZGS() + "");

                        //去年收入柱状图、饼图
                        xQnsrValues.clear();
                        yQnsrValues.clear();
                        pieQnsrValues.clear();
                        // Clearing the buffers first keeps a new search from appending to the old
                        // result. The loop walks sr_array and reads sr_list and sr_zhanbi at the
                        // same index, so both must be at least as long as sr_array. A repeated
                        // label still gets one bar per entry but keeps only the last share in the
                        // HashMap, so the pie then has fewer slices than the bar chart has bars.
                        for (int i = 0; i < dataBean.getSr_array().size(); i++) {
                            xQnsrValues.add(dataBean.getSr_array().get(i));
                            yQnsrValues.add((float) (dataBean.getSr_list().get(i)));
                            pieQnsrValues.put(dataBean.getSr_array().get(i), dataBean.getSr_zhanbi().get(i));
                        }
                        // All three bar charts get the same fixed colour and the same 10. The pie
                        // map is a HashMap, so it does not keep the label order used for the bars.
                        MPChartHelper.setBarChart(barChartSr, xQnsrValues, yQnsrValues, null, 10, Color.rgb(0x2d, 0x55, 0x9c));
                        MPChartHelper.setPieChart(pieChartSr, pieQnsrValues, "去年收入", true, "QNJYSR");

                        //经济主要来源结构分析
                        xZylyValues.clear();
                        yZylyValues.clear();
                        pieZylyValues.clear();
                        // Same parallel-list pattern over zyly_array, zyly_list and zyly_zhanbi.
                        for (int i = 0; i < dataBean.getZyly_array().size(); i++) {
                            xZylyValues.add(dataBean.getZyly_array().get(i));
                            yZylyValues.add((float) (dataBean.getZyly_list().get(i)));
                            pieZylyValues.put(dataBean.getZyly_array().get(i), dataBean.getZyly_zhanbi().get(i));
                        }
                        MPChartHelper.setBarChart(barChartLy, xZylyValues, yZylyValues, null, 10, Color.rgb(0x2d, 0x55, 0x9c));
                        MPChartHelper.setPieChart(pieChartLy, pieZylyValues, "主要来源", true, "JJSRZYLY");

                        //目前经营性收入柱状图、饼图
                        xMqsrValues.clear();
                        yMqsrValues.clear();
                        pieMqsrValues.clear();
                        // Same pattern over mqsr_array, mqsr_list and mqsr_zhanbi.
                        for (int i = 0; i < dataBean.getMqsr_array().size(); i++) {
                            xMqsrValues.add(dataBean.getMqsr_array().get(i));
                            yMqsrValues.add((float) (dataBean.getMqsr_list().get(i)));
                            pieMqsrValues.put(dataBean.getMqsr_array().get(i), dataBean.getMqsr_zhanbi().get(i));
                        }
                        MPChartHelper.setBarChart(barChartMqsr, xMqsrValues, yMqsrValues, null, 10, Color.rgb(0x2d, 0x55, 0x9c));
                        MPChartHelper.setPieChart(pieChartMqsr, pieMqsrValues, "目前经营性收入", true, "JYSR");
                    }
                });
    }

    /**
     * Flips a section between shown and hidden using BaseActivity's isVisible, gone and visible.
     */
    private void setIsVisible(LinearLayout layout) {
        if (isVisible(layout)) {
            gone(layout);
        } else {
            visible(layout);
        }
    }

    /**
     * Points all three arrows right, then points the given arrow down only if ll is now visible,
     * so it must run after the section's visibility has been changed.
     */
    private void setArrowRight(LinearLayout ll, ImageView imageView) {
        imgLy.setImageResource(R.mipmap.arrow_right);
        imgMqsr.setImageResource(R.mipmap.arrow_right);
        imgShouru.setImageResource(R.mipmap.arrow_right);
        if (isVisible(ll)) {
            imageView.setImageResource(R.mipmap.arrow_down);
        } else {
            imageView.setImageResource(R.mipmap.arrow_right);
        }
    }

    @Override
    public void onSelectResult(FilterResultBean resultBean) {
        // Only popup type 0 is handled; picks from any other popup do nothing here.
        if (resultBean.getPopupType() == 0) {
            // The search box is cleared so the new area is fetched without the old keyword.
            etSearch.setText("");
            // Ids are made into strings so that -1, meaning nothing chosen at that level, can be
            // compared. Example: item 5 with child -1 gives id "5", item 5 with child 12 gives
            // "12", and item -1 gives "0" whatever the child is.
            String town_id = resultBean.getItemId() + "";
            String village_id = resultBean.getChildId() + "";
            if (town_id.equals("-1")) {
                id = "0";
            } else {
                if (village_id.equals("-1")) {
                    id = town_id;
                } else {
                    id = village_id;
                }
            }
            Log.e("gy", "ID：" + id);
            // Records the pick's popup index, item id, name and child id.
            filterBean = new FilterBean(resultBean.getPopupIndex(), resultBean.getItemId(), resultBean.getName(), resultBean.getChildId());
            // Fetches again straight away, so a filter pick needs no press of the search button.
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> list) {

    }
}
