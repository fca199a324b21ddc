package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

/**
 * Fetched roof data. Both photo lists hold SitePhotoBean objects, while RoofingSubmitBean carries
 * plain strings.
 */
public class RoofingInfoBean {
    public String plantId;/// 电站code
    public String orderGuid;/// 流程guid
    public int style;/// 设备安装样式
    public int type;/// 构件形式
    public String positionAngle;/// 方位角
    public String tiltAngle;/// 倾角
    public List<SitePhotoBean> roofPics;/// 屋顶上部结构图片： 最多三张
    public List<SitePhotoBean> innerPics;/// 室内图片：最多二张
}
