/*
 * Shows and edits the tile-replacement section of a cost record identified by a code read from the
 * app cache. initData first loads the configured replacement schemes into hwList, and then loads
 * the saved detail whether that request succeeds or fails, so a stored scheme id can be matched to
 * its label. The yes/no buttons set ladderType through upDataButUi, the picker sets replaceTileId,
 * and toSubmit validates these and the area field before posting. The request callbacks check
 * hwList or binding for null, and ondestroy sets both to null, so responses that arrive after the
 * screen is destroyed are ignored.
 */
package com.obbetia.calculation.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.DefaultConfigBean;
import com.obbetia.calculation.bean.ReplaceTileDetailBean;
import com.obbetia.calculation.databinding.ActivityReplaceTileBinding;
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

public class ReplaceTileDetailActivity extends BaseActivity implements View.OnClickListener {


    private ActivityReplaceTileBinding binding;
    /**
     * Cached record code, used as the key when loading the saved detail and copied into the
     * submitted bean.
     */
    private String code;
    //0：为未选择
    private int ladderType = 0;
    private OptionsPickerView pickerView;
    /**
     * Scheme options in picker order, so picker index i maps back to hwList.get(i).
     */
    private List<DefaultConfigBean.HWBean> hwList;
    /**
     * Id of the chosen scheme. 0 means none has been picked, which toSubmit rejects when
     * ladderType is 1.
     */
    private int replaceTileId = 0;

    @Override
    protected void initView() {
        binding = ActivityReplaceTileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        code = BaseApplication.getACache().getAsString("cost_code");
        binding.titlebar.tvTitle.setText("换瓦基本概况");
        binding.titlebar.ivBack.setOnClickListener(this::onClick);
        binding.mBaseLadderYes.setOnClickListener(this::onClick);
        binding.mBaseLadderNo.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);
        binding.mTvReplacetileScheme.setOnClickListener(this::onClick);


        // A cached status of "2" makes the form read-only and hides the submit button; any other
        // value leaves it editable.
        String calStatus = BaseApplication.getACache().getAsString("cost_status");
        EditTextUtil.afterDotTwo(binding.etInputHeight);
        isEnabled(!calStatus.equals("2"));
    }

    /**
     * Turning off focus on the area field blocks typing. Turning off clickable is done after the
     * listeners are set in initView, so the yes/no and scheme views stop reacting to taps.
     */
    private void isEnabled(boolean isEnabled) {
        binding.etInputHeight.setFocusable(isEnabled);
        binding.etInputHeight.setFocusableInTouchMode(isEnabled);
        binding.mBaseLadderYes.setClickable(isEnabled);
        binding.mBaseLadderNo.setClickable(isEnabled);
        binding.mTvReplacetileScheme.setClickable(isEnabled);
        binding.tvToNext.setVisibility(isEnabled?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initData() {
        // Created before the request so the config callback has a non-null list to fill.
        hwList = new ArrayList<>();
        getConfigScheme();

    }

    private void getConfigScheme() {
        CalculationNetUtils.getInstance().getConfigScheme().subscribe(new HttpSubscriber<BaseBean<DefaultConfigBean>>() {
            @Override
            public void onNext(BaseBean<DefaultConfigBean> bean) {
                // hwList is null only after ondestroy, so this drops a response that arrives after
                // the screen is gone.
                if (hwList == null) {
                    return;
                }
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    DefaultConfigBean data = bean.getData();
                    if (data.hwList != null && data.hwList.size() > 0) {
                        hwList.addAll(data.hwList);
                    }
                }
                // The detail is fetched only once the options are in, so its wattId can be mapped
                // to a label.
                getReplaceTileDetail();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure hwList stays empty, so the saved wattId is neither shown nor copied
                // into replaceTileId.
                getReplaceTileDetail();
            }
        });
    }

    private void showHWDialog() {
        // The listener is always built, but the dialog is shown only when hwList has entries;
        // otherwise a toast is shown.
        pickerView = DialogUtils.showOptionsPickerDialog(this, "换瓦方案", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // option1 indexes the label list built below in hwList order, so it also indexes
                // hwList.
                binding.mTvReplacetileScheme.setText(hwList.get(option1).value);
                replaceTileId = hwList.get(option1).id;
            }
        });
        if (hwList != null && hwList.size() > 0) {
            List<String> hwListStr = new ArrayList<>();
            for (int i = 0; i < hwList.size(); i++) {
                hwListStr.add(hwList.get(i).value);
            }
            pickerView.setPicker(hwListStr);
            pickerView.show();
        } else {
            ToastUtils.showToast("请联系技术部门添加配置");
        }

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    private void getReplaceTileDetail() {
        CalculationNetUtils.getInstance().getReplaceTileDetail(code).subscribe(new HttpSubscriber<BaseBean<ReplaceTileDetailBean>>() {
            @Override
            public void onNext(BaseBean<ReplaceTileDetailBean> bean) {
                if (binding == null) {
                    return;
                }
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    ReplaceTileDetailBean data = bean.getData();
                    ladderType = data.isWatt;
                    // isWatt 1 maps to position 0 (yes) and 2 maps to position 1 (no). A stored 0
                    // gives -1, which matches no case, so both buttons stay grey and ladderType
                    // stays 0.
                    upDataButUi(ladderType - 1);
                    // The saved id is kept only when options have loaded and the id is positive.
                    // The label is taken from the entry with a matching id and stays unchanged if
                    // no entry matches.
                    if (hwList != null && hwList.size() > 0 && data.wattId > 0) {
                        replaceTileId = data.wattId;
                        for (DefaultConfigBean.HWBean hwBean : hwList) {
                            if (hwBean.id == data.wattId) {
                                binding.mTvReplacetileScheme.setText(hwBean.value);
                            }
                        }
                    }
                    // The area is filled in whatever ladderType is, so the field can hold text
                    // while its block is hidden.
                    binding.etInputHeight.setText(data.area);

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
        } else if (id == R.id.mTvReplacetileScheme) {
            showHWDialog();
        }

    }

    private void toSubmit() {
        ReplaceTileDetailBean bean = new ReplaceTileDetailBean();
        bean.code = code;
        // ladderType 0 means neither button has been chosen yet.
        if (ladderType == 0) {
            ToastUtils.showToast("请选择是否需要换瓦");
            return;
        } else {
            bean.isWatt = ladderType;
        }
        // Scheme and area are checked and sent only for yes. For ladderType 2 the bean carries
        // just code and isWatt, so an area typed earlier is not sent.
        if (ladderType == 1) {
            if (replaceTileId == 0) {
                ToastUtils.showToast("请选择换瓦方案");
                return;
            } else {
                bean.wattId = replaceTileId;
            }

            String h = binding.etInputHeight.getText().toString();
            if (TextUtils.isEmpty(h)) {
                ToastUtils.showToast("请输入换瓦面积");
                return;
            } else {
                bean.area = h;
            }
        }
        // The screen closes only when the response passes CheckStringUtils.getResult; otherwise it
        // stays open with the inputs intact.
        CalculationNetUtils.getInstance().SubmitReplaceTileDetail(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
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
     * Resets both buttons to the grey style, then highlights the button for po, sets ladderType,
     * and shows the scheme and area block only for yes. Any other po, such as -1 from a stored 0,
     * leaves both buttons grey and ladderType unchanged.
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
                binding.llReplaceContent.setVisibility(View.VISIBLE);
                break;
            case 1:
                ladderType = 2;
                binding.mBaseLadderNo.setTextColor(getResources().getColor(R.color.c0062B2));
                binding.mBaseLadderNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                binding.llReplaceContent.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void ondestroy() {
        super.ondestroy();
        // Setting hwList and binding to null is what makes the pending request callbacks return
        // early.
        hwList.clear();
        hwList = null;
        pickerView = null;
        code = "";
        binding = null;
    }
}
