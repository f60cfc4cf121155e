/*
 * Shows one secretary's filing record, opened through start with the record id as an Intent extra.
 * initView reads the id and sets up a non-scrolling list for the filing stages. initData then
 * calls getData, which fetches beian_detail, fills the profile views and adds one row per filing
 * stage to baList. onViewClicked runs the two collapsible sections, basic information and filing
 * stages: opening one closes the other, and arrow icons show which one is open.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.BaBean;
import com.fenrotra.bean.BeianDetailBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.BaAdapter;
import com.fenrotra.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 备案详情
 *
 */

public class BeianDetailActivity extends BaseActivity {
    ImageView avatar;
    TextView tvName;
    TextView tvXb;
    TextView tvMz;
    TextView tvJg;
    TextView tvZz;
    TextView tvCsny;
    TextView tvRdsj;
    TextView tvSfzh;
    TextView tvJkzk;
    TextView tvLxfs;
    TextView tv_position;
    /**
     * Shows filing progress as done/total.
     */
    TextView tvBaJd;
    ImageView img;
    LinearLayout layout;
    LinearLayout layoutBa;
    RecyclerView baRecycler;
    LinearLayout layoutBaContent;
    LinearLayout layoutBaTop;
    LinearLayout layoutJbxxTop;
    LinearLayout layoutJbxxContent;
    ImageView img_jbxx;
    ImageView imgBz;
    /**
     * Record id taken from the Intent extra and sent to beian_detail.
     */
    private String id;
    private BaAdapter baAdapter;
    /**
     * Rows for the filing-stage list; shared with baAdapter and filled in getData.
     */
    List<BaBean> baList = new ArrayList<>();

    /**
     * The id is put under the key "id", which initView reads back with getStringExtra.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, BeianDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beian_detail;
    }

    @Override
    protected void initView() {
        setTitle("信息详情");
        // getData sends this id, so it must be read before initData runs.
        id = getIntent().getStringExtra("id");
        baAdapter = new BaAdapter(R.layout.item_beian, baList);
        // Turns off the list's own vertical scrolling, so the stage rows do not scroll separately
        // from the rest of the screen.
        baRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baRecycler.addItemDecoration(divider(1));
        baRecycler.setAdapter(baAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        RetrofitClient.getInstance().createApi().beian_detail(id)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<BeianDetailBean.DataBean>(this) {
                    @Override
                    protected void onHandleSuccess(BeianDetailBean.DataBean dataBean) {
                        // A reply with no data leaves the screen as laid out.
                        if (dataBean == null) {
                            return;
                        }
                        // Crops the avatar to fill, rounds it, caches both the source and the
                        // result on disk, and shows R.mipmap.avatar if the load fails.
                        Glide.with(activity).load(dataBean.getAvatar())
                                .transform(new CenterCrop(activity), new GlideRoundTransform(activity))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate().crossFade().error(R.mipmap.avatar)
                                .into(avatar);

                        tvName.setText(dataBean.getMName());
                        tvXb.setText(dataBean.getMSex());
                        tvMz.setText(dataBean.getMNation());
                        tvJg.setText(dataBean.getMPlace());
                        tvZz.setText(dataBean.getAddress());
                        tvCsny.setText(dataBean.getMBirthDay());
                        tvRdsj.setText(dataBean.getMPartyDate());
                        tvSfzh.setText(dataBean.getMCardId());
                        tvJkzk.setText(dataBean.getHealth());
                        tvLxfs.setText(dataBean.getContact());
                        tv_position.setText(dataBean.getDptName());
                        // Example: filing_process 3 and filing_total 7 show "3/7".
                        tvBaJd.setText(dataBean.getFiling_process() + "/" + dataBean.getFiling_total());

                        // The seven stages are added in this order, which is the order the list
                        // shows them. Each status becomes text by concatenation with "", and
                        // stages without a note get an empty content.
                        baList.add(new BaBean("沟通意见", dataBean.getGoutongyijian() + "", dataBean.getYijian_content()));
                        baList.add(new BaBean("推荐考察", dataBean.getTuijiankaocha() + "", dataBean.getKaocha_content()));
                        baList.add(new BaBean("提交申请", dataBean.getTijiaoshenqing() + "", ""));
                        baList.add(new BaBean("联合审查", dataBean.getLianheshencha() + "", dataBean.getShencha_content()));
                        baList.add(new BaBean("研究审议", dataBean.getYanjiushenyi() + "", dataBean.getShenyi_content()));
                        baList.add(new BaBean("公示批复", dataBean.getGongshipifu() + "", ""));
                        baList.add(new BaBean("建立档案", dataBean.getJianlidangan() + "", ""));
                        // One notify after all seven adds redraws the list.
                        baAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the filing header first hides basic information, then toggles the filing
            // content and sets the arrows.
            case R.id.layout_ba_top:
                gone(layoutJbxxContent);
                setIsVisible(layoutBaContent);
                setArrowRight(layoutBaContent, imgBz);
                break;
            // Mirrors the filing case: hides the filing content, then toggles basic information.
            case R.id.layout_jbxx_top:
                gone(layoutBaContent);
                setIsVisible(layoutJbxxContent);
                setArrowRight(layoutJbxxContent, img_jbxx);
                break;
        }
    }

    private void setIsVisible(LinearLayout v) {
        // A visible section is hidden and a hidden one is shown.
        if (isVisible(v)) {
            gone(v);
        } else {
            visible(v);
        }
    }

    private void setArrowRight(LinearLayout v, ImageView img) {
        // Both arrows are reset to point right first, so at most one points down afterwards.
        // Example: tapping the filing header while basic information is open hides basic
        // information and shows the filing stages, leaving imgBz pointing down and img_jbxx
        // pointing right.
        imgBz.setImageResource(R.mipmap.arrow_right);
        img_jbxx.setImageResource(R.mipmap.arrow_right);
        if (isVisible(v)) {
            img.setImageResource(R.mipmap.arrow_down);
        } else {
            img.setImageResource(R.mipmap.arrow_right);
        }
    }
}
