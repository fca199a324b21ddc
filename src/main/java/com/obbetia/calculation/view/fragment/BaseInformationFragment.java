/*
 * Shows a project's base information from the server and lets the user save the guarantor company
 * name, either as a final submit or as a temporary draft. The project code is read from the app
 * cache in initData and keys every request. Each time the fragment becomes visible, it re-reads
 * the status, locks the form if needed and fetches the data again. Submit and temporary both post
 * the trimmed company name, but only submit validates it and notifies the OnSubmit listener.
 */
package com.obbetia.calculation.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.BaseInfoBean;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.callback.TemporaryStorage;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;

public class BaseInformationFragment extends BaseFragment implements TemporaryStorage {
    @BindView(R.id.mBaseInformationOwnerCompanyName)
    TextView mBaseInformationOwnerCompanyName;
    @BindView(R.id.mBaseInformationProjectNumber)
    TextView mBaseInformationProjectNumber;
    @BindView(R.id.mBaseInformationProjectType)
    TextView mBaseInformationProjectType;
    @BindView(R.id.mBaseInformationProjectAddress)
    TextView mBaseInformationProjectAddress;
    @BindView(R.id.mBaseInformationDetailedAddress)
    TextView mBaseInformationDetailedAddress;
    @BindView(R.id.mBaseInformationReassuredCompanyTitle)
    TextView mBaseInformationReassuredCompanyTitle;
    @BindView(R.id.mBaseInformationReassuredCompanyLayout)
    FrameLayout mBaseInformationReassuredCompanyLayout;
    @BindView(R.id.mBaseInformationReassuredCompanyName)
    EditText mBaseInformationReassuredCompanyName;
    @BindView(R.id.mBaseInformationBotLayout)
    FrameLayout mBaseInformationBotLayout;

    /**
     * code keys every request and is set once in initData; status is read from the cache again on
     * each visibility change and is used only by initClickable.
     */
    private String code, status;
    /**
     * Optional listener told after a successful submit; when null, nobody is told.
     */
    private OnSubmit mOnSubmit;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_base_information;
    }

    @Override
    protected void initData() {
        code = BaseApplication.getACache().getAsString("cost_code");
    }

    @Override
    protected void onNetReload(View v) {

    }

    @OnClick(R.id.mBaseInformationBut)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mBaseInformationBut) {
            submit();
        }
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Work happens only when the fragment becomes visible, so returning to this fragment
        // reloads the data each time.
        if (isVisible) {
            status = BaseApplication.getACache().getAsString("cost_status");
            initClickable();
            queryBaseInfo();
        }
    }

    private void initClickable() {
        // Status "2" makes the page read-only: the name field loses focusability and the bottom
        // button bar is hidden. No branch restores them, so they stay locked for this view.
        if (status.equals("2")) {
            EditTextUtil.isFocusable(mBaseInformationReassuredCompanyName, false);
            mBaseInformationBotLayout.setVisibility(View.GONE);
        }
    }

    private void queryBaseInfo() {
        CalculationNetUtils.getInstance().queryBaseInfo(code).subscribe(
                new HttpSubscriber<BaseBean<BaseInfoBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<BaseInfoBean> t) {
                        // Views change only when CheckStringUtils accepts the response and data is
                        // non-null; otherwise the previous contents stay.
                        if (CheckStringUtils.getResult(t)) {
                            BaseInfoBean bean = t.getData();
                            if (bean != null) {
                                mBaseInformationOwnerCompanyName.setText(bean.getName());
                                mBaseInformationProjectNumber.setText(bean.getOrderGuid());
                                mBaseInformationProjectType.setText(bean.getPatternDesc());
                                // Joins province, city, district and street address with no
                                // separator and skips empty parts. For example, province "P",
                                // empty city, district "D" and address "X" give "PDX". The street
                                // address alone also fills the detailed address view.
                                StringBuffer stringBuffer = new StringBuffer();
                                if (!TextUtils.isEmpty(bean.getProvinceName()))
                                    stringBuffer.append(bean.getProvinceName());
                                if (!TextUtils.isEmpty(bean.getCityName()))
                                    stringBuffer.append(bean.getCityName());
                                if (!TextUtils.isEmpty(bean.getDistrictName()))
                                    stringBuffer.append(bean.getDistrictName());
                                if (!TextUtils.isEmpty(bean.getAddress()))
                                    stringBuffer.append(bean.getAddress());
                                mBaseInformationProjectAddress.setText(stringBuffer);
                                mBaseInformationDetailedAddress.setText(bean.getAddress());
                                mBaseInformationReassuredCompanyName.setText(bean.getUnderpinningName());
                                // The company name block shows only when the pattern description
                                // equals this literal, the same literal submit uses to require a
                                // name.
                                showCompany(bean.getPatternDesc().equals("合同能源管理模式"));
                            }
                        }
                    }

                });
    }

    private void submit() {
        // Validation reads the project type from the text view filled by queryBaseInfo, not from a
        // response bean.
        String patternDesc = mBaseInformationProjectType.getText().toString().trim();
        String underpinningName = mBaseInformationReassuredCompanyName.getText().toString().trim();
        // A missing name blocks the request only for that pattern; for any other type an empty
        // name is sent unchanged.
        if (patternDesc.equals("合同能源管理模式") && TextUtils.isEmpty(underpinningName)) {
            ToastUtils.showToast("请填写托底公司名称");
            return;
        }
        CalculationNetUtils.getInstance().projectInfoOnePreservation(code, underpinningName).subscribe(
                new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean t) {
                        if (CheckStringUtils.getResult(t)) {
                            ToastUtils.showToast("操作成功");
                            // The listener is told only after a successful response, after the
                            // toast.
                            if (mOnSubmit != null) mOnSubmit.submit();
                        }
                    }
                }
        );
    }

    /**
     * The title and the input frame are always toggled together.
     */
    private void showCompany(boolean isShow) {
        mBaseInformationReassuredCompanyTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBaseInformationReassuredCompanyLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Callback the host registers through setOnSubmit to learn that the base information was
     * saved.
     */
    public interface OnSubmit {
        void submit();
    }

    public void setOnSubmit(OnSubmit mOnSubmit) {
        this.mOnSubmit = mOnSubmit;
    }

    @Override
    public void temporary() {
        // Saves a draft: unlike submit, there is no pattern check and the OnSubmit listener is not
        // called.
        BaseInfoBean infoBean = new BaseInfoBean();
        infoBean.setCode(code);
        String name = mBaseInformationReassuredCompanyName.getText().toString().trim();
        // An empty name is left unset on the bean rather than sent as an empty string.
        if (!TextUtils.isEmpty(name))
            infoBean.setUnderpinningName(name);
        CalculationNetUtils.getInstance().temporaryStorage(infoBean).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean t) {
                if (CheckStringUtils.getResult(t)) {
                    ToastUtils.showToast("操作成功");
                }
            }
        });
    }
}
