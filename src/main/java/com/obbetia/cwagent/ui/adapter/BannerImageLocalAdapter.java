/*
 * Banner adapter for local images: each item is an Integer resource id shown in a full-size
 * ImageView built in code, so no layout file is inflated. onBindView hands that id and the stored
 * context to GlideEngine's local-image loader.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageLocalAdapter extends BannerAdapter<Integer, BannerImageLocalAdapter.BannerViewHolder> {
    private Context context;

    public BannerImageLocalAdapter(Context context,List<Integer> mDatas) {
        super(mDatas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // CENTER_CROP fills the banner while keeping the image's aspect ratio, cutting off
        // whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // The object returned by createGlideEngine is not kept; loadLocalImage is then called
        // statically with the stored context.
        GlideEngine.createGlideEngine();
        GlideEngine.loadLocalImage(context,data,holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
