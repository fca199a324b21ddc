/*
 * Binds checklist rows of quotation information. Each row shows its name and, depending on isOk,
 * either the tick text view or the cross image, never both.
 */
package com.obbetia.calculation.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.calculation.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.QuotationInformationBean;

/**
 * 说明：报价单信息
 */
public class QuotationInformationAdapter extends BaseRecyclerAdapter<QuotationInformationBean>{

    private Context mContext;

    public QuotationInformationAdapter(Context context) {
        super(R.layout.layout_message_item);
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, QuotationInformationBean model, int position) {
        ((TextView) holder.itemView.findViewById(R.id.mItemName)).setText(model.getName());
        TextView mItemOk = holder.itemView.findViewById(R.id.mItemOk);
        ImageView mItemNo = holder.itemView.findViewById(R.id.mItemNo);
        // Each branch sets both views, so a recycled row cannot keep the indicator from its
        // previous state.
        if (model.isOk()){
            mItemOk.setVisibility(View.VISIBLE);
            mItemNo.setVisibility(View.GONE);
        }else {
            mItemOk.setVisibility(View.GONE);
            mItemNo.setVisibility(View.VISIBLE);
        }
    }

}
