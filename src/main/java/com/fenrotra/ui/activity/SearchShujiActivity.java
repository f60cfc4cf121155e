/*
 * Searches by keyword with a single unpaged request and shows the answer through
 * SearchResultAdapter. A non-empty "name" extra runs a search as the screen opens and puts the
 * keyword in the box. The search button first trims and checks the typed text. searchShuji gets
 * the fixed arguments 2 and 1 plus the keyword, and each returned item is copied into a
 * HomeSearchBean row of type "2".
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SizeUtils;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.HomeSearchBean;
import com.fenrotra.bean.SearchBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.SearchResultAdapter;
import com.fenrotra.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchShujiActivity extends BaseActivity {

    @BindView(R.id.et_serach_content)
    EditText etSerachContent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SearchResultAdapter mAdapter;

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, SearchShujiActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_shuji;
    }

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");
        // An empty or missing extra leaves the screen waiting for a typed search.
        if (!TextUtils.isEmpty(name)) {
            search(name);
            etSerachContent.setText(name);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchResultAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds only a 1dp bottom offset under each row as a separator.
                outRect.set(0, 0, 0, SizeUtils.dp2px(1));
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String keyWord = etSerachContent.getText().toString().trim();
                // Trimmed input that is empty shows a toast and sends no request.
                if (TextUtils.isEmpty(keyWord)) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }
                search(keyWord);
                break;
        }
    }


    /**
     * Holds no page state: every answer replaces the whole list.
     */
    private void search(String keyWord) {
        RetrofitClient.getInstance().createApi().searchShuji(2, 1, keyWord)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<List<SearchBean.DataBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<SearchBean.DataBean> searchBeans) {
                        // A null or empty list clears earlier results before the toast.
                        if (searchBeans == null || searchBeans.size() == 0) {
                            mAdapter.setNewData(null);
                            ToastUtils.showToast("未搜到相应的结果");
                            return;
                        }
                        List<HomeSearchBean> datas = new ArrayList<>();
                        for (int i = 0; i < searchBeans.size(); i++) {
                            HomeSearchBean homeSearchBean = new HomeSearchBean();
                            // dptName is blank and job_name comes from the item. Each row gets the
                            // item's id and name, and type "2".
                            homeSearchBean.dptName = "";
                            homeSearchBean.mid = searchBeans.get(i).getId();
                            homeSearchBean.job_name = searchBeans.get(i).getJob_name();
                            homeSearchBean.mName = searchBeans.get(i).getMName();
                            homeSearchBean.type = "2";
                            datas.add(homeSearchBean);
                        }
                        // Replaces the rows in one call, after all items are converted.
                        mAdapter.setNewData(datas);
                    }
                });
    }
}
