/*
 * Shows and edits the equipment settings of one cost record, whose key is read from the app cache
 * under "cost_code". Each time the fragment becomes visible it reads the cached status, locks
 * every input when that status is "2", and queries the server until one query succeeds; the reply
 * fills the fields and the views. Picker choices and yes/no taps are kept as int codes, where 0
 * means unset and a picker code is its list position plus one. Save checks these codes, sends them
 * and then calls the OnSubmit listener. temporary() sends the same bean without checks to
 * temporary storage, but only once the fragment has been shown.
 */
package com.obbetia.calculation.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.BaseInfoBean;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.callback.TemporaryStorage;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 设备
 */
public class EquipmentFragment extends BaseFragment implements TemporaryStorage {

    @BindView(R.id.mManualReshipmentCapacity)
    EditText mManualReshipmentCapacity;
    @BindView(R.id.mManualReshipmentHigh)
    EditText mManualReshipmentHigh;
    @BindView(R.id.mInverterHuaWeiYes)
    TextView mInverterHuaWeiYes;
    @BindView(R.id.mInverterHuaWeiNo)
    TextView mInverterHuaWeiNo;
    @BindView(R.id.mInverterProportioningBut)
    LinearLayout mInverterProportioningBut;
    @BindView(R.id.mInverterProportioningType)
    TextView mInverterProportioningType;
    @BindView(R.id.mMaterialsType)
    TextView mMaterialsType;
    @BindView(R.id.mMaterialsTypeBut)
    LinearLayout mMaterialsTypeBut;
    @BindView(R.id.mRoadStripFeeBut)
    LinearLayout mRoadStripFeeBut;
    @BindView(R.id.mRoadStripFee)
    TextView mRoadStripFee;
    @BindView(R.id.mIsCompanyYes)
    TextView mIsCompanyYes;
    @BindView(R.id.mIsCompanyNo)
    TextView mIsCompanyNo;
    @BindView(R.id.mOperatingYearBut)
    LinearLayout mOperatingYearBut;
    @BindView(R.id.mOperatingYear)
    TextView mOperatingYear;
    @BindView(R.id.mOperatingYearTitle)
    LinearLayout mOperatingYearTitle;
    @BindView(R.id.mOperatingYearTips)
    TextView mOperatingYearTips;
    @BindView(R.id.mTuvCheckYes)
    TextView mTuvCheckYes;
    @BindView(R.id.mTuvCheckNo)
    TextView mTuvCheckNo;
    @BindView(R.id.mWarrantyDepositProportion)
    TextView mWarrantyDepositProportion;
    @BindView(R.id.mWarrantyDepositProportionBut)
    LinearLayout mWarrantyDepositProportionBut;
    @BindView(R.id.mWarrantyDepositProportionTitle)
    LinearLayout mWarrantyDepositProportionTitle;
    @BindView(R.id.mEquipmentBotLayout)
    FrameLayout mEquipmentBotLayout;

    /**
     * Option lists for the pickers. The order of each list matters: a stored code of n is shown as
     * the element at position n - 1, both when filling from the server and when reading a picker
     * choice.
     */
    private ArrayList<String> inverterProportioning = new ArrayList<>();
    private ArrayList<String> materialsTypes = new ArrayList<>();
    private ArrayList<String> roadStripFees = new ArrayList<>();
    private ArrayList<String> operatingYears = new ArrayList<>();
    private ArrayList<String> warrantyDepositProportions = new ArrayList<>();
    private OnSubmit mOnSubmit;
    /**
     * Set on the first time the fragment becomes visible and never cleared. temporary() uses it so
     * that a form that was never opened is not sent to storage.
     */
    private boolean isShowFragment = false;
    /**
     * Stays true until a query reply passes CheckStringUtils.getResult, so a failed fetch is tried
     * again the next time the fragment becomes visible.
     */
    private boolean isQuery = true;
    private String code;
    private OptionsPickerView pickerView;
    /**
     * Picker and yes/no codes start at 0 (unset). submit() checks for 0 before saving.
     */
    private int nbOvermatchRadio;//逆变器超配比
    private int cableType;//材质类型
    private int roadToll;//路条费
    private int maintenanceYear;//维保年
    private int isTuv;//是否tuv验收
    private int warrantyRadio;//质保金比例
    private int isMaintenance;//是否维保
    /**
     * Starts at 2, the "no" code, so without a positive server value or a tap the bean carries 2,
     * even though neither button is highlighted.
     */
    private int isHwNb = 2;//逆变器是否是华为品牌
    /**
     * Re-read from the cache on every visibility change. Only the value "2" has an effect here.
     */
    private String status;//判断是否可以编辑
    private String projectType;//项目类型

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_equipment;
    }

    @Override
    protected void initViews() {
        EditTextUtil.afterDotTwo(mManualReshipmentCapacity);
        EditTextUtil.afterDotTwo(mManualReshipmentHigh);
    }

    @Override
    protected void initData() {
        // Read once, when the data is set up. It keys the query and is copied into every bean sent
        // from submit().
        code = BaseApplication.getACache().getAsString("cost_code");

        // Position i in each list is code i + 1. For example, "10%" sits at position 2, so it is
        // stored and sent as 3.
        inverterProportioning.add("0%");
        inverterProportioning.add("5%");
        inverterProportioning.add("10%");
        inverterProportioning.add("15%");
        inverterProportioning.add("20%");

        materialsTypes.add("铜");
        materialsTypes.add("铝合金");

        roadStripFees.add("0");
        roadStripFees.add("0.15");
        roadStripFees.add("0.2");
        roadStripFees.add("0.25");
        roadStripFees.add("0.3");
        roadStripFees.add("0.35");
        roadStripFees.add("0.4");

        operatingYears.add("0");
        operatingYears.add("1");
        operatingYears.add("2");

        warrantyDepositProportions.add("0%");
        warrantyDepositProportions.add("1%");
        warrantyDepositProportions.add("2%");
        warrantyDepositProportions.add("3%");
        warrantyDepositProportions.add("4%");
        warrantyDepositProportions.add("5%");
    }

    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
        if (isVisibleToUser) {
            // initClickable() only disables views and never turns them back on. Once "2" has been
            // seen, the form stays locked for the life of this view.
            status = BaseApplication.getACache().getAsString("cost_status");
            initClickable();
            isShowFragment = true;
            if (isQuery) queryThreeInfo();
        }
    }

    //状态值为2时，可查看不可编辑
    private void initClickable() {
        if (status.equals("2")) {
            EditTextUtil.isFocusable(mManualReshipmentCapacity, false);
            EditTextUtil.isFocusable(mManualReshipmentHigh, false);
            mInverterHuaWeiYes.setClickable(false);
            mInverterHuaWeiNo.setClickable(false);
            mInverterProportioningBut.setClickable(false);
            mMaterialsTypeBut.setClickable(false);
            mRoadStripFeeBut.setClickable(false);
            mIsCompanyYes.setClickable(false);
            mIsCompanyNo.setClickable(false);
            mOperatingYearBut.setClickable(false);
            mTuvCheckYes.setClickable(false);
            mTuvCheckNo.setClickable(false);
            mWarrantyDepositProportionBut.setClickable(false);

            mEquipmentBotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from the server record. Each picker code is a 1-based index into its list,
     * and text is only set when the code is positive. For example, getRoadToll() of 3 shows
     * roadStripFees.get(2), which is "0.2". The int fields take the server values even when those
     * values are 0.
     */
    private void queryThreeInfo() {
        CalculationNetUtils.getInstance()
                .queryBaseInfo(code)
                .subscribe(new HttpSubscriber<BaseBean<BaseInfoBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<BaseInfoBean> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            // Cleared only after a successful result, so no later visibility
                            // change reloads the form and overwrites edits.
                            isQuery = false;
                            BaseInfoBean data = bean.getData();
                            if (data != null) {
                                mManualReshipmentCapacity.setText(data.getFallCapacity());
                                mManualReshipmentHigh.setText(data.getFallHeight());

                                // A code of 0 from the server leaves the default 2 in place and
                                // leaves both buttons unhighlighted.
                                if (data.getIsHwNb() > 0) {
                                    isHwNb = data.getIsHwNb();
                                    upDataRoofFrameHeightButUi(isHwNb == 1, mInverterHuaWeiYes, mInverterHuaWeiNo);
                                }

                                nbOvermatchRadio = data.getNbOvermatchRadio();
                                if (inverterProportioning != null && inverterProportioning.size() > 0 && data.getNbOvermatchRadio() > 0) {
                                    mInverterProportioningType.setText(inverterProportioning.get(data.getNbOvermatchRadio() - 1));
                                }

                                cableType = data.getCableType();
                                if (materialsTypes != null && materialsTypes.size() > 0 && data.getCableType() > 0) {
                                    mMaterialsType.setText(materialsTypes.get(data.getCableType() - 1));
                                }

                                roadToll = data.getRoadToll();
                                if (roadStripFees != null && roadStripFees.size() > 0 && data.getRoadToll() > 0) {
                                    mRoadStripFee.setText(roadStripFees.get(data.getRoadToll() - 1));
                                }

                                isMaintenance = data.getIsMaintenance();
                                if (data.getIsMaintenance() > 0)
                                    upDataRoofFrameHeightButUi(data.getIsMaintenance() == 1, mIsCompanyYes, mIsCompanyNo);

                                // In the 助融服务模式 mode the server year is ignored. The code is
                                // forced to 1, which is position 0 and shows "0", and the year
                                // picker is locked.
                                if (!data.getPatternDesc().equals("助融服务模式")) {
                                    maintenanceYear = data.getMaintenanceYear();
                                    if (operatingYears != null && operatingYears.size() > 0 && data.getMaintenanceYear() > 0) {
                                        mOperatingYear.setText(operatingYears.get(data.getMaintenanceYear() - 1));
                                    }
                                } else {
                                    maintenanceYear = 1;
                                    mOperatingYear.setText("0");
                                    mOperatingYearBut.setClickable(false);
                                }
                                // Reads the isMaintenance field assigned above, so the year rows
                                // are visible only when the maintenance code is 1.
                                upDataMfWxUi(isMaintenance == 1);

                                //设置项目模式
                                projectType = data.getPatternDesc();
                                // The 安心全款模式 mode always forces TUV to yes (code 1), whatever the
                                // server sent. onViewClicked then refuses the "no" button in that
                                // mode.
                                if (data.getPatternDesc().equals("安心全款模式")) {
                                    isTuv = 1;
                                    upDataRoofFrameHeightButUi(true, mTuvCheckYes, mTuvCheckNo);
                                } else {
                                    isTuv = data.getIsTuv();
                                    if (data.getIsTuv() > 0)
                                        upDataRoofFrameHeightButUi(data.getIsTuv() == 1, mTuvCheckYes, mTuvCheckNo);
                                }

                                warrantyRadio = data.getWarrantyRadio();
                                if (warrantyDepositProportions != null && warrantyDepositProportions.size() > 0 && data.getWarrantyRadio() > 0) {
                                    mWarrantyDepositProportion.setText(warrantyDepositProportions.get(data.getWarrantyRadio() - 1));
                                }

                                // The warranty rows are shown only in 合同能源管理模式. submit() likewise
                                // sends warrantyRadio only in that mode.
                                upDataZbjUi(data.getPatternDesc().equals("合同能源管理模式"));
                            }
                        }
                    }
                });
    }

    /**
     * Routes every tap. Yes/no pairs store 1 for yes and 2 for no, then redraw the pair through
     * upDataRoofFrameHeightButUi.
     */
    @OnClick({R.id.mEquipmentBut, R.id.mInverterProportioningBut, R.id.mMaterialsTypeBut, R.id.mRoadStripFeeBut,
            R.id.mOperatingYearBut, R.id.mWarrantyDepositProportionBut, R.id.mInverterHuaWeiYes, R.id.mInverterHuaWeiNo,
            R.id.mIsCompanyYes, R.id.mIsCompanyNo, R.id.mTuvCheckYes, R.id.mTuvCheckNo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mEquipmentBut) {
            //保存
            submit(true);
        } else if (view.getId() == R.id.mInverterProportioningBut) {
            //逆变器超配比
            showInverterProportioningDialog();
        } else if (view.getId() == R.id.mMaterialsTypeBut) {
            //材质类型
            showMaterialsTypeDialog();
        } else if (view.getId() == R.id.mRoadStripFeeBut) {
            //路条费
            showRoadStripFeeDialog();
        } else if (view.getId() == R.id.mOperatingYearBut) {
            //维保年
            showOperatingYearDialog();
        } else if (view.getId() == R.id.mWarrantyDepositProportionBut) {
            //质保金比例
            showWarrantyDepositProportionDialog();
        } else if (view.getId() == R.id.mInverterHuaWeiYes) {
            //逆变器是否是华为品牌
            isHwNb = 1;
            upDataRoofFrameHeightButUi(true, mInverterHuaWeiYes, mInverterHuaWeiNo);
        } else if (view.getId() == R.id.mInverterHuaWeiNo) {
            isHwNb = 2;
            upDataRoofFrameHeightButUi(false, mInverterHuaWeiYes, mInverterHuaWeiNo);
        } else if (view.getId() == R.id.mIsCompanyYes) {
            // Choosing yes resets the year code. In 助融服务模式 it becomes the fixed 1, shown as "0".
            // Otherwise it is cleared to 0, so a year must be picked again before save succeeds.
            isMaintenance = 1;
            upDataRoofFrameHeightButUi(true, mIsCompanyYes, mIsCompanyNo);
            upDataMfWxUi(isMaintenance == 1);
            if ("助融服务模式".equals(projectType)) {
                maintenanceYear = 1;
                mOperatingYear.setText("0");
            } else {
                mOperatingYear.setText("");
                maintenanceYear = 0;
            }
        } else if (view.getId() == R.id.mIsCompanyNo) {
            // Clearing the year is harmless here, because submit() only reads maintenanceYear when
            // isMaintenance is 1.
            isMaintenance = 2;
            upDataRoofFrameHeightButUi(false, mIsCompanyYes, mIsCompanyNo);
            upDataMfWxUi(isMaintenance == 1);
            mOperatingYear.setText("");
            maintenanceYear = 0;
        } else if (view.getId() == R.id.mTuvCheckYes) {
            //是否tuv验收
            isTuv = 1;
            upDataRoofFrameHeightButUi(true, mTuvCheckYes, mTuvCheckNo);
        } else if (view.getId() == R.id.mTuvCheckNo) {
            // Returns before changing isTuv, so in this mode the code stays at 1 and the yes
            // button stays highlighted.
            if ("安心全款模式".equals(projectType)) {
                ToastUtils.showToast("安心全款模式不能选择该选项");
                return;
            }
            isTuv = 2;
            upDataRoofFrameHeightButUi(false, mTuvCheckYes, mTuvCheckNo);
        }
    }

    //质保金比例
    private void showWarrantyDepositProportionDialog() {
        // Each picker method builds a new picker and replaces pickerView. The callback turns the
        // picked position into a code by adding one. For example, picking "3%" at position 3 sets
        // warrantyRadio to 4.
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "质保金比例", (options1, op2, op3, v) -> {
            mWarrantyDepositProportion.setText(warrantyDepositProportions.get(options1));
            warrantyRadio = options1 + 1;
        });
        pickerView.setPicker(warrantyDepositProportions);
        pickerView.show();
    }

    //维保年限
    private void showOperatingYearDialog() {
        // For example, picking "2" at position 2 stores maintenanceYear 3, and the same code later
        // shows "2" again when the record is loaded.
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "维修年限", (options1, op2, op3, v) -> {
            mOperatingYear.setText(operatingYears.get(options1));
            maintenanceYear = options1 + 1;
        });
        pickerView.setPicker(operatingYears);
        pickerView.show();
    }

    //路条费
    private void showRoadStripFeeDialog() {
        // Choosing "0" at position 0 stores code 1, so a zero fee still counts as a selection when
        // submit() checks roadToll.
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "路条费价格", (options1, op2, op3, v) -> {
            mRoadStripFee.setText(roadStripFees.get(options1));
            roadToll = options1 + 1;
        });
        pickerView.setPicker(roadStripFees);
        pickerView.show();
    }

    //材质类型
    private void showMaterialsTypeDialog() {
        // cableType is never checked in submit(), so an unset material is sent as 0.
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "材质类型", (options1, op2, op3, v) -> {
            mMaterialsType.setText(materialsTypes.get(options1));
            cableType = options1 + 1;
        });
        pickerView.setPicker(materialsTypes);
        pickerView.show();
    }

    //逆变器超配比
    private void showInverterProportioningDialog() {
        pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "逆变器超配比", (options1, op2, op3, v) -> {
            mInverterProportioningType.setText(inverterProportioning.get(options1));
            nbOvermatchRadio = options1 + 1;
        });
        pickerView.setPicker(inverterProportioning);
        pickerView.show();
    }

    //保存
    private void submit(boolean isSubmit) {
        // Builds the bean from the current fields. Capacity and height are sent as trimmed text,
        // even when empty. When isSubmit is true, the codes are checked in order, and the first
        // zero shows its toast and returns without any request. When it is false, no check runs
        // and the bean goes to temporary storage as it is.
        BaseInfoBean bean = new BaseInfoBean();
        bean.setCode(code);
        bean.setFallCapacity(mManualReshipmentCapacity.getText().toString().trim());
        bean.setFallHeight(mManualReshipmentHigh.getText().toString().trim());

        if (isHwNb == 0 && isSubmit) {
            ToastUtils.showToast("请选择逆变器是否是华为品牌");
            return;
        }
        bean.setIsHwNb(isHwNb);

        if (nbOvermatchRadio == 0 && isSubmit) {
            ToastUtils.showToast("请选择逆变器超配比");
            return;
        }
        bean.setNbOvermatchRadio(nbOvermatchRadio);

        bean.setCableType(cableType);

        if (roadToll == 0 && isSubmit) {
            ToastUtils.showToast("请选择路条费价格");
            return;
        }
        bean.setRoadToll(roadToll);

        if (isMaintenance == 0 && isSubmit) {
            ToastUtils.showToast("请选择是否由我司运维");
            return;
        }
        bean.setIsMaintenance(isMaintenance);

        // The year is put into the bean only when maintenance is yes. Otherwise it is left as the
        // bean's own default.
        if (isMaintenance == 1) {
            if (maintenanceYear == 0 && isSubmit) {
                ToastUtils.showToast("请选择免费运维年数");
                return;
            }
            bean.setMaintenanceYear(maintenanceYear);
        }

        if (isTuv == 0 && isSubmit) {
            ToastUtils.showToast("请选择是否TUV验收");
            return;
        }
        bean.setIsTuv(isTuv);

        // TextUtils.isEmpty covers a null projectType, which is the case before a query has
        // succeeded. A warranty code of 0 is not sent.
        if (!TextUtils.isEmpty(projectType) && projectType.equals("合同能源管理模式")) {
            if (warrantyRadio > 0) bean.setWarrantyRadio(warrantyRadio);
        }

        if (isSubmit) {
            submitRequest(bean);
        } else {
            twoTemporaryStorage(bean);
        }
    }

    //暂存
    private void twoTemporaryStorage(BaseInfoBean bean) {
        // Sends a draft without validation. The result of getResult is discarded, so this method
        // does nothing more after the reply.
        CalculationNetUtils.getInstance()
                .temporaryStorage(bean)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        CheckStringUtils.getResult(bean);
                    }
                });
    }

    private void submitRequest(BaseInfoBean bean) {
        CalculationNetUtils.getInstance()
                .projectInfoThreePreservation(bean)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // The listener is told only when the server confirms success, and only if
                        // one was set through setOnSubmit.
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("操作成功");
                            if (mOnSubmit != null) {
                                mOnSubmit.submit();
                            }
                        }
                    }
                });
    }

    //质保金ui
    private void upDataZbjUi(boolean is) {
        // GONE removes the rows from the layout instead of leaving blank space.
        mWarrantyDepositProportionBut.setVisibility(is ? View.VISIBLE : View.GONE);
        mWarrantyDepositProportionTitle.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    //运维维保ui
    private void upDataMfWxUi(boolean is) {
        mOperatingYearTitle.setVisibility(is ? View.VISIBLE : View.GONE);
        mOperatingYearBut.setVisibility(is ? View.VISIBLE : View.GONE);
        mOperatingYearTips.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    //是/否按钮选中状态ui
    private void upDataRoofFrameHeightButUi(boolean is, TextView mYes, TextView mNo) {
        // Both buttons are reset to the neutral colour and frame before one is highlighted, so a
        // pair never ends with both highlighted, whatever it showed before.
        mYes.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mNo.setTextColor(getResources().getColor(R.color.cCCCCCC));

        mYes.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        mNo.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        if (is) {
            mYes.setTextColor(getResources().getColor(R.color.c0062B2));
            mYes.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
        } else {
            mNo.setTextColor(getResources().getColor(R.color.c0062B2));
            mNo.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
        }
    }

    //已显示过时暂存
    @Override
    public void temporary() {
        // Skipped until the fragment has been shown once. This keeps a form that was never opened
        // from being sent as a draft.
        if (isShowFragment) {
            submit(false);
        }
    }

    public void setOnSubmit(OnSubmit mOnSubmit) {
        this.mOnSubmit = mOnSubmit;
    }

    /**
     * Callback fired after a save the server confirms.
     */
    public interface OnSubmit {
        void submit();
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the last picker when the fragment is destroyed.
        pickerView = null;
    }
}
