/*
 * Lets the user record whether an order has drawings, which drawing type applies, and photos of
 * the drawings. initViews fills two single-choice lists from SurveyConstant titles and wires their
 * adapters and the photo grid. initData then loads saved values with getFactoryInfo and marks them
 * selected, and onClick sends the state with sendPager. Choices live in isDrawing and drawingType
 * as 1-based positions, and isDrawing alone decides whether the type and photo section is shown.
 * picList is shared by the photo grid, takePhoto, preview and the upload.
 */
package com.obbetia.surveycompoen.factory_add.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.factory_add.bean.FactoryInfoBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;

/**
 * 上传图纸：有无图纸、图纸类型、图纸照片
 */
public class UploadDrawingsFragments extends BaseFragment implements PhotoAdapter.TakePhotoListener {
    RecyclerView rv_has_pic;
    RecyclerView rv_pic_type;
    RecyclerView rv_img;
    TextView tvBottom;
    View view1;
    RelativeLayout rlBuildingTitle;
    RelativeLayout rl_build_pic_child;

    /**
     * choose selects entries in these lists in place, and each adapter is then refreshed with the
     * same list.
     */
    private final ArrayList<SelectTypeBean> hasPicList = new ArrayList<>();
    private final ArrayList<SelectTypeBean> picTypeList = new ArrayList<>();
    private final ArrayList<SitePhotoBean> picList = new ArrayList<>();
    private SelectFactoryTopTypeAdapter hasPicAdapter;
    private SelectFactoryTopTypeAdapter picTypeAdapter;
    private PhotoAdapter photoAdapter;
    //    有无图纸 1有 2无，0未选
    private int isDrawing;
    /**
     * 1-based index into SurveyConstant.DRAWING_TYPE, or 0 while nothing is chosen; picking the
     * second type stores 2.
     */
    private int drawingType;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_upload_drawings;
    }

    @Override
    protected void initViews() {
        tiles(hasPicList, SurveyConstant.DRAWING_HAS);
        tiles(picTypeList, SurveyConstant.DRAWING_TYPE);
        hasPicAdapter = new SelectFactoryTopTypeAdapter(getActivity(), (item, position) -> {
            // Converts the 0-based row to the stored 1-based code: the first row gives 1 and shows
            // the type and photo section, and any other row hides it.
            isDrawing = position + 1;
            choose(hasPicList, isDrawing);
            hasPicAdapter.refresh(hasPicList);
            showPics();
        });
        rv_has_pic.setAdapter(hasPicAdapter);
        hasPicAdapter.refresh(hasPicList);
        picTypeAdapter = new SelectFactoryTopTypeAdapter(getActivity(), (item, position) -> {
            drawingType = position + 1;
            choose(picTypeList, drawingType);
            picTypeAdapter.refresh(picTypeList);
        });
        rv_pic_type.setAdapter(picTypeAdapter);
        picTypeAdapter.refresh(picTypeList);
        photoAdapter = new PhotoAdapter(getActivity(), 1);
        photoAdapter.setTakePhotoListener(this);
        // The grid is handed picList itself; takePhoto and initData change that list and pass it
        // back through setData.
        photoAdapter.setData(picList);
        rv_img.setAdapter(photoAdapter);
        showPics();
    }

    /**
     * Adds one unselected entry per title in array order, so entry i matches stored value i + 1.
     */
    private static void tiles(ArrayList<SelectTypeBean> list, String[] titles) {
        for (String title : titles) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = title;
            list.add(bean);
        }
    }

    private static void choose(ArrayList<SelectTypeBean> list, int value) {
        for (int i = 0; i < list.size(); i++) {
            // Selects only index value - 1. A value of 0, as stored before any choice, or a value
            // past the end of the list clears every entry.
            list.get(i).isSelect = i == value - 1;
        }
    }

    //    有图纸时才显示图纸类型和照片
    private void showPics() {
        int visibility = isDrawing == 1 ? View.VISIBLE : View.GONE;
        view1.setVisibility(visibility);
        rl_build_pic_child.setVisibility(visibility);
        tvBottom.setVisibility(visibility);
    }

    @Override
    protected void initData() {
        SurveyNetUtils.getInstance().getFactoryInfo(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<FactoryInfoBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<FactoryInfoBean> baseBean) {
                // Local choices are overwritten only by a successful response that has data. The
                // callback uses the adapters built in initViews, so initViews must have run first.
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {
                    FactoryInfoBean bean = baseBean.getData();
                    isDrawing = bean.isDrawing;
                    drawingType = bean.drawingType;
                    choose(hasPicList, isDrawing);
                    choose(picTypeList, drawingType);
                    hasPicAdapter.refresh(hasPicList);
                    picTypeAdapter.refresh(picTypeList);
                    // Replacing the photos rather than appending them keeps a reload from doubling
                    // them; a null list leaves the grid empty.
                    picList.clear();
                    if (bean.drawingPics != null) {
                        picList.addAll(bean.drawingPics);
                    }
                    photoAdapter.setData(picList);
                    showPics();
                }
            }
        });
    }

    @Override
    protected void onNetReload(View v) {

    }

    void onClick(View v) {
        // Nothing is uploaded until a has-drawings choice exists.
        if (isDrawing == 0) {
            ToastUtils.showToast("请选择有无图纸");
            return;
        }
        ArrayList<String> pics = new ArrayList<>();
        // Only the originalUri of each photo is sent, in grid order.
        for (SitePhotoBean bean : picList) {
            pics.add(bean.originalUri);
        }
        // 无图纸时不送类型和照片
        SurveyNetUtils.getInstance().sendPager(getOrderGuid(), isDrawing, isDrawing == 1 ? drawingType : 0,
                isDrawing == 1 ? pics : null).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("保存成功");
                }
            }
        });
    }

    @Override
    public void takePhoto(int type, int position) {
        takeGallery(2, getOrderGuid(), uri -> {
            // An empty or null uri adds nothing; otherwise the photo goes to the end of picList.
            if (TextUtils.isEmpty(uri)) {
                return;
            }
            SitePhotoBean bean = new SitePhotoBean();
            bean.originalUri = uri;
            picList.add(bean);
            photoAdapter.setData(picList);
        });
    }

    @Override
    public void remove(int type, int position, String original) {
        // PhotoAdapter has already taken the photo out of picList.
    }

    @Override
    public void preview(int type, int position, String original) {
        Bundle bundle = new Bundle();
        // A copy of picList is passed, with position indexing into it, so the preview gets its own
        // list.
        bundle.putParcelableArrayList("pics", new ArrayList<>(picList));
        bundle.putInt("pos", position);
        JumperUtils.JumpTo(getActivity(), PreviewPicsActivity.class, bundle);
    }
}
