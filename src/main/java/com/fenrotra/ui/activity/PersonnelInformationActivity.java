/*
 * Shows one member's profile, fetched by ID. start() puts the ID into the launch intent, initView
 * reads it back and attaches four non-scrolling lists to their adapters, and getData requests the
 * member record. On success it fills the text fields, the avatar and those lists. How much of the
 * page becomes visible depends on the user type in the response. The page has seven collapsible
 * sections whose headers act as an accordion: onViewClicked hides the other panels and toggles the
 * tapped one, and setArrowRight keeps the arrow icons in step. The four backing lists are fields
 * shared between initView, where each adapter receives one, and the success callback, which
 * appends to them.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.MemberinfoBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.JcAdapter;
import com.fenrotra.ui.adapter.JianLiAdapter;
import com.fenrotra.ui.adapter.JtcyAdapter;
import com.fenrotra.ui.adapter.KaoHeAdapter;
import com.fenrotra.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PersonnelInformationActivity extends BaseActivity {

    @BindView(R.id.jcqkRecycler)
    RecyclerView jcqkRecycler;
    @BindView(R.id.jlRecycler)
    RecyclerView jlRecycler;
    @BindView(R.id.jtcyRecycler)
    RecyclerView jtcyRecycler;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_jbxx)
    ImageView imgJbxx;
    @BindView(R.id.img_jcxx)
    ImageView imgJcxx;
    @BindView(R.id.img_jlxx)
    ImageView imgJlxx;
    @BindView(R.id.img_jtxx)
    ImageView imgJtxx;
    @BindView(R.id.img_khxx)
    ImageView imgKhxx;
    @BindView(R.id.img_xlxx)
    ImageView imgXlxx;
    @BindView(R.id.img_zwxx)
    ImageView imgZwxx;
    @BindView(R.id.tv_zzmm)
    TextView tv_zzmm;
    ImageView avatar;
    TextView tvName;
    TextView tvPosition;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.tv_mz)
    TextView tvMz;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.layout_jbxx_top)
    LinearLayout layoutJbxxTop;
    @BindView(R.id.tv_csny)
    TextView tvCsny;
    @BindView(R.id.tv_rdsj)
    TextView tvRdsj;
    @BindView(R.id.tv_sfzh)
    TextView tvSfzh;
    @BindView(R.id.tv_jkzk)
    TextView tvJkzk;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.tv_zz)
    TextView tvZz;
    @BindView(R.id.tv_srzw)
    TextView tvSrzw;
    @BindView(R.id.tv_rzsj)
    TextView tvRzsj;
    @BindView(R.id.tv_rzfs)
    TextView tvRzfs;
    @BindView(R.id.tv_sfjrczr)
    TextView tvSfjrczr;
    @BindView(R.id.tv_whcd)
    TextView tv_whcd;
    @BindView(R.id.layout_jbxx_content)
    LinearLayout layoutJbxxContent;
    @BindView(R.id.layout_jlxx_top)
    LinearLayout layoutJlxxTop;
    @BindView(R.id.layout_jlxx_content)
    LinearLayout layoutJlxxContent;
    @BindView(R.id.layout_jcxx_top)
    LinearLayout layoutJcxxTop;
    @BindView(R.id.layout_jianli)
    LinearLayout layoutJl;
    @BindView(R.id.layout_jc)
    LinearLayout layoutJc;
    @BindView(R.id.layout_jcxx_content)
    LinearLayout layoutJcxxContent;
    @BindView(R.id.layout_jtxx_top)
    LinearLayout layoutJtxxTop;
    @BindView(R.id.layout_jtcy)
    LinearLayout layoutJtcy;
    @BindView(R.id.layout_jtxx_content)
    LinearLayout layoutJtxxContent;
    @BindView(R.id.layout_khxx_top)
    LinearLayout layoutKhxxTop;
    @BindView(R.id.layout_kh)
    LinearLayout layoutKh;
    @BindView(R.id.layout_khxx_content)
    LinearLayout layoutKhxxContent;
    @BindView(R.id.khRecycler)
    RecyclerView khRecycler;
    @BindView(R.id.layout_xlxx_top)
    LinearLayout layoutXlxxTop;
    @BindView(R.id.layout_xueli)
    LinearLayout layoutXl;
    @BindView(R.id.layout_xlxx_content)
    LinearLayout layoutXlxxContent;
    @BindView(R.id.xueli_lx)
    TextView xueliLx;
    @BindView(R.id.xueli_jb)
    TextView xueliJb;
    @BindView(R.id.tv_byyxjzy)
    TextView tvByyxjzy;
    @BindView(R.id.layout_zwxx_top)
    LinearLayout layoutZwxxTop;
    @BindView(R.id.layout_zw)
    LinearLayout layoutZw;
    @BindView(R.id.layout_zwxx_content)
    LinearLayout layoutZwxxContent;
    @BindView(R.id.layout_rzfs)
    LinearLayout layout_rzfs;
    @BindView(R.id.layout_sfjrczr)
    LinearLayout layout_sfjrczr;

    /**
     * Each adapter is built around the exact list instance held in these fields. Data is therefore
     * added to the list in place and the adapter notified. Assigning a new list to a field would
     * leave its adapter showing the old one.
     */
    private List<MemberinfoBean.DataBean.ResumeBean> jlList = new ArrayList<>();
    private JianLiAdapter jlAdapter;

    private List<MemberinfoBean.DataBean.JiangchengBean> jcList = new ArrayList<>();
    private JcAdapter jcAdapter;

    private List<MemberinfoBean.DataBean.FamilyBean> jtcyList = new ArrayList<>();
    private JtcyAdapter jtcyAdapter;

    private List<MemberinfoBean.DataBean.RoutineCheckBean> khList = new ArrayList<>();
    private KaoHeAdapter khAdapter;



    /**
     * Launches this screen for one member. The ID travels as the "id" extra, and initView reads it
     * back under the same key, so the two strings must stay identical.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, PersonnelInformationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Null when the launching intent carried no "id" extra. getData treats null, empty and "-1"
     * alike by closing the screen.
     */
    private String id;

    @Override
    public boolean showLoading() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_information;
    }

    @Override
    public void initView() {

        setTitle("个人信息");

        // getData reads this field, so it must be filled before any request is made.
        id = getIntent().getStringExtra("id");

        Log.e("gy", "用户ID：" + id);


        // The item layout is passed to the adapter together with the shared list. The other three
        // lists below repeat the same setup with their own adapter and item layout.
        jlAdapter = new JianLiAdapter(R.layout.item_jianli, jlList);
        // Vertical scrolling is turned off for this list, so it never scrolls by itself and its
        // rows move with the rest of the page. The same override is repeated for the other three
        // lists.
        jlRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        jlRecycler.addItemDecoration(divider(2));
        jlRecycler.setAdapter(jlAdapter);

        jcAdapter = new JcAdapter(R.layout.item_jcqk, jcList);
        jcqkRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        jcqkRecycler.addItemDecoration(divider(2));
        jcqkRecycler.setAdapter(jcAdapter);


        jtcyAdapter = new JtcyAdapter(R.layout.item_jtcy, jtcyList);
        jtcyRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        jtcyRecycler.addItemDecoration(divider(2));
        jtcyRecycler.setAdapter(jtcyAdapter);

        khAdapter = new KaoHeAdapter(R.layout.item_khxx, khList);
        khRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        khRecycler.addItemDecoration(divider(2));
        khRecycler.setAdapter(khAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void configViews() {

    }

    /**
     * Checks the ID first, so no request is ever sent for a missing or placeholder ID. Otherwise
     * it asks the API for the member record and fills the page from the callback.
     */
    private void getData() {

        // A null or empty ID closes the screen. The return is needed because finish() does not
        // stop the rest of this method from running.
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        // "-1" is handled the same way as a missing ID.
        if ("-1".equals(id)) {
            finish();
            return;
        }

        // The RxUtils transformer is applied before subscribing. BaseObserver receives the
        // activity and loadService and hands a successful payload to onHandleSuccess.
        RetrofitClient.getInstance()
                .createApi()
                .getmemberinfo(id)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<MemberinfoBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(MemberinfoBean.DataBean data) {
                        // A null payload leaves every view in the state the layout gave it.
                        if (data == null) {
                            return;
                        }

                        // The img view is shown only for user type 1 and hidden for every other
                        // type.
                        if (data.getUser_type() == 1) {
                            img.setVisibility(View.VISIBLE);
                        }else {
                            img.setVisibility(View.GONE);
                        }

                        // The image is center-cropped before GlideRoundTransform is applied, and
                        // the picture is cached with DiskCacheStrategy.ALL. If loading fails, the
                        // avatar mipmap is shown instead.
                        Glide.with(activity)
                                .load(data.getAvatar())
                                .transform(new CenterCrop(activity), new GlideRoundTransform(activity))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .crossFade()
                                .error(R.mipmap.avatar)
                                .into(avatar);

                        // These fields are filled for every user type, whether or not their
                        // sections are later made visible. tvPosition and tvSrzw both show
                        // getXrzwqc().
                        tvName.setText(data.getMName());
                        tvPosition.setText(data.getXrzwqc());
                        tvXb.setText(data.getMSex());
                        tvMz.setText(data.getMNation());
                        tvJg.setText(data.getMPlace());
                        tvZz.setText(data.getAddress());
                        tvCsny.setText(data.getMBirthDay());
                        tvRdsj.setText(data.getMPartyDate());
                        tvSfzh.setText(data.getMCardId());
                        tvJkzk.setText(data.getHealth());
                        tvLxfs.setText(data.getContact());
                        tvSrzw.setText(data.getXrzwqc());
                        tvRzsj.setText(data.getMJodDate());
                        tvRzfs.setText(data.getServing_mode());
                        tvSfjrczr.setText(data.getIs_part_time());
                        tv_zzmm.setText(data.getMPolitic());
                        tv_whcd.setText(data.getMEducate());

                        // For type 1, every section and the two extra rows are made visible and
                        // the lists are filled. For type 2 or 6, only layoutZw is shown. Any other
                        // type, for example 3, leaves these layouts as the layout file defines
                        // them.
                        if (data.getUser_type() == 1) {

                            layout_rzfs.setVisibility(View.VISIBLE);
                            layout_sfjrczr.setVisibility(View.VISIBLE);

                            layoutXl.setVisibility(View.VISIBLE);
                            layoutJl.setVisibility(View.VISIBLE);
                            layoutJc.setVisibility(View.VISIBLE);
                            layoutJtcy.setVisibility(View.VISIBLE);
                            layoutKh.setVisibility(View.VISIBLE);
                            layoutZw.setVisibility(View.VISIBLE);

                            // The comparison is against the string "1". A value of "1" picks the
                            // first label, while "2", an empty string or any other value picks the
                            // second.
                            if (data.getJiaoyu().equals("1")) {
                                xueliLx.setText("全日制教育");
                            } else {
                                xueliLx.setText("在职教育");
                            }

                            xueliJb.setText(data.getFull_time_xueli());
                            tvByyxjzy.setText(data.getFull_time_xueli_mSchool());


                            // addAll appends to what the list already holds, and
                            // notifyDataSetChanged then redraws that list. Note that the family
                            // list, jtcyList, is filled from getTrain().
                            jlList.addAll(data.getResume());
                            jlAdapter.notifyDataSetChanged();

                            jcList.addAll(data.getJiangcheng());
                            jcAdapter.notifyDataSetChanged();

                            jtcyList.addAll(data.getTrain());
                            jtcyAdapter.notifyDataSetChanged();

                            khList.addAll(data.getRoutine_check());
                            khAdapter.notifyDataSetChanged();

                        } else if (data.getUser_type() == 2 ||data.getUser_type() == 6) {
                            layoutZw.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    /**
     * All seven section headers share this handler. Each case hides the other six content panels,
     * then toggles its own panel and updates the arrows. At most one panel is therefore open after
     * any tap.
     */
    @OnClick({R.id.layout_jbxx_top, R.id.layout_jcxx_top, R.id.layout_jlxx_top, R.id.layout_jtxx_top, R.id.layout_khxx_top, R.id.layout_xlxx_top, R.id.layout_zwxx_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_jbxx_top:

                // The tapped panel is left out of the list of panels to hide, so its current state
                // is still known when setIsVisible checks it next.
                gone(layoutJcxxContent, layoutJlxxContent, layoutJtxxContent, layoutKhxxContent, layoutXlxxContent,
                        layoutZwxxContent);

                // Toggling comes after the others are hidden. Tapping the header of an open
                // section closes it, leaving every panel closed.
                setIsVisible(layoutJbxxContent);
                setArrowRight(layoutJbxxContent, imgJbxx);
                break;

            case R.id.layout_jcxx_top:

                gone(layoutJbxxContent, layoutJlxxContent, layoutJtxxContent, layoutKhxxContent, layoutXlxxContent,
                        layoutZwxxContent);

                setIsVisible(layoutJcxxContent);
                setArrowRight(layoutJcxxContent, imgJcxx);


                break;

            case R.id.layout_jlxx_top:

                gone(layoutJbxxContent, layoutJcxxContent, layoutJtxxContent, layoutKhxxContent, layoutXlxxContent,
                        layoutZwxxContent);

                setIsVisible(layoutJlxxContent);
                setArrowRight(layoutJlxxContent, imgJlxx);


                break;

            case R.id.layout_jtxx_top:

                gone(layoutJbxxContent, layoutJcxxContent, layoutJlxxContent, layoutKhxxContent, layoutXlxxContent,
                        layoutZwxxContent);

                setIsVisible(layoutJtxxContent);
                setArrowRight(layoutJtxxContent, imgJtxx);

                break;

            case R.id.layout_khxx_top:

                gone(layoutJbxxContent, layoutJcxxContent, layoutJlxxContent, layoutJtxxContent, layoutXlxxContent,
                        layoutZwxxContent);
                setIsVisible(layoutKhxxContent);
                setArrowRight(layoutKhxxContent, imgKhxx);

                break;

            case R.id.layout_xlxx_top:

                gone(layoutJbxxContent, layoutJcxxContent, layoutJlxxContent, layoutJtxxContent, layoutKhxxContent,
                        layoutZwxxContent);

                setIsVisible(layoutXlxxContent);
                setArrowRight(layoutXlxxContent, imgXlxx);

                break;
            case R.id.layout_zwxx_top:

                gone(layoutJbxxContent, layoutJcxxContent, layoutJlxxContent, layoutJtxxContent, layoutKhxxContent,
                        layoutXlxxContent);

                setIsVisible(layoutZwxxContent);
                setArrowRight(layoutZwxxContent, imgZwxx);

                break;
        }
    }

    /**
     * Flips a single panel using the inherited isVisible, gone and visible helpers. An open panel
     * becomes hidden and a hidden one becomes open.
     */
    private void setIsVisible(LinearLayout view) {
        if (isVisible(view)) {
            gone(view);
        } else {
            visible(view);
        }
    }

    /**
     * Every arrow is reset to point right first, so only the arrow of an open section points down.
     */
    private void setArrowRight(LinearLayout view, ImageView arrow) {

        imgJbxx.setImageResource(R.mipmap.arrow_right);
        imgJcxx.setImageResource(R.mipmap.arrow_right);
        imgJlxx.setImageResource(R.mipmap.arrow_right);
        imgJtxx.setImageResource(R.mipmap.arrow_right);
        imgKhxx.setImageResource(R.mipmap.arrow_right);
        imgXlxx.setImageResource(R.mipmap.arrow_right);
        imgZwxx.setImageResource(R.mipmap.arrow_right);


        // The arrow reflects the panel's state after the toggle. If the panel was just opened it
        // points down; if it was just closed it stays pointing right, like all the others.
        if (isVisible(view)) {
            arrow.setImageResource(R.mipmap.arrow_down);
        } else {
            arrow.setImageResource(R.mipmap.arrow_right);
        }
    }

}
