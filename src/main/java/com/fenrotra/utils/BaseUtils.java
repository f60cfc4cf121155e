/*
 * Holds two static helpers. imageBrower hands a url array and a start index to ImagePagerActivity
 * as intent extras. donwloadImg fetches a url through Glide as a Bitmap and writes it as a JPEG
 * into the shared Pictures directory, reporting success or failure with ToastUtils.
 */
package com.fenrotra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenrotra.ui.activity.ImagePagerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BaseUtils {

    /**
     * Opens the full-screen viewer on urls, starting at position.
     */
    public static void imageBrower(Context context, int position, String[] urls) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The keys are ImagePagerActivity's own constants, which it reads back; the index is
        // expected to fall within urls.
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, urls);
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, position);
        context.startActivity(intent);
    }

    /**
     * Downloads the image and saves it as a JPEG in the public Pictures folder.
     */
    public static void donwloadImg(Activity activity, String url) {
        Glide.with(activity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // If the folder cannot be created, opening the stream below throws IOException and
                // the failure toast is shown.
                dir.mkdirs();
                // Named by the current millisecond, so repeated saves add files rather than
                // overwrite one.
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is JPEG's highest; try-with-resources closes the stream on both
                    // the success and the failure path.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    ToastUtils.showToast("保存成功");
                } catch (IOException e) {
                    ToastUtils.showToast("保存失败");
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed download shows the same message as a failed write.
                ToastUtils.showToast("保存失败");
            }
        });
    }
}
