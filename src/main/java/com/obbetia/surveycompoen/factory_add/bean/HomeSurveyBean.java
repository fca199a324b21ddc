package com.obbetia.surveycompoen.factory_add.bean;

import java.util.List;

/**
 * Survey of one order (surveyInfo/{orderGuid}).
 */
public class HomeSurveyBean {
    public int surveyType;/// 0未选择 1标准踏勘 2快速踏勘
    public String statusName;/// 踏勘状态
    public List<SurveyTypeBean> plants;/// 建筑和场地
}
