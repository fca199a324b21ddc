/*
 * Lists banks from getBankInfoList and returns the tapped one to the caller. The result is
 * RESULT_OK with a "bankInfo" extra, and the screen closes at once. Leaving with the back button
 * sets no result, so the caller receives the default cancelled result.
 */
package com.obbetia.cwagent.ui.my;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.BankItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

import java.util.List;

/**
 * 选择开户银行，选中的银行以"bankInfo"交回
 */
public class BankListActivity extends BaseActivity {
    private BankItemAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bank_list);
        ((TextView) findViewById(R.id.tv_title)).setText("选择银行");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mAdapter = new BankItemAdapter(this, model -> {
            // Set before finish, so the result is in place when the activity closes.
            setResult(RESULT_OK, new Intent().putExtra("bankInfo", model));
            finish();
        });
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        NetUtils.getInstance().getBankInfoList().subscribe(new HttpSubscriber<BaseBean<List<BankInfo>>>(this) {
            @Override
            public void onNext(BaseBean<List<BankInfo>> o) {
                // If the result check fails, the list stays empty and nothing retries or tells the
                // user.
                if (CheckStringUtils.getResult(o)) {
                    mAdapter.refresh(o.getData());
                }
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // White status bar without translucency.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
