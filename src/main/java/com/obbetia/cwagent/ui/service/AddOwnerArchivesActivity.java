/*
 * Collects a new owner record from a form, checks it field by field, and then puts two dialogs in
 * front of the network request: an image code check and a confirmation notice. Clicks arrive
 * through onViewClicked. The submit button calls submit(), which returns a filled AddOwnerBean, or
 * null after a toast naming the first missing field. A non-null bean goes to showCodeDialog, then
 * showSubmitDialog, then addOwner, and each step runs only when the step before it succeeds. The
 * address picker sets both the visible address text and addressCode, which submit later splits
 * into region fields.
 */
package com.obbetia.cwagent.ui.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.ui.dialog.AddressSelectDialog;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.AddOwnerBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.dialog.CodeEditDialog;
import com.obbetia.sharedlibrary.dialog.OneButTipsDialog;
import com.obbetia.sharedlibrary.dialog.TextTipsDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.RandomCodeUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

public class AddOwnerArchivesActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mAddOwnerUserName)
    EditText mAddOwnerUserName;
    @BindView(R.id.mAddOwnerUserPhone)
    EditText mAddOwnerUserPhone;
    @BindView(R.id.mAddOwnerUserPost)
    EditText mAddOwnerUserPost;
    @BindView(R.id.mAddOwnerCompanyName)
    EditText mAddOwnerCompanyName;
    @BindView(R.id.mAddOwnerLoginPhone)
    EditText mAddOwnerLoginPhone;

    @BindView(R.id.mAddOwnerDetailsAddress)
    EditText mAddOwnerDetailsAddress;
    @BindView(R.id.mAddOwnerAddress)
    TextView mAddOwnerAddress;

    /**
     * Stays null until an address is picked in showAddressDialog, whose callback sets it together
     * with the mAddOwnerAddress text.
     */
    private String addressCode;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Loads the form layout; the header title and back arrow below are then written onto its
        // views.
        setContentView(R.layout.activity_add_owner_archives);
        tv_title.setText("新建业主档案");
        iv_back.setImageResource(R.mipmap.black_arrow_icon);
    }

    @OnClick({R.id.iv_back, R.id.mAddOwnerBut, R.id.mAddOwnerAddressLayout})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; the three cases match the ids in the @OnClick list
        // above.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mAddOwnerAddressLayout:
                showAddressDialog();
                break;
            case R.id.mAddOwnerBut:
                // A null bean means submit has already shown a toast for an empty field, so no
                // dialog opens on incomplete input.
                AddOwnerBean ownerBean =submit();
                if (ownerBean!=null){
                    showCodeDialog(ownerBean);
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order: company name, login phone, address, detail address,
     * contact name, contact phone, contact post. Each value is trimmed first, so a field holding
     * only spaces counts as empty. The first empty field shows its toast and returns null, and
     * later fields are never read. Values already copied into the bean are dropped with it.
     */
    private AddOwnerBean submit() {
        AddOwnerBean ownerBean = new AddOwnerBean();
        String name = mAddOwnerCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.showToast("请输入业主公司名称");
            return null;
        }
        ownerBean.name = name;
        String phone = mAddOwnerLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showToast("请输入业主手机号");
            return null;
        }
        ownerBean.registerPhone = phone;
        String address = mAddOwnerAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            ToastUtils.showToast("请选择公司地址");
            return null;
        }
        // addressCode holds "province-city-district"
        String[] adds = addressCode.split("-");
        if (adds!=null){
            // Parts are assigned by position, so "A-B-C" gives province A, city B and district C.
            // A code with only two parts leaves district unset, and any part after the third is
            // ignored.
            for (int i=0;i<adds.length;i++){
                switch (i){
                    case 0:
                        ownerBean.province = adds[i];
                        break;
                    case 1:
                        ownerBean.city = adds[i];
                        break;
                    case 2:
                        ownerBean.district = adds[i];
                        break;
                }
            }
        }
        // The detail address is checked after the region split, so a bean can get its region
        // fields and still be dropped here.
        String detailsAddress = mAddOwnerDetailsAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detailsAddress)){
            ToastUtils.showToast("请输入详细地址");
            return null;
        }
        ownerBean.address = detailsAddress;
        String userName = mAddOwnerUserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)){
            ToastUtils.showToast("请输入联系人");
            return null;
        }
        ownerBean.contactName = userName;
        String userPhone = mAddOwnerUserPhone.getText().toString().trim();
        if (TextUtils.isEmpty(userPhone)){
            ToastUtils.showToast("请输入联系人手机号");
            return null;
        }
        ownerBean.contactPhone = userPhone;
        String userPost = mAddOwnerUserPost.getText().toString().trim();
        if (TextUtils.isEmpty(userPost)){
            ToastUtils.showToast("请输入联系人岗位");
            return null;
        }
        ownerBean.contactPost = userPost;
        return ownerBean;
    }

    private void showCodeDialog(AddOwnerBean bean) {
        final CodeEditDialog codeEditDialog = new CodeEditDialog(RandomCodeUtils.getInstance().createBitmap());
        codeEditDialog.setCodeClickListener(new CodeEditDialog.CodeClickListener() {
            @Override
            public void okClick(String pwd) {
                // The entered text is compared, ignoring case, with the code RandomCodeUtils
                // returns when the button is clicked. An empty entry or a mismatch keeps the
                // dialog open and shows an error toast.
                if (!TextUtils.isEmpty(pwd) && pwd.equalsIgnoreCase(RandomCodeUtils.getInstance().getCode())) {
                    // The confirmation dialog is shown first and the code dialog is dismissed
                    // after it. Both dialogs use the same fragment manager.
                    showSubmitDialog(bean);
                    codeEditDialog.dismiss();
                } else {
                    ToastUtils.showToast("验证码错误");
                }
            }

            @Override
            public void upDataClick() {
                // The refresh button swaps in a new image and leaves the dialog open.
                codeEditDialog.setCodeImage(RandomCodeUtils.getInstance().createBitmap());
            }
        });
        codeEditDialog.show(getSupportFragmentManager(), "codeEditDialog");
    }

    private void showSubmitDialog(AddOwnerBean bean) {
        TextTipsDialog textTipsDialog = new TextTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "请确保填写业主档案信息无误\n点击确认按钮后不可更改");
        bundle.putString("title", "确认业主档案信息");
        textTipsDialog.setArguments(bundle);
        // The dialog is dismissed before the request starts, so it does not stay on screen while
        // the response is pending.
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            addOwner(bean);
        });
        textTipsDialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    private void addOwner(AddOwnerBean bean) {
        // HttpSubscriber is given this activity. onNext branches on the response code: "SYS000000"
        // closes the activity and shows a success toast, "SYS000005" opens a notice, and any other
        // code shows the server's message. Only onNext is overridden here, so error handling stays
        // with HttpSubscriber.
        NetUtils.getInstance().addOwner(bean).subscribe(new HttpSubscriber<BaseBean>(this){
            @Override
            public void onNext(BaseBean baseBean) {
                if ("SYS000000".equals(baseBean.getCode())){
                    finish();
                    ToastUtils.showToast("业主创建成功");
                }else if ("SYS000005".equals(baseBean.getCode())){
                    showTipsDialog();
                }
                else {
                    ToastUtils.showToast(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Runs when the server answers "SYS000005". Its message says the owner record already exists,
     * and its single button closes both the dialog and the activity.
     */
    private void showTipsDialog() {
        OneButTipsDialog textTipsDialog = new OneButTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", "业主档案信息已存在，可直接创建项目订单");
        bundle.putString("title", "提示");
        textTipsDialog.setArguments(bundle);
        textTipsDialog.setOnClickListener(() -> {
            textTipsDialog.dismiss();
            finish();
        });
        textTipsDialog.show(getSupportFragmentManager(), "TextTipsDialog");
    }

    private void showAddressDialog() {
        AddressSelectDialog addressSelectDialog = new AddressSelectDialog(this);
        // The display text and the code are stored in the same callback, so submit's empty-address
        // check and its split of addressCode see matching values.
        addressSelectDialog.setOnViewDissmiss((address, addressCode) -> {
            mAddOwnerAddress.setText(address);
            this.addressCode = addressCode;
        });
        addressSelectDialog.show();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Sets an opaque white status bar after the parent's setup has run.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }
}
