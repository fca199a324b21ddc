/*
 * Carries one order's tile inputs; area stays text, and wattId defaults to 0.
 */
package com.obbetia.calculation.bean;

public class ReplaceTileDetailBean {
    public String orderGuid; // 工单号
    public String code; // 电站编码
    public int isWatt; // 是否屋瓦
    public String area; // 面积
    public int wattId;

}
