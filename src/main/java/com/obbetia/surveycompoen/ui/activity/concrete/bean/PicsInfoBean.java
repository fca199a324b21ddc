package com.obbetia.surveycompoen.ui.activity.concrete.bean;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;

import java.util.List;

/**
 * Fetched form for the building, roof and elevator survey. Choice fields are plain int, so a field
 * the server leaves out reads as 0, which is also a listed option.
 */
public class PicsInfoBean {

    public String plantId;
    public String orderGuid;
    public int isBuilding; /// 是否建有厂房：0无 1有
    public int buildingType; /// 厂房类型: 0彩钢厂房 1彩钢瓦厂房 2砖墙厂房 3预制板厂房 4砖混厂房
    public String builtYear; /// 建造年份
    public int builtLayer; /// 建造楼层
    public String useYear; /// 使用年限
    public int structureType;/// 结构类型 0砖混 1钢结构 2钢结构集装箱 3砖混构型 4砖混集装箱
    public double roofHigh; /// 屋顶高度
    public int roofType;/// 屋面类型 0彩钢板屋面 1彩钢瓦屋面 2砖混屋面
    public int roofWay;/// 屋面加固 0拉线 1该地有柱子
    public int estimateArea;/// 预估面积
    public int isElec;/// 是否有电梯 0无1有
    public int elecType;/// 0无机房三相380V 1无机房单相220V
    public int isRoof;/// 是否有屋面施工维护通道 0是 1否
    public int isStructure;/// 是否需要钢构建设辅助建筑 0否 1该地有手拉葫芦 2该地有铁质登高设备
    /**
     * Photos come back as SitePhotoBean objects. The submit form sends plain strings instead.
     */
    public List<SitePhotoBean> ladderPics;/// 梯子照片:最多三张

}
