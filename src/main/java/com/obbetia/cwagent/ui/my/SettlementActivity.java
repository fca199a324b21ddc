/*
 * Shows a paged list of settlement records, optionally filtered by a month the user picks.
 * Resuming the screen, pulling to refresh and picking a month all restart at page 1, while
 * load-more moves `pageNum` forward. `querySettlementList` captures the page and a generation
 * number before each request. It uses them to drop responses from a superseded page-1 run and to
 * step `pageNum` back when a later page comes back empty or fails. Tapping a row serializes it to
 * JSON and opens `SettlementDetailsActivity` with it under the key "model".
 */
package com.obbetia.cwagent.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.SettlementItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SettlementDataBean;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DateUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

public class SettlementActivity extends BaseActivity{


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.mSettlementList)
    RecyclerView mSettlementList;
    @BindView(R.id.mSettlementScrollView)
    SmartRefreshLayout mSettlementScrollView;
    @BindView(R.id.mSettlementListNoData)
    TextView mSettlementListNoData;

    private SettlementItemAdapter mAdapter;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh, resume and month pick;
     * only load-more increments it.
     */
    private int pageNum = 1;
    /**
     * Month filter in "yyyy-MM" form, set by the picker. It is null until the first pick and is
     * passed to `getSettlementList` as it stands.
     */
    private String time;
    /**
     * Bumped each time a page-1 load starts, so responses from an older paging run are dropped.
     */
    private int loadGeneration;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_settlement);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("结算");
        tv_right.setText("筛选");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(getResources().getColor(R.color.c0062B2));
        tv_right.setCompoundDrawablesWithIntrinsicBounds( R.mipmap.screen_icon,0, 0, 0);
        tv_right.setCompoundDrawablePadding(10);
        // `settingUoListener` dereferences `mAdapter`, so the adapter has to exist before
        // `initData` registers the click listener.
        mAdapter =new SettlementItemAdapter(this);
        mSettlementList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // `pageNum` is incremented before the query so the request asks for the next page.
        // `finishLoadMore` stops the footer spinner at once instead of waiting for the response.
        mSettlementScrollView.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            mSettlementScrollView.finishLoadMore();
            querySettlementList();
        });
        // Setting `pageNum` to 1 makes the query bump `loadGeneration`, and makes the response
        // clear the old rows before adding new ones.
        mSettlementScrollView.setOnRefreshListener(refreshLayout -> {
            mSettlementScrollView.finishRefresh();
            pageNum=1;
            querySettlementList();
        });
        settingUoListener();
    }

    private void settingUoListener() {
            // A null item at the tapped position is ignored. Otherwise the row goes as JSON under
            // "model", the key `SettlementDetailsActivity.initView` reads.
            mAdapter.setOnItemClickListener((parent, itemView, position, id) -> {
                SettlementListBean poss =  mAdapter.getItem(position);
                if (poss != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("model",new Gson().toJson(poss));
                    JumperUtils.JumpTo(this,SettlementDetailsActivity.class,bundle);
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so returning from the detail screen shows a fresh first
        // page.
        pageNum = 1;
        querySettlementList();
    }

    private void querySettlementList() {
        // The page and generation are captured because `pageNum` may change before the response
        // arrives. Example: page 1 runs with generation 1, then load-more asks for page 2 with
        // generation 1. A refresh then starts generation 2, so the page-2 response sees 1 != 2 and
        // is dropped.
        final int page = pageNum;
        if (page == 1){
            loadGeneration++;
        }
        final int generation = loadGeneration;
        NetUtils.getInstance().getSettlementList(time,page).subscribe(new HttpSubscriber<BaseBean<SettlementDataBean>>(this) {
            @Override
            public void onNext(BaseBean<SettlementDataBean> settlementDataBeanBaseBean) {
                if (generation != loadGeneration){
                    return;
                }
                if (CheckStringUtils.getResult(settlementDataBeanBaseBean)){
                    SettlementDataBean model = settlementDataBeanBaseBean.getData();
                    if (page == 1){
                        // Rows are cleared only when the page-1 response arrives, so old rows stay
                        // visible while the request is in flight.
                        mAdapter.clear();
                    }
                    if (model != null){
                        List<SettlementListBean> dataList = model.data;
                        if (dataList != null && dataList.size() > 0){
                            mSettlementList.setVisibility(View.VISIBLE);
                            mSettlementListNoData.setVisibility(View.GONE);
                            mAdapter.addAll(dataList);
                        }else{
                            // An empty first page shows the empty view. An empty later page shows a
                            // toast, keeps the rows already loaded and steps the page back.
                            if (page == 1){
                                mSettlementList.setVisibility(View.GONE);
                                mSettlementListNoData.setVisibility(View.VISIBLE);
                            }else{
                                ToastUtils.showToast("暂无更多～");
                                // The check skips the rollback when load-more has already moved
                                // on. Example: `pageNum` is 3 when an empty page-2 response lands,
                                // so 3 != 2 and `pageNum` stays 3. If `pageNum` is still 2, it
                                // drops to 1 and the next load-more asks for page 2 again.
                                if (pageNum == page){
                                    pageNum--;
                                }
                            }
                        }
                    }else{
                        // A null payload switches to the empty view only on page 1; on later pages
                        // the list is left as it is.
                        if (page == 1){
                            mSettlementList.setVisibility(View.GONE);
                            mSettlementListNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs for every accepted response, including empty ones, so a page-1 list
                    // that was just cleared is redrawn.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Page 1 is never stepped back, so `pageNum` stays at least 1. Unlike `onNext`,
                // this path does not check the generation.
                if (page > 1 && pageNum == page){
                    pageNum--;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                showTimeDialog();
                break;
        }
    }

    private void showTimeDialog() {
        DialogUtils.showMondayTimePickerDialog("选择日期", this, (date, v) -> {
            // Choosing a month reformats the picked date as "yyyy-MM" and restarts at page 1 with
            // the new filter.
            time = DateUtils.getDateStr(date,"yyyy-MM");
            pageNum = 1;
            querySettlementList();
        }).show();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
