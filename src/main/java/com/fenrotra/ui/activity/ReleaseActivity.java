/*
 * Composes a text post with optional images, in one of two modes set by the 'type' extra. Type 1
 * creates a titled post in the category whose id is passed; any other type sends a reply to the
 * item with that id and shows the passed question text instead of a title field. Picked image
 * paths go into dragImages, followed by an add-icon placeholder. On submit, Luban compresses the
 * real paths, OkHttpUtils uploads each compressed file on its own request, and once the returned
 * URLs match the image count, commit() sends text and comma-joined URLs through Retrofit. EventBus
 * is registered in initView and unregistered in onDestroy.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.fenrotra.AppConfig;
import com.fenrotra.BaseApp;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.ReleaseBean;
import com.fenrotra.bean.UploadBean;
import com.fenrotra.retrofit.HttpResult;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.PostArticleImgAdapter;
import com.fenrotra.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReleaseActivity extends BaseActivity {
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private PostArticleImgAdapter postArticleImgAdapter;
    /**
     * Adapter data: real image paths in pick order, followed by one plusPath placeholder after any
     * pick. luban() stops at the first placeholder, so the placeholder must stay last.
     */
    private ArrayList<String> dragImages = new ArrayList<>();
    /**
     * Cleared before each upload run; commit() sends these URLs only when the list is nonempty.
     */
    private List<String> uploadImages = new ArrayList<>();//上传图片接口地址,服务器返回
    private List<String> realImages = new ArrayList<>();//真实的手机图片地址，压缩用
    /**
     * id is the category id when type is 1 and the replied-to item id otherwise (see commit());
     * wenti is display text only.
     */
    private String id, title, content, wenti;
    private int type;//1发布信息，2填写回答

    /**
     * Without wenti, type 2 shows the title view empty and keeps the default toolbar title.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void start(Context context, String id, int type, String wenti) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("wenti", wenti);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitle("发布信息");
    }

    @Override
    public void initData() {
        // Without an id neither endpoint can be called, so setup stops here and the later fields
        // keep their defaults.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtils.showToast("分类不存在");
            return;
        }
        id = getIntent().getStringExtra("id");
        wenti = getIntent().getStringExtra("wenti");
        // A missing 'type' extra means 1, a new post.
        type = getIntent().getIntExtra("type",1);
        // In reply mode the editable title is hidden, and checkCommit skips the title check
        // because that check applies only when type is 1.
        if (type==2) {
            etTitle.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(wenti)) {
                tv_title.setText(wenti);
                setTitle("填写回答");
            }
        }
    }

    @Override
    public void configViews() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @OnClick({R.id.bt_commit, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit://提交
                checkCommit();
                break;
            case R.id.img_add://添加
                selectFirst();
                break;
        }
    }

    private void checkCommit() {
        // Both fields are read on every submit, even in reply mode, where commit() ignores title.
        content = etContent.getText().toString();
        title = etTitle.getText().toString();
        if (type==1&&TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        // Not cancelable, so the dialog stays up through compression, uploads and the final
        // request; each failure path below and onComplete dismiss it.
        showProgressDialog("提交中...").setCancelable(false);
        // dragImages is nonempty only after a pick, and then it holds at least the placeholder;
        // after the 'refresh' event clears it, the text-only path is taken.
        if (dragImages.size() > 0) {//压缩图片后上传
            luban();
        } else {//提交没有图片的数据
            commit();
        }
    }

    /**
     * Placeholder path for the add icon. It is set on each pick result and compared by luban(),
     * and stays null until the first pick.
     */
    private String plusPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used in selectFirst; other results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == 111) {
                // Items chosen in this picker round; they are appended to the existing list, so
                // successive picks accumulate.
                ArrayList<ImageItem> dragImagesList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (isEmpty(dragImagesList)) return;
                if (dragImagesList.size() > 0) {
                    imgAdd.setVisibility(View.GONE);
                }
                // The image set is changing, so earlier upload results no longer match it; luban()
                // also clears this list before uploading.
                uploadImages.clear(); //清空已经上传的图片地址
                // Removes the old placeholder so the new paths land before it; a fresh placeholder
                // is appended after them below.
                for (int i = 0; i < dragImages.size(); i++) {
                    plusPath = activity.getString(R.string.glide_plus_icon_string) + AppUtils.getAppPackageName() + "/mipmap/" + R.mipmap.ic_add_picture;
                    if (dragImages.get(i).equals(plusPath)) {
                        dragImages.remove(i);
                    }
                }
                for (int i = 0; i < dragImagesList.size(); i++) {
                    dragImages.add(dragImagesList.get(i).path);
                }
                // Built from the same resource string, package name and mipmap id as above, so it
                // equals the entry just removed and the value luban() looks for.
                plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getAppPackageName() + "/mipmap/" + R.mipmap.ic_add_picture;
                dragImages.add(plusPath);
                // A new adapter and layout manager are set after every pick, laid out as a
                // vertical staggered grid of four columns.
                postArticleImgAdapter = new PostArticleImgAdapter(this, dragImages);
                rcvImg.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL
                ));
                rcvImg.setAdapter(postArticleImgAdapter);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The limit of 9 is set on the shared BaseApp.imagePicker before each launch; the result
     * arrives in onActivityResult under request code 111.
     */
    private void selectFirst() {
        //创建Intent，准备启动图片选择界面
        BaseApp.imagePicker.setSelectLimit(9);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 111);
    }

    /**
     * 刷新页面，删除图片
     */
    @Subscribe
    public void refresh(String refreshTag) {
        // Receives every String posted on the default EventBus, delivered on the posting thread by
        // default. It acts only on "refresh", and only when dragImages holds a single entry (just
        // the placeholder); it then clears the list and shows the add button again.
        if (refreshTag.equals("refresh")) {
            if (dragImages.size() == 1) {
                dragImages.clear();
                postArticleImgAdapter.notifyDataSetChanged();
                imgAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each compressed file goes up in its own request with the shared token. Responses can arrive
     * in any order, so uploadImages holds URLs in completion order, not the order of realImages.
     */
    public void uploadPic(File file) {
        OkHttpUtils.post().addFile("file", file.getAbsolutePath() + ".jpg", file).addParams("token", AppConfig.TOKEN).addParams("is_array", "0")
                .url(AppConfig.BASE_URL + "/api/file/upload").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                dismissProgressDialog();
                ToastUtils.showToast("文件上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("gy", "上传结果：" + response);
                UploadBean uploadBean = new Gson().fromJson(response, UploadBean.class);
                // 200 is the success code; any other code closes the dialog and shows the server
                // message, while uploads already sent still run.
                if (uploadBean.getCode() == 200) {
                    uploadImages.add(uploadBean.getData().getUrl());
                    // Example: with three real images, commit() runs on the third successful
                    // response; if any upload fails the count stays short and commit() is not
                    // reached.
                    if (uploadImages.size() == realImages.size()) {//所有图片上传完毕,提交
                        commit();
                    }
                } else {
                    dismissProgressDialog();
                    ToastUtils.showToast(uploadBean.getMessage());
                }
            }
        });
    }

    //遍历图片地址，判断是否是添加图标
    private void luban() {
        // Both lists are reset so that a repeated submit counts uploads from zero.
        realImages.clear();
        uploadImages.clear();
        // Copies entries up to the first placeholder; for example, dragImages [a, b, plus] gives
        // realImages [a, b].
        for (int i = 0; i < dragImages.size(); i++) {
            if (dragImages.get(i).equals(plusPath)) {
                break;
            }
            realImages.add(dragImages.get(i));
        }
        Luban.with(this)
                .load(realImages)
                .ignoreBy(100)//小于100KB的图片不压缩
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        //gif不压缩
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    // Called once for each file Luban emits, and each call starts its own upload.
                    @Override
                    public void onSuccess(File file) {
                        Log.e("gy", "图片地址：" + file.getAbsolutePath());
                        uploadPic(file);
                    }

                    // Closes the dialog and shows the error text; uploads already started for
                    // other images keep running.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtils.showToast(e.getMessage());
                    }
                }).launch();
    }

    /**
     * Builds the form for either endpoint: type 1 sends title and class_id to addforum, and any
     * other type sends id to reply_post. token and content are always sent.
     */
    private void commit() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", AppConfig.TOKEN);
        map.put("content", content);
        String url;
        if (type==1){
            map.put("title", title);
            map.put("class_id", id);
            url = "/api/forum/addforum";
        }else{
            map.put("id", id);
            url = "/api/forum/reply_post";
        }
        // Joins the URLs with commas and no trailing comma, so [u1, u2] becomes "u1,u2"; the
        // images key is left out when there are none.
        if (uploadImages != null && uploadImages.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < uploadImages.size(); i++) {
                if (i == uploadImages.size() - 1) {
                    sb.append(uploadImages.get(i));
                } else {
                    sb.append(uploadImages.get(i) + ",");
                }
            }
            Log.e("gy", "图片：" + sb.toString());
            map.put("images", sb.toString());
        }
        RetrofitClient.getInstance().createApi().release(url, map)
                .compose(RxUtils.io_main())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success it posts a ReleaseBean carrying id on the default EventBus,
                        // then closes the screen. For a non-200 code the screen stays open, and
                        // onComplete still closes the dialog.
                        if (httpResult.code == 200) {
                            EventBus.getDefault().post(new ReleaseBean(id));
                            ToastUtils.showToast(httpResult.message);
                            finish();
                        } else {
                            ToastUtils.showToast(httpResult.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("网络连接超时");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });


    }
}
