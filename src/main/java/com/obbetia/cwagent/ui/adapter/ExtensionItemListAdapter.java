/*
 * List adapter for settlement extension items: each PaymentAddSubBean row shows its name and its
 * amount as a ￥ string rounded to two decimals.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.PaymentAddSubBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 结算单拓展项
 */
public class ExtensionItemListAdapter extends BaseRecyclerAdapter<PaymentAddSubBean> {
    private Activity activity;

    public ExtensionItemListAdapter(Activity activity) {
        super(R.layout.item_settlement_extension_list);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PaymentAddSubBean model, int position) {
        holder.text(R.id.tvItemName, model.name);
        // setScale does the formatting, so an amount of 12.5 shows as ￥12.50.
        holder.text(R.id.tvAmount, "￥" + setScale(model.amount));
    }

    /**
     * An amount that is not a number makes the BigDecimal constructor throw NumberFormatException
     * while the row binds.
     */
    private String setScale(String amount) {
        // A blank amount shows as 0.00, "5" becomes "5.00" and "1.005" rounds to "1.01".
        return new BigDecimal(TextUtils.isEmpty(amount) ? "0.00" : amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
