/*
 * Searches forum posts by keyword with paged load-more, listing them through SearchResultAdapter.
 * search records the keyword in searched and the page in a local asked, then calls searchForum
 * with keyword and page. The answer is applied only if page still equals asked. Page 1 replaces
 * the rows and later pages append, and load-more ends once the row count reaches the total in the
 * answer. A failed later page steps page back, so scrolling again retries it.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.ForumListBean;
import com.fenrotra.bean.HomeSearchBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.SearchResultAdapter;
import com.fenrotra.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchLuntanActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.et_serach_content)
    EditText etSerachContent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SearchResultAdapter mAdapter;
    /**
     * 1-based page. The search button resets it, onLoadMoreRequested raises it, and a failed later
     * page lowers it.
     */
    private int page = 1;
    /** The keyword of the last search, whose next pages load-more asks for. */
    private String searched;

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, SearchLuntanActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_shuji;
    }

    @Override
    protected void initView() {
        // A non-empty "name" extra starts a search at once and is shown in the box.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            // Runs as soon as the activity opens, with page still at its initial 1.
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
                outRect.set(0, 0, 0, SizeUtils.dp2px(1));
            }
        });
        // Load-more is switched on once, and this activity is the listener for the recycler view.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String keyWord = etSerachContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }
                // 新的搜索从第一页开始
                page = 1;
                search(keyWord);
                break;
        }
    }


    private void search(String keyWord) {
        searched = keyWord;
        // The page this request asks for: its answer is dropped once another page is asked for.
        int asked = page;
        RetrofitClient.getInstance().createApi().searchForum(keyWord, page)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ForumListBean.DataBeanX>(getActivity(), null, mAdapter) {
                    @Override
                    protected void onHandleSuccess(ForumListBean.DataBeanX data) {
                        // An answer whose page was replaced by a new search or another load-more
                        // is discarded. For example, asked 2 with page now 1.
                        if (asked != page) return;
                        // An empty first page shows the empty layout and a toast. An empty later
                        // page adds nothing.
                        if (page == 1 && isEmpty(data.getData())) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(View.inflate(getActivity(), R.layout.layout_empty, null));
                            ToastUtils.showToast("未找到相应的结果");
                            return;
                        }
                        // Each post maps to a row with its id, title and class name, and type "3".
                        List<HomeSearchBean> datas = new ArrayList<>();
                        for (int i = 0; i < data.getData().size(); i++) {
                            HomeSearchBean homeSearchBean = new HomeSearchBean();
                            homeSearchBean.ltid = data.getData().get(i).getId();
                            homeSearchBean.ltTitle = data.getData().get(i).getTitle();
                            homeSearchBean.ltlx = data.getData().get(i).getClass_name();
                            homeSearchBean.type = "3";
                            datas.add(homeSearchBean);
                        }
                        // The first page replaces the list; later pages are appended after the
                        // rows already shown.
                        if (page == 1) {
                            mAdapter.setNewData(datas);
                        } else {
                            mAdapter.addData(datas);
                        }
                        mAdapter.loadMoreComplete();

                        // For example, with a total of 12 and pages of 10 and 2 rows, the count
                        // reaches 12 after page 2, and load-more ends.
                        if (mAdapter.getData().size() >= data.getTotal()) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    // For example, page 4 fails while current: page goes back to 3, so the next
                    // load-more asks for 4 again.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed next page is asked for again by the next load-more.
                        if (asked == page && page > 1) page--;
                    }
                });

    }

    /**
     * Always asks for the page after the current one, for the keyword last passed to search.
     */
    @Override
    public void onLoadMoreRequested() {
        // The next page of the last searched keyword.
        page++;
        search(searched);
    }
}
