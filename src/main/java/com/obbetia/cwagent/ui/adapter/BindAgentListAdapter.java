/*
 * List adapter for bound agents: each BindAgentListBean row shows a company name plus labeled
 * contact, phone and order-count lines, with each value colored black through SpanUtil. Tapping
 * the phone line dials the contact through PhoneUtils.
 */
package com.obbetia.cwagent.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.bean.AboutInfoBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.BindAgentListBean;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;

/**
 * 绑定代理商
 */
public class BindAgentListAdapter extends BaseRecyclerAdapter<BindAgentListBean> {
    private ClickItem clickItem;
    private Activity activity;

    public BindAgentListAdapter(Activity activity) {
        super(R.layout.item_bind_agent_list);
        this.activity = activity;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BindAgentListBean model, int position) {
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_phone = holder.itemView.findViewById(R.id.tv_phone);
        TextView tv_address = holder.itemView.findViewById(R.id.tv_address);
        holder.text(R.id.tv_cpmpany_name, model.name);
        // A null or empty contact value becomes an empty string both in the label text and in the
        // text handed to setForeColor, so only the label shows.
        SpanUtil.create().addSection("联系人   " + (TextUtils.isEmpty(model.contactName) ? "" : model.contactName))
                .setForeColor((TextUtils.isEmpty(model.contactName) ? "" : model.contactName), activity.getResources().getColor(R.color.black)).showIn(tv_name);
        SpanUtil.create().addSection("联系电话  " + (TextUtils.isEmpty(model.contactPhone) ? "" : model.contactPhone))
                .setForeColor((TextUtils.isEmpty(model.contactPhone) ? "" : model.contactPhone), activity.getResources().getColor(R.color.black)).showIn(tv_phone);
        // The order count goes into the tv_address view; for orderNum 3 the line reads 订单数量  3个,
        // with 3个 colored black.
        SpanUtil.create().addSection("订单数量  " + model.orderNum+"个")
                .setForeColor((model.orderNum+"个"), activity.getResources().getColor(R.color.black)).showIn(tv_address);

        // Only the phone line is clickable, not the whole row, and it passes contactPhone straight
        // to PhoneUtils.callPhone.
        holder.itemView.findViewById(R.id.tv_phone).setOnClickListener(view -> {
            PhoneUtils.callPhone(activity, model.contactPhone);
        });

    }

    public interface ClickItem {
        void click(AboutInfoBean data, int postion);
    }
}
