package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import java.util.List;

/**
 * Form sent when the building survey is saved. The Integer choice fields may be null. The int
 * fields always carry a value, and 0 is a real option for them.
 */
public class PicsSubmitBean {
    public String plantId;
    public String orderGuid;
    public int surveyType;
    public int isBuilding; /// 是否建有厂房：0无 1有
    public Integer buildingType; /// 厂房类型: 0彩钢厂房 1彩钢瓦厂房 2砖墙厂房 3预制板厂房 4砖混厂房
    public String builtYear; /// 建造年份
    public int builtLayer; /// 建造楼层
    public String useYear; /// 使用年限
    public Integer structureType;/// 结构类型 0砖混 1钢结构 2钢结构集装箱 3砖混构型 4砖混集装箱
    public double roofHigh; /// 屋顶高度
    public Integer roofType;/// 屋面类型 0彩钢板屋面 1彩钢瓦屋面 2砖混屋面
    public Integer roofWay;/// 屋面加固 0拉线 1该地有柱子
    public int estimateArea;/// 预估面积
    public int isElec;/// 是否有电梯 0无1有
    public Integer elecType;/// 0无机房三相380V 1无机房单相220V
    public int isRoof;/// 是否有屋面施工维护通道 0是 1否
    public int isStructure;/// 是否需要钢构建设辅助建筑 0否 1该地有手拉葫芦 2该地有铁质登高设备
    /**
     * Holds photo URI strings, not SitePhotoBean objects.
     */
    public List<String> ladderPics;/// 梯子照片:最多三张
}
