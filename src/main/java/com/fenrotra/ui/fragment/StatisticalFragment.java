/*
 * Shows statistics charts for a chosen area and cadre type: an age bar chart split by sex, plus
 * pie charts for sex, education, political status and source channel. Loading starts in initData
 * with whatever area and type the fields hold. The filter tabs are only built when a sticky
 * "organization" string event arrives, so the event registration in initView must stay paired with
 * the unregister in onDestroyView. Each filter choice rewrites town_id, village_id or type and
 * calls getData again. getData refills the shared value lists and maps and redraws every chart.
 */
package com.fenrotra.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.base.BaseFragment;
import com.fenrotra.bean.FilterAreaEntity;
import com.fenrotra.bean.FilterChildAreasEntity;
import com.fenrotra.bean.FilterEntity;
import com.fenrotra.bean.FilterSelectedEntity;
import com.fenrotra.bean.OrganizationBean;
import com.fenrotra.bean.StatisticsBean;
import com.fenrotra.filtertab.FilterInfoBean;
import com.fenrotra.filtertab.FilterResultBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.utils.StatusBarUtil;
import com.fenrotra.utils.chart.MPChartHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StatisticalFragment extends BaseFragment {
    @BindView(R.id.barChart_year)
    BarChart barChartYear;
    @BindView(R.id.pieChart_sex)
    PieChart pieChartSex;
    @BindView(R.id.pieChart_edu)
    PieChart pieChartEdu;
    @BindView(R.id.pieChart_zz)
    PieChart pieChartZz;
    @BindView(R.id.pieChart_lyqd)
    PieChart pieChartLyqd;
    @BindView(R.id.ftb_filter)
    FilterTabView ftb_filter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_zzmm)
    LinearLayout layout_zzmm;
    @BindView(R.id.layout_lyqd)
    LinearLayout layout_lyqd;
    /**
     * Request parameters shared by the filter listener and getData; type starts at "0", the tid of
     * the first type option.
     */
    private String town_id, village_id,type = "0";

    /**
     * Age labels and the two bar series are index-aligned: entry i of each belongs to the same age
     * group.
     */
    private List<String> xAxisValues = new ArrayList<>();
    private List<Float> yAxisValues1 = new ArrayList<>();
    private List<Float> yAxisValues2 = new ArrayList<>();
    /**
     * Sex, education and political maps always reuse the same fixed keys, so each load overwrites
     * them; the source-channel map has server-supplied keys and is cleared instead.
     */
    private Map<String, Float> pieSexValues = new HashMap<>(),
            pieEduValues = new HashMap<>(),
            pieZzValues = new HashMap<>(),
            pieLyqdValues = new HashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_statistical;
    }

    @Override
    public boolean showLoading() {
        return false;
    }

    @Override
    public void initView() {
        // Registration receives sticky events, so an "organization" event posted before this
        // fragment existed is still delivered and builds the filter.
        EventBus.getDefault().register(this);
        StatusBarUtil.getInstance().setPaddingSmart(getActivity(), tv_title);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are released stops toStatistical from touching ftb_filter
        // after the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(sticky = true)
    public void toStatistical(String msg) {
        // Only the exact string "organization" rebuilds the filter; any other sticky String is
        // ignored.
        if (msg.equals("organization")) {
            initFilter();
        }
    }

    private void initFilter() {
        // With no organizations loaded there is nothing to filter on, and the existing tabs are
        // left as they are.
        if (isEmpty(AppConfig.organizations)) {
            return;
        }
        // Old tabs are removed first so a repeated "organization" event does not add a duplicate
        // pair of tabs.
        ftb_filter.removeViews();
        FilterEntity filterEntity = new FilterEntity();
        filterEntity.setArea(areaList(AppConfig.organizations));


        List<FilterSelectedEntity> typeList = new ArrayList<>();

        FilterSelectedEntity selectedEntity0 = new FilterSelectedEntity();
        selectedEntity0.setName("全部");
        selectedEntity0.setTid(0);
        FilterSelectedEntity selectedEntity1 = new FilterSelectedEntity();
        selectedEntity1.setName("党组织书记");
        selectedEntity1.setTid(1);
        FilterSelectedEntity selectedEntity2 = new FilterSelectedEntity();
        selectedEntity2.setName("“两委”干部");
        selectedEntity2.setTid(2);
        typeList.add(selectedEntity0);
        typeList.add(selectedEntity1);
        typeList.add(selectedEntity2);

        // The area tab uses popup type 0 and the cadre-type tab uses popup type 2, and
        // onSelectResult tells them apart by these numbers.
        FilterInfoBean filter_address = new FilterInfoBean(AppConfig.LOGIN + "\t\t",0,filterEntity.getArea());
        FilterInfoBean filter_state = new FilterInfoBean("户型",2,typeList);

        ftb_filter.addFilterItem(filter_address.getTabName(), filter_address.getFilterData(), filter_address.getPopupType(), 0);
        ftb_filter.addFilterItem(filter_state.getTabName(), filter_state.getFilterData(), filter_state.getPopupType(), 1);
        ftb_filter.setOnSelectResultListener(new OnSelectResultListener() {
            @Override
            public void onSelectResult(FilterResultBean resultBean) {
                // Only popup types 0 and 2 trigger a reload; results from any other type are
                // dropped.
                if (resultBean.getPopupType() == 0) {
                    town_id = "" + resultBean.getItemId();
                    village_id = "" + resultBean.getChildId();
                    // -1 marks a "whole" entry from areaList and is sent as "0". For example,
                    // picking an organization's own first child gives childId -1, so village_id
                    // becomes "0".
                    if (town_id.equals("-1")) town_id = "0";
                    if (village_id.equals("-1")) village_id = "0";
                    getData();
                }else if (resultBean.getPopupType() == 2) {
                    type = "" + resultBean.getItemId();
                    getData();
                }
            }

            @Override
            public void onSelectResultList(List<FilterResultBean> resultBeans) {
            }
        });
    }

    /**
     * The area list of the filter; BaseActivity builds its area filters from it too.
     */
    public static List<FilterAreaEntity> areaList(List<OrganizationBean> organizations) {
        List<FilterAreaEntity> areaList = new ArrayList<>();
        // For this specific login value, a leading entry with id -1 and an empty child list is
        // added so the user can pick the whole area.
        if (AppConfig.LOGIN.equals("高密市")) {
            FilterAreaEntity entity0 = new FilterAreaEntity();
            entity0.setChildAreas(new ArrayList<FilterChildAreasEntity>());
            entity0.setArea_id(-1);
            entity0.setName("高密市");
            areaList.add(entity0);
        }
        for (int i = 0; i < organizations.size(); i++) {
            OrganizationBean chosenBean = organizations.get(i);
            FilterAreaEntity entity = new FilterAreaEntity();
            entity.setName(chosenBean.dptName);
            entity.setArea_id(chosenBean.id);
            // Organizations with a null or empty sub_list get no child list set at all, so they
            // appear as areas without sub-entries.
            if (chosenBean.sub_list != null && !chosenBean.sub_list.isEmpty()) {
                List<FilterChildAreasEntity> childList = new ArrayList<>();
                FilterChildAreasEntity entity0 = new FilterChildAreasEntity();
                entity0.setStreet_id(-1);
                entity0.setName(chosenBean.dptName);
                // The organization's own child entry is preselected only when the login differs
                // from the value checked above.
                if (!AppConfig.LOGIN.equals("高密市")) {
                    entity0.setSelecteStatus(1);
                }
                childList.add(entity0);
                for (int i1 = 0; i1 < chosenBean.sub_list.size(); i1++) {
                    FilterChildAreasEntity entity1 = new FilterChildAreasEntity();
                    entity1.setName(chosenBean.sub_list.get(i1).dptName);
                    entity1.setStreet_id(chosenBean.sub_list.get(i1).id);
                    childList.add(entity1);
                }
                entity.setChildAreas(childList);
            }
            areaList.add(entity);
        }
        return areaList;
    }

    /**
     * Runs on the io/main schedulers from RxUtils.io_main. The first call happens before any
     * filter choice, with type "0" and town_id and village_id as they stand.
     */
    private void getData() {
        RetrofitClient.getInstance().createApi().statistics(town_id, village_id, type)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<StatisticsBean.DataBean>(activity) {
                    @Override
                    protected void onHandleSuccess(final StatisticsBean.DataBean dataBean) {
                        // A null payload leaves the previous chart data and layouts unchanged.
                        if (dataBean == null) return;
                        xAxisValues.clear();
                        yAxisValues1.clear();
                        yAxisValues2.clear();
                        // Only the source-channel map is cleared, because its keys change between
                        // responses while the other maps reuse the same keys.
                        pieLyqdValues.clear();
                        // The age array sets the loop length, so the man and woman arrays must
                        // each be at least that long or get(i) throws.
                        for (int i = 0; i < dataBean.getAge_array().size(); i++) {
                            xAxisValues.add(dataBean.getAge_array().get(i));
                            yAxisValues1.add(dataBean.getMan_array().get(i).floatValue());
                            yAxisValues2.add(dataBean.getWoman_array().get(i).floatValue());
                        }

                        // put replaces the previous value for each fixed key, which is why these
                        // maps need no clearing.
                        pieSexValues.put("男性", dataBean.getMan_radio());
                        pieSexValues.put("女性", dataBean.getWoman_radio());
                        pieEduValues.put("博士及以上", (float) dataBean.getXueli_boshi());
                        pieEduValues.put("硕士", (float) dataBean.getXueli_suoshi());
                        pieEduValues.put("本科", (float) dataBean.getXueli_benke());
                        pieEduValues.put("专科", (float) dataBean.getXueli_zhuanke());
                        pieEduValues.put("高中及以下", (float) dataBean.getXueli_gaozhong());
                        pieZzValues.put("党员", (float) dataBean.getPolitic_1());
                        pieZzValues.put("预备党员", (float) dataBean.getPolitic_2());
                        pieZzValues.put("共青团员", (float) dataBean.getPolitic_3());
                        pieZzValues.put("群众", (float) dataBean.getPolitic_4());

                        // Source labels and shares are paired by index. A repeated label keeps
                        // only its last share.
                        for (int i = 0; i < dataBean.getLaiyuan_array().size(); i++) {
                            pieLyqdValues.put(dataBean.getLaiyuan_array().get(i), dataBean.getLaiyuan_zhanbi().get(i));
                        }

                        // Type "1" (tid of the second option) swaps the political-status section
                        // for the source-channel section; every other type shows the political
                        // section.
                        if ("1".equals(type)) {
                            layout_lyqd.setVisibility(View.VISIBLE);
                            layout_zzmm.setVisibility(View.GONE);
                        } else {
                            layout_lyqd.setVisibility(View.GONE);
                            layout_zzmm.setVisibility(View.VISIBLE);
                        }

                        // All five charts are redrawn even when one of the two sections is hidden.
                        MPChartHelper.setTwoBarChart(barChartYear, xAxisValues, yAxisValues1, yAxisValues2, "男性", "女性");
                        MPChartHelper.setPieChart(pieChartSex, pieSexValues, "性别", true, "SEX");
                        MPChartHelper.setPieChart(pieChartEdu, pieEduValues, "学历", true, "EDU");
                        MPChartHelper.setPieChart(pieChartZz, pieZzValues, "政治面貌", true, "ZZMM2");
                        MPChartHelper.setPieChart(pieChartLyqd, pieLyqdValues, "来源渠道", true, "LY");
                    }
                });
    }

}
