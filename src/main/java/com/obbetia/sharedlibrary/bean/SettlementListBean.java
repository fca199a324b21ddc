package com.obbetia.sharedlibrary.bean;

/**
 * serviceType is the numeric code and serviceTypeDesc its display text, for example 5 with 测量 in
 * the sample.
 */
public class SettlementListBean {


    /**
     * createTime : 2021-04-01 11:55:56
     * id : 500607351360880644
     * serviceType : 5
     * serviceTypeDesc : 测量
     * planAmount : 3000.00
     * payAmount : 0.00
     */

    public String createTime;
    public long id;
    public int serviceType;
    public String serviceTypeDesc;
    public String planAmount;//应付金额
    public String payAmount;//实付金额
}
