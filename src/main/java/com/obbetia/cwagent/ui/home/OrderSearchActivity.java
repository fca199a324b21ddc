/*
 * Searches orders by the typed text, one page at a time, and lists them with an empty-state text
 * when nothing is found. The search button, the keyboard's search action and pull-down all start
 * again from page 1, while load-more asks for the next page. getOrders fixes the page number when
 * it sends the request; a page-1 reply replaces mList and later pages append to it. Row actions
 * open the order detail, confirm and send a reject, send a reason typed into a dialog, or store
 * the guid and route to another screen. The "code" extra goes with every search.
 */
package com.obbetia.cwagent.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivity extends BaseActivity {

    @BindView(R.id.et_search_order)
    EditText etSearchOrder;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    /**
     * The single list behind the adapter. Page 1 replaces its content, later pages append to it,
     * and onDestroy sets it to null.
     */
    private OrderAdapter mOrderAdapter;
    private List<OrderInfo> mList = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1.
     */
    private int pNum = 1;
    /**
     * Passed unchanged with every search request.
     */
    private String code;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_search);
        tv_title.setText("搜索订单");
        code = getIntent().getStringExtra("code");

    }

    @OnClick({R.id.tvSearch,  R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSearch:
                // The old rows stay until a page-1 reply arrives and replaces them.
                pNum = 1;
                getOrders();
                break;
        }
    }

    @Override
    protected void initData() {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner stops at once. The rows are cleared before the request, so with empty
            // search text the list just goes empty.
            smartRefresh.finishRefresh();
            pNum = 1;
            mList.clear();
            mOrderAdapter.refresh(mList);
            getOrders();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // pNum is raised before the request. If that page comes back empty or fails, nothing
            // is appended and pNum is lowered again.
            pNum++;
            getOrders();
            // The load-more spinner stops right after the request is sent, not when it returns.
            smartRefresh.finishLoadMore();
        });

        etSearchOrder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Fires for the keyboard's search or send action, or for a hardware Enter that
                // comes with a non-null keyEvent.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as key down and key up; only key down searches.
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;
                    //收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's state, so it closes the keyboard when
                    // it is open.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    //模拟搜索事件
                    pNum = 1;
                    getOrders();
                    return true;
                }
                return false;
            }
        });

        mOrderAdapter = new OrderAdapter(this);
        mOrderAdapter.setItemClick(new OrderAdapter.ItemClick() {
            @Override
            public void onItemClick(int position, OrderInfo data) {
                Bundle bundle = new Bundle();
                // OrderDetailActivity reads this same key in its initData.
                bundle.putString("orderId", data.guid);
                JumperUtils.JumpTo(OrderSearchActivity.this, OrderDetailActivity.class, bundle);
            }

            @Override
            public void onRejectClick(OrderInfo data) {
                showConfirmDialog(data.guid);
            }

            @Override
            public void onSupplementaryClick(OrderInfo data) {
                showEditDialog(data.guid);
            }
            @Override
            public void onOperateClick(String btnName, OrderInfo data) {
                // An empty button name does nothing. Otherwise the guid goes into the app-wide
                // cache under "order_guid" before routing by path.
                if (!TextUtils.isEmpty(btnName)) {
                    BaseApplication.getACache().put("order_guid", data.guid);
                    JumperUtils.ARouterJump("/surveycompoen/SurveyConfirmActivity");
                }

            }
        });
        recyclerView.setAdapter(mOrderAdapter);
    }

    /**
     * 驳回业主确认
     *
     * @param guid
     */
    private void showConfirmDialog(String guid) {

        TextTipsDialog textTipsDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "已与业主沟通 确认初设方案无误");
        textTipsDialog.setArguments(bundle);
        // The confirm click dismisses the dialog before rejectOwner sends the request.
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            rejectOwner(guid);
        });
        textTipsDialog.show(getSupportFragmentManager(), "TextTipsDialog");


    }

    private void rejectOwner(String guid) {
        NetUtils.getInstance().returnOwner(guid).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // The server message is shown whatever its result flag, and then the search
                // reloads.
                ToastUtils.showToast(bean.getMsg());
                // Refetches from page 1, which replaces the rows.
                pNum = 1;
                getOrders();
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the exception message is shown as well.
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void showEditDialog(String guid) {
        EditTipsDialog editTipsDialog = new EditTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "补充原因");
        bundle.putString("hint", "输入不通过原因");
        editTipsDialog.setArguments(bundle);
        editTipsDialog.setOnEditClickListener(editText -> {
            // An empty reason leaves the dialog open with a prompt. Only a non-empty reason
            // dismisses it and is sent.
            if (TextUtils.isEmpty(editText)) {
                ToastUtils.showToast("请输入驳回原因");
                return;
            }
            editTipsDialog.dismiss();
            editDesignReason(guid, editText);
        });
        editTipsDialog.show(getSupportFragmentManager(), "editTipsDialog");
    }


    private void editDesignReason(String orderGuid, String reason) {
        NetUtils.getInstance().editDesignReason(orderGuid, reason).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                ToastUtils.showToast(bean.getMsg());
                // Reloads with the current text and pNum as they stand.
                getOrders();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        });
    }


    private void getOrders() {
        // Every load path reads the box here, so an empty box stops search, refresh, load-more and
        // reloads alike, with a toast.
        String toString = etSearchOrder.getText().toString();
        if (TextUtils.isEmpty(toString)) {
            ToastUtils.showToast("请先输入搜索内容");
            return;
        }
        // The page is fixed when the request is sent, so the reply is placed by the page it asked
        // for. Page 1 clears the list first; page 3 appends after pages 1 and 2.
        final int page = pNum;
        NetUtils.getInstance().searchOrder(toString, page, code)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OrderInfo>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OrderInfo>>> bean) {
                        // onDestroy nulls both, so a reply that arrives after the screen closes
                        // stops here.
                        if (mList == null || mOrderAdapter == null) return;
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {

                            if (page == 1)
                                mList.clear();

                            mList.addAll(bean.getData().data);
                            mOrderAdapter.refresh(mList);
                        } else if (pNum > 1) {
                            // Example: load-more raises pNum to 3, page 3 has no rows, pNum goes
                            // back to 2, and the next load-more asks for page 3 again.
                            pNum--;
                        }
                        // Runs on every reply, so the empty-state view follows the list after
                        // success or failure.
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pNum > 1) pNum--;
                        renderingData();
                    }
                });
    }

    private void renderingData() {
        // The views are null once the binding is cleared, so late replies skip the update.
        if (tvNoData == null || recyclerView == null) return;
        // A non-empty list shows the rows. Otherwise the empty-state text replaces them, including
        // after a failed or empty first page.
        if (mList != null && mList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and nulling these makes any reply still in flight return early in onNext.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (mOrderAdapter != null) {
            mOrderAdapter = null;
        }
    }
}
