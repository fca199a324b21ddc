/*
 * Shows a paged list of closing or closed orders, fed by one of two back-end queries chosen from
 * the launch extras. A positive "status" extra selects queryClosedList, which sends the search
 * text, page and status. Otherwise a BusinessGetOrderBean built in initData carries the page, page
 * size, "type" code and search key into getBindAgentOrderList. Pull-to-refresh, load-more, the
 * search button and the empty view all go to one of these two paths. Both paths share pageNum and
 * mList: a page-1 reply replaces the rows, a later page appends, and the adapter is given the
 * whole list each time.
 */
package com.obbetia.cwagent.ui.home;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivityClosedOrderBinding;
import com.obbetia.cwagent.ui.home.adapter.ClosedAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BusinessGetOrderBean;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ClosedOrderActivity extends BaseActivity implements View.OnClickListener{

    private ActivityClosedOrderBinding binding;
    private ClosedAdapter closedAdapter;
    /**
     * Next page to request, starting at 1; load-more raises it before sending, and a reply for a
     * later page may lower it again.
     */
    private int pageNum = 1;
    /**
     * Raw "type" extra; it picks the title when status is not positive and becomes the bean's code
     * in that mode.
     */
    private String type;
    private int status;//2 已关闭 3关闭中

    /**
     * Rows across all loaded pages; the same list object is handed to the adapter on every
     * refresh.
     */
    private List<OrderInfo> mList = new ArrayList<>();

    /**
     * Request parameters for the business-list mode; created only in initData when status is 0 or
     * below, so that mode's handlers need initData to have run first.
     */
    private BusinessGetOrderBean bean;
    /**
     * Layout variant for ClosedAdapter: 1 for the closing list, 2 for the closed list, and 0 when
     * status is positive but neither 2 nor 3, in which case the title is also left unset.
     */
    private int adapterType;

    @Override
    protected void initView() {
        binding = ActivityClosedOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getIntent().getStringExtra("type");
        status = getIntent().getIntExtra("status", 0);
        // A positive status decides the title and adapter variant; without one, the type string
        // decides, and any value other than "CLOSEING" is treated as the closed list.
        if (status > 0) {
            switch (status) {
                case 2:
                    binding.titleBar.tvTitle.setText("关闭订单");
                    adapterType = 2;
                    break;
                case 3:
                    binding.titleBar.tvTitle.setText("关闭中订单");
                    adapterType = 1;
                    break;
            }
        } else {
            if ("CLOSEING".equals(type)) {
                binding.titleBar.tvTitle.setText("关闭中订单");
                adapterType = 1;
            } else {
                binding.titleBar.tvTitle.setText("关闭订单");
                adapterType = 2;
            }
        }

        binding.titleBar.ivBack.setOnClickListener(this::onClick);
        binding.rlEmpty.setOnClickListener(this::onClick);
        binding.tvSearch.setOnClickListener(this::onClick);
        // In status mode a refresh resets pageNum but keeps mList until the page-1 reply clears
        // it; the business mode empties it at once through refreshList.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            if (status > 0) {
                pageNum = 1;
                queryClosedList(binding.etContent.getText().toString());
            } else {
                refreshList();
            }
            // The spinner stops as soon as the request is sent, not when the reply arrives.
            binding.smartRefresh.finishRefresh();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request is sent. An empty later page shows a toast
            // and steps the counter back.
            pageNum++;
            if (status > 0) {
                queryClosedList(binding.etContent.getText().toString());
            } else {
                // The bean is what the request actually sends, so the raised counter has to be
                // copied into it.
                bean.pageNum = pageNum;
                getBusinessList();
            }
            binding.smartRefresh.finishLoadMore();
        });
    }

    /**
     * 查询关闭订单列表
     */
    private void queryClosedList(String text) {
        // Captures the page this request is for, so the reply is judged against it even if pageNum
        // has moved on by then.
        final int page = pageNum;
        NetUtils.getInstance().
                queryCloseOrderList(text, page, status).
                subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OrderInfo>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OrderInfo>>> listBaseBean) {
                        // Rows are shown only when CheckStringUtils.getResult accepts the reply
                        // and the page holds at least one order; a null or empty page takes the
                        // else branch.
                        if(CheckStringUtils.getResult(listBaseBean) && listBaseBean.getData() != null && listBaseBean.getData().data != null &&
                                listBaseBean.getData().data.size() > 0) {
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            binding.rlEmpty.setVisibility(View.GONE);
                            if(page == 1) {
                                mList.clear();
                            }
                            mList.addAll(listBaseBean.getData().data);
                            closedAdapter.refresh(mList);
                        } else {
                            if(page == 1) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.showToast("暂无更多～");
                                // Steps back only if no newer request has raised pageNum since.
                                // For example, load-more from page 2 sends page 3, and an empty
                                // reply restores pageNum to 2, so the next load-more asks for page
                                // 3 again.
                                if (pageNum == page) {
                                    pageNum--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page keeps the rows and steps the page back. A failed first
                        // page hides the list and shows the empty view, so tapping it retries.
                        if(page > 1) {
                            if(pageNum == page) {
                                pageNum--;
                            }
                            return;
                        }
                        if(binding.smartRefresh != null && binding.rlEmpty != null) {
                            binding.smartRefresh.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Resets both the shared counter and the bean's page, and empties the shared rows before
        // the request goes out.
        pageNum = 1;
        bean.pageNum = 1;
        mList.clear();
        getBusinessList();
    }

    @Override
    protected void initData() {
        // Relies on adapterType having been set in initView; if it was not, the adapter gets 0.
        closedAdapter = new ClosedAdapter(this, adapterType);
        binding.recyclerview.setAdapter(closedAdapter);

        if (status > 0) {
            queryClosedList(binding.etContent.getText().toString());
        } else {
            bean = new BusinessGetOrderBean();
            // Page size is fixed at 10, and key stays unset until a search stores the typed text.
            bean.pageSize = 10;
            bean.pageNum = pageNum;
            bean.code = type;
            getBusinessList();
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));
    }

    /**
     * 查询订单列表
     */
    private void getBusinessList() {
        // Handles replies the same way as queryClosedList: the captured page decides whether rows
        // are replaced or appended, whether the empty view shows, and whether pageNum steps back.
        final int page = pageNum;
        NetUtils.getInstance().
                getBindAgentOrderList(bean).
                subscribe(new HttpSubscriber<BaseBean<PagesBean<List<OrderInfo>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<OrderInfo>>> listBaseBean) {
                        if(CheckStringUtils.getResult(listBaseBean) && listBaseBean.getData() != null && listBaseBean.getData().data != null &&
                                listBaseBean.getData().data.size() > 0) {
                            binding.smartRefresh.setVisibility(View.VISIBLE);
                            binding.rlEmpty.setVisibility(View.GONE);
                            if(page == 1) {
                                mList.clear();
                            }
                            mList.addAll(listBaseBean.getData().data);
                            closedAdapter.refresh(mList);
                        } else {
                            if(page == 1) {
                                binding.smartRefresh.setVisibility(View.GONE);
                                binding.rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtils.showToast("暂无更多～");
                                if (pageNum == page) {
                                    pageNum--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(page > 1) {
                            if(pageNum == page) {
                                pageNum--;
                            }
                            return;
                        }
                        if(binding.smartRefresh != null && binding.rlEmpty != null) {
                            binding.smartRefresh.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The empty view acts as a retry, and search restarts from page 1. Status mode sends the
        // typed text directly, while business mode stores it in bean.key, where it stays for later
        // refreshes and load-more calls.
        switch (v.getId()){
            case R.id.iv_back:  finish();break;
            case R.id.rl_empty:
                if (status > 0) {
                    pageNum = 1;
                    queryClosedList(binding.etContent.getText().toString());
                } else {
                    refreshList();
                }
                break;
            case R.id.tvSearch:
                if (status > 0) {
                    pageNum = 1;
                    queryClosedList(binding.etContent.getText().toString());
                } else {
                    bean.key = binding.etContent.getText().toString();
                    refreshList();
                }
                break;
        }
    }
}
