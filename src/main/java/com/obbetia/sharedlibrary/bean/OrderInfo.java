/*
 * Order record: ids, owner and partner, region codes with names, status code and text, delegation,
 * per-point details, design, assignment and survey people, remarks, and policy flags. Pure data,
 * no behaviour.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class OrderInfo {

    public int id;
    public String guid;
    public String name;
    public String phone;
    public String ownerId;
    public String ownerName;

    public String partnerName;
    public String province;
    public String provinceName;

    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String createTime;
    public int partnerStatus;
    public String statusCode;
    public String guaranteeName;
    public String statusCodeStr; //流程节点


    /**
     * delegateType : 1
     * delegateTypeStr : 180
     * businessRemark :
     * closeReason :
     */

    public int delegateType;
    /**
     * Text companion to the int delegateType code; the sample pairs 1 with 180.
     */
    public String delegateTypeStr;
    public String businessRemark;
    public String closeReason;

    /**
     * details : [{"point":30,"pointStatus":1,"pointMsg":"","pointStatusMsg":"未开始"},{"point":32,"pointStatus":1,"pointMsg":"1-xxxxxxx","pointStatusMsg":null},{"point":10,"pointStatus":1,"pointMsg":"","pointStatusMsg":"未开始"},{"point":11,"pointStatus":1,"pointMsg":"未找到订单对应调查员","pointStatusMsg":"未开始"}]
     */

    public List<OrderList> details;


    //设计师
    public int designStatus;
    public String designCreateTime;

    /**
     * bpName :
     * pcName :
     * reason :
     * orderGuid : 03120222010600419892
     */
    public String bpName;
    public String pcName;
    public String reason;
    public String orderGuid;
    public String orderName;

    public String fcName;

    /**
     * Int ids that sit beside the bpName and pcName strings above.
     */
    public int bpId;
    public int pcId;
    /**
     * Stored as a String here, while SurveyTaskBean keeps assignPeople as an int.
     */
    public String assignPeople;
    public String address;
    public String followRemark;
    public String orderRiskRemark;
    public String surveyPeople;
    /**
     * designRemark :
     * initRemark : 清空
     */

    public String designRemark;
    public String initRemark;

    public String surveyPeopleName;
    public String surveyPeopleContactName;
    public String surveyPeoplePhone;

    /**
     * Entry type for details; per the sample, each entry pairs a point code with a status and
     * messages, and pointStatusMsg may be null. It is a non-static inner class, so code that
     * builds one needs an enclosing OrderInfo, as in order.new OrderList().
     */
    public class OrderList {
        public int point;
        public int pointStatus;
        public String pointMsg;
        public String pointStatusMsg;


    }


    /**
     * years : 0
     * assignType : 1
     */

    public int years;
    public int assignType;
    public String assignPeopleName;
    public String assignPeoplePhone;

    /**
     * rate : 0
     */

    public String rate;

    //新增政策
    public int isDistribution; //是否分配过 0 未分配 1已分配
    public int isDirect; //是否基于订单 1是 0不是
    /**
     * No comment here on levelStatus, firstLevel or secondLevel; SurveyTaskBean's notes give
     * levelStatus 1 as the boss side and 2 as the partner side.
     */
    public int levelStatus;
    public int firstLevel;
    public int secondLevel;

    public int surveyType; //1-标准审核（合伙人） 2-快速审核（自营）
    public int companyGuaranteeType; //1-担保 2-非担保
    public int guaranteeType;//担保类型 1-免担保 2-现金分期 3-大黄鱼
}
