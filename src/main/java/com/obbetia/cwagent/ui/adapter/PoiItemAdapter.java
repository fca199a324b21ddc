/*
 * Binds map POI search results to rows showing a title, a distance-and-region line and a selection
 * marker. The marker follows checkPosition, which setChecked changes before redrawing every row;
 * until the first bind, only position 0 is marked. Row taps are passed to the registered
 * OnClickListener with the item and its position. Moving the marker is left to the caller, who
 * must call setChecked.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

public class PoiItemAdapter extends BaseRecyclerAdapter<PoiItem> {
    private Context context;

    public PoiItemAdapter(Context context) {
        super(R.layout.activity_poi_item);
        this.context = context;
    }

    /**
     * Index of the row whose marker is shown. It starts at 0, so the first result counts as
     * selected until setChecked is called.
     */
    private int checkPosition = 0;
    /**
     * Flips to 1 after the very first bind. That bind shows the marker only when its position is
     * 0, and every later bind compares against checkPosition instead.
     */
    private int init = 0;

    public void setChecked(int position) {
        checkPosition = position;
        notifyDataSetChanged();
    }

    private ImageView ivSelect;


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final PoiItem model, final int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvDesc = holder.itemView.findViewById(R.id.tv_desc);
        ivSelect = holder.itemView.findViewById(R.id.iv_select);

        if (init == 0) {
            if (position == 0) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            init = 1;
        } else {
            if (checkPosition == position) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
        }


        if (model != null) {
            // Area name and POI title are joined with no separator, each replaced by "" when
            // empty. For example, "A" and "B" give "AB", and an empty area with "B" gives "B".
            String title = TextUtils.isEmpty(model.getAdName()) ? "" : model.getAdName();
            String titles = TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle();
            tvTitle.setText(title + titles);

            // Distance is shown only when it is positive; 350 gives "350米 | " in front of province
            // and city. Zero drops the prefix entirely.
            String distance = model.getDistance() > 0 ? model.getDistance() + "米 | " : "";
            String province = TextUtils.isEmpty(model.getProvinceName()) ? "" : model.getProvinceName();
            String city = TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName();

            tvDesc.setText(distance + province + city);
        }


        // The lambda keeps the position from this bind, so it is only accurate until rows are
        // rebound after a data change.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(model, position);
            }
        });

    }


    private OnClickListener mOnClickListener;

    /**
     * 自定义点击接口
     */
    public void setOnClickListener(OnClickListener itemClickListener) {
        this.mOnClickListener = itemClickListener;
    }

    public interface OnClickListener {
        void onClick(PoiItem model, final int position);
    }


}
