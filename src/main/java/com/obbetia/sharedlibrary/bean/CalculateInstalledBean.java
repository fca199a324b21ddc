/*
 * Request holder whose public fields callers set directly. Measurements are strings and stay null
 * if unset; choices such as roofType, model, loanYear and powerModel are ints that stay 0 if never
 * set.
 */
package com.obbetia.sharedlibrary.bean;

/**
 * Request for the recommended installed capacity.
 */
public class CalculateInstalledBean {
    public String area1;
    public String area2;
    public String area3;
    public String longitude;
    public String latitude;
    public String cgRoofArea;
    public String hntRoofArea;
    public String paymentRatio;
    public String powerEntAnnumCount;
    public String powerRatio1;
    public String powerRatio2;
    public int roofType;
    public int model;
    public int loanYear;
    public int powerModel;
}
