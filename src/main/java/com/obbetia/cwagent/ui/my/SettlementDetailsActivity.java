/*
 * Shows one settlement record, passed in as JSON under "model": its two amounts at two decimal
 * places, its creation time, and detail rows fetched by the record's id. Tapping a detail row
 * opens `ExtensionItemActivity` with that row as JSON under "modelbean" and an int "type" supplied
 * by the adapter callback. If the extra is missing, Gson yields null, so no fields are filled and
 * no request is made.
 */
package com.obbetia.cwagent.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.SettlementDetailsAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SettlementDetailsBean;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class SettlementDetailsActivity extends BaseActivity{


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mSettlementDetailsMeetPrice)
    TextView mSettlementDetailsMeetPrice;
    @BindView(R.id.mSettlementDetailsNhrPrice)
    TextView mSettlementDetailsNhrPrice;
    @BindView(R.id.mSettlementDetailsTime)
    TextView mSettlementDetailsTime;
    @BindView(R.id.mSettlementDetailsList)
    RecyclerView mSettlementDetailsList;
    @BindView(R.id.mSettlementDetailIcon)
    ImageView mSettlementDetailIcon;

    /**
     * Null when the "model" extra is absent or decodes to null; `initData` checks for this before
     * touching it.
     */
    private SettlementListBean model;

    private SettlementDetailsAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_settlement_details);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("结算详情");
        String modelStr = getIntent().getStringExtra("model");
        // `Gson.fromJson` returns null for a null string, so a missing extra leaves `model` null
        // instead of throwing here.
        model = new Gson().fromJson(modelStr,SettlementListBean.class);
        mAdapter = new SettlementDetailsAdapter(this);
        mSettlementDetailsList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The amounts, the time and the detail request all depend on `model`, so with no record
        // the screen keeps its layout defaults and an empty list.
        if (model != null){
            mSettlementDetailsMeetPrice.setText(setScale(model.planAmount));
            mSettlementDetailsNhrPrice.setText(setScale(model.payAmount));
            mSettlementDetailsTime.setText(model.createTime);
            querySettlementDetailsList(model.id);
        }
        // The listener is registered whether or not `model` loaded, since it only reacts to rows
        // the adapter already holds.
        settingUpListener();
    }

    /**
     * An empty or null string becomes "0.00", "12.5" becomes "12.50" and "1.005" rounds to "1.01".
     */
    private String setScale(String s) {
        // A non-empty value that is not a decimal number makes the `BigDecimal` constructor throw
        // `NumberFormatException`.
        return new BigDecimal(TextUtils.isEmpty(s) ? "0.00" : s)
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private void querySettlementDetailsList(long id) {
        // Only a response that passes `getResult` changes the list; otherwise the rows already
        // shown stay.
        NetUtils.getInstance().getSettlementDetailsList(id).subscribe(new HttpSubscriber<BaseBean<List<SettlementDetailsBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<SettlementDetailsBean>> listBaseBean) {
                if (CheckStringUtils.getResult(listBaseBean)){
                    mAdapter.clear();
                    List<SettlementDetailsBean> data = listBaseBean.getData();
                    if (data != null && data.size() > 0){
                        mAdapter.addAll(data);
                    }
                    // Also runs when the data is null or empty, so the cleared list is redrawn as
                    // empty.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void settingUpListener() {
        // The adapter supplies the tapped bean and a type int; both are forwarded so the next
        // screen can rebuild the row.
        mAdapter.setClickItem((bean, type) -> {
            Bundle bundle = new Bundle();
            bundle.putString("modelbean",new Gson().toJson(bean));
            bundle.putInt("type",type);
            JumperUtils.JumpTo(this,ExtensionItemActivity.class,bundle);
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
