/*
 * Shows the details of one order, given by the "orderId" intent extra. initData first fetches the
 * partner status in getState. On success it stores the partner type and then calls getDetailInfo,
 * which fills the header views and passes the order's detail rows to the adapter. Pull-to-refresh
 * reruns only getDetailInfo. Tapping a row fetches that node's detail and opens it in a popup,
 * unless the stored type is 1.
 */
package com.obbetia.cwagent.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.PopupOrderDetailBinding;
import com.obbetia.cwagent.ui.home.adapter.StationInstallingAdapter;
import com.obbetia.cwagent.view.OrderNodeDetailPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.OrderNodeDetailBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    private PopupOrderDetailBinding binding;
    private OrderInfo mOrderInfo;
    private String orderId;
    private StationInstallingAdapter stationInstallingAdapter;
    /**
     * Partner type from the status call. It stays 0 until getState succeeds, and while it is 1,
     * row taps are ignored.
     */
    private int type;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.transparent));
    }

    @Override
    protected void initView() {
        // initData uses binding for the list, so this inflation has to run before initData.
        binding = PopupOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.tvTitle.setText("订单详情");
        binding.titleBar.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.mOrderDetailSrl.setOnRefreshListener(refreshLayout -> {
            // The spinner stops at once rather than when the reload returns. Only the detail call
            // repeats, not the status call, so type keeps its first value.
            binding.mOrderDetailSrl.finishRefresh();
            getDetailInfo();
        });
        binding.mOrderDetailSrl.setEnableLoadMore(false);

    }

    @Override
    protected void initData() {
        // With no orderId extra, getDetailInfo returns early and the screen stays empty.
        orderId = getIntent().getStringExtra("orderId");
        stationInstallingAdapter = new StationInstallingAdapter(this);
        stationInstallingAdapter.setItemClickListener((list, position) -> {
            // type 1 does not open node details
            if (type == 1) return;
            // Quick repeated taps are dropped, so one tap sends one node request.
            if (ToastUtils.isFastClick())
                return;
            // position is 0-based, so the first row asks for node 1, and the same 1-based index
            // goes to the popup.
            NetUtils.getInstance().getOrderNodeDetail(orderId, SetOrderNumClass.getOrderStatusCode(position + 1))
                    .subscribe(new HttpSubscriber<BaseBean<OrderNodeDetailBean>>(this) {
                        private OrderNodeDetailPopup orderNodeDetailPopup;

                        @Override
                        public void onNext(BaseBean<OrderNodeDetailBean> bean) {
                            if (CheckStringUtils.getResult(bean)) {
                                OrderNodeDetailBean data = bean.getData();
                                // A popup this subscriber already showed is closed before the new
                                // one opens, so two are not stacked.
                                if (orderNodeDetailPopup != null && orderNodeDetailPopup.isShow()) {
                                    orderNodeDetailPopup.dismiss();
                                    orderNodeDetailPopup = null;
                                }
                                orderNodeDetailPopup = new OrderNodeDetailPopup(OrderDetailActivity.this, list.pointMsg, position + 1, data);
                                new XPopup.Builder(OrderDetailActivity.this).asCustom(orderNodeDetailPopup).show();
                            }
                        }
                    });
        });
        binding.mRecycleview.setAdapter(stationInstallingAdapter);
        // Details load only after the status call succeeds, so type is set before any row exists.
        // If that call fails, only a pull-to-refresh loads the details.
        getState();
    }

    private void getState() {
        NetUtils.getInstance().getPartnerInfoStatus().subscribe(new HttpSubscriber<BaseBean<PartnerInfoStatusBean>>() {
            @Override
            public void onNext(BaseBean<PartnerInfoStatusBean> bean) {
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    PartnerInfoStatusBean data = bean.getData();
                    type = data.type;
                    getDetailInfo();
                }
            }
        });
    }

    private void getDetailInfo() {
        if (TextUtils.isEmpty(orderId)) return;
        NetUtils.getInstance().getOrderDetail(orderId).subscribe(new HttpSubscriber<BaseBean<OrderInfo>>(this) {
            @Override
            public void onNext(BaseBean<OrderInfo> bean) {
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    mOrderInfo = bean.getData();
                    binding.mOrderDetailStationName.setText(mOrderInfo.orderName);
                    binding.mOrderDetailOrderId.setText(mOrderInfo.orderGuid);
                    binding.mOrderDetailModelName.setText(mOrderInfo.bpName);
                    // Only orders with bpId 1 show the fc row, with "-" when fcName is empty.
                    if (mOrderInfo.bpId == 1) {
                        binding.llFc.setVisibility(View.VISIBLE);
                        binding.mFcname.setText(TextUtils.isEmpty(mOrderInfo.fcName) ? "-" : mOrderInfo.fcName);
                    } else {
                        binding.llFc.setVisibility(View.GONE);
                    }

                    // The agent row is hidden when no partner name comes back.
                    if (!TextUtils.isEmpty(mOrderInfo.partnerName)) {
                        binding.rlAgent.setVisibility(View.VISIBLE);
                        binding.mAgentName.setText(mOrderInfo.partnerName);
                    }
                    else {
                        binding.rlAgent.setVisibility(View.GONE);
                    }

                    // Null or empty parts become empty strings and the rest are joined with no
                    // separator. Province "P", a null city, district "D" and address "X" give
                    // "PDX".
                    binding.mOrderDetailAddress.setText(new StringBuilder().append(TextUtils.isEmpty(mOrderInfo.provinceName) ? "" : mOrderInfo.provinceName).append(TextUtils.isEmpty(mOrderInfo.cityName) ? "" : mOrderInfo.cityName).append(TextUtils.isEmpty(mOrderInfo.districtName) ? "" : mOrderInfo.districtName).append(TextUtils.isEmpty(mOrderInfo.address) ? "" : mOrderInfo.address).toString());
                    binding.mOrderDetailCapacity.setText(mOrderInfo.createTime);
                    // With no detail rows the adapter keeps what it showed before, so a reply with
                    // none does not clear the list.
                    if (mOrderInfo.details != null && mOrderInfo.details.size() > 0) {
                        List<OrderInfo.OrderList> details = mOrderInfo.details;
                        stationInstallingAdapter.refresh(details);
                    }
                }
            }
        });
    }
}
