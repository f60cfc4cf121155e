/*
 * Shows five head counts for the area picked in a filter tab and opens a list screen for one of
 * the five categories on tap. The id field starts at "0". onSelectResult changes it, and it is
 * read by both getData and the click handlers. filterBean carries the tab selection on to the list
 * screen. getData sends id with type 1 to shuji and writes each count followed by "人" into its
 * text view.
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

public class ChufaActivity extends BaseActivity implements OnSelectResultListener {


    @BindView(R.id.ftbFilter)
    FilterTabView ftbFilter;
    @BindView(R.id.tv_yuetan)
    TextView tvYuetan;
    @BindView(R.id.tv_mianzhi)
    TextView tvMianzhi;
    @BindView(R.id.tv_tingzhi)
    TextView tvTingzhi;
    @BindView(R.id.tv_jiantao)
    TextView tvJiantao;
    @BindView(R.id.tv_cizhi)
    TextView tvCizhi;

    /**
     * "0" is sent until the user picks an area in the filter; a "-1" town selection also resets it
     * to "0".
     */
    private String id = "0";
    /**
     * Stays null until the first filter selection, and is passed to ShujiListActivity as it is,
     * null included.
     */
    private FilterBean filterBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chufa;
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("受到处罚情况");
        initFilter(ftbFilter);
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
     * The clicks are bound to container ids, not to the tv_ count views. Each container passes a
     * fixed type string from "6" to "10" together with the current id and filter. Example: tapping
     * mianzhi with id "12" starts the list with "12" and "7".
     */
    @OnClick({R.id.yuetan, R.id.mianzhi, R.id.tingzhi, R.id.jiantao, R.id.cizhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yuetan:
                ShujiListActivity.start(activity, id, "6",filterBean);
                break;
            case R.id.mianzhi:
                ShujiListActivity.start(activity, id, "7",filterBean);
                break;
            case R.id.tingzhi:
                ShujiListActivity.start(activity, id, "8",filterBean);
                break;
            case R.id.jiantao:
                ShujiListActivity.start(activity, id, "9",filterBean);
                break;
            case R.id.cizhi:
                ShujiListActivity.start(activity, id, "10",filterBean);
                break;
        }
    }

    @Override
    public void onSelectResult(FilterResultBean resultBean) {

        // Only popup type 0 is handled; other popup types leave id and data unchanged.
        if (resultBean.getPopupType() == 0) {
            // Ids become strings by concatenation so the "-1" sentinel can be compared as text and
            // id can be sent as is.
            String town_id = resultBean.getItemId() + "";
            String village_id = resultBean.getChildId() + "";
            // Town -1 means the whole area: id becomes "0" and the result bean is edited to item 0
            // and the fixed name before filterBean copies it. Town 5 with child -1 gives id "5";
            // town 5 with child 23 gives id "23".
            if (town_id.equals("-1")) {
                id = "0";
                resultBean.setItemId(0);
                resultBean.setName("高密市");
            } else if (village_id.equals("-1")) {
                id = town_id;
            } else {
                id = village_id;
            }
            Log.e("gy", "ID：" + id);
            // Built after the edits above, so a reset selection is stored with item 0 and the
            // fixed name, not -1.
            filterBean=new FilterBean(resultBean.getPopupIndex(),resultBean.getItemId(),resultBean.getName(),resultBean.getChildId());
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> list) {

    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // type is always 1 for this screen.
        map.put("type", 1);
        RetrofitClient.getInstance().createApi().shuji(map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ShujiBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(ShujiBean.DataBean dataBean) {

                        // The five counts are written in order, chengfa1 to chengfa5, to the views
                        // that match the five click targets.
                        tvYuetan.setText(dataBean.getChengfa1_count() + "人");
                        tvMianzhi.setText(dataBean.getChengfa2_count() + "人");
                        tvTingzhi.setText(dataBean.getChengfa3_count() + "人");
                        tvJiantao.setText(dataBean.getChengfa4_count() + "人");
                        tvCizhi.setText(dataBean.getChengfa5_count() + "人");
                    }
                });
    }
}
