/*
 * Holds both a per-type entry (name, count, risk count, selection flag) and per-stage order totals
 * with two closing counters; pure data.
 */
package com.obbetia.sharedlibrary.bean;

public class OrderCountInfo {
    public String typeName;
    public int count;
    /**
     * Risk count kept beside the main count for the same type.
     */
    public int riskNum;
    public boolean isSelect;
    //待定单量
    public int buildNum;

    /**
     * surveyNum : 139
     * quoteNum : 1
     * designInitNum : 1
     * designFinalNum : 0
     * signNum : 9
     * creditNum : 96
     * loadNum : 0
     * buildNum : null
     * settlementNum : 26
     * allNum : 382
     */

    public int surveyNum;
    public int quoteNum;
    public int designInitNum;
    public int designFinalNum;
    public int signNum;
    public int creditNum;
    public int orderLoadNum;
    public int settlementNum;
    public int allNum;

    /**
     * closeIngOrderNum : 80
     * closedOrderNum : 55
     */

    public int closeIngOrderNum;
    /**
     * Pairs with closeIngOrderNum above; these are the same two counters as in BusinessNumBean.
     */
    public int closedOrderNum;

}
