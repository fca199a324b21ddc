/*
 * Binds OrderInfo entries to rows for closed or closing orders. The row shows the icon chosen by
 * the type passed to the constructor, then brand and agent rows when their names are non-empty. It
 * also shows the order number, status, contact, address and close reason. Tapping the order number
 * copies guid.
 */
package com.obbetia.cwagent.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.utils.CopyUtils;

public class ClosedAdapter extends BaseRecyclerAdapter<OrderInfo> {
    private ItemClick onItemClicklistener;
    private Context context;
    /**
     * Fixed for the adapter's lifetime: 1 selects the closing icon, and any other value selects
     * the closed icon.
     */
    private int type;

    public ClosedAdapter(Context context, int type) {
        super(R.layout.item_closed_order_list);
        this.context = context;
        this.type = type;
    }

    /**
     * 设置item的点击事件接口
     *
     * @param onItemClicklistener 接口用于成为方法的参数，在外部被实例化
     */
    public void setItemClick(ItemClick onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final OrderInfo model, final int position) {
        TextView tvOrderNumber = holder.itemView.findViewById(R.id.tv_order_number);
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvPhone = holder.itemView.findViewById(R.id.tv_phone);
        TextView tvAddress = holder.itemView.findViewById(R.id.tv_address);
        TextView tvAgentName = holder.itemView.findViewById(R.id.tv_agent_name);
        RelativeLayout agentLayout = holder.itemView.findViewById(R.id.tv_agent_name_layout);
        RelativeLayout bpLayout = holder.itemView.findViewById(R.id.rl_bp);
        TextView tvBpname = holder.itemView.findViewById(R.id.tv_bpname);
        TextView tvClosedReason = holder.itemView.findViewById(R.id.tv_closed_reason);
        ImageView ivCloseIcon = holder.itemView.findViewById(R.id.iv_close_icon);
        if (type == 1) {
            ivCloseIcon.setImageResource(R.mipmap.icon_closeing_status);
        }else {
            ivCloseIcon.setImageResource(R.mipmap.icon_closed_status);
        }
        // The brand row depends only on whether bpName is empty, not on bpId as in
        // BusinessAdapter.
        if (!TextUtils.isEmpty(model.bpName)) {
            bpLayout.setVisibility(View.VISIBLE);
            tvBpname.setText(model.bpName);
        } else {
            bpLayout.setVisibility(View.GONE);
        }
        // The agent row depends on whether partnerName is empty, not on isDirect.
        if (TextUtils.isEmpty(model.partnerName)) {
            agentLayout.setVisibility(View.GONE);
        } else {
            agentLayout.setVisibility(View.VISIBLE);
            tvAgentName.setText(model.partnerName);
        }
        tvOrderNumber.setText(TextUtils.isEmpty(model.guid) ? "" : model.guid);
        tvStatus.setText(model.statusCodeStr);
        // A new listener is attached on every bind, so the copy always uses this row's guid.
        tvOrderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtils.copy(context, model.guid);
            }
        });

        tvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        tvPhone.setText(model.phone);
        // Address parts are joined with no separators, and null or empty parts are skipped.
        tvAddress.setText((TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName) + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName) + (TextUtils.isEmpty(model.address) ? "" : model.address));
        tvClosedReason.setText(model.closeReason);
    }

    public interface ItemClick {
        void onItemClick(int p, OrderInfo info);
    }
}
