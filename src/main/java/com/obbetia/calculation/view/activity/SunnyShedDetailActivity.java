/*
 * Shows and edits the sun-shed section of a cost record identified by a code read from the app
 * cache. initData loads the configured height options into ygpList, and the config callback then
 * loads the saved detail into the form. The yes/no buttons set ladderType through upDataButUi, and
 * the height picker writes the chosen label into mSunnyShedHeight. toSubmit validates the answer,
 * the area and that label text before posting. The callbacks check ygpList or binding for null,
 * and ondestroy sets both to null, so responses that arrive late are dropped.
 */
package com.obbetia.calculation.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.DefaultConfigBean;
import com.obbetia.calculation.bean.SubmitSunnyShedDetailBean;
import com.obbetia.calculation.bean.SunnyShedDetailBean;
import com.obbetia.calculation.databinding.ActivitySunnyShedBinding;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SunnyShedDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySunnyShedBinding binding;
    //0：为未选择
    private int ladderType = 0;
    /**
     * Cached record code, used as the key when loading the saved detail and sent with the
     * submitted bean.
     */
    private String code;
    /**
     * Height options in picker order; only their value labels are shown and submitted.
     */
    private List<DefaultConfigBean.HWBean> ygpList;
    private OptionsPickerView pickerView;
    private int heighType;

    @Override
    protected void initView() {
        binding = ActivitySunnyShedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        code = BaseApplication.getACache().getAsString("cost_code");
        binding.titlebar.tvTitle.setText("阳光棚基本概况");
        ygpList = new ArrayList<>();
        binding.titlebar.ivBack.setOnClickListener(this::onClick);
        binding.mBaseLadderYes.setOnClickListener(this::onClick);
        binding.mBaseLadderNo.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);
        binding.mSunnyShedHeight.setOnClickListener(this::onClick);

        // A cached status of "2" locks the inputs and hides the submit button; any other value
        // leaves the form editable.
        String calStatus = BaseApplication.getACache().getAsString("cost_status");
        EditTextUtil.afterDotTwo(binding.etInputArea);
        isEnabled(!calStatus.equals("2"));
    }

    private void getConfigScheme() {
        CalculationNetUtils.getInstance().getConfigScheme().subscribe(new HttpSubscriber<BaseBean<DefaultConfigBean>>() {
            @Override
            public void onNext(BaseBean<DefaultConfigBean> bean) {
                // ygpList is null only after ondestroy, so this drops a late response and no
                // detail request follows.
                if (ygpList == null) {
                    return;
                }
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    DefaultConfigBean data = bean.getData();
                    if (data.ygpList != null && data.ygpList.size() > 0) {
                        ygpList.addAll(data.ygpList);
                    }
                }
                // The saved detail is loaded whatever the height list holds; only a failed
                // request leaves the form blank.
                getSunnyShedDetail();
            }
        });
    }
    /**
     * When false, the area field cannot take focus, and the yes/no and height views stop reacting
     * to taps because clickable is turned off after their listeners are set.
     */
    private void isEnabled(boolean isEnabled) {
        binding.etInputArea.setFocusable(isEnabled);
        binding.etInputArea.setFocusableInTouchMode(isEnabled);
        binding.mBaseLadderYes.setClickable(isEnabled);
        binding.mBaseLadderNo.setClickable(isEnabled);
        binding.mSunnyShedHeight.setClickable(isEnabled);
        binding.tvToNext.setVisibility(isEnabled?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initData() {
        getConfigScheme();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    private void getSunnyShedDetail() {
        CalculationNetUtils.getInstance().getSunnyDetail(code).subscribe(new HttpSubscriber<BaseBean<SunnyShedDetailBean>>() {
            @Override
            public void onNext(BaseBean<SunnyShedDetailBean> bean) {
                if (binding == null) {
                    return;
                }
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    SunnyShedDetailBean data = bean.getData();
                    ladderType = data.isSunshine;
                    // isSunshine 1 maps to position 0 (yes) and 2 maps to position 1 (no). A
                    // stored 0 gives -1, which matches no case, so both buttons stay grey and
                    // ladderType stays 0.
                    upDataButUi(ladderType - 1);
                    // The area is filled in whatever ladderType is, so the field can hold text
                    // while its block is hidden.
                    binding.etInputArea.setText(data.area);
                    // The height view is overwritten only when a non-empty height was saved;
                    // otherwise it keeps its initial text.
                    if (!TextUtils.isEmpty(data.high)) {
                        binding.mSunnyShedHeight.setText(data.high);
                    }

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mBaseLadderYes) {
            // Position 0 selects yes (ladderType 1) and position 1 selects no (ladderType 2).
            upDataButUi(0);
        } else if (id == R.id.mBaseLadderNo) {
            upDataButUi(1);
        } else if (id == R.id.tv_to_next) {
            toSubmit();
        } else if (id == R.id.mSunnyShedHeight) {
            showHWDialog();
        }
    }

    private void showHWDialog() {
        pickerView = DialogUtils.showOptionsPickerDialog(this, "阳光棚高度", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // toSubmit reads the height back from this view, so the label is what gets sent.
                // option1 indexes ygpList because the picker labels are built in list order.
                binding.mSunnyShedHeight.setText(ygpList.get(option1).value);
                heighType = option1 + 1;
            }
        });
        if (ygpList != null && ygpList.size() > 0) {
            List<String> hwListStr = new ArrayList<>();
            for (int i = 0; i < ygpList.size(); i++) {
                hwListStr.add(ygpList.get(i).value);
            }
            pickerView.setPicker(hwListStr);
            pickerView.show();
        } else {
            ToastUtils.showToast("请联系技术部门添加配置");
        }

    }

    private void toSubmit() {
        SubmitSunnyShedDetailBean bean = new SubmitSunnyShedDetailBean();
        bean.code = code;
        // ladderType 0 means neither button has been chosen yet.
        if (ladderType == 0) {
            ToastUtils.showToast("请选择是否有阳光棚");
            return;
        } else {
            bean.isSunshine = ladderType;
        }
        // Area and height are checked and sent only for yes. For ladderType 2 the bean carries
        // just code and isSunshine.
        if (ladderType == 1) {

            if (TextUtils.isEmpty(binding.etInputArea.getText().toString())) {
                ToastUtils.showToast("请输入面积");
                return;
            } else {
                bean.area = binding.etInputArea.getText().toString();
            }
            // A height counts as chosen once the view text differs from this exact prompt string.
            // A saved non-empty height also passes, because getSunnyShedDetail writes it into the
            // same view.
            if ("请选择阳光棚高度".equals(binding.mSunnyShedHeight.getText().toString())) {
                ToastUtils.showToast("请选择阳光棚高度");
                return;
            } else {
                bean.high = binding.mSunnyShedHeight.getText().toString();
            }

        }

        // The screen closes only when the response passes CheckStringUtils.getResult; otherwise it
        // stays open with the inputs intact.
        CalculationNetUtils.getInstance().toSubmitSunnyShedInfo(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("操作成功");
                    finish();
                }
            }
        });
    }

    /**
     * Resets both buttons to grey, then highlights the one for po, sets ladderType, and shows the
     * area and height block only for yes. Any other po leaves both grey and ladderType unchanged.
     */
    private void upDataButUi(int po) {
        binding.mBaseLadderYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        binding.mBaseLadderNo.setTextColor(getResources().getColor(R.color.cCCCCCC));
        binding.mBaseLadderYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        binding.mBaseLadderNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));

        switch (po) {
            case 0:
                ladderType = 1;
                binding.mBaseLadderYes.setTextColor(getResources().getColor(R.color.c0062B2));
                binding.mBaseLadderYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                binding.llSunnyContent.setVisibility(View.VISIBLE);
                break;
            case 1:
                ladderType = 2;
                binding.mBaseLadderNo.setTextColor(getResources().getColor(R.color.c0062B2));
                binding.mBaseLadderNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                binding.llSunnyContent.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void ondestroy() {
        super.ondestroy();
        // Setting ygpList and binding to null is what makes the pending request callbacks return
        // early.
        ygpList.clear();
        ygpList = null;
        pickerView = null;
        code = "";
        binding = null;
    }
}
