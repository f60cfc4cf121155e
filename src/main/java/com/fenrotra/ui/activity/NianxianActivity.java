/*
 * Shows six head counts for the selected area, each fetched together from the shuji endpoint with
 * type 1. The filter tab sets id from the chosen town or village and reloads the counts. Tapping a
 * row opens ShujiListActivity with the current id, a fixed code from 14 to 19 for that row, and
 * the last filter selection.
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

public class NianxianActivity extends BaseActivity implements OnSelectResultListener {


    @BindView(R.id.ftb_filter)
    FilterTabView ftbFilter;
    @BindView(R.id.tv_yinian)
    TextView tvYinian;
    @BindView(R.id.tv_yidaosan)
    TextView tvYidaosan;
    @BindView(R.id.tv_sandaowu)
    TextView tvSandaowu;
    @BindView(R.id.tv_wudaoshi)
    TextView tvWudaoshi;
    @BindView(R.id.tv_shidaoershi)
    TextView tvShidaoershi;
    @BindView(R.id.tv_ershishang)
    TextView tvErshishang;

    /**
     * Area id sent to the server and to the list screen. "0" is the default and is also set when
     * the top-level entry is chosen.
     */
    private String id = "0";
    /**
     * Null until the first filter selection, so rows tapped before any choice pass null to
     * ShujiListActivity.
     */
    private FilterBean filterBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nianxian;
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("任职年限");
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
     * Each row maps to one fixed code, from yinianxia → "14" to ershishang → "19", in the same
     * order as the count views.
     */
    @OnClick({R.id.yinianxia, R.id.yidaosan, R.id.sandaowu, R.id.wudaoshi, R.id.shidaoershi, R.id.ershishang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yinianxia:
                ShujiListActivity.start(activity, id, "14", filterBean);
                break;
            case R.id.yidaosan:
                ShujiListActivity.start(activity, id, "15", filterBean);
                break;
            case R.id.sandaowu:
                ShujiListActivity.start(activity, id, "16", filterBean);
                break;
            case R.id.wudaoshi:
                ShujiListActivity.start(activity, id, "17", filterBean);
                break;
            case R.id.shidaoershi:
                ShujiListActivity.start(activity, id, "18", filterBean);
                break;
            case R.id.ershishang:
                ShujiListActivity.start(activity, id, "19", filterBean);
                break;
        }

    }

    @Override
    public void onSelectResult(FilterResultBean resultBean) {
        // Only popup type 0, the area picker, changes id; other popup types are ignored here.
        if (resultBean.getPopupType() == 0) {
            String town_id = "" + resultBean.getItemId();
            String village_id = "" + resultBean.getChildId();

            // An item id of -1 is the top-level entry. It resets id to "0" and rewrites the result
            // to item 0 with a fixed name, so filterBean stores that name.
            if (town_id.equals("-1")) {
                id = "0";
                resultBean.setItemId(0);
                resultBean.setName("高密市");
            } else {
                // A child id of -1 means a town was picked without a village, so the town id is
                // used. For example, item 5 with child -1 gives id "5", while item 5 with child 12
                // gives "12".
                if (village_id.equals("-1")) {
                    id = town_id;
                } else {
                    id = village_id;
                }
            }
            Log.e("gy", "ID：" + id);
            // filterBean is built after the rewrite above, so it carries the adjusted item id and
            // name.
            filterBean = new FilterBean(resultBean.getPopupIndex(), resultBean.getItemId(), resultBean.getName(), resultBean.getChildId());
            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> list) {

    }


    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Type is always 1 on this screen; only id varies between requests.
        map.put("type", 1);
        RetrofitClient.getInstance().createApi().shuji(map).compose(RxUtils.io_main()).subscribe(new BaseObserver<ShujiBean.DataBean>(activity, loadService) {
            @Override
            protected void onHandleSuccess(ShujiBean.DataBean dataBean) {
                // The six fields are written in the same order as the rows, each suffixed with the
                // people unit.
                tvYinian.setText(dataBean.getIn_office1_count() + "人");
                tvYidaosan.setText(dataBean.getIn_office3_count() + "人");
                tvSandaowu.setText(dataBean.getIn_office5_count() + "人");
                tvWudaoshi.setText(dataBean.getIn_office10_count() + "人");
                tvShidaoershi.setText(dataBean.getIn_office11_count() + "人");
                tvErshishang.setText(dataBean.getIn_office20_count() + "人");
            }
        });
    }
}
