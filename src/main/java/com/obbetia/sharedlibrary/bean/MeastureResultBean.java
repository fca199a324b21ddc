/*
 * Result holder that callers read field by field. Every figure arrives as a String, so it must be
 * parsed before any arithmetic; only model and years are ints.
 */
package com.obbetia.sharedlibrary.bean;

/**
 * 收益测算结果(数值为文本)；model 1融资 2EMC 3全款
 */
public class MeastureResultBean {
    public String measureGuid;
    public int model;
    public String modelName;
    public String installed;
    public String yearPower;
    public String selfUsePower;
    public String surplusPower;
    public String avgPrice;
    public String investment;
    public String downPayment;
    public String loanAmount;
    public String yearRepayment;
    public String yearIncome;
    public int years;
    public String totalIncome;
    public String paybackYears;
}
