/*
 * Shows and edits the roof breakage survey for one plant and order: protection photos, damage
 * photos, a damaged area and a single-choice breakage degree. initView reads plantId and type from
 * the intent, builds the adapters, then getData fills the screen from the server. toSubmit sends
 * the current state back and closes the screen on success. PhotoAdapter calls takePhoto, remove
 * and preview with the type it was created with: 1 for the protection list and 2 for the damage
 * list. protectPicMac and breakPicMac count the remaining photo slots of each list, out of five.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.ConcreteStructureItemAdapter;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofbreakageBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageSubmitBean;
import com.obbetia.surveycompoen.util.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 屋面破损情况
 */

public class ConcreteRoofBreakageActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {


    private ActivityFactoryConcreteRoofbreakageBinding databinding;
    private PhotoAdapter protectAdapter;
    private PhotoAdapter breakagePicAdapter;
    private ConcreteStructureItemAdapter breakageAdapter;
    /**
     * Remaining protection photo slots, starting at five. getData subtracts the loaded photos,
     * takePhoto decrements it and remove increments it. breakPicMac follows the same rules for
     * damage photos.
     */
    private int protectPicMac = 5;
    private int breakPicMac = 5;
    private ArrayList<SitePhotoBean> protectPicList = new ArrayList<>();
    private ArrayList<SitePhotoBean> breakagePicList = new ArrayList<>();
    /**
     * Built in the order of SurveyConstant.FACTORY_CONCRETE_BREAKAGE, so item i stands for degree
     * i+1.
     */
    private ArrayList<SelectTypeBean> breakageItemList;
    private String plantId;
    /**
     * Taken from the intent extra "type" with 0 as default, and sent unchanged in both the fetch
     * and the submit.
     */
    private int type;
    /**
     * Zero means no breakage item is chosen, and that zero is also what toSubmit sends.
     */
    private int degree;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        databinding = ActivityFactoryConcreteRoofbreakageBinding.inflate(getLayoutInflater());
        setContentView(databinding.getRoot());
        databinding.titleBar.tvTitle.setText("屋面破损情况");
        plantId = getIntent().getStringExtra("plantId");
        type = getIntent().getIntExtra("type", 0);
        databinding.titleBar.ivBack.setOnClickListener(this);
        databinding.tvConfirm.setOnClickListener(this);
        EditTextUtil.afterDotTwo(databinding.etInputArea);
        // Must run before getData, because the response handler writes into the adapters and
        // breakageItemList that initRecyclerView creates; calling it later would leave them null.
        initRecyclerView();
        getData();
    }

    private void getData() {
        SurveyNetUtils.getInstance().getBreakageInfo(getOrderGuid(), type, plantId).subscribe(new HttpSubscriber<BaseBean<BreakageInfoBean>>(this) {
            @Override
            public void onNext(BaseBean<BreakageInfoBean> breakageBeanBaseBean) {
                if (CheckStringUtils.getResult(breakageBeanBaseBean) && breakageBeanBaseBean.getData() != null) {
                    BreakageInfoBean bean = breakageBeanBaseBean.getData();
                    if (bean.protectPics != null && bean.protectPics.size() > 0) {
                        protectPicList.clear();
                        protectPicList.addAll(bean.protectPics);
                        protectAdapter.setData(protectPicList);
                        // Shrinks the slot count by the photos already stored. For example, three
                        // saved photos leave 5 - 3 = 2 free slots.
                        protectPicMac = protectPicMac - protectPicList.size();
                    }

                    databinding.etInputArea.setText(bean.area);
                    degree = bean.degree;
                    // A degree of zero leaves every item unselected. A positive degree is used as
                    // an index into breakageItemList, so it has to lie between 1 and the length of
                    // FACTORY_CONCRETE_BREAKAGE.
                    if (degree > 0) {
                        // degree is 1-based, item positions are 0-based
                        breakageItemList.get(degree-1).isSelect=true;
                        breakageAdapter.refresh(breakageItemList);

                    }

                    if (bean.damagePics != null && bean.damagePics.size() > 0) {
                        breakagePicList.clear();
                        breakagePicList.addAll(bean.damagePics);
                        breakagePicAdapter.setData(breakagePicList);
                        breakPicMac = breakPicMac - breakagePicList.size();
                    }

                }
            }
        });

    }

    private void initRecyclerView() {
        //屋面防护需要
        protectAdapter = new PhotoAdapter(this, 1);
        // The adapter gets the counter's value at this moment, which is before getData subtracts
        // any loaded photos.
        protectAdapter.setSelectMax(protectPicMac);
        protectAdapter.setTakePhotoListener(this);
        databinding.recyclerProtect.setAdapter(protectAdapter);
        //屋面破损
        breakageAdapter = new ConcreteStructureItemAdapter(this);
        breakageAdapter.setmItemOnClickListener(position -> {
            // Single choice. For example, tapping the third item (position 2) sets degree to 3,
            // clears every flag and marks only that item.
            degree =position+1;
            for (int i = 0; i < breakageItemList.size(); i++) {
                breakageItemList.get(i).isSelect = false;
                if (position == i) {
                    breakageItemList.get(i).isSelect = true;
                }
            }
            breakageAdapter.refresh(breakageItemList);
        });
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(20);
        databinding.recyclerviewBreakage.addItemDecoration(itemDecoration);
        databinding.recyclerviewBreakage.setAdapter(breakageAdapter);
        breakageItemList = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_BREAKAGE.length; i++) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = SurveyConstant.FACTORY_CONCRETE_BREAKAGE[i];
            breakageItemList.add(bean);
        }
        breakageAdapter.refresh(breakageItemList);
        //屋面破损照片
        breakagePicAdapter = new PhotoAdapter(this, 2);
        breakagePicAdapter.setSelectMax(breakPicMac);
        breakagePicAdapter.setTakePhotoListener(this);
        databinding.recyclerviewBreakagePic.setAdapter(breakagePicAdapter);

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color
                .cf6f7f9));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            toSubmit();
        }
    }

    private void toSubmit() {
        BreakageSubmitBean bean = new BreakageSubmitBean();
        bean.orderGuid = getOrderGuid();
        bean.plantId = plantId;
        bean.surveyType = getOrderSurveyType();
        bean.type = type;
        // The area is sent as raw text and may be empty. Only the input filter set in initView
        // restricts it.
        bean.area = databinding.etInputArea.getText().toString();
        bean.degree = degree;
        // Only each photo's originalUri is sent. When a list is empty, the matching field keeps
        // the default of BreakageSubmitBean.
        if (protectPicList != null && protectPicList.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < protectPicList.size(); i++) {
                list.add(protectPicList.get(i).originalUri);
            }
            bean.protectPics = list;
        }
        if (breakagePicList != null && breakagePicList.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < breakagePicList.size(); i++) {
                list.add(breakagePicList.get(i).originalUri);
            }
            bean.damagePics = list;
        }
        SurveyNetUtils.getInstance().toSubmitBreakage(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean stringBaseBean) {
                // If the result check fails, nothing happens here, so the screen stays open with
                // its inputs intact for another try.
                if (CheckStringUtils.getResult(stringBaseBean)) {
                    ToastUtils.showToast("提交成功");
                    ConcreteRoofBreakageActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void takePhoto(int type, int position) {
        takeGallery(2, getOrderGuid(),originalUri -> {
            // Returning an empty URI means no photo was obtained, so neither list nor counter
            // changes.
            if (TextUtils.isEmpty(originalUri)) {
                return;
            }
            SitePhotoBean bean = new SitePhotoBean();
            bean.originalUri = originalUri;
            if (type == 1) {
                // The counter stops at zero, but the photo is still added to the list.
                if (protectPicMac > 0) {
                    protectPicMac--;
                }
                protectPicList.add(bean);
                protectAdapter.setData(protectPicList);

            } else {
                if (breakPicMac > 0) {
                    breakPicMac--;
                }
                breakagePicList.add(bean);
                breakagePicAdapter.setData(breakagePicList);
            }
        });

    }

    /**
     * Only the slot counter changes here. PhotoAdapter has already taken the photo out of
     * protectPicList or breakagePicList.
     */
    @Override
    public void remove(int type, int position, String original) {
        // Gives back one slot to the list that PhotoAdapter reported through its type.
        if (type == 1) {
            protectPicMac++;
        } else {
            breakPicMac++;
        }
    }

    @Override
    public void preview(int type, int position, String original) {
        // Works on a copy of the chosen list, so changes made to the original while the preview is
        // open do not affect the list that is passed on.
        List<SitePhotoBean> excelPicList = new ArrayList<>();
        Bundle bundle = new Bundle();
        if (type == 1) {
            if (protectPicList != null && protectPicList.size() > 0) {
                excelPicList.addAll(protectPicList);
            }
        } else {
            if (breakagePicList != null && breakagePicList.size() > 0) {
                excelPicList.addAll(breakagePicList);
            }

        }
        // An empty list opens no preview. "pos" is the tapped position, which indexes the copy
        // correctly because the copy keeps the list's order.
        if (excelPicList.size() > 0) {
            bundle.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>)
                    excelPicList);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }


}
