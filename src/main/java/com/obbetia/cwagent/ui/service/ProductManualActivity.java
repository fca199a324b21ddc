/*
 * Shows four product pictures in a gallery-style banner. Each page change updates a title and two
 * tip texts, and tapping a picture opens the detail screen for it. The four parallel arrays are
 * indexed by the same banner position, so they must keep the same length and order as
 * PRODUCT_MANUAL. initView inflates the binding that initData then configures.
 */
package com.obbetia.cwagent.ui.service;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivityProductManualBinding;
import com.obbetia.cwagent.ui.adapter.BannerImageLocalAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ProductManualActivity extends BaseActivity {
    private ActivityProductManualBinding binding;
    /**
     * Index i here lines up with index i in TITLE, TIP1_DETAIL and TIP2_DETAIL.
     */
    private int[] PRODUCT_MANUAL = {
            R.mipmap.icon_product_picture_1, R.mipmap.icon_product_picture_2,
            R.mipmap.icon_product_picture_3, R.mipmap.icon_product_picture_4
    };

    private List<Integer> imgList = new ArrayList<>();

    private final int[] TITLE = {
            R.string.product_manual_title1, R.string.product_manual_title2,
            R.string.product_manual_title3, R.string.product_manual_title4
    };

    private final int[] TIP1_DETAIL = {
            R.string.product_manual_tip1_1, R.string.product_manual_tip2_1,
            R.string.product_manual_tip3_1, R.string.product_manual_tip4_1
    };

    private final int[] TIP2_DETAIL = {
            R.string.product_manual_tip1_2, R.string.product_manual_tip2_2,
            R.string.product_manual_tip3_2, R.string.product_manual_tip4_2
    };


    @Override
    protected void initView() {
        binding = ActivityProductManualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.titleBar.tvTitle.setText("产品手册");
        binding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Boxes the resource ids into the List the adapter takes. imgList is never cleared, so a
        // second call of initData would add the ids again.
        for (int i = 0; i < PRODUCT_MANUAL.length; i++) {
            imgList.add(PRODUCT_MANUAL[i]);
        }
        // addBannerLifecycleObserver ties the banner's playback to this activity's lifecycle, so
        // it pauses and stops with the screen.
        binding.banner.addBannerLifecycleObserver(this).
                setAdapter(new BannerImageLocalAdapter(this, imgList)).
                setIndicator(new RectangleIndicator(this));
        binding.banner.setBannerGalleryEffect(12, 23);
        binding.banner.setIndicatorWidth(0, 0);
        binding.banner.setIndicatorNormalColor(getResources().getColor(R.color.cf5f5f5));
        binding.banner.setIndicatorSelectedColor(getResources().getColor(R.color.white));
        binding.banner.start();
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes all three text arrays directly, so each array needs at
                // least as many entries as imgList.
                binding.tvTip.setText(TITLE[position]);
                binding.tvTip1Detail.setText(TIP1_DETAIL[position]);
                binding.tvTip2Detail.setText(TIP2_DETAIL[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tapped position is passed as "type", so tapping the third picture (position 2) opens
        // ProductSecondDetailActivity with type 2.
        binding.banner.setOnBannerListener((data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            JumperUtils.JumpTo(this, ProductSecondDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Paints the status bar white with no translucency, so content starts below it.
        StatusBarUtil.setColorNoTranslucent(ProductManualActivity.this, getResources().getColor(R.color.white));
    }
}
