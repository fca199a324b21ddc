/*
 * Renders OrderInfo.OrderList nodes as a vertical progress timeline. Each row shows the node name,
 * a status text, and an icon and name colour picked from pointStatus. The connector line views are
 * trimmed on the first and last rows so the line does not run past the ends. Taps on a row's
 * content area reach the ItemClickListener only for nodes whose pointStatus is 2 or 3.
 */
package com.obbetia.cwagent.ui.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.OrderInfo;

public class StationInstallingAdapter extends BaseRecyclerAdapter<OrderInfo.OrderList> {
    /**
     * Source of the colour resources used for the status text and the node name.
     */
    private Activity activity;
    private ItemClickListener itemClickListener;

    public StationInstallingAdapter(Activity context) {
        super(R.layout.item_power_station_progress);
        this.activity = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderInfo.OrderList model, int position) {
        // This sets the same view that is later held as mItemNodeNameTv and coloured by
        // pointStatus.
        holder.text(R.id.mPowerStationProgressItemNode,model.pointMsg);

        ImageView mItemStatusImg = holder.itemView.findViewById(R.id.iv_type);
        View topView = holder.itemView.findViewById(R.id.mPowerStationProgressItemTopView);
        View shortLineView = holder.itemView.findViewById(R.id.mPowerStationProgressItem35ButtonView);
        holder.itemView.findViewById(R.id.mPowerStationProgressItem68ButtonView);
        TextView mItemNodeNameTv = holder.itemView.findViewById(R.id.mPowerStationProgressItemNode);
        TextView mRejectTextView = holder.itemView.findViewById(R.id.mItemRejectText);

        // The last row hides the lower line and the first row blanks the top view but keeps its
        // space. With a single node, position 0 is also the last, so the first branch wins.
        if (position == getList().size() - 1) {
            shortLineView.setVisibility(View.GONE);
            topView.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            topView.setVisibility(View.INVISIBLE);
            shortLineView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
            shortLineView.setVisibility(View.VISIBLE);
        }


        // "已完成" and "未开始" show no text, and "未开始" also hides the view. Text containing "驳回" is
        // amber and other text is green. An empty status text leaves the visibility unchanged.
        mRejectTextView.setText(TextUtils.isEmpty(model.pointStatusMsg) ? "" : model.pointStatusMsg);
        if (!TextUtils.isEmpty(model.pointStatusMsg)){
            mRejectTextView.setVisibility(View.VISIBLE);
            if (model.pointStatusMsg.equals("已完成") || model.pointStatusMsg.equals("未开始")){
                mRejectTextView.setText("");
            }
            if (model.pointStatusMsg.equals("未开始")){
                mRejectTextView.setVisibility(View.GONE);
            }
            if (model.pointStatusMsg.contains("驳回")) {
                mRejectTextView.setTextColor(activity.getResources().getColor(R.color.cFFAA00));
            } else {
                mRejectTextView.setTextColor(activity.getResources().getColor(R.color.c6DD400));
            }
        }

        // 0 and 1 share the not-started icon. Status 4 forces the status text visible even after
        // "未开始" hid it. Any other value leaves the icon and colour as they were.
        switch (model.pointStatus) {
            case 0:
            case 1:
                mItemStatusImg.setImageResource(R.mipmap.for_start_icon);
                mItemNodeNameTv.setTextColor(activity.getResources().getColor(R.color.c99000000));
                break;
            case 2:
                mItemStatusImg.setImageResource(R.mipmap.have_hand_icon);
                mItemNodeNameTv.setTextColor(activity.getResources().getColor(R.color.c0063B2));
                break;
            case 3:
                mItemStatusImg.setImageResource(R.mipmap.adopt_icon);
                mItemNodeNameTv.setTextColor(activity.getResources().getColor(R.color.c666666));
                break;
            case 4:
                mItemStatusImg.setImageResource(R.mipmap.reject_icon);
                mRejectTextView.setVisibility(View.VISIBLE);
                mItemNodeNameTv.setTextColor(activity.getResources().getColor(R.color.c0063B2));

                break;
            default:
                break;
        }

        // Only nodes with status 2 or 3 react to taps; every other status ignores them.
        holder.itemView.findViewById(R.id.ll_content).setOnClickListener((v) -> {
            if (itemClickListener != null){
                if (model.pointStatus ==3 || model.pointStatus ==2){
                    itemClickListener.itemClick(model, position);
                }
            }
        });
        // The whole row is made non-clickable, so only the content area takes taps.
        holder.itemView.setClickable(false);
    }

    public interface ItemClickListener{
        /**
         * The second argument receives the row's bind-time position.
         */
        void itemClick(OrderInfo.OrderList model, int type);
    }
}
