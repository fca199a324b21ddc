/*
 * Recycler adapter that inflates layout_vertical_item for each VerticalListPopBean and shows the
 * bean's name in the mVerticalTitle text view.
 */
package com.obbetia.sharedlibrary.adapter;

import android.content.Context;

import com.obbetia.sharedlibrary.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.VerticalListPopBean;

public class VerticalListPopAdapter extends BaseRecyclerAdapter<VerticalListPopBean> {

    private Context mContext;

    public VerticalListPopAdapter(Context context) {
        super(R.layout.layout_vertical_item);
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, VerticalListPopBean model, int position) {
        // Only the name is bound; the stored context and the position are not used here.
        holder.text(R.id.mVerticalTitle, model.name);
    }
}
