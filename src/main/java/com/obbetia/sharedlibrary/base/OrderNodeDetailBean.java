/*
 * Order node detail: for each review stage (creation, initial and follow verification, risk,
 * business, financial, whole, general verify, loan) it holds some of a status code, status text,
 * time, person name and phone, and remark or reason. Pure data, no behaviour.
 */
package com.obbetia.sharedlibrary.base;

public class OrderNodeDetailBean {

    public String initVerifyStatusDesc;
    public String initVerifyTime;
    public String initVerifyPeopleName;
    public String initVerifyPeoplePhone;
    /**
     * Person fields pair an int id with name and phone strings.
     */
    public int initVerifyPeople;
    public String initVerifyRemark;
    public int followVerifyStatus;
    public String followVerifyStatusDesc;


    public int levelStatus;

    public int type;


    public String createTime;
    public String createPeopleName;
    public String createPeoplePhone;
    public String principalName;
    public String principalPhone;

    public int loanStatus;
    public String loanStatusDesc;
    public String loanRemark;
    public String loanTime;


    /**
     * Int status code; its text is initVerifyStatusDesc above.
     */
    public int initVerifyStatus;
    public String initCreateTime;
    public String initCreatePeopleName;
    public String initCreatePeoplePhone;
    public int initCreatePeople;


    public int followCreatePeople;

    public String followCreatePeopleName;
    public String followCreatePeoplePhone;
    public String followCreateTime;


    public String followVerifyTime;
    public String followVerifyPeopleName;
    public String followVerifyPeoplePhone;
    public int followVerifyPeople;
    public String followVerifyRemark;


    /**
     * The risk and business stages carry text only, with no int status code.
     */
    public String riskVerifyReason;
    public String riskVerifyTime;
    public String riskVerifyStatusDesc;
    public String riskVerifyPeopleName;
    public String riskVerifyPeoplePhone;

    public String businessTime;
    public String businessPeopleName;
    public String businessPeoplePhone;
    public String businessRemark;
    public String businessStatusDesc;

    /**
     * The financial stage has no time or person fields.
     */
    public String financialRemark;
    public String financialVerifyDesc;
    public int financialVerifyStatus;

    public String wholeVerifyStatusDesc;
    public String wholeVerifyTime;
    public String wholeVerifyPeopleName;
    public String wholeVerifyPeoplePhone;
    public String wholeVerifyReason;
    public int wholeVerifyStatus;

    public String verifyStatusDesc;
    public String verifyTime;
    public String verifyPeopleName;
    public String verifyPeoplePhone;
    public String verifyReason;
    public int verifyStatus;

    /**
     * Text with no matching int status field.
     */
    public String statusDesc;

    /**
     * The amount is kept as a String.
     */
    public String loanAmount;

}
