/*
 * Loads an order's survey summary and lets the user confirm a standard or quick survey type. It
 * lists the order's plants, opens a form for the tapped plant, adds the drawings upload fragment
 * and submits the order. initData and every click handler read mBinding and plantAdapter, which
 * initView creates, so initView has to run before them. initData fetches the summary and rebuilds
 * plantList together with plantItems, whose rows the adapter shows; a tap maps its row position
 * back into plantList. After confirmType succeeds it calls initData again, so the status text and
 * plant list are reloaded from the server.
 */
package com.obbetia.surveycompoen.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.databinding.ActivitySurveyConfirmBinding;
import com.obbetia.surveycompoen.factory_add.activity.AddSpaceActivity;
import com.obbetia.surveycompoen.factory_add.bean.HomeSurveyBean;
import com.obbetia.surveycompoen.factory_add.bean.SurveyTypeBean;
import com.obbetia.surveycompoen.factory_add.fragment.UploadDrawingsFragments;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.concrete.ui.ConcreteRoofBreakageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 踏勘确认：订单(ACache "order_guid")踏勘的入口，路径 "/surveycompoen/SurveyConfirmActivity"。
 * 确认的踏勘类型存为 "surver_type"，表单页由 getOrderSurveyType() 读取。
 */
public class SurveyConfirmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initView; all view access in this class goes through it.
     */
    ActivitySurveyConfirmBinding mBinding;
    //    闲置屋顶
    private static final int PLANT_TYPE_SPACE = 5;
    /**
     * plantList and plantItems are parallel lists: entry i of plantItems is the title row for
     * entry i of plantList. initData clears and refills both together, so the two stay the same
     * length and order.
     */
    private final List<SurveyTypeBean> plantList = new ArrayList<>();
    private final ArrayList<SelectTypeBean> plantItems = new ArrayList<>();
    private SelectFactoryTopTypeAdapter plantAdapter;

    @Override
    protected void initView() {
        mBinding = ActivitySurveyConfirmBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.tvTitle.setText("踏勘");
        mBinding.titleBar.ivBack.setOnClickListener(this);
        mBinding.tvConfirmType.setOnClickListener(this);
        mBinding.tvDrawings.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        // The callback ignores the item it is given and looks the plant up by position, which is
        // correct only while plantList matches the adapter's rows index for index.
        plantAdapter = new SelectFactoryTopTypeAdapter(this, (item, position) -> openPlant(plantList.get(position)));
        mBinding.recyclerview.setAdapter(plantAdapter);
    }

    @Override
    protected void initData() {
        // Runs at start-up and again after a successful type confirmation. A failed check or null
        // data leaves the screen as it was.
        SurveyNetUtils.getInstance().getHomeSurvey(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<HomeSurveyBean>>(this) {
            @Override
            public void onNext(BaseBean<HomeSurveyBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {
                    HomeSurveyBean bean = baseBean.getData();
                    mBinding.tvStatus.setText(bean.statusName);
                    // A surveyType of 0 or below counts as not yet confirmed, so the radio group
                    // and cache are left alone. Type 1 checks the standard button and any other
                    // positive value checks quick; for example, 2 selects rb_type_quick.
                    if (bean.surveyType > 0) {
                        // Cached as a string, e.g. 2 becomes "2", the same form confirmType
                        // writes.
                        BaseApplication.getACache().put("surver_type", bean.surveyType + "");
                        mBinding.rgSurveyType.check(bean.surveyType == 1 ? R.id.rb_type_standard : R.id.rb_type_quick);
                    }
                    // Both lists are cleared before refilling, so a reload after confirmType does
                    // not append duplicate plants.
                    plantList.clear();
                    plantItems.clear();
                    // A null plant list yields an empty adapter rather than an error.
                    if (bean.plants != null) {
                        plantList.addAll(bean.plants);
                    }
                    for (SurveyTypeBean plant : plantList) {
                        // isSelect keeps its default false, so no row starts selected.
                        SelectTypeBean item = new SelectTypeBean();
                        item.title = plant.name;
                        plantItems.add(item);
                    }
                    plantAdapter.refresh(plantItems);
                }
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    /**
     * Space plants pass spaceId as an int plus spaceName. Other plants pass plantId as a string
     * and their plantType as "type"; for example, id 12 is sent as "12". Target screens must read
     * the matching key and type.
     */
    private void openPlant(SurveyTypeBean plant) {
        Bundle bundle = new Bundle();
        if (plant.plantType == PLANT_TYPE_SPACE) {
            bundle.putInt("spaceId", plant.id);
            bundle.putString("spaceName", plant.name);
            JumperUtils.JumpTo(this, AddSpaceActivity.class, bundle);
        } else {
            bundle.putString("plantId", plant.id + "");
            bundle.putInt("type", plant.plantType);
            JumperUtils.JumpTo(this, ConcreteRoofBreakageActivity.class, bundle);
        }
    }

    private void confirmType() {
        // RadioGroup reports -1 when nothing is checked; in that case a toast is shown and no
        // request is sent.
        int checkedId = mBinding.rgSurveyType.getCheckedRadioButtonId();
        if (checkedId == -1) {
            ToastUtils.showToast("请选择踏勘类型");
            return;
        }
        // Any checked button other than standard maps to 2, the inverse of the mapping initData
        // uses when it checks a button from the server value.
        int surveyType = checkedId == R.id.rb_type_standard ? 1 : 2;
        SurveyNetUtils.getInstance().toConfirmType(getOrderGuid(), surveyType).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    // The cache is written only after the server accepts the type. initData then
                    // re-fetches the summary.
                    BaseApplication.getACache().put("surver_type", surveyType + "");
                    ToastUtils.showToast("确认成功");
                    initData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm_type) {
            confirmType();
        } else if (id == R.id.tv_drawings) {
            // The fragment is added only while the container is empty, so repeated taps do not
            // stack copies.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_drawings) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_drawings, new UploadDrawingsFragments()).commit();
            }
        } else if (id == R.id.tv_submit) {
            // The screen closes only on a successful reply; on failure it stays open so the user
            // can retry.
            SurveyNetUtils.getInstance().toSubmitOrder(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (CheckStringUtils.getResult(baseBean)) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                }
            });
        }
    }
}
