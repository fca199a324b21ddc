/*
 * Lists saved quotation records page by page, with an optional keyword, and lets each one be
 * viewed, continued or deleted. Every load goes through queryHistoryCalculationList, which shares
 * pageNum with the pull-to-refresh, load-more, search and resume handlers. A page-1 response
 * replaces the adapter contents, and later pages append. Viewing or continuing stores the record
 * code and a status flag in the app cache before opening QuotationCalculationActivity;
 * FixedDetailActivity reads those same keys. Views are injected by
 * HistoryCalculationActivity_ViewBinding.
 */
package com.obbetia.calculation.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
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
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.adapter.HistoryCalculationItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.dialog.TextTipsDialog;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

/**
 * description ：历史报价记录
 */
public class HistoryCalculationActivity extends BaseActivity {

    /**
     * These fields are filled by HistoryCalculationActivity_ViewBinding and set back to null by
     * its unbind, so they are usable only between those calls.
     */
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.mCalculationSearchEdit)
    EditText mCalculationSearchEdit;
    @BindView(R2.id.mCalculationScrollView)
    SmartRefreshLayout mCalculationScrollView;
    @BindView(R2.id.mCalculationList)
    RecyclerView mCalculationList;
    @BindView(R2.id.mCalculationListNoData)
    TextView mCalculationListNoData;
    private HistoryCalculationItemAdapter mAdapter;
    /**
     * The page last requested, starting at 1. Load-more raises it before asking, and a later page
     * that comes back empty or fails steps it back.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_calculation_list);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("历史报价记录");
        mAdapter = new HistoryCalculationItemAdapter(this);
        mCalculationList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // finishLoadMore runs before the request, so the footer closes at once whatever the
        // result. For example, from page 3 this asks for page 4; if page 4 is empty, pageNum
        // returns to 3 and the next pull asks for 4 again.
        mCalculationScrollView.setOnLoadMoreListener(refreshLayout -> {
            pageNum = pageNum + 1;
            mCalculationScrollView.finishLoadMore();
            queryHistoryCalculationList(mCalculationSearchEdit.getText().toString().trim());
        });
        // Refresh resets to page 1 with the current trimmed keyword; the page-1 response clears
        // the adapter before adding.
        mCalculationScrollView.setOnRefreshListener(refreshLayout -> {
            mCalculationScrollView.finishRefresh();
            pageNum = 1;
            queryHistoryCalculationList(mCalculationSearchEdit.getText().toString().trim());
        });
        settingUpListener();
    }

    private void settingUpListener() {
        mAdapter.setOnHistoryClick(new HistoryCalculationItemAdapter.OnHistoryClick() {
            @Override
            public void showOfferClick(String code, String address, String name, String centerId, int status) {
                // Cached status "2" opens the record read-only in FixedDetailActivity, while the
                // continue path below writes "1". The "cost_code" value is what that screen loads
                // and submits.
                BaseApplication.getACache().put("cost_code", code);
                BaseApplication.getACache().put("cost_status", "2");
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("address", address);
                bundle.putString("orderId", centerId);
                // The "id" key carries the record status, not an identifier, and "orderId" carries
                // centerId.
                bundle.putInt("id", status);
                JumperUtils.JumpTo(HistoryCalculationActivity.this, QuotationCalculationActivity.class, bundle);
            }

            @Override
            public void deleteOfferClick(String code) {
                showDeleteDialog(code);
            }

            @Override
            public void continueOfferClick(String code, String address, String name, String centerId, int status) {
                BaseApplication.getACache().put("cost_code", code);
                BaseApplication.getACache().put("cost_status", "1");
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("address", address);
                bundle.putString("orderId", centerId);
                bundle.putInt("id", status);
                JumperUtils.JumpTo(HistoryCalculationActivity.this, QuotationCalculationActivity.class, bundle);
            }
        });

        mCalculationSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // A search runs when the action arrives without a key event, or on the key's down
            // event. Returning false keeps the default action handling.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                    actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    pageNum = 1;
                    // Unlike the button and refresh paths, the text is passed here untrimmed.
                    queryHistoryCalculationList(v.getText().toString());
                }
            }
            return false;
        });
    }

    /**
     * 删除未完成的报价信息/
     *
     * @param code - string
     */
    private void showDeleteDialog(String code) {
        TextTipsDialog textTipsDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "确认删除这条未完成的报价信息？");
        bundle.putString("title", "删除报价");
        textTipsDialog.setArguments(bundle);
        // Dismisses first, then sends the delete for the code captured when the dialog was built.
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            deleteItem(code);
        });
        textTipsDialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    /**
     * 删除
     * @param code - string
     */
    private void deleteItem(String code) {
        CalculationNetUtils.getInstance().deleteOffer(code).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("删除成功");
                    // After a delete the keyword is cleared and page 1 reloads, so the list shows
                    // all records again.
                    pageNum = 1;
                    mCalculationSearchEdit.setText("");
                    queryHistoryCalculationList("");
                }
            }
        });
    }

    /**
     * 查询历史记录/
     *
     * @param string - string
     */
    private void queryHistoryCalculationList(String string) {
        // Captures the page at call time. Responses compare against it because another request may
        // have changed pageNum before this one returns.
        final int requestedPage = pageNum;
        CalculationNetUtils.getInstance().historyCalculation(requestedPage, string)
                .subscribe(new HttpSubscriber<BaseBean<CalculationListBean>>(this) {
                    @Override
                    public void onNext(BaseBean<CalculationListBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            CalculationListBean data = baseBean.getData();
                            // Only a page-1 response clears the adapter, so a later page appends
                            // to what is already shown.
                            if (requestedPage == 1) {
                                mAdapter.clear();
                            }
                            if (data != null) {
                                List<CalculationBean> list = data.getData();
                                if (list != null && list.size() > 0) {
                                    mAdapter.addAll(list);
                                    mCalculationListNoData.setVisibility(View.GONE);
                                    mCalculationList.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty later page keeps the rows already shown, reports
                                    // that there are no more and steps the page back.
                                    if (requestedPage == 1) {
                                        mCalculationListNoData.setVisibility(View.VISIBLE);
                                        mCalculationList.setVisibility(View.GONE);
                                    } else {
                                        ToastUtils.showToast("暂无更多～");
                                        // Steps back only if no newer request has moved pageNum
                                        // since this one was sent.
                                        if (pageNum == requestedPage) {
                                            pageNum--;
                                        }
                                    }
                                }
                            } else {
                                // A missing data object is treated like an empty first page, even
                                // when a later page was asked for.
                                mCalculationListNoData.setVisibility(View.VISIBLE);
                                mCalculationList.setVisibility(View.GONE);
                            }
                            // The adapter is notified once per successful response, after any
                            // clear and addAll.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed first page the no-data view is shown; loaded rows stay otherwise
                        // and the page steps back.
                        super.onError(e);
                        if (requestedPage == 1) {
                            mCalculationListNoData.setVisibility(View.VISIBLE);
                            mCalculationList.setVisibility(View.GONE);
                        } else if (pageNum == requestedPage) {
                            pageNum--;
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the keyword is cleared and page 1 is reloaded.
        pageNum = 1;
        mCalculationSearchEdit.setText("");
        queryHistoryCalculationList("");
    }

    /**
     * Bound by HistoryCalculationActivity_ViewBinding to the back arrow and the search button. The
     * search button trims the keyword and restarts at page 1.
     */
    @OnClick({R2.id.iv_back, R2.id.mCalculationSearchBut})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mCalculationSearchBut) {
            String string = mCalculationSearchEdit.getText().toString().trim();
            pageNum = 1;
            queryHistoryCalculationList(string);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
