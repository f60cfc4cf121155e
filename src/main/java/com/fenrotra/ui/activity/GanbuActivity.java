/*
 * Shows statistics for one of two groups of officials, chosen by the "type" extra: "lw" or any
 * other value. The group sets the title and the server endpoint. getData sends the current area id
 * and search keyword, and setData fills four pairs of bar and pie charts from the reply. A
 * filter-tab choice or a search both lead to getData. A search also sets isSearch, so the next
 * reply moves the filter tab to the area the server matched. onViewClicked opens at most one of
 * four chart sections at a time and can open the list screen with the current area.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.fenrotra.bean.ShujiBean;
import com.fenrotra.filtertab.FilterResultBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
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

public class GanbuActivity extends BaseActivity implements OnSelectResultListener {

    /**
     * The type string is the only extra passed. It decides both the title in initView and the
     * endpoint in getData.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, GanbuActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liangwei;
    }

    @Override
    protected void initView() {
        // The group is read before the title and the filter are set up. Only the exact value "lw"
        // picks the first title, and every other value falls to the else branch.
        type = getIntent().getStringExtra("type");
        if (type.equals("lw")) {
            setTitle("两委干部信息");
            tv_title_num.setText("两委干部共计");
        } else {
            setTitle("后备干部信息");
            tv_title_num.setText("后备干部共计");
        }
        initFilter(ftb_filter);
    }


    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void configViews() {
        // The activity is the filter tab's listener, so a choice in the tab arrives at
        // onSelectResult below.
        ftb_filter.setOnSelectResultListener(this);
        findViewById(R.id.tv_search).setOnClickListener(view -> {
            // The flag must be set before the request goes out, because setData checks it when the
            // reply arrives.
            isSearch = true;
            getData();
        });

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onSelectResult(FilterResultBean resultBean) {
        // Only popup type 0, the area selector, is handled here. Results from other popups are
        // ignored.
        if (resultBean.getPopupType() == 0) {
            // Clearing the keyword means the next request filters by the chosen area alone.
            // getData skips an empty keyword.
            etSearch.setText("");
            String town_id = resultBean.getItemId() + "";
            String village_id = resultBean.getChildId() + "";
            // -1 means "all": no town picked -> "0", no village picked -> the town itself
            // Example: town 5 with village -1 gives id "5"; town 5 with village 12 gives id
            // "12".
            if (town_id.equals("-1")) {
                id = "0";
            } else if (village_id.equals("-1")) {
                id = town_id;
            } else {
                id = village_id;
            }
            Log.e("gy", "ID：" + id);
            // The selection is stored so the layout_nums click can pass it on to the list screen.
            filterBean = new FilterBean(resultBean.getPopupIndex(), resultBean.getItemId(), resultBean.getName(),
                    resultBean.getChildId());
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> list) {
    }

    LinearLayout ll_age;
    LinearLayout ll_sex;
    LinearLayout ll_zzmm;
    LinearLayout ll_edu;
    ImageView imgAge, imgSex, imgZzmm, imgEdu;

    BarChart barChartSex, barChartAge, barChartEdu, barChartZzmm;
    PieChart pieChartSex, pieChartAge, pieChartEdu, pieChartZzmm;
    private FilterBean filterBean;
    private String id;
    private String type;

    /**
     * Each call builds a new parameter map. The id is left out while it is still null or empty,
     * which is its state before any filter or search result, and the keyword is left out when the
     * box is empty. "type" is always sent as 1.
     */
    private void getData() {
        String keyword = etSearch.getText().toString();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("type", 1);
        String url;
        // The same check as in initView: "lw" goes to the liangwei endpoint, any other value to
        // the houbei endpoint.
        if (type.equals("lw")) {
            url = "/api/Bigscreen/liangwei";
        } else {
            url = "/api/Bigscreen/houbei";
        }
        // The reply goes through BaseObserver together with the activity's loadService. Only a
        // successful reply reaches setData.
        RetrofitClient.getInstance().createApi().ganbu(url,map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ShujiBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(ShujiBean.DataBean dataBean) {
                        setData(dataBean);
                    }
                });
    }

    /**
     * Set by the search button and cleared in setData once a reply has been handled, so only the
     * first reply after a search moves the filter.
     */
    private boolean isSearch = false;

    private void setData(ShujiBean.DataBean data) {
        if (data == null) {
            return;
        }
        // a keyword search moves the area filter to the area the server matched
        if (isSearch) {
            filterBean = new FilterBean(0, data.getTown_id(), data.getTitle(), data.getVillage_id());
            ftb_filter.setTabName(0, data.getTown_id(), data.getTitle(), data.getVillage_id());
            // A village id of 0 means the match is a whole town. For example, a town of 7 with a
            // village of 0 gives id "7", while a town of 7 with a village of 12 gives id "12".
            if (data.getVillage_id() != 0) {
                id = data.getVillage_id() + "";
            } else {
                id = data.getTown_id() + "";
            }
            isSearch = false;
        }
        // The total count is shown as plain text, and its number is converted with string
        // concatenation.
        tv_total_nums.setText(data.getTotal_num() + "");

        // The buffers are reused between replies, so each one is cleared before it is filled.
        // Without this, a second reply would append to the first.
        xSexValues.clear();
        ySexValues.clear();
        pieSexValues.clear();
        // The loop runs over the label list. The count list and the share list must each be at
        // least as long, or get(i) throws. Labels become pie keys, so a repeated label keeps only
        // its last share.
        for (int i = 0; i < data.getSex_array().size(); i++) {
            xSexValues.add(data.getSex_array().get(i));
            ySexValues.add(data.getSex_list().get(i).floatValue());
            pieSexValues.put(data.getSex_array().get(i), data.getSex_zhanbi().get(i).floatValue());
        }
        MPChartHelper.setBarChart(barChartSex, xSexValues, ySexValues, null, 10f,
                Color.rgb(45, 85, 156));
        MPChartHelper.setPieChart(pieChartSex, pieSexValues, "性别", true,"SEX");

        xAgeValues.clear();
        yAgeValues.clear();
        pieAgeValues.clear();
        for (int i = 0; i < data.getAge_array().size(); i++) {
            xAgeValues.add(data.getAge_array().get(i));
            yAgeValues.add(data.getAge_total().get(i).floatValue());
            pieAgeValues.put(data.getAge_array().get(i), data.getAge_zhanbi().get(i));
        }
        MPChartHelper.setBarChart(barChartAge, xAgeValues, yAgeValues, null, 10f, Color.rgb(45, 85, 156));
        MPChartHelper.setPieChart(pieChartAge, pieAgeValues, "年龄", true,"AGE");

        xEduValues.clear();
        yEduValues.clear();
        pieEduValues.clear();
        for (int i = 0; i < data.getXueli_array().size(); i++) {
            xEduValues.add(data.getXueli_array().get(i));
            yEduValues.add(data.getXueli_list().get(i).floatValue());
            pieEduValues.put(data.getXueli_array().get(i), data.getXueli_zhanbi().get(i));
        }
        MPChartHelper.setBarChart(barChartEdu, xEduValues, yEduValues, null, 10f,
                Color.rgb(45, 85, 156));
        MPChartHelper.setPieChart(pieChartEdu, pieEduValues, "学历", true,"EDU");

        xZzmmValues.clear();
        yZzmmValues.clear();
        pieZzmmValues.clear();
        for (int i = 0; i < data.getPolitic_array().size(); i++) {
            xZzmmValues.add(data.getPolitic_array().get(i));
            yZzmmValues.add(data.getPolitic_list().get(i).floatValue());
            pieZzmmValues.put(data.getPolitic_array().get(i), data.getPolitic().get(i));
        }
        MPChartHelper.setBarChart(barChartZzmm, xZzmmValues, yZzmmValues, null, 10f,
                Color.rgb(45, 85, 156));
        MPChartHelper.setPieChart(pieChartZzmm, pieZzmmValues, "政治面貌", true,"ZZMM");

    }

    /**
     * These chart buffers live in fields and are refilled on each reply.
     */
    private List<String> xSexValues = new ArrayList();
    private List<Float> ySexValues = new ArrayList();
    private Map<String, Float> pieSexValues = new HashMap<>();
    private List<String> xAgeValues = new ArrayList();
    private List<Float> yAgeValues = new ArrayList();
    private Map<String, Float> pieAgeValues = new HashMap<>();
    private List<String> xEduValues = new ArrayList();
    private List<Float> yEduValues = new ArrayList();
    private Map<String, Float> pieEduValues = new HashMap<>();
    private List<String> xZzmmValues = new ArrayList();
    private List<Float> yZzmmValues = new ArrayList();
    private Map<String, Float> pieZzmmValues = new HashMap<>();

    FilterTabView ftb_filter;

    TextView tv_title_num;
    EditText etSearch;
    TextView tv_total_nums;

    /**
     * For the four section headers, the other three sections are hidden first and then the clicked
     * one is toggled, so at most one is open and a second click on the same header closes it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.age:
                gone(ll_sex, ll_edu, ll_zzmm);
                setIsVisible(ll_age);
                setArrowRight(ll_age, imgAge);
                break;
            case R.id.sex:
                gone(ll_age, ll_edu, ll_zzmm);
                setIsVisible(ll_sex);
                setArrowRight(ll_sex, imgSex);
                break;
            case R.id.zzmm:
                gone(ll_sex, ll_age, ll_edu);
                setIsVisible(ll_zzmm);
                setArrowRight(ll_zzmm, imgZzmm);
                break;
            case R.id.edu:
                gone(ll_sex, ll_age, ll_zzmm);
                setIsVisible(ll_edu);
                setArrowRight(ll_edu, imgEdu);
                break;
            // Passes the current id, type and filterBean. Before any filter choice or search
            // result, both id and filterBean can still be null.
            case R.id.layout_nums:
                GanbuListActivity.start(activity, id, type, filterBean);
                break;

        }
    }


    /**
     * Flips the section between visible and gone, based on its state at the moment of the call.
     */
    private void setIsVisible(LinearLayout llView) {
        if (isVisible(llView)) {
            gone(llView);
        } else {
            visible(llView);
        }
    }

    /**
     * All four arrows are reset first. Then only the given section's arrow points down, and only
     * if that section is now visible. This must run after setIsVisible, so that it reads the state
     * after the toggle.
     */
    private void setArrowRight(LinearLayout llView, ImageView imageView) {
        imgAge.setImageResource(R.mipmap.arrow_right);
        imgSex.setImageResource(R.mipmap.arrow_right);
        imgEdu.setImageResource(R.mipmap.arrow_right);
        imgZzmm.setImageResource(R.mipmap.arrow_right);
        if (isVisible(llView)) {
            imageView.setImageResource(R.mipmap.arrow_down);
        } else {
            imageView.setImageResource(R.mipmap.arrow_right);
        }
    }

}
