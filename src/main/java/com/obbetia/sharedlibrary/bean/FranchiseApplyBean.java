/*
 * Franchise application in two shapes. The outer class carries the three document images as String
 * values plus an agentRegion list. The nested FranchiseApplyDataBean carries the same images as
 * SitePhotoBean objects and adds bank display names, but has no agentRegion. Both hold the same
 * company, legal person, bank, invoice and contact fields.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class FranchiseApplyBean {

    public String name;
    public int pattern;
    public int isExtra;
    public String address;
    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String province;
    public String provinceName;
    public int isQualify;
    public String openBankId;
    public String invoiceBankId;
    public String invoiceOrgName;
    public String invoiceAccount;
    public String taxpayerNum;
    /**
     * Image fields here are plain Strings; the nested class uses SitePhotoBean under the same
     * names.
     */
    public String taxpayerPic;
    public String lpName;
    public String lpPhone;
    public String lpIdCard;
    public String openBank;
    public String openBankCnaps;
    public String openAccount;
    public String startDate;
    public String businessLicensePic;
    public String openingPermitPic;
    public int isAc;
    public String acName;
    public String acPhone;
    public String acIdCard;
    public int isBuild;
    public String invoiceBank;
    public String settlementOrgName;
    /**
     * Present only in the outer class.
     */
    public List<String> agentRegion;


    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class FranchiseApplyDataBean {

        public String name;
        public int pattern;
        public int isExtra;
        public String address;
        public String city;
        public String cityName;
        public String district;
        public String districtName;
        public String province;
        public String provinceName;
        public int isQualify;
        public String openBankId;
        public String invoiceBankId;
        public String invoiceOrgName;
        public String invoiceAccount;
        public String taxpayerNum;
        public SitePhotoBean taxpayerPic;
        public String lpName;
        public String lpPhone;
        public String lpIdCard;
        public String openBank;
        public String openBankCnaps;
        public String openAccount;
        public String startDate;
        public SitePhotoBean businessLicensePic;
        public SitePhotoBean openingPermitPic;
        public int isAc;
        public String acName;
        public String acPhone;
        public String acIdCard;
        public int isBuild;
        public String invoiceBank;
        /**
         * These two names exist only here, beside the id fields invoiceBankId and openBankId.
         */
        public String invoiceBankName;
        public String openBankName;
        public String settlementOrgName;
    }


}
