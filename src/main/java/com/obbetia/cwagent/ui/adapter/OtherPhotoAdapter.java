/*
 * Photo grid adapter that shows up to selectMax photos, 5 by default, followed by an add tile
 * while the list is below that limit. getItemCount adds the extra slot and getItemViewType marks
 * index list.size() as the add tile, so onBindViewHolder either wires takePhoto or loads a photo
 * with delete and preview. Deleting edits the list in place and sends the matching notifications.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class OtherPhotoAdapter extends RecyclerView.Adapter<OtherPhotoAdapter.ViewHolder> {
    private int selectMax = 5;
    private Activity activity;

    private List<SitePhotoBean> list = new ArrayList<>();
    private TakePhotoListener takePhotoListener;

    public OtherPhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The given list is kept, not copied, so deletions made here also change the caller's list.
     */
    public void setList(List<SitePhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * setSelectMax does not notify, so call it before setList or the item count can lag until the
     * next refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_other_photo, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_ADD) {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.ivPhoto.setImageResource(R.mipmap.ic_upload_img_add);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // takePhoto is called without a null check, so a listener must be set before
                    // the add tile is tapped; position here equals list.size().
                    takePhotoListener.takePhoto(position);
                }
            });

            // INVISIBLE hides the delete icon but keeps its space in the layout.
            holder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            GlideEngine.createGlideEngine().loadImage(activity, list.get(position).originalUri, holder.ivPhoto);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the current index after earlier removals;
                    // NO_POSITION means the row is already leaving, so the tap is ignored.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        if (takePhotoListener != null) {
                            // The listener is told about the item before it is taken out of the
                            // list.
                            takePhotoListener.remove(position, list.get(position));
                        }
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full grid had no add tile; it comes back after the last photo.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // With a max of 5 and 5 photos, deleting index 1 leaves 4, so slot 4
                        // becomes the add tile; the range change rebinds rows from the removed
                        // index onward.
                        notifyItemRangeChanged(index, list.size());
                        Log.i("delete position:", index + "--->remove after:" + list.size());
                    }
                }
            });

            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null) {
                        takePhotoListener.preview(position, list.get(position));
                    }
                }
            });
        }

    }
    @Override
    public int getItemCount() {
        // With selectMax 5, three photos give four items, the last being the add tile; five photos
        // give five items and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add tile is the slot just past the last photo; when the list is full that index is
        // beyond getItemCount, so the tile never appears.
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return ITEM_TYPE_ADD;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * 内容项
     */
    private final static int ITEM_TYPE_NORMAL = 2;

    /**
     * "添加"项
     */
    private final static int ITEM_TYPE_ADD = 1;
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_business_other_license)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove(int position, SitePhotoBean sitePhotoBean);

        void preview(int position, SitePhotoBean sitePhotoBean);

    }
}
