/*
 * Survey task row: order ids, owner and region, partner, assignment, flow status, distribution
 * flags, survey people, delegation and remarks; no logic.
 */
package com.obbetia.sharedlibrary.bean;

public class SurveyTaskBean {


    /**
     * levelStatus 1boss端 2合伙人端
     * isDistribution 0未分配过
     * isDirect 是否基于订单 0否 1是
     */

    public String id;
    public String guid;
    public String name;
    public String ownerName;
    public String phone;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String commitTime;
    public String district;
    public String districtName;
    public String address;
    public String partnerName;
    public String partnerPhone;
    public int partnerStatus;
    public int assignType;
    public String assignPeopleName;
    public String assignPeopleContactName;
    public String assignPeoplePhone;
    /**
     * Int id of the assignee, alongside its name, contact and phone strings.
     */
    public int assignPeople;
    public String statusCode;
    public String statusCodeStr; //流程节点
    public String assignTime; //指派时间
    public String bpName; //主体公司
    public int isDirect;
    public int isDistribution;
    public int secondLevel;
    public int firstLevel;
    public int levelStatus;
    /**
     * Same pattern for the surveyor: an int id plus name, contact and phone.
     */
    public int surveyPeople;
    public String surveyPeopleName;
    public String surveyPeopleContactName;
    public String surveyPeoplePhone;
    /**
     * Int code paired with delegateTypeStr.
     */
    public int delegateType;
    public String delegateTypeStr;
    public int designStatus;
    public String businessRemark;
    public String followRemark;
    public String initRemark;

    public int partnerId;
}
