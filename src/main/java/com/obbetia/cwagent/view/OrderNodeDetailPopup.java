/*
 * Fills a bottom popup with the details of one order workflow node. The constructor stores a
 * title, a node selector named point and an OrderNodeDetailBean. When the popup library calls
 * onCreate, the popup looks up every widget in popup_ordernode_detail, then a switch on point
 * chooses which panels (credit, survey scroll area, financial aid, loan) to show and which bean
 * fields to write into them. Shared helpers format the values: showNullContent turns empty text
 * into "-", changeInfo joins a person's name and phone and makes the phone callable through
 * SetClickPhone, and setStatusColor tints a status by its wording.
 */
package com.obbetia.cwagent.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.OrderNodeDetailBean;
import com.obbetia.sharedlibrary.utils.PhoneUtils;

/**
 * The lint warning is suppressed because the constructors take extra arguments instead of the
 * XML-inflation signature.
 */
@SuppressLint("ViewConstructor")
public class OrderNodeDetailPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Selects the switch branch in onCreate; the cases cover 1 to 10, and any other value fills
     * nothing past the title and close button.
     */
    private int point;
    /**
     * Text for tv_title, written as given, so null leaves the title view empty.
     */
    private String title;
    /**
     * Separator that changeInfo places between name and phone, e.g. "A | 123".
     */
    private String split_char = " | ";
    /**
     * Source of every displayed value; when null, onCreate returns before any widget is filled.
     */
    private OrderNodeDetailBean orderNodeDetailBean;

    /**
     * Leaves point at 0 and the bean null, so onCreate stops at its null check and the inflated
     * layout stays unfilled, close button included.
     */
    public OrderNodeDetailPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the inputs only; the widgets are bound and filled later in onCreate from these
     * fields.
     */
    public OrderNodeDetailPopup(@NonNull Context context, String title, int point, OrderNodeDetailBean orderNodeDetailBean) {
        super(context);
        this.point = point;
        this.orderNodeDetailBean = orderNodeDetailBean;
        this.title = title;
    }

    /**
     * Layout that BottomPopupView inflates as the popup body; every id looked up in onCreate must
     * exist in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ordernode_detail;
    }


    /**
     * Calls super first, then binds views by id, so the layout is already inflated when the
     * lookups run.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Checked before any lookup, so a null bean also leaves the title unset and the close icon
        // without a listener.
        if (orderNodeDetailBean == null) {
            return;
        }
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());//关闭弹窗
        //授信审核的布局信息
        LinearLayout llCredit = findViewById(R.id.llCredit);
        LinearLayout llReason = findViewById(R.id.llReason);

        TextView tvCreditName1 = findViewById(R.id.tvCreditName1);
        TextView tvCreditName2 = findViewById(R.id.tvCreditName2);
        TextView tvCreditName3 = findViewById(R.id.tvCreditName3);
        TextView tvCreditName4 = findViewById(R.id.tvCreditName4);


        //初勘审核的布局信息
        NestedScrollView surveyScollview = findViewById(R.id.surveyScollview);
        LinearLayout llSubmitContent = findViewById(R.id.llSubmitContent);

        LinearLayout llSurveyYWcontent = findViewById(R.id.llSurveyYWcontent);
        LinearLayout llSurveyJScontent = findViewById(R.id.llSurveyJScontent);
        LinearLayout llYWResason = findViewById(R.id.llYWResason);
        LinearLayout llCreattime = findViewById(R.id.llCreattime);

        LinearLayout llDetailSurveyLayout = findViewById(R.id.llDetailSurveyLayout);

        TextView tvSurveyTitle1 = findViewById(R.id.tvSurveyTitle1);
        TextView tvSurveyTitle2 = findViewById(R.id.tvSurveyTitle2);
        TextView tvSurveyTitle3 = findViewById(R.id.tvSurveyTitle3);
        TextView tvSurveyTitle4 = findViewById(R.id.tvSurveyTitle4);
        TextView tvSurveyTitle5 = findViewById(R.id.tvSurveyTitle5);
        TextView tvSurveyTitle6 = findViewById(R.id.tvSurveyTitle6);
        TextView tvSurveyTitle7 = findViewById(R.id.tvSurveyTitle7);
        TextView tvSurveyTitle8 = findViewById(R.id.tvSurveyTitle8);
        TextView tvSurveyTitle9 = findViewById(R.id.tvSurveyTitle9);
        TextView tvSurveyTitle10 = findViewById(R.id.tvSurveyTitle10);

        TextView tvSurveyName1 = findViewById(R.id.tvSurveyName1);
        TextView tvSurveyName2 = findViewById(R.id.tvSurveyName2);
        TextView tvSurveyName3 = findViewById(R.id.tvSurveyName3);
        TextView tvSurveyName4 = findViewById(R.id.tvSurveyName4);
        TextView tvSurveyName5 = findViewById(R.id.tvSurveyName5);
        TextView tvSurveyName6 = findViewById(R.id.tvSurveyName6);
        TextView tvSurveyName7 = findViewById(R.id.tvSurveyName7);
        TextView tvSurveyName8 = findViewById(R.id.tvSurveyName8);
        TextView tvSurveyName9 = findViewById(R.id.tvSurveyName9);
        TextView tvSurveyName10 = findViewById(R.id.tvSurveyName10);

        TextView tvDetailedSurveyName1 = findViewById(R.id.tvDetailedSurveyName1);
        TextView tvDetailedSurveyName2 = findViewById(R.id.tvDetailedSurveyName2);
        LinearLayout llDetailedSurveyJScontent = findViewById(R.id.llDetailedSurveyJScontent);
        TextView tvDetailedSurveyName7 = findViewById(R.id.tvDetailedSurveyName7);
        TextView tvDetailedSurveyName8 = findViewById(R.id.tvDetailedSurveyName8);
        TextView tvDetailedSurveyName9 = findViewById(R.id.tvDetailedSurveyName9);
        TextView tvDetailedSurveyName10 = findViewById(R.id.tvDetailedSurveyName10);




        LinearLayout mFinancialAidAudit = findViewById(R.id.mFinancialAidAudit);
        TextView mFinancialAidAuditOpinion = findViewById(R.id.mFinancialAidAuditOpinion);
        TextView mFinancialAidAuditResults = findViewById(R.id.mFinancialAidAuditResults);


        //借款单的布局信息
        LinearLayout mOrderLoanLayout = findViewById(R.id.mOrderLoanLayout);
        TextView mOrderLoanStatus = findViewById(R.id.mOrderLoanStatus);
        TextView mOrderLoanTime = findViewById(R.id.mOrderLoanTime);
        TextView mOrderLoanPrice = findViewById(R.id.mOrderLoanPrice);
        TextView mOrderLoanReviewComments = findViewById(R.id.mOrderLoanReviewComments);



        // Each case sets visibility for its own panels only; panels a case does not touch keep
        // whatever visibility the layout gives them, e.g. case 1 never changes mOrderLoanLayout or
        // mFinancialAidAudit.
        switch (point) {
            // Credit check: shows only the credit panel. The reason row is hidden when
            // verifyStatus is 2 and shown with verifyReason for any other status.
            case 1:
                llCredit.setVisibility(View.VISIBLE);
                surveyScollview.setVisibility(View.GONE);
                changeInfo(tvCreditName1, orderNodeDetailBean.verifyPeopleName, orderNodeDetailBean.verifyPeoplePhone);
                tvCreditName2.setText(showNullContent(orderNodeDetailBean.verifyStatusDesc));
                setStatusColor(tvCreditName2, orderNodeDetailBean.verifyStatusDesc);
                if (orderNodeDetailBean.verifyStatus == 2) {
                    llReason.setVisibility(View.GONE);
                } else {
                    llReason.setVisibility(View.VISIBLE);
                    tvCreditName3.setText(showNullContent(orderNodeDetailBean.verifyReason));
                }
                tvCreditName4.setText(showNullContent(orderNodeDetailBean.verifyTime));
                break;
            // Relabels the shared survey rows for submitter, business review and technical review,
            // then fills them from the init*, business* and follow* fields.
            case 2://初勘
                llCredit.setVisibility(View.GONE);
                surveyScollview.setVisibility(View.VISIBLE);
                tvSurveyTitle1.setText("初勘提交人");
                tvSurveyTitle2.setText("初勘提交时间");
                tvSurveyTitle3.setText("初勘业务审核人");
                tvSurveyTitle6.setText("业务审核时间");
                tvSurveyTitle7.setText("初勘技术审核人");
                tvSurveyTitle8.setText("初勘审核结果");
                tvSurveyTitle10.setText("技术审核时间");

                changeInfo(tvSurveyName1, orderNodeDetailBean.initCreatePeopleName, orderNodeDetailBean.initCreatePeoplePhone);
                // Type 1 with levelStatus up to 2 (so also 0 or negatives) hides both review
                // blocks and the create-time row and leaves tvSurveyName2 unfilled; type 1 with
                // levelStatus 3, or any other type, shows and fills all of them.
                if (orderNodeDetailBean.type==1 && orderNodeDetailBean.levelStatus<=2) {
                    llSurveyYWcontent.setVisibility(View.GONE);
                    llSurveyJScontent.setVisibility(View.GONE);
                    llCreattime.setVisibility(View.GONE);

                }else{
                    llSurveyYWcontent.setVisibility(View.VISIBLE);
                    llSurveyJScontent.setVisibility(View.VISIBLE);
                    llCreattime.setVisibility(View.VISIBLE);
                    tvSurveyName2.setText(showNullContent(orderNodeDetailBean.initCreateTime));
                    changeInfo(tvSurveyName3, orderNodeDetailBean.businessPeopleName, orderNodeDetailBean.businessPeoplePhone);
                    setStatusColor(tvSurveyName4,orderNodeDetailBean.businessStatusDesc);
                    tvSurveyName5.setText(showNullContent(orderNodeDetailBean.businessRemark));
                    tvSurveyName6.setText(showNullContent(orderNodeDetailBean.businessTime));
                    changeInfo(tvSurveyName7, orderNodeDetailBean.initVerifyPeopleName, orderNodeDetailBean.initVerifyPeoplePhone);
                    setStatusColor(tvSurveyName8,orderNodeDetailBean.initVerifyStatusDesc);
                    tvSurveyName9.setText(showNullContent(orderNodeDetailBean.initVerifyRemark));
                    tvSurveyName10.setText(showNullContent(orderNodeDetailBean.initVerifyTime));
                }


                // Only type 2 adds the detailed-survey block below the rows above; every other
                // type hides it.
                if (orderNodeDetailBean.type == 2) {
                    llDetailSurveyLayout.setVisibility(View.VISIBLE);
                    changeInfo(tvDetailedSurveyName1, orderNodeDetailBean.followCreatePeopleName, orderNodeDetailBean.followCreatePeoplePhone);
                    tvDetailedSurveyName2.setText(showNullContent(orderNodeDetailBean.followCreateTime));
                    changeInfo(tvDetailedSurveyName7, orderNodeDetailBean.followVerifyPeopleName, orderNodeDetailBean.followVerifyPeoplePhone);
                    setStatusColor(tvDetailedSurveyName8,orderNodeDetailBean.followVerifyStatusDesc);
                    tvDetailedSurveyName9.setText(showNullContent(orderNodeDetailBean.followVerifyRemark));
                    tvDetailedSurveyName10.setText(showNullContent(orderNodeDetailBean.followVerifyTime));
                } else {
                    llDetailSurveyLayout.setVisibility(View.GONE);
                }

                break;

            // These four points share one layout through setUI: submitter, one reviewer with
            // result, reason and time, and the second review block hidden.
            case 3:
            case 4:
            case 5:
            case 8:
                setUI(llCredit, surveyScollview, llSurveyYWcontent, llSurveyJScontent, tvSurveyName1, tvSurveyName2, tvSurveyName3, tvSurveyName4, tvSurveyName5, tvSurveyName6);
                tvSurveyName5.setText(showNullContent(orderNodeDetailBean.verifyReason));
                break;
            // Reuses the two review blocks for the headquarters business review and the risk
            // review, and hides the submitter block.
            case 6:
                llCredit.setVisibility(View.GONE);
                surveyScollview.setVisibility(View.VISIBLE);
                llSubmitContent.setVisibility(View.GONE);
                llSurveyYWcontent.setVisibility(View.VISIBLE);//总部业务审核
                llSurveyJScontent.setVisibility(View.VISIBLE);//风控审核
                // The financial-aid row is shown only when its status text is non-empty, but its
                // result and opinion are written either way.
                if (!TextUtils.isEmpty(orderNodeDetailBean.financialVerifyDesc)){
                    mFinancialAidAudit.setVisibility(View.VISIBLE);
                }else{
                    mFinancialAidAudit.setVisibility(View.GONE);
                }
                setStatusColor(mFinancialAidAuditResults, orderNodeDetailBean.financialVerifyDesc);
                mFinancialAidAuditOpinion.setText(TextUtils.isEmpty(orderNodeDetailBean.financialRemark)  ? "-"  : orderNodeDetailBean.financialRemark);
                tvSurveyTitle3.setText("总部业务审核人");
                tvSurveyTitle7.setText("风控审核人");
                changeInfo(tvSurveyName3, orderNodeDetailBean.wholeVerifyPeopleName, orderNodeDetailBean.wholeVerifyPeoplePhone);
                setStatusColor(tvSurveyName4,orderNodeDetailBean.wholeVerifyStatusDesc);
                tvSurveyName5.setText(showNullContent(orderNodeDetailBean.wholeVerifyReason));
                tvSurveyName6.setText(showNullContent(orderNodeDetailBean.wholeVerifyTime));
                changeInfo(tvSurveyName7, orderNodeDetailBean.riskVerifyPeopleName, orderNodeDetailBean.riskVerifyPeoplePhone);
                setStatusColor(tvSurveyName8,orderNodeDetailBean.riskVerifyStatusDesc);
                tvSurveyName9.setText(showNullContent(orderNodeDetailBean.riskVerifyReason));
                tvSurveyName10.setText(showNullContent(orderNodeDetailBean.riskVerifyTime));

                break;
            // Shows only the creator name and time; both review blocks are hidden.
            case 7:
                llCredit.setVisibility(View.GONE);
                surveyScollview.setVisibility(View.VISIBLE);
                llSurveyYWcontent.setVisibility(View.GONE);
                llSurveyJScontent.setVisibility(View.GONE);
                changeInfo(tvSurveyName1, orderNodeDetailBean.createPeopleName, orderNodeDetailBean.createPeoplePhone);
                tvSurveyName2.setText(showNullContent(orderNodeDetailBean.createTime));
                break;
            // Reuses the submitter rows for the project lead and the progress status text.
            case 9:
                llCredit.setVisibility(View.GONE);
                surveyScollview.setVisibility(View.VISIBLE);
                llSubmitContent.setVisibility(View.VISIBLE);
                tvSurveyTitle1.setText("项目经理");
                tvSurveyTitle2.setText("进度状态");
                llSurveyYWcontent.setVisibility(View.GONE);
                llSurveyJScontent.setVisibility(View.GONE);
                changeInfo(tvSurveyName1, orderNodeDetailBean.principalName, orderNodeDetailBean.principalPhone);
                tvSurveyName2.setText(showNullContent(orderNodeDetailBean.statusDesc));

                break;
            // The loan panel replaces both the credit and survey areas; loanAmount is shown as its
            // raw string.
            case 10://放款
                mOrderLoanLayout.setVisibility(View.VISIBLE);
                surveyScollview.setVisibility(View.GONE);
                llCredit.setVisibility(View.GONE);
                setStatusColor(mOrderLoanStatus,orderNodeDetailBean.loanStatusDesc);
                mOrderLoanTime.setText(showNullContent(orderNodeDetailBean.loanTime));
                mOrderLoanPrice.setText(showNullContent(orderNodeDetailBean.loanAmount));
                mOrderLoanReviewComments.setText(showNullContent(orderNodeDetailBean.loanRemark));
                break;
        }
    }

    /**
     * Writes the status with the "-" fallback, then colors it only when non-empty: text containing
     * any of the three listed keywords gets cFFAA00, anything else c6DD400; an empty status keeps
     * the view's current color.
     */
    private void setStatusColor(TextView tv,String status){
        tv.setText(showNullContent(status));
        if (!TextUtils.isEmpty(status)){
            if (status.contains("驳回")||status.contains("不通过")||status.contains("退回")){
                tv.setTextColor(getResources().getColor(R.color.cFFAA00));
            }else {
                tv.setTextColor(getResources().getColor(R.color.c6DD400));
            }
        }
    }

    /**
     * Formats a person line from four name/phone combinations, e.g. name "A" and phone "123" give
     * "A | 123" with a phone icon, phone only gives "- | 123" with the icon, name only gives "A",
     * neither gives "-". The icon is only ever added here, not removed.
     */
    private void changeInfo(TextView tvName, String name, String phone) {
        int p_icon = 0;
        String info = "";
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
            info = "-";
            p_icon = 0;
        } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            info = showNullContent(name) + split_char + showNullContent(phone);
            p_icon = 1;
        } else if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
            info = name;
            p_icon = 0;
        } else if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            info = "-" + split_char + phone;
            p_icon = 1;
        }

        tvName.setText(info);
        if (p_icon == 1) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_phone, 0);
        }
        // Called for every combination; SetClickPhone itself skips empty phones, so only lines
        // that have a phone become tappable.
        SetClickPhone(tvName, phone);
    }


    /**
     * Shared body for points 3, 4, 5 and 8: hides the credit panel and the second review block and
     * fills rows 1 to 6 from the create* and verify* fields. The views are passed in because they
     * are locals of onCreate.
     */
    private void setUI(LinearLayout llCredit, NestedScrollView surveyScollview, LinearLayout llSurveyYWcontent, LinearLayout llSurveyJScontent, TextView tvSurveyName1, TextView tvSurveyName2, TextView tvSurveyName3, TextView tvSurveyName4, TextView tvSurveyName5, TextView tvSurveyName6) {
        llCredit.setVisibility(View.GONE);
        surveyScollview.setVisibility(View.VISIBLE);
        llSurveyYWcontent.setVisibility(View.VISIBLE);
        llSurveyJScontent.setVisibility(View.GONE);
        changeInfo(tvSurveyName1, orderNodeDetailBean.createPeopleName, orderNodeDetailBean.createPeoplePhone);
        tvSurveyName2.setText(showNullContent(orderNodeDetailBean.createTime));
        changeInfo(tvSurveyName3, orderNodeDetailBean.verifyPeopleName, orderNodeDetailBean.verifyPeoplePhone);
        setStatusColor(tvSurveyName4,orderNodeDetailBean.verifyStatusDesc);
        tvSurveyName5.setText(showNullContent(orderNodeDetailBean.verifyReason));
        tvSurveyName6.setText(showNullContent(orderNodeDetailBean.verifyTime));
    }

    /**
     * Dismisses only for the close icon id; onCreate also gives that icon its own dismiss lambda.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Starts a call through PhoneUtils with the captured phone; returns without a listener for a
     * null view, an empty phone or the "-" placeholder.
     */
    public void SetClickPhone(TextView tv, String phone) {
        if (tv == null || TextUtils.isEmpty(phone) || phone.equals("-")) return;
        tv.setOnClickListener(v -> PhoneUtils.callPhone(getContext(),phone));
    }

    /**
     * Maps null or empty text to "-" so every unfilled row shows the same placeholder.
     */
    public String showNullContent(String str) {
        return TextUtils.isEmpty(str) ? "-" : str;
    }
}
