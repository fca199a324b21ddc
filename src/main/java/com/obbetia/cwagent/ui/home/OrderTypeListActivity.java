/*
 * Shows a paged list of orders for one status type, read from the launching intent's "type" extra
 * and mapped to a status code through SetOrderNumClass. onResume, pull-to-refresh and the success
 * of a reject or supplement call all reset pageNum to 1, and load-more advances it; every path
 * then calls getOrderList. getOrderList starts a new listGeneration on each page-1 load, so
 * responses from a load that a newer page-1 load has replaced are dropped. Item actions open the
 * order detail, hand the order guid to a survey confirmation route through the app cache, or open
 * a confirm or text dialog whose server call reloads the list.
 */
package com.obbetia.cwagent.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.home.adapter.OrderAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.dialog.EditTipsDialog;
import com.obbetia.sharedlibrary.dialog.TextTipsDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

public class OrderTypeListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.mOrderTypeNoData)
    TextView mOrderTypeNoData;
    @BindView(R.id.mOrderTypeList)
    RecyclerView mOrderTypeList;
    @BindView(R.id.mOrderTypeListSrfView)
    SmartRefreshLayout mOrderTypeListSrfView;
    /**
     * Raw type name from the intent: it sets the title, and it is mapped to a status code before
     * each list request and search jump.
     */
    private String code;
    /**
     * One-based page that the next request asks for; a failed or empty later page moves it back by
     * one.
     */
    private int pageNum = 1;
    /**
     * Advances with every page-1 load, so responses that belong to an earlier load are ignored.
     */
    private int listGeneration;
    private OrderAdapter mOrderAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_type_list);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        iv_more.setImageResource(R.mipmap.icon_new_search_order);
    }

    @Override
    protected void initData() {
        // The adapter must exist before settingUpListener runs, because that method registers
        // callbacks on it.
        mOrderAdapter = new OrderAdapter( this);
        mOrderTypeList.setAdapter(mOrderAdapter);
        // The page number is advanced before the request is made, and the footer is closed at once
        // rather than on response. An empty later page shows a toast and steps pageNum back.
        mOrderTypeListSrfView.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            mOrderTypeListSrfView.finishLoadMore();
            getOrderList();
        });
        mOrderTypeListSrfView.setOnRefreshListener(refreshLayout -> {
            // The indicator closes at once; resetting pageNum to 1 makes getOrderList start a new
            // generation, and the list is cleared only when that response has rows.
            mOrderTypeListSrfView.finishRefresh();
            pageNum = 1;
            getOrderList();
        });
       settingUpListener();
    }

    private void settingUpListener() {
        mOrderAdapter.setItemClick(new OrderAdapter.ItemClick() {
            @Override
            public void onItemClick(int i, OrderInfo data) {   //列表
                Bundle bundle = new Bundle();
                bundle.putString("orderId", data.guid);
                JumperUtils.JumpTo(OrderTypeListActivity.this, OrderDetailActivity.class, bundle);
            }

            @Override
            public void onOperateClick(String type, OrderInfo data) {//处理
                // Any non-empty type leads to the same route, and the guid travels in the app
                // cache under "order_guid" rather than as a route argument.
                if (type != null && !TextUtils.isEmpty(type)) {
                    BaseApplication.getACache().put("order_guid", data.guid);
                    JumperUtils.ARouterJump("/surveycompoen/SurveyConfirmActivity");
                }
            }

            @Override
            public void onRejectClick(OrderInfo data) { //驳回
                // The reject request is sent only from the confirm dialog's button, not from this
                // click.
                showConfirmDialog(data.guid);
            }

            @Override
            public void onSupplementaryClick(OrderInfo data) { //补充
                showEditDialog(data.guid);
            }
        });
    }

    private void showConfirmDialog(String orderGuid) {
        TextTipsDialog textTipsDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "已与业主沟通 确认初设方案无误");
        textTipsDialog.setArguments(bundle);
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            rejectOwner(orderGuid);
        });
        textTipsDialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    private void rejectOwner(String orderGuid) {
        NetUtils.getInstance().returnOwner(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        ToastUtils.showToast(data.getMsg());
                        // Reloading page 1 shows the changed order, and the new generation makes
                        // any pending load-more response be ignored.
                        pageNum = 1;
                        getOrderList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures only show a toast and leave the list and pageNum as they were.
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    private void showEditDialog(String orderGuid) {
        EditTipsDialog editTipsDialog = new EditTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "补充原因");
        bundle.putString("hint", "输入不通过原因");
        editTipsDialog.setArguments(bundle);
        editTipsDialog.setOnEditClickListener(content -> {
            // Empty input keeps the dialog open with a toast; only non-empty text dismisses it and
            // is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("请输入驳回原因");
                return;
            }
            editTipsDialog.dismiss();
            editDesignReason(orderGuid, content);
        });
        editTipsDialog.show(getSupportFragmentManager(), "editTipsDialog");
    }

    private void editDesignReason(String orderGuid, String content) {
        NetUtils.getInstance().editDesignReason(orderGuid, content)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        ToastUtils.showToast(data.getMsg());
                        pageNum = 1;
                        getOrderList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The type is read again on every resume, so returning from detail or search reloads page
        // 1 under the intent's current type.
        Intent intent = this.getIntent();
        code = intent.getStringExtra("type");
        // The suffix 订单 is appended only when missing, so a type X shows as X订单 and X订单 stays
        // unchanged.
        tv_title.setText(code.endsWith("订单") ? code : code + "订单");
        pageNum = 1;
        getOrderList();
    }

    private void getOrderList() {
        String orderStatusCode = SetOrderNumClass.getOrderStatusCode(code);
        // Only page-1 loads open a new generation; load-more keeps the current one, so its
        // response applies unless a page-1 load started in between.
        if (pageNum == 1) {
            listGeneration++;
        }
        // The callback checks these copies because both fields can change before the response
        // arrives. Example: page 2 is requested under generation 1, then a refresh moves to
        // generation 2; the page-2 response sees 1 ≠ 2 and returns.
        final int generation = listGeneration;
        final int requestPage = pageNum;
        NetUtils.getInstance().getOrderList(orderStatusCode, requestPage)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OrderInfo>>>>() {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OrderInfo>>> data) {
                        if (generation != listGeneration) {
                            return;
                        }
                        if (CheckStringUtils.getResult(data)
                                && data.getData() != null
                                && data.getData().data != null
                                && data.getData().data.size() > 0) {
                            // The adapter is cleared only on a page-1 response that has rows;
                            // otherwise the previous items stay in the adapter while the list view
                            // is hidden.
                            if (requestPage == 1) {
                                mOrderAdapter.clear();
                            }
                            mOrderTypeNoData.setVisibility(View.GONE);
                            mOrderTypeList.setVisibility(View.VISIBLE);
                            mOrderAdapter.addAll(data.getData().data);
                        } else {
                            // An empty page 1 shows the no-data view; an empty later page means
                            // the end of the list.
                            if (requestPage == 1) {
                                mOrderTypeNoData.setVisibility(View.VISIBLE);
                                mOrderTypeList.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showToast("暂无更多～");
                                // pageNum steps back only if nothing has moved it since the
                                // request. Example: page 3 comes back empty while pageNum is still
                                // 3, so it becomes 2 and the next load-more asks for page 3 again.
                                if (pageNum == requestPage) {
                                    pageNum--;
                                }
                            }
                        }
                        // The list is redrawn after every response that passes the generation
                        // check, including empty ones.
                        mOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors from a replaced load are dropped, just as their results are.
                        if (generation != listGeneration) {
                            return;
                        }
                        if (requestPage == 1) {
                            // unbind in the binding class sets these fields to null, so a failure
                            // that arrives afterwards checks them first.
                            if (mOrderTypeNoData != null) {
                                mOrderTypeNoData.setVisibility(View.VISIBLE);
                            }
                            if (mOrderTypeList != null) {
                                mOrderTypeList.setVisibility(View.GONE);
                            }
                        } else if (pageNum == requestPage) {
                            pageNum--;
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                // The search screen gets the mapped status code, not the display name shown in the
                // title.
                bundle.putString("code", SetOrderNumClass.getOrderStatusCode(code)); //type为状态编码,不是名称
                JumperUtils.JumpTo(OrderTypeListActivity.this, OrderSearchActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // The status bar is set to solid white after the base setup.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
