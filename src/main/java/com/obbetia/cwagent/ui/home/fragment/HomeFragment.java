/*
 * Home screen that picks one of two layouts from the partner status fetched from the server, and,
 * when orders are shown, keeps a row of order-type tabs, a ViewPager of order pages and their
 * counts in step. getState runs whenever the fragment becomes visible, on pull-to-refresh of the
 * second layout and on an UPDATE_MY_INFO event. Its result, stored in modelInfo, decides both the
 * visible layout and where the join button leads. Tab taps and page swipes share mCountList as
 * selection state and broadcast ORDER_STATE_CHANGE over EventBus, while refresh and load-more
 * gestures are forwarded as ORDER_LIST_SMART_REFRESH. A scanned QR code is parsed into a confirm
 * popup whose confirmation creates a scan order and then reloads the counts.
 */
package com.obbetia.cwagent.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.home.OrderARoutActivity;
import com.obbetia.cwagent.ui.home.OrderSearchActivity;
import com.obbetia.cwagent.ui.home.SetOrderNumClass;
import com.obbetia.cwagent.ui.home.adapter.HomeFragmentViewPagerAdapter;
import com.obbetia.cwagent.ui.home.adapter.HomeTopAdapter;
import com.obbetia.cwagent.ui.my.CompanyInfoActivity;
import com.obbetia.cwagent.ui.my.CompanyInfoStateActivity;
import com.obbetia.cwagent.utils.Constant;
import com.obbetia.cwagent.utils.ScanQrUtils;
import com.obbetia.cwagent.view.ConfirmPopup;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderCountInfo;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.bean.StationInfo;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.factory_add.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.rv_top)
    RecyclerView rvTop;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.smart_refresh2)
    SmartRefreshLayout smartRefresh2;

    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_tab_name)
    TextView tvTabName;
    @BindView(R.id.iv_scan)
    TextView iv_scan;

    private HomeFragmentViewPagerAdapter mViewPager;
    private HomeTopAdapter mHomeTopAdapter;
    /**
     * One entry per Constant.ORDER_TYPES, in the same order, so list index, tab index and
     * ViewPager page index all refer to the same order type; isSelect marks the highlighted tab
     * and SetOrderNumClass writes the counts into these entries.
     */
    private List<OrderCountInfo> mCountList = new ArrayList<>();
    /**
     * Set only by tab taps; swiping between pages does not update it.
     */
    private int currentPos;
    /**
     * Null until the first successful getState response, and tv_join clicks do nothing while it is
     * null.
     */
    private PartnerInfoStatusBean modelInfo;
    /**
     * Created once in initData and rebound to each new scan result, so only one confirm popup
     * instance exists per fragment.
     */
    private ConfirmPopup mConfirmPopup;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    /**
     * Single handler for the scan button, the join button and the search link on the right.
     */
    @OnClick({R.id.iv_scan, R.id.tv_join, R.id.tv_right})
    public void onclick(View view) {
        switch (view.getId()) {
            //扫码
            case R.id.iv_scan:
                // The camera permission must be granted before the scanner opens; the scan result
                // comes back through onActivityResult with request code 100.
                SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        ScanQrUtils.toScan(getActivity(), 100);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.showToast("拒绝权限将无法进行后续操作");
                    }
                });

                break;
            case R.id.tv_join:
                if (modelInfo == null) {
                    break;
                }
                // Status 2 or 4 always opens the status page; status 1 opens the status page only
                // when isPerfect is 3 and the company info form otherwise; any other status does
                // nothing.
                if (modelInfo.status == 2 || modelInfo.status == 4) {
                    JumperUtils.JumpTo(getActivity(), CompanyInfoStateActivity.class);
                } else if (modelInfo.status == 1) {
                    if (modelInfo.isPerfect == 3) {
                        JumperUtils.JumpTo(getActivity(), CompanyInfoStateActivity.class);
                    } else {
                        JumperUtils.JumpTo(getActivity(), CompanyInfoActivity.class);
                    }
                }
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                // The search screen gets the code "ALL", so it starts without an order-type
                // filter.
                bundle.putString("code", "ALL");
                JumperUtils.JumpTo(getActivity(), OrderSearchActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initData() {
        // Load-more then fires only on an explicit pull, not when the list is scrolled to its end.
        smartRefresh.setEnableAutoLoadMore(false);
        GridItemDecoration build = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.dip_05)
                .setColorResource(R.color.cCBD3EA)
                .setShowLastLine(false)
                .build();
        rvTop.addItemDecoration(build);
        mHomeTopAdapter = new HomeTopAdapter(getActivity());
        mHomeTopAdapter.setItemClick(pos -> {
            // The last tab is not backed by a page: if ORDER_TYPES has N entries, tapping index
            // N-1 opens OrderARoutActivity and leaves the ViewPager and the selection unchanged.
            if (pos == (mCountList.size() - 1)) {
                // the last tab opens its own activity instead of a page
                JumperUtils.JumpTo(getActivity(), OrderARoutActivity.class);
            } else {
                currentPos = pos;
                // When this changes the page, onPageSelected also runs, updating the highlighted
                // tab and posting its own ORDER_STATE_CHANGE event in addition to the one posted
                // below.
                viewpager.setCurrentItem(currentPos);
                EventBusTag evntBusTag = new EventBusTag();
                evntBusTag.ORDER_STATE_CHANGE = "true";
                EventBus.getDefault().post(evntBusTag);
            }

        });
        rvTop.setAdapter(mHomeTopAdapter);

        //默认加载数组
        for (int i = 0; i < Constant.ORDER_TYPES.length; i++) {
            OrderCountInfo orderCountInfo = new OrderCountInfo();
            orderCountInfo.typeName = Constant.ORDER_TYPES[i];
            if (i == 0) {
                orderCountInfo.isSelect = true;
            }
            mCountList.add(orderCountInfo);
        }
        mHomeTopAdapter.refresh(mCountList);

        mViewPager = new HomeFragmentViewPagerAdapter(getChildFragmentManager(), Constant.ORDER_TYPES);
        // A limit equal to the page count keeps every page alive, so pages stay attached and can
        // receive the EventBus broadcasts even when they are off screen.
        viewpager.setOffscreenPageLimit(Constant.ORDER_TYPES.length);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(mViewPager);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one entry ends up selected; for example, position 2 sets isSelect on
                // entry 2 and clears it on all the others.
                if (mCountList != null && mCountList.size() > 0) {
                    // Indexing ORDER_TYPES by the page position relies on the ViewPager adapter
                    // having been built from the same array.
                    tvTabName.setText(Constant.ORDER_TYPES[position]);
                    for (int i = 0; i < mCountList.size(); i++) {
                        if (position == i) {
                            mCountList.get(i).isSelect = true;
                        } else {
                            mCountList.get(i).isSelect = false;
                        }
                    }
                    mHomeTopAdapter.refresh(mCountList);
                    EventBusTag evntBusTag = new EventBusTag();
                    evntBusTag.ORDER_STATE_CHANGE = "true";
                    EventBus.getDefault().post(evntBusTag);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once; the actual loading is left to whichever page
                // reacts to the posted event.
                smartRefresh.finishLoadMore();
                EventBusTag evntBusTag = new EventBusTag();
                evntBusTag.ORDER_LIST_SMART_REFRESH = "onLoadMore";
                EventBus.getDefault().post(evntBusTag);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                EventBusTag evntBusTag = new EventBusTag();
                evntBusTag.ORDER_LIST_SMART_REFRESH = "onRefresh";
                EventBus.getDefault().post(evntBusTag);
                // A pull-to-refresh also reloads the tab counts, which load-more does not.
                getOrderNum();
            }
        });

        // The second layout only supports pull-to-refresh, and that refresh re-fetches the partner
        // status.
        smartRefresh2.setEnableLoadMore(false);
        smartRefresh2.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefresh2.finishRefresh();
                getState();
            }
        });
        mConfirmPopup = new ConfirmPopup(getActivity());
        // Confirming the popup hands back the scanned station; a null value is ignored.
        mConfirmPopup.setOptionListener(info -> {
            if (info != null) {
                orderRelation(info);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("kds", "HomeFragment--onResume");
        // Run on every resume so the transparent status bar, with rlTop offset beneath it, is
        // restored after other screens change it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), getResources().getColor(R.color.transparent), rlTop);
        StatusBarUtil.setLightMode(getActivity());

    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // The status is refetched each time the fragment becomes visible, so changes made on other
        // screens are picked up on return.
        if (isVisible) {
            getState();
        }
    }

    private void getOrderNum() {
        NetUtils.getInstance().getOrderNum().subscribe(new HttpSubscriber<BaseBean<OrderCountInfo>>(getActivity()) {
            @Override
            public void onNext(BaseBean<OrderCountInfo> bean) {
                // The response is applied only when CheckStringUtils accepts it and it carries
                // data; otherwise the tabs keep their previous counts.
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        OrderCountInfo model = bean.getData();
                        SetOrderNumClass.setOrderNum(mCountList, model);
                        mHomeTopAdapter.refresh(mCountList);
                    }
                }
            }
        });
    }

    private void getState() {
        NetUtils.getInstance().getPartnerInfoStatus().subscribe(new HttpSubscriber<BaseBean<PartnerInfoStatusBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<PartnerInfoStatusBean> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        modelInfo = bean.getData();


                        // Statuses 1, 2 and 4 show the second layout and hide both the order list
                        // and the tab header; any other status shows the orders and loads the
                        // counts. This is the only path in getState that fetches counts.
                        if (modelInfo.status == 1 || modelInfo.status == 2 || modelInfo.status == 4) {
                            smartRefresh2.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                            rlTop.setVisibility(View.GONE);
                        } else {
                            smartRefresh2.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            rlTop.setVisibility(View.VISIBLE);
                            getOrderNum();
                        }
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMyInfo(EventBusTag tag) {
        // Any event with a non-empty UPDATE_MY_INFO reloads the status; other tags are ignored.
        if (tag != null && !TextUtils.isEmpty(tag.UPDATE_MY_INFO)) {
            getState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code passed to ScanQrUtils.toScan above; cancelled scans return
        // without any message.
        if (requestCode == 100) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data != null) {
                // The scanner returns its decoded text in the "codedContent" extra.
                String content = data.getStringExtra("codedContent");
                LogUtils.e("kds", "home--onActivityResult:" + content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // The text must be StationInfo JSON; a parse failure goes to the catch
                        // block and shows the same retry toast as an empty result.
                        StationInfo stationInfo = new Gson().fromJson(content, StationInfo.class);
                        if (stationInfo != null && mConfirmPopup != null) {
                            // An already open popup is closed before it is rebound to the new
                            // station, so a second scan replaces the first one.
                            if (mConfirmPopup.isShow()) {
                                mConfirmPopup.dismiss();
                            }
                            mConfirmPopup.setModel(stationInfo);
                            new XPopup.Builder(getActivity()).asCustom(mConfirmPopup).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast("扫码失败，请重试");
                            }
                        });
                    }
                } else {
                    ToastUtils.showToast("扫码失败，请重试");
                }
            }
        }
    }

    private void orderRelation(StationInfo model) {
        // Creates the order from the scanned station's orderGuid and pattern; only a successful
        // result triggers the count reload.
        NetUtils.getInstance().createOrderScan(model.orderGuid, model.pattern).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    getOrderNum();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountList != null) {
            mCountList.clear();
            mCountList = null;
        }
        if (mConfirmPopup != null) {
            mConfirmPopup = null;
        }

    }
}
