/*
 * Lets the user search business personnel by text, pick one person and submit that choice for the
 * order guid passed in the "orderGuid" extra. The search button calls toSearch, which fills the
 * adapter and shows the list. An item click stores personBean, copies the contact name into the
 * field and hides the list. The confirm button calls toSubmit, which sends the guid, the constant
 * 3 and the chosen person's id, and closes the screen on success. personBean is the state shared
 * between picking and submitting, so confirming before any pick only shows a toast.
 */
package com.obbetia.cwagent.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivitySelectBusinessPersonBinding;
import com.obbetia.cwagent.ui.adapter.SelectBusinessPersonAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.BusinessPersonListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

public class SelectBusinessPersonActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySelectBusinessPersonBinding binding;
    private String orderGuid;

    private SelectBusinessPersonAdapter selectCompanyAdapter;
    /**
     * Null until an item is picked; a later search does not clear it, so the earlier pick can
     * still be submitted.
     */
    private BusinessPersonListBean personBean;

    @Override
    protected void initView() {
        binding = ActivitySelectBusinessPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.tvTitle.setText("指派业务人员踏勘");
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        // Read once here and passed unchanged to the submit call.
        orderGuid = getIntent().getStringExtra("orderGuid");
    }

    @Override
    protected void initData() {
        selectCompanyAdapter = new SelectBusinessPersonAdapter(this);
        // Stores the choice, fills the field with its contact name only when that is non-empty,
        // moves the cursor to the end and hides the list.
        selectCompanyAdapter.setClickItem((bean, postion) -> {
            personBean = bean;
            if (!TextUtils.isEmpty(bean.contactName)) {
                binding.etContent.setText(personBean.contactName);
                binding.etContent.setSelection(personBean.contactName.length());
            }
            // Only the list is hidden; the confirm button keeps the visibility set by the last
            // search.
            binding.recyclerview.setVisibility(View.GONE);
        });
        binding.recyclerview.setAdapter(selectCompanyAdapter);
    }


    private void toSearch(String msg) {
        NetUtils.getInstance()
                .getBusinessPersonList(msg)
                .subscribe(new HttpSubscriber<BaseBean<List<BusinessPersonListBean>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<BusinessPersonListBean>> data) {
                        // When the result check fails nothing changes, so the earlier results and
                        // visibilities stay.
                        if (CheckStringUtils.getResult(data)) {
                            // A non-null list is shown even when it has no entries; only null data
                            // brings up rlEmpty and hides the confirm button.
                            if (data.getData() != null) {
                                binding.rlEmpty.setVisibility(View.GONE);
                                binding.recyclerview.setVisibility(View.VISIBLE);
                                binding.tvConfirm.setVisibility(View.VISIBLE);
                                List<BusinessPersonListBean> mData = data.getData();
                                selectCompanyAdapter.refresh(mData);
                            } else {
                                binding.rlEmpty.setVisibility(View.VISIBLE);
                                binding.recyclerview.setVisibility(View.GONE);
                                binding.tvConfirm.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // The status bar is set to solid white after the base setup.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvConfirm:
                toSubmit();
                break;
            case R.id.tvSearch:
                // A blank query is blocked with a toast. After a pick, the field holds the contact
                // name, so the next search sends that text as typed.
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }
                toSearch(binding.etContent.getText().toString());
                break;
        }
    }

    private void toSubmit() {
        // Submitting requires a prior pick; no request is made without one.
        if (personBean == null) {
            ToastUtils.showToast("请先选择业务人员");
            return;
        }
        NetUtils.getInstance()
                .toSubmitBusinessPerson(orderGuid, 3, personBean.id)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean data) {
                        // A failed result check leaves the screen open with no message from this
                        // handler.
                        if (CheckStringUtils.getResult(data)) {
                            ToastUtils.showToast("操作成功");
                            finish();
                        }
                    }
                });
    }
}
