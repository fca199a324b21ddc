/*
 * Shows a fixed description of the model named by the touzimodel string resources in the shared
 * activity_product_detail layout, filling the top image and all four text blocks. The "choosetype"
 * extra decides whether the submit button can be seen, and "bpId" is forwarded untouched to
 * IncomeMeasurementActivity when submit is tapped. A main-thread EventBus event with a non-empty
 * FINISH_ACTIVITY closes the screen.
 */
package com.obbetia.cwagent.ui.measurement.modeldetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.measurement.IncomeMeasurementActivity;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全款模式详情；choosetype为"1"时显示测算，带bpId打开IncomeMeasurementActivity
 */
public class ProductDetailQuankuanActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.iv_product_desc)
    ImageView ivProductDesc;
    @BindView(R.id.tv_model_desc1)
    TextView tvModelDesc1;
    @BindView(R.id.tv_model_desc2)
    TextView tvModelDesc2;
    @BindView(R.id.tv_model_desc3)
    TextView tvModelDesc3;
    @BindView(R.id.tv_model_desc4)
    TextView tvModelDesc4;

    private String bpId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_product_detail);
        // Selected and clickable are set in every case; only visibility below decides whether the
        // button can be tapped.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        tvTitle.setText(R.string.touzimodel);
        // Putting the literal first gives false for a missing extra, so the button is hidden
        // unless choosetype is exactly "1".
        if ("1".equals(getIntent().getStringExtra("choosetype"))) {
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            tvSubmit.setVisibility(View.INVISIBLE);
        }
        // Null when the extra is missing; it is still passed on as is.
        bpId = getIntent().getStringExtra("bpId");
        ivProductDesc.setImageResource(R.mipmap.icon_new_product_detail3_top_view);
        tvModelDesc1.setText(R.string.touzimodel_detail_1);
        tvModelDesc2.setText(R.string.touzimodel_detail_2);
        tvModelDesc3.setText(R.string.touzimodel_detail_3);
        // Unlike the EMC page, this page fills the fourth block, so the view bound here is a
        // TextView and nothing is hidden.
        tvModelDesc4.setText(R.string.touzimodel_detail_4);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Lets the content draw under the status bar while offsetting rlTitle, so the title bar
        // stays clear of it.
        StatusBarUtil.setTranslucentForImageView(this, getResources().getColor(R.color.transparent), rlTitle);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Any id other than the two bound ones does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                Bundle bundle = new Bundle();
                bundle.putString("bpId", bpId);
                JumperUtils.JumpTo(this, IncomeMeasurementActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuildCreated(EventBusTag event) {
        // Only a non-null event with a non-empty FINISH_ACTIVITY closes the screen; the value
        // itself is not checked.
        if (event != null && !TextUtils.isEmpty(event.FINISH_ACTIVITY)) {
            finish();
        }
    }
}
