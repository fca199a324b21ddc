/*
 * Inflates its layout through DataBindingUtil and keeps the binding. initData loads nothing, so
 * the screen shows only the static layout.
 */
package com.obbetia.cwagent.ui.business;

import androidx.databinding.DataBindingUtil;

import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivityBindAgentOrderListBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;

public class BindAgentOrderListActivity extends BaseActivity {

    private ActivityBindAgentOrderListBinding viewDataBinding;

    @Override
    protected void initView() {
        viewDataBinding = (ActivityBindAgentOrderListBinding) DataBindingUtil.setContentView(this, R.layout.activity_bind_agent_order_list);

    }

    @Override
    protected void initData() {

    }
}
