/*
 * Shows one tab of an order list: each instance is created with a tab position, maps it to an
 * order status code and pages orders from the server into an OrderAdapter, switching between the
 * list and an empty view. A reload from page 1 happens when the fragment becomes visible, on
 * resume, after a return-to-owner or supplementary-reason request succeeds, and on an EventBus
 * refresh event; a load-more event advances pageNum. Item callbacks open the order detail screen,
 * a confirm or edit dialog, or route to a survey screen.
 */
package com.obbetia.cwagent.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.home.OrderDetailActivity;
import com.obbetia.cwagent.ui.home.SetOrderNumClass;
import com.obbetia.cwagent.ui.home.adapter.OrderAdapter;
import com.obbetia.cwagent.utils.Constant;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.dialog.EditTipsDialog;
import com.obbetia.sharedlibrary.dialog.TextTipsDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChildFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Key under which newInstance stores the tab index and onCreate reads it back.
     */
    private static final String ARGS_POS = "position";

    /**
     * Tab index, used by getOrders to index Constant.ORDER_TYPES, so it must be within that
     * array's bounds; it stays 0 when no arguments were set.
     */
    private int position;
    private OrderAdapter mOrderAdapter;
    /**
     * Rows accumulated across loaded pages; onDestroy sets it to null, and the request callback
     * checks for that.
     */
    private List<OrderInfo> mList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; page 1 replaces the list, while any later page is
     * appended to it.
     */
    private int pageNum = 1;

    /**
     * The position goes into the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static HomeChildFragment newInstance(int position) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POS, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POS);
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initData() {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter only exists once initData has run; before that, getOrders skips the notify
        // call and onNext returns early.
        mOrderAdapter = new OrderAdapter(getActivity());
        mOrderAdapter.setItemClick(new OrderAdapter.ItemClick() {
            @Override
            public void onItemClick(int position, OrderInfo info) {
                Bundle bundle = new Bundle();
                // The detail screen receives the order's guid under the key "orderId".
                bundle.putString("orderId", info.guid);
                JumperUtils.JumpTo(getActivity(), OrderDetailActivity.class, bundle);
            }

            @Override
            public void onRejectClick(OrderInfo info) {
                showConfirmDialog(info.guid);
            }

            @Override
            public void onSupplementaryClick(OrderInfo info) {
                showEditDialog(info.guid);
            }

            @Override
            public void onOperateClick(String showName, OrderInfo info) {
                // An empty showName does nothing; otherwise the guid is stored in the app cache
                // under "order_guid" before routing, because the route call carries no extras.
                if (!TextUtils.isEmpty(showName)) {
                    BaseApplication.getACache().put("order_guid", info.guid);
                    JumperUtils.ARouterJump("/surveycompoen/SurveyConfirmActivity");
                }
            }
        });
        recyclerView.setAdapter(mOrderAdapter);
    }

    private void showConfirmDialog(String guid) {
        TextTipsDialog textDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "已与业主沟通 确认初设方案无误");
        textDialog.setArguments(bundle);
        // Confirming dismisses the dialog first and then sends the return-to-owner request for
        // this guid.
        textDialog.setOnClickListener(() -> {
            textDialog.dismiss();
            rejectOwner(guid);
        });
        textDialog.show(getChildFragmentManager(), "TextTipsDialog");
    }

    private void rejectOwner(String guid) {
        NetUtils.getInstance().returnOwner(guid).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean result) {
                ToastUtils.showToast(result.getMsg());
                // On success the list is reloaded from page 1, so it reflects the order's changed
                // status.
                pageNum = 1;
                getOrders();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void showEditDialog(String guid) {
        EditTipsDialog editTipsDialog = new EditTipsDialog();
        Bundle bundle1 = new Bundle();
        bundle1.putString("title", "补充原因");
        bundle1.putString("hint", "输入不通过原因");
        editTipsDialog.setArguments(bundle1);
        editTipsDialog.setOnEditClickListener(reason -> {
            // An empty reason keeps the dialog open and shows a toast; only a non-empty reason
            // dismisses the dialog and is submitted.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showToast("请输入驳回原因");
            } else {
                editTipsDialog.dismiss();
                editDesignReason(guid, reason);
            }
        });
        editTipsDialog.show(getChildFragmentManager(), "editTipsDialog");
    }

    private void editDesignReason(String guid, String reason) {
        NetUtils.getInstance().editDesignReason(guid, reason).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean result) {
                ToastUtils.showToast(result.getMsg());
                pageNum = 1;
                getOrders();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    //只有界面可见的时候才会进行数据更新
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("kds", "订单状态" + "--setUserVisibleHint:" + isVisibleToUser + ";" + position);
        if (getUserVisibleHint()) {
            //界面可见时从第一页重新加载数据
            LogUtils.e("kdskds", "getOrders-111");
            pageNum = 1;
            getOrders();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag info) {
        if (info != null) {
            if (!TextUtils.isEmpty(info.ORDER_LIST_SMART_REFRESH)) {
                // An unknown value leaves pageNum unchanged, but a visible fragment still fetches.
                switch (info.ORDER_LIST_SMART_REFRESH) {
                    case "onRefresh":
                        pageNum = 1;
                        break;
                    case "onLoadMore":
                        pageNum++;
                        break;
                }
                // A fragment that is not visible skips the fetch, although pageNum has already
                // been reset or incremented.
                if (isVisible()) {
                    LogUtils.e("kdskds", "getOrders-222");
                    getOrders();
                }
            }
        }
    }

    private void getOrders() {
        // An empty status code aborts before the list or pageNum is touched.
        String orderStatusCode = SetOrderNumClass.getOrderStatusCode(Constant.ORDER_TYPES[position]);
        if (TextUtils.isEmpty(orderStatusCode)) {
            return;
        }
        // Clearing before the request keeps old rows from showing while page 1 loads.
        if (pageNum == 1) {
            mList.clear();
            if (mOrderAdapter != null) {
                mOrderAdapter.notifyDataSetChanged();
            }
        }
        // Records which page this request is for, because pageNum can change through refresh or
        // load-more events before the response arrives.
        final int page = pageNum;
        NetUtils.getInstance().getOrderList(orderStatusCode, page).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OrderInfo>>>>() {
            @Override
            public void onNext(BaseBean<PagesBean<List<OrderInfo>>> result) {
                // The fragment was destroyed while the request was in flight, so the result is
                // dropped.
                if (mList == null || mOrderAdapter == null) {
                    return;
                }
                if (CheckStringUtils.getResult(result)) {
                    if (result.getData() != null && result.getData().data != null) {
                        // An empty page leaves the list as it is; renderingData still runs, so an
                        // empty first page shows the empty view.
                        if (result.getData().data.size() > 0) {
                            // The page is the one the request was sent for, so this second clear
                            // drops rows an overlapping response may have added.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(result.getData().data);
                            mOrderAdapter.refresh(mList);
                        }
                    }
                }
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls back a failed load-more: with pageNum 3 and a failure on page 3, pageNum
                // returns to 2, so the next load-more asks for 3 again; if a refresh has meanwhile
                // set pageNum to 1, the values differ and nothing changes.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                renderingData();
            }
        });
    }

    private void renderingData() {
        // The views are null once the binding is cleared, so a late response updates nothing.
        if (rlEmpty == null || recyclerView == null) return;
        if (mList != null && mList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("kds", "HomeChildFragment" + "--onResume:" + getUserVisibleHint() + ";position:" + position);
        // This reloads from page 1.
        if (getUserVisibleHint()) {
            LogUtils.e("kdskds", "getOrders-444");
            pageNum = 1;
            getOrders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any pending response returns at the null check in onNext.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (mOrderAdapter != null) {
            mOrderAdapter = null;
        }
    }
}
