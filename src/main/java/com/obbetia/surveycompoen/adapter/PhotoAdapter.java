/*
 * Shows a grid of SitePhotoBean images, followed by an add tile while the list is below selectMax.
 * Add, delete and preview taps go to TakePhotoListener together with the type given at
 * construction, so one listener can serve several grids. A delete edits the list passed to setData
 * before the listener is told.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid with an add tile while below selectMax. Taps are reported with this adapter's type; a
 * deleted photo is taken out of the list given to setData.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private final Context context;
    private final int type;
    /**
     * The default cap is 5 photos. setSelectMax does not redraw by itself, so set it before
     * setData or refresh the adapter afterwards.
     */
    private int selectMax = 5;
    private List<SitePhotoBean> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;

    public PhotoAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<SitePhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_survey_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Index list.size() is the slot just after the last photo, and it exists only when
        // getItemCount added it. Delete visibility is set in both branches because a holder can be
        // reused between the add tile and a photo tile.
        if (position == list.size()) {
            holder.ivPhoto.setImageResource(R.drawable.survey_ic_photo_add);
            holder.ivDelete.setVisibility(View.INVISIBLE);
            holder.ivPhoto.setOnClickListener(v -> {
                if (takePhotoListener != null) {
                    takePhotoListener.takePhoto(type, holder.getAdapterPosition());
                }
            });
            return;
        }
        GlideEngine.createGlideEngine().loadImage(context, list.get(position).originalUri, holder.ivPhoto);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // Rejects the add-tile slot and stale positions so that list.remove stays in range.
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            // The uri is read from the removed bean, so the listener still gets it after the row
            // is gone.
            String original = list.remove(index).originalUri;
            notifyDataSetChanged();
            if (takePhotoListener != null) {
                takePhotoListener.remove(type, index, original);
            }
        });
        holder.ivPhoto.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (takePhotoListener != null && index != RecyclerView.NO_POSITION && index < list.size()) {
                takePhotoListener.preview(type, index, list.get(index).originalUri);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With selectMax 5, three photos give 4 items, the last being the add tile; five photos
        // give 5 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }

    public interface TakePhotoListener {
        void takePhoto(int type, int position);

        void remove(int type, int position, String original);

        void preview(int type, int position, String original);
    }
}
