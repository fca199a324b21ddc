/*
 * Shows the installed capacities calculated for one quotation calculation, identified by the "id"
 * extra. The shared cache value cost_status picks the request: "2" uses getQueryResult and any
 * other value uses getResult. Both fill the same five capacity labels with the value plus "kW",
 * then show the next button. Only getResult also posts an EventBusTag that marks the calculation
 * as successful. The next button opens QuatationResultActivity with the same id.
 */
package com.obbetia.calculation.view.activity;

import android.os.Bundle;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.calculation.R;
import com.obbetia.calculation.bean.CalculationResultBean;
import com.obbetia.calculation.databinding.ActivityQuantationCalculateResultBinding;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;

import org.greenrobot.eventbus.EventBus;

public class CapacityResultCalculateActivity extends BaseActivity implements View.OnClickListener {

    private ActivityQuantationCalculateResultBinding binding;
    private int qcId;

    @Override
    protected void initView() {
        binding = ActivityQuantationCalculateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The id defaults to 0 when the launching intent carries no "id".
        qcId = getIntent().getIntExtra("id", 0);
        binding.titlebar.tvTitle.setText("容量计算结果");
        // Both clicks share onClick, which tells them apart by view id.
        binding.titlebar.ivBack.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);

    }

    @Override
    protected void initData() {
        // The list screen stores "1" under cost_status when a calculation starts, and by its
        // comment "2" marks a finished one.
        if (BaseApplication.getACache().getAsString("cost_status").equals("2")) {
            getQueryResult();
        } else {
            getResult();
        }

    }

    private void getQueryResult() {
        // The id goes out as a decimal string; for example, 42 becomes "42".
        CalculationNetUtils.getInstance().getQueryResult(qcId + "").subscribe(new HttpSubscriber<BaseBean<CalculationResultBean>>(this) {
            @Override
            public void onNext(BaseBean<CalculationResultBean> result) {
                // A failed check or missing data leaves the labels untouched, and the next button
                // is not made visible.
                if (CheckStringUtils.getResult(result) && result.getData() != null) {
                    CalculationResultBean data = result.getData();
                    // Each value is joined to the unit as text, so a value of 12.5 shows as
                    // "12.5kW".
                    binding.tvCaigangwaCapacity.setText(data.cgwInstalled + "kW");
                    binding.tvHunCapacity.setText(data.hntInstalled + "kW");
                    binding.tvCheCapacity.setText(data.carportInstalled + "kW");
                    binding.tvSunCapacity.setText(data.sunshineInstalled + "kW");
                    binding.tvTotalCapacity.setText(data.totalInstalled + "kW");
                    binding.tvToNext.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getResult() {
        CalculationNetUtils.getInstance().getResult(qcId + "").subscribe(new HttpSubscriber<BaseBean<CalculationResultBean>>(this) {
            @Override
            public void onNext(BaseBean<CalculationResultBean> result) {
                if (CheckStringUtils.getResult(result) && result.getData() != null) {
                    CalculationResultBean data = result.getData();
                    binding.tvCaigangwaCapacity.setText(data.cgwInstalled + "kW");
                    binding.tvHunCapacity.setText(data.hntInstalled + "kW");
                    binding.tvCheCapacity.setText(data.carportInstalled + "kW");
                    binding.tvSunCapacity.setText(data.sunshineInstalled + "kW");
                    binding.tvTotalCapacity.setText(data.totalInstalled + "kW");
                    // Subscribers registered on the default EventBus for EventBusTag receive this
                    // tag with CALCULATE_RESULT_SUCCESS set to "true".
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.CALCULATE_RESULT_SUCCESS = "true";
                    EventBus.getDefault().post(eventBusTag);
                    binding.tvToNext.setVisibility(View.VISIBLE);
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
        } else if (id == R.id.tv_to_next) {
            Bundle bundle = new Bundle();
            // The same calculation id is passed on under the "id" key.
            bundle.putInt("id", qcId);
            JumperUtils.JumpTo(this, QuatationResultActivity.class, bundle);
        }
    }
}
