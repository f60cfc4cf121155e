/*
 * Shows picked or uploaded image paths as tiles for a post, and treats the entry equal to a built
 * add-picture path as the add tile. Binding a tile wires a delete button, which removes that entry
 * and posts a refresh event. It also wires an image tap, which opens the picker on the add tile
 * and an image viewer on the others. The picker limit comes from how many real images remain out
 * of nine.
 */
package com.fenrotra.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotra.AppConfig;
import com.fenrotra.BaseApp;
import com.fenrotra.R;
import com.fenrotra.utils.BaseUtils;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.MyViewHolder> {


    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private List<String> mDatas;
    private String plusPath;
    private String[] strings;

    public PostArticleImgAdapter(Activity context, List<String> Datas) {
        this.mDatas = Datas;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // Built from a resource prefix, the package name and the icon's resource id; any list
        // entry equal to it is handled as the add tile.
        plusPath = mContext.getString(R.string.glide_plus_icon_string) + AppUtils.getAppPackageName() + "/mipmap/" + R.mipmap.ic_add_picture;
    }

    @Override
    public PostArticleImgAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_post_activity, parent, false);

        return new PostArticleImgAdapter.MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.e("gy", "这是什么：" + mDatas.size());
        // Tiles at position nine or later are hidden and the viewer array takes the first nine
        // entries. Earlier tiles take every entry but the last, so three photos plus the add tile
        // give a three-entry array. The array is a field, so each bind overwrites it.
        if (position >= 9){
            holder.imageView.setVisibility(View.GONE);
            strings = new String[9];
            for (int i = 0; i < 9; i++) {
                strings[i] = mDatas.get(i);
            }
        }else {
            holder.imageView.setVisibility(View.VISIBLE);
            strings = new String[mDatas.size()-1];
            for (int i = 0; i < mDatas.size()-1; i++) {
                strings[i] = mDatas.get(i);
            }
        }
        final String url = mDatas.get(position);
        if (url.equals(plusPath)) {
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            holder.deleteImg.setVisibility(View.VISIBLE);
        }

        // position is captured at bind time; notifyDataSetChanged rebinds every tile so the
        // remaining listeners capture their new positions.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDatas.remove(position);
                notifyDataSetChanged();
                EventBus.getDefault().post("refresh");
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDatas.get(position).equals(plusPath)) {
                        selectPicture();//添加图片
                    } else {
                        BaseUtils.imageBrower(mContext, position, strings);
                    }
                }
            });

        // Paths beginning with /upload get AppConfig.BASE_URL prefixed; everything else, including
        // the add-tile path, is loaded as given.
        if (url.startsWith("/upload")) {
            Glide.with(mContext).load(AppConfig.BASE_URL+url).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
        } else {
            Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteImg;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.sdv);
            deleteImg = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * 选择多张图片
     */
    private void selectPicture() {
        // Counts entries that are not the add tile, so five photos give a picker limit of 9 - 5 =
        // 4.
        int num = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!mDatas.get(i).equals(plusPath)) {
                num++;
            }
        }
        Log.e("gy", "图片数量：" + mDatas.size() + "        " + num);
        if (BaseApp.imagePicker != null) {
            BaseApp.imagePicker.setSelectLimit(9 - num);
        }
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        // The picked images return to the hosting Activity's onActivityResult under request code
        // 111, not to this adapter.
        mContext.startActivityForResult(intent, 111);
    }
}
