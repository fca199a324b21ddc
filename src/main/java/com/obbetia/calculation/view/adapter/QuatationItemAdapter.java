/*
 * Binds quotation result rows as a name, a unit price and an amount. The final row is styled as
 * the total: its amount carries a "￥" prefix and the highlight colour, and its title turns black.
 * Each price goes through DateUtils.ChangeDataToD before it is shown.
 */
package com.obbetia.calculation.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.QuatationResultBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.DateUtils;

public class QuatationItemAdapter extends BaseRecyclerAdapter<QuatationResultBean.RecordDetail> {

    private Activity activity;

    private ClickItem clickItem;

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public QuatationItemAdapter(Activity activity) {
        super(R.layout.item_quatation_list);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, QuatationResultBean.RecordDetail model, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        TextView tvPrice = holder.itemView.findViewById(R.id.tvPrice);
        TextView mTextViewDes = holder.itemView.findViewById(R.id.tvTotalMoney);

        // The colours are set in both branches because a recycled last-row view must lose its
        // highlight when it is bound to another row. The amount is cleared for the same reason.
        mTextViewDes.setText("");
        // With four rows, only position 3 gets the total styling and the currency sign. The check
        // assumes that getList() holds the same rows that are being bound.
        if (position == getList().size() - 1) {
            mTextViewDes.setTextColor(activity.getResources().getColor(R.color.c0062B2));
            tvTitle.setTextColor(activity.getResources().getColor(R.color.black));
            // An empty totalPrice leaves the amount empty. Both amounts are formatted through
            // DateUtils.ChangeDataToD.
            if(!TextUtils.isEmpty(model.totalPrice))
                mTextViewDes.setText("￥"+DateUtils.ChangeDataToD(model.totalPrice));
        } else {
            mTextViewDes.setTextColor(activity.getResources().getColor(R.color.c333333));
            tvTitle.setTextColor(activity.getResources().getColor(R.color.c333333));
            if(!TextUtils.isEmpty(model.totalPrice))
                mTextViewDes.setText(DateUtils.ChangeDataToD(model.totalPrice));

        }
        tvTitle.setText(model.name);
        // An empty price clears the field, so a recycled view shows no old value.
        if(!TextUtils.isEmpty(model.price))
            tvPrice.setText(DateUtils.ChangeDataToD(model.price));
        else
            tvPrice.setText("");
    }

    public interface ClickItem {
        void click(String url, int postion);

    }
}
