/*
 * Statistics screen with three modes, chosen by the "type" extra: "cun", "ruan" or "sq". initView
 * uses the mode to set the title, show or hide rows, relabel the counters and build the matching
 * filter. getData chooses the endpoint path by mode and sends the chosen area id and the search
 * keyword. setData does one of two things. For a level 3 or 4 result it opens
 * VillageDetailActivity. Otherwise it fills the counters and two bar and pie chart pairs. id and
 * filterBean are shared by the filter callback, the search button and setData, so a search reuses
 * the last chosen area.
 */
package com.fenrotra.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.CunTongjiBean;
import com.fenrotra.bean.FilterBean;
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

import butterknife.BindView;
import butterknife.OnClick;

public class CunShequActivity extends BaseActivity implements OnSelectResultListener {
    @BindView(R.id.pieChart_mqsr)
    PieChart pieChartMqsr;
    @BindView(R.id.barChart_mqsr)
    BarChart barChartMqsr;
    @BindView(R.id.ll_mqsr)
    LinearLayout llMqsr;
    @BindView(R.id.pieChart_sr)
    PieChart pieChartSr;
    @BindView(R.id.barChart_sr)
    BarChart barChartSr;
    @BindView(R.id.ll_shouru)
    LinearLayout llShouru;
    @BindView(R.id.ftb_filter)
    FilterTabView ftbFilter;
    @BindView(R.id.img_mqsr)
    ImageView imgMqsr;
    @BindView(R.id.mqsr)
    LinearLayout mqsr;
    @BindView(R.id.img_shouru)
    ImageView img_shouru;
    @BindView(R.id.shouru)
    LinearLayout shouru;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_csqsl)
    TextView tvCsqsl;
    @BindView(R.id.tv_rksl)
    TextView tvRksl;
    @BindView(R.id.tv_dysjsl)
    TextView tvDysjsl;
    @BindView(R.id.tv_clwgb)
    TextView tvClwgb;
    @BindView(R.id.tv_pkhsl)
    TextView tvPkhsl;
    @BindView(R.id.tv_jtjyxsr)
    TextView tvJtjyxsr;
    @BindView(R.id.tv_rrhscsl)
    TextView tvRrhscsl;
    @BindView(R.id.rl_rrhs)
    RelativeLayout rlRrhs;
    @BindView(R.id.rl_csq)
    RelativeLayout rlCsq;
    @BindView(R.id.rl_rrhs2)
    RelativeLayout rlRrhs2;
    @BindView(R.id.tv_rrhscsl2)
    TextView tvRrhscsl2;
    @BindView(R.id.tv_dysl)
    TextView tvDysl;
    @BindView(R.id.tv_zzxqsl)
    TextView tvZzxqsl;
    @BindView(R.id.tv_jcwgsl)
    TextView tvJcwgsl;
    @BindView(R.id.tv_zqdwsl)
    TextView tvZqdwsl;
    @BindView(R.id.tv_wyqysl)
    TextView tvWyqysl;
    @BindView(R.id.img_jtnc)
    ImageView imgJtnc;
    @BindView(R.id.img_jtzc)
    ImageView imgJtzc;
    @BindView(R.id.img_jtfz)
    ImageView imgJtfz;
    @BindView(R.id.img_snzsr)
    ImageView imgSnzsr;
    @BindView(R.id.img_snzsr2)
    ImageView imgSnzsr2;
    @BindView(R.id.img_jcwgsl)
    ImageView imgJcwgsl;
    @BindView(R.id.img_zdcy)
    ImageView imgZdcy;
    @BindView(R.id.img_hzzz)
    ImageView imgHzzz;
    @BindView(R.id.img_cbqy)
    ImageView imgCbqy;
    @BindView(R.id.img_zqdwsl)
    ImageView imgZqdwsl;
    @BindView(R.id.img_wyqysl)
    ImageView imgWyqysl;
    @BindView(R.id.img_zzxqsl)
    ImageView imgZzxqsl;
    @BindView(R.id.img_sndzzc)
    ImageView imgSndzzc;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.tv_tongji_names)
    TextView tvTongjiNames;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_gn_nums)
    TextView tvGnNums;
    @BindView(R.id.tv_tongji_gb)
    TextView tvTongjiGb;
    /**
     * Null until a filter selection; getData then leaves the id parameter out entirely.
     */
    private String id;
    /**
     * Read from the intent in initView; getData calls type.equals directly, so the screen must be
     * started with a type, as start does.
     */
    private String type;
    /**
     * The last filter selection, used to set the tab label again after a jump to the village
     * detail page; null before any selection.
     */
    private FilterBean filterBean;

    /**
     * Sole way this file puts the mode extra on the intent; callers pass "cun", "ruan" or "sq".
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, CunShequActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cun_tongji;
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void initView() {
        // A value other than the three modes leaves the title, rows and filter at their layout
        // defaults.
        type = getIntent().getStringExtra("type");
        if ("cun".equals(type)) {
            setTitle("高密市村（社区）信息");
            initFilter(ftbFilter);
        } else if ("ruan".equals(type)) {
            // The "ruan" mode hides the count row and the first rrhs row and shows the second rrhs
            // row; both rrhs views receive the same count in setData.
            rlCsq.setVisibility(View.GONE);
            rlRrhs.setVisibility(View.GONE);
            rlRrhs2.setVisibility(View.VISIBLE);
            setTitle("高密市软弱涣散村信息");
            initRuanFilter(ftbFilter);
        } else if ("sq".equals(type)) {
            setTitle("高密市城市社区信息");
            // The "sq" mode relabels the counters and swaps layout1 and layout2 for layout3 and
            // layout4.
            tvNums.setText("社区数量");
            tvGnNums.setText("社区两委干部数量");
            tvTongjiNames.setText("社区数量");
            tvTongjiGb.setText("社区两委干部数量");
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.VISIBLE);
            initShequFilter(ftbFilter);
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void configViews() {
        ftbFilter.setOnSelectResultListener(this);
    }

    /**
     * Opening one section first hides the other, then toggles its own, so at most one is open; the
     * arrows are then reset to match. The search button reloads with the current id and the typed
     * keyword.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.mqsr, R.id.shouru, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mqsr:
                gone(llShouru);
                setIsVisible(llMqsr);
                setArrowRight(llMqsr, imgMqsr);
                break;
            case R.id.shouru:
                gone(llMqsr);
                setIsVisible(llShouru);
                setArrowRight(llShouru, img_shouru);
                break;
            case R.id.tv_search:
                getData();
                break;
        }
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // If type matches none of the three modes, url stays empty and is still passed to the
        // request.
        String url = "";

        String keyword = etSearch.getText().toString();
        // isEmpty covers both null before any selection and an empty id.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("type", 1);
        // The keyword is always sent, as an empty string when the box is blank.
        map.put("keyword", keyword);
        if (type.equals("cun")) {
            url = "/api/Bigscreen/cun_shequ";
        } else if ("ruan".equals(type)) {
            url = "/api/Bigscreen/huansan_cun";
        } else if ("sq".equals(type)) {
            url = "/api/Bigscreen/city_shequ";
            // The "sq" mode adds shequ=1 to the parameters.
            map.put("shequ", 1);
        }
        // One API method serves all three modes because the path is passed in as an argument.
        RetrofitClient.getInstance().createApi().cun_shequ(url, map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<CunTongjiBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(CunTongjiBean.DataBean dataBean) {
                        // A null payload changes nothing, and the views keep their earlier values.
                        if (dataBean == null) return;
                        setData(dataBean);

                    }


                });
    }

    /**
     * These lists and maps are reused across requests. They are cleared at the start of each fill
     * so the charts never carry over earlier bars or slices.
     */
    private List<String> xQnsrValues = new ArrayList<>();
    private List<Float> yQnsrValues = new ArrayList<>();
    private Map<String, Float> pieQnsrValues = new HashMap<>();

    /**
     * The cun arrays fill the Qnsr set, which feeds the sr charts; the ganbu arrays fill this Mqsr
     * set, which feeds the mqsr charts.
     */
    private List<String> xMqsrValues = new ArrayList<>();
    private List<Float> yMqsrValues = new ArrayList<>();
    private Map<String, Float> pieMqsrValues = new HashMap<>();

    private void setData(CunTongjiBean.DataBean dataBean) {

        // Level 3 and 4 results open the village detail page instead of the charts
        if (dataBean.getLevel() == 3 || dataBean.getLevel() == 4) {
            // The charts and counters are left untouched here. The search box is cleared so the
            // keyword does not linger, and the tab label is restored from the last selection.
            VillageDetailActivity.start(activity, dataBean.getVillage_id() + "", dataBean.getTitle(), dataBean.getLevel());
            etSearch.setText("");
            if (filterBean != null)
                ftbFilter.setTabName(filterBean.popupIndex, filterBean.itemId, filterBean.name, filterBean.childId);
            return;
        }


        tvCsqsl.setText(dataBean.getCun_count());
        tvRksl.setText(dataBean.getRk_count());
        tvDysjsl.setText(dataBean.getDy_count());
        tvClwgb.setText(dataBean.getLw_count());
        tvPkhsl.setText(dataBean.getPk_count());
        tvJtjyxsr.setText(dataBean.getJtjy_count());
        tvRrhscsl.setText(dataBean.getRr_count());
        tvRrhscsl2.setText(dataBean.getRr_count());
        // tvDysjsl was set from dy_count above; this later assignment from dysj_count is the value
        // that stays, while tvDysl gets dy_count.
        tvDysjsl.setText(dataBean.getDysj_count());
        tvZzxqsl.setText(dataBean.getZzxqsl());
        tvJcwgsl.setText(dataBean.getWgs());
        tvZqdwsl.setText(dataBean.getZqjgsl());
        tvWyqysl.setText(dataBean.getWyqysl());
        tvDysl.setText(dataBean.getDy_count());


        xQnsrValues.clear();
        yQnsrValues.clear();
        pieQnsrValues.clear();
        // The loop runs over cun_array's size and indexes cun_list and cun_zhanbi with the same i,
        // so those lists must be at least as long. Labels ["A","B"] with counts [3,5] give bars 3
        // and 5. Because the pie map is keyed by label, duplicate labels merge into one slice
        // holding the last share.
        for (int i = 0; i < dataBean.getCun_array().size(); i++) {
            xQnsrValues.add(dataBean.getCun_array().get(i));
            yQnsrValues.add((float) dataBean.getCun_list().get(i));
            pieQnsrValues.put(dataBean.getCun_array().get(i), dataBean.getCun_zhanbi().get(i));
        }

        // The bar chart gets no legend text (null) and a fixed blue; the pie gets its title and
        // the "NUM" key.
        MPChartHelper.setBarChart(barChartSr, xQnsrValues, yQnsrValues, null, 10, Color.rgb(45, 85, 156));
        MPChartHelper.setPieChart(pieChartSr, pieQnsrValues, "村（社区）数量", true, "NUM");


        xMqsrValues.clear();
        yMqsrValues.clear();
        pieMqsrValues.clear();
        // Same pairing rule as the loop above, applied to ganbu_array with ganbu_list and
        // ganbu_zhanbi.
        for (int i = 0; i < dataBean.getGanbu_array().size(); i++) {
            xMqsrValues.add(dataBean.getGanbu_array().get(i));
            yMqsrValues.add((float) dataBean.getGanbu_list().get(i));
            pieMqsrValues.put(dataBean.getGanbu_array().get(i), dataBean.getGanbu_zhanbi().get(i));
        }
        MPChartHelper.setBarChart(barChartMqsr, xMqsrValues, yMqsrValues, "村两委干部数量", 10, Color.rgb(45, 85, 156));

        // "cun" and "ruan" use the "GBNUMS" pie key; every other type, including "sq", falls to
        // "SQZHIWEI".
        if (type.equals("cun") || type.equals("ruan")) {
            MPChartHelper.setPieChart(pieChartMqsr, pieMqsrValues, "村两委干部数量", true, "GBNUMS");
        } else {
            MPChartHelper.setPieChart(pieChartMqsr, pieMqsrValues, "村两委干部数量", true, "SQZHIWEI");
        }
    }


    /**
     * Toggles between shown and gone using the base class helpers.
     */
    private void setIsVisible(LinearLayout layout) {
        if (isVisible(layout)) {
            gone(layout);
        } else {
            visible(layout);
        }
    }

    /**
     * Both arrows are reset to right first, so only the section just toggled open shows the down
     * arrow. Example: tapping mqsr while it is closed leaves imgMqsr down and img_shouru right.
     */
    private void setArrowRight(LinearLayout layout, ImageView img) {
        img_shouru.setImageResource(R.mipmap.arrow_right);
        imgMqsr.setImageResource(R.mipmap.arrow_right);
        if (isVisible(layout)) {
            img.setImageResource(R.mipmap.arrow_down);
        } else {
            img.setImageResource(R.mipmap.arrow_right);
        }
    }


    @Override
    public void onSelectResult(FilterResultBean resultBean) {

        if (resultBean.getPopupType() == 0) {
            // The search box is cleared so an old keyword does not narrow the newly chosen area.
            etSearch.setText("");
            String town_id = resultBean.getItemId() + "";
            String village_id = resultBean.getChildId() + "";
            // Same id mapping: town -1 gives "0", child -1 gives the town id, otherwise the child
            // id. Unlike ChufaActivity, the bean is not edited, so filterBean keeps the -1 item
            // id.
            if (town_id.equals("-1")) {
                id = "0";
            } else if (village_id.equals("-1")) {
                id = town_id;
            } else {
                id = village_id;
            }
            Log.e("gy", "ID：" + id);
            filterBean = new FilterBean(resultBean.getPopupIndex(), resultBean.getItemId(), resultBean.getName(), resultBean.getChildId());
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> list) {

    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
