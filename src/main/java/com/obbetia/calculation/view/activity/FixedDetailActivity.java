/*
 * Edits the reinforcement ("加固") part of a cost record identified by the cached "cost_code". The
 * user picks yes or no, and for yes fills a list of rows, each holding a scheme chosen from
 * server-configured options and an area. Data loads in a fixed chain: the scheme options are
 * fetched first, and only when that list is non-empty are the saved details fetched and merged
 * into the rows; otherwise one blank row is added. The adapter, the row list and ladderType are
 * shared by the button handlers, the picker and the submit step. Submitting posts the choice and
 * the rows and closes the screen on success.
 */
package com.obbetia.calculation.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.DefaultConfigBean;
import com.obbetia.calculation.bean.FixedDetailBean;
import com.obbetia.calculation.databinding.ActivityFixedDetailBinding;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.adapter.FixedItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FixedDetailActivity extends BaseActivity implements View.OnClickListener {

    private OptionsPickerView pickerView;

    private String code;
    /**
     * Selected answer: 0 means none chosen yet, 1 reinforce, 2 no reinforcement. upDataButUi sets
     * it, and toSubmit refuses to post while it is 0.
     */
    private int ladderType = 0;
    private FixedItemAdapter fixedItemAdapter;

    /**
     * Rows being edited and submitted; the adapter is refreshed with this same list after every
     * change.
     */
    private List<FixedDetailBean.JGBean> jgItemList;
    /**
     * Scheme options from the configuration request. Picker index i maps to element i, so its
     * order must match the labels built in showJGDialog.
     */
    private List<DefaultConfigBean.HWBean> jgList;

    private ActivityFixedDetailBinding binding;

    @Override
    protected void initView() {
        binding = ActivityFixedDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once here, so every request and the submitted bean use the code cached before this
        // screen opened.
        code = BaseApplication.getACache().getAsString("cost_code");
        binding.titlebar.tvTitle.setText("加固情况");
        jgItemList = new ArrayList<>();
        binding.titlebar.ivBack.setOnClickListener(this::onClick);
        binding.mBaseLadderYes.setOnClickListener(this::onClick);
        binding.mBaseLadderNo.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);
        binding.tvAddList.setOnClickListener(this::onClick);
        initAdapter();
        // A cached status of "2", written when a record is opened for viewing in
        // HistoryCalculationActivity, makes the screen read-only; "1" or any other value keeps it
        // editable.
        boolean b = !BaseApplication.getACache().getAsString("cost_status").equals("2");
        isEnabled(b);
    }

    /**
     * Turns editing on or off as a whole: the yes/no buttons stop taking clicks, the adapter is
     * told whether its row actions respond, and the submit button is removed from the layout when
     * off.
     */
    private void isEnabled(boolean b) {
        binding.mBaseLadderYes.setClickable(b);
        binding.mBaseLadderNo.setClickable(b);
        fixedItemAdapter.setOnClick(b);
        binding.tvToNext.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        // Every row callback from the adapter acts on jgItemList by adapter position, so positions
        // must stay aligned with the list passed to refresh.
        fixedItemAdapter = new FixedItemAdapter(this, new FixedItemAdapter.OnClickBut() {
            @Override
            public void onSelectScheme(int position) {
                showJGDialog(position);
            }

            @Override
            public void onAddItem() {
                addItem();
            }

            @Override
            public void onDelete(int position) {
                new XPopup.Builder(FixedDetailActivity.this).asConfirm("温馨提示"
                        , "确定要删除该内容吗,删掉后将无法找回", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The position was captured when the dialog opened; the confirm
                                // removes whatever row sits there at that moment.
                                jgItemList.remove(position);
                                fixedItemAdapter.refresh(jgItemList);
                            }
                        }).show();
            }
        });
        binding.recyclerview.setAdapter(fixedItemAdapter);
    }

    /**
     * 选择方案
     */
    private void showJGDialog(int position) {
        // options1 is the index of the picked label and is used directly against jgList. The size
        // check skips the write when the row at position no longer exists, but the adapter is
        // still refreshed.
        pickerView = DialogUtils.showOptionsPickerDialog(FixedDetailActivity.this, "加固方案", (options1, option2, options3, v) -> {
            if (jgItemList != null && jgItemList.size() > 0) {
                if (jgItemList.size() > position) {
                    jgItemList.get(position).reinforceId = jgList.get(options1).id;
                    jgItemList.get(position).name = jgList.get(options1).value;
                }
            }
            fixedItemAdapter.refresh(jgItemList);
        });
        // With no configured schemes the picker is built but never shown, and the user is told to
        // ask for configuration instead.
        if (jgList != null && jgList.size() > 0) {
            List<String> l = new ArrayList<>();
            for (int i = 0; i < jgList.size(); i++) {
                l.add(jgList.get(i).value);
            }
            pickerView.setPicker(l);
            pickerView.show();
        } else {
            ToastUtils.showToast("请联系技术部门添加配置");
        }
    }

    @Override
    protected void initData() {
        jgList = new ArrayList<>();
        // Starts the load chain; its callbacks use fixedItemAdapter, so initView must already have
        // created it.
        getConfigScheme();
    }

    /**
     * 获取预设方案
     */
    private void getConfigScheme() {
        CalculationNetUtils.getInstance().getConfigScheme()
                .subscribe(new HttpSubscriber<BaseBean<DefaultConfigBean>>() {
                    @Override
                    public void onNext(BaseBean<DefaultConfigBean> defaultConfigBeanBaseBean) {
                        // jgList is nulled in ondestroy, so a response arriving after the screen
                        // is gone is dropped here.
                        if (jgList == null) {
                            return;
                        }
                        if (CheckStringUtils.getResult(defaultConfigBeanBaseBean) && defaultConfigBeanBaseBean.getData() != null) {
                            DefaultConfigBean data = defaultConfigBeanBaseBean.getData();
                            if (data.jgList != null && data.jgList.size() > 0) {
                                jgList.addAll(data.jgList);
                                fixedItemAdapter.setJgList(jgList);
                                // Details are requested only after the options have reached the
                                // adapter. With an empty option list they are never fetched, and
                                // the screen starts from one blank row.
                                getFixedDetail();
                            } else {
                                addItem();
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

    /**
     * 获取加固详情
     */
    private void getFixedDetail() {
        CalculationNetUtils.getInstance().getFixedDetail(code)
                .subscribe(new HttpSubscriber<BaseBean<FixedDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<FixedDetailBean> fixedDetailBeanBaseBean) {
                        // binding is nulled in ondestroy; this guard drops a late response.
                        if (binding == null) {
                            return;
                        }
                        if (CheckStringUtils.getResult(fixedDetailBeanBaseBean)
                                && fixedDetailBeanBaseBean.getData() != null) {
                            FixedDetailBean data = fixedDetailBeanBaseBean.getData();
                            // The server value maps onto the button index by subtracting one. 1
                            // gives index 0 and ladderType stays 1; 2 gives index 1 and ladderType
                            // 2. 0 gives -1, which matches no case, so both buttons stay grey and
                            // ladderType stays 0.
                            ladderType = data.isReinforce;
                            upDataButUi(ladderType - 1);
                            // Repeats the list visibility for the loaded value, so for 0 the list
                            // is hidden as well.
                            binding.llList.setVisibility(ladderType == 1 ? View.VISIBLE : View.GONE);
                            if (data.jgList != null && data.jgList.size() > 0) {
                                jgItemList.addAll(data.jgList);
                                fixedItemAdapter.refresh(jgItemList);
                            } else {
                                addItem();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mBaseLadderYes) {
            upDataButUi(0);
        } else if (id == R.id.mBaseLadderNo) {
            upDataButUi(1);
        } else if (id == R.id.tv_to_next) {
            toSubmit();
        } else if (id == R.id.tv_add_list) {
            addItem();
        }
    }

    /**
     * 添加一个方案
     */
    private void addItem() {
        // Appends an empty row and redraws. It is reached from the add button, from the adapter,
        // and as a fallback when no saved rows or no options exist.
        FixedDetailBean.JGBean Temporary = new FixedDetailBean.JGBean();
        jgItemList.add(Temporary);
        fixedItemAdapter.refresh(jgItemList);
    }

    /**
     * 提交加固条件
     */
    private void toSubmit() {
        FixedDetailBean fixedDetailBean = new FixedDetailBean();
        fixedDetailBean.code = code;
        // The bean is built before this check, but nothing is sent while no answer is chosen.
        if (ladderType == 0) {
            ToastUtils.showToast("请选择是否需要加固");
            return;
        }
        fixedDetailBean.isReinforce = ladderType;
        // Only a yes answer validates and sends rows; with a no answer jgList stays unset on the
        // bean, so existing rows are not submitted. Rows are checked in order, and the first bad
        // one stops submission. For example, a second row with an empty area shows
        // "第2个方案中的加固面积不可为空". A reinforceId of -1 counts as no scheme picked.
        if (ladderType == 1) {
            for (int i = 0; i < jgItemList.size(); i++) {
                if (jgItemList.get(i).reinforceId == -1) {
                    ToastUtils.showToast("请选择第" + (i + 1) + "个方案中的加固方案");
                    return;
                }
                if (TextUtils.isEmpty(jgItemList.get(i).area)) {
                    ToastUtils.showToast("第" + (i + 1) + "个方案中的加固面积不可为空");
                    return;
                }
            }
            fixedDetailBean.jgList = jgItemList;
        }
        CalculationNetUtils.getInstance().toSubmitFixedInfo(fixedDetailBean)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean o) {
                        if (CheckStringUtils.getResult(o)) {
                            ToastUtils.showToast("操作成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * 点击切换UI
     *
     * @param type - 0 加固 1 不加固
     */
    private void upDataButUi(int type) {
        // Both buttons are first reset to the grey look, then the chosen one is highlighted. Any
        // type other than 0 or 1 leaves both grey and ladderType unchanged.
        binding.mBaseLadderYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        binding.mBaseLadderNo.setTextColor(getResources().getColor(R.color.cCCCCCC));

        binding.mBaseLadderYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        binding.mBaseLadderNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));

        switch (type) {
            case 0:
                ladderType = 1;
                binding.mBaseLadderYes.setTextColor(getResources().getColor(R.color.c0062B2));
                binding.mBaseLadderYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                binding.llList.setVisibility(View.VISIBLE);
                break;
            case 1:
                ladderType = 2;
                binding.mBaseLadderNo.setTextColor(getResources().getColor(R.color.c0062B2));
                binding.mBaseLadderNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                binding.llList.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void ondestroy() {
        super.ondestroy();
        jgItemList.clear();
        jgItemList = null;
        jgList.clear();
        jgList = null;
        pickerView = null;
        code = "";
        binding = null;
    }
}
