/*
 * Binds each OrderInfo to an order card, choosing which sections appear from its numeric fields
 * and sending taps to a single ItemClick callback. onBindViewHolder fills the texts, then branches
 * on bpId. Each branch calls showSelectCompany or hideSelectCompany for the company selector, and
 * most also call setSurveyButtonType for the operate button, divider and assignment row. Recycled
 * rows can still hold an earlier order's state, so the visibility of most views is set on both
 * paths of each branch. Click handlers read the listener field only when tapped, so setItemClick
 * may be called after rows are bound.
 */
package com.obbetia.cwagent.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.utils.CopyUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;

public class BusinessAdapter extends BaseRecyclerAdapter<OrderInfo> {

/**
 * Stays null until setItemClick is called; every handler below checks for null, so taps do nothing
 * before then.
 */
private ItemClick onItemClicklistener;
    /**
     * Used to load drawables and colours, and passed to the clipboard and dialler helpers.
     */
    private Context context;


    public BusinessAdapter(Context context) {
        // The layout id is handed to the base adapter, which builds each row from it.
        super(R.layout.fragment_home_business_item);
        this.context = context;
    }

    /**
     * 设置item的点击事件接口
     *
     * @param onItemClicklistener
     */
    public void setItemClick(ItemClick onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final OrderInfo info, final int position) {
        // Views are looked up again on every bind rather than cached in the holder.
        TextView tvOrderNumber = holder.itemView.findViewById(R.id.tv_order_number);
        TextView tvStatus = holder.itemView.findViewById(R.id.tv_status);
        TextView tvSelectOrganization = holder.itemView.findViewById(R.id.tv_select_organization);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvPhone = holder.itemView.findViewById(R.id.tv_phone);
        TextView tvAddress = holder.itemView.findViewById(R.id.tv_address);
        TextView tvOperate = holder.itemView.findViewById(R.id.tv_operate);
        TextView tvAgentName = holder.itemView.findViewById(R.id.tv_agent_name);
        TextView tvOverruled = holder.itemView.findViewById(R.id.tv_overruled);
        LinearLayout llRejectLayout = holder.itemView.findViewById(R.id.ll_reject_layout);
        RelativeLayout rlAgent = holder.itemView.findViewById(R.id.rl_agent);
        TextView tvReasonsBt = holder.itemView.findViewById(R.id.tv_reasons_bt);
        TextView tvSelectCompany = holder.itemView.findViewById(R.id.tv_select_company);
        LinearLayout llSelectCompany = holder.itemView.findViewById(R.id.ll_select_company);
        TextView tvBpname = holder.itemView.findViewById(R.id.tv_bpname);
        TextView tvFcname = holder.itemView.findViewById(R.id.tv_fcname);
        TextView tvFenpeiType = holder.itemView.findViewById(R.id.tv_fenpei_type);
        RelativeLayout rlFenpei = holder.itemView.findViewById(R.id.rl_fenpei);
        RelativeLayout rlFc = holder.itemView.findViewById(R.id.rl_fc);
        RelativeLayout rlBp = holder.itemView.findViewById(R.id.rl_bp);
        View viewLine2 = holder.itemView.findViewById(R.id.view_line2);
        View viewBottom = holder.itemView.findViewById(R.id.view_bottom);
        // Orders with isDirect 1 hide the agent row; any other value shows partnerName in it.
        if (info.isDirect == 1) {
            rlAgent.setVisibility(View.GONE);
        } else {
            rlAgent.setVisibility(View.VISIBLE);
            tvAgentName.setText(info.partnerName);
        }
        tvBpname.setText(info.bpName);
        // The operate button starts hidden, and only setSurveyButtonType can show it. The bpId 1
        // path skips that call outside first level 2, second level 1, so the button stays hidden
        // there and a recycled row cannot keep it visible.
        tvOperate.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.fcName)){
            rlFc.setVisibility(View.VISIBLE);
            tvFcname.setText(info.fcName);
        }else {
            rlFc.setVisibility(View.GONE);
        }
        tvOrderNumber.setText(TextUtils.isEmpty(info.guid)? "" :info.guid);
        // A null or empty statusCodeStr hides the badge. Otherwise the badge uses the cFFAA00
        // colour pair when the text contains the marker below, and the c6DD400 pair when it does
        // not.
        if (!TextUtils.isEmpty(info.statusCodeStr)){
            tvStatus.setVisibility(View.VISIBLE);
            if (info.statusCodeStr.contains("驳回")){
                tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_fff6e5_r3));
                tvStatus.setTextColor(context.getResources().getColor(R.color.cFFAA00));
            }else {
                tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_f1fbe6_r3));
                tvStatus.setTextColor(context.getResources().getColor(R.color.c6DD400));
            }
            tvStatus.setText(info.statusCodeStr);
        }else {
            tvStatus.setVisibility(View.GONE);
        }
        tvName.setText(TextUtils.isEmpty(info.name)? "" : info.name);
        tvPhone.setText(info.phone);
        // The parts are joined with no separators and empty ones are skipped. For example,
        // province "A", city null, district "C" and address "D" give "ACD".
        tvAddress.setText((TextUtils.isEmpty(info.provinceName) ? "" : info.provinceName) + (TextUtils.isEmpty(info.cityName) ? "" : info.cityName) + (TextUtils.isEmpty(info.districtName) ? "" : info.districtName) + (TextUtils.isEmpty(info.address) ? "" : info.address));
        // With assignType 2, the name depends on isDirect: direct orders show
        // surveyPeopleContactName and others show surveyPeopleName. Every other assignType shows
        // surveyPeopleContactName.
        if (info.assignType == 2) {
            if (info.isDirect == 1) {
                tvFenpeiType.setText(info.surveyPeopleContactName);
            } else {
                tvFenpeiType.setText(info.surveyPeopleName);
            }
        } else {
            tvFenpeiType.setText(info.surveyPeopleContactName);
        }
        // The assignment row shows only for first level 2 with isDistribution 2 when at least one
        // survey name is non-empty. setSurveyButtonType leaves this row alone when isDistribution
        // is 2 and hides it otherwise, and in that case this test has already hidden it, so the
        // result here stands.
        if (info.firstLevel == 2 && info.isDistribution == 2 && (!TextUtils.isEmpty(info.surveyPeopleContactName) || !TextUtils.isEmpty(info.surveyPeopleName))) {
            rlFenpei.setVisibility(View.VISIBLE);
        } else {
            rlFenpei.setVisibility(View.GONE);
        }

        // The brand row shows for bpId 1, 2 and 3; the default branch hides it again.
        rlBp.setVisibility(View.VISIBLE);
        switch (info.bpId) {
            case 1:
                // For bpId 1 the selector is tappable only at (first 6, second 2, status 1) or (6,
                // 1, 5). Any other stage shows pcName read-only, or hides the row when pcName is
                // empty.
                if ((info.firstLevel == 6 && info.secondLevel == 2 && info.levelStatus == 1) || (info.firstLevel == 6 && info.secondLevel == 1 && info.levelStatus == 5)) {
                    showSelectCompany(info, tvSelectCompany, llSelectCompany, viewBottom);
                } else {
                    hideSelectCompany(info, tvSelectCompany, llSelectCompany, viewBottom);
                }

                // The organisation button and divider appear only at first level 2, second level
                // 1. setSurveyButtonType runs afterwards and may hide the divider again. For
                // example, with isDistribution 1 and levelStatus 3 the organisation button shows
                // but the divider is hidden.
                if (info.firstLevel == 2 && info.secondLevel == 1) {
                    tvSelectOrganization.setVisibility(View.VISIBLE);
                    viewLine2.setVisibility(View.VISIBLE);
                    setSurveyButtonType(info, tvOperate, tvFenpeiType, rlFenpei, viewLine2);
                } else {
                    tvSelectOrganization.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                }
                break;
            case 2:
                // bpId 2 uses the same tappable stages as bpId 1, plus (7, 1, 1).
                if ((info.firstLevel == 6 && info.secondLevel == 2 && info.levelStatus == 1) || (info.firstLevel == 6 && info.secondLevel == 1 && info.levelStatus == 5) || (info.firstLevel == 7 && info.secondLevel == 1 && info.levelStatus == 1)) {
                    showSelectCompany(info, tvSelectCompany, llSelectCompany, viewBottom);
                } else {
                    hideSelectCompany(info, tvSelectCompany, llSelectCompany, viewBottom);
                }
                // setSurveyButtonType runs before the divider is hidden, so for bpId 2 the divider
                // always ends up hidden while the operate button may still show.
                setSurveyButtonType(info, tvOperate, tvFenpeiType, rlFenpei, viewLine2);
                tvSelectOrganization.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
                break;
            case 3:
                // For bpId 3, levelStatus is ignored: the selector is tappable at first level 6
                // with second level above 1, or at any first level above 6. So (7, 0) is tappable
                // and (6, 1) is not.
                if ((info.firstLevel == 6 && info.secondLevel > 1) || info.firstLevel > 6) {
                    showSelectCompany(info, tvSelectCompany, llSelectCompany, viewBottom);
                } else {
                    hideSelectCompany(info, tvSelectCompany, llSelectCompany, viewBottom);
                }
                setSurveyButtonType(info, tvOperate, tvFenpeiType, rlFenpei, viewLine2);
                tvSelectOrganization.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
                break;
            // Any other bpId hides the brand row and the selector area, and also resets the
            // selector to non-interactive with no arrow. viewLine2 is not reset here, so
            // setSurveyButtonType decides it.
            default:
                rlBp.setVisibility(View.GONE);
                llSelectCompany.setVisibility(View.GONE);
                viewBottom.setVisibility(View.GONE);
                tvSelectCompany.setBackground(null);
                tvSelectCompany.setClickable(false);
                tvSelectCompany.setEnabled(false);
                tvSelectCompany.setCompoundDrawables(null, null, null, null);
                tvSelectOrganization.setVisibility(View.GONE);
                setSurveyButtonType(info, tvOperate, tvFenpeiType, rlFenpei, viewLine2);
                break;
        }

        // The listener receives the button's current label, so it can tell actions apart by text;
        // this adapter never sets that text itself.
        tvOperate.setOnClickListener(v -> {
            if (onItemClicklistener != null) {
                onItemClicklistener.onOperateClick(tvOperate.getText().toString(), info);
            }
        });

        tvOrderNumber.setOnClickListener(v -> {
            // Tapping the order number copies guid with CopyUtils.
            CopyUtils.copy(context, info.guid);
        });

        // Tapping the phone number starts a call through PhoneUtils.
        tvPhone.setOnClickListener(v -> PhoneUtils.callPhone(context, info.phone));
        // The reject area is hidden first and shown only when designStatus is 9, so a recycled row
        // does not keep it.
        llRejectLayout.setVisibility(View.GONE);
        if (info.designStatus == 9) {
            llRejectLayout.setVisibility(View.VISIBLE);
        }
        llRejectLayout.setOnClickListener(v -> {
            if (onItemClicklistener != null) {
                onItemClicklistener.onRejectClick(info);
            }
        });
        // The reasons button reports the order through onSupplementaryClick.
        tvReasonsBt.setOnClickListener(v -> {
            if (onItemClicklistener != null) {
                onItemClicklistener.onSupplementaryClick(info);
            }
        });

        tvSelectCompany.setOnClickListener(v -> {
            if (onItemClicklistener != null) {
                onItemClicklistener.onSelectCompany(info);
            }
        });

        // The position is captured when the row is bound, and that value is what onItemClick
        // receives.
        holder.itemView.setOnClickListener(v -> {
                    if (onItemClicklistener != null) {
                        onItemClicklistener.onItemClick(position, info);
                    }
                }
        );
        tvSelectOrganization.setOnClickListener(v -> {
            if (onItemClicklistener != null) {
                onItemClicklistener.onSelectOrganization(info);
            }
        });
    }

    /**
     * Sets the operate button and divider by isDistribution. With 1, both show at (2, 1) unless
     * levelStatus is 3, and the assignment row is hidden. With 2, both are hidden and the
     * assignment row is left as the caller set it. With any other value, the assignment row is
     * hidden and both show only at (2, 1) with levelStatus 1 or 2. For example, isDistribution 0
     * at (2, 1, 3) hides the button, while isDistribution 1 at (2, 1, 4) shows it.
     */
    private void setSurveyButtonType(OrderInfo info, TextView operate, TextView fenpeiType, RelativeLayout tvFenpei,View view) {
        switch (info.isDistribution) {
            case 1:
                if (info.firstLevel == 2 && info.secondLevel == 1 && info.levelStatus != 3) {
                    operate.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                } else {
                    operate.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
                tvFenpei.setVisibility(View.GONE);
                break;
            case 2:
                operate.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                break;
            default:
                tvFenpei.setVisibility(View.GONE);
                if (info.firstLevel == 2 && info.secondLevel == 1 && (info.levelStatus == 1 || info.levelStatus == 2)) {
                    operate.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                } else {
                    operate.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Makes the selector tappable with a background and a right arrow sized to the icon's own
     * bounds. It shows pcName, or a prompt to pick a company when pcName is empty.
     */
    private void showSelectCompany(OrderInfo info, TextView tvSelectCompany, LinearLayout selectCompany, View view) {
        tvSelectCompany.setBackground(context.getResources().getDrawable(R.drawable.bg_r8_f6f7f9));
        tvSelectCompany.setClickable(true);
        tvSelectCompany.setEnabled(true);
        selectCompany.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        tvSelectCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_arrow, 0);
        if (!TextUtils.isEmpty(info.pcName)) {
            tvSelectCompany.setText(info.pcName);
        } else {
            tvSelectCompany.setText("选择项目公司");
        }
    }

    /**
     * A non-empty pcName is shown as plain text, with the background and the arrow that
     * showSelectCompany may have set on a recycled row removed. An empty pcName hides the selector
     * row and the bottom view.
     */
    private void hideSelectCompany(OrderInfo info, TextView tvSelectCompany, LinearLayout selectCompany, View view) {
        if (!TextUtils.isEmpty(info.pcName)) {
            tvSelectCompany.setText(info.pcName);
            selectCompany.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            tvSelectCompany.setBackground(null);
            tvSelectCompany.setClickable(false);
            tvSelectCompany.setEnabled(false);
            tvSelectCompany.setCompoundDrawables(null, null, null, null);
        } else {
            selectCompany.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Every callback except onOperateClick receives the bound OrderInfo. onItemClick also gets the
     * row position, and onOperateClick gets the button's label.
     */
    public interface ItemClick {
        void onRejectClick(OrderInfo info);

        void onItemClick(int p, OrderInfo info);

        void onSupplementaryClick(OrderInfo info);

        void onSelectOrganization(OrderInfo info);

        void onSelectCompany(OrderInfo info);

        void onOperateClick(String operate, OrderInfo info);
    }
}
