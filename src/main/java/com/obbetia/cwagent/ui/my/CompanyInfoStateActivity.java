/*
 * Fetches the partner review status once in initData and shows the name, status name and review
 * remark. When the remark is null or empty it shows "无" instead. The edit link appears only when
 * verifyStatus is 1; it opens CompanyInfoActivity and closes this screen, so going back from the
 * form does not return here with stale data.
 */
package com.obbetia.cwagent.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PartnerInfoStatusBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;

/**
 * 加盟审核状态：状态和审核备注；可编辑(verifyStatus 1)时可回到加盟信息修改
 */
public class CompanyInfoStateActivity extends BaseActivity {
    private TextView tvName, tvStatus, tvRemark, tvEdit;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_company_info_state);
        ((TextView) findViewById(R.id.tv_title)).setText("加盟状态");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        tvRemark = findViewById(R.id.tv_remark);
        tvEdit = findViewById(R.id.tv_edit);
        tvEdit.setOnClickListener(v -> {
            JumperUtils.JumpTo(this, CompanyInfoActivity.class);
            // Closing after the jump keeps this screen off the back stack; a later visit builds it
            // again and fetches fresh status.
            finish();
        });
    }

    @Override
    protected void initData() {
        NetUtils.getInstance().getPartnerInfoStatus().subscribe(new HttpSubscriber<BaseBean<PartnerInfoStatusBean>>(this) {
            @Override
            public void onNext(BaseBean<PartnerInfoStatusBean> o) {
                // On a failed check or null data, all four views keep their layout defaults, and
                // the edit link keeps its layout visibility.
                if (CheckStringUtils.getResult(o) && o.getData() != null) {
                    PartnerInfoStatusBean info = o.getData();
                    tvName.setText(info.name);
                    tvStatus.setText(info.statusName);
                    // TextUtils.isEmpty treats null and "" the same, so both show "无".
                    tvRemark.setText(TextUtils.isEmpty(info.verifyRemark) ? "无" : info.verifyRemark);
                    // Any verifyStatus other than 1 removes the edit link along with its space.
                    tvEdit.setVisibility(info.verifyStatus == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
