package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import java.util.List;

/**
 * Sent when the roof is saved. It adds structureType and surveyType, which RoofingInfoBean lacks.
 */
public class RoofingSubmitBean {
    public String plantId;/// 电站code
    public String orderGuid;/// 流程guid
    public int structureType;/// 屋面结构
    public int style;/// 样式
    public int type;/// 类型
    public String positionAngle;/// 方位角
    public String tiltAngle;/// 倾角
    public List<String> roofPics;/// 屋顶上部结构图片： 最多三张
    public List<String> innerPics;/// 室内图片：最多二张
    public int surveyType;
}
