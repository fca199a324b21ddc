/*
 * Fragment that supplies only the layout fragment_model_rongzi2. Its view setup, data loading and
 * network-reload hooks are empty, so all it shows comes from that layout.
 */
package com.obbetia.cwagent.ui.measurement.fragment;

import android.view.View;

import com.obbetia.cwagent.R;
import com.obbetia.sharedlibrary.base.BaseFragment;

/**
 * 融资模式：准入条件
 */
public class ModelRongziFragment2 extends BaseFragment {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_model_rongzi2;
    }

    @Override
    protected void onNetReload(View v) {

    }
}
