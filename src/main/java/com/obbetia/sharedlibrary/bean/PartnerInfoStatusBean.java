package com.obbetia.sharedlibrary.bean;

/**
 * The meaning of status depends on type. For example, 5 means contract approval for type 1 but a
 * termination review for type 2.
 */
public class PartnerInfoStatusBean {

    /**
     * id: "订单申请id",
     * name: "主体公司名称",
     * type: 合伙人类型(1:普通合伙人,2:企业类型),
     * status: 状态, （普通合伙人状态：1-未完善资料，2-信息完善待审批，4-基础信息已审批待提交合同，5-合同审批中，8-待签约，
     * 待签约超过七天，9-已签约，相关信息不可修改，合同不可更新；10-解约人员信息审批中，11-解约待财务审核，13-解约完成。
     * 企业合伙人状态：1未完善资料，2基础信息待审批，4基础信息已审批，待签约（只能修改联系人信息信息），5-解约人员信息审核中，11-解约待财务审核，12-已解约）
     * verifyStatus: 可编辑状态(1:可编辑，2:提交不可编辑)
     * statusName:"退回更新"
     * isPerfect:"资料是否完整 1完整2不完整"
     * verifyRemark:"审核备注"
     */

    public int id;
    public String name;
    public int type;
    /**
     * Read status together with type; the same number names different states for the two partner
     * types.
     */
    public int status;
    public int verifyStatus;

    public String statusName;
    public String verifyRemark;
    public int isPerfect;
}
