/*
 * Shows one background image chosen by the caller. newInstance stores the given Bundle as the
 * fragment's arguments, and initViews later reads "type" and "imgpath" from it, setting the image
 * only when the resource id is positive.
 */
package com.obbetia.cwagent.ui.service.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseFragment;

public class ProductSecondFragment extends BaseFragment {
    private int type;
    @BindView(R.id.iv_background)
    ImageView ivBackground;

    public static ProductSecondFragment newInstance(Bundle args) {
        ProductSecondFragment fragment = new ProductSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_second_product_view;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initViews() {
        type = getArguments().getInt("type");
        int imgpath = getArguments().getInt("imgpath");
        // Bundle.getInt returns 0 for a missing key, so without "imgpath" the layout's own image
        // stays in place.
        if (imgpath>0) {
            ivBackground.setImageResource(imgpath);
        }
    }

    @Override
    protected void initData() {

    }
}
