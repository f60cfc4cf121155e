/*
 * Statistics screen for party secretaries that shows four breakdowns: sex, age, education and
 * source channel. Each breakdown has a bar chart of counts and a pie chart of shares. getData
 * requests data for the current area id and refills all eight charts from one response. Choosing
 * an item in the single filter clears the search box and fetches again. The four headers behave
 * like an accordion: tapping one hides the other three panels, toggles its own panel and updates
 * the arrows. The search box does not filter these charts; it passes the name on to a separate
 * search screen.
 */
package com.fenrotra.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.ShujiBean;
import com.fenrotra.filtertab.FilterResultBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.utils.ToastUtils;
import com.fenrotra.utils.chart.MPChartHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 书记信息统计
 */
public class ShujiTongjiActivity extends BaseActivity implements OnSelectResultListener {

    /**
     * These views are assigned by ShujiTongjiActivity_ViewBinding and set to null by its unbind,
     * which is why they are not private.
     */
    FilterTabView ftb_filter;

    LinearLayout ll_sex;
    BarChart barChartSex;
    PieChart pieChartSex;
    LinearLayout ll_age;
    BarChart barChartAge;
    PieChart pieChartAge;
    LinearLayout ll_edu;
    BarChart barChartEdu;
    PieChart pieChartEdu;
    LinearLayout ll_ly;
    BarChart barChartLy;
    PieChart pieChartLy;
    ImageView imgSex;
    ImageView imgAge;
    ImageView imgEdu;
    ImageView imgLy;
    EditText etSearch;

    /**
     * Each chart keeps its own label list, count list and label-to-share map, all cleared and
     * refilled on every response.
     */
    private List<String> xSexValues = new ArrayList();
    private List<Float> ySexValues = new ArrayList<>();
    /**
     * Keyed by label, so duplicate labels merge into one slice that holds the last share read.
     */
    private Map<String, Float> pieSexValues = new HashMap();

    private List<String> xAgeValues = new ArrayList();
    private List<Float> yAgeValues = new ArrayList<>();
    private Map<String, Float> pieAgeValues = new HashMap();

    private List<String> xEduValues = new ArrayList();
    private List<Float> yEduValues = new ArrayList<>();
    private Map<String, Float> pieEduValues = new HashMap();

    private List<String> xLyValues = new ArrayList();
    private List<Float> yLyValues = new ArrayList<>();
    private Map<String, Float> pieLyValues = new HashMap();

    /**
     * Area id sent with each request; it stays "0" until the filter picks an item.
     */
    private String id = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shuji_tongji;
    }

    @Override
    protected void initView() {
        setTitle("基本信息统计");
        initSingleFilter(ftb_filter);
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void configViews() {
        ftb_filter.setOnSelectResultListener(this);
        findViewById(R.id.tv_search).setOnClickListener(view -> search());
    }

    /**
     * Empty input stops with a prompt toast. Otherwise the name goes to the search screen, and
     * this screen's charts stay as they are.
     */
    private void search() {
        String name = etSearch.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入书记姓名");
            return;
        }

        SearchShujiActivity.start(activity, name);//查询
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onSelectResult(FilterResultBean result) {
        // Only popup type 2 is handled. Its item id becomes the new area id; for example, item 7
        // gives "7".
        if (result.getPopupType() == 2) {
            etSearch.setText("");//清空搜索文字

            id = result.getItemId() + "";
            Log.e("gy", "ID：" + id);
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> result) {

    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Sent as the integer 1, not as a string.
        map.put("type", 1);

        RetrofitClient.getInstance().createApi().shuji(map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ShujiBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(ShujiBean.DataBean dataBean) {
                        // A null body leaves the charts from the previous response in place.
                        if (dataBean == null)
                            return;

                        //依次给书记表格赋值
                        xSexValues.clear();
                        ySexValues.clear();
                        pieSexValues.clear();
                        // Counts and shares are read by the index of sex_array, so sex_list and
                        // sex_zhanbi must be at least that long. Counts are unboxed to int and
                        // then widened, e.g. 7 becomes 7.0f.
                        for (int i = 0; i < dataBean.getSex_array().size(); i++) {
                            xSexValues.add(dataBean.getSex_array().get(i));
                            ySexValues.add((float) (int) dataBean.getSex_list().get(i));

                            pieSexValues.put(dataBean.getSex_array().get(i), dataBean.getSex_zhanbi().get(i));
                        }
                        // All four bar charts are drawn with the same colour and the same 10f
                        // argument.
                        MPChartHelper.setBarChart(barChartSex, xSexValues, ySexValues, null,
                                10f, Color.rgb(45, 85, 156));
                        MPChartHelper.setPieChart(pieChartSex, pieSexValues, "性别", true, "SEX");

                        xAgeValues.clear();
                        yAgeValues.clear();
                        pieAgeValues.clear();
                        // Same pattern as sex, but the counts come from age_total rather than a
                        // list getter; age_total and age_zhanbi are read at the indexes of
                        // age_array.
                        for (int i = 0; i < dataBean.getAge_array().size(); i++) {
                            xAgeValues.add(dataBean.getAge_array().get(i));
                            yAgeValues.add((float) (int) dataBean.getAge_total().get(i));

                            pieAgeValues.put(dataBean.getAge_array().get(i), dataBean.getAge_zhanbi().get(i));
                        }
                        MPChartHelper.setBarChart(barChartAge, xAgeValues, yAgeValues, null,
                                10f, Color.rgb(45, 85, 156));
                        MPChartHelper.setPieChart(pieChartAge, pieAgeValues, "年龄", true, "AGE");

                        xEduValues.clear();
                        yEduValues.clear();
                        pieEduValues.clear();
                        for (int i = 0; i < dataBean.getXueli_array().size(); i++) {
                            xEduValues.add(dataBean.getXueli_array().get(i));
                            yEduValues.add((float) (int) dataBean.getXueli_list().get(i));

                            pieEduValues.put(dataBean.getXueli_array().get(i), dataBean.getXueli_zhanbi().get(i));
                        }
                        MPChartHelper.setBarChart(barChartEdu, xEduValues, yEduValues, null,
                                10f, Color.rgb(45, 85, 156));
                        MPChartHelper.setPieChart(pieChartEdu, pieEduValues, "学历", true, "EDU");

                        xLyValues.clear();
                        yLyValues.clear();
                        pieLyValues.clear();
                        for (int i = 0; i < dataBean.getLaiyuan_array().size(); i++) {
                            xLyValues.add(dataBean.getLaiyuan_array().get(i));
                            yLyValues.add((float) (int) dataBean.getLaiyuan_list().get(i));

                            pieLyValues.put(dataBean.getLaiyuan_array().get(i), dataBean.getLaiyuan_zhanbi().get(i));
                        }
                        MPChartHelper.setBarChart(barChartLy, xLyValues, yLyValues, null,
                                10f, Color.rgb(45, 85, 156));
                        MPChartHelper.setPieChart(pieChartLy, pieLyValues, "来源渠道", true, "LY");
                    }
                });
    }

    /**
     * Wired to the four headers by the view binding class. For example, tapping age while sex is
     * open hides sex, opens age and points only the age arrow down. Tapping age again closes it,
     * and all four arrows then point right.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sex:
                gone(ll_age, ll_edu, ll_ly);
                setIsVisible(ll_sex);
                setArrowRight(ll_sex, imgSex);
                break;
            case R.id.age:
                gone(ll_sex, ll_edu, ll_ly);
                setIsVisible(ll_age);
                setArrowRight(ll_age, imgAge);
                break;
            case R.id.edu:
                gone(ll_sex, ll_age, ll_ly);
                setIsVisible(ll_edu);
                setArrowRight(ll_edu, imgEdu);
                break;
            case R.id.ly:
                gone(ll_sex, ll_age, ll_edu);
                setIsVisible(ll_ly);
                setArrowRight(ll_ly, imgLy);
                break;
        }
    }

    /**
     * Flips one panel between shown and gone.
     */
    private void setIsVisible(LinearLayout ll) {
        if (isVisible(ll))
            gone(ll);
        else
            visible(ll);
    }

    /**
     * Resets all four arrows to point right, then points iv down only if ll is now visible. It
     * must run after setIsVisible so that it sees the new state.
     */
    private void setArrowRight(LinearLayout ll, ImageView iv) {
        imgAge.setImageResource(R.mipmap.arrow_right);
        imgSex.setImageResource(R.mipmap.arrow_right);
        imgEdu.setImageResource(R.mipmap.arrow_right);
        imgLy.setImageResource(R.mipmap.arrow_right);

        if (isVisible(ll))
            iv.setImageResource(R.mipmap.arrow_down);
        else
            iv.setImageResource(R.mipmap.arrow_right);
    }
}
