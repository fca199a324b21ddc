/*
 * Six integer counters for orders, partners and surveys, matching the sample keys above; no logic.
 */
package com.obbetia.sharedlibrary.bean;

public class BusinessNumBean {

    /**
     * closeIngOrderNum : 80
     * closedOrderNum : 55
     * partnerNum : 13
     * partnerOrderNum : 385
     * surveyNum : 139
     * directOrderNum : 357
     */

    public int closeIngOrderNum;
    public int closedOrderNum;
    public int partnerNum;
    public int partnerOrderNum;
    public int surveyNum;
    public int directOrderNum;
}
