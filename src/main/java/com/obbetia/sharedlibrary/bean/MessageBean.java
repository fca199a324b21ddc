/*
 * Message record with id, title, text, creation time and int status, plus a business link and
 * per-category counts.
 */
package com.obbetia.sharedlibrary.bean;

public class MessageBean {

    /**
     * id : 655353851331289097
     * title : 审核不通过
     * message : 预约名称:123的勘探申请,审核不通过
     * createTime : 2021-02-05 09:46:12
     * status : 0
     */

    public String id;
    public String title;
    public String message;
    public String createTime;
    public int status;

    //业务消息条
    public int businessType;
    public String businessId;
    public int stationCount;
    public int systemCount;
}
