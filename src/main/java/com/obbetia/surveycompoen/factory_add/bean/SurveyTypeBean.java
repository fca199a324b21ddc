package com.obbetia.surveycompoen.factory_add.bean;

/**
 * One building or space of an order's survey.
 */
public class SurveyTypeBean {
    public int id;
    public String name;
    public int plantType;/// 5闲置屋顶
}
