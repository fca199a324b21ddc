/*
 * Holds the same five sun shed fields as SunnyShedDetailBean; area and high stay text.
 */
package com.obbetia.calculation.bean;

public class SubmitSunnyShedDetailBean {
    public String orderGuid; // 工单号
    public String code; // 电站编码
    public int isSunshine; // 是否需要
    public String area;
    public String high;

}
