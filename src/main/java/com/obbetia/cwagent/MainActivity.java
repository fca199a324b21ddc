/*
 * Shows a four-tab main screen whose tab content lives in fragments stacked in fl_content and
 * switched by show and hide. initData asks the server for the partner's status. A reply that
 * passes CheckStringUtils.getResult and carries data sets type, opens tab 0 and fetches the unread
 * count. Otherwise type stays 0, which keeps tab clicks and resume refreshes disabled. showTab
 * creates each fragment on first use and after that only switches visibility and the tab bar's
 * selected state. Activity results are passed on to every created fragment.
 */
package com.obbetia.cwagent;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obbetia.cwagent.ui.home.fragment.HomeFragment;
import com.obbetia.cwagent.ui.home.fragment.InsideFragment;
import com.obbetia.cwagent.ui.message.MessageFragment;
import com.obbetia.cwagent.ui.my.MyFragment;
import com.obbetia.cwagent.ui.service.ServiceFragment;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MessageBean;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

/**
 * 首页的四个tab(首页、服务、消息、我的)，fragment在fl_content中添加后显示/隐藏
 */
public class MainActivity extends BaseActivity {
    FrameLayout flContent;
    View view;
    ImageView ivHome;
    TextView tvHome;
    ImageView ivService;
    TextView tvService;
    ImageView ivMsg;
    ImageView ivDot;
    TextView tvMsg;
    ImageView ivMe;
    TextView tvMe;
    View view_home;
    View view_service;
    View view_message;
    View view_me;

    /**
     * 合伙人类型(1普通合伙人，2企业)，取到后才显示各tab
     */
    private int type;
    /**
     * Slot order is fixed as 0 home, 1 service, 2 message and 3 my, matching the icon, text and
     * marker arrays in showTab. A slot stays null until its tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[4];

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main_app);
    }

    @Override
    protected void initData() {
        NetUtils.getInstance().getPartnerInfoStatus().subscribe(new HttpSubscriber<BaseBean<PartnerInfoStatusBean>>(this) {
            @Override
            public void onNext(BaseBean<PartnerInfoStatusBean> bean) {
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    // A type of 2 makes tab 0 an InsideFragment, and any other value gives a
                    // HomeFragment.
                    type = bean.getData().type;
                    showTab(0);
                    getUnreadMessage();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // type is still 0 until initData's reply arrives, so early resumes skip the unread
        // request.
        if (type != 0) getUnreadMessage();
    }

    public int getType() {
        return type;
    }

    void onViewClicked(View v) {
        // Clicks made before the partner type is known are dropped. An id outside the four tab
        // views still triggers the unread refresh below.
        if (type == 0) return;
        switch (v.getId()) {
            case R.id.ll_power_view:
                showTab(0);
                break;
            case R.id.ll_service_view:
                showTab(1);
                break;
            case R.id.ll_message_view:
                showTab(2);
                break;
            case R.id.ll_my_view:
                showTab(3);
                break;
        }
        getUnreadMessage();
    }

    /**
     * Example: the first showTab(2) builds a MessageFragment, adds it to fl_content, shows it and
     * hides the fragments already added, while a later showTab(2) skips creation and only toggles
     * visibility. commitAllowingStateLoss lets the transaction run even after the activity's state
     * was saved, at the cost of that change not being restored.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    // The choice is made once, from type at first creation, and a later change of
                    // type does not replace this fragment.
                    fragments[0] = type == 2 ? new InsideFragment() : new HomeFragment();
                    break;
                case 1:
                    fragments[1] = new ServiceFragment();
                    break;
                case 2:
                    fragments[2] = new MessageFragment();
                    break;
                default:
                    fragments[3] = new MyFragment();
            }
            transaction.add(R.id.fl_content, fragments[index]);
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment == fragments[index]) transaction.show(fragment);
                else transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        ImageView[] icons = {ivHome, ivService, ivMsg, ivMe};
        TextView[] texts = {tvHome, tvService, tvMsg, tvMe};
        View[] marks = {view_home, view_service, view_message, view_me};
        // Four is the fixed tab count, and each array is indexed the same way as fragments.
        for (int i = 0; i < 4; i++) {
            icons[i].setSelected(i == index);
            texts[i].setSelected(i == index);
            marks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void getUnreadMessage() {
        NetUtils.getInstance().getUnreadMessage().subscribe(new HttpSubscriber<BaseBean<MessageBean>>() {
            @Override
            public void onNext(BaseBean<MessageBean> bean) {
                // The dot shows only for a positive stationCount, and zero or a negative count
                // hides it with GONE.
                if (ivDot != null && CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    ivDot.setVisibility(bean.getData().stationCount > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * 扫码由Activity发起(ScanQrUtils)，结果交给各tab：100首页，101我的
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every created fragment, shown or hidden, receives every result, so each fragment also
        // sees results meant for the other tabs.
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments) {
            if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
