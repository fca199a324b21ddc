/*
 * Lists the six parts of a quotation with a done flag for each, opens the editing screen for a
 * tapped part, and starts the capacity calculation. The project code and status come from the
 * application cache on creation. The status sets the button's label and decides whether all six
 * parts must be done before calculating. Each resume asks the server for the per-part statuses and
 * rebuilds the list, so a part finished elsewhere shows up on return. An EventBus event for a
 * successful calculation switches the status to "2" and writes it back to the cache, where
 * ProjectBasicActivity reads it.
 */
package com.obbetia.calculation.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.calculation.R;
import com.obbetia.calculation.R2;
import com.obbetia.calculation.bean.QuoteStatusBean;
import com.obbetia.calculation.http.CalculationNetUtils;
import com.obbetia.calculation.view.adapter.QuotationInformationAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.QuotationInformationBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationCalculationActivity extends BaseActivity {

    @BindView(R2.id.mQuotationName)
    TextView mQuotationName;
    @BindView(R2.id.mQuotationProjectNum)
    TextView mQuotationProjectNum;
    @BindView(R2.id.mQuotationAddress)
    TextView mQuotationAddress;
    @BindView(R2.id.mCalculateCapacityBut)
    TextView mCalculateCapacityBut;
    @BindView(R2.id.mCalculateCapacityTitle)
    TextView mCalculateCapacityTitle;
    @BindView(R2.id.mQuotationList)
    RecyclerView mQuotationList;

    private QuotationInformationAdapter mAdapter;
    private ArrayList<QuotationInformationBean> list;

    /**
     * Row names in display order. queryQuoteStatus takes them by index 0–5, while the click
     * listener matches literal copies of the same strings, so a renamed title must be renamed in
     * both places.
     */
    private String[] titles = {"项目基本概况", "防水除锈基本情况", "车棚基本情况", "阳光棚基本情况", "换瓦基本情况", "加固基本情况"};
    private String name;
    private String orderId;
    private String address;
    /**
     * Project code from the cache key "cost_code", sent with each status query.
     */
    private String code;
    /**
     * Cached "cost_status": "1" makes the calculate button check all six parts, and "2" turns it
     * into a view-quotation button.
     */
    private String status;
    private int mId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_quotation_calculation);

        name = getIntent().getStringExtra("name");
        orderId = getIntent().getStringExtra("orderId");
        address = getIntent().getStringExtra("address");
        // 0 when the intent has no "id" extra; it is forwarded unchanged to
        // CapacityResultCalculateActivity.
        mId = getIntent().getIntExtra("id", 0);
        code = BaseApplication.getACache().getAsString("cost_code");
        status = BaseApplication.getACache().getAsString("cost_status");
        // Runs after the cached status is read, since initBtn branches on it.
        initBtn();
        mAdapter = new QuotationInformationAdapter(this);
        mQuotationList.setAdapter(mAdapter);
        mQuotationName.setText(name);
        mQuotationAddress.setText(address);
        mQuotationProjectNum.setText(orderId);
    }

    private void initBtn() {
        // "2" labels the button "查看报价" and hides the capacity title; any other status labels it
        // "计算容量" and shows the title.
        if (status.equals("2")) {
            mCalculateCapacityBut.setText("查看报价");
            mCalculateCapacityTitle.setVisibility(View.INVISIBLE);
        } else {
            mCalculateCapacityBut.setText("计算容量");
            mCalculateCapacityTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Starts empty; queryQuoteStatus fills it on resume, so a tap before the first response
        // finds no parts.
        list = new ArrayList<>();
        settingUpListener();
    }

    private void settingUpListener() {
        mAdapter.setOnItemClickListener((parent, itemView, position, l) -> {
            // Dispatches on the row's name rather than its position; a name that matches no case
            // opens nothing.
            switch (mAdapter.getItem(position).getName()) {
                case "项目基本概况"://项目基本概况
                    JumperUtils.JumpTo(QuotationCalculationActivity.this, ProjectBasicActivity.class);
                    break;
                case "防水除锈基本情况"://防水除锈基本情况
                    JumperUtils.JumpTo(QuotationCalculationActivity.this, WaterproofDerustingActivity.class);
                    break;
                case "车棚基本情况"://车棚基本情况
                    JumperUtils.JumpTo(QuotationCalculationActivity.this, CalculationBikeShedActivity.class);
                    break;
                case "阳光棚基本情况"://阳光棚基本情况
                    JumperUtils.JumpTo(QuotationCalculationActivity.this, SunnyShedDetailActivity.class);
                    break;
                case "换瓦基本情况"://换瓦基本情况
                    JumperUtils.JumpTo(QuotationCalculationActivity.this, ReplaceTileDetailActivity.class);
                    break;
                case "加固基本情况"://加固基本情况
                    JumperUtils.JumpTo(QuotationCalculationActivity.this, FixedDetailActivity.class);
                    break;
            }
        });
    }

    @OnClick({R2.id.mQuotationBack, R2.id.mCalculateCapacityBut})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mQuotationBack) {
            finish();
        } else if (id == R.id.mCalculateCapacityBut) {
            // Only status "1" requires every part to be done, and the first unfinished part shows
            // a toast and stops the jump. Any other status, or an empty list, goes straight to the
            // calculation screen.
            if (status.equals("1")){
                for (QuotationInformationBean bean : list) {
                    if (!bean.isOk()){
                        ToastUtils.showToast("请完成以上信息填写");
                        return;
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", mId);
            JumperUtils.JumpTo(QuotationCalculationActivity.this, CapacityResultCalculateActivity.class,bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from a part's screen updates its done flag.
        queryQuoteStatus();
    }

    private void queryQuoteStatus() {
        CalculationNetUtils.getInstance().queryQuoteStatus(code).subscribe(new HttpSubscriber<BaseBean<QuoteStatusBean>>(this) {
            @Override
            public void onNext(BaseBean<QuoteStatusBean> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    // Adapter and list are both cleared before rebuilding, so repeated resumes do
                    // not add rows on top of old ones.
                    mAdapter.clear();
                    list.clear();
                    QuoteStatusBean data = bean.getData();
                    // When the response has no data, both stay empty and nothing is listed.
                    if (data != null) {
                        // Builds six rows, one per title, each marked done when its server status
                        // equals 2; for example, basic status 2 and waterproof status 1 mark the
                        // first row done and the second not.
                        for (int i = 0; i < 6; i++) {
                            QuotationInformationBean information = new QuotationInformationBean();
                            information.setName(titles[i]);
                            switch (i) {
                                case 0:
                                    information.setOk(data.getBasicStatus() == 2);
                                    list.add(information);
                                    break;
                                case 1:
                                    information.setOk(data.getWaterRustStatus() == 2);
                                    list.add(information);
                                    break;
                                case 2:
                                    information.setOk(data.getCarportStatus() == 2);
                                    list.add(information);
                                    break;
                                case 3:
                                    information.setOk(data.getSunshineStatus() == 2);
                                    list.add(information);
                                    break;
                                case 4:
                                    information.setOk(data.getWattStatus() == 2);
                                    list.add(information);
                                    break;
                                case 5:
                                    information.setOk(data.getReinforceStatus() == 2);
                                    list.add(information);
                                    break;
                            }
                        }
                    }
                    // The adapter receives the same entries that the completeness check in
                    // onViewClicked inspects.
                    mAdapter.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c0062B2));
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears any system UI flags set earlier on the
        // decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshState(EventBusTag tag) {
        // Only a tag whose CALCULATE_RESULT_SUCCESS is non-empty counts as a finished calculation.
        if (tag != null && !TextUtils.isEmpty(tag.CALCULATE_RESULT_SUCCESS)) {
            status = "2";
            initBtn();
            // Written to the cache so that screens reading "cost_status" later, such as
            // ProjectBasicActivity on resume, see the new status.
            BaseApplication.getACache().put("cost_status", "2");
        }
    }
}
