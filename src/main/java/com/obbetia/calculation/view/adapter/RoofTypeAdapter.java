/*
 * Binds selectable roof-type chips whose background and text colour follow each model's isSelect
 * flag. A tap reports the row position and its current selection state to the ItemClickListener.
 * The adapter changes no selection itself, so the listener has to update the models and refresh
 * the list before the highlight moves.
 */
package com.obbetia.calculation.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.SelectTypeBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

public class RoofTypeAdapter extends BaseRecyclerAdapter<SelectTypeBean> {
    private Context mContext;

    private ItemClickListener mItemClickListener;

    public RoofTypeAdapter(Context context) {
        super(R.layout.item_rooftype_layout);
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SelectTypeBean model, int position) {
        TextView mRoofTypeItem = holder.itemView.findViewById(R.id.mRoofTypeItem);
        // Both branches set the background and the colour, so a recycled chip drops its earlier
        // highlight.
        if (model.isSelect) {
            mRoofTypeItem.setBackground(mContext.getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
            mRoofTypeItem.setTextColor(mContext.getResources().getColor(R.color.c0062B2));
        } else {
            mRoofTypeItem.setBackground(mContext.getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
            mRoofTypeItem.setTextColor(mContext.getResources().getColor(R.color.cCCCCCC));
        }
        mRoofTypeItem.setText(model.title);

        mRoofTypeItem.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The isSelect value passed here is the one read at bind time, before any change
                // the listener makes. With no listener set, the tap is ignored.
                mItemClickListener.onClick(position, model.isSelect);
            }
        });

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick(int position, boolean isSelected);
    }
}
