package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import java.util.List;

/**
 * Sent when the roof breakage is saved. Photos go as URI strings.
 */
public class BreakageSubmitBean {
    public String orderGuid;
    public String plantId;
    public int surveyType;
    public int type;
    public String area;/// 破损面积
    public int degree;/// 破损程度
    public List<String> protectPics;/// 屋面防护需要照片
    public List<String> damagePics;/// 屋面破损照片
}
