/*
 * Collects roof, financing and electricity-usage inputs for a power-station income estimate and
 * submits them in two network rounds. A click on the measure button runs toCalculateInstalld,
 * which checks a subset of the fields and requests an installed value from the server. The
 * returned string is shown in an InstalledDialog, and the dialog's callback passes a value to
 * toMeasureIncome, which checks the full set of fields and requests the income result. A
 * successful result is serialized with Gson and opened in MeasureResultActivity. Choices made in
 * the recycler lists, the spinners and the map screen are kept in fields that both requests read.
 */
package com.obbetia.cwagent.ui.measurement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.dialog.AddressSelectDialog;
import com.obbetia.cwagent.utils.Constant;
import com.obbetia.cwagent.view.InstalledDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.CalculateInstalledBean;
import com.obbetia.sharedlibrary.bean.MeastureResultBean;
import com.obbetia.sharedlibrary.bean.MeatureBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeMeasurementActivity extends BaseActivity {

    @BindView(R.id.bt_measure)
    Button btMeasure;
    @BindView(R.id.electric_recycler)
    RecyclerView electricRecycler;
    @BindView(R.id.et_flat_section)
    EditText etFlatSection;
    @BindView(R.id.et_input_all_electric)
    EditText etInputAllElectric;
    @BindView(R.id.et_input_caigang_area)
    EditText etInputCaigangArea;
    @BindView(R.id.et_input_hun_area)
    EditText etInputHunArea;
    @BindView(R.id.et_input_rate)
    EditText etInputRate;
    @BindView(R.id.et_input_shoufu)
    EditText etInputShoufu;
    @BindView(R.id.et_peak)
    EditText etPeak;
    @BindView(R.id.et_tip)
    EditText etTip;
    @BindView(R.id.et_valley_end)
    EditText etValleyEnd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.recyclerView_house_top_type)
    RecyclerView recyclerViewHouseTopType;
    @BindView(R.id.recyclerView_house_type)
    RecyclerView recyclerViewHouseType;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.slop_spinner)
    Spinner slopSpinner;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_hun)
    LinearLayout llHun;
    @BindView(R.id.ll_caigang)
    LinearLayout llCaigang;
    @BindView(R.id.ll_peri_number)
    LinearLayout llPeriNumber;
    @BindView(R.id.ll_rate_content)
    LinearLayout ll_rate_content;

    /**
     * Roof type sent as roofType: 0 until the user taps an item, then list position plus one. The
     * value 0 is what toCalculateInstalld rejects.
     */
    private int houseType;

    private ArrayList<SelectTypeBean> mHouseTopType;
    private SelectFactoryTopTypeAdapter houseTopTypeAdapter;

    private ArrayList<SelectTypeBean> mElectricType;
    private SelectFactoryTopTypeAdapter electricTypeAdapter;
    /**
     * Power model sent as powerModel: list position plus one. It stays 0 if nothing is tapped, and
     * neither request checks it.
     */
    private int electricType;
    private InstalledDialog contactDialog;
    private AddressSelectDialog addressSelectDialog;
    /**
     * Location picked on SearchMapActivity, or null if none was returned. When null, both requests
     * leave the area codes and coordinates unset.
     */
    private PoiItem addressModel;
    /**
     * Selects the model field and whether the down-payment, loan-year and rate inputs apply. It
     * defaults to 1 and is replaced by the "bpId" intent extra when that extra is present.
     */
    private int buildType=1;
    /**
     * Incline value sent as inclineType. It is set from the slope spinner position through a fixed
     * table, and the first position gives 0.
     */
    private int slopType=0;
    @BindView(R.id.tv_select_address)
    TextView selectAddress;
    @BindView(R.id.ll_shoufu)
    LinearLayout llShoufu;
    @BindView(R.id.year_spinner)
    Spinner yearSpinner;
    @BindView(R.id.et_input_rongliang)
    EditText etInputRongliang;
    /**
     * Loan term in years, always the year spinner position plus one, so it matches the label
     * shown. It is sent only when buildType is 1.
     */
    private int loanYear=1;
    /**
     * Request code that SearchMapActivity is launched with; onActivityResult accepts results only
     * under this code.
     */
    private final int MAP_RESULT = 10000;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_income_measurement);
        tvTitle.setText("电站收益测算");
        // A non-empty but non-numeric extra would make Integer.parseInt throw here. A missing or
        // empty extra keeps the default of 1.
        String type=getIntent().getStringExtra("bpId");
        if(!TextUtils.isEmpty(type)){
            buildType=Integer.parseInt(type);
        }
        // The measure button is marked selected and clickable from the start, so a measurement can
        // be tried before any field is filled in. Validation then happens on click.
        btMeasure.setSelected(true);
        btMeasure.setClickable(true);
        initSpinner();
        initRecyclerView();
        // The rate section is shown only for model 1, the same condition under which
        // toMeasureIncome reads etInputRate; for other models the rate is sent as "0".
        if(buildType==1){
            ll_rate_content.setVisibility(View.VISIBLE);
        }else{
            ll_rate_content.setVisibility(View.GONE);
        }
        // The same input helper is applied to the rate, the four usage-ratio fields and both
        // roof-area fields. The total-usage, down-payment and capacity fields are left out.
        EditTextUtil.afterDotTwo(etInputRate);
        EditTextUtil.afterDotTwo(etPeak);
        EditTextUtil.afterDotTwo(etFlatSection);
        EditTextUtil.afterDotTwo(etValleyEnd);
        EditTextUtil.afterDotTwo(etTip);
        EditTextUtil.afterDotTwo(etInputCaigangArea);
        EditTextUtil.afterDotTwo(etInputHunArea);
    }

    /**
     * Builds the two single-choice lists from the title arrays in Constant. Each list gets its own
     * adapter whose click callback updates a type field and redraws the list.
     */
    private void initRecyclerView() {
        mHouseTopType = new ArrayList<>();
        for (int i = 0; i < Constant.MEASURE_HOUSE_TOP_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = Constant.MEASURE_HOUSE_TOP_TYPE[i];
            mHouseTopType.add(selectTypeBean);
        }

        // On a tap, the type becomes position plus one, so the first item gives 1. Every item's
        // isSelect flag is rewritten so that only the tapped one stays true.
        houseTopTypeAdapter = new SelectFactoryTopTypeAdapter(this, (item, position) -> {
            houseType = position + 1;
            for (int i = 0; i < mHouseTopType.size(); i++) {
                if (position == i) {
                    mHouseTopType.get(i).isSelect = true;
                } else {
                    mHouseTopType.get(i).isSelect = false;
                }
            }
            houseTopTypeAdapter.refresh(mHouseTopType);
            // Shows only the area fields the chosen roof type needs. Type 1 shows the steel-roof
            // area (llCaigang), type 2 the concrete area (llHun), and type 3 shows both with the
            // divider line between them. These match the fields toCalculateInstalld requires for
            // each type.
            switch (houseType){
                case 1:
                    llHun.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    llCaigang.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    llHun.setVisibility(View.VISIBLE);
                    llCaigang.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    break;
                case 3:
                    llHun.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    llCaigang.setVisibility(View.VISIBLE);
                    break;
            }
        });
        recyclerViewHouseType.setAdapter(houseTopTypeAdapter);
        houseTopTypeAdapter.refresh(mHouseTopType);

        // The power-model options are laid out two per row.
        electricRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mElectricType = new ArrayList<>();
        for (int i = 0; i < Constant.MEASTURE_ELECTRIC_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = Constant.MEASTURE_ELECTRIC_TYPE[i];
            mElectricType.add(selectTypeBean);
        }
        // Same single-select pattern as the roof list. The difference is that electricType only
        // changes the value sent, not which fields are visible.
        electricTypeAdapter = new SelectFactoryTopTypeAdapter(this, (item, position) -> {
            electricType = position + 1;
            for (int i = 0; i < mElectricType.size(); i++) {
                if (position == i) {
                    mElectricType.get(i).isSelect = true;
                } else {
                    mElectricType.get(i).isSelect = false;
                }
            }
            electricTypeAdapter.refresh(mElectricType);
        });
        electricRecycler.setAdapter(electricTypeAdapter);
        electricTypeAdapter.refresh(mElectricType);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Makes the status bar transparent and offsets the title bar (rlTitle) beneath it.
        StatusBarUtil.setTranslucentForImageView(this, getResources().getColor(R.color.transparent), rlTitle);
    }
    @Override
    protected void initData() {

    }

    private void initSpinner() {
        slopSpinner.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        slopSpinner.setDropDownHorizontalOffset(40);
        // The spinner gets its own copy of the slope titles, so the adapter never holds the shared
        // Constant array itself.
        String[] slop=new String[Constant.MEASTURE_SLOPE_TYPE.length ];
        System.arraycopy(Constant.MEASTURE_SLOPE_TYPE, 0,slop ,0
                ,Constant.MEASTURE_SLOPE_TYPE.length);
        ArrayAdapter<String > slopAdapter =new ArrayAdapter(
                this,R.layout.item_select, slop);
        slopAdapter.setDropDownViewResource(R.layout.item_select);
        slopSpinner.setAdapter(slopAdapter);
        slopSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps each spinner position to the incline value sent to the server; for example,
                // position 2 gives 5. Any position beyond 3 leaves slopType at its previous value.
                switch (position){
                    case 0:
                        slopType=0;
                        break;
                    case 1:
                        slopType=3;
                        break;
                    case 2:
                        slopType=5;
                        break;
                    case 3:
                        slopType=20;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        yearSpinner.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        yearSpinner.setDropDownVerticalOffset(40);
        // Builds the labels "1" through "15" for the loan-term spinner, so loanYear ranges from 1
        // to 15.
        String[] year=new String[15 ];
        for(int i=0; i<15; i++){
            year[i] = String.valueOf(i+1);
        }
        ArrayAdapter<String > yearAdapter =new ArrayAdapter(
                this,R.layout.item_select, year);
        yearAdapter.setDropDownViewResource(R.layout.item_select);
        yearSpinner.setAdapter(yearAdapter);
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loanYear=position+1;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * First request. It checks the roof type and its area fields, the down payment (model 1 only),
     * the annual usage, and the peak and flat ratios, in that order. The first empty field shows a
     * toast and stops the request before anything is sent.
     */
    private void toCalculateInstalld(){
        CalculateInstalledBean measureBean=new CalculateInstalledBean();
        // The location is optional here. The area codes and coordinates are copied only when a
        // point was chosen, and coordinates are turned into strings by concatenation, so a
        // longitude of 116.4 becomes "116.4".
        if(addressModel!=null){

            measureBean.area1 = addressModel.getProvinceCode();
            measureBean.area2 = addressModel.getCityCode();
            measureBean.area3 = addressModel.getAdCode();
            if(addressModel.getLatLonPoint()!=null){
                measureBean.longitude = addressModel.getLatLonPoint().getLongitude()+"";
                measureBean.latitude = addressModel.getLatLonPoint().getLatitude()+"";
            }

        }
        if(houseType==0){
            ToastUtils.showToast("请选择屋顶类型");
            return;
        }
        measureBean.roofType = houseType;
        // Each roof type requires the fields its layout shows. For example, type 3 needs both
        // areas, checking the steel area first.
        switch (houseType){
            case 1:
                if(TextUtils.isEmpty(etInputCaigangArea.getText())){
                    ToastUtils.showToast("请输入彩钢屋顶面积");
                    return;
                }
                measureBean.cgRoofArea = etInputCaigangArea.getText().toString();
                break;
            case 2:
                if(TextUtils.isEmpty(etInputHunArea.getText())){
                    ToastUtils.showToast("请输入混凝土屋顶面积");
                    return;
                }
                measureBean.hntRoofArea = etInputHunArea.getText().toString(); break;
            case 3:
                if(TextUtils.isEmpty(etInputCaigangArea.getText())){
                    ToastUtils.showToast("请输入彩钢屋顶面积");
                    return;
                }if(TextUtils.isEmpty(etInputHunArea.getText())){
                    ToastUtils.showToast("请输入混凝土屋顶面积");
                    return;
                }
                measureBean.cgRoofArea = etInputCaigangArea.getText().toString();
                measureBean.hntRoofArea = etInputHunArea.getText().toString();
                break;
        }
        measureBean.model = buildType;
        if(buildType==1){
            if(TextUtils.isEmpty(etInputShoufu.getText().toString())){
            ToastUtils.showToast("请输入首付比例"); return; }
            measureBean.paymentRatio = etInputShoufu.getText().toString();
            measureBean.loanYear = loanYear;
        }
        measureBean.powerModel = electricType;
        if(TextUtils.isEmpty(etInputAllElectric.getText().toString())){
            ToastUtils.showToast("请输入全年用电量"); return; }
        measureBean.powerEntAnnumCount = etInputAllElectric.getText().toString();
        if(TextUtils.isEmpty(etPeak.getText().toString())){
            ToastUtils.showToast("请输入高峰百分比"); return;  }
        measureBean.powerRatio1 = etPeak.getText().toString();
        if(TextUtils.isEmpty(etFlatSection.getText().toString())){
            ToastUtils.showToast("请输入平段百分比"); return; }
        measureBean.powerRatio2 = etFlatSection.getText().toString();
        // Only a response that passes CheckStringUtils and carries non-null data opens the dialog.
        // The soft keyboard and auto-focus are turned off, and the dialog's result is passed
        // straight to toMeasureIncome.
        NetUtils.getInstance().toGetInstalled(measureBean).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> baseBean) {
                if(CheckStringUtils.getResult(baseBean)){
                    if(baseBean.getData()!=null){
                        contactDialog = new InstalledDialog(IncomeMeasurementActivity.this,
                                baseBean.getData(), (installed) -> {
                            toMeasureIncome(installed);
                        });
                        new XPopup.Builder(IncomeMeasurementActivity.this)
                                .autoOpenSoftInput(false)
                                .autoFocusEditText(false)
                                .asCustom(contactDialog)
                                .show();
                    }

                }
            }
        });
    }
    /**
     * Second request. It takes the installed value from the dialog and repeats most of the checks,
     * adding the valley and tip ratios. Both roof-area fields are sent whatever the roof type, so
     * an unused one goes as an empty string.
     */
    private void toMeasureIncome(String installed){
        MeatureBean measureBean=new  MeatureBean();
        if(addressModel!=null){
            measureBean.area1 = addressModel.getProvinceCode();
            measureBean.area2 = addressModel.getCityCode();
            measureBean.area3 = addressModel.getAdCode();
            if(addressModel.getLatLonPoint()!=null){
                measureBean.longitude = addressModel.getLatLonPoint().getLongitude()+"";
                measureBean.latitude = addressModel.getLatLonPoint().getLatitude()+"";
            }

        }
        measureBean.installed = installed;
        measureBean.inclineType = slopType;
        measureBean.roofType = houseType;
        measureBean.cgRoofArea = etInputCaigangArea.getText().toString();
        measureBean.hntRoofArea = etInputHunArea.getText().toString();
        measureBean.model = buildType;
        // For model 1 the rate field is sent as typed and is not checked for emptiness. Every
        // other model sends the fixed string "0".
        if(buildType==1){
            if(TextUtils.isEmpty(etInputShoufu.getText().toString())){
                ToastUtils.showToast("请输入首付比例"); return;
            }
            measureBean.paymentRatio = etInputShoufu.getText().toString();
            measureBean.loanYear = loanYear;
            measureBean.rate = etInputRate.getText().toString();
        } else {
            measureBean.rate = "0";
        }
        measureBean.powerModel = electricType;
        if(TextUtils.isEmpty(etInputAllElectric.getText().toString())){
            ToastUtils.showToast("请输入全年用电量"); return; }
        measureBean.powerEntAnnumCount = etInputAllElectric.getText().toString();
        if(TextUtils.isEmpty(etPeak.getText().toString())){
            ToastUtils.showToast("请输入高峰百分比"); return;  }
        measureBean.powerRatio1 = etPeak.getText().toString();
        if(TextUtils.isEmpty(etFlatSection.getText().toString())){
            ToastUtils.showToast("请输入平段百分比"); return; }
        measureBean.powerRatio2 = etFlatSection.getText().toString();
        if(TextUtils.isEmpty(etValleyEnd.getText().toString())){
            ToastUtils.showToast("请输入谷段百分比"); return; }
        measureBean.powerRatio3 = etValleyEnd.getText().toString();
        if(TextUtils.isEmpty(etTip.getText().toString())){
            ToastUtils.showToast("请输入尖段百分比"); return; }
        measureBean.powerRatio4 = etTip.getText().toString();
        // The result object is passed to the next screen as a JSON string, not as a Parcelable;
        // MeasureResultActivity reads it under the "meastureresult" key.
        NetUtils.getInstance().toMeasture(measureBean).subscribe(new HttpSubscriber<BaseBean<MeastureResultBean>>(this) {
            @Override
            public void onNext(BaseBean<MeastureResultBean> meastureResultBeanBaseBean) {
                if(CheckStringUtils.getResult(meastureResultBeanBaseBean)){
                    if(meastureResultBeanBaseBean.getData()!=null){
                        Bundle bundle=new Bundle();
                        bundle.putString("meastureresult",new Gson().toJson(meastureResultBeanBaseBean.getData()));
                        JumperUtils.JumpTo(IncomeMeasurementActivity.this,MeasureResultActivity.class,bundle);
                    }

                }
            }
        });
    }

    @OnClick({R.id.bt_measure, R.id.iv_back,R.id.tv_select_address
            })
    public void onViewClicked(View view) {
        // The measure button starts the two-step request chain. The address label opens the map
        // search, whose answer comes back through onActivityResult.
        switch (view.getId()) {
            case R.id.bt_measure:
                toCalculateInstalld();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_address:
                JumperUtils.JumpToForResult(this, SearchMapActivity.class,MAP_RESULT);
                break;

        }
    }

    @Override
    public void ondestroy() {
        super.ondestroy();
        if (contactDialog != null) {
            if (contactDialog.isShow()) {
                contactDialog.dismiss();
            }
            contactDialog = null;
        }

        if (addressSelectDialog != null) {
            if (addressSelectDialog.isShowing()) {
                addressSelectDialog.dismiss();
            }
            addressSelectDialog = null;
        }
        mElectricType=null;
        mHouseTopType=null;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onfinish(EventBusTag bus) {
        if (bus != null) {
            if (!TextUtils.isEmpty(bus.FINISH_ACTIVITY)) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any result under MAP_RESULT that carries a "modelDesc"
        // extra replaces addressModel.
        if (requestCode == MAP_RESULT && data != null) {
            if (data.getExtras() != null && data.getExtras().get("modelDesc") != null) {
                addressModel = (PoiItem) data.getExtras().get("modelDesc");
                if (addressModel != null) {
                    // The label joins province, city, district and place title with no separator,
                    // and skips empty parts. For example, a missing city name simply drops out of
                    // the label.
                    selectAddress.setText((TextUtils.isEmpty(addressModel.getProvinceName()) ? "" : addressModel.getProvinceName()) + (TextUtils
                            .isEmpty(addressModel.getCityName()) ? "" : addressModel.getCityName()) + (TextUtils.isEmpty(addressModel.getAdName())?
                            "" : addressModel.getAdName())+(TextUtils.isEmpty(addressModel.getTitle())?
                            "" : addressModel.getTitle()));
                }
            }
        }
    }
}
