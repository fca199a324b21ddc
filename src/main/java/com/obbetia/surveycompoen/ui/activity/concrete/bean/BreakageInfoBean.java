package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

/**
 * Fetched roof breakage form.
 */
public class BreakageInfoBean {
    public String plantId;
    public String orderGuid;
    public List<SitePhotoBean> protectPics;/// 屋面防护需要照片：最多五张
    public String area;/// 破损面积
    public int degree;/// 破损程度 0未选 1起，SurveyConstant.FACTORY_CONCRETE_BREAKAGE 的位置+1
    public List<SitePhotoBean> damagePics;/// 屋面破损照片：最多五张
}
