/*
 * Lists partners or partner companies fetched from the network and lets the user select at most
 * one row. The confirm button hands that row back through EventBus and closes the screen. The
 * "type" intent extra picks the title, the search hint and the query kind. The search text, the
 * adapter's list and pageNum are shared by the refresh, search and resume paths, and each of them
 * calls queryPartnerList. initView must create the adapter before initData attaches the item
 * listener to it.
 */
package com.obbetia.cwagent.ui.service;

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
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.PartnerItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.AddProjectOrderEventBusBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PartnerBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartnerQueryActivity extends BaseActivity {
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.mPartnerBut) TextView mPartnerBut;
    @BindView(R.id.mPartnerEdit) EditText mPartnerEdit;
    @BindView(R.id.mPartnerScrollView) SmartRefreshLayout mPartnerScrollView;
    @BindView(R.id.mPartnerListNoData) TextView mPartnerListNoData;
    @BindView(R.id.mPartnerList) RecyclerView mPartnerList;

    private PartnerItemAdapter mAdapter;

    /**
     * 1 means the individual-partner mode; any other value, including the default 0 when the extra
     * is absent, means company mode.
     */
    private int type;
    /**
     * Read in onNext: 1 means the response replaces the list, while a larger value means it is
     * appended.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_partner_query);
        type = getIntent().getIntExtra("type", 0);
        tv_title.setText(type == 1 ? "合伙人" : "合伙人公司");
        mPartnerEdit.setHint(type == 1 ? "请输入业务人员姓名" : "请输入合伙人公司名称");
        mAdapter = new PartnerItemAdapter(this);
        mPartnerList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Load-more only closes the footer and fetches nothing.
        mPartnerScrollView.setOnLoadMoreListener(refreshLayout ->
                mPartnerScrollView.finishLoadMore());
        // The refresh indicator closes at once rather than when the response arrives, and the
        // query runs with the current pageNum.
        mPartnerScrollView.setOnRefreshListener(refreshLayout -> {
            mPartnerScrollView.finishRefresh();
            queryPartnerList();
        });
        settingUpListener();
    }

    /**
     *获取合伙人列表
     */
    private void queryPartnerList() {
        // Maps the screen type to the server's kind code: type 1 sends 2, and anything else sends
        // 1. The trimmed search text is the filter, so an empty box sends an empty string.
        NetUtils.getInstance().queryPartnerList(type == 1 ? 2 : 1,
                mPartnerEdit.getText().toString().trim()).subscribe(
                new HttpSubscriber<BaseBean<List<PartnerBean>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<PartnerBean>> listBaseBean) {
                        // A response that CheckStringUtils.getResult rejects leaves the list and
                        // the views untouched.
                        if (CheckStringUtils.getResult(listBaseBean)) {
                            List<PartnerBean> partnerBeanList = listBaseBean.getData();
                            // On the first page the old rows are dropped before adding, so a new
                            // search replaces the results rather than extending them.
                            if (pageNum == 1) {
                                mAdapter.clear();
                            }
                            if (partnerBeanList != null && partnerBeanList.size() > 0) {
                                mAdapter.addAll(partnerBeanList);
                                mPartnerList.setVisibility(View.VISIBLE);
                                mPartnerListNoData.setVisibility(View.GONE);
                            } else {
                                // An empty first page hides the list and shows the no-data label.
                                // An empty later page keeps the current rows and only shows a
                                // toast.
                                if (pageNum == 1) {
                                    mPartnerList.setVisibility(View.GONE);
                                    mPartnerListNoData.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.showToast("暂无更多～");
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 监听列表选中
     */
    private void settingUpListener() {
        // Makes the list single-select: the tapped row toggles and every other row is cleared. For
        // example, with rows 0–2 and row 1 selected, tapping row 1 leaves nothing selected, while
        // tapping row 2 selects it and clears row 1.
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            List<PartnerBean> mPartnerlist = mAdapter.getList();
            if (mPartnerlist != null && mPartnerlist.size() > 0) {
                for (int i = 0; i < mPartnerlist.size(); i++) {
                    PartnerBean partnerBean = mPartnerlist.get(i);
                    if (i == position) {
                        partnerBean.isSelect = !partnerBean.isSelect;
                    } else {
                        partnerBean.isSelect = false;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        mPartnerEdit.setOnEditorActionListener((textView, actionId, event) -> {
            // A search runs for IME_ACTION_SEARCH, or for IME_NULL on a KeyEvent's key down. Other
            // actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                pageNum = 1;
                queryPartnerList();
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.iv_back, R.id.mPartnerBut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mPartnerBut:
                // Only the first selected bean is posted, carrying its contactName and id. With
                // nothing selected nothing is posted, yet the screen still closes.
                List<PartnerBean> mPartnerList = mAdapter.getList();
                if (mPartnerList != null && mPartnerList.size() > 0) {
                    for (PartnerBean bean : mPartnerList) {
                        if (bean.isSelect) {
                            AddProjectOrderEventBusBean partnerBean =
                                    new AddProjectOrderEventBusBean();
                            partnerBean.name = bean.contactName;
                            partnerBean.id = bean.id;
                            EventBus.getDefault().post(partnerBean);
                            break;
                        }
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, so the list matches the current search text.
        // Resetting pageNum to 1 makes the result replace the old rows.
        pageNum = 1;
        queryPartnerList();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(PartnerQueryActivity.this, getResources().getColor(R.color.cF5F6F7));
    }

}
