/*
 * Shows how many people fall into each star grade for the selected area, fetched from the server
 * and refetched whenever a new area is picked in the filter tab. The id field holds the area to
 * query and is shared by the request, the filter callback and the row clicks. initView must
 * register this activity as the filter listener before picks reach onSelectResult, which rewrites
 * id and filterBean and then calls getData. Tapping a grade row opens ShujiListActivity with the
 * current id, a grade code and the last filter state.
 */
package com.fenrotra.ui.activity;

import android.util.Log;
import android.view.View;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class XingjiActivity extends BaseActivity implements OnSelectResultListener {
    @BindView(R.id.ftb_filter)
    FilterTabView ftbFilter;
    @BindView(R.id.tv_touyan_nums)
    TextView tvTouyanNums;
    @BindView(R.id.tv_wuxing_nums)
    TextView tvWuxingNums;
    @BindView(R.id.tv_sixing_nums)
    TextView tvSixingNums;
    @BindView(R.id.tv_sanxing_nums)
    TextView tvSanxingNums;
    @BindView(R.id.tv_erxing_nums)
    TextView tvErxingNums;
    @BindView(R.id.tv_touyan_name)
    TextView tv_touyan_name;
    //高密市ID是0
    private String id = "0";
    /**
     * Stays null until the first popup-type-0 pick, so rows tapped before any pick pass null to
     * ShujiListActivity.
     */
    private FilterBean filterBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingji;
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("星级评定情况");
        initFilter(ftbFilter);
        tv_touyan_name.setText("\"头雁\"");
        // Without this registration onSelectResult is never called and the counts stay on the
        // initial area.
        ftbFilter.setOnSelectResultListener(this);
    }

    @Override
    protected void initData() {
        // The first load runs with the default id "0", before any filter pick.
        getData();
    }

    /**
     * Grade codes are not star counts: the lead row sends "5", five-star "1", four-star "2",
     * three-star "3" and two-star "4".
     */
    @OnClick({R.id.ll_touyan, R.id.ll_wuxing, R.id.ll_sixing, R.id.ll_sanxing, R.id.ll_erxing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_touyan:
                //头雁列表
                ShujiListActivity.start(activity, id, "5", filterBean);
                break;
            case R.id.ll_wuxing:
                //五星级人员列表
                ShujiListActivity.start(activity, id, "1", filterBean);
                break;
            case R.id.ll_sixing:
                //四星级人员列表
                ShujiListActivity.start(activity, id, "2", filterBean);
                break;
            case R.id.ll_sanxing:
                //三星级人员列表
                ShujiListActivity.start(activity, id, "3", filterBean);
                break;
            case R.id.ll_erxing:
                //二星级人员列表
                ShujiListActivity.start(activity, id, "4", filterBean);
                break;
            default:
                break;
        }
    }


    @Override
    public void onSelectResult(FilterResultBean resultBean) {
        // Only popup type 0 (the area picker) is handled; any other type leaves id and filterBean
        // untouched and sends no request.
        if (resultBean.getPopupType() == 0) {
            // Both ids are turned into strings so they can be compared with "-1". For example,
            // itemId 12 with childId -1 gives id "12", and itemId 12 with childId 30 gives id
            // "30".
            String town_id = "" + resultBean.getItemId();
            String village_id = "" + resultBean.getChildId();
            if (town_id.equals("-1")) {//表示没有选中镇
                //id 默认就是高密市的id
                id = "0";
                // The result bean is reset to item 0 and the city name so that the FilterBean
                // built below records the city-level choice.
                resultBean.setItemId(0);
                resultBean.setName("高密市");

            } else {
                if (village_id.equals("-1")) {//村为空，则选取镇的id
                    id = town_id;
                } else {
                    id = village_id;//都不为空，选取村的id

                }
            }
            Log.e("gy", "ID：" + id);
            // This is built after the reset above, so a cleared town is stored as item 0 rather
            // than -1.
            filterBean = new FilterBean(resultBean.getPopupIndex(), resultBean.getItemId(),
                    resultBean.getName(), resultBean.getChildId());
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> resultList) {

    }


    private void getData() {
        // The request sends the chosen area id plus a fixed type of 1.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", 1);
        RetrofitClient.getInstance().createApi().shuji(map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ShujiBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(ShujiBean.DataBean bean) {
                        // Each count is shown with a "人" suffix; for example, 12 becomes "12人".
                        tvTouyanNums.setText(bean.getLead_count() + "人");
                        tvWuxingNums.setText(bean.getStar5_count() + "人");
                        tvSixingNums.setText(bean.getStar4_count() + "人");
                        tvSanxingNums.setText(bean.getStar3_count() + "人");
                        tvErxingNums.setText(bean.getStar2_count() + "人");
                    }
                });
    }


}
