/*
 * Branch picker list built on the same item_bank row as the bank list, but labeling each BankInfo
 * by its cnapsName instead of its name.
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
public class BankSubBranchItemAdapter extends BaseRecyclerAdapter<BankInfo> {
    private Context context;
    private OnClick mOnClick;

    public BankSubBranchItemAdapter(Context context, OnClick mOnClick) {
        super(R.layout.item_bank);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BankInfo model, int position) {
        // cnapsName, not name, labels the row; a null or empty value becomes an empty string.
        holder.text(R.id.tv_bank, TextUtils.isEmpty(model.cnapsName) ? "" : model.cnapsName);

        // The tapped BankInfo goes whole to the constructor's callback, which is called without a
        // null check.
        holder.itemView.setOnClickListener(view -> mOnClick.onclick(model));

    }

    public interface OnClick{
        void onclick(BankInfo model);
    }
}
