package com.obbetia.sharedlibrary.bean;

/**
 * amount is a String that keeps the two-decimal form, such as 5000.00.
 */
public class PaymentAddSubBean {


    /**
     * id : 452499311250624512
     * name : 加放款
     * subAmount : 0.00
     * addAmount : 5000.00
     */

    public long id;
    public String name;
    public String amount;//加款金额
}
