/*
 * Lets the user view and edit the survey record for one space. When the screen opens it loads the
 * record by id from the server and fills the form. On save it validates the inputs, posts them
 * back and closes itself if the save succeeds. Three radio groups write their answers into fields
 * (1 for yes, 2 for no), and both the form loader and the user's taps update those fields; saving
 * reads the fields, not the buttons. The order's survey type decides which inputs show and which
 * are required, and a separate popup renames the space at once through its own request.
 */
package com.obbetia.surveycompoen.factory_add.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivityAddSpaceBinding;
import com.obbetia.surveycompoen.factory_add.bean.AddSpaceBean;
import com.obbetia.surveycompoen.factory_add.bean.CarportInfoBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

public class AddSpaceActivity extends BaseActivity implements View.OnClickListener {

    ActivityAddSpaceBinding mBinding;
    /**
     * Id of the space being edited, taken from the launching intent and sent with the load, rename
     * and save requests.
     */
    private int spaceId;
    /**
     * Sent as the plant type with the load and rename requests; the save request sends surveyType
     * instead.
     */
    public int planType = 5;
    /**
     * Rebuilt on each title tap; modifyPlantName dismisses it only after a successful rename.
     */
    private InputConfirmPopup inputConfirmPopup;
    private AddSpaceBean mAddSpaceBean;
    //    是否有遮挡物
    private Integer isCover;
    //    遮挡物是否可以移除
    private Integer isCoverRemove;
    //    是否有底下管道图纸
    private int isDrawings;
    private String spaceName;
    /**
     * Read from the order in initView. Type 1 makes the area and cover answers required in
     * saveSpace; type 2 hides those inputs.
     */
    public int surveyType;

    @Override
    protected void initView() {
        mBinding = ActivityAddSpaceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.rlSpaceTitle.ivBack.setOnClickListener(this);
        mBinding.rtvSave.setOnClickListener(this);
        mBinding.tvTitleRevise.setOnClickListener(this);
        // Defaults to 0 when the launching intent carries no id.
        spaceId = getIntent().getIntExtra("spaceId", 0);
        // saveSpace sends this name; a successful rename replaces it.
        spaceName = getIntent().getStringExtra("spaceName");
        mBinding.rlSpaceTitle.tvTitle.setText(spaceName);
        EditTextUtil.afterDotTwo(mBinding.etSpaceArea);
        EditTextUtil.afterDotTwo(mBinding.etHeight);

        // Maps the cover choice to isCover: 1 for yes, 2 for no, null until answered. The removal
        // question shows only for yes. Checking a button from initMode also fires this listener,
        // so a loaded yes reveals that question too.
        mBinding.rgCover.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cover_yes) {
                    isCover = 1;
                    mBinding.rbCoverYes.setChecked(true);
                    mBinding.tvCoverRemove.setVisibility(View.VISIBLE);
                    mBinding.rgCoverRemove.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_cover_no) {
                    isCover = 2;
                    mBinding.rbCoverNo.setChecked(true);
                    mBinding.tvCoverRemove.setVisibility(View.GONE);
                    mBinding.rgCoverRemove.setVisibility(View.GONE);
                }
            }
        });

        // isCoverRemove keeps its last value when cover is switched to no; saveSpace sends it only
        // while isCover is 1.
        mBinding.rgCoverRemove.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cover_remove_yes) {
                    isCoverRemove = 1;
                    mBinding.rbCoverRemoveYes.setChecked(true);
                } else if (checkedId == R.id.rb_cover_remove_no) {
                    isCoverRemove = 2;
                    mBinding.rbCoverRemoveNo.setChecked(true);
                }
            }
        });

        // isDrawings is a plain int, so 0 means unanswered, and saveSpace rejects 0.
        mBinding.rgDrawing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_drawing_yes) {
                    isDrawings = 1;
                    mBinding.rbDrawingYes.setChecked(true);
                } else if (checkedId == R.id.rb_drawing_no) {
                    isDrawings = 2;
                    mBinding.rbDrawingNo.setChecked(true);
                }
            }
        });
        // Survey types other than 1 and 2 leave every input visible but skip the area and cover
        // checks on save.
        surveyType = getOrderSurveyType();
        if (surveyType == 2) {
//            该类型没有场地面积、是否被遮挡
            mBinding.llArea.setVisibility(View.GONE);
            mBinding.tvTitleCover.setVisibility(View.GONE);
            mBinding.rgCover.setVisibility(View.GONE);
            mBinding.tvCoverRemove.setVisibility(View.GONE);
            mBinding.rgCoverRemove.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        initSpace();
    }

    private void initEditnameDialog() {
        // Prefills the popup with the name currently shown in the editable title.
        inputConfirmPopup = new InputConfirmPopup(this, mBinding.tvTitleRevise.getText().toString());
        inputConfirmPopup.setOnClick(new InputConfirmPopup.OnClick() {
            @Override
            public void onConfirmClick(String content) {
                // An empty name only shows a toast, so the popup stays open for another try.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请先输入修改的备注名称");
                    return;
                }
                EditTextUtil.hideKeyBoard(AddSpaceActivity.this, mBinding.tvName);
                modifyPlantName(content);
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    //    修改名称
    private void modifyPlantName(String plantName) {
        // The space id is sent as text. On success the popup closes and both the editable title
        // and spaceName take the new name. On failure the popup stays open and nothing changes.
        // The top bar title set in initView keeps its old text either way.
        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(), plantName, spaceId + "", planType)
                .subscribe(new HttpSubscriber<BaseBean>(AddSpaceActivity.this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {

                            if (inputConfirmPopup != null) {
                                inputConfirmPopup.dismiss();
                            }
                            mBinding.tvTitleRevise.setText(plantName);
                            spaceName = plantName;

                        }
                    }
                });


    }

    private void initSpace() {
        // Requests the stored record for this space. A failed result or null data leaves the form
        // empty and mAddSpaceBean null.
        CarportInfoBean bean = new CarportInfoBean();
        bean.setId(spaceId);
        bean.setOrderGuid(getOrderGuid());
        bean.setPlantType(planType);
        SurveyNetUtils.getInstance().spaceContent(bean).subscribe(new HttpSubscriber<BaseBean<AddSpaceBean>>(this) {
            @Override
            public void onNext(BaseBean<AddSpaceBean> baseBean) {

                if (CheckStringUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null) {
                        mAddSpaceBean = baseBean.getData();
                        initMode(mAddSpaceBean);
                    }
                }
            }
        });
    }

    private void initMode(AddSpaceBean addSpaceBean) {

        // Shows the server's name in the editable title, while spaceName keeps the intent value
        // until a rename.
        mBinding.tvTitleRevise.setText(addSpaceBean.getName());
        if (!TextUtils.isEmpty(String.valueOf(addSpaceBean.getArea()))) {
            mBinding.etSpaceArea.setText(addSpaceBean.getArea());
        }
        if (!TextUtils.isEmpty(String.valueOf(addSpaceBean.getUseRemark()))) {
            mBinding.etUse.setText(addSpaceBean.getUseRemark());
        }

        // The three flags are read the same way. Null or a value of 0 or less leaves the choice
        // unset. A value of 1 selects yes, and any other positive value selects no; for example, 3
        // shows as no and is saved back as 2.
        if (addSpaceBean.getIsOcclude() != null && addSpaceBean.getIsOcclude() > 0) {
            if (addSpaceBean.getIsOcclude() == 1) {
                isCover = 1;
                mBinding.rbCoverYes.setChecked(true);
            } else {
                isCover = 2;
                mBinding.rbCoverNo.setChecked(true);
            }
        }
        if (addSpaceBean.getIsRemove() != null && addSpaceBean.getIsRemove() > 0) {
            if (addSpaceBean.getIsRemove() == 1) {
                isCoverRemove = 1;
                mBinding.rbCoverRemoveYes.setChecked(true);
            } else {
                isCoverRemove = 2;
                mBinding.rbCoverRemoveNo.setChecked(true);
            }
        }

        if (addSpaceBean.getIsPipeline() != null && addSpaceBean.getIsPipeline() > 0) {
            if (addSpaceBean.getIsPipeline() == 1) {
                isDrawings = 1;
                mBinding.rbDrawingYes.setChecked(true);
            } else {
                isDrawings = 2;
                mBinding.rbDrawingNo.setChecked(true);
            }
        }
        if (!TextUtils.isEmpty(addSpaceBean.getHigh())) {
            mBinding.etHeight.setText(addSpaceBean.getHigh());
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.rtv_save) {
            saveSpace();
        } else if (id == R.id.tvTitleRevise) {
            if (inputConfirmPopup != null) {
                inputConfirmPopup = null;
            }
            initEditnameDialog();
            if (inputConfirmPopup != null) {
                // Opens the popup with focus in its text field and the soft keyboard raised.
                new XPopup.Builder(this).autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(inputConfirmPopup).show();
            }
        }
    }

    private void saveSpace() {
        // Builds a fresh bean rather than editing the loaded one, so only the fields set below are
        // sent. The checks run in order, and the first missing answer shows a toast and returns
        // before any request is made.
        AddSpaceBean addSpaceBean = new AddSpaceBean();
        addSpaceBean.setOrderGuid(getOrderGuid());
        addSpaceBean.setId(spaceId);
        addSpaceBean.setSurveyType(surveyType);
        addSpaceBean.setName(spaceName);

        // Area is required and sent only for survey type 1; other types send no area.
        if (surveyType == 1) {
            if (TextUtils.isEmpty(mBinding.etSpaceArea.getText().toString())) {
                ToastUtils.showToast("请输入场地面积");
                return;
            }
            addSpaceBean.setArea(mBinding.etSpaceArea.getText().toString());
        }


        if (TextUtils.isEmpty(mBinding.etUse.getText().toString())) {
            ToastUtils.showToast("请输入现阶段用途");
            return;
        }
        addSpaceBean.setUseRemark(mBinding.etUse.getText().toString());
        if (TextUtils.isEmpty(mBinding.etHeight.getText().toString())) {
            ToastUtils.showToast("请输入组件离地面高度");
            return;
        }
        addSpaceBean.setHigh(mBinding.etHeight.getText().toString());

        // Cover is required for type 1. The removal answer is required and sent only when cover is
        // yes; for example, cover 2 sends no removal value even if one was chosen earlier.
        if (surveyType == 1) {
            if (isCover == null || isCover == 0) {
                ToastUtils.showToast("请选择是否有遮挡物");
                return;
            } else {
                addSpaceBean.setIsOcclude(isCover);
                if (isCover == 1) {
                    if (isCoverRemove == null || isCoverRemove == 0) {
                        ToastUtils.showToast("请选择遮挡物是否移除");
                        return;
                    }
                    addSpaceBean.setIsRemove(isCoverRemove);
                }
            }

        }


        // Required for every survey type.
        if (isDrawings == 0) {
            ToastUtils.showToast("请选择底下管道图纸有无");
            return;
        }
        addSpaceBean.setIsPipeline(isDrawings);


        // On success the screen closes; a failed result keeps it open with the entered values.
        SurveyNetUtils.getInstance().spaceSaveContent(addSpaceBean).subscribe(new HttpSubscriber<BaseBean>(AddSpaceActivity.this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("保存成功");
                    AddSpaceActivity.this.finish();

                }
            }
        });
    }
}
