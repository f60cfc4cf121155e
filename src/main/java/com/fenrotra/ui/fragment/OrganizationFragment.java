/*
 * Loads organization data into shared AppConfig fields and shows the first set as an expandable
 * tree. initData starts three independent requests, and each stores a non-empty result in its own
 * static field (organizations, RUAN, SHEQU); an empty or null result leaves the old value in
 * place. Only the first request also fills the adapter: it turns each region into a parent with
 * its sub_list as children, opens the first region, and posts a sticky event once organizations is
 * set.
 */
package com.fenrotra.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.base.BaseFragment;
import com.fenrotra.bean.OrganizationBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.OrganizationAdapter;
import com.fenrotra.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganizationFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private OrganizationAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_organization;
    }

    @Override
    public boolean showLoading() {
        return false;
    }

    @Override
    public void initView() {
        // Pads the title for the status bar.
        StatusBarUtil.getInstance().setPaddingSmart(getActivity(), tv_title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrganizationAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(divider(2));
    }

    @Override
    public void initData() {
        // The three requests finish in any order, so code that reads these AppConfig fields can't
        // assume all of them are set.
        RetrofitClient.getInstance().createApi().searchForOriganization("0")
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<List<OrganizationBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<OrganizationBean> organizationBeans) {
                        if (isEmpty(organizationBeans)) {
                            return;
                        }

                        // Stored before the sticky event below, so a subscriber that reacts to the
                        // event finds the list already set.
                        AppConfig.organizations = organizationBeans;

                        List<MultiItemEntity> data = convertData(organizationBeans);
                        mAdapter.setNewData(data);
                        // Opens the first region so that its children show without a tap.
                        mAdapter.expand(0);

                        // Sticky, so a subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky("organization");
                    }
                });

        RetrofitClient.getInstance().createApi().searchForOriganization(1)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<List<OrganizationBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<OrganizationBean> organizationBeans) {
                        if (isEmpty(organizationBeans)) {
                            return;
                        }
                        AppConfig.RUAN = organizationBeans;
                    }
                });

        RetrofitClient.getInstance().createApi().searchFoShequ(1)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<List<OrganizationBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<OrganizationBean> organizationBeans) {
                        if (isEmpty(organizationBeans)) {
                            return;
                        }
                        AppConfig.SHEQU = organizationBeans;
                    }
                });
    }

    @Override
    public void configViews() {

    }

    /**
     * Each region gets its sub_list added as sub-items and then goes into the result as a
     * top-level row; a null sub_list gives a region with no children.
     */
    private List<MultiItemEntity> convertData(List<OrganizationBean> beans) {
        List<MultiItemEntity> result = new ArrayList<>();
        for (OrganizationBean region : beans) {
            if (region.sub_list != null) {
                for (OrganizationBean.SubListBean listBean : region.sub_list) {
                    region.addSubItem(listBean);
                }
            }
            result.add(region);
        }

        return result;
    }
}
