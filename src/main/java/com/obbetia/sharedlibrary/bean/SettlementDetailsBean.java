package com.obbetia.sharedlibrary.bean;

/**
 * All amounts are strings such as 5000.00 and must be parsed before any arithmetic. The
 * serviceType shown in the sample has no field here.
 */
public class SettlementDetailsBean {


    /**
     * id : 500607350799839232
     * serviceType : 1
     * serviceTypeDesc : 放款
     * orderGuid : 05120320120903505896
     * orderName : 搞几个
     * planAmount : 5000.00
     * payAmount : 0.00
     * addAmount : 0.00
     * subAmount : 0.00
     */

    public long id;
    public String serviceTypeDesc;
    public String orderGuid;
    public String orderName;
    public String planAmount;//应付金额
    public String payAmount;//结算金额
    public String addAmount;//加款金额
    public String subAmount;//罚款金额
}
