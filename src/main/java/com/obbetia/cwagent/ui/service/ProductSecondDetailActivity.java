/*
 * Shows the four manual images in a swipeable pager, with a dot indicator that follows the current
 * page. The caller's "type" extra is passed unchanged to ProductSecondDetailAdapter together with
 * the image array. All setup happens in initView, and initData is empty. The back arrow is the
 * only view wired to onClick, and it closes the screen.
 */
package com.obbetia.cwagent.ui.service;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivityProductSecondDetailBinding;
import com.obbetia.cwagent.ui.adapter.ProductSecondDetailAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;

public class ProductSecondDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityProductSecondDetailBinding dataBinding;
    /**
     * Read with a default of 0, so opening the screen without the extra behaves as if type 0 had
     * been passed.
     */
    private int type;
    private int indicatorSize;

    private int[] PRODUCT_MANUAL = {
            R.mipmap.icon_new_product_manual1, R.mipmap.icon_new_product_manual2,
            R.mipmap.icon_new_product_manual3, R.mipmap.icon_new_product_manual4
    };
    private int[] updatePic;

    @Override
    protected void initView() {
        dataBinding = ActivityProductSecondDetailBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());

        dataBinding.titleBar.ivBack.setOnClickListener(this::onClick);
        type = getIntent().getIntExtra("type", 0);

        dataBinding.titleBar.tvTitle.setText("产品手册");
        // With four images this is 4. The indicator is shown with four children, and the pager
        // keeps up to four pages on each side alive, so every page stays in memory once it has
        // been created.
        indicatorSize = PRODUCT_MANUAL.length;
        updatePic = PRODUCT_MANUAL;
        if (updatePic != null && updatePic.length > 0) {
            ProductSecondDetailAdapter productImageAdapter = new ProductSecondDetailAdapter(getSupportFragmentManager(), type, updatePic);
            dataBinding.viewpager.setAdapter(productImageAdapter);
            dataBinding.viewpager.setOffscreenPageLimit(indicatorSize);
            // A single page would hide the indicator but keep its space, because INVISIBLE is
            // used.
            if (indicatorSize > 1) {
                dataBinding.indicatorView.setVisibility(View.VISIBLE);
                dataBinding.indicatorView.setChildView(indicatorSize);
            } else {
                dataBinding.indicatorView.setVisibility(View.INVISIBLE);
            }
            dataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the indicator's highlighted dot on the pager's current index.
                    dataBinding.indicatorView.setChooseItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(ProductSecondDetailActivity.this, getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
