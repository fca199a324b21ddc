/*
 * Collects and submits a franchise application. On start it loads any saved application from the
 * server into the form. The user then edits text fields, picks a company address and agent regions
 * in an AddressSelectDialog, picks banks and branches on other screens, and uploads three
 * certificate photos. State shared between handlers sits in `model` and in int flags (isSKR,
 * pattern, hasQualification, hasAbility, hasOther), addressCode and addressList. Radio listeners,
 * click handlers and onActivityResult write that state; toSubmit copies the text fields into
 * `model`, validates them in a fixed order and posts the result.
 */
package com.obbetia.cwagent.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.adapter.SelectAgentAreaAdapter;
import com.obbetia.cwagent.ui.dialog.AddressSelectDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.FranchiseApplyBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DateUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 加盟信息填写
 */
public class CompanyInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radiobt1)
    RadioButton radiobt1;
    @BindView(R.id.radiobt2)
    RadioButton radiobt2;
    @BindView(R.id.model_radioGroup)
    RadioGroup modelRadioGroup;
    @BindView(R.id.ll_info1)
    LinearLayout llInfo1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_upload1)
    ImageView ivUpload1;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.iv_upload2)
    ImageView ivUpload2;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.iv_upload3)
    ImageView ivUpload3;
    @BindView(R.id.iv_delete3)
    ImageView ivDelete3;
    @BindView(R.id.et_companyName)
    EditText etCompanyName;
    @BindView(R.id.et_lpName)
    EditText etLpName;
    @BindView(R.id.et_lpNum)
    EditText etLpNum;
    @BindView(R.id.et_lpPhone)
    EditText etLpPhone;
    @BindView(R.id.et_nsNum)
    EditText etNsNum;
    @BindView(R.id.ll_skr)
    LinearLayout llSkr;
    @BindView(R.id.et_skrName)
    EditText etSkrName;
    @BindView(R.id.et_skrPhone)
    EditText etSkrPhone;
    @BindView(R.id.et_skrNum)
    EditText etSkrNum;
    @BindView(R.id.et_jsCompanyName)
    EditText etJsCompanyName;
    @BindView(R.id.et_bankName)
    EditText etBankName;
    @BindView(R.id.et_bankDetail)
    EditText etBankDetail;
    @BindView(R.id.et_bankNum)
    EditText etBankNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    /**
     * Single request object for the whole screen. Photo URIs and bank ids are written here
     * directly by the upload, delete, load and result handlers. Text fields are copied in only by
     * toSubmit. So an empty photo field here is what decides both "open picker instead of preview"
     * and the upload check at submit.
     */
    FranchiseApplyBean model = new FranchiseApplyBean();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Scratch bundle for the sub-branch pickers; a new one is built on each click, so no biId from
     * an earlier click carries over.
     */
    private Bundle bundle;
    /**
     * 1 while rb_yes is checked, 2 while rb_no is checked. With 2, llSkr is shown and toSubmit
     * requires the actual-controller name and phone. Sent as model.isAc.
     */
    private int isSKR = 1;
    /**
     * 1 for radiobt1, 2 for any other checked id in modelRadioGroup; sent as model.pattern. Stays
     * 1 if the user never touches the group.
     */
    private int pattern = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_company_info);
        tvTitle.setText("提交加盟信息");
        // The filter gets a limit of 40 and the message to show; the same pattern with 100 is used
        // for the branch field below.
        InputFilter[] filters = {new TextContentFilter(40, "公司名称输入不能超过40个字符")};
        etCompanyName.setFilters(filters);
        InputFilter[] filters1 = {new TextContentFilter(100, "开户行支行输入不能超过100个字符")};
        etBankDetail.setFilters(filters1);
        // expandUi treats the selected state as "expanded", so marking these titles selected means
        // the first tap on them collapses their sections.
        tvTitle1.setSelected(true);
        tvTitle2.setSelected(true);
        tvNext.setSelected(true);
        // Keeps isSKR in step with the visible choice, so toSubmit can decide from the flag alone
        // whether the llSkr fields are required.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_no) {
                llSkr.setVisibility(View.VISIBLE);
                isSKR = 2;
            } else {
                llSkr.setVisibility(View.GONE);
                isSKR = 1;
            }
        });
        // The branch field stays locked until a bank is returned for RESULT_BANK_CODE, because the
        // branch picker needs that bank's id to list branches.
        etBankDetail.setEnabled(false);//先禁止
        etBankDetail.setClickable(false);
        // Created eagerly here, yet selectDialog and the address click still null-check it before
        // use.
        addressSelectDialog = new AddressSelectDialog(this);
        initAgentArea();
    }

    /**
     * Wires the region adapter's callbacks to addressList and maps each of the four radio groups
     * onto its int flag (1 for the "yes"/first button, 2 for anything else).
     */
    private void initAgentArea() {
        selectAgentAreaAdapter = new SelectAgentAreaAdapter(this, new SelectAgentAreaAdapter.SelectAgentRegionListener() {
            @Override
            public void onSelectRegion(int position) {
                // position is the row index in addressList; selectDialog writes the chosen region
                // back into that slot.
                selectDialog(position);
            }

            @Override
            public void remove(int position) {
                // Removes from the list first, then refresh hands the shortened list to the
                // adapter so rows and indexes stay aligned.
                addressList.remove(position);
                selectAgentAreaAdapter.refresh(addressList);
            }
        });
        recyclerView.setAdapter(selectAgentAreaAdapter);
        modelRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobt1) {
                pattern = 1;
            } else {
                pattern = 2;
            }
        });
        // hasQualification, hasAbility and hasOther start at 1, so a group left untouched submits
        // 1.
        radioGroupQualification.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobt_qual_yes) {
                hasQualification = 1;
            } else {
                hasQualification = 2;
            }
        });
        radioGroupAbility.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobt_ability_yes) {
                hasAbility = 1;
            } else {
                hasAbility = 2;
            }
        });
        radioGroupOther.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobt_other_yes) {
                hasOther = 1;
            } else {
                hasOther = 2;
            }
        });
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    @BindView(R.id.radioGroup_ability)
    RadioGroup radioGroupAbility;
    @BindView(R.id.radioGroup_other)
    RadioGroup radioGroupOther;
    @BindView(R.id.radiobt_ability_yes)
    RadioButton radiobtAbilityYes;
    @BindView(R.id.radiobt_ability_no)
    RadioButton radiobtAbilityNo;

    /**
     * Rebuilt on every tap of the year field, so each picker gets a fresh callback bound to
     * etExperienceTime.
     */
    private TimePickerView pvTime;

    @BindView(R.id.et_experience_time)
    EditText etExperienceTime;
    @BindView(R.id.radioGroup_qualification)
    RadioGroup radioGroupQualification;
    @BindView(R.id.radiobt_qual_yes)
    RadioButton radiobtQualYes;
    @BindView(R.id.radiobt_qual_no)
    RadioButton radiobtQualNo;
    @BindView(R.id.tv_title0)
    TextView tvTitle0;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.radiobt_other_no)
    RadioButton radiobtOtherNo;
    @BindView(R.id.radiobt_other_yes)
    RadioButton radiobtOtherYes;
    @BindView(R.id.iv_model_a)
    ImageView ivModelA;
    @BindView(R.id.iv_model_b)
    ImageView ivModelB;
    private SelectAgentAreaAdapter selectAgentAreaAdapter;
    private AddressSelectDialog addressSelectDialog;

    /**
     * Opens the shared AddressSelectDialog for one agent-region row. It replaces the dialog's
     * dismiss listener with one that writes into addressList. That is why the company-address
     * click sets its own listener again before every show.
     */
    private void selectDialog(int position) {
        if (addressSelectDialog == null) {
            addressSelectDialog = new AddressSelectDialog(this);
        }
        addressSelectDialog.show();
        addressSelectDialog.setTitile("代理商区域选择", "确定");
        addressSelectDialog.setOnViewDissmiss((s, code) -> {
            // Drops the result if the row was removed while the dialog was open. Example: the list
            // shrinks from 3 to 2 entries while position is 2, so 2 <= 2 returns without writing.
            if (addressList == null || addressList.size() <= position) {
                return;
            }
            // Overwrites the "" placeholder added by iv_add_area with the chosen display text s.
            // The code argument is ignored, so regions are submitted as display strings.
            addressList.set(position, s);
            selectAgentAreaAdapter.refresh(addressList);

        });
    }

    /**
     * Fetches the saved application and fills the form and `model`. Nothing happens unless
     * CheckStringUtils.getResult accepts the response and its data is non-null; in that case the
     * form keeps its empty fields and default flags.
     */
    private void getInfoData() {
        NetUtils.getInstance().getPartnerInfoDetail().subscribe(new HttpSubscriber<BaseBean<FranchiseApplyBean.FranchiseApplyDataBean>>() {
            @Override
            public void onNext(BaseBean<FranchiseApplyBean.FranchiseApplyDataBean> o) {
                if (CheckStringUtils.getResult(o) && o.getData() != null) {
                    FranchiseApplyBean.FranchiseApplyDataBean dataBean = o.getData();
                    // The isEmpty ternaries turn null into "", so no field shows the text "null".
                    etCompanyName.setText(TextUtils.isEmpty(dataBean.name) ? "" : dataBean.name);
                    etLpName.setText(TextUtils.isEmpty(dataBean.lpName) ? "" : dataBean.lpName);
                    etLpNum.setText(TextUtils.isEmpty(dataBean.lpIdCard) ? "" : dataBean.lpIdCard);
                    etLpPhone.setText(TextUtils.isEmpty(dataBean.lpPhone) ? "" : dataBean.lpPhone);
                    etNsNum.setText(TextUtils.isEmpty(dataBean.taxpayerNum) ? "" : dataBean.taxpayerNum);
                    etJsCompanyName.setText(TextUtils.isEmpty(dataBean.settlementOrgName) ? "" : dataBean.settlementOrgName);
                    etBankName.setText(TextUtils.isEmpty(dataBean.openBankName) ? "" : dataBean.openBankName);
                    etBankDetail.setText(TextUtils.isEmpty(dataBean.openBank) ? "" : dataBean.openBank);
                    etBankNum.setText(TextUtils.isEmpty(dataBean.openAccount) ? "" : dataBean.openAccount);
                    // The bank ids are not visible in any text field, so they go straight into
                    // `model`. toSubmit checks openBankId, so a loaded application passes that
                    // check without the user picking the bank again.
                    model.openBankId = dataBean.openBankId;
                    model.openBankCnaps = dataBean.openBankCnaps;

                    etKaipiaoName.setText(TextUtils.isEmpty(dataBean.invoiceOrgName) ? "" : dataBean.invoiceOrgName);
                    etKaipiaoBankName.setText(TextUtils.isEmpty(dataBean.invoiceBankName) ? "" : dataBean.invoiceBankName);
                    etKaipiaoBankNum.setText(TextUtils.isEmpty(dataBean.invoiceAccount) ? "" : dataBean.invoiceAccount);

                    etKaipiaoBankDetail.setText(dataBean.invoiceBank);
                    model.invoiceBank = dataBean.invoiceBank;
                    model.invoiceBankId = dataBean.invoiceBankId;
                    // Any value other than 1, including 0, checks rb_no, and isSKR follows the check.
                    if (dataBean.isAc == 1) {
                        radioGroup.check(rbYes.getId());
                    } else {
                        radioGroup.check(rbNo.getId());
                    }
                    // Set directly instead of relying on the radio listener, so isSKR matches the
                    // checked button whether or not the listener fires during loading.
                    isSKR = dataBean.isAc == 1 ? 1 : 2;
                    // The actual-controller fields are filled only for exactly 2. A value such as
                    // 0 still checks rb_no, but leaves these fields blank.
                    if (dataBean.isAc == 2) {//非本人
                        etSkrName.setText(TextUtils.isEmpty(dataBean.acName) ? "" : dataBean.acName);
                        etSkrPhone.setText(TextUtils.isEmpty(dataBean.acPhone) ? "" : dataBean.acPhone);
                        etSkrNum.setText(TextUtils.isEmpty(dataBean.acIdCard) ? "" : dataBean.acIdCard);

                    }
                    // The label is shown only when all three names are present, joined as
                    // province-city-district.
                    if (!TextUtils.isEmpty(dataBean.provinceName) && !TextUtils.isEmpty(dataBean.cityName) && !TextUtils.isEmpty(dataBean.districtName)) {
                        tvSelectAddress.setText(dataBean.provinceName + "-" + dataBean.cityName + "-" + dataBean.districtName);
                    }
                    if (!TextUtils.isEmpty(dataBean.province) && !TextUtils.isEmpty(dataBean.city) && !TextUtils.isEmpty(dataBean.district)) {
                        // Codes are joined with "-", in the form toSubmit expects. For example
                        // "a", "b", "c" becomes "a-b-c", which splits back into 3 parts there.
                        addressCode = dataBean.province + "-" + dataBean.city + "-" + dataBean.district;
                    }
                    if (!TextUtils.isEmpty(dataBean.address)) {
                        etAddress.setText(dataBean.address);
                    }
                    // A photo counts as present only when both the bean and its originalUri are
                    // non-null. The URI is stored in `model` so the upload check passes and
                    // tapping the image opens the preview instead of the picker.
                    if (dataBean.businessLicensePic != null && dataBean.businessLicensePic.originalUri != null) {
                        GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, dataBean.businessLicensePic.originalUri, ivUpload1);
                        ivDelete1.setVisibility(View.VISIBLE);
                        model.businessLicensePic = dataBean.businessLicensePic.originalUri;
                    } else {
                        ivUpload1.setImageResource(R.mipmap.ic_upload_img_add);//如果没上传,默认是加号按钮
                        ivDelete1.setVisibility(View.GONE);
                    }
                    if (dataBean.openingPermitPic != null && dataBean.openingPermitPic.originalUri != null) {
                        GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, dataBean.openingPermitPic.originalUri, ivUpload2);
                        ivDelete2.setVisibility(View.VISIBLE);
                        model.openingPermitPic = dataBean.openingPermitPic.originalUri;
                    } else {
                        ivUpload2.setImageResource(R.mipmap.ic_upload_img_add);
                        ivDelete2.setVisibility(View.GONE);
                    }
                    if (dataBean.taxpayerPic != null && dataBean.taxpayerPic.originalUri != null) {
                        GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, dataBean.taxpayerPic.originalUri, ivUpload3);
                        ivDelete3.setVisibility(View.VISIBLE);
                        model.taxpayerPic = dataBean.taxpayerPic.originalUri;
                    } else {
                        ivUpload3.setImageResource(R.mipmap.ic_upload_img_add);
                        ivDelete3.setVisibility(View.GONE);
                    }
                    //模式
                    if (dataBean.pattern == 1) {
                        modelRadioGroup.check(radiobt1.getId());
                    } else if (dataBean.pattern == 2) {
                        modelRadioGroup.check(radiobt2.getId());
                    }
                    // 0 is taken as unset and becomes 1. Any other value is kept as-is, so a value
                    // such as 3 is submitted even though neither button is checked. The three
                    // flags below follow the same rule.
                    pattern = dataBean.pattern == 0 ? 1 : dataBean.pattern;


                    if (dataBean.isQualify == 1) {
                        radioGroupQualification.check(radiobtQualYes.getId());
                    } else if (dataBean.isQualify == 2) {
                        radioGroupQualification.check(radiobtQualNo.getId());
                    }
                    hasQualification = dataBean.isQualify == 0 ? 1 : dataBean.isQualify;
                    if (dataBean.isBuild == 1) {
                        radioGroupAbility.check(radiobtAbilityYes.getId());
                    } else if (dataBean.isBuild == 2) {
                        radioGroupAbility.check(radiobtAbilityNo.getId());
                    }
                    hasAbility = dataBean.isBuild == 0 ? 1 : dataBean.isBuild;

                    if (dataBean.isExtra == 1) {
                        radioGroupOther.check(radiobtOtherYes.getId());
                    } else if (dataBean.isExtra == 2) {
                        radioGroupOther.check(radiobtOtherNo.getId());
                    }
                    hasOther = dataBean.isExtra == 0 ? 1 : dataBean.isExtra;
                    etExperienceTime.setText(!TextUtils.isEmpty(dataBean.startDate) ? dataBean.startDate : "");
                }
            }
        });
    }


    /**
     * Copies the form into `model` first, then validates. Each failed check shows a toast and
     * returns, so `model` keeps the copied values even when nothing is sent. The order of the
     * checks decides which message the user sees first when several fields are missing.
     */
    private void toSubmit() {
        model.pattern = pattern;
        model.name = etCompanyName.getText().toString();
        model.lpName = etLpName.getText().toString();
        model.lpIdCard = etLpNum.getText().toString();
        model.lpPhone = etLpPhone.getText().toString();
        model.taxpayerNum = etNsNum.getText().toString();
        model.isAc = isSKR;
        model.settlementOrgName = etJsCompanyName.getText().toString();
        model.openBank = etBankDetail.getText().toString();
        model.openAccount = etBankNum.getText().toString();
        model.isQualify = hasQualification;
        model.isBuild = hasAbility;
        model.isExtra = hasOther;
        model.startDate = etExperienceTime.getText().toString();

        if (TextUtils.isEmpty(model.name)) {
            ToastUtils.showToastOnly("公司名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(model.lpName)) {
            ToastUtils.showToastOnly("请输入法人姓名");
            return;
        }
        if (TextUtils.isEmpty(model.lpPhone)) {
            ToastUtils.showToastOnly("请输入法人手机号");
            return;
        }
        //非本人显示实控人信息
        if (isSKR == 2) {
            if (TextUtils.isEmpty(etSkrName.getText().toString())) {
                ToastUtils.showToastOnly("请输入实控人姓名");
                return;
            }
            if (TextUtils.isEmpty(etSkrPhone.getText().toString())) {
                ToastUtils.showToastOnly("请输入实控人手机号");
                return;
            }
            // The actual-controller values are written to `model` only when isSKR is 2 and both
            // required fields passed. The ID number is copied without any check.
            model.acName = etSkrName.getText().toString();
            model.acPhone = etSkrPhone.getText().toString();
            model.acIdCard = etSkrNum.getText().toString();
        }
        // addressCode is set only by loading saved data or by the company-address dialog, never by
        // typing.
        if (TextUtils.isEmpty(addressCode)) {
            ToastUtils.showToast("请选择公司地址");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtils.showToast("请输入公司详细地址");
            return;
        }
        if (!TextUtils.isEmpty(addressCode)) {
            // Province, city and district are written only when the code splits into exactly 3
            // parts. Otherwise the earlier values in `model` are left unchanged.
            String[] codes = addressCode.split("-");
            if (codes.length == 3) {
                model.province = codes[0];
                model.city = codes[1];
                model.district = codes[2];
            }
        }
        model.address = etAddress.getText().toString();
        // The photos are checked against `model`, not the ImageViews, because deleting a photo
        // clears the model field to "".
        if (TextUtils.isEmpty(model.businessLicensePic)) {
            ToastUtils.showToastOnly("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(model.openingPermitPic)) {
            ToastUtils.showToastOnly("请上传开户许可证");
            return;
        }
        if (TextUtils.isEmpty(model.taxpayerPic)) {
            ToastUtils.showToastOnly("一般纳税人证明");
            return;
        }
        if (TextUtils.isEmpty(model.settlementOrgName)) {
            ToastUtils.showToastOnly("结算户公司名称不能为空");
            return;
        }
        // Checks the stored bank id, not the visible bank name, so typed text alone cannot satisfy
        // this check.
        if (TextUtils.isEmpty(model.openBankId)) {
            ToastUtils.showToastOnly("结算户开户银行不能为空");
            return;
        }
        if (TextUtils.isEmpty(model.openBank)) {
            ToastUtils.showToastOnly("结算户开户行支行不能为空");
            return;
        }
        if (TextUtils.isEmpty(model.openAccount)) {
            ToastUtils.showToastOnly("结算户开户账号不能为空");
            return;
        }
        // Only the length is checked. For example, an 11-character account is rejected and any
        // 12-character string passes.
        if (model.openAccount.length() < 12) {
            ToastUtils.showToastOnly("请输入正确的结算户开户账号");
            return;
        }

        // The invoice fields are copied only after validation and are never checked. invoiceBank
        // and invoiceBankId come from loading or from the bank pickers.
        model.invoiceOrgName = etKaipiaoName.getText().toString();
        model.invoiceAccount = etKaipiaoBankNum.getText().toString();
        // Sends the live list. Rows added but never chosen are still in it as "".
        model.agentRegion = addressList;
        NetUtils.getInstance().toFranchiseApply(model).subscribe(new HttpSubscriber<BaseBean>(CompanyInfoActivity.this) {
            @Override
            public void onNext(BaseBean o) {
                if (CheckStringUtils.getResult(o)) {
                    ToastUtils.showToast("提交成功");
                    // toBack posts the refresh event and finishes this screen; the state screen is
                    // started right after.
                    toBack();
                    JumperUtils.JumpTo(CompanyInfoActivity.this, CompanyInfoStateActivity.class);
                }
            }
        });
    }

    private int tag;

    /**
     * One entry per row of the agent-region list. iv_add_area appends "", selectDialog fills a
     * slot, and the adapter's remove callback deletes one.
     */
    private ArrayList<String> addressList = new ArrayList<>();
    private int hasQualification = 1;
    private int hasAbility = 1;
    private int hasOther = 1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * buttonId picks the slot: 1 business licence, 2 opening permit, 3 taxpayer proof. type is
     * passed through to openGallery. An empty result is ignored, so the slot keeps its previous
     * picture. A non-empty one is stored in `model`, then shown by updatePic.
     */
    private void uploadPhoto(int buttonId, int type) {
        tag = buttonId;
        openGallery(type, 1, "用户类", data -> {
            if (!TextUtils.isEmpty(data)) {
                SitePhotoBean uri = new SitePhotoBean();
                uri.originalUri = data;
                switch (buttonId) {
                    case 1:
                        model.businessLicensePic = data;
                        updatePic(buttonId, model.businessLicensePic);
                        break;
                    case 2:
                        model.openingPermitPic = data;
                        updatePic(buttonId, model.openingPermitPic);
                        break;
                    case 3:
                        model.taxpayerPic = data;
                        updatePic(buttonId, model.taxpayerPic);
                        break;
                }
            }
        });
    }

    /**
     * Shows the delete button for the slot and loads the new picture into it; ids other than 1 to
     * 3 do nothing.
     */
    private void updatePic(int buttonId, String data) {
        switch (buttonId) {
            case 1:
                ivDelete1.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, data, ivUpload1);
                break;
            case 2:
                ivDelete2.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, data, ivUpload2);
                break;
            case 3:
                ivDelete3.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(CompanyInfoActivity.this, data, ivUpload3);
                break;
        }
    }

    private String addressCode;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.ll_info0)
    LinearLayout llInfo0;
    @BindView(R.id.ll_info2)
    LinearLayout llInfo2;
    @BindView(R.id.ll_info3)
    LinearLayout llInfo3;
    @BindView(R.id.ll_info4)
    LinearLayout llInfo4;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;

    /**
     * Single dispatcher for every clickable view in the form, including the EditTexts that act as
     * pickers.
     */
    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_title0, R.id.tv_title1, R.id.tv_title2, R.id.tv_title3,
            R.id.tv_title4, R.id.iv_upload1, R.id.iv_upload2, R.id.iv_upload3, R.id.iv_delete1, R.id.iv_delete2,
            R.id.iv_delete3, R.id.et_bankName, R.id.tv_select_address, R.id.et_bankDetail, R.id.iv_model_a,
            R.id.iv_model_b, R.id.iv_add_area, R.id.et_experience_time, R.id.et_kaipiao_bankName,
            R.id.et_kaipiao_bankDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                toBack();
                break;
            case R.id.tv_select_address:
                if (addressSelectDialog == null) {
                    addressSelectDialog = new AddressSelectDialog(this);
                }
                // The listener is set again on every open because selectDialog swaps in a region
                // listener. Without this, a company-address pick after a region pick would be
                // written into addressList.
                addressSelectDialog.setOnViewDissmiss((s, code) -> {
                    tvSelectAddress.setText(s);
                    addressCode = code;
                });
                addressSelectDialog.show();
                break;
            case R.id.iv_add_area:
                // Adds an empty row that the user fills through the adapter's onSelectRegion
                // callback.
                addressList.add("");
                selectAgentAreaAdapter.refresh(addressList);
                break;
            case R.id.iv_delete1:
                // Clearing to "" makes the next tap open the picker again and makes the upload
                // check in toSubmit fail.
                model.businessLicensePic = "";
                ivUpload1.setImageResource(R.mipmap.ic_upload_img_add);//如果没上传,默认是加号按钮
                ivDelete1.setVisibility(View.GONE);
                break;
            case R.id.iv_delete2:
                model.openingPermitPic = "";
                ivUpload2.setImageResource(R.mipmap.ic_upload_img_add);//如果没上传,默认是加号按钮
                ivDelete2.setVisibility(View.GONE);
                break;
            case R.id.iv_delete3:
                model.taxpayerPic = "";
                ivUpload3.setImageResource(R.mipmap.ic_upload_img_add);//如果没上传,默认是加号按钮
                ivDelete3.setVisibility(View.GONE);
                break;
            case R.id.iv_upload1:
                // No photo means pick one. An existing photo is previewed as a one-item list
                // opened at index 0.
                if (TextUtils.isEmpty(model.businessLicensePic)) {
                    uploadPhoto(1, 1);
                } else {
                    ArrayList<SitePhotoBean> picList = new ArrayList<>();
                    SitePhotoBean picBean = new SitePhotoBean();
                    picBean.originalUri = model.businessLicensePic;
                    picList.add(picBean);
                    doPreviewPics(picList, 0);
                }
                break;
            case R.id.iv_upload2:
                if (TextUtils.isEmpty(model.openingPermitPic)) {
                    uploadPhoto(2, 1);
                } else {
                    ArrayList<SitePhotoBean> picList = new ArrayList<>();
                    SitePhotoBean picBean = new SitePhotoBean();
                    picBean.originalUri = model.openingPermitPic;
                    picList.add(picBean);
                    doPreviewPics(picList, 0);
                }
                break;
            case R.id.iv_upload3:
                if (TextUtils.isEmpty(model.taxpayerPic)) {
                    uploadPhoto(3, 1);
                } else {
                    ArrayList<SitePhotoBean> picList = new ArrayList<>();
                    SitePhotoBean picBean = new SitePhotoBean();
                    picBean.originalUri = model.taxpayerPic;
                    picList.add(picBean);
                    doPreviewPics(picList, 0);
                }
                break;
            case R.id.tv_next:
                toSubmit();
                break;
            case R.id.et_bankName:
                // The pickers return through onActivityResult; each request code tells it which
                // field to fill.
                JumperUtils.JumpToForResult(this, BankListActivity.class, RESULT_BANK_CODE);
                break;
            case R.id.et_bankDetail:
                // biId is passed only when a bank id is known. Without a bank, the branch screen
                // is opened with an empty bundle.
                bundle = new Bundle();
                if (!TextUtils.isEmpty(model.openBankId)) {
                    bundle.putString("biId", model.openBankId);
                }
                JumperUtils.JumpToForResult(this, BankSubBranhListActivity.class, CHOOSE_SUB_BRANCH, bundle);
                break;
            case R.id.et_kaipiao_bankName:
                JumperUtils.JumpToForResult(this, BankListActivity.class, RESULT_KAIPIAO_BANK_CODE);
                break;
            case R.id.et_kaipiao_bankDetail:
                bundle = new Bundle();
                if (!TextUtils.isEmpty(model.invoiceBankId)) {
                    bundle.putString("biId", model.invoiceBankId);
                }
                JumperUtils.JumpToForResult(this, BankSubBranhListActivity.class, CHOOSE_KAIPIAO_SUB_BRANCH, bundle);
                break;
            case R.id.et_experience_time://选择年份
                // The picked date is written back as a four-digit year using the "yyyy" pattern.
                pvTime = DateUtils.SelectYear(this, (date, v) -> etExperienceTime.setText(DateUtils.getDateStr(date, "yyyy")));
                pvTime.show();
                break;
            case R.id.tv_title0:
                expandUi(tvTitle0, llInfo0);
                break;
            case R.id.tv_title1:
                expandUi(tvTitle1, llInfo1);
                break;
            case R.id.tv_title2:
                expandUi(tvTitle2, llInfo2);
                break;
            case R.id.tv_title3:
                expandUi(tvTitle3, llInfo3);
                break;
            case R.id.tv_title4:
                expandUi(tvTitle4, llInfo4);
                break;
            case R.id.iv_model_a:
                // Information-only dialog; confirming does nothing.
                new XPopup.Builder(this).asConfirm("模式A", getResources().getString(R.string.model_a_detail), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }).show();
                break;

            case R.id.iv_model_b:
                new XPopup.Builder(this).asConfirm("模式B", getResources().getString(R.string.model_b_detail), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }).show();
                break;

        }
    }

    /**
     * Toggles a collapsible section: selected means expanded with the up arrow, unselected means
     * collapsed with the down arrow. setBounds is required because setCompoundDrawables draws
     * nothing for a drawable without bounds.
     */
    private void expandUi(TextView textView, LinearLayout linearLayout) {
        if (textView.isSelected()) {
            textView.setSelected(false);
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            linearLayout.setVisibility(View.GONE);
        } else {
            textView.setSelected(true);
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = getResources().getDrawable(R.mipmap.ic_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts an EventBusTag with both update flags set to "true" so subscribers can refresh, then
     * finishes. Used for back and after a successful submit.
     */
    private void toBack() {
        EventBusTag eventBusTag = new EventBusTag();
        eventBusTag.UPDATE_MY_INFO = "true";
        eventBusTag.UPDATE_STATE_INFO = "true";
        EventBus.getDefault().post(eventBusTag);
        this.finish();
    }


    @BindView(R.id.et_kaipiao_name)
    EditText etKaipiaoName;
    @BindView(R.id.et_kaipiao_bankName)
    EditText etKaipiaoBankName;
    @BindView(R.id.et_kaipiao_bankNum)
    EditText etKaipiaoBankNum;
    @BindView(R.id.et_kaipiao_bankDetail)
    EditText etKaipiaoBankDetail;

    /**
     * Distinct request codes let onActivityResult tell the four pickers apart.
     */
    private static final int RESULT_BANK_CODE = 1000;
    private static final int CHOOSE_SUB_BRANCH = 1001;
    private static final int RESULT_KAIPIAO_BANK_CODE = 10003;
    private static final int CHOOSE_KAIPIAO_SUB_BRANCH = 1004;
    /**
     * Holds the most recent bank result; both the settlement bank picker and the invoice bank
     * picker overwrite it.
     */
    private BankInfo bankInfo;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only on RESULT_OK; cancelled pickers leave the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_BANK_CODE) {
                bankInfo = (BankInfo) data.getSerializableExtra("bankInfo");
                if (bankInfo != null) {
                    etBankName.setText(bankInfo.name);
                    // A branch belongs to its bank. So picking a different bank clears the branch
                    // text and its cnaps, while picking the same bank again keeps them. Example:
                    // openBankId "A", then "A" again keeps the branch; "B" clears it.
                    if (!TextUtils.equals(model.openBankId, bankInfo.id)) {
                        etBankDetail.setText("");
                        model.openBankCnaps = null;
                    }
                    model.openBankId = bankInfo.id;
                    // The branch field can be used only once a bank id exists.
                    etBankDetail.setEnabled(true);
                    etBankDetail.setClickable(true);
                }
            } else if (requestCode == CHOOSE_SUB_BRANCH) {
                BankInfo branchInfo = (BankInfo) data.getSerializableExtra("SubBranchInfo");
                if (branchInfo != null) {
                    etBankDetail.setText(branchInfo.cnapsName);
                    // The field shows cnapsName, while `model` keeps the cnaps code.
                    model.openBankCnaps = branchInfo.cnaps;
                }
            } else if (requestCode == RESULT_KAIPIAO_BANK_CODE) {
                bankInfo = (BankInfo) data.getSerializableExtra("bankInfo");
                if (bankInfo != null) {
                    etKaipiaoBankName.setText(bankInfo.name);
                    model.invoiceBankId = bankInfo.id;
                    etKaipiaoBankDetail.setEnabled(true);
                    etKaipiaoBankDetail.setClickable(true);

                }
            } else if (requestCode == CHOOSE_KAIPIAO_SUB_BRANCH) {
                BankInfo branchInfo = (BankInfo) data.getSerializableExtra("SubBranchInfo");
                if (branchInfo != null) {
                    etKaipiaoBankDetail.setText(branchInfo.cnapsName);
                    // For the invoice side, `model` keeps the branch's display name (cnapsName)
                    // rather than its cnaps code.
                    model.invoiceBank = branchInfo.cnapsName;
                }
            }
        }
    }

    /**
     * Opens PreviewPicsActivity with the list under "pics" and the start index under "pos". An
     * empty list opens nothing.
     */
    void doPreviewPics(ArrayList<SitePhotoBean> pic, int pos) {
        if (!ArrayUtil.isEmpty(pic)) {
            Bundle bd = new Bundle();
            bd.putParcelableArrayList("pics", pic);
            bd.putInt("pos", pos);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bd);
        }
    }
}
