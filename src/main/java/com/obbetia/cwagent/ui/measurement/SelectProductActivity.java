/*
 * Shows three product modes as pages of a ViewPager fed by ProductListAdapter. productModel and
 * productModelDesc are parallel arrays of string ids, where index i of each names one page. The
 * "choosetype" extra is handed to the adapter through setContent.
 */
package com.obbetia.cwagent.ui.measurement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.ProductListAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;

/**
 * 选择产品模式：全款、融资、EMC三张卡片，"choosetype"("1"测算 / "2"模式)传给卡片打开的详情页
 */
public class SelectProductActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Both arrays must keep the same length and order, since index i of each belongs to the same
     * page.
     */
    private int[] productModel = new int[]{R.string.touzimodel, R.string.rongzimodel, R.string.emcmodel};
    private int[] productModelDesc = new int[]{R.string.touzimodel_desc_1, R.string.rongzimodel_desc_1, R.string.emcmodel_desc_1};

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_product);
        tvTitle.setText("选择产品模式");
        ProductListAdapter adapter = new ProductListAdapter(getSupportFragmentManager(), productModel, productModelDesc);
        adapter.setContent(getIntent().getStringExtra("choosetype"));
        // With three pages none is ever more than two away, so a limit of 2 keeps all of them
        // alive.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Runs the base status bar setup first, then lets the page draw under the status bar with
        // rlTitle as the view to offset.
        StatusBarUtil.setTranslucentForImageView(this, getResources().getColor(R.color.transparent), rlTitle);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this method, so any call closes the screen.
        finish();
    }
}
