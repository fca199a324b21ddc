/*
 * Fills each survey task row from a SurveyTaskBean, choosing which rows, badges and action button
 * appear from the item's level, status and assignment fields. Row views are recycled, so every
 * bind resets or sets the visibility of each conditional view. It also replaces the row's click
 * listeners with ones that capture the current item. The action button reports its label and the
 * item to a registered OnSurveyItemClick, a tap on the order number copies it, and a tap on either
 * phone number starts a call.
 */
package com.obbetia.cwagent.advantage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SurveyTaskBean;
import com.obbetia.sharedlibrary.utils.CopyUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;

public class SurveyTaskListAdapter extends BaseRecyclerAdapter<SurveyTaskBean> {
    /**
     * Context used for resources, copying and dialing; held for the adapter's lifetime.
     */
    private Context mContext;
    public SurveyTaskListAdapter(Context context) {
        super(R.layout.layout_surver_task_item);
        mContext = context;
    }

    private OnSurveyItemClick mOnSurveyItemClick;

    /**
     * Receives the button's current label with the task, which is how a listener tells the two
     * button actions apart, since the same button shows either text.
     */
    public interface OnSurveyItemClick{
        void onSurveyClick(String text, SurveyTaskBean task);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SurveyTaskBean item, int position) {
        TextView OrderStatus = holder.itemView.findViewById(R.id.mSurveyTaskItemOrderStatus);
        ImageView AssignIcon = holder.itemView.findViewById(R.id.mSurveyTaskItemAssignIcon);
        TextView SurveyBut = holder.itemView.findViewById(R.id.mSurveyBut);
        TextView RectificationText = holder.itemView.findViewById(R.id.mSurveyItemRectificationText);

        TextView mSurveyTaskItemOrderId = holder.itemView.findViewById(R.id.mSurveyTaskItemOrderId);
        TextView mSurveyItemPhoneText = holder.itemView.findViewById(R.id.mSurveyItemPhoneText);
        TextView mSurveyItemDesigneePhoneText = holder.itemView.findViewById(R.id.mSurveyItemDesigneePhoneText);
        LinearLayout partnerLayout = holder.itemView.findViewById(R.id.mSurveyItemPartnerLayout);
        LinearLayout createPowerModelLayout = holder.itemView.findViewById(R.id.mSurveyItemCreatePowerModelLayout);
        LinearLayout AssignSubmitTimeLayout = holder.itemView.findViewById(R.id.mSurveyItemAssignSubmitTimeLayout);
        LinearLayout designeeLayout = holder.itemView.findViewById(R.id.mSurveyItemDesigneeLayout);
        LinearLayout designeePhoneLayout = holder.itemView.findViewById(R.id.mSurveyItemDesigneePhoneLayout);
        LinearLayout AssignTimeLayout = holder.itemView.findViewById(R.id.mSurveyItemAssignTimeLayout);
        LinearLayout RectificationLayout = holder.itemView.findViewById(R.id.mSurveyItemRectificationLayout);

        // Joins province, city, district and street with no separator and skips empty parts; for
        // example province A, empty city, district C and address D give ACD.
        StringBuffer mAddress = new StringBuffer();

        if (!TextUtils.isEmpty(item.provinceName)) mAddress.append(item.provinceName);
        if (!TextUtils.isEmpty(item.cityName)) mAddress.append(item.cityName);
        if (!TextUtils.isEmpty(item.districtName)) mAddress.append(item.districtName);
        if (!TextUtils.isEmpty(item.address)) mAddress.append(item.address);


        holder.text(R.id.mSurveyTaskItemOrderTitle, item.name)//工单标题
                .text(R.id.mSurveyTaskItemOrderId, item.guid)//工单编号
                .text(R.id.mSurveyTaskItemOrderStatus, item.statusCodeStr)//工单状态
                .text(R.id.mSurveyItemPartnerText, item.partnerName)//合作伙伴
                .text(R.id.mSurveyItemPhoneText, item.phone)//客户电话
                .text(R.id.mSurveyItemAddressText, mAddress)//工单地址
                .text(R.id.mSurveyItemDesigneeText, item.assignPeopleContactName)//指派人
                .text(R.id.mSurveyItemDesigneePhoneText, item.assignPeoplePhone)//指派人电话
                .text(R.id.mSurveyItemAssignTimeText, item.assignTime)//派单时间
                .text(R.id.mSurveyItemCreatePowerModelText, item.bpName)
                .text(R.id.mSurveyItemAssignSubmitTimeText, item.commitTime);//提交时间

        // A status text containing this marker gets one background and text-color pair, and every
        // other status gets the other pair, so both branches overwrite the colors a recycled row
        // had.
        if (item.statusCodeStr.contains("驳回")) {
            OrderStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_fff6e5_r3));
            OrderStatus.setTextColor(mContext.getResources().getColor(R.color.cFFAA00));
        } else {
            OrderStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_f1fbe6_r3));
            OrderStatus.setTextColor(mContext.getResources().getColor(R.color.c6DD400));
        }


        // Both start hidden so a recycled row never keeps the button or rectification row of a
        // previous item; only firstLevel 2 can show them again.
        SurveyBut.setVisibility(View.GONE);
        RectificationLayout.setVisibility(View.GONE);

        if (item.firstLevel == 2) {
            // levelStatus 3 keeps the button hidden; otherwise it shows only when secondLevel is 1
            // and a survey person name is present, so secondLevel 1 with an empty name stays
            // hidden.
            if (item.levelStatus == 3) {
                SurveyBut.setVisibility(View.GONE);
            } else {
                if (item.secondLevel == 1 && !TextUtils.isEmpty(item.surveyPeopleName)) {
                    SurveyBut.setVisibility(View.VISIBLE);
                } else {
                    SurveyBut.setVisibility(View.GONE);
                }
                // levelStatus 4 shows the rectification row and puts the rectification label on
                // the button; any other status hides the row and uses the survey label.
                if (item.levelStatus == 4) {
                    RectificationLayout.setVisibility(View.VISIBLE);
                    // secondLevel 1 builds the text from the business and initial remarks; any
                    // other value shows followRemark.
                    if (item.secondLevel == 1) {
                        StringBuffer mRectificationText = new StringBuffer();
                        if (!TextUtils.isEmpty(item.businessRemark)) mRectificationText.append(item.businessRemark);
                        // A comma is added only when both remarks are present: "x" and "y" give
                        // "x,y", while only initRemark "y" gives "y".
                        if (!TextUtils.isEmpty(item.initRemark)) {
                            if (!TextUtils.isEmpty(mRectificationText)) mRectificationText.append(",");
                            mRectificationText.append(item.initRemark);
                        }
                        holder.text(R.id.mSurveyItemRectificationText, mRectificationText);
                    } else {
                        holder.text(R.id.mSurveyItemRectificationText, item.followRemark);
                    }
                    SurveyBut.setText("开始整改");
                } else {
                    RectificationLayout.setVisibility(View.GONE);
                    SurveyBut.setText("立即踏勘");
                }
            }
        }

        // Partner and submit-time rows are hidden when their text is empty rather than showing a
        // blank row.
        if (!TextUtils.isEmpty(item.partnerName)) {
            partnerLayout.setVisibility(View.VISIBLE);
        } else {
            partnerLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.commitTime)) {
            AssignSubmitTimeLayout.setVisibility(View.VISIBLE);
        } else {
            AssignSubmitTimeLayout.setVisibility(View.GONE);
        }

        // assignType above 1, for example 2, switches the row to the assigned layout: assign icon
        // plus designee name, phone and assign time, with the status badge and power-model row
        // hidden; 1 or less shows the reverse set.
        if (item.assignType > 1) {
            AssignIcon.setVisibility(View.VISIBLE);
            OrderStatus.setVisibility(View.GONE);
            createPowerModelLayout.setVisibility(View.GONE);
            designeeLayout.setVisibility(View.VISIBLE);
            designeePhoneLayout.setVisibility(View.VISIBLE);
            AssignTimeLayout.setVisibility(View.VISIBLE);
        } else {
            OrderStatus.setVisibility(View.VISIBLE);
            AssignIcon.setVisibility(View.GONE);
            createPowerModelLayout.setVisibility(View.VISIBLE);
            designeeLayout.setVisibility(View.GONE);
            designeePhoneLayout.setVisibility(View.GONE);
            AssignTimeLayout.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so each captures this row's item; the button reads
        // its label at click time and does nothing while no callback is registered.
        holder.itemView.findViewById(R.id.mSurveyBut).setOnClickListener(v -> {
            if (mOnSurveyItemClick != null) {
                mOnSurveyItemClick.onSurveyClick(SurveyBut.getText().toString(), item);
            }
        });

        holder.itemView.findViewById(R.id.mSurveyTaskItemOrderId).setOnClickListener(v -> {
            // Reads the shown order number at tap time and skips copying when it is empty.
            if (!TextUtils.isEmpty(mSurveyTaskItemOrderId.getText().toString())) {
                CopyUtils.copy(mContext, mSurveyTaskItemOrderId.getText().toString());
            }
        });

        // Same rule for both phone fields: an empty number starts no call.
        mSurveyItemPhoneText.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSurveyItemPhoneText.getText().toString())) {
                PhoneUtils.callPhone(mContext, mSurveyItemPhoneText.getText().toString());
            }
        });

        mSurveyItemDesigneePhoneText.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSurveyItemDesigneePhoneText.getText().toString())) {
                PhoneUtils.callPhone(mContext, mSurveyItemDesigneePhoneText.getText().toString());
            }
        });

    }

    /**
     * Replaces any earlier callback; passing null makes button taps do nothing, since the click
     * handler checks for null.
     */
    public void setOnSurveyItemClick(OnSurveyItemClick mSurveyItemClick){
        mOnSurveyItemClick = mSurveyItemClick;
    }
}
