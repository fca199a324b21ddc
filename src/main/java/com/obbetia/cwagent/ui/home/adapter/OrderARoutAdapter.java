/*
 * Fills each row with an OrderCountInfo's typeName and count using SmartViewHolder's chained text
 * setter; the rows have no click handling.
 */
package com.obbetia.cwagent.ui.home.adapter;

import android.content.Context;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.OrderCountInfo;

public class OrderARoutAdapter extends BaseRecyclerAdapter<OrderCountInfo> {

    private Context mContext;

    public OrderARoutAdapter(Context context) {
        super(R.layout.layout_order_arout_item);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderCountInfo model, int position) {
        // The count is joined to an empty string to make text, so 3 shows as "3" and is not read
        // as a resource id.
        holder.text(R.id.mOrderARoutTitle, model.typeName)
                .text(R.id.mOrderARoutNum,""+model.count);
    }
}
