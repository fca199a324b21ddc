/*
 * Shows the quotation result for one record. On start it requests the result by the id passed in
 * the intent, then fills the summary fields and the item list from the response. It also offers a
 * PDF preview. initData depends on initView having run, because the request reads qrid and the
 * response writes into the binding and adapter created there. mData is filled only by a successful
 * response, and the preview click reads it.
 */
package com.obbetia.calculation.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.QuatationResultBean;
import com.obbetia.calculation.databinding.ActivityQuantationResultBinding;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.adapter.QuatationItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import java.util.List;

public class QuatationResultActivity extends BaseActivity implements View.OnClickListener {

    private ActivityQuantationResultBinding binding;
    /**
     * Record id from the intent's "id" extra, 0 when the extra is missing; it is sent to the
     * server as a string.
     */
    private int qrid;
    private QuatationItemAdapter quatationItemAdapter;
    /**
     * Null until a successful response carrying data arrives.
     */
    private QuatationResultBean mData;

    @Override
    protected void initView() {
        binding = ActivityQuantationResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        qrid = getIntent().getIntExtra("id", 0);
        binding.titlebar.tvTitle.setText("报价结果");
        binding.titlebar.ivBack.setOnClickListener(this);

        binding.tvPreviewPDF.setOnClickListener(this);
        quatationItemAdapter = new QuatationItemAdapter(this);
        binding.recyclerview.setAdapter(quatationItemAdapter);
    }

    @Override
    protected void initData() {
        getQuantationResult();
    }

    private void getQuantationResult() {
        CalculationNetUtils.getInstance()
                .getQuantationResult(qrid + "")
                .subscribe(new HttpSubscriber<BaseBean<QuatationResultBean>>(this) {
                    @Override
                    public void onNext(BaseBean<QuatationResultBean> bean) {
                        // The screen is updated only by a response that CheckStringUtils accepts
                        // and that carries data; otherwise the fields keep their layout defaults.
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                mData = bean.getData();
                                binding.tvCompanyName.setText(mData.projectName);
                                binding.tvPreviewPDFName.setText(mData.projectName + "报价测算");
                                // Installed capacity is shown with a "kw" suffix appended to the
                                // value.
                                binding.tvInstalled.setText(mData.installed + "kw");
                                binding.tvRooftype.setText(mData.roofTypeName);
                                binding.tvBWtype.setText(mData.gridWayName);

                                // With no detail rows the list is left alone and no total row is
                                // shown.
                                if (mData.recordDetails != null && mData.recordDetails.size() > 0) {
                                    List<QuatationResultBean.RecordDetail> list = mData.recordDetails;
                                    QuatationResultBean.RecordDetail countRecord = new QuatationResultBean.RecordDetail();
                                    countRecord.name = "总计";
                                    countRecord.totalPrice = mData.totalPriceTotal;
                                    countRecord.price = mData.priceTotal;
                                    // The total row is appended to the response's own list after
                                    // the detail rows, so two details display as three rows with
                                    // "总计" last, carrying the overall totalPrice and price.
                                    list.add(countRecord);
                                    quatationItemAdapter.refresh(list);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tvPreviewPDF) {
            //PDF预览
            if (mData != null && !TextUtils.isEmpty(mData.url)) {
                Bundle bundle = new Bundle();
                bundle.putString("pdfurl", mData.url);
                bundle.putString("title", mData.projectName + "报价测算");
                // Opens the viewer by route path, passing the pdf url and a title built from the
                // project name.
                JumperUtils.ARouterJump("/work/PdfViewerActivity", bundle);
            }
        }
    }
}
