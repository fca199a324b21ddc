package com.obbetia.surveycompoen.factory_add.bean;

/**
 * Survey of one order (surveyInfo/{orderGuid}).
 */
public class HomeSurveyBean {
    public String orderGuid;
    public String statusName;/// 踏勘状态
    public int surveyType;/// 0未选择 1标准踏勘 2快速踏勘
}
