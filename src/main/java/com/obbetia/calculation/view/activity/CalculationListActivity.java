/*
 * Lists calculation orders page by page from CalculationNetUtils, with search, pull-to-refresh and
 * load-more, and starts a calculation when a row is tapped. Every query goes through
 * queryCalculationList, which reads the shared pageNum field. Search, refresh and onResume reset
 * it to 1, load-more increments it, and replies step it back when a later page is empty or fails.
 * Each reply remembers the page it was sent for, so page 1 replaces the rows and later pages
 * append. Starting a calculation stores its code and an unfinished status in the shared cache,
 * then opens QuotationCalculationActivity.
 */
package com.obbetia.calculation.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.calculation.R;
import com.obbetia.calculation.R2;
import com.obbetia.calculation.bean.CalculationBean;
import com.obbetia.calculation.bean.CalculationListBean;
import com.obbetia.calculation.bean.StartCalculationBean;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.adapter.CalculationItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

/**
 * 报价测算--
 */
public class CalculationListActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_right)
    TextView tv_right;

    @BindView(R2.id.mCalculationSearchEdit)
    EditText mCalculationSearchEdit;

    @BindView(R2.id.mCalculationScrollView)
    SmartRefreshLayout mCalculationScrollView;
    @BindView(R2.id.mCalculationList)
    RecyclerView mCalculationList;

    @BindView(R2.id.mCalculationListNoData)
    TextView mCalculationListNoData;

    private CalculationItemAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_calculation_list);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("报价测算");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("历史报价");
        tv_right.setTextColor(getResources().getColor(R.color.c0062B2));
        tv_right.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.history_icon, 0, 0, 0);
        tv_right.setCompoundDrawablePadding(16);
        tv_right.setTypeface(Typeface.DEFAULT_BOLD);
        // The adapter reports row taps through setOnClickBut, which settingUpListener wires, so
        // the adapter must exist before that call.
        mAdapter = new CalculationItemAdapter(this);
        mCalculationList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The counter moves ahead before the request, and the loading indicator closes at once
        // rather than when the reply arrives. The reply handler steps pageNum back if that page
        // turns out empty or fails.
        mCalculationScrollView.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            mCalculationScrollView.finishLoadMore();
            queryCalculationList(mCalculationSearchEdit.getText().toString().trim());
        });
        // A refresh reruns page 1 with the current trimmed search text, so a filtered list stays
        // filtered.
        mCalculationScrollView.setOnRefreshListener(refreshLayout -> {
            mCalculationScrollView.finishRefresh();
            pageNum = 1;
            queryCalculationList(mCalculationSearchEdit.getText().toString().trim());
        });
        settingUpListener();
    }

    private void settingUpListener() {
        // Each row tap passes the order id, address and name on to startCalculation.
        mAdapter.setOnClickBut((id, address, name) -> startCalculation(id, address, name));
        // A search runs for the search action, or when the action carries a KeyEvent, such as
        // Enter reported as IME_NULL. Returning false keeps the default editor handling.
        mCalculationSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    queryCalculationList(v.getText().toString());
                }
            }
            return false;
        });
    }


    /**
     * The calculation screen opens only when the reply passes CheckStringUtils.getResult and
     * carries data. Otherwise nothing visible happens here.
     */
    private void startCalculation(String id, String address, String name) {
        CalculationNetUtils.getInstance().startCalculation(id).subscribe(new HttpSubscriber<BaseBean<StartCalculationBean>>(this) {
            @Override
            public void onNext(BaseBean<StartCalculationBean> result) {
                if (CheckStringUtils.getResult(result)) {
                    StartCalculationBean data = result.getData();
                    if (data != null) {
                        // The code and status go into the application-wide cache.
                        // CapacityResultCalculateActivity reads cost_status back, and any value
                        // but "2" sends it down the getResult path.
                        BaseApplication.getACache().put("cost_code", data.getCode());
                        BaseApplication.getACache().put("cost_status", "1");//1非完成,2完成
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putString("address", address);
                        bundle.putString("orderId", id);
                        // orderId holds the list row's id, while "id" holds the new calculation's
                        // id from the reply; both travel in the bundle under separate keys.
                        bundle.putInt("id", data.getId());
                        JumperUtils.JumpTo(CalculationListActivity.this, QuotationCalculationActivity.class, bundle);
                    }
                }
            }

        });
    }

    /**
     * One-based number of the page last asked for, shared by every trigger and by the reply
     * handlers below.
     */
    private int pageNum = 1;

    private void queryCalculationList(String searchString) {
        // The page is captured now because pageNum may change before the reply arrives.
        final int page = pageNum;
        CalculationNetUtils.getInstance().calculationList(pageNum, searchString).subscribe(new HttpSubscriber<BaseBean<CalculationListBean>>(this) {
            @Override
            public void onNext(BaseBean<CalculationListBean> result) {
                // A reply for a page beyond the current counter is stale. For example, load-more
                // asks for page 3, then a refresh sets pageNum to 1; the late page-3 reply is
                // dropped instead of being appended to the new list.
                if (page > pageNum) {
                    return;
                }
                if (CheckStringUtils.getResult(result)) {
                    CalculationListBean data = result.getData();
                    // The page is the one the request was sent for, not pageNum at arrival.
                    // Page 1 clears the old rows even if data is null, so a new search never
                    // appends to earlier results.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    if (data != null) {
                        List<CalculationBean> data1 = data.getData();
                        if (data1 != null && data1.size() > 0) {
                            mAdapter.addAll(data1);
                            mCalculationListNoData.setVisibility(View.GONE);
                            mCalculationList.setVisibility(View.VISIBLE);
                        } else {
                            // An empty first page means there are no results at all. An empty
                            // later page means the end was reached, and the page steps back.
                            if (page == 1) {
                                mCalculationListNoData.setVisibility(View.VISIBLE);
                                mCalculationList.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showToast("暂无更多～");
                                // The counter steps back only if no newer request has moved it. If
                                // page 3 comes back empty while pageNum is still 3, it becomes 2,
                                // and the next load-more asks for page 3 again.
                                if (pageNum == page) {
                                    pageNum--;
                                }
                            }
                        }
                        // The whole list is redrawn whether rows were added, cleared or left as
                        // they were.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A successful reply with no data shows the empty view; for page 1 the
                        // rows were already cleared above.
                        mCalculationListNoData.setVisibility(View.VISIBLE);
                        mCalculationList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page keeps the rows on screen and undoes the load-more increment,
                // under the same newer-request check as the empty-page case. Only a failed first
                // page switches to the empty view.
                if (page > 1) {
                    if (pageNum == page) {
                        pageNum--;
                    }
                    return;
                }
                mCalculationListNoData.setVisibility(View.VISIBLE);
                mCalculationList.setVisibility(View.GONE);
            }
        });
    }


    @OnClick({R2.id.iv_back, R2.id.mCalculationSearchBut, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mCalculationSearchBut) {
            // The button trims the text before searching, while the keyboard search action passes
            // it untrimmed.
            String searchString = mCalculationSearchEdit.getText().toString().trim();
            pageNum = 1;
            queryCalculationList(searchString);
        } else if (id == R.id.tv_right) {
            JumperUtils.JumpTo(this, HistoryCalculationActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen clears the search text and reloads the unfiltered first page,
        // so a filter does not survive leaving and coming back.
        pageNum = 1;
        mCalculationSearchEdit.setText("");
        queryCalculationList("");
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Applies a solid white status bar after the base setup.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
