/*
 * Lists the orders of one category, chosen by the "type" intent extra, and lets the user act on
 * each order. A single BusinessGetOrderBean carries the category code, search key, page number and
 * page size. Refresh, load-more and search change it, and getdata posts it. Item callbacks open
 * the detail or company screens, or start dialog flows (distribution, owner return, reason entry,
 * financial institution choice) that end in a server call and, when it succeeds, a refresh. The
 * list reloads from page 1 in every onResume, and initData loads nothing.
 */
package com.obbetia.cwagent.ui.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivityOwnerOrderListBinding;
import com.obbetia.cwagent.ui.home.OrderDetailActivity;
import com.obbetia.cwagent.ui.home.SelectBusinessPersonActivity;
import com.obbetia.cwagent.ui.home.SelectOrderCompanyActivity;
import com.obbetia.cwagent.ui.home.adapter.BusinessAdapter;
import com.obbetia.cwagent.view.DistrbutionDetailPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BusinessGetOrderBean;
import com.obbetia.sharedlibrary.bean.FinancialInstitutionBean;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.dialog.EditTipsDialog;
import com.obbetia.sharedlibrary.dialog.TextTipsDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OwnerOrderListActivity extends BaseActivity implements View.OnClickListener {

    private BusinessAdapter mOrderAdapter;
    private ActivityOwnerOrderListBinding viewDataBinding;
    private int pageNum = 1;
    private List<OrderInfo> mList = new ArrayList<>();
    /**
     * Screen mode from the intent, defaulting to 1: 1 shows direct orders, 2 shows partner orders,
     * and any other value searches all orders.
     */
    private int type;
    /**
     * Request parameters shared by every fetch; its pageNum must track the pageNum field, and each
     * paging path copies the value across.
     */
    private BusinessGetOrderBean bean;
    private OptionsPickerView pickerView;
    /**
     * Kept index-aligned with financialInstitutionStringList, so the index the picker returns
     * selects the matching bean.
     */
    private ArrayList<FinancialInstitutionBean> financialInstitutionList = new ArrayList<>();
    private ArrayList<String> financialInstitutionStringList = new ArrayList<>();

    @Override
    protected void initView() {
        viewDataBinding = ActivityOwnerOrderListBinding.inflate(getLayoutInflater());
        setContentView(viewDataBinding.getRoot());
        type = getIntent().getIntExtra("type", 1);
        viewDataBinding.llBar.ivBack.setOnClickListener(this);
        viewDataBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            viewDataBinding.smartRefresh.finishRefresh();
            refreshData();
        });

        viewDataBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            viewDataBinding.smartRefresh.finishLoadMore();
            pageNum++;
            // bean is created further down in initView, but this runs only on a later load-more
            // gesture, so it is already set; the page is copied in because getdata sends bean, not
            // pageNum.
            bean.pageNum = pageNum;
            getdata();
        });

        bean = new BusinessGetOrderBean();
        // Example: type 2 gives the code "PARTNER"; type 0 or 3 falls through to "ALL" with the
        // search title.
        if (type == 1) {
            viewDataBinding.llBar.tvTitle.setText("直属订单");
            bean.code = "DIRECT";
        } else if (type == 2) {
            viewDataBinding.llBar.tvTitle.setText("关联合伙人订单");
            bean.code = "PARTNER";
        } else {
            bean.code = "ALL";
            viewDataBinding.llBar.tvTitle.setText("搜索订单");
        }
        bean.pageNum = pageNum;
        // Every request asks for 10 orders per page.
        bean.pageSize = 10;
        mOrderAdapter = new BusinessAdapter(this);
        mOrderAdapter.setItemClick(new BusinessAdapter.ItemClick() {
            @Override
            public void onItemClick(int position, OrderInfo orderInfo) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderInfo.guid);
                JumperUtils.JumpTo(OwnerOrderListActivity.this, OrderDetailActivity.class, bundle);
            }

            @Override
            public void onOperateClick(String executorType, OrderInfo orderInfo) {
                // isDirect selects the popup's variant, and partnerName is kept for the
                // confirmation text when the partner is chosen to survey.
                showDistributionDialog(orderInfo.guid, orderInfo.partnerName, orderInfo.isDirect);
            }

            @Override
            public void onRejectClick(OrderInfo orderInfo) {
                showConfirmDialog(orderInfo.guid);
            }

            @Override
            public void onSupplementaryClick(OrderInfo orderInfo) {
                showEditDialog(orderInfo.guid);
            }

            @Override
            public void onSelectCompany(OrderInfo orderInfo) {
                Bundle bundle = new Bundle();
                bundle.putString("modleInfo", new Gson().toJson(orderInfo));
                JumperUtils.JumpTo(OwnerOrderListActivity.this, SelectOrderCompanyActivity.class, bundle);
            }

            @Override
            public void onSelectOrganization(OrderInfo orderInfo) {
                queryFinancialInstitution(orderInfo.guid);
            }
        });
        viewDataBinding.recyclerView.setAdapter(mOrderAdapter);

        viewDataBinding.ivSearch.setOnClickListener(this);
        viewDataBinding.etSearchOrder.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                //隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                bean.key = viewDataBinding.etSearchOrder.getText().toString();
                refreshData();
                return true;
            }
            return false;
        });
    }

    /**
     * Fetches the institutions available to one order; the picker opens only when the list is
     * non-empty, and otherwise nothing is shown.
     */
    private void queryFinancialInstitution(String orderGuid) {
        NetUtils.getInstance().queryFinancialInstitution(orderGuid).subscribe(new HttpSubscriber<BaseBean<List<FinancialInstitutionBean>>>(OwnerOrderListActivity.this) {
            @Override
            public void onNext(BaseBean<List<FinancialInstitutionBean>> listBaseBean) {
                if (CheckStringUtils.getResult(listBaseBean)) {
                    List<FinancialInstitutionBean> data = listBaseBean.getData();
                    if (data != null && data.size() > 0) {
                        // Both lists are rebuilt together, so entries from a previously picked
                        // order cannot shift the indexes.
                        financialInstitutionList.clear();
                        financialInstitutionList.addAll(data);
                        financialInstitutionStringList.clear();
                        for (FinancialInstitutionBean item : data) {
                            financialInstitutionStringList.add(item.name);
                        }
                        showFinancialInstitutionDialog(orderGuid);
                    }
                }
            }
        });
    }

    private void showFinancialInstitutionDialog(String finalOrderGuid) {
        pickerView = DialogUtils.showOptionsPickerDialog(OwnerOrderListActivity.this, "选择助融机构", (options1, options2, options3, v) ->
        {
            // Only the first picker column is used; its index maps back to the bean's numeric id,
            // which is sent as the choice.
            choiceFinancialInstitution(finalOrderGuid, financialInstitutionList.get(options1).id);
        });
        pickerView.setPicker(financialInstitutionStringList);
        pickerView.show();
    }

    private void choiceFinancialInstitution(String orderGuid, int chooseCompanyName) {
        // A successful choice shows a toast and reloads the list from page 1.
        NetUtils.getInstance().choiceFinancialInstitution(orderGuid, chooseCompanyName).subscribe(new HttpSubscriber<BaseBean>(OwnerOrderListActivity.this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("已选择助融机构，请登录“创维清洁能源管理系统”完善项目资料");
                    refreshData();
                }
            }
        });
    }

    private void showConfirmDialog(String orderId) {
        TextTipsDialog dialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "已与业主沟通 确认初设方案无误");
        dialog.setArguments(bundle);
        dialog.setOnClickListener(() ->
        {
            dialog.dismiss();
            rejectOwner(orderId);
        });
        dialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    /**
     * Posts returnOwner after the confirm dialog. The server message is toasted and the list
     * reloaded without checking the result flag, and an error toasts the exception text.
     */
    private void rejectOwner(String orderId) {
        NetUtils.getInstance().returnOwner(orderId).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean o) {
                ToastUtils.showToast(o.getMsg());
                refreshData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void showEditDialog(String orderId) {
        EditTipsDialog dialog = new EditTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "补充原因");
        bundle.putString("hint", "输入不通过原因");
        dialog.setArguments(bundle);
        dialog.setOnEditClickListener(s ->
        {
            // An empty reason keeps the dialog open with a toast; only a non-empty reason
            // dismisses it and is sent.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToast("请输入驳回原因");
                return;
            }
            dialog.dismiss();
            editDesignReason(orderId, s);
        });
        dialog.show(getSupportFragmentManager(), "editTipsDialog");
    }

    private void editDesignReason(String orderId, String s) {
        NetUtils.getInstance().editDesignReason(orderId, s).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean o) {
                ToastUtils.showToast(o.getMsg());
                refreshData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * Sets pageNum and bean.pageNum to 1 together, empties the list so the adapter clears, then
     * fetches.
     */
    private void refreshData() {
        pageNum = 1;
        bean.pageNum = pageNum;
        mList.clear();
        mOrderAdapter.notifyListDataSetChanged();
        getdata();
    }

    /**
     * Reloads on every return, for example after the detail or company screens, so status changes
     * made there appear; with initData empty, this is also the first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private void getdata() {
        // Captured because pageNum can change before the reply arrives; page 1 replies replace the
        // list and later pages append.
        final int page = pageNum;
        NetUtils.getInstance().getBindAgentOrderList(bean)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OrderInfo>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OrderInfo>>> homeOrderBaseBean) {
                        // A page is merged only when it has items; an empty page leaves both mList
                        // and pageNum unchanged.
                        if (CheckStringUtils.getResult(homeOrderBaseBean) && homeOrderBaseBean.getData() != null && homeOrderBaseBean.getData().data != null && homeOrderBaseBean.getData().data.size() > 0) {
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(homeOrderBaseBean.getData().data);
                            mOrderAdapter.refresh(mList);
                        }
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps both the counter and the request bean back, e.g. from 3 to 2, so
                        // the next load-more asks for the failed page again.
                        if (pageNum > 1) {
                            pageNum--;
                            bean.pageNum = pageNum;
                        }
                        renderingData();
                    }
                });
    }

    private void renderingData() {
        if (viewDataBinding.rlEmpty != null && viewDataBinding.recyclerView != null) {
            if (mList != null && mList.size() > 0) {
                viewDataBinding.recyclerView.setVisibility(View.VISIBLE);
                viewDataBinding.rlEmpty.setVisibility(View.GONE);
            } else {
                viewDataBinding.recyclerView.setVisibility(View.GONE);
                viewDataBinding.rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 0) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                String content = viewDataBinding.etSearchOrder.getText().toString();
                // Empty input is blocked only when type is 0; in the list modes an empty query
                // clears bean.key and reloads the whole category.
                if (TextUtils.isEmpty(content) && type == 0) {
                    ToastUtils.showToast("请输入要搜索的内容");
                    return;
                }
                bean.key = viewDataBinding.etSearchOrder.getText().toString();
                refreshData();
                break;
        }
    }

    /**
     * The popup returns an option: 1 surveys now, 2 hands the survey to the order's partner, and 3
     * opens the business-person picker with the order guid.
     */
    private void showDistributionDialog(String guid, String partnerName, int isDirect) {
        DistrbutionDetailPopup popup = new DistrbutionDetailPopup(this, isDirect);
        popup.setOptionListener(option ->
        {
            popup.dismiss();
            switch (option) {
                case 1:
                    toSurvey(guid);
                    break;
                case 2:
                    toBindAgent(guid, partnerName);
                    break;
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("orderGuid", guid);
                    JumperUtils.JumpTo(this, SelectBusinessPersonActivity.class, bundle);
                    break;
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void toSurvey(String guid) {
        TextTipsDialog dialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("message", "是否立即踏勘？");
        dialog.setArguments(bundle);
        dialog.setOnClickListener(() -> {
            dialog.dismiss();
            // The survey submission is skipped when the guid is empty.
            if (!TextUtils.isEmpty(guid))
                toChooseSurveyType(guid, 1);
        });
        dialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    private void toBindAgent(String guid, String partnerName) {
        TextTipsDialog dialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("message", "是否确认该订单合伙人【" + partnerName + "】负责踏勘任务？");
        dialog.setArguments(bundle);
        dialog.setOnClickListener(() -> {
            dialog.dismiss();
            toChooseSurveyType(guid, 2);
        });
        dialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    /**
     * Here type is the parameter, not the field: 1 means survey now and 2 means the partner
     * surveys; the third argument is always 0 from this screen.
     */
    private void toChooseSurveyType(final String finalGuid, final int type) {
        NetUtils.getInstance().toSubmitBusinessPerson(finalGuid,
                type, 0).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    if (type == 1) {//立即踏勘
                        // The guid is written to the app cache under "order_guid" before the route
                        // to the survey confirmation screen is opened.
                        BaseApplication.getACache().put("order_guid", finalGuid);
                        JumperUtils.ARouterJump("/surveycompoen/SurveyConfirmActivity");
                    } else if (type == 2) {//关联合伙人
                        refreshData();
                    }
                }
            }
        });
    }

    /**
     * Calls the base setup first, then colors the status bar white without translucency.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
