/*
 * Opens a statistics screen for one village, requests that village's figures from the server while
 * the screen's data is set up, and draws them into one bar chart and three pie charts. toActivity
 * puts the village id into the Intent. initData reads the id back and then calls getData. The
 * response callback refills the axis lists and pie maps held in fields, then passes them to
 * MPChartHelper, so the charts show only the latest response.
 */
package com.fenrotra.bean;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.utils.chart.MPChartHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticalActivity extends BaseActivity {
    private String town_id;
    private String village_id;
    /**
     * Sent unchanged with every statistics request, together with town_id and village_id.
     */
    private String type = "0";
    BarChart barChartYear;
    PieChart pieChartSex;
    PieChart pieChartEdu;
    PieChart pieChartZz;
    FilterTabView ftb_filter;

    /**
     * Refilled on every successful response; index i of xAxisValues lines up with index i of
     * yAxisValues1 and yAxisValues2.
     */
    private List<String> xAxisValues = new ArrayList<>();
    private List<Float> yAxisValues1 = new ArrayList<>();
    private List<Float> yAxisValues2 = new ArrayList<>();
    private Map<String,Float> pieSexValues = new HashMap<>();
    private Map<String,Float> pieEduValues = new HashMap<>();
    private Map<String,Float> pieZzValues = new HashMap<>();

    /**
     * Returns without starting anything when village_id is null or empty, so the screen is never
     * opened without an id to query.
     */
    public static void toActivity(Context context, String village_id) {
        if(TextUtils.isEmpty(village_id)){
            return;
        }
        Intent intent = new Intent(context, StatisticalActivity.class);
        intent.putExtra("village_id",village_id);
        context.startActivity(intent);
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistical;
    }

    @Override
    protected void initData() {
        setTitle("统计分析");
        // Must run before getData, because the request reads village_id from this field.
        village_id = getIntent().getStringExtra("village_id");
        getData();
    }

    private void getData() {
        RetrofitClient.getInstance().createApi().statistics(town_id,
                village_id,type).compose(RxUtils.io_main()).subscribe(new BaseObserver<StatisticsBean.DataBean>(activity, loadService){
            @Override
            protected void onHandleSuccess(StatisticsBean.DataBean dataBean) {
                // With no data the method returns early and the charts keep whatever they last
                // showed.
                if(dataBean == null){
                    return;
                }
                // Cleared first so that a later response replaces the bars instead of being
                // appended after the old ones.
                xAxisValues.clear();
                yAxisValues1.clear();
                yAxisValues2.clear();
                // The length of age_array sets the count. man_array and woman_array are read at
                // the same index, so each must be at least as long, and a null element fails when
                // unboxed. Example: ages ["20-30","30-40"], men [5,3] and women [4,6] give two x
                // labels, yAxisValues1 [5.0,3.0] and yAxisValues2 [4.0,6.0].
                for (int i = 0;i < dataBean.getAge_array().size();i++){
                    xAxisValues.add(dataBean.getAge_array().get(i));
                    yAxisValues1.add((float)dataBean.getMan_array().get(i));
                    yAxisValues2.add((float)dataBean.getWoman_array().get(i));
                }
                // put replaces the value under each fixed label, so the maps never grow across
                // responses. Being HashMaps, they do not keep this insertion order when iterated.
                pieSexValues.put("男性",dataBean.getMan_radio());
                pieSexValues.put("女性",dataBean.getWoman_radio());
                pieEduValues.put("博士及以上",(float) dataBean.getXueli_boshi());
                pieEduValues.put("硕士",(float) dataBean.getXueli_suoshi());
                pieEduValues.put("本科",(float) dataBean.getXueli_benke());
                pieEduValues.put("专科",(float) dataBean.getXueli_zhuanke());
                pieEduValues.put("高中及以下",(float) dataBean.getXueli_gaozhong());
                pieZzValues.put("党员",(float) dataBean.getPolitic_1());
                pieZzValues.put("预备党员",(float) dataBean.getPolitic_2());
                pieZzValues.put("共青团员",(float) dataBean.getPolitic_3());
                pieZzValues.put("群众",(float) dataBean.getPolitic_4());

                // The two series labels follow the order of yAxisValues1 and yAxisValues2.
                MPChartHelper.setTwoBarChart(barChartYear,xAxisValues,yAxisValues1,yAxisValues2,"男性","女性");
                MPChartHelper.setPieChart(pieChartSex,pieSexValues,"性别",true,"SEX");
                MPChartHelper.setPieChart(pieChartEdu,pieEduValues,"学历",true,"EDU");
                MPChartHelper.setPieChart(pieChartZz,pieZzValues,"政治面貌",true,"ZZ");
            }
        });
    }

}
