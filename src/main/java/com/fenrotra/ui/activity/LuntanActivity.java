/*
 * Shows the forum screen: a vertical tab strip of forum sections, each with its own list page,
 * plus search, posting and a notice badge. initData asks the server for the sections, then builds
 * one LuntanFragment and one title per section and links the tabs to the pager. Selecting a tab
 * stores that section's id, which the post button hands to ReleaseActivity. onResume asks for the
 * notice count each time the screen returns to the front and shows or hides the badge.
 */
package com.fenrotra.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.ForumClassBean;
import com.fenrotra.bean.NoticeCountBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.CommonPagerAdapter;
import com.fenrotra.ui.fragment.LuntanFragment;
import com.fenrotra.utils.ToastUtils;
import com.fenrotra.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * The five view fields without modifiers are filled by LuntanActivity_ViewBinding, so they are
 * null until binding has run.
 */
public class LuntanActivity extends BaseActivity {
    VerticalTabLayout mTab;
    NoScrollViewPager mViewPager;
    EditText etSearch;
    RelativeLayout rl_notice;
    ImageView imgNotice;
    private ArrayList<String> mTitlesList = new ArrayList<>();
    private ArrayList<Fragment> mFragmentsList = new ArrayList<>();
    /**
     * Section id passed to the post button; it stays "1" until the user selects a tab, then holds
     * the selected section's id as a string.
     */
    private String id = "1";
    /**
     * Server list of sections, kept so a tab position can be mapped back to its section id;
     * position i here matches tab i and fragment i.
     */
    private List<ForumClassBean.DataBean> classListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luntan;
    }

    @Override
    protected boolean showLoading() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("书记论坛");
        // The notice area is made visible here, and a tap opens NoticeActivity.
        rl_notice.setVisibility(View.VISIBLE);
        rl_notice.setOnClickListener(v -> toActivity(NoticeActivity.class));
        findViewById(R.id.send).setOnClickListener(v -> ReleaseActivity.start(activity, id, 1));
        mTab.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Tab positions follow the order of classListBean, so position 2 yields the id of
                // the third section returned by the server.
                id = classListBean.get(position).getId() + "";
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });

        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        String s = etSearch.getText().toString();
        // An empty query shows a toast and opens nothing; any other text, spaces included, is
        // passed on to SearchLuntanActivity.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast("请输入搜索内容");
            return;
        }
        SearchLuntanActivity.start(activity, s);
    }

    @Override
    protected void initData() {
        getForumClass();
    }


    /**
     * 论坛版块
     */
    private void getForumClass() {
        RetrofitClient.getInstance().createApi().forum_class(AppConfig.TOKEN).compose(RxUtils.io_main()).subscribe(new BaseObserver<List<ForumClassBean.DataBean>>(this, loadService) {
            @Override
            protected void onHandleSuccess(List<ForumClassBean.DataBean> dataBean) {
                // When isEmpty reports no sections, no fragments or adapter are built and the
                // pager stays empty.
                if (isEmpty(dataBean)) return;
                classListBean = dataBean;
                for (int i = 0; i < dataBean.size(); i++) {
                    mTitlesList.add(dataBean.get(i).getName());
                    LuntanFragment fragment = new LuntanFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment gets its section id as a string under the key "id", so a
                    // section with id 7 gets "7".
                    bundle.putString("id", dataBean.get(i).getId() + "");
                    fragment.setArguments(bundle);
                    mFragmentsList.add(fragment);
                }

                // Fragments and titles are added in the same loop, so index i in both lists
                // describes the same section.
                CommonPagerAdapter mAdapter = new CommonPagerAdapter(getSupportFragmentManager())
                        .setNewData(mFragmentsList, mTitlesList);
                mViewPager.setAdapter(mAdapter);
                mTab.setupWithViewPager(mViewPager);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling this on every resume refreshes the badge after the user comes back, for example
        // from NoticeActivity.
        getNoticeCount();
    }

    /**
     * 获取消息数量
     */
    private void getNoticeCount() {
        RetrofitClient.getInstance().createApi().notice_count(AppConfig.TOKEN).compose(RxUtils.io_main()).subscribe(new BaseObserver<NoticeCountBean.DataBean>(this) {
            @Override
            protected void onHandleSuccess(NoticeCountBean.DataBean dataBean) {
                // A count above zero shows the badge; zero or a negative count hides it with GONE.
                if (dataBean.getCount() > 0) {
                    imgNotice.setVisibility(View.VISIBLE);
                } else {
                    imgNotice.setVisibility(View.GONE);
                }
            }
        });
    }
}
