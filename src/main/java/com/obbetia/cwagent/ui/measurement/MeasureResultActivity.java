/*
 * Shows a measurement result as label and value rows built at runtime into ll_result from a JSON
 * extra, then offers the report and a finish action. initView parses the extra into result, which
 * getPdf later reads for measureGuid. The report request opens PdfViewerActivity only when the
 * response passes its checks and carries a url. Finish posts an EventBusTag before closing so
 * subscribed screens can react.
 */
package com.obbetia.cwagent.ui.measurement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obbetia.cwagent.R;
import com.obbetia.cwagent.view.PdfViewerActivity;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MeastureResultBean;
import com.obbetia.sharedlibrary.bean.PdfResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 测算结果："meastureresult"为MeastureResultBean的JSON；可查看/下载测算报告，完成时关闭测算流程的页面
 */
public class MeasureResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_result)
    LinearLayout llResult;

    /**
     * Parsed once in initView; getPdf reads measureGuid from it.
     */
    private MeastureResultBean result;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_measure_result);
        tvTitle.setText("测算结果");
        // The extra key must match the one the caller used when putting the JSON.
        result = new Gson().fromJson(getIntent().getStringExtra("meastureresult"), MeastureResultBean.class);
        addRow("测算模式", result.modelName);
        addRow("装机容量(kW)", result.installed);
        addRow("首年发电量(kWh)", result.yearPower);
        addRow("自用电量(kWh)", result.selfUsePower);
        addRow("上网电量(kWh)", result.surplusPower);
        addRow("平均电价(元/kWh)", result.avgPrice);
        // Row count depends on model: 6 common rows plus 3 closing rows make 9; model 1 adds four
        // financing rows for 13, model 3 adds investment for 10, any other model keeps 9.
        if (result.model == 1) {
            addRow("投资额(元)", result.investment);
            addRow("首付(元)", result.downPayment);
            addRow("贷款(元)", result.loanAmount);
            addRow("年还款(元)", result.yearRepayment);
        } else if (result.model == 3) {
            addRow("投资额(元)", result.investment);
        }
        addRow("首年收益(元)", result.yearIncome);
        // The label carries the year count, e.g. years 25 gives "25年总收益(元)".
        addRow(result.years + "年总收益(元)", result.totalIncome);
        addRow("投资回收期(年)", result.paybackYears);
    }

    private void addRow(String name, String value) {
        // Inflated against llResult without attaching, so the row gets LinearLayout params; it is
        // added on the next line.
        View row = getLayoutInflater().inflate(R.layout.item_measure_result, llResult, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        llResult.addView(row);
    }

    @Override
    protected void initData() {

    }

    private void getPdf() {
        NetUtils.getInstance().getPdf(result.measureGuid).subscribe(new HttpSubscriber<BaseBean<PdfResultBean>>(this) {
            @Override
            public void onNext(BaseBean<PdfResultBean> bean) {
                // Nothing happens unless the response passes CheckStringUtils.getResult, has data,
                // and has a non-empty url.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null && !TextUtils.isEmpty(bean.getData().url)) {
                    Bundle bundle = new Bundle();
                    // Extras read by PdfViewerActivity: the url, the page title and a "download"
                    // flag set to "1".
                    bundle.putString("pdfurl", bean.getData().url);
                    bundle.putString("title", "电站收益测算报告");
                    bundle.putString("download", "1");
                    JumperUtils.JumpTo(MeasureResultActivity.this, PdfViewerActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_pdf, R.id.bt_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_pdf:
                getPdf();
                break;
            case R.id.bt_finish:
                // The tag's FINISH_ACTIVITY field carries "finish" to subscribers of the default
                // EventBus, posted before this screen closes itself.
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.FINISH_ACTIVITY = "finish";
                EventBus.getDefault().post(eventBusTag);
                finish();
                break;
        }
    }
}
