/*
 * Renders settlement detail rows with the order name, planned and paid amounts, and optional
 * subtraction and addition amounts. setScale formats each amount to two decimals. The two optional
 * lines are hidden when their text is null or empty. Tapping a visible optional line calls
 * ClickItem with the row bean and a code: 1 for the addition line and 2 for the subtraction line.
 */
package com.obbetia.cwagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SettlementDetailsBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 结算明细列表适配器
 */
public class SettlementDetailsAdapter extends BaseRecyclerAdapter<SettlementDetailsBean> {

    private Context mContext;
    private ClickItem clickItem;

    public SettlementDetailsAdapter(Context context) {
        super(R.layout.item_my_settlement_detail_list);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final SettlementDetailsBean model, final int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_itemName);
        TextView planAmount = holder.itemView.findViewById(R.id.tvPlanAmount);
        TextView payAmount = holder.itemView.findViewById(R.id.tvPayAmount);
        TextView subAmount = holder.itemView.findViewById(R.id.tvSubAmount);
        TextView addAmount = holder.itemView.findViewById(R.id.tvAddAmount);
        LinearLayout llAddAmount = holder.itemView.findViewById(R.id.llAddAmount);
        LinearLayout llSubAmount = holder.itemView.findViewById(R.id.llSubAmount);

        tvName.setText(model.orderName);
        // Planned and paid amounts are always shown, and a null or empty value renders as "¥
        // 0.00".
        planAmount.setText("¥ "+ setScale(model.planAmount));
        payAmount.setText("¥ "+ setScale(model.payAmount));
        // Visibility is set in both branches because a recycled row view keeps whatever state the
        // previous bind left.
        if (!TextUtils.isEmpty(model.subAmount)) {
            llSubAmount.setVisibility(View.VISIBLE);
            subAmount.setText("¥ "+ setScale(model.subAmount));
        } else {
            llSubAmount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.addAmount)) {
            addAmount.setText("¥ "+ setScale(model.addAmount));
            llAddAmount.setVisibility(View.VISIBLE);
        } else {
            llAddAmount.setVisibility(View.GONE);
        }

        // Listeners are attached even while a line is hidden. A GONE view receives no taps, so
        // only visible lines report.
        llAddAmount.setOnClickListener(v -> {
            clickItem.clickAddAmount(model, 1);
        });
        llSubAmount.setOnClickListener(v -> {
            clickItem.clickAddAmount(model, 2);
        });
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    /**
     * Null or empty input gives "0.00", "12.5" becomes "12.50" and "1.005" rounds to "1.01".
     * Non-numeric text throws NumberFormatException.
     */
    private String setScale(String amount) {
        BigDecimal bg = new BigDecimal(TextUtils.isEmpty(amount) ? "0.00" : amount);
        // HALF_UP rounds ties away from zero, so "-1.005" gives "-1.01" and "2.344" gives "2.34".
        BigDecimal bg3 = bg.setScale(2, RoundingMode.HALF_UP);
        String s = bg3.toPlainString();
        return s;
    }

    public interface ClickItem {
        void clickAddAmount(SettlementDetailsBean beans, int type);
    }
}
