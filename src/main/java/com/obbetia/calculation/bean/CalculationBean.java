/*
 * Holds one row of quote data: the quote's id, code and time, the order and customer names, a
 * province, city and district address, and several integer status codes. There are no setters or
 * constructor, so the private fields can only be filled by reflection. Until then each getter
 * returns 0 or null.
 */
package com.obbetia.calculation.bean;

/**
 * 报价列表/历史报价的一行
 */
public class CalculationBean {

    /**
     * Being an int, an absent id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String code;
    private String name;
    private String orderGuid;
    private String bpName;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    /**
     * Kept as a String and returned unparsed, so its format is whatever was stored.
     */
    private String quoteTime;
    //2 报价完成
    private int status;
    //屋顶类型 0 未选择 1 彩钢瓦 2 混凝土 3 车棚 4 阳光棚
    private int roofType;
    //1 订单进行中
    private int orderStatus;
    private int firstLevel;
    private int quoteStatus;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getBpName() {
        return bpName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public int getStatus() {
        return status;
    }

    public int getRoofType() {
        return roofType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getFirstLevel() {
        return firstLevel;
    }

    public int getQuoteStatus() {
        return quoteStatus;
    }
}
