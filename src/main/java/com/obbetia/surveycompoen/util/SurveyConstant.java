package com.obbetia.surveycompoen.util;

public class SurveyConstant {
    /**
     * 屋面破损程度，位置+1 为 degree
     */
    public static final String[] FACTORY_CONCRETE_BREAKAGE = {"轻度破损", "中度破损", "重度破损"};
    /**
     * 有无图纸，位置+1 为 isDrawing（1有 2无）
     */
    public static final String[] DRAWING_HAS = {"有", "无"};
    /**
     * 图纸类型，位置+1 为 drawingType
     */
    public static final String[] DRAWING_TYPE = {"建筑图纸", "结构图纸", "电气图纸"};
}
