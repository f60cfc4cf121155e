/*
 * Shows a full-screen, swipeable set of images whose URLs and starting position come from the
 * intent. The pager builds each page on demand as a zoomable PhotoView loaded with Glide, and a
 * counter like "3/5" follows the selected page. Tapping an image closes the screen, and a long
 * press asks before saving that image through BaseUtils.
 */
package com.fenrotra.ui.activity;

import android.content.DialogInterface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.utils.BaseUtils;
import com.fenrotra.utils.StatusBarUtil;
import com.github.chrisbanes.photoview.PhotoView;

public class ImagePagerActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * The URL array is required: initView reads its length at once.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * Zero-based start position, 0 when absent.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private ViewPager mPager;
    private String[] urls;
    private int index;
    private TextView indexText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_img_pagers;
    }

    @Override
    public void initView() {
        StatusBarUtil.getInstance().immersive(this);
        urls = getIntent().getStringArrayExtra(EXTRA_IMAGE_URLS);
        index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        mPager = findViewById(R.id.image_detail_pager_viewpager);
        indexText = findViewById(R.id.image_detail_pager_text);
        // Counter is one-based: index 2 of 5 URLs shows "3/5".
        indexText.setText((index + 1) + "/" + urls.length);
        // Converts 15 dp to pixels, e.g. 30 px at density 2.0.
        int pageMargin = (int) (15 * getResources().getDisplayMetrics().density);
        mPager.setPageMargin(pageMargin);
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Each page's key object is its own view, as returned by instantiateItem.
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(ImagePagerActivity.this);
                photoView.setEnabled(true);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A single tap on any image finishes the activity through onClick.
                photoView.setOnClickListener(ImagePagerActivity.this);
                String s = "";
                //加载网络图片
                if (urls[position].startsWith("/upload")) {
                    s = AppConfig.BASE_URL + urls[position];
                    Glide.with(activity).load(AppConfig.BASE_URL + urls[position]).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
                } else {
                    s = urls[position];
                    Glide.with(activity).load(urls[position]).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
                }
                container.addView(photoView);
                // Copied into a final local so the anonymous listener can capture the full URL
                // that was loaded.
                String finalS = s;
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // 长按保存图片
                        showSaveDialog(finalS);
                        // Returning true consumes the long press, so no single-tap click follows
                        // it.
                        return true;
                    }
                });
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages leaving the pager's kept range are removed from the container and built
                // again when revisited.
                container.removeView((View) object);
            }

        });
        // Set before the page listener is added, so onPageSelected does not run for the start
        // page; the counter was already set above.
        mPager.setCurrentItem(index);
        mPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void configViews() {

    }

    /**
     * Downloads only if the user confirms; cancelling just closes the dialog.
     */
    private void showSaveDialog(String url) {
        new AlertDialog.Builder(activity).setMessage("是否保存图片到手机?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 保存图片
                BaseUtils.donwloadImg(activity, url);
            }
        }).setNegativeButton("取消", null).show();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the counter in step with swiping, one-based like the initial text.
        indexText.setText((position + 1) + "/" + urls.length);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
