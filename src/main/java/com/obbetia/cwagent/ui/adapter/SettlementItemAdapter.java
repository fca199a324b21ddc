/*
 * Renders one settlement summary per row with the service type, the labelled payable and paid
 * amounts, and the creation time as received. Amounts are rounded to two decimals the same way as
 * in SettlementDetailsAdapter. Rows have no click handling.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SettlementListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 结算列表适配器
 */
public class SettlementItemAdapter extends BaseRecyclerAdapter<SettlementListBean> {

    private Context mContext;

    public SettlementItemAdapter(Context context) {
        super(R.layout.item_my_settlement_list);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final SettlementListBean model, final int position) {

        // Each text call returns a value that accepts the next call, so the four fields are set in
        // one chain.
        holder.text(R.id.tv_itemName, model.serviceTypeDesc)
                .text(R.id.tvPlanAmount, "应付金额：¥"+setScale(model.planAmount))
                .text(R.id.tvPayAmount,  "实付金额：¥"+setScale(model.payAmount))
                .text(R.id.tvCreateTime, "创建日期：" + model.createTime);


    }

    /**
     * Null or empty input gives "0.00", "7" becomes "7.00" and "1.005" rounds to "1.01".
     */
    private String setScale(String amount) {
        // Non-numeric text throws NumberFormatException here, just as in the details adapter.
        BigDecimal bg = new BigDecimal(TextUtils.isEmpty(amount) ? "0.00" : amount);
        BigDecimal bg3 = bg.setScale(2, RoundingMode.HALF_UP);
        String s = bg3.toPlainString();
        return s;
    }
}
