/*
 * Partner list adapter: each PartnerBean row shows a selected or unchecked icon chosen from
 * isSelect, plus contact name, registered phone and name.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.PartnerBean;

public class PartnerItemAdapter extends BaseRecyclerAdapter<PartnerBean> {
    private Context mContext;

    public PartnerItemAdapter(Context mContext) {
        super(R.layout.partner_item_layout);
        this.mContext = mContext;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PartnerBean model, int position) {
        ImageView mPartnerItemSelectImage = holder.itemView.findViewById(R.id.mPartnerItemSelectImage);
        // The icon is set from isSelect on every bind, so a changed flag shows only after the row
        // is rebound.
        mPartnerItemSelectImage.setImageResource(model.isSelect?R.mipmap.white_select_icon:R.mipmap.white_unchecked_icon);
        // The texts are chained on the holder, one view id per field.
        holder.text(R.id.mPartnerItemUserName,model.contactName)
                .text(R.id.mPartnerItemPhone,model.registerPhone)
                .text(R.id.mPartnerItemCorporate,model.name);
    }
}
