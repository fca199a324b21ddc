/*
 * Pages through the branches of the bank given by "biId", filtered by the search box text, and
 * returns the tapped branch as "SubBranchInfo" with RESULT_OK. pageNum holds the last page that
 * delivered rows. Search and pull-to-refresh reset it to 1 and reload, while load-more asks for
 * pageNum + 1 and moves pageNum forward only when that page has rows. Each request reads the
 * search box at the moment it is sent.
 */
package com.obbetia.cwagent.ui.my;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.BankSubBranchItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 选择开户行支行：按"biId"的银行、按支行名搜索、分页，选中的支行以"SubBranchInfo"交回
 */
public class BankSubBranhListActivity extends BaseActivity {
    private BankSubBranchItemAdapter mAdapter;
    private EditText etSearch;
    private TextView tvNoData;
    private SmartRefreshLayout smartRefresh;
    private String biId;
    /**
     * Last page that returned rows; starts at 1 before the first load.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bank_sub_branch_list);
        ((TextView) findViewById(R.id.tv_title)).setText("选择支行");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        biId = getIntent().getStringExtra("biId");
        etSearch = findViewById(R.id.et_search);
        tvNoData = findViewById(R.id.tv_no_data);
        smartRefresh = findViewById(R.id.smart_refresh);
        mAdapter = new BankSubBranchItemAdapter(this, model -> {
            setResult(RESULT_OK, new Intent().putExtra("SubBranchInfo", model));
            finish();
        });
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the keyboard's default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            pageNum = 1;
            getData();
            return true;
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is stopped at once, before the request has returned.
            smartRefresh.finishRefresh();
            pageNum = 1;
            getData();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
            // Asks for the next page without touching pageNum. Example: with pageNum 2 it requests
            // page 3; if page 3 is empty pageNum stays 2, so the next load-more asks for page 3
            // again.
            getData(pageNum + 1);
        });
        getData();
    }

    private void getData() {
        getData(pageNum);
    }

    private void getData(int page) {
        NetUtils.getInstance().getBankSubBranchInfoList(biId, etSearch.getText().toString().trim(), page)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<BankInfo>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<BankInfo>>> o) {
                        // A failed result leaves both the list and pageNum as they were.
                        if (!CheckStringUtils.getResult(o)) return;
                        List<BankInfo> rows = o.getData() != null ? o.getData().data : null;
                        // Page 1 replaces the list even when it comes back empty, so a search with
                        // no matches clears the old rows.
                        if (page == 1) mAdapter.clear();
                        if (rows != null && !rows.isEmpty()) {
                            mAdapter.addAll(rows);
                            // For a page-1 response this just sets pageNum back to 1.
                            pageNum = page;
                        } else if (page > 1) {
                            ToastUtils.showToast("暂无更多～");
                        }
                        // The empty view is shown only when the adapter holds no rows after this
                        // response.
                        tvNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        mAdapter.notifyListDataSetChanged();
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
