/*
 * Fetches the partner status again on every onResume and uses the latest reply to route the join
 * button. Status 2 or 4, or status 1 with isPerfect 3, opens CompanyInfoStateActivity. Any other
 * status-1 case opens CompanyInfoActivity, and every other status does nothing.
 */
package com.obbetia.cwagent.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;

/**
 * 加盟：按加盟状态进入加盟信息填写或审核状态(同首页的tv_join)
 */
public class JoinActivity extends BaseActivity {
    @BindView(R.id.tv_join)
    TextView tvJoin;
    /**
     * Stays null until the first successful reply; a failed reply on a later resume keeps the
     * earlier value.
     */
    private PartnerInfoStatusBean modelInfo;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_join);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetUtils.getInstance().getPartnerInfoStatus().subscribe(new HttpSubscriber<BaseBean<PartnerInfoStatusBean>>(this) {
            @Override
            public void onNext(BaseBean<PartnerInfoStatusBean> o) {
                if (CheckStringUtils.getResult(o)) {
                    modelInfo = o.getData();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_join)
    public void onViewClicked(View view) {
        // Taps before any status has arrived are ignored.
        if (modelInfo == null) return;
        // This check must come before the plain status-1 branch, or status 1 with isPerfect 3
        // would open the information form instead of the status screen.
        if (modelInfo.status == 2 || modelInfo.status == 4 || (modelInfo.status == 1 && modelInfo.isPerfect == 3)) {
            JumperUtils.JumpTo(this, CompanyInfoStateActivity.class);
        } else if (modelInfo.status == 1) {
            JumperUtils.JumpTo(this, CompanyInfoActivity.class);
        }
    }
}
