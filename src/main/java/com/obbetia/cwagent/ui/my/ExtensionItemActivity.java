/*
 * Reads the intent's "type" (1 when absent) and a SettlementDetailsBean decoded from the JSON in
 * "modelbean". It then loads getPaymentList(model.id, type) into the list. The title reads 加款明细
 * for type 1 and 罚款明细 for any other value.
 */
package com.obbetia.cwagent.ui.my;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.ExtensionItemListAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PaymentAddSubBean;
import com.obbetia.sharedlibrary.bean.SettlementDetailsBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

import java.util.List;

/**
 * 结算明细的加款项(type 1)或罚款项(type 2)，明细以JSON在"modelbean"中传入
 */
public class ExtensionItemActivity extends BaseActivity {
    private ExtensionItemListAdapter mAdapter;
    private SettlementDetailsBean model;
    private int type;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_extension_item);
        type = getIntent().getIntExtra("type", 1);
        // initData reads model.id, so the "modelbean" extra must hold JSON that decodes to an
        // object before this screen loads data.
        model = new Gson().fromJson(getIntent().getStringExtra("modelbean"), SettlementDetailsBean.class);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? "加款明细" : "罚款明细");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mAdapter = new ExtensionItemListAdapter(this);
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        NetUtils.getInstance().getPaymentList(model.id, type).subscribe(new HttpSubscriber<BaseBean<List<PaymentAddSubBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<PaymentAddSubBean>> o) {
                // On a failed result check the list is left empty.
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
