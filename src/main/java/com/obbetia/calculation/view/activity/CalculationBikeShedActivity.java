/*
 * Shows and edits the carport details of one record whose code is read from the app cache: whether
 * there is a carport, its area, height and type, and whether road-breaking construction is needed.
 * On every resume it loads the carport-type options from a config request and, only after that
 * succeeds, loads the saved carport and fills the form. Height options are fetched from the server
 * for the chosen type each time the height button is pressed. Yes/no choices and the type id live
 * in int fields where 0 means not chosen yet, and submit checks them in a fixed order before
 * sending a CarportBean. When the cached cost_status is "2" the form is read-only.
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
import com.obbetia.calculation.R2;
import com.obbetia.calculation.bean.CarportBean;
import com.obbetia.calculation.bean.DefaultConfigBean;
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

/**
 * Description:车棚信息计算界面
 */

public class CalculationBikeShedActivity extends BaseActivity {

    /**
     * These view fields are filled by CalculationBikeShedActivity_ViewBinding and set back to null
     * when it unbinds.
     */
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.mBikeShedYes)
        //有车棚
        TextView mBikeShedYes;
    @BindView(R2.id.mBikeShedNo)
        //无车棚
        TextView mBikeShedNo;
    @BindView(R2.id.mBikeShedLayout)
    LinearLayout mBikeShedLayout;
    @BindView(R2.id.mBikeShedArea)
    EditText mBikeShedArea;//车棚面积
    @BindView(R2.id.mBikeShedHeightBut)
    LinearLayout mBikeShedHeightBut;//车棚高度按钮
    @BindView(R2.id.mBikeShedHeightType)
    TextView mBikeShedHeightType;//车棚高度

    @BindView(R2.id.mBikeShedTypeBut)
    LinearLayout mBikeShedTypeBut;//车棚类型按钮
    @BindView(R2.id.mBikeShedType)
    TextView mBikeShedType;//车棚类型

    @BindView(R2.id.mBrokenRoadYes)
        //需要
        TextView mBrokenRoadYes;
    @BindView(R2.id.mBrokenRoadNo)
        //不需要
        TextView mBrokenRoadYNo;
    @BindView(R2.id.mBikeShedBotLayout)
    FrameLayout mBikeShedBotLayout;//按钮布局


    /**
     * cpList and cpListString are parallel: the picker shows cpListString, and the same index in
     * cpList gives the id stored in type.
     */
    private ArrayList<DefaultConfigBean.HWBean> cpList=new ArrayList<>();//车棚类型集合
    private ArrayList<String> cpListString=new ArrayList<>();//车棚类型数据
    /**
     * Parallel height lists refilled for the current type on each height request; only the chosen
     * string is shown and submitted, never an id.
     */
    private ArrayList<DefaultConfigBean.HWBean> cpHeightList=new ArrayList<>();//车棚高度集合
    private ArrayList<String> cpHeightListString=new ArrayList<>();//车棚高度数据

    /**
     * 0 means neither button has been pressed and nothing was loaded, which submit rejects.
     */
    private int isCarport;//是否有车棚 1:是 2:否
    /**
     * Type id taken from cpList; 0 means none chosen, which blocks the height picker and submit.
     */
    private int type;//车棚类型
    /**
     * 0 means unset; it is reset to 0 whenever "no carport" is chosen.
     */
    private int isRequireBuild;//是否需要破路施工 1:是 2:否
    /**
     * Read from the cache in initData and used both to load the saved carport and as the key of
     * the submitted bean.
     */
    private String code;//编号
    /**
     * Holds whichever picker was opened last; each dialog replaces it.
     */
    private OptionsPickerView pickerView;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_bike_shed_calculation);
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        tv_title.setText("车棚基本概况");
        EditTextUtil.afterDotTwo(mBikeShedArea);
        // Read-only mode: every input and choice is disabled and the bottom button layout is
        // hidden, while onResume still loads and shows the saved values.
        if (BaseApplication.getACache().getAsString("cost_status").equals("2")) {
            EditTextUtil.isFocusable(mBikeShedArea, false);
            mBikeShedYes.setClickable(false);
            mBikeShedNo.setClickable(false);
            mBikeShedHeightBut.setClickable(false);
            mBikeShedTypeBut.setClickable(false);
            mBrokenRoadYes.setClickable(false);
            mBrokenRoadYNo.setClickable(false);
            mBikeShedBotLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Set here because the onResume requests and submit all depend on it.
        code = BaseApplication.getACache().getAsString("cost_code");
    }

    @OnClick({R2.id.iv_back,R2.id.mBikeShedYes,R2.id.mBikeShedNo,
            R2.id.mBrokenRoadYes,R2.id.mBrokenRoadNo,R2.id.mBikeShedHeightBut,
            R2.id.mBikeShedTypeBut,R2.id.mBikeShedBut})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBikeShedBut) {
            submit();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mBikeShedYes) {
            // Choosing a carport reveals the detail layout; the detail values are kept as they
            // are.
            upDataButUi(true, mBikeShedYes, mBikeShedNo);
            mBikeShedLayout.setVisibility(View.VISIBLE);
            isCarport=1;
        } else if (id == R.id.mBikeShedNo) {
            // Choosing no carport hides the details and resets every detail field and flag to
            // unset, so switching back to yes starts from an empty form and submit sends only code
            // and isCarport=2.
            upDataButUi(false, mBikeShedYes, mBikeShedNo);
            mBikeShedLayout.setVisibility(View.GONE);
            recoverUi(mBrokenRoadYes,mBrokenRoadYNo);
            //清空以下数据
            mBikeShedArea.setText("");
            mBikeShedHeightType.setText("");
            mBikeShedType.setText("");
            type=0;
            isRequireBuild=0;
            isCarport=2;
        } else if (id == R.id.mBrokenRoadYes) {
            upDataButUi(true, mBrokenRoadYes, mBrokenRoadYNo);
            isRequireBuild=1;
        } else if (id == R.id.mBrokenRoadNo) {
            upDataButUi(false, mBrokenRoadYes, mBrokenRoadYNo);
            isRequireBuild=2;
        } else if (id == R.id.mBikeShedHeightBut) {
            // Height options depend on the type, so the request needs a nonzero type id.
            if (type==0){
                ToastUtils.showToast("请先选择车棚类型");
                return;
            }
            queryCarportHeight();
        } else if (id == R.id.mBikeShedTypeBut) {
            showBikeShedTypeDialog();
        }
    }

    /**
     * Replaces both height lists and opens the picker only when the response passes the result
     * check and has at least one entry; otherwise nothing visible happens.
     */
    private void queryCarportHeight(){
        CalculationNetUtils.getInstance().queryCardPortHeight(type)
                .subscribe(new HttpSubscriber<BaseBean<List<DefaultConfigBean.HWBean>>>(this){
                    @Override
                    public void onNext(BaseBean<List<DefaultConfigBean.HWBean>> listBaseBean) {
                        if (CheckStringUtils.getResult(listBaseBean)){
                                List<DefaultConfigBean.HWBean> data = listBaseBean.getData();
                                if (data!=null&&data.size()>0){
                                    cpHeightList.clear();
                                    cpHeightList.addAll(data);
                                    cpHeightListString.clear();
                                    for (DefaultConfigBean.HWBean bean:data){
                                        cpHeightListString.add(bean.value);
                                    }
                                    showBikeShedHeightDialog();
                                }
                        }
                    }
                });
    }

    private void showBikeShedTypeDialog() {
        // cpList stays empty until queryConfig has filled it, so the picker cannot open before the
        // config has loaded.
        if (cpList==null||cpList.size()==0){
            ToastUtils.showToast("请联系技术部门添加配置");
            return;
        }
        pickerView =   DialogUtils.showOptionsPickerDialog(this, "车棚类型", (options1, options2, options3, v) -> {
            mBikeShedType.setText(cpListString.get(options1));
            // A previously chosen height belongs to the old type, so it is cleared only when the
            // id changes; for example, with type 3 set, picking an entry with id 5 clears the
            // height, while picking id 3 again keeps it.
            if (type!=cpList.get(options1).id){
                mBikeShedHeightType.setText("");
            }
            type=cpList.get(options1).id;
        });
        pickerView.setPicker(cpListString);
        pickerView.show();
    }

    private void showBikeShedHeightDialog() {
        if (cpHeightListString==null||cpHeightListString.size()==0){
            ToastUtils.showToast("请联系技术部门添加配置");
            return;
        }
        // The height picker only writes the text; submit later reads that text back as the height
        // value.
        pickerView =   DialogUtils.showOptionsPickerDialog(this, "车棚高度", (options1, options2, options3, v) -> {
            mBikeShedHeightType.setText(cpHeightListString.get(options1));
        });
        pickerView.setPicker(cpHeightListString);
        pickerView.show();
    }

    /**
     * Validation stops at the first missing value, showing a toast and sending no request; the
     * detail fields are checked and set only when isCarport is 1.
     */
    private void submit() {
        CarportBean carportBean=new CarportBean();
        carportBean.setCode(code);
        // Unset because neither button was pressed and no saved record set it.
        if (isCarport==0){
            ToastUtils.showToast("请选择是否有车棚");
            return;
        }
        if (isCarport==1){
            String bikeShedArea = mBikeShedArea.getText().toString().trim();
            if (TextUtils.isEmpty(bikeShedArea)){
                ToastUtils.showToast("请填写车棚面积");
                return;
            }
            carportBean.setArea(bikeShedArea);
            String height = mBikeShedHeightType.getText().toString().trim();
            if (TextUtils.isEmpty(height)){
                ToastUtils.showToast("请选择车棚高度");
                return;
            }
            carportBean.setHeight(height);
            if (type==0){
                ToastUtils.showToast("请选择车棚类型");
                return;
            }
            carportBean.setType(type);
            if (isRequireBuild==0){
                ToastUtils.showToast("请选择是否需要破路施工");
                return;
            }
            carportBean.setIsRequireBuild(isRequireBuild);
        }
        // With isCarport 2 the bean carries only code and this flag.
        carportBean.setIsCarport(isCarport);
        CalculationNetUtils.getInstance().cardPortSubmit(carportBean)
                .subscribe(new HttpSubscriber<BaseBean>(this){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)){
                            ToastUtils.showToast("操作成功");
                            // The screen closes only when the response passes the result check; on
                            // failure it stays open with the entered values.
                            finish();
                        }
                    }
                });
    }

    /**
     * Resets both buttons first so exactly one is highlighted: true highlights first, false
     * highlights second.
     */
    private void upDataButUi(boolean bs, TextView first, TextView second) {
        recoverUi(first, second);//先恢复
        if (bs) {
            first.setTextColor(getResources().getColor(R.color.c0062B2));
            first.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
        } else {
            second.setTextColor(getResources().getColor(R.color.c0062B2));
            second.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
        }
    }

    /*恢复按钮默认背景色*/
    private void recoverUi(TextView first, TextView second) {
        // Also called on its own when "no carport" is chosen, so neither road-construction button
        // stays highlighted.
        first.setTextColor(getResources().getColor(R.color.cCCCCCC));
        second.setTextColor(getResources().getColor(R.color.cCCCCCC));
        first.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        second.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the form is refilled from the server each time the screen comes
        // back, overwriting unsaved edits whenever a saved record is returned.
        queryConfig();
    }

    //获取车棚类型配置
    private void queryConfig(){
        CalculationNetUtils.getInstance().getConfigScheme()
                .subscribe(new HttpSubscriber<BaseBean<DefaultConfigBean>>(){
                    @Override
                    public void onNext(BaseBean<DefaultConfigBean> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)){
                            if (baseBean.getData()!=null){
                                DefaultConfigBean defaultConfigBean=baseBean.getData();
                                // An empty or missing type list keeps whatever options were loaded
                                // before.
                                if (defaultConfigBean.cpList!=null&&defaultConfigBean.cpList.size()>0){
                                    cpList.clear();
                                    cpListString.clear();
                                    cpList.addAll(defaultConfigBean.cpList);
                                    for (DefaultConfigBean.HWBean bean:defaultConfigBean.cpList){
                                        cpListString.add(bean.value);
                                    }
                                }
                                // Chained here so cpList is already filled when the saved type id
                                // is turned into its name; if the config request fails, the saved
                                // carport is not loaded.
                                queryCarport();
                            }
                        }
                    }
                });
    }

    private void queryCarport(){//获取车棚信息
        CalculationNetUtils.getInstance().queryCarport(code)
                .subscribe(new HttpSubscriber<BaseBean<CarportBean>>(this){
                    @Override
                    public void onNext(BaseBean<CarportBean> listBaseBean) {
                        if (CheckStringUtils.getResult(listBaseBean)){
                                CarportBean carportBean=listBaseBean.getData();
                                if (carportBean!=null){
                                    // Any isCarport other than 1, including 0, highlights the No
                                    // button and hides the details.
                                    upDataButUi(carportBean.getIsCarport()==1?true:false,mBikeShedYes,mBikeShedNo);
                                    mBikeShedLayout.setVisibility(carportBean.getIsCarport()==1?View.VISIBLE:View.GONE);
                                    isCarport=carportBean.getIsCarport();
                                    mBikeShedArea.setText(carportBean.getArea());
                                    // An empty saved height leaves the current height text
                                    // unchanged.
                                    if (!TextUtils.isEmpty(carportBean.getHeight())){
                                        mBikeShedHeightType.setText(carportBean.getHeight());
                                    }
                                    type=carportBean.getType();
                                    // The type name and the road-construction choice are restored
                                    // only for a saved type above 0; a saved id missing from
                                    // cpList leaves the type label unchanged.
                                    if (carportBean.getType()>0){
                                        if (cpList!=null&&cpList.size()>0){
                                            for (DefaultConfigBean.HWBean statusBean:cpList){
                                                if (statusBean.id==carportBean.getType()){
                                                    mBikeShedType.setText(statusBean.value);
                                                }
                                            }
                                        }
                                        // Restoring 0 here highlights No while isRequireBuild
                                        // stays 0, so submit still asks for a choice.
                                        upDataButUi(carportBean.getIsRequireBuild()==1?true:false,mBrokenRoadYes,mBrokenRoadYNo);
                                        isRequireBuild=carportBean.getIsRequireBuild();
                                    }
                                }
                        }
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Draws the status bar in solid white rather than translucent.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the last picker reference when the screen is destroyed.
        pickerView =null;
    }
}
