/*
 * Lets the user pick a project company for an order and, where the company needs one, a guarantor
 * type, then submits both with the order's guid. The order arrives as JSON in the "modleInfo"
 * extra; initView parses it and pre-fills the name, the company id and the type row. The search
 * button calls toSearch, which fills the adapter, and tapping a result replaces companyModel and
 * rebuilds the type row. companyModel, type and nameList are shared state, read later by toSubmit
 * and showTypeDialog. initData reads binding, so it relies on initView having inflated it first.
 */
package com.obbetia.cwagent.ui.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.databinding.ActivitySelectOrderCompanyBinding;
import com.obbetia.cwagent.ui.adapter.SelectCompanyAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderInfo;
import com.obbetia.sharedlibrary.bean.ProjectCompanyListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderCompanyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in initView; every other method reaches its views through it.
     */
    private ActivitySelectOrderCompanyBinding binding;
    private SelectCompanyAdapter selectCompanyAdapter;
    /**
     * Null unless the extra is present and parses; toSubmit refuses to send without it and sends
     * its guid.
     */
    private OrderInfo orderInfo;
    /**
     * Picker options; a chosen position plus one becomes type, so index 0 gives 1 and index 1
     * gives 2. Filled only for guarantee type 3; when empty, showTypeDialog shows a toast instead
     * of the picker.
     */
    private List<String> nameList = new ArrayList<>();
    private OptionsPickerView pickerView;
    private ProjectCompanyListBean companyModel;
    /**
     * 0 means no guarantor type chosen; dontClick or the picker sets 1 or 2, and toSubmit sends
     * the value as is.
     */
    private int type;

    @Override
    protected void initView() {
        binding = ActivitySelectOrderCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.tvTitle.setText("项目公司");
        binding.titleBar.ivBack.setOnClickListener(this::onClick);

        binding.llType.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
        binding.tvSearch.setOnClickListener(this::onClick);

        // Starts as an empty bean, not null; toSubmit refuses to send while its id is empty.
        // Only the preset id from the order may be filled in.
        companyModel = new ProjectCompanyListBean();

        String modleInfo = getIntent().getStringExtra("modleInfo");
        if (!TextUtils.isEmpty(modleInfo)) {
            orderInfo = new Gson().fromJson(modleInfo, OrderInfo.class);
            if (orderInfo != null) {
                if (!TextUtils.isEmpty(orderInfo.pcName)) {
                    binding.etContent.setText(orderInfo.pcName);
                    binding.etContent.setSelection(orderInfo.pcName.length());
                }

                // A pcId of 0 or less leaves the id empty, so the user must search and pick a
                // company before submitting.
                if (orderInfo.pcId > 0) {
                    companyModel.id = orderInfo.pcId + "";
                }

                // Values 1 and 2 fix the type and lock the row; 3 shows the row with the order's
                // guaranteeType preselected and lets the user change it. Any other value leaves
                // the row untouched.
                if (orderInfo.companyGuaranteeType > 0) {
                    switch (orderInfo.companyGuaranteeType) {
                        case 1:// 不需要选类型
                            dontClick("实控人", 1);
                            break;
                        case 2: // 不需要选类型
                            dontClick("企业", 2);
                            break;
                        case 3: // 需要选类型
                            binding.llType.setVisibility(View.VISIBLE);

                            type = orderInfo.guaranteeType;
                            // Any guaranteeType other than 1 is displayed as 企业, while type keeps
                            // the raw value.
                            binding.tvType.setText(type == 1 ? "实控人" : "企业");
                            binding.tvType.setTextColor(getResources().getColor(R.color.black));

                            nameList.add("实控人");
                            nameList.add("企业");

                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_right_arrow);
                            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.tvType.setCompoundDrawables(null, null, drawable, null);

                            binding.llType.setClickable(true);
                            binding.llType.setEnabled(true);
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        selectCompanyAdapter = new SelectCompanyAdapter(this);
        // The callback's orderInfo is a list item, not the order. It becomes companyModel, so a
        // later submit sends this item's id.
        selectCompanyAdapter.setClickItem((orderInfo, position) -> {
            companyModel = orderInfo;
            binding.etContent.setText(orderInfo.name);
            binding.etContent.setSelection(binding.etContent.getText().toString().length());

            // The type row shows only when the picked company has isGuarantee == 1.
            binding.llType.setVisibility(orderInfo.isGuarantee == 1 ? View.VISIBLE : View.GONE);

            // Cleared so options from a previous pick don't carry over; for types 1 and 2 it stays
            // empty, and the row is disabled anyway.
            nameList.clear();

            binding.recyclerview.setVisibility(View.GONE);

            // In case 3, type keeps what it held, which is 0 after a search, so toSubmit keeps
            // asking for a type until the picker is used.
            switch (orderInfo.guranteeType) {
                case 1: // 不需要选类型
                    dontClick("实控人", 1);
                    break;
                case 2: // 不需要选类型
                    dontClick("企业", 2);
                    break;
                case 3: // 需要选类型
                    nameList.add("实控人");
                    nameList.add("企业");

                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_right_arrow);
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvType.setCompoundDrawables(null, null, drawable, null);

                    binding.llType.setClickable(true);
                    binding.llType.setEnabled(true);
                    break;
            }
        });

        binding.recyclerview.setAdapter(selectCompanyAdapter);
    }

    /**
     * Fixes the type, removes the arrow and disables the row, so taps on it never reach
     * showTypeDialog.
     */
    private void dontClick(String name, int type) {
        binding.tvType.setText(name);
        this.type = type;
        binding.tvType.setCompoundDrawables(null, null, null, null);
        binding.llType.setClickable(false);
        binding.llType.setEnabled(false);
        binding.tvType.setTextColor(getResources().getColor(R.color.black));
    }

    private void toSearch(String content) {
        // If getResult rejects the response, the views stay as they were. Any non-null data, even
        // an empty list, shows the list and the confirm button.
        NetUtils.getInstance().getProjectCompanyList(content).subscribe(new HttpSubscriber<BaseBean<List<ProjectCompanyListBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<ProjectCompanyListBean>> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        binding.rlEmpty.setVisibility(View.INVISIBLE);
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        binding.tvConfirm.setVisibility(View.VISIBLE);

                        List<ProjectCompanyListBean> data = bean.getData();
                        selectCompanyAdapter.refresh(data);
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
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type:
                showTypeDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvConfirm:
                toSubmit();
                break;
            case R.id.tvSearch:
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }

                // Clears the type so a choice made for an earlier company is not sent with a new
                // one. companyModel is not cleared, so confirming without a new pick still submits
                // the earlier company.
                binding.llType.setVisibility(View.GONE);
                binding.tvType.setText("担保人类型");
                type = 0;

                toSearch(binding.etContent.getText().toString());
                break;
        }
    }

    private void toSubmit() {
        if (orderInfo == null) {
            ToastUtils.showToast("订单信息为空");
            return;
        }
        if (companyModel == null || TextUtils.isEmpty(companyModel.id)) {
            ToastUtils.showToast("请先选择项目公司");
            return;
        }

        // The type is enforced only for companies with isGuarantee == 1; otherwise type is sent as
        // it stands, possibly 0.
        if (companyModel.isGuarantee == 1 && type == 0) {
            ToastUtils.showToast("请选择担保人类型");
            return;
        }

        // The screen closes only after the server accepts; on failure it stays open for another
        // attempt.
        NetUtils.getInstance().toSubmitProjectCompany(orderInfo.guid, companyModel.id, type).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToastLong("已选择项目公司，请登录“创维清洁能源管理系统”上传项目公司资料");
                    finish();
                }
            }
        });
    }

    private void showTypeDialog() {
        // The picker is rebuilt on each tap. Picking the second entry sets type to 1 + 1 = 2.
        pickerView = DialogUtils.showOptionsPickerDialog(SelectOrderCompanyActivity.this, "担保人类型", (options1, option2, options3, v) -> {
            binding.tvType.setText(nameList.get(options1));
            binding.tvType.setTextColor(getResources().getColor(R.color.black));
            type = options1 + 1;
        });

        // The picker shows only when nameList holds options, which happens only for guarantee type
        // 3.
        if (nameList != null && nameList.size() > 0) {
            pickerView.setPicker(nameList);
            pickerView.show();
        } else {
            ToastUtils.showToast("请联系技术部门添加配置");
        }
    }
}
