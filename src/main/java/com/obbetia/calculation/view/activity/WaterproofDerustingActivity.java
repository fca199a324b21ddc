/*
 * Shows and saves the waterproofing and rust-removal details of the cost record whose code is
 * cached as "cost_code". Each time the screen resumes it loads the selectable methods, then the
 * saved record, and fills the form from them. Yes/No taps and picker choices update the fields
 * isRust, isWater, rustId and waterId. Submitting checks those fields and the area inputs, then
 * sends them in one request. When the cached "cost_status" is "2", the form is shown read-only.
 */
package com.obbetia.calculation.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.DefaultConfigBean;
import com.obbetia.calculation.bean.WaterRustBean;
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

public class WaterproofDerustingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mDerustingYes)
    TextView mDerustingYes;
    @BindView(R.id.mDerustingNo)
    TextView mDerustingNo;
    @BindView(R.id.mDerustingLayout)
    LinearLayout mDerustingLayout; //除锈布局
    @BindView(R.id.mDerustingArea)
    EditText mDerustingArea;   //除锈面积
    @BindView(R.id.mDerustingTypeBut)
    LinearLayout mDerustingTypeBut;   //除锈方式
    @BindView(R.id.mDerustingType)
    TextView mDerustingType;
    @BindView(R.id.mWaterproofYes)
    TextView mWaterproofYes;
    @BindView(R.id.mWaterproofNo)
    TextView mWaterproofNo;
    @BindView(R.id.mWaterproofLayout)
    LinearLayout mWaterproofLayout;
    @BindView(R.id.mWaterproofArea)
    EditText mWaterproofArea;
    @BindView(R.id.mWaterproofTypeBut)
    LinearLayout mWaterproofTypeBut;
    @BindView(R.id.mWaterproofType)
    TextView mWaterproofType;
    @BindView(R.id.mWaterproofBotLayout)
    FrameLayout mWaterproofBotLayout;

    /**
     * isRust and isWater hold 0 until a choice is made, 1 for yes and 2 for no; rustId and waterId
     * hold 0 until a method is picked. submit treats 0 as "not chosen yet".
     */
    private int isRust , isWater ,rustId , waterId;   //除锈 防水
    /**
     * Shared by both picker dialogs and replaced each time one of them opens.
     */
    private OptionsPickerView pickerView;
    /**
     * Set in initData; it is the key for queryWaterRust and goes into the submitted bean.
     */
    private String code;

    /**
     * qcList and qcListString are filled together in the same order, so one picker index selects
     * both the label and the id. fsList and fsListString follow the same rule.
     */
    private ArrayList<DefaultConfigBean.HWBean> qcList = new ArrayList<>();   //除锈方式集合
    private ArrayList<String> qcListString = new ArrayList<>();
    private ArrayList<DefaultConfigBean.HWBean> fsList = new ArrayList<>();   //防水方式集合
    private ArrayList<String> fsListString = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_waterproof_derusting);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("防水除锈基本概况");
        EditTextUtil.afterDotTwo(mWaterproofArea);
        EditTextUtil.afterDotTwo(mDerustingArea);
        // Status "2" locks the form: both area inputs lose focus, every Yes/No and method button
        // stops taking clicks, and the bottom layout is hidden.
        if(BaseApplication.getACache().getAsString("cost_status").equals("2")){
            EditTextUtil.isFocusable(mDerustingArea,false);
            EditTextUtil.isFocusable(mWaterproofArea,false);
            mDerustingYes.setClickable(false);
            mDerustingNo.setClickable(false);
            mDerustingTypeBut.setClickable(false);
            mWaterproofYes.setClickable(false);
            mWaterproofNo.setClickable(false);
            mWaterproofTypeBut.setClickable(false);
            mWaterproofBotLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        code =BaseApplication.getACache().getAsString("cost_code");
    }

    /**
     * A Yes tap sets the flag to 1 and shows the detail layout; a No tap sets it to 2 and hides
     * it. Hiding keeps the typed area and chosen id, but submit skips them while the flag is 2.
     */
    @OnClick({R.id.iv_back, R.id.mDerustingYes,R.id.mDerustingNo,R.id.mDerustingTypeBut,R.id.mWaterproofYes,R.id.mWaterproofNo,R.id.mWaterproofTypeBut,R.id.mWaterproofBut})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mDerustingYes) {
            isRust = 1 ;
            upDataButUi(true, mDerustingYes, mDerustingNo);
            mDerustingLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.mDerustingNo) {
            isRust = 2 ;
            upDataButUi(false, mDerustingYes, mDerustingNo);
            mDerustingLayout.setVisibility(View.GONE);
        } else if (id == R.id.mDerustingTypeBut) {   //除锈方式
            showDerustingTypeButDialog();
        } else if (id == R.id.mWaterproofYes) {
            isWater = 1 ;
            upDataButUi(true, mWaterproofYes, mWaterproofNo);
            mWaterproofLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.mWaterproofNo) {
            isWater = 2 ;
            upDataButUi(false, mWaterproofYes, mWaterproofNo);
            mWaterproofLayout.setVisibility(View.GONE);
        } else if (id == R.id.mWaterproofTypeBut) {   //防水方式
            showWaterproofTypeDialog();
        } else if (id == R.id.mWaterproofBut) {   //提交
            submit();
        }
    }

    //提交防水除锈信息
    private void submit() {
        // The checks run in order and stop at the first failure with a toast, before any request
        // is made. For example, isRust 1 with an area of "12.5" but rustId 0 shows the prompt to
        // choose a rust-removal method. With isRust 2, the area and id are never read.
        WaterRustBean bean = new WaterRustBean();
        bean.setCode(code);
        if(isRust == 0){
            ToastUtils.showToast("请选择是否需要除锈");
            return;
        }else if(isRust == 1){ //需要除锈
            String rustArea = mDerustingArea.getText().toString().trim();
            if(TextUtils.isEmpty(rustArea)){
                ToastUtils.showToast("请输入除锈面积");
                return;
            }
            bean.setRustArea(rustArea);
            if(rustId == 0){
                ToastUtils.showToast("请选择除锈方式");
                return;
            }
            bean.setRustId(rustId);
        }
        // Placed after the branch, so only 1 or 2 reaches the bean; 0 has already returned.
        bean.setIsRust(isRust);
        if(isWater == 0){
            ToastUtils.showToast("请选择是否需要防水");
            return;
        }else if(isWater == 1){
            String waterArea = mWaterproofArea.getText().toString().trim();
            if(TextUtils.isEmpty(waterArea)){
                ToastUtils.showToast("请输入防水面积");
                return;
            }
            bean.setWaterArea(waterArea);

            if(waterId == 0){
                ToastUtils.showToast("请输入防水方式");
                return;
            }
            bean.setWaterId(waterId);
        }
        bean.setIsWater(isWater);
        // The screen closes only when CheckStringUtils.getResult accepts the response; otherwise
        // the user stays on the form.
        CalculationNetUtils.getInstance().waterRustSubmit(bean)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if(CheckStringUtils.getResult(bean)){
                            ToastUtils.showToast("操作成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * An empty list means the config query has not filled it yet or returned no waterproofing
     * methods. In that case only a toast shows and no picker opens.
     */
    private void showWaterproofTypeDialog() {   //防水方式
        if (fsList == null || fsList.size() == 0){
            ToastUtils.showToast("请联系技术部门添加配置");
            return;
        }
        // options1 indexes both parallel lists. If fsList holds ids 3 and 7 with labels "A" and
        // "B", choosing the second row shows "B" and sets waterId to 7.
        pickerView = DialogUtils.showOptionsPickerDialog(this, "防水方式", (options1, option2, options3, v) -> {
            mWaterproofType.setText(fsListString.get(options1));
            waterId = fsList.get(options1).id;
        });
        pickerView.setPicker(fsListString);
        pickerView.show();
    }

    private void showDerustingTypeButDialog() {   //除锈方式
        if (qcList == null || qcList.size() == 0){
            ToastUtils.showToast("请联系技术部门添加配置");
            return;
        }
        // Same index rule as the waterproofing picker, applied to qcList and qcListString.
        pickerView = DialogUtils.showOptionsPickerDialog(this, "除锈方式", (options1, option2, options3, v) -> {
            mDerustingType.setText(qcListString.get(options1));
            rustId = qcList.get(options1).id;
        });
        pickerView.setPicker(qcListString);
        pickerView.show();
    }

    /**
     * Both buttons are first reset to the grey frame, then only one is highlighted. isPass true
     * highlights passBut; false highlights disPassBut, the "No" button at every call site.
     */
    private void upDataButUi(boolean isPass, TextView passBut, TextView disPassBut) {
        passBut.setTextColor(getResources().getColor(R.color.cCCCCCC));
        disPassBut.setTextColor(getResources().getColor(R.color.cCCCCCC));
        passBut.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        disPassBut.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        if (isPass) {
            passBut.setTextColor(getResources().getColor(R.color.c0062B2));
            passBut.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
        } else {
            disPassBut.setTextColor(getResources().getColor(R.color.c0062B2));
            disPassBut.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so both queries repeat and the form is refilled from the server
        // each time.
        super.onResume();
        queryConfig();
    }

    //查询默认配置
    private void queryConfig() {
        // The lists must be filled before queryWaterRust runs, because it turns saved ids into
        // labels by searching them. It is therefore called only from this success branch.
        CalculationNetUtils.getInstance().getConfigScheme()
                .subscribe(new HttpSubscriber<BaseBean<DefaultConfigBean>>() {
                    @Override
                    public void onNext(BaseBean<DefaultConfigBean> bean) {
                        if(CheckStringUtils.getResult(bean) && bean.getData() != null){
                            DefaultConfigBean data = bean.getData();
                            // A missing or empty list in the response keeps the previous entries
                            // rather than clearing them.
                            if(data.qcList != null && data.qcList.size()> 0){
                                qcList.clear();
                                qcList.addAll(data.qcList);
                                qcListString.clear();
                                for (DefaultConfigBean.HWBean configBean : data.qcList) {
                                    qcListString.add(configBean.value);
                                }
                            }
                            if(data.fsList != null && data.fsList.size()> 0){
                                fsList.clear();
                                fsList.addAll(data.fsList);
                                fsListString.clear();
                                for (DefaultConfigBean.HWBean configBean : data.fsList) {
                                    fsListString.add(configBean.value);
                                }
                            }
                            queryWaterRust();
                        }
                    }
                });
    }

    //查询防水除锈信息
    private void queryWaterRust() {
        // Restores the saved choices: flags, button styles, visibility, areas and ids are
        // overwritten with the server values. This replaces anything typed since the last save.
        CalculationNetUtils.getInstance().queryWaterRust(code)
                .subscribe(new HttpSubscriber<BaseBean<WaterRustBean>>(this) {
                    @Override
                    public void onNext(BaseBean<WaterRustBean> bean) {
                        if(CheckStringUtils.getResult(bean)){
                            WaterRustBean data = bean.getData();
                            if(data != null){
                                isRust = data.getIsRust() ;
                                upDataButUi(data.getIsRust() == 1,mDerustingYes, mDerustingNo);
                                mDerustingLayout.setVisibility(data.getIsRust() == 1 ? View.VISIBLE : View.GONE);
                                mDerustingArea.setText(data.getRustArea());
                                rustId = data.getRustId() ;

                                // Finds the label whose id equals the saved rustId. If none
                                // matches, the method text stays as it was, while rustId still
                                // takes the saved value.
                                if(qcList != null && qcList.size() > 0){
                                    for (DefaultConfigBean.HWBean configBean : qcList) {
                                        if(configBean.id == data.getRustId()){
                                            mDerustingType.setText(configBean.value);
                                        }
                                    }
                                }

                                isWater = data.getIsWater() ;
                                upDataButUi(data.getIsWater() == 1,mWaterproofYes, mWaterproofNo);
                                mWaterproofLayout.setVisibility(data.getIsWater() == 1 ? View.VISIBLE : View.GONE);
                                mWaterproofArea.setText(data.getWaterArea());
                                waterId = data.getWaterId();
                                // Same id-to-label lookup for the waterproofing method.
                                if(fsList != null && fsList.size() > 0){
                                    for (DefaultConfigBean.HWBean configBean : fsList) {
                                        if(configBean.id == data.getWaterId()){
                                            mWaterproofType.setText(configBean.value);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void initStatusBar() {
       super.initStatusBar();
        // Paints the status bar white, without translucency.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

}
