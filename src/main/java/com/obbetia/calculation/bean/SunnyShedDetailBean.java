/*
 * Holds one order's sun shed inputs; area and high are kept as text.
 */
package com.obbetia.calculation.bean;

public class SunnyShedDetailBean {
    public String orderGuid; // 工单号
    public String code; // 电站编码
    public int isSunshine; // 是否需要
    public String area;
    public String high;
}
