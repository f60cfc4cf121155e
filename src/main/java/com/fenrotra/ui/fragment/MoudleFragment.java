/*
 * Serves as a menu screen of tiles, each of which opens another screen, some of them with a fixed
 * type string. AppConfig.TYPE decides whether the forum tile is shown. When TYPE is 1, the
 * unread-notice count is fetched in initView and again on every onResume, and the tv_num badge
 * shows the count only when it is positive.
 */
package com.fenrotra.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.base.BaseFragment;
import com.fenrotra.bean.NoticeCountBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.activity.CunShequActivity;
import com.fenrotra.ui.activity.GanbuActivity;
import com.fenrotra.ui.activity.JingyingActivity;
import com.fenrotra.ui.activity.LuntanActivity;
import com.fenrotra.ui.activity.NavigationActivity;
import com.fenrotra.ui.activity.SearchActivity;
import com.fenrotra.ui.activity.SettingActivity;
import com.fenrotra.ui.activity.ShujiActivity;
import com.fenrotra.utils.StatusBarUtil;

public class MoudleFragment extends BaseFragment {

    @BindView(R.id.rl_head)
    LinearLayout rl_head;
    @BindView(R.id.iv_sjlt)
    RelativeLayout iv_sjlt;
    @BindView(R.id.iv_null)
    ImageView iv_null;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_moudle;
    }

    @Override
    public boolean showLoading() {
        return false;
    }

    @Override
    public void initView() {
        StatusBarUtil.getInstance().setPaddingSmart(getActivity(), rl_head);
        // Only TYPE 1 sees the forum tile and its badge; other types hide the tile and make
        // iv_null INVISIBLE, which keeps its space in the layout instead of removing it.
        if (AppConfig.TYPE == 1) {
            iv_sjlt.setVisibility(View.VISIBLE);
            iv_null.setVisibility(View.GONE);
            getNoticeCount();
        } else {
            iv_sjlt.setVisibility(View.GONE);
            iv_null.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void configViews() {

    }

    /**
     * The bound ids are the tiles; each case below maps one id to the screen it opens.
     */
    @OnClick({R.id.iv_setting, R.id.iv_search, R.id.iv_location, R.id.iv_jtjysr, R.id.iv_hbgb, R.id.iv_lwgb, R.id.iv_dzzsj,
            R.id.iv_sjlt, R.id.iv_sqxx, R.id.iv_cxx, R.id.iv_rrhsc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                toActivity(SettingActivity.class);
                break;
            case R.id.iv_search:
                toActivity(SearchActivity.class);
                break;
            case R.id.iv_location:
                toActivity(NavigationActivity.class);
                break;
            case R.id.iv_jtjysr:
                toActivity(JingyingActivity.class);
                break;
            case R.id.iv_hbgb:
                // GanbuActivity and CunShequActivity are each started with different type strings:
                // hb and lw here, and sq, cun and ruan below.
                GanbuActivity.start(activity, "hb");
                break;
            case R.id.iv_lwgb:
                GanbuActivity.start(activity, "lw");
                break;
            case R.id.iv_dzzsj:
                toActivity(ShujiActivity.class);
                break;
            case R.id.iv_sjlt:
                toActivity(LuntanActivity.class);
                break;
            case R.id.iv_sqxx:
                CunShequActivity.start(activity, "sq");
                break;
            case R.id.iv_cxx:
                CunShequActivity.start(activity, "cun");
                break;
            case R.id.iv_rrhsc:
                CunShequActivity.start(activity, "ruan");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.TYPE == 1) {
            getNoticeCount();
        }
    }

    /**
     * 公告未读数量
     */
    private void getNoticeCount() {
        RetrofitClient.getInstance().createApi().notice_count(AppConfig.TOKEN)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<NoticeCountBean.DataBean>(activity) {
                    @Override
                    protected void onHandleSuccess(NoticeCountBean.DataBean dataBean) {
                        // A count of zero or less hides the badge; a count of 3, for example,
                        // shows "3".
                        if (dataBean.getCount() > 0) {
                            tv_num.setVisibility(View.VISIBLE);
                            tv_num.setText(dataBean.getCount() + "");
                        } else {
                            tv_num.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
