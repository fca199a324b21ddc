/*
 * Shows the partner's "my" page. Each visibility change fetches the partner status, whose name,
 * type and status set the name text, the settlement row, the scan row and the state icon. Clicks
 * on the menu rows, routed through onViewClicked, open other screens or start network calls for
 * contact details, logout and more. Scanning takes two steps: the scan row asks for camera
 * permission and starts a scanner with request code 101, then onActivityResult parses the returned
 * JSON into a StationInfo and shows mConfirmPopup, whose confirm sends the order relation.
 */
package com.obbetia.cwagent.ui.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.utils.BaseDialog;
import com.obbetia.cwagent.utils.ScanQrUtils;
import com.obbetia.cwagent.view.ConfirmPopup;
import com.obbetia.cwagent.view.ContactDialog;
import com.obbetia.cwagent.view.GetAreaActivity;
import com.obbetia.cwagent.view.GetDistanceActivity;
import com.obbetia.logincompoen.ForgetPwdActivity;
import com.obbetia.logincompoen.LoginActivity;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ContactBean;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.bean.StationInfo;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_setting)
    TextView tvSetting;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_state)
    ImageView ivState;

    @BindView(R.id.tv_scan)
    TextView tvScan;

    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.tv_my_protrol)
    TextView tvMyProtrol;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_settlement_line)
    View tvSettlementLine;
    /**
     * Last partner status from getData; it is replaced only when a response passes
     * CheckStringUtils.getResult and carries data, otherwise the previous value stays.
     */
    private PartnerInfoStatusBean model;
    /**
     * Rebuilt on every getData call and null until the first call, so a scan result that arrives
     * before then is dropped in onActivityResult.
     */
    private ConfirmPopup mConfirmPopup;
    private BaseDialog baseDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        // getData runs whether visible is true or false, so the status is refetched both when the
        // fragment is shown and when it is hidden.
        super.onVisibleChanged(visible);

        getData();
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }

    /**
     * Starts the status request, then builds the confirm popup right away; the popup does not wait
     * for the response, so it exists even if the request fails.
     */
    private void getData() {
        NetUtils.getInstance().getPartnerInfoStatus().subscribe(new HttpSubscriber<BaseBean<PartnerInfoStatusBean>>() {
            @Override
            public void onNext(BaseBean<PartnerInfoStatusBean> bean) {
                // The views change only when the response passes CheckStringUtils.getResult and
                // has data; a null name is shown as an empty string.
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        model = bean.getData();

                        tvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);

                        //合作状态
                        tvScan.setVisibility(View.GONE);
                        // Defaults before the status switch: scan row hidden, state icon visible.
                        // Only status 3 brings the scan row back and only status 1 hides the icon;
                        // a status outside 1 to 5 leaves the icon visible with whatever image it
                        // already had.
                        ivState.setVisibility(View.VISIBLE);
                        // Type 1 shows the settlement row and its divider line; any other type
                        // hides both, e.g. type 2 removes the row from the layout with GONE.
                        if (model.type == 1) {
                            tvSettlement.setVisibility(View.VISIBLE);
                            tvSettlementLine.setVisibility(View.VISIBLE);
                        } else {
                            tvSettlement.setVisibility(View.GONE);
                            tvSettlementLine.setVisibility(View.GONE);
                        }

                        switch (model.status) {
                            case 1:
                                ivState.setVisibility(View.GONE);
                                break;
                            case 2:
                                ivState.setImageResource(R.mipmap.icon_teamwork_no);
                                break;
                            case 3:
                                tvScan.setVisibility(View.VISIBLE);
                                ivState.setImageResource(R.mipmap.icon_teamwork_yes);
                                break;
                            case 4:
                                // For status 4 the icon depends only on verifyStatus: 1 gives the
                                // "no" icon, every other value gives the "pass" icon.
                                if (model.verifyStatus == 1) {
                                    //团队成员审核未通过
                                    ivState.setImageResource(R.mipmap.icon_teamwork_no);
                                } else {
                                    //团队成员审核通过
                                    ivState.setImageResource(R.mipmap.icon_teamwork_pass);
                                }
                                break;
                            case 5:
                                ivState.setImageResource(R.mipmap.icon_teamwork_pass);

                                break;

                        }


                    }
                }
            }
        });
        mConfirmPopup = new ConfirmPopup(getActivity());
        // The popup's confirm callback passes the chosen station to orderRelation, which skips a
        // null station.
        mConfirmPopup.setOptionListener(new ConfirmPopup.OptionListener() {
            @Override
            public void onConfirm(StationInfo model) {
                if (model != null) {
                    orderRelation(model);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the code the scan row passes to ScanQrUtils.toScan. A result with another code, a
        // cancelled scan or a null intent is ignored with no message.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                LogUtils.e("kds", "我的--onActivityResult:" + codedContent);
                if (!TextUtils.isEmpty(codedContent)) {
                    //增加订单关系
                    try {
                        // The scanned text must be JSON matching StationInfo. Text that Gson
                        // cannot parse throws into the catch below, which shows the retry toast on
                        // the UI thread.
                        StationInfo model = new Gson().fromJson(codedContent, StationInfo.class);
                        if (model != null && mConfirmPopup != null) {
                            // The same popup instance is reused for every scan, so an open one is
                            // dismissed before it takes the new model and is shown again.
                            if (mConfirmPopup.isShow()) {
                                mConfirmPopup.dismiss();
                            }
                            mConfirmPopup.setModel(model);

                            new XPopup.Builder(getActivity())
                                    .asCustom(mConfirmPopup)
                                    .show();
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
                    // An empty or missing codedContent extra gets the same retry toast as a parse
                    // failure.
                    ToastUtils.showToast("扫码失败，请重试");
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMyInfo(EventBusTag Tag) {
        // Any posted EventBusTag whose UPDATE_MY_INFO is non-empty starts a refresh.
        // ThreadMode.MAIN delivers it on the main thread, so getData's callback can update views.
        if (Tag != null && !TextUtils.isEmpty(Tag.UPDATE_MY_INFO)) {
            getData();
        }
    }

    @OnClick({R.id.tv_setting, R.id.tv_scan, R.id.tv_company_info, R.id.tv_my_protrol, R.id.tv_logout, R.id.tv_settlement, R.id.tv_aboutUs,
            R.id.tv_phone, R.id.tv_qr, R.id.tv_banner, R.id.tv_check_version, R.id.tv_changePwd, R.id.tvMap, R.id.tvDistance})
    public void onViewClicked(View view) {
        // Rows that are bound but have no case here, such as tv_setting, do nothing when clicked.
        switch (view.getId()) {
            case R.id.tvMap:
                JumperUtils.JumpTo(getActivity() , GetAreaActivity.class);
                break;
            case R.id.tvDistance:
                JumperUtils.JumpTo(getActivity() , GetDistanceActivity.class);
                break;
            case R.id.tv_changePwd:
                Bundle bundle = new Bundle();
                // Reads the phone stored under user_phone in ACache and opens ForgetPwdActivity
                // with that phone and a change-password title.
                bundle.putString("phone", BaseApplication.getACache().getAsString("user_phone"));

                String title = "修改密码";
                bundle.putString("title", title);
                JumperUtils.JumpTo(getActivity(), ForgetPwdActivity.class,bundle);
                break;
            case R.id.tv_check_version:
                //软件更新
                getVersion();
                break;
            case R.id.tv_logout:
                //退出登录
                new XPopup.Builder(getActivity())
                        .asConfirm("退出登录", "确定要退出登录吗", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                toLogOut();
                            }
                        })
                        .show();
                break;
            case R.id.tv_banner:
                //banner页面
                getBanner();
                break;
            case R.id.tv_phone:
                //联系电话
                getContact();
                break;
            case R.id.tv_qr:
                //二维码
                getQr();
                break;
            case R.id.tv_aboutUs:
                //关于我们
                JumperUtils.JumpTo(getActivity(), AboutUsActivity.class);
                break;
            case R.id.tv_my_protrol:
                //我的协议
                getProtrol();

                break;
            case R.id.tv_settlement:
                //我的结算
                JumperUtils.JumpTo(getActivity(), SettlementActivity.class);

                break;
            case R.id.tv_scan:
                //扫码
                SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(Manifest.permission.CAMERA),
                        new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                ScanQrUtils.toScan(getActivity(), 101);
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                ToastUtils.showToast("拒绝权限将无法进行后续操作");
                            }
                        });

                break;
            case R.id.tv_company_info:
                //团队信息

                JumperUtils.JumpTo(getActivity(), CompanyInfoActivity.class);
                break;
        }

    }

    /**
     * Casts the host activity to BaseActivity, so a host of any other type makes the version-check
     * click throw ClassCastException.
     */
    private void getVersion() {
        ((BaseActivity) getActivity()).getVersion();
    }

    private void getBanner() {
        NetUtils.getInstance().getBanner(2).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean response) {
            }
        });
    }

    private void getQr() {
        NetUtils.getInstance().getQR(3).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean response) {
            }
        });
    }

    private void getProtrol() {
        NetUtils.getInstance().getProtrol(3).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean response) {
            }
        });
    }

    /**
     * On a valid response with data, shows a ContactDialog with the returned phone; its callback
     * dials that number through PhoneUtils.callPhone.
     */
    private void getContact() {
        NetUtils.getInstance().getContact(2).subscribe(new HttpSubscriber<BaseBean<ContactBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<ContactBean> response) {
                if (CheckStringUtils.getResult(response) && response.getData() != null) {
                    String phone = response.getData().phone;
                    new XPopup.Builder(getActivity()).asCustom(new ContactDialog(getActivity(), phone, () -> PhoneUtils.callPhone(getActivity(), phone))).show();
                }
            }
        });
    }

    /**
     * The local session is torn down only after the server accepts the logout; a failed response
     * leaves the user signed in.
     */
    private void toLogOut() {
        NetUtils.getInstance().toLogout().subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean response) {

                if (CheckStringUtils.getResult(response)) {
                    getActivity().finish();
                    // clear() wipes every cached entry, the stored user_phone included, before the
                    // login screen is opened.
                    BaseApplication.getACache().clear();
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                    // Written after clear() on purpose; in the other order the wipe would erase
                    // this flag.
                    BaseApplication.getACache().put("is_first_show_policy", "true");
                    JPushInterface.stopPush(getActivity());
                }
            }
        });
    }

    /**
     * 建立订单关系
     */
    private void orderRelation(StationInfo model) {
        // Sends the scanned station's orderGuid and pattern; the response only goes through
        // CheckStringUtils.getResult and nothing on this page changes.
        NetUtils.getInstance().createOrderScan(model.orderGuid, model.pattern).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean response) {
                CheckStringUtils.getResult(response);
            }
        });
    }

}
