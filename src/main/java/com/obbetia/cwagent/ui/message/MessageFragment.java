/*
 * Shows a paged, pull-to-refresh list of messages fetched through NetUtils, plus a banner that
 * asks the user to turn on notifications when JPush reports them off. pageNum is shared state:
 * refresh, resume and reading a message reset it to 1, and load-more increments it. getData
 * snapshots pageNum, so a page-1 response replaces mList while later pages append to it. Tapping
 * an item opens the reused MessageDetailPopup. Its read callback marks the message read on the
 * server and reloads from page one, and its click callback opens OrderDetailActivity for messages
 * with businessType 1.
 */
package com.obbetia.cwagent.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.MessageAdapter;
import com.obbetia.cwagent.ui.home.OrderDetailActivity;
import com.obbetia.cwagent.view.MessageDetailPopup;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements MessageAdapter.OnItemClick {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tvOpen)
    TextView tvOpen;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.llNotification)
    LinearLayout llNotification;

    private MessageAdapter mAdapter;
    /**
     * Page index, starting at 1.
     */
    private int pageNum = 1;

    private MessageDetailPopup messageDetailPopup;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onNetReload(View view) {

    }

    @Override
    protected void initViews() {

        // Opens the system notification settings for this app; the banner's visibility is checked
        // again on the next onResume.
        tvOpen.setOnClickListener(v -> {
            //打开消息通知
            JPushInterface.goToAppNotificationSettings(getActivity());
        });
        // Hides the banner only until onResume checks the notification state again.
        ivClose.setOnClickListener(v -> {
            llNotification.setVisibility(View.GONE);
        });
    }


    @Override
    protected void initData() {

        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(refreshLayout -> {
                // The spinner is stopped at once rather than when the response arrives.
                smartRefresh.finishRefresh();
                pageNum = 1;
                getData();
            });

            smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                // As with refresh, the load-more indicator is closed before the request starts.
                smartRefresh.finishLoadMore();
                // The page advances before the fetch; a failed fetch steps it back, and an empty
                // one leaves it moved on.
                pageNum++;
                getData();
            });
        }
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new MessageAdapter(getActivity());
        mAdapter.setOnItemClick(this);
        recyclerView.setAdapter(mAdapter);


        messageDetailPopup = new MessageDetailPopup(getActivity());
        messageDetailPopup.setOptionListener(new MessageDetailPopup.OptionListener() {
            @Override
            public void onClick(MessageBean bean) {

                // Only order messages (businessType 1) with a non-empty businessId navigate; other
                // types do nothing on click.
                if (bean.businessType == 1 && !TextUtils.isEmpty(bean.businessId)) {
                    //订单
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", bean.businessId);
                    JumperUtils.JumpTo(getActivity(), OrderDetailActivity.class, bundle);
                }
            }

            @Override
            public void onRead(MessageBean bean) {
                // Without an id there is nothing to mark read, so no request is sent.
                if (bean != null && !TextUtils.isEmpty(bean.id)) {
                    toReadMessage(bean.id);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("kds", "消息onResume");
        StatusBarUtil.setTranslucentForImageView(getActivity(), getResources().getColor(R.color.transparent), rltitle);
        StatusBarUtil.setLightMode(getActivity());
        // Any result other than 1 shows the banner.
        int result = JPushInterface.isNotificationEnabled(getActivity());
        if (result != 1) {
            llNotification.setVisibility(View.VISIBLE);
        } else {
            llNotification.setVisibility(View.GONE);
        }

        // Every resume fetches again from the first page.
        pageNum = 1;
        getData();
    }

    @Override
    public void deleteMsg(String id) {

    }

    @Override
    public void showDesc(MessageBean message, int position) {
        // One popup instance is shared by all items; the tapped message is set on it each time it
        // is shown.
        if (messageDetailPopup != null) {
            new XPopup.Builder(getActivity())
                    .asCustom(messageDetailPopup)
                    .show();
            messageDetailPopup.setMessage(message);
        }
    }

    /**
     * All pages loaded so far, in arrival order; cleared only when a non-empty page-1 response
     * arrives.
     */
    private ArrayList<MessageBean> mList = new ArrayList<>();

    private void getData() {
        // The requested page is captured so the response is handled for that page even if pageNum
        // changes meanwhile. Example: load-more asks for page 2, then a resume resets pageNum to
        // 1; the page-2 response still appends instead of clearing.
        final int page = pageNum;
        NetUtils.getInstance().getMessage(1, page).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<MessageBean>>>>(getActivity()) {
            @Override
            public void onNext(BaseBean<PagesBean<List<MessageBean>>> mMessageBean) {
                if (CheckStringUtils.getResult(mMessageBean)) {
                    // An empty or missing page leaves mList and the adapter untouched, so the
                    // items already loaded stay on screen.
                    if (mMessageBean != null && mMessageBean.getData() != null && mMessageBean.getData().data != null && mMessageBean.getData().data.size() > 0) {
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(mMessageBean.getData().data);
                        mAdapter.refresh(mList);
                    }

                }
                // Visibility depends on the whole accumulated list, not on this response, so an
                // empty later page still shows the earlier items.
                if (mList != null && mList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Example: a failed page-3 request sets pageNum back to 2, so the next load-more
                // asks for page 3 again; at 1 it stays 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    private void toReadMessage(String id) {
        NetUtils.getInstance().toReadMsg(id).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    // Reloading from page 1 replaces mList with the first page, so any later pages
                    // loaded before are dropped from the list.
                    pageNum = 1;
                    getData();
                }
            }
        });
    }
}
