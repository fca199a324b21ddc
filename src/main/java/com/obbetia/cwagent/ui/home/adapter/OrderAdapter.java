/*
 * Binds each OrderInfo to one order row in a list: order number, a coloured status badge, name,
 * phone, address, an operate button, a rectification remark, an assignee row and a reject layout.
 * Which views show, and the button's label, depend on the numeric level, distribution, assign and
 * design fields together with the user id held in the application cache. Taps on the buttons and
 * on the row go to an optional ItemClick listener, while taps on the number and phone copy the
 * guid or start a call. Several views are hidden first and then shown again only when their
 * condition holds, so a recycled row does not keep state from an earlier order.
 */
package com.obbetia.cwagent.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.utils.CopyUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;

public class OrderAdapter extends BaseRecyclerAdapter<OrderInfo> {

    /**
     * Stays null until setItemClick is called; each click handler reads it when the tap happens,
     * so a listener set after binding still gets the taps.
     */
    private ItemClick onItemClicklistener;
    /**
     * Used for colours, drawables, copying to the clipboard and phone calls.
     */
    private Context context;
    public OrderAdapter(Context context){
        super(R.layout.fragment_home_child_item);
        this.context = context;
    }

    public void setItemClick(ItemClick onItemClicklistener){
        this.onItemClicklistener = onItemClicklistener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final OrderInfo model, final int position) {
        TextView tvOrderNumber = holder.itemView.findViewById(R.id.tv_order_number);
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvPhone = holder.itemView.findViewById(R.id.tv_phone);
        TextView tvAddress = holder.itemView.findViewById(R.id.tv_address);
        final TextView tv_operate = holder.itemView.findViewById(R.id.tv_operate);
        LinearLayout rejectLayout = holder.itemView.findViewById(R.id.tv_reject_layout);
        TextView tvOverruled = holder.itemView.findViewById(R.id.tv_overruled);
        TextView tvRejectButton = holder.itemView.findViewById(R.id.tv_reject_bt);
        TextView tvReasonsButton = holder.itemView.findViewById(R.id.tv_reasons_bt);
        TextView tvFenpeiType = holder.itemView.findViewById(R.id.tv_fenpei_type);
        RelativeLayout rlFenpei = holder.itemView.findViewById(R.id.rl_fenpei);

        // A null or empty guid shows as blank.
        tvOrderNumber.setText(TextUtils.isEmpty(model.guid) ? "" : model.guid);

        // An empty status hides the badge; any other status gets the amber style if it contains
        // "驳回" and the green style otherwise.
        if (!TextUtils.isEmpty(model.statusCodeStr)) {
            tvStatus.setVisibility(View.VISIBLE);
            if (model.statusCodeStr.contains("驳回")) {
                tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_fff6e5_r3));
                tvStatus.setTextColor(context.getResources().getColor(R.color.cFFAA00));
            } else {
                tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_f1fbe6_r3));
                tvStatus.setTextColor(context.getResources().getColor(R.color.c6DD400));
            }
            tvStatus.setText(model.statusCodeStr);
        }else{
            tvStatus.setVisibility(View.GONE);
        }
        // For an empty status this clears any text left on the hidden badge from a recycled row.
        tvStatus.setText(TextUtils.isEmpty(model.statusCodeStr) ? "" : model.statusCodeStr);

        tvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);

        // SpanUtil colours only the label black, and the number follows it; an empty phone leaves
        // just the label.
        SpanUtil.create().addSection("电话  " + (TextUtils.isEmpty(model.phone) ? "" : model.phone))
                .setForeColor("电话  ", context.getResources().getColor(R.color.black)).showIn(tvPhone);

        // Province, city, district and street are joined with no separator, and each missing part
        // is skipped.
        SpanUtil.create().addSection("项目地址  " + (TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName) + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName) + (TextUtils.isEmpty(model.address) ? "" : model.address))
                .setForeColor("项目地址  ", context.getResources().getColor(R.color.black)).showIn(tvAddress);


        // Hidden by default; they can appear only when firstLevel is 2 and levelStatus is not 3.
        tv_operate.setVisibility(View.GONE);
        tvOverruled.setVisibility(View.GONE);
        if (model.firstLevel == 2){
            if (model.levelStatus == 3){
                tv_operate.setVisibility(View.GONE);
            }else{
                String userId = BaseApplication.getACache().getAsString("user_id");
                // The button shows only for secondLevel 1 and isDistribution 2 when surveyPeople
                // equals the cached user id; if any one differs it stays hidden.
                if (model.secondLevel == 1 && model.isDistribution == 2 && userId.equals(model.surveyPeople)){
                    tv_operate.setVisibility(View.VISIBLE);
                } else {
                    tv_operate.setVisibility(View.GONE);
                }
                // Status 4 shows the rectification remark and labels the button "开始整改"; any other
                // status labels it "开始踏勘". The listener receives this label in onOperateClick.
                if (model.levelStatus == 4){ // 待整改
                    tvOverruled.setVisibility(View.VISIBLE);
                    if (model.secondLevel == 1){
                        // businessRemark and initRemark are joined with a comma only when both are
                        // present: "A" and "B" give "A,B", only "B" gives "B", and neither gives
                        // the label alone.
                        StringBuffer buffer = new StringBuffer();
                        if (!TextUtils.isEmpty(model.businessRemark)){
                            buffer.append(model.businessRemark);
                        }
                        if (!TextUtils.isEmpty(model.initRemark)){
                            if (!TextUtils.isEmpty(buffer)){
                                buffer.append(",");
                            }
                            buffer.append(model.initRemark);
                        }
                        SpanUtil.create().addSection("整改意见  " + buffer).setForeColor("整改意见  ", context.getResources().getColor(R.color.black)).showIn(tvOverruled);
                    }else{
                        // Every other secondLevel value shows followRemark instead.
                        SpanUtil.create().addSection("整改意见  " + (TextUtils.isEmpty(model.followRemark) ? "" : model.followRemark)).setForeColor("整改意见  ", context.getResources().getColor(R.color.black)).showIn(tvOverruled);
                    }

                    tv_operate.setText("开始整改");
                }else{
                    tvOverruled.setVisibility(View.GONE);
                    tv_operate.setText("开始踏勘");
                }
            }
        }

        // The assignee row needs firstLevel 2, isDistribution 2 and at least one of the two survey
        // names.
        if (model.firstLevel == 2 && model.isDistribution == 2 && (!TextUtils.isEmpty(model.surveyPeopleContactName) || !TextUtils.isEmpty(model.surveyPeopleName))){
            rlFenpei.setVisibility(View.VISIBLE);
        }else{
            rlFenpei.setVisibility(View.GONE);
        }

        // assignType 2 with isDirect 1 uses the contact name, and assignType 2 with any other
        // isDirect uses surveyPeopleName. Any other assignType uses the contact name. If the
        // chosen name is empty, the text is left as it was.
        if (model.assignType == 2) {
            if (model.isDirect == 1) {
                if (!TextUtils.isEmpty(model.surveyPeopleContactName)) {
                    tvFenpeiType.setText(model.surveyPeopleContactName);
                }
            } else {
                if (!TextUtils.isEmpty(model.surveyPeopleName)) {
                    tvFenpeiType.setText(model.surveyPeopleName);
                }
            }
        } else {
            if (!TextUtils.isEmpty(model.surveyPeopleContactName)) {
                tvFenpeiType.setText(model.surveyPeopleContactName);
            }
        }

        // The reject layout shows only when designStatus is 9.
        rejectLayout.setVisibility(View.GONE);
        if (model.designStatus == 9){
            rejectLayout.setVisibility(View.VISIBLE);
        }

        // The current label is read at tap time, so the listener can tell a rectify action from a
        // survey action.
        tv_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicklistener != null){
                    onItemClicklistener.onOperateClick(tv_operate.getText().toString(), model);
                }
            }
        });

        tvRejectButton.setOnClickListener((v) -> {
            if (onItemClicklistener != null){
                onItemClicklistener.onRejectClick(model);
            }
        });

        tvReasonsButton.setOnClickListener((v) -> {
            if (onItemClicklistener != null){
                onItemClicklistener.onSupplementaryClick(model);
            }
        });

        tvOrderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtils.copy(context, model.guid);
            }
        });
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.callPhone(context, model.phone);
            }
        });

        // The position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClicklistener != null){
                    onItemClicklistener.onItemClick(position, model);
                }
            }
        });
    }

    /**
     * Callbacks for row taps. Every method is called only when a listener has been set.
     */
    public interface  ItemClick{
        /**
         * 按钮点击回调
         * @param btName
         */
        void onOperateClick(String btName, OrderInfo orderInfo);

        /**
         * 驳回
         * @param orderInfo
         */
        void onRejectClick(OrderInfo orderInfo);

        /**
         * 补充理由
         * @param orderInfo
         */
        void onSupplementaryClick(OrderInfo orderInfo);

        /**
         * Receives the bind-time position along with the tapped order.
         */
        void onItemClick(int position, OrderInfo orderInfo);
    }
}
