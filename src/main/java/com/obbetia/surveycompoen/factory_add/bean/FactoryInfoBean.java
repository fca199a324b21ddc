package com.obbetia.surveycompoen.factory_add.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

/**
 * Drawings of an order's factory (surveyFactoryInfo/{orderGuid}).
 */
public class FactoryInfoBean {
    public int isDrawing;/// 是否有图纸 1有 2无
    public int drawingType;/// 图纸类型，SurveyConstant.DRAWING_TYPE 的位置+1
    public List<SitePhotoBean> drawingPics;
}
