/*
 * Searches by keyword in one of two categories, chosen from a popup under the type label: people
 * (type 2, the default) or organisations (type 1). initWeiboPop has to run before the first
 * changeType, because changeType checks whether that popup is showing. The search button trims the
 * input, rejects empty text, and calls the search API with mType. Results replace the adapter's
 * rows; a null or empty answer clears them and shows a toast.
 */
package com.fenrotra.ui.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.HomeSearchBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.SearchResultAdapter;
import com.fenrotra.utils.StatusBarUtil;
import com.fenrotra.utils.ToastUtils;
import com.fenrotra.view.TriangleDrawable;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_serach_content)
    EditText etSerachContent;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SearchResultAdapter mAdapter;
    /**
     * Sent as the first search argument; changeType is its only writer.
     */
    private int mType = 2; // 1机构/单位 ; 2 人员
    /**
     * Built once in initWeiboPop. Its two options call changeType, which also dismisses it.
     */
    private EasyPopup mWeiboPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        StatusBarUtil.getInstance().setPaddingSmart(activity, mToolbar);
        initWeiboPop();
        // Sets the label and mType to 2. It calls mWeiboPop.isShowing(), so it must come after
        // initWeiboPop.
        changeType(2);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchResultAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only a 1dp bottom gap per row, which leaves a thin separator between results.
                outRect.set(0, 0, 0, SizeUtils.dp2px(1));
            }
        });
    }

    private void initWeiboPop() {
        mWeiboPop = EasyPopup.create().setContentView(this, R.layout.popup_select_search).setAnimationStyle(R.style.TopPopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        View arrowView = view.findViewById(R.id.v_arrow_weibo);
                        arrowView.setBackground(new TriangleDrawable(12, Color.WHITE));
                        //人员  机构
                        view.findViewById(R.id.tv_renyuan).setOnClickListener(v -> changeType(2));
                        // The people option passes 2 and the organisation option passes 1,
                        // matching the codes in mType.
                        view.findViewById(R.id.tv_jigou).setOnClickListener(v -> changeType(1));
                    }
                }).setFocusAndOutsideEnable(true).apply();
    }

    private void showWeiboPop(View v) {
        // The vertical offset is a quarter of the height the toolbar has beyond the anchor. For
        // example, a 56px toolbar and a 40px label give (56 - 40) / 4 = 4px.
        int offsety = (mToolbar.getHeight() - v.getHeight()) / 4;
        mWeiboPop.showAtAnchorView(v, 2, 0, 0, offsety);
    }

    /**
     * Types 2 and 1 set the label text; any other value shows a toast instead. mType takes the
     * given value either way, and an open popup is closed.
     */
    private void changeType(int type){
        if (type == 2) {
            tvType.setText("人员");
        } else if (type == 1) {
            tvType.setText("机构");
        }else{
            ToastUtils.showToast("请选择正确的类型");
        }
        mType = type;

        if (mWeiboPop.isShowing()) {
            mWeiboPop.dismiss();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_type, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type:
                // 显示 人员 和 机构  选择窗
                showWeiboPop(view);
                break;
            case R.id.tv_search:
                // Trimmed, so input made only of spaces counts as empty and sends no request.
                String keyWord = etSerachContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }
                search(keyWord);
                break;
        }
    }

    private void search(String keyWord) {
        // Each call is a fresh, unpaged search using the mType chosen at that moment.
        RetrofitClient.getInstance().createApi().search(mType, keyWord)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<List<HomeSearchBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<HomeSearchBean> homeSearchBeans) {
                        // Null and empty are treated alike. setNewData(null) drops the previous
                        // results before the toast.
                        if (homeSearchBeans == null || homeSearchBeans.size() == 0) {
                            mAdapter.setNewData(null);
                            ToastUtils.showToast("未搜到相应的结果");
                            return;
                        }
                        mAdapter.setNewData(homeSearchBeans);
                    }
                });
    }


}
