/*
 * Bank picker list: each row shows a BankInfo's name and hands the tapped item to the OnClick
 * passed to the constructor.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BankInfo;

/**
 * 银行
 */
public class BankItemAdapter extends BaseRecyclerAdapter<BankInfo> {
    private Context context;
    private OnClick mOnClick;

    public BankItemAdapter(Context context, OnClick mOnClick) {
        super(R.layout.item_bank);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BankInfo model, int position) {
        // A null or empty name is written as an empty string, which still overwrites the text a
        // recycled row held before.
        holder.text(R.id.tv_bank, TextUtils.isEmpty(model.name) ? "" : model.name);

        // mOnClick is called on each tap without a null check, so the constructor needs a non-null
        // callback.
        holder.itemView.setOnClickListener(view -> mOnClick.onclick(model));

    }

    public interface OnClick{
        void onclick(BankInfo model);
    }
}
