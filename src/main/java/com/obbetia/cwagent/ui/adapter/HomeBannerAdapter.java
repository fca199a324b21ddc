/*
 * Banner adapter for remote images: each item is a URL string that GlideEngine loads into a
 * full-size ImageView created in code for every holder.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<String, HomeBannerAdapter.BannerViewHolder> {
    private Context context;

    public HomeBannerAdapter(Context context,List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // FIT_XY stretches each image to fill the banner exactly and ignores its aspect ratio,
        // unlike the center-crop local banner.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String url, int position, int size) {
        // Loading uses the stored context rather than the holder view's context; position and size
        // go unused.
        GlideEngine.createGlideEngine().loadImage(context,url,holder.imageView);
    }

    /**
     * The holder exposes the ImageView directly because the item view is that ImageView itself.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
