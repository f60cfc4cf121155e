/*
 * Shows three head counts for the area picked in a filter tab, and opens a list screen for any of
 * them. getData runs on start and after each selection in the first filter popup. It posts the
 * current area id to the shuji API and writes the mode1 to mode3 counts into the three text views.
 * The selection is also kept as a FilterBean. When a row is tapped, that bean, the id and a
 * per-row code are handed to ShujiListActivity.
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

public class RenzhiActivity extends BaseActivity implements OnSelectResultListener {
    @BindView(R.id.ftb_filter)
    FilterTabView ftbFilter;
    @BindView(R.id.tv_xuanju_nums)
    TextView tvXuanjuNums;
    @BindView(R.id.tv_renming_nums)
    TextView tvRenmingNums;
    @BindView(R.id.tv_guazhi_nums)
    TextView tvGuazhiNums;
    /**
     * Area id sent to the API and to the list screen. It is "0" until a first-level item other
     * than "-1" is picked.
     */
    private String id = "0";
    /**
     * Stays null until the first popup-0 selection, so a row tapped before that passes null to
     * ShujiListActivity.
     */
    private FilterBean filterBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renzhi;
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("任职方式");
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
     * Each row sends its own code, "11", "12" or "13", together with the current id and
     * filterBean.
     */
    @OnClick({R.id.ll_xuanju, R.id.ll_renming, R.id.ll_guazhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xuanju:
                ShujiListActivity.start(activity, id, "11", filterBean);
                break;
            case R.id.ll_renming:
                ShujiListActivity.start(activity, id, "12", filterBean);
                break;
            case R.id.ll_guazhi:
                ShujiListActivity.start(activity, id, "13", filterBean);
                break;
        }
    }

    @Override
    public void onSelectResult(FilterResultBean bean) {
        // Only popup type 0 changes the id; selections from other popup types are ignored here.
        if (bean.getPopupType() == 0) {
            //第一层是乡镇 第二层是村
            String itemid = bean.getItemId() + "";
            String childid = bean.getChildId() + "";
            //第一层选“全部”时 id 为 0，否则优先用第二层的 id
            if (itemid.equals("-1")) {
                id = "0";
                bean.setItemId(0);
                bean.setName("高密市");
            } else {
                // For example, item 5 with child -1 gives id "5", while item 5 with child 12 gives
                // id "12".
                if (childid.equals("-1")) {
                    id = itemid;
                } else {
                    id = childid;
                }
            }
            Log.e("gy", "ID：" + id);
            // Built after the reset above, so choosing the first-level "all" entry stores item id
            // 0 and the fixed name rather than -1.
            filterBean = new FilterBean(bean.getPopupIndex(), bean.getItemId(), bean.getName(), bean.getChildId());
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> beans) {

    }

    /**
     * Reads id when called, so onSelectResult sets id before calling it. Every request also
     * carries type 1.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", 1);
        RetrofitClient.getInstance().createApi()
                .shuji(map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ShujiBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(ShujiBean.DataBean dataBean) {
                        // Each count is shown followed by the unit "人".
                        tvXuanjuNums.setText(dataBean.getMode1_count() + "人");
                        tvRenmingNums.setText(dataBean.getMode2_count() + "人");
                        tvGuazhiNums.setText(dataBean.getMode3_count() + "人");
                    }
                });
    }
}
