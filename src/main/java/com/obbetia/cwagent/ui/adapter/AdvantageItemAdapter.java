/*
 * List adapter that shows each AdvantageBean as a drawable image plus a message in a
 * layout_advantage_item row.
 */
package com.obbetia.cwagent.ui.adapter;

import android.widget.ImageView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AdvantageBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

public class AdvantageItemAdapter extends BaseRecyclerAdapter<AdvantageBean> {
    public AdvantageItemAdapter() {
        super(R.layout.layout_advantage_item);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AdvantageBean model, int position) {
        ImageView mAdvantageItemImage = holder.itemView.findViewById(R.id.mAdvantageItemImage);
        // getImageId must return a drawable resource id, because it goes straight to
        // setImageResource.
        mAdvantageItemImage.setImageResource(model.getImageId());
        holder.text(R.id.mAdvantageItemText,model.getMessage());
    }
}
