/*
 * Collects a new project order from a form and submits it only after two confirmations. Typing an
 * owner company name queries matching owners and offers them in a popup below the field; picking
 * one stores its id in ownerId, and editing the text again clears it. Building modes are loaded in
 * initData into two index-aligned lists that feed the picker. The address comes back through a
 * dialog callback and the partner through an EventBus event, and the partner type buttons gate the
 * partner search. The submit button runs submitValidity, then a captcha dialog, then a
 * confirmation dialog, and only then posts the order; a successful result closes the screen.
 */
package com.obbetia.cwagent.ui.service;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.dialog.AddressSelectDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.AddProjectOrderEventBusBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.QueryAddProjectOrderBean;
import com.obbetia.sharedlibrary.bean.StationBuildingBean;
import com.obbetia.sharedlibrary.bean.VerticalListPopBean;
import com.obbetia.sharedlibrary.dialog.CodeEditDialog;
import com.obbetia.sharedlibrary.dialog.OneButTipsDialog;
import com.obbetia.sharedlibrary.dialog.TextTipsDialog;
import com.obbetia.sharedlibrary.dialog.VerticalListPopDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DensityUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.RandomCodeUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建项目订单
 */
public class AddProjectOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.mProjectOrderCompanyName)
    EditText mProjectOrderCompanyName;
    @BindView(R.id.mProjectOrderAddress)
    TextView mProjectOrderAddress;
    @BindView(R.id.mProjectOrderDetailsAddress)
    EditText mProjectOrderDetailsAddress;
    @BindView(R.id.mProjectOrderArea)
    EditText mProjectOrderArea;
    @BindView(R.id.mProjectOrderJzType)
    TextView mProjectOrderJzType;
    @BindView(R.id.mProjectOrderInsideBut)
    TextView mProjectOrderInsideBut;
    @BindView(R.id.mProjectOrderCompanyBut)
    TextView mProjectOrderCompanyBut;
    @BindView(R.id.mProjectOrderRelation)
    TextView mProjectOrderRelation;

    /**
     * Owner suggestion popup currently on screen, kept so that a new result list can dismiss the
     * old one before showing its own.
     */
    private VerticalListPopDialog popDialog;

    /**
     * True when the latest trimmed name text equals edit, meaning it came from picking a
     * suggestion rather than from typing.
     */
    private boolean isShow;
    /**
     * Building mode names shown in the picker; index i matches index i of
     * mProjectOrderJzDataStrings, so a picked index resolves to the bean whose id is sent.
     */
    private ArrayList<String> mProjectOrderJzStrings = new ArrayList<>();
    private ArrayList<StationBuildingBean> mProjectOrderJzDataStrings = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * Region code from AddressSelectDialog, split on '-' at submit; it is set in the same callback
     * as the address text, so a non-empty address means this code has been assigned.
     */
    private String addressCode;
    /**
     * Name of the last owner picked from the popup; empty until a pick, so any typed text differs
     * from it and triggers a lookup.
     */
    private String edit = "";
    /**
     * Partner type: 0 while none is chosen, 1 after the mProjectOrderInsideBut button, 2 after
     * mProjectOrderCompanyBut; 0 blocks both the partner search and submission.
     */
    private int hhrType = 0;
    /**
     * Id of the chosen building mode; 0 means nothing has been picked yet and fails validation.
     */
    private int jzType = 0;
    /**
     * Owner id from the picked suggestion, or null when the name was typed by hand.
     */
    private String ownerId;
    /**
     * Partner id from the last event received by finishLogin; reset to 0 when the partner type
     * changes.
     */
    private int partnerId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_project_order);
        tv_title.setText("新建项目订单");
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
        // Applies EditTextUtil.afterDotTwo to the area field so its input rule is in place before
        // the user types.
        EditTextUtil.afterDotTwo(mProjectOrderArea);
    }

    @Override
    protected void initData() {
        // Starts the building mode request early so the picker lists are usually filled before the
        // user opens it; until a successful response arrives the picker reports that no modes
        // exist.
        queryJzType();
        settingUpListener();
    }

    private void settingUpListener() {
        mProjectOrderCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // skip the lookup when the text was just filled in from the owner list
                isShow = editable.toString().trim().equals(edit);
                // Any edit away from the picked name drops the stored ownerId, so an id is never
                // sent with a different name.
                if (!isShow) {
                    ownerId = null;
                }
                // Empty text sends no query. Example: after picking "Abc", deleting to "Ab" clears
                // ownerId and queries with "Ab"; each further keystroke sends another query.
                if (!TextUtils.isEmpty(editable.toString()) && !isShow) {
                    queryOwnerList(editable.toString().trim());
                }
            }
        });
    }


    /**
     * Asks the server for owners matching the text and shows the popup only when the call succeeds
     * and returns at least one entry; an empty or failed result leaves any open popup as it is.
     */
    private void queryOwnerList(String data) {
        NetUtils.getInstance().getOwnerList(data)
                .subscribe(new HttpSubscriber<BaseBean<List<VerticalListPopBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<VerticalListPopBean>> listBaseBean) {
                        if (CheckStringUtils.getResult(listBaseBean)) {
                            List<VerticalListPopBean> dataList = listBaseBean.getData();
                            if (dataList != null && dataList.size() > 0) {
                                showOwnerDialog(dataList);
                            }
                        }
                    }
                });
    }

    private void showOwnerDialog(List<VerticalListPopBean> dataList) {
        // Dismissing the previous popup first keeps at most one suggestion list on screen as
        // results for successive keystrokes arrive.
        if (popDialog != null) {
            popDialog.dismiss();
        }
        popDialog = new VerticalListPopDialog(this, dataList);
        // Anchors a 300 dp wide list under the name field with no backdrop and with click-through
        // enabled, so the user can keep typing in the field while it is open.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isViewMode(true)
                .hasShadowBg(false)
                .isClickThrough(true)
                .moveUpToKeyboard(false)
                .animationDuration(0)
                .popupWidth(DensityUtils.dip2px(this, 300))
                .popupPosition(PopupPosition.Bottom)
                .atView(mProjectOrderCompanyName)
                .asCustom(popDialog)
                .show();

        popDialog.setOnVerticalListener(new VerticalListPopDialog.OnVerticalListener() {
            @Override
            public void onClick(VerticalListPopBean bean) {
                // edit must be assigned before setText: the text change fires afterTextChanged
                // synchronously, which then sees a match, skips a new query and leaves ownerId
                // alone.
                edit = bean.name;
                mProjectOrderCompanyName.setText(bean.name);
                ownerId = bean.id;
                popDialog.dismiss();
            }

            @Override
            public void onDismiss() {
                // Brings the keyboard back to the name field whenever the popup closes, by a pick
                // or otherwise.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mProjectOrderCompanyName, InputMethodManager.SHOW_IMPLICIT);

            }
        });
    }

    /**
     * Fetches the building modes; on a successful response both lists are cleared before
     * refilling, so repeated calls never duplicate entries and an empty result leaves the picker
     * empty.
     */
    private void queryJzType() {
        NetUtils.getInstance().queryStationBuildingList()
                .subscribe(new HttpSubscriber<BaseBean<List<StationBuildingBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<StationBuildingBean>> listBaseBean) {
                        if (CheckStringUtils.getResult(listBaseBean)) {
                            List<StationBuildingBean> dataList = listBaseBean.getData();
                            mProjectOrderJzStrings.clear();
                            mProjectOrderJzDataStrings.clear();
                            if (dataList != null && dataList.size() > 0) {
                                mProjectOrderJzDataStrings.addAll(dataList);
                                for (StationBuildingBean bean : dataList) {
                                    mProjectOrderJzStrings.add(bean.name);
                                }

                            }

                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.mProjectOrderAddressLayout, R.id.mProjectOrderBut, R.id.mProjectOrderCompanyBut,
            R.id.mProjectOrderInsideBut, R.id.mProjectOrderJzTypeLayout, R.id.mProjectOrderRelationLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mProjectOrderAddressLayout:
                showAddressDialog();
                break;
            case R.id.mProjectOrderBut:
                // submitValidity returns null after a toast for the first invalid field, so the
                // captcha opens only once the form passes.
                QueryAddProjectOrderBean queryBean = submitValidity();
                if (queryBean != null) {
                    showCodeDialog(queryBean);
                }
                break;
            case R.id.mProjectOrderCompanyBut:
                upDataHhrUi(2);
                break;
            case R.id.mProjectOrderInsideBut:
                upDataHhrUi(1);
                break;
            case R.id.mProjectOrderJzTypeLayout:
                showJzTypeDialog();
                break;
            case R.id.mProjectOrderRelationLayout:
                // The partner search needs a type to filter by, passed to PartnerQueryActivity as
                // "type" in the extras.
                if (hhrType == 0) {
                    ToastUtils.showToast("请先选择合伙人类型");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", hhrType);
                JumperUtils.JumpTo(this, PartnerQueryActivity.class, bundle);
                break;
        }
    }

    /**
     * Greys both type buttons, then highlights the one for hhr and stores it. Switching type, e.g.
     * from 1 to 2, clears the partner text and partnerId because the partner was chosen under the
     * other type; tapping the active button again keeps them. A value other than 1 or 2 leaves
     * both buttons grey and hhrType unchanged.
     */
    private void upDataHhrUi(int hhr) {
        mProjectOrderInsideBut.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mProjectOrderCompanyBut.setTextColor(getResources().getColor(R.color.cCCCCCC));
        mProjectOrderInsideBut.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        mProjectOrderCompanyBut.setBackground(getResources().getDrawable(R.drawable.basics_e6e6e6_r6_frame));
        if ((hhr == 1 || hhr == 2) && hhr != hhrType) {
            mProjectOrderRelation.setText("");
            partnerId = 0;
        }
        switch (hhr) {
            case 1:
                hhrType = 1;
                mProjectOrderInsideBut.setTextColor(getResources().getColor(R.color.c0062B2));
                mProjectOrderInsideBut.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
            case 2:
                hhrType = 2;
                mProjectOrderCompanyBut.setTextColor(getResources().getColor(R.color.c0062B2));
                mProjectOrderCompanyBut.setBackground(getResources().getDrawable(R.drawable.basics_0062b2_r6_a10_bg));
                break;
        }
    }


    /**
     * Checks fields in screen order and copies them into a new request bean; the first empty or
     * unset field shows its own toast and returns null, so later fields are not checked. The
     * filled bean is returned only when every check passes.
     */
    private QueryAddProjectOrderBean submitValidity() {

        QueryAddProjectOrderBean submitBase = new QueryAddProjectOrderBean();

        String s = mProjectOrderCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast("请输入业主公司名称");
            return null;
        }
        // ownerId is only set by choosing a suggestion and cleared when the name is edited, so a
        // name typed by hand is sent with a null ownerId.
        submitBase.ownerId = ownerId;

        String mAddress = mProjectOrderAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.showToast("请选择建站地址");
            return null;
        }
        // Splits the region code by position: "a-b-c" gives province a, city b and district c; a
        // fourth part is ignored and a shorter code leaves the later fields unset.
        String[] sp = addressCode.split("-");
        if (sp != null) {
            for (int i = 0; i < sp.length; i++) {
                switch (i) {
                    case 0:
                        submitBase.province = sp[i];
                        break;
                    case 1:
                        submitBase.city = sp[i];
                        break;
                    case 2:
                        submitBase.district = sp[i];
                        break;
                }
            }
        }
        String mProject_OrderDetailsAddress = mProjectOrderDetailsAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mProject_OrderDetailsAddress)) {
            ToastUtils.showToast("请输入详细地址");
            return null;
        }
        submitBase.address = mProject_OrderDetailsAddress;

        if (jzType == 0) {
            ToastUtils.showToast("请选择建站模式");
            return null;
        }
        submitBase.bpId = jzType;
        // The area text is sent untrimmed and as a string, e.g. "120.5".
        String area = mProjectOrderArea.getText().toString();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.showToast("请输入屋顶面积");
            return null;
        }
        submitBase.area = area;


        if (hhrType == 0) {
            ToastUtils.showToast("请选择合伙人类型");
            return null;
        }
        submitBase.pattern = hhrType;

        // The partner is checked through its displayed name, which finishLogin sets together with
        // partnerId, rather than through partnerId itself.
        String rela = mProjectOrderRelation.getText().toString().trim();
        if (TextUtils.isEmpty(rela)) {
            ToastUtils.showToast("请选择关联合伙人");
            return null;
        }
        submitBase.partnerId = partnerId;
        return submitBase;
    }

    /**
     * Shows a captcha image and compares the entered text with the current code ignoring case, so
     * "aB3d" matches "AB3D"; empty input and mismatches only show a toast and keep the dialog
     * open. The refresh button replaces the image with a newly created bitmap.
     */
    private void showCodeDialog(QueryAddProjectOrderBean queryBean) {
        CodeEditDialog codeEditDialog = new CodeEditDialog(RandomCodeUtils.getInstance().createBitmap());
        codeEditDialog.setCodeClickListener(new CodeEditDialog.CodeClickListener() {
            @Override
            public void okClick(String oKClick) {
                if (!TextUtils.isEmpty(oKClick) && oKClick.equalsIgnoreCase(RandomCodeUtils.getInstance().getCode())) {
                    // The confirmation dialog opens before this one closes; the bean captured here
                    // is the one validated when the submit button was tapped.
                    showSubmitDialog(queryBean);
                    codeEditDialog.dismiss();
                } else {
                    ToastUtils.showToast("验证码错误");
                }


            }

            @Override
            public void upDataClick() {
                codeEditDialog.setCodeImage(RandomCodeUtils.getInstance().createBitmap());
            }
        });
        codeEditDialog.show(getSupportFragmentManager(), "codeEditDialog");
    }

    /**
     * With no modes loaded, only a toast is shown. Otherwise the picked index options1 is read
     * from both parallel lists, e.g. index 2 shows the third name and stores the third bean's id.
     */
    private void showJzTypeDialog() {
        if (mProjectOrderJzStrings.size() == 0) {
            ToastUtils.showToast("暂无建站模式");
        } else {
            pickerView = DialogUtils.showOptionsPickerDialog(AddProjectOrderActivity.this, "选择建站模式",
                    (options1, option2, options3, v) -> {
                        mProjectOrderJzType.setText(mProjectOrderJzStrings.get(options1));
                        jzType = mProjectOrderJzDataStrings.get(options1).id;
                    });
            pickerView.setPicker(mProjectOrderJzStrings);
            pickerView.show();
        }
    }

    private void showAddressDialog() {
        AddressSelectDialog addressSelectDialog = new AddressSelectDialog(this);
        // The callback delivers the display text and its code together, keeping
        // mProjectOrderAddress and addressCode in step.
        addressSelectDialog.setOnViewDissmiss((address, code) -> {
            mProjectOrderAddress.setText(address);
            addressCode = code;
        });
        addressSelectDialog.show();
    }

    /**
     * Last step before sending: the order is posted only when the user confirms this dialog.
     */
    private void showSubmitDialog(QueryAddProjectOrderBean submitBase) {

        final TextTipsDialog dialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "请确保填写项目订单信息无误\n点击确认按钮后不可更改");
        bundle.putString("title", "确认项目订单信息");
        dialog.setArguments(bundle);
        dialog.setOnClickListener(() -> {
            dialog.dismiss();
            queryAddOrder(submitBase);
        });
        dialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    /**
     * Posts the validated bean; on a successful result the screen finishes and a toast confirms
     * creation, otherwise the form stays open with its values so the user can try again.
     */
    private void queryAddOrder(QueryAddProjectOrderBean submitBase) {
        NetUtils.getInstance().addProjectOrder(submitBase)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean mBase) {
                        if (CheckStringUtils.getResult(mBase)) {
                            finish();
                            ToastUtils.showToast("项目订单创建成功");
                        }
                    }
                });
    }

    /**
     * Shows a one-button notice whose button dismisses it and closes the screen.
     */
    private void showTipsDialog() {
        final OneButTipsDialog dialog = new OneButTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "项目订单创建成功");
        bundle.putString("title", "提示");
        dialog.setArguments(bundle);
        dialog.setOnClickListener(() -> {
            dialog.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    /**
     * Keeps the base status bar setup, then paints the status bar solid white.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    /**
     * Runs on the main thread for each AddProjectOrderEventBusBean it receives, filling the
     * partner name that submitValidity checks and the partnerId it sends; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLogin(AddProjectOrderEventBusBean tosatBean) {

        if (tosatBean != null) {
                mProjectOrderRelation.setText(tosatBean.name);
                partnerId = tosatBean.id;
        }
    }
}
