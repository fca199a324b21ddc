/*
 * Shows a paged, searchable list of bound partners fetched from the server. initView wires
 * pull-to-refresh, load-more and two search triggers. Each of them goes through refreshData, which
 * resets to page 1, or through getData, which fetches pageNum. Each successful reply is merged
 * into agentList and passed to the adapter, and renderingData then switches between the list and
 * the empty view by agentList's size. The first page is requested from initData, and ondestroy
 * sets agentList to null so replies that arrive later are dropped.
 */
package com.obbetia.cwagent.ui.business;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivityBindAgentListBinding;
import com.obbetia.cwagent.ui.adapter.BindAgentListAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BindAgentListBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BindAgentListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBindAgentListBinding viewDataBinding;
    /**
     * 1-based index of the last page requested; load-more raises it, refreshData resets it, and a
     * failed request steps it back.
     */
    private int pageNum = 1;
    /**
     * Holds every page loaded so far; ondestroy sets it to null, and the reply handler checks for
     * that.
     */
    private ArrayList<BindAgentListBean> agentList = new ArrayList();
    private BindAgentListAdapter bindAgentListAdapter;
    /**
     * Filter sent with every request; it stays null until a search runs, and an empty string from
     * the keyboard action is stored as is.
     */
    private String searchName;

    @Override
    protected void initView() {
        viewDataBinding = ActivityBindAgentListBinding.inflate(getLayoutInflater());
        setContentView(viewDataBinding.getRoot());
        viewDataBinding.llBar.tvTitle.setText("关联合伙人列表");
        viewDataBinding.llBar.ivBack.setOnClickListener(this);

        viewDataBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is closed at once rather than when the request ends.
            viewDataBinding.smartRefresh.finishRefresh();
            refreshData();
        });

        viewDataBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            viewDataBinding.smartRefresh.finishLoadMore();
            // Advances before fetching; if the request fails, onError takes the count back so the
            // next pull asks for the same page again.
            pageNum++;
            getData();
        });

        bindAgentListAdapter = new BindAgentListAdapter(this);
        viewDataBinding.recyclerView.setAdapter(bindAgentListAdapter);

        viewDataBinding.ivSearch.setOnClickListener(this);

        viewDataBinding.etSearchOrder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, send, or a hardware Enter key-down all run the search; unlike the search
                // icon, an empty box is accepted here and clears the filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    searchName = viewDataBinding.etSearchOrder.getText().toString();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Resets paging and empties the list before fetching, so the adapter shows nothing until page
     * 1 arrives.
     */
    private void refreshData() {
        pageNum = 1;
        agentList.clear();
        bindAgentListAdapter.notifyListDataSetChanged();
        getData();
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    private void getData() {
        // Captured at call time because pageNum can change before the reply arrives, and the
        // handler must know whether this reply is page 1.
        final int page = pageNum;
        NetUtils.getInstance().getBindAgentList(searchName, page)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<BindAgentListBean>>>>(this) {

                    @Override
                    public void onNext(BaseBean<PagesBean<List<BindAgentListBean>>> agentListBaseBean) {
                        // After ondestroy the list is null, so late replies stop here without
                        // touching the views.
                        if (agentList == null) {
                            return;
                        }
                        if (CheckStringUtils.getResult(agentListBaseBean) && agentListBaseBean.getData() != null) {
                            if (agentListBaseBean.getData().data != null) {
                                // Page 1 replaces the list, so two quick refreshes cannot append
                                // the same first page twice; later pages are appended.
                                if (page == 1) {
                                    agentList.clear();
                                }
                                agentList.addAll(agentListBaseBean.getData().data);
                                bindAgentListAdapter.refresh(agentList);
                            }
                        }
                        // Runs even when the result check fails, so the empty view always matches
                        // what agentList holds.
                        renderingData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: load-more moved pageNum from 2 to 3 and the call failed, so it
                        // drops back to 2; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        renderingData();
                    }
                });
    }

    private void renderingData() {
        if (viewDataBinding.rlEmpty != null && viewDataBinding.recyclerView != null) {
            if (agentList != null && agentList.size() > 0) {
                viewDataBinding.recyclerView.setVisibility(View.VISIBLE);
                viewDataBinding.rlEmpty.setVisibility(View.GONE);
            } else {
                viewDataBinding.recyclerView.setVisibility(View.GONE);
                viewDataBinding.rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views whose id is 0 are ignored before the switch.
        if (v.getId() == 0) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The icon refuses an empty query with a toast, so the filter can only be cleared
                // through the keyboard action.
                String name = viewDataBinding.etSearchOrder.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入要搜索的合伙人名称");
                    return;
                }
                searchName = viewDataBinding.etSearchOrder.getText().toString();
                refreshData();
                break;
        }
    }

    @Override
    public void ondestroy() {
        super.ondestroy();
        agentList.clear();
        agentList = null;
    }
}
