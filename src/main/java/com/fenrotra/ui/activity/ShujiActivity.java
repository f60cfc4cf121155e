/*
 * Menu screen for party secretary information. Each of six image buttons opens its own screen:
 * basic statistics, appointment method, years in office, star rating, filing management, and
 * investigation or criminal penalty records. All six clicks go through one handler that switches
 * on the view id, and an id with no matching case does nothing.
 */
package com.fenrotra.ui.activity;

import android.view.View;

import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;

import butterknife.OnClick;

public class ShujiActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shuji;
    }

    @Override
    protected void initView() {
        setTitle("高密市党组织书记信息");
    }

    @OnClick({R.id.iv_jbxx, R.id.iv_rzfs, R.id.iv_rznx, R.id.iv_xjpd, R.id.iv_sjbagl, R.id.iv_sdcf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jbxx:
                toActivity(ShujiTongjiActivity.class);//基本信息
                break;
            case R.id.iv_rzfs:
                toActivity(RenzhiActivity.class);//任职方式
                break;
            case R.id.iv_rznx:
                toActivity(NianxianActivity.class);//书记任职年限
                break;
            case R.id.iv_xjpd:
                toActivity(XingjiActivity.class);//星级评定
                break;
            case R.id.iv_sjbagl:
                toActivity(BeianActivity.class);//书记备案管理
                break;
            case R.id.iv_sdcf:
                toActivity(ChufaActivity.class);//是否有审查调查或刑事处罚
                break;
        }
    }
}
