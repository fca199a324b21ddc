/*
 * Shows the detail page for one product model picked by the "bpId" string extra, filling the
 * title, description rows and header image from resources. The bottom block is shown only when the
 * "choosetype" extra is exactly "1". The submit button passes the same bpId on to
 * IncomeMeasurementActivity through JumperUtils. The back icon closes the page, and so does any
 * EventBus event whose FINISH_ACTIVITY is non-empty. Both extras are read once in initView, and
 * the bpId field stored there is what onViewClicked later forwards.
 */
package com.obbetia.cwagent.ui.measurement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.ll_model_desc_1)
    LinearLayout ll_model_desc_1;
    @BindView(R.id.ll_model_desc_2)
    LinearLayout ll_model_desc_2;
    @BindView(R.id.ll_model_desc_3)
    LinearLayout ll_model_desc_3;
    @BindView(R.id.ll_model_desc_4)
    LinearLayout ll_model_desc_4;
    @BindView(R.id.tv_model_desc1)
    TextView tv_model_desc1;
    @BindView(R.id.tv_model_desc2)
    TextView tv_model_desc2;
    @BindView(R.id.tv_model_desc3)
    TextView tv_model_desc3;
    @BindView(R.id.tv_model_desc4)
    TextView tv_model_desc4;
    @BindView(R.id.iv_product_desc)
    ImageView iv_product_desc;
    @BindView(R.id.ll_bt_content)
    LinearLayout ll_bt_content;

    private String bpId;//产品id  1:融资，2:EMC，3:全款
    private String choosetype;
    /**
     * Title resources indexed by product id minus one: "1" uses index 0, "2" index 1 and "3" index
     * 2.
     */
    private int[] titles = new int[]{
            R.string.rongzimodel,
            R.string.emcmodel,
            R.string.touzimodel};
    /**
     * Runs parallel to titles; case "2" names the same resource as descs[1] directly instead of
     * indexing it.
     */
    private int[] descs = new int[]{
            R.string.rongzi_detail,
            R.string.emcmodel_detail,
            R.string.touzimodel_detail};

    @Override
    protected void initView() {
        setContentView(R.layout.activity_product_detail);
        // The submit button starts selected and clickable, so it is active without any input on
        // this page.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);

        choosetype = getIntent().getStringExtra("choosetype");
        // Any value other than the exact string "1" hides the block with GONE, so it takes no
        // layout space.
        if(choosetype.equals("1")){
            ll_bt_content.setVisibility(View.VISIBLE);
        }else{
            ll_bt_content.setVisibility(View.GONE);
        }
        bpId = getIntent().getStringExtra("bpId");
        // A bpId other than "1", "2" or "3" matches no case and leaves the layout's default texts
        // and image; case "1" keeps all four rows and the default header image.
        switch (bpId){
            case  "1":
                tvTitle.setText(titles[0]);
                tv_model_desc1.setText(descs[0]);
                break;
            case  "2":
                tvTitle.setText(titles[1]);
                // The EMC model fills only three rows, so the fourth row is removed from the
                // layout.
                ll_model_desc_4.setVisibility(View.GONE);
                tv_model_desc1.setText(R.string.emcmodel_detail);
                tv_model_desc2.setText(R.string.emcmodel_detail_1);
                tv_model_desc3.setText(R.string.emcmodel_detail_2);
                iv_product_desc.setImageResource(R.mipmap.icon_new_product_detail2_top_view);
                break;
            // Model "3" fills all four rows and swaps in its own header image.
            case  "3":
                tvTitle.setText(titles[2]);
                tv_model_desc1.setText(descs[2]);

                tv_model_desc1.setText(R.string.touzimodel_detail_1);
                tv_model_desc2.setText(R.string.touzimodel_detail_2);
                tv_model_desc3.setText(R.string.touzimodel_detail_3);
                tv_model_desc4.setText(R.string.touzimodel_detail_4);
                iv_product_desc.setImageResource(R.mipmap.icon_new_product_detail3_top_view);
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Runs the base status bar setup first, then uses StatusBarUtil to make the status bar
        // translucent, with rlTitle as the view kept clear of it.
        StatusBarUtil.setTranslucentForImageView(this, getResources().getColor(R.color.transparent), rlTitle);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Only bpId is forwarded; choosetype does not travel on to the measurement screen.
                Bundle bundle = new Bundle();
                bundle.putString("bpId",bpId);
                JumperUtils.JumpTo(ProductDetailActivity.this, IncomeMeasurementActivity.class,bundle);
                break;
        }
    }

    /**
     * Runs on the main thread, so finish() is called on the UI thread. A null event is ignored,
     * and any non-empty FINISH_ACTIVITY value closes the page whatever it says.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuildCreated(EventBusTag busTag) {
        if (busTag != null) {
            if (!TextUtils.isEmpty(busTag.FINISH_ACTIVITY)) {
                finish();
            }
        }
    }
}
