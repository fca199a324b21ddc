/*
 * Shows a paged, searchable list of survey task orders. Every load goes through getSurveyList with
 * the trimmed search text and pageNum; refresh, the search button, the keyboard search action and
 * onResume reset pageNum to 1, and load-more increments it. A page-1 response replaces the
 * adapter's items, while later pages append to them. Tapping an item stores its guid under
 * "order_guid" in the app cache and routes to "/surveycompoen/SurveyConfirmActivity". The
 * @BindView fields and onViewClicked are wired by SurveyTaskActivity_ViewBinding.
 */
package com.obbetia.cwagent.ui.home;

import android.text.TextUtils;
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
import com.obbetia.cwagent.advantage.SurveyTaskListAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SurveyTaskDataBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

public class SurveyTaskActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.mSurveyTaskListSrfView)
    SmartRefreshLayout SmartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mSurveyTaskSearchEdit)
    EditText mSurveyTaskSearchEdit;
    @BindView(R.id.mSurveyTaskList)
    RecyclerView mSurveyTaskList;
    @BindView(R.id.mSurveyTaskNoData)
    TextView mSurveyTaskNoData;
    @BindView(R.id.mSurveyTaskSearchBut)
    TextView mSurveyTaskSearchBut;

    private SurveyTaskListAdapter mAdapter;
    /**
     * Page of the next request; it is stepped back when a later page comes back empty or fails, so
     * the next load-more asks for the same page again.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_survey_task);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("踏勘任务订单");
        // finishLoadMore runs before the request is sent, so the footer stops before the response
        // arrives.
        SmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            SmartRefreshLayout.finishLoadMore();
            getSurveyList(mSurveyTaskSearchEdit.getText().toString().trim());
        });
        // Resets to page 1, so the response clears the list before adding to it.
        SmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            SmartRefreshLayout.finishRefresh();
            pageNum = 1;
            getSurveyList(mSurveyTaskSearchEdit.getText().toString().trim());
        });
    }

    /**
     * 踏勘列表
     */
    private void getSurveyList(String keyWord) {
        final int requestPage = pageNum;
        NetUtils.getInstance().querySurveyTaskList(keyWord, requestPage)
                .subscribe(new HttpSubscriber<BaseBean<SurveyTaskDataBean>>(this) {
                    @Override
                    public void onNext(BaseBean<SurveyTaskDataBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            SurveyTaskDataBean surveyTaskBeans = baseBean.getData();
                            // The page requested is captured when the request is sent, so a page-1
                            // response replaces the list instead of appending to it.
                            if (requestPage == 1) {
                                mAdapter.clear();
                            }

                            if (surveyTaskBeans != null) {
                                // An empty first page shows the no-data view; an empty later page
                                // shows a toast and steps the page back.
                                if (surveyTaskBeans.data == null || surveyTaskBeans.data.size() <= 0) {
                                    // 没有数据
                                    if (requestPage == 1) {
                                        mSurveyTaskList.setVisibility(View.GONE);
                                        mSurveyTaskNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        ToastUtils.showToast("暂无更多~");
                                        // Steps back only if no other request has moved pageNum
                                        // since this one was sent. For example, page 3 returns
                                        // empty while pageNum is still 3, so pageNum becomes 2.
                                        if (pageNum == requestPage) {
                                            pageNum--;
                                        }
                                    }
                                } else {
                                    // 有数据
                                    mSurveyTaskList.setVisibility(View.VISIBLE);
                                    mSurveyTaskNoData.setVisibility(View.GONE);
                                    mAdapter.addAll(surveyTaskBeans.data);
                                }
                            }
                            // Runs after a clear even when the data is null, so a page-1 response
                            // with null data leaves the list empty.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page shows the no-data view but leaves the adapter's old
                        // items in place.
                        if (requestPage == 1) {
                            mSurveyTaskList.setVisibility(View.GONE);
                            mSurveyTaskNoData.setVisibility(View.VISIBLE);
                        } else if (pageNum == requestPage) {
                            pageNum--;
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        mAdapter = new SurveyTaskListAdapter(this);
        mSurveyTaskList.setAdapter(mAdapter);
        settingUpListener();
    }

    /**
     * 设置监听器
     */
    private void settingUpListener() {
        // Only a non-empty message triggers the jump; the guid is stored before routing.
        mAdapter.setOnSurveyItemClick(((message, clickBean) -> {
            if (!TextUtils.isEmpty(message)) {
                BaseApplication.getACache().put("order_guid", clickBean.guid);
                JumperUtils.ARouterJump("/surveycompoen/SurveyConfirmActivity");
            }
        }));

        mSurveyTaskSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                getSurveyList(mSurveyTaskSearchEdit.getText().toString().trim());
            }
            // Returning false lets the system's default editor-action handling run as well.
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground, including its
        // first start.
        pageNum = 1;
        getSurveyList(mSurveyTaskSearchEdit.getText().toString().trim());
    }

    @OnClick({R.id.iv_back, R.id.mSurveyTaskSearchBut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.mSurveyTaskSearchBut:
                pageNum = 1;
                getSurveyList(mSurveyTaskSearchEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
