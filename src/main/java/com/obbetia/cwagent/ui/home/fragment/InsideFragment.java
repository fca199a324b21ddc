/*
 * Drives a business home screen: a top grid of order counts that doubles as shortcuts to other
 * screens, a paged order list with pull-to-refresh and load-more, per-order actions that open
 * dialogs and then send network requests, and a camera QR scan that links a scanned order. The
 * list state is shared through pageNum, the request object bean and mList, and refreshBusiness is
 * the common reset that most successful actions end with. Counts come from getdata and rows from
 * getBusinessList. Both are called together whenever the fragment becomes visible.
 * onVisibleChanged and the refresh paths dereference bean, so they rely on initData having created
 * it first.
 */
package com.obbetia.cwagent.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.business.BindAgentListActivity;
import com.obbetia.cwagent.ui.business.OwnerOrderListActivity;
import com.obbetia.cwagent.ui.home.ClosedOrderActivity;
import com.obbetia.cwagent.ui.home.OrderDetailActivity;
import com.obbetia.cwagent.ui.home.SelectBusinessPersonActivity;
import com.obbetia.cwagent.ui.home.SelectOrderCompanyActivity;
import com.obbetia.cwagent.ui.home.SurveyTaskActivity;
import com.obbetia.cwagent.ui.home.adapter.BusinessAdapter;
import com.obbetia.cwagent.ui.home.adapter.BusinessHomeTopAdapter;
import com.obbetia.cwagent.utils.Constant;
import com.obbetia.cwagent.utils.ScanQrUtils;
import com.obbetia.cwagent.view.ConfirmPopup;
import com.obbetia.cwagent.view.DistrbutionDetailPopup;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BusinessGetOrderBean;
import com.obbetia.sharedlibrary.bean.BusinessNumBean;
import com.obbetia.sharedlibrary.bean.BusinessOrderCountInfo;
import com.obbetia.sharedlibrary.bean.FinancialInstitutionBean;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.bean.StationInfo;
import com.obbetia.sharedlibrary.dialog.EditTipsDialog;
import com.obbetia.sharedlibrary.dialog.TextTipsDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.factory_add.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle hooks from BaseFragment (getContentViewId, initViews, initData, onVisibleChanged) set
 * the screen up. The list, counts and dialogs are then driven by network callbacks and user
 * clicks.
 */
public class InsideFragment extends BaseFragment {
    /**
     * One Bundle field is reused and replaced for each navigation that needs extras. Each branch
     * builds a fresh one before jumping, so no extras carry over from an earlier jump.
     */
    private Bundle bundle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * This is the page last requested, starting at 1. It must stay equal to bean.pageNum, which is
     * what is actually sent. Every place that changes one of them also sets the other.
     */
    private int pageNum = 1;
    /**
     * These are the rows shown by mOrderAdapter, built up across pages. onDestroy sets this to
     * null, and getBusinessList and renderingData check for that.
     */
    private List<OrderInfo> mList = new ArrayList<>();
    private BusinessAdapter mOrderAdapter;
    private BusinessHomeTopAdapter mHomeTopAdapter;
    /**
     * These are the count tiles of the top grid, one per entry of Constant.BUSINESS_ORDER_TYPES.
     * getdata fills in their counts by matching typeName.
     */
    private List<BusinessOrderCountInfo> mCountList = new ArrayList<>();
    /**
     * This is the single list query object reused for every page request. Its code is fixed to
     * "ALL" and its pageSize to 10. Only pageNum changes afterwards.
     */
    private BusinessGetOrderBean bean;
    private ConfirmPopup mConfirmPopup;
    /**
     * The two lists are parallel: the picker shows the names in the string list, and the selected
     * index is used to read the id from the bean list. Both are rebuilt together, in the same
     * order, in queryFinancialInstitution.
     */
    private ArrayList<FinancialInstitutionBean> financialInstitutionList = new ArrayList<>();
    private ArrayList<String> financialInstitutionStringList = new ArrayList<>();
    /**
     * Holds the last picker built by showFinancialInstitutionDialog. A new one replaces it on
     * every query.
     */
    private OptionsPickerView pickerView;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_inside;
    }

    @Override
    protected void initViews() {
        // This draws thin coloured separators between the top grid cells. With
        // setShowLastLine(false), no separator is drawn after the last line.
        GridItemDecoration decoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.dip_05)
                .setColorResource(R.color.cCBD3EA)
                .setShowLastLine(false)
                .build();
        rvTop.addItemDecoration(decoration);
        mHomeTopAdapter = new BusinessHomeTopAdapter(getActivity());
        // Each type sends the user to a different screen. Types 1 and 2 open the same owner order
        // list with an int "type" of 2 or 1. Types 3 and 4 open the closed order screen with the
        // string "CLOSEING" or "CLOSED". Any other value does nothing.
        mHomeTopAdapter.setItemClick(type -> {
            switch (type) {
                case 0:
                    //关联合伙人跳转至我关联的合伙人
                    JumperUtils.JumpTo(getActivity(), BindAgentListActivity.class);
                    break;
                case 1:
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    //合伙人订单
                    JumperUtils.JumpTo(getActivity(), OwnerOrderListActivity.class, bundle);
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    //直属订单
                    JumperUtils.JumpTo(getActivity(), OwnerOrderListActivity.class, bundle);
                    break;
                case 3:
                    bundle = new Bundle();
                    bundle.putString("type", "CLOSEING");
                    //关闭中订单
                    JumperUtils.JumpTo(getActivity(), ClosedOrderActivity.class, bundle);
                    break;
                case 4:
                    bundle = new Bundle();
                    bundle.putString("type", "CLOSED");
                    //已关闭订单
                    JumperUtils.JumpTo(getActivity(), ClosedOrderActivity.class, bundle);
                    break;
                case 5:
                    //踏勘任务
                    JumperUtils.JumpTo(getActivity(), SurveyTaskActivity.class);
                    break;
            }
        });
        rvTop.setAdapter(mHomeTopAdapter);
//设置顶部数量
        for (int i = 0; i < Constant.BUSINESS_ORDER_TYPES.length; i++) {
            BusinessOrderCountInfo info = new BusinessOrderCountInfo();
            info.typeName = Constant.BUSINESS_ORDER_TYPES[i];
            info.isSelect = true;
            mCountList.add(info);
        }
        // At this point the tiles have names and isSelect set but no counts from the server.
        // getdata fills the counts in later and calls refresh again.
        mHomeTopAdapter.refresh(mCountList);

    }

    @Override
    protected void initData() {
        // Turning auto load-more off means the next page is requested only by the user's load-more
        // gesture, not while scrolling near the bottom.
        smartRefresh.setEnableAutoLoadMore(false);
        // Requests start at page 1 with 10 rows each. For example, the third load-more after a
        // refresh asks for pageNum 4, rows 31 to 40.
        bean = new BusinessGetOrderBean();
        bean.pageSize = 10;
        bean.pageNum = pageNum;
        bean.code = "ALL";
        // The refresh spinner is closed right away, and the data reloads in the background through
        // refreshBusiness, which resets to page 1 and reloads the counts.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            refreshBusiness();
        });
        // Load-more moves to the next page before requesting it. If that request fails, onError in
        // getBusinessList steps pageNum back, so the same page is asked for again next time.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
            ++pageNum;
            bean.pageNum = pageNum;
            getBusinessList();
        });

        // The scan confirmation popup is created once and reused for every scan result. Its option
        // listener passes the StationInfo on to orderRelation when it is not null.
        mConfirmPopup = new ConfirmPopup(getActivity());
        mConfirmPopup.setOptionListener(info -> {
            if (info != null) {
                orderRelation(info);
            }
        });
        mOrderAdapter = new BusinessAdapter(getActivity());
        mOrderAdapter.setItemClick(new BusinessAdapter.ItemClick() {
            @Override
            public void onItemClick(int position, OrderInfo info) {
                bundle = new Bundle();
                bundle.putString("orderId", info.guid);
                JumperUtils.JumpTo(getActivity(), OrderDetailActivity.class, bundle);
            }

            @Override
            public void onSupplementaryClick(OrderInfo info) {
                showEditDialog(info.guid);
            }

            @Override
            public void onRejectClick(OrderInfo info) {
                showConfirmDialog(info.guid);
            }

            @Override
            public void onOperateClick(String type, OrderInfo info) {
                showDistributionDialog(info.guid, info.partnerName, info.isDirect);
            }

            @Override
            public void onSelectCompany(OrderInfo info) {
                bundle = new Bundle();
                // The whole order is passed to the company picker as a JSON string under
                // "modleInfo". The receiving screen is expected to parse it back into an
                // OrderInfo.
                bundle.putString("modleInfo", new Gson().toJson(info));
                JumperUtils.JumpTo(getActivity(), SelectOrderCompanyActivity.class, bundle);
            }

            @Override
            public void onSelectOrganization(OrderInfo info) {
                // The picker opens only after the institution query succeeds with at least one
                // entry. If the query returns nothing, no dialog appears.
                queryFinancialInstitution(info.guid);
            }
        });
        recyclerview.setAdapter(mOrderAdapter);
    }

    @Override
    protected void onNetReload(View view) {
    }

    /**
     * Each time the fragment becomes visible, the counts reload and the list restarts from page 1.
     * The old rows stay on screen until the page-1 reply replaces them.
     */
    @Override
    protected void onVisibleChanged(boolean isVisibled) {
        super.onVisibleChanged(isVisibled);
        if (isVisibled) {
            getdata();
            pageNum = 1;
            bean.pageNum = pageNum;
            getBusinessList();
        }
    }

    /**
     * This popup offers three choices. 1 asks to survey now, 2 assigns the survey to the order's
     * partner, and 3 opens the business person picker with the order guid. The popup is dismissed
     * before any choice is handled.
     */
    private void showDistributionDialog(String guid, String partnerName, int isDirect) {
        DistrbutionDetailPopup distrbutionDetailPopup = new DistrbutionDetailPopup(getActivity(), isDirect);
        distrbutionDetailPopup.setOptionListener(type -> {
            distrbutionDetailPopup.dismiss();
            switch (type) {

                case 1:
                    toSurvey(guid);
                    break;
                case 2:
                    toBindAgent(guid, partnerName);
                    break;
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("orderGuid", guid);
                    JumperUtils.JumpTo(getActivity(), SelectBusinessPersonActivity.class, bundle);
                    break;
            }
        });
        new XPopup.Builder(getActivity()).asCustom(distrbutionDetailPopup).show();
    }

    private void toSurvey(String guid) {
        TextTipsDialog textTipsDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("message", "是否立即踏勘？");
        textTipsDialog.setArguments(bundle);
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            // An empty guid closes the dialog without sending any request.
            if (!TextUtils.isEmpty(guid)) {
                toChooseSurveyType(guid, 1);
            }
        });
        textTipsDialog.show(getChildFragmentManager(), "TextTipsDialog");
    }

    /**
     * This submits the survey assignment, and type decides what follows a successful reply. With
     * type 1, the guid is stored in the app cache as "order_guid" before routing to the survey
     * confirmation screen, which reads it from there. With type 2, the list and counts are
     * refreshed. A failed result does nothing here.
     */
    private void toChooseSurveyType(String guid, int type) {
        NetUtils.getInstance()
                .toSubmitBusinessPerson(guid, type, 0)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean userBaseBean) {
                        if (CheckStringUtils.getResult(userBaseBean)) {
                            switch (type) {
                                case 1:
                                    BaseApplication.getACache().put("order_guid", guid);
                                    JumperUtils.ARouterJump("/surveycompoen/SurveyConfirmActivity");
                                    break;
                                case 2:
                                    refreshBusiness();
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * The partner name is put into the confirmation message. Confirming always sends type 2, and
     * there is no empty guid check as toSurvey has.
     */
    private void toBindAgent(String guid, String partnerName) {
        TextTipsDialog textTipsDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("message", "是否确认该订单合伙人【" + partnerName + "】负责踏勘任务？");
        textTipsDialog.setArguments(bundle);
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            toChooseSurveyType(guid, 2);
        });
        textTipsDialog.show(getChildFragmentManager(), "TextTipsDialog");
    }

    /**
     * On a successful, non-empty reply, both parallel lists are cleared and rebuilt from the same
     * data in the same order before the picker opens. This keeps index i in the picker matched to
     * the bean at index i.
     */
    private void queryFinancialInstitution(String orderId) {
        NetUtils.getInstance()
                .queryFinancialInstitution(orderId)
                .subscribe(new HttpSubscriber<BaseBean<List<FinancialInstitutionBean>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<List<FinancialInstitutionBean>> bean) {
                        // onDestroy sets this list to null, so a reply that arrives later stops
                        // here.
                        if (financialInstitutionList == null) {
                            return;
                        }
                        if (CheckStringUtils.getResult(bean)) {
                            List<FinancialInstitutionBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                financialInstitutionList.clear();
                                financialInstitutionList.addAll(data);
                                financialInstitutionStringList.clear();
                                for (FinancialInstitutionBean item : data) {
                                    financialInstitutionStringList.add(item.name);
                                }
                                showFinancialInstitutionDialog(orderId);
                            }
                        }
                    }
                });
    }

    /**
     * The picker callback maps the chosen row back to an institution id by index. For example,
     * with data [A id 7, B id 9], choosing the second row gives options1 = 1, so id 9 is sent.
     */
    private void showFinancialInstitutionDialog(String orderId) {
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "选择助融机构", (options1, options2, options3, v) -> {
            choiceFinancialInstitution(orderId, financialInstitutionList.get(options1).id);
        });
        pickerView.setPicker(financialInstitutionStringList);
        pickerView.show();
    }

    /**
     * If the choice succeeds, a long toast points the user to finish the project details
     * elsewhere, and then the list and counts are refreshed.
     */
    private void choiceFinancialInstitution(String orderGuid, int companyId) {

        NetUtils.getInstance()
                .choiceFinancialInstitution(orderGuid, companyId)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            ToastUtils.showToastLong("已选择助融机构，请登录“示例平台”完善项目资料");
                            refreshBusiness();
                        }
                    }
                });
    }

    /**
     * This dialog has only a message and no title. Confirming it sends the order back through
     * rejectOwner.
     */
    private void showConfirmDialog(String guid) {
        TextTipsDialog textTipsDialog = new TextTipsDialog();
        bundle = new Bundle();
        bundle.putString("message", "已与业主沟通 确认初设方案无误");
        textTipsDialog.setArguments(bundle);
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            rejectOwner(guid);
        });
        textTipsDialog.show(getChildFragmentManager(), "TextTipsDialog");
    }

    /**
     * Unlike the other calls, this shows the server message and refreshes whatever the result code
     * is. On a network error it shows the error's message after the base handling runs.
     */
    private void rejectOwner(String guid) {
        NetUtils.getInstance()
                .returnOwner(guid)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean userBaseBean) {
                        ToastUtils.showToast(userBaseBean.getMsg());
                        refreshBusiness();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showToast(t.getMessage());
                    }
                });
    }

    /**
     * An empty reason keeps the dialog open and shows a prompt. Only non-empty text closes it and
     * is sent to editDesignReason.
     */
    private void showEditDialog(String guid) {
        EditTipsDialog editTipsDialog = new EditTipsDialog();
        bundle = new Bundle();
        bundle.putString("title", "补充原因");
        bundle.putString("hint", "输入不通过原因");
        editTipsDialog.setArguments(bundle);
        editTipsDialog.setOnEditClickListener(designReason -> {
            if (TextUtils.isEmpty(designReason)) {
                ToastUtils.showToast("请输入驳回原因");
            } else {
                editTipsDialog.dismiss();
                editDesignReason(guid, designReason);
            }
        });
        editTipsDialog.show(getChildFragmentManager(), "editTipsDialog");
    }

    /**
     * As in rejectOwner, any reply shows the server's message and triggers a refresh. An error
     * shows its message instead.
     */
    private void editDesignReason(String guid, String designReason) {
        NetUtils.getInstance()
                .editDesignReason(guid, designReason)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean userBaseBean) {
                        ToastUtils.showToast(userBaseBean.getMsg());
                        refreshBusiness();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showToast(t.getMessage());
                    }
                });
    }

    /**
     * This resets paging to page 1 and empties the shown rows at once, then reloads the counts and
     * the first page. Until the reply arrives, the list is empty on screen.
     */
    private void refreshBusiness() {
        pageNum = 1;
        bean.pageNum = pageNum;
        mList.clear();
        mOrderAdapter.notifyListDataSetChanged();
        getdata();
        getBusinessList();

    }

    /**
     * This fetches the totals and copies each one into the tile whose typeName matches one of six
     * fixed labels. A tile with any other name keeps its count. The top grid is redrawn only when
     * the reply succeeds with data and the tile list is not null.
     */
    public void getdata() {
        NetUtils.getInstance()
                .getBusinessNum()
                .subscribe(new HttpSubscriber<BaseBean<BusinessNumBean>>() {
                    @Override
                    public void onNext(BaseBean<BusinessNumBean> businessNumBeanBaseBean) {
                        if (CheckStringUtils.getResult(businessNumBeanBaseBean)) {
                            if (businessNumBeanBaseBean.getData() != null) {
                                BusinessNumBean bean = businessNumBeanBaseBean.getData();
                                if (mCountList != null && mCountList.size() > 0) {
                                    for (int i = 0; i < mCountList.size(); i++) {
                                        // The match is on the exact label text, so renaming an
                                        // entry in Constant.BUSINESS_ORDER_TYPES without changing
                                        // the matching case here leaves that tile's count unset.
                                        switch (mCountList.get(i).typeName) {
                                            case "关联合伙人":
                                                mCountList.get(i).count = bean.partnerNum;
                                                break;
                                            case "合伙人订单":
                                                mCountList.get(i).count = bean.partnerOrderNum;
                                                break;
                                            case "直属订单":
                                                mCountList.get(i).count = bean.directOrderNum;
                                                break;
                                            case "关闭中订单":
                                                mCountList.get(i).count = bean.closeIngOrderNum;
                                                break;
                                            case "已关闭订单":
                                                mCountList.get(i).count = bean.closedOrderNum;
                                                break;
                                            case "踏勘任务订单":
                                                mCountList.get(i).count = bean.surveyNum;
                                                break;
                                        }
                                    }
                                    mHomeTopAdapter.refresh(mCountList);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Each time the fragment resumes, the status bar is made transparent with rlTop offset below
     * it, and its icons are set to a dark style for a light background.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setTranslucentForImageView(getActivity(), getResources().getColor(R.color.transparent), rlTop);
        StatusBarUtil.setLightMode(getActivity());
    }

    //订单列表
    private void getBusinessList() {
        // The page number is taken when the request is sent, not when the reply arrives. This
        // decides whether this reply clears the list, even if pageNum has changed in the meantime.
        final int page = pageNum;
        NetUtils.getInstance()
                .getBindAgentOrderList(bean)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OrderInfo>>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OrderInfo>>> baseBean) {
                        // Replies that arrive after onDestroy find the list and adapter null.
                        if (mList == null || mOrderAdapter == null) {
                            return;
                        }
                        if (CheckStringUtils.getResult(baseBean)) {
                            // An empty or missing later page leaves mList exactly as it was. Page 1
                            // always replaces the rows, so an empty page 1 clears the list.
                            if (page == 1) {
                                mList.clear();
                            }
                            if (baseBean.getData() != null && baseBean.getData().data != null && baseBean.getData().data.size() > 0) {
                                mList.addAll(baseBean.getData().data);
                            }
                            mOrderAdapter.refresh(mList);
                        }
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed later page is rolled back so the next load-more asks for it
                        // again. Page 1 is never decremented, so pageNum stays at least 1.
                        if (pageNum > 1) {
                            --pageNum;
                            bean.pageNum = pageNum;
                        }
                        renderingData();
                    }
                });
    }

    /**
     * This shows the list when it has rows and the empty view otherwise. It returns early if
     * either view or the list is null, for example after onDestroy has set mList to null.
     */
    private void renderingData() {
        if (llEmptyData == null || recyclerview == null) {
            return;
        }
        if (mList != null && mList.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            llEmptyData.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            llEmptyData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({
            2131231397,
            2131232553,
            2131231299,
            2131232583
    })
    public void onclick(View view) {
        // The cases compare against R.id constants, so each case runs only when the clicked view's
        // id equals that constant.
        switch (view.getId()) {
            case R.id.iv_scan:
                // The camera permission is requested before scanning. If it is refused, a toast is
                // shown and the scanner does not open.
                SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(Manifest.permission.CAMERA),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                // Request code 100 must match the check in onActivityResult, or
                                // the scan result is ignored.
                                ScanQrUtils.toScan(getActivity(), 100);
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                ToastUtils.showToast("拒绝权限将无法进行后续操作");
                            }
                        });
                break;
            case R.id.tv_right:
                bundle = new Bundle();
                bundle.putInt("type", 0);
                JumperUtils.JumpTo(getActivity(), OwnerOrderListActivity.class, bundle);
                break;
            // Tapping the empty view retries the same way as pull-to-refresh.
            case R.id.ll_empty_data:
                refreshBusiness();
                break;
        }
    }

    /**
     * This handles only scan results with request code 100 and RESULT_OK. The "codedContent" text
     * is expected to be a JSON StationInfo. Text that is empty or does not parse shows a retry
     * toast, and an empty-text result also does not open the popup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("codedContent");
                    LogUtils.e("kds", "home--onActivityResult:" + result);
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            StationInfo info = new Gson().fromJson(result, StationInfo.class);
                            if (info != null) {
                                if (mConfirmPopup != null) {
                                    // The shared popup is closed first if it is already open from
                                    // an earlier scan, so it can take the new model and be shown
                                    // again.
                                    if (mConfirmPopup.isShow()) {
                                        mConfirmPopup.dismiss();
                                    }
                                    mConfirmPopup.setModel(info);
                                    new XPopup.Builder(getActivity()).asCustom(mConfirmPopup).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> ToastUtils.showToast("扫码失败，请重试"));
                            }
                        }
                    } else {
                        ToastUtils.showToast("扫码失败，请重试");
                    }
                }
            }

        }
    }

    /**
     * This links the scanned order using its guid and pattern. Only a successful result refreshes
     * the list and counts.
     */
    private void orderRelation(StationInfo info) {
        NetUtils.getInstance()
                .createOrderScan(info.orderGuid, info.pattern)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean formBean) {
                        if (CheckStringUtils.getResult(formBean)) {
                            refreshBusiness();
                        }
                    }
                });
    }

    /**
     * The data lists and adapter reference are set to null so that late network callbacks can see
     * this through their null checks and return without touching them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (mCountList != null) {
            mCountList.clear();
            mCountList = null;
        }
        if (financialInstitutionList != null) {
            financialInstitutionList.clear();
            financialInstitutionList = null;
        }
        if (financialInstitutionStringList != null) {
            financialInstitutionStringList.clear();
            financialInstitutionStringList = null;
        }
        if (pickerView != null) {
            pickerView = null;
        }
        if (mOrderAdapter != null) {
            mOrderAdapter = null;
        }
    }
}
