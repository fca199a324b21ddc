/*
 * Holds rust and water inputs for one order, each as a flag, an area string and a plan id. All
 * ints are primitive, so an unset flag or id reads 0. Nothing links a flag to its area or id, so
 * setting an area while the flag is 0 is accepted.
 */
package com.obbetia.calculation.bean;

public class WaterRustBean {

    private String code;
    private String orderGuid;

    private int isRust; //是否需要防腐
    private String rustArea; //防腐面积
    /**
     * Defaults to 0, so an unset plan id cannot be told apart from an id of 0.
     */
    private int rustId; //防腐方案

    private int isWater; //是否需要防水
    private String waterArea; //防水面积
    private int waterId; //防水方案

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public int getIsRust() {
        return isRust;
    }

    public void setIsRust(int isRust) {
        // No validation; any int is stored and returned by getIsRust.
        this.isRust = isRust;
    }

    public String getRustArea() {
        return rustArea;
    }

    public void setRustArea(String rustArea) {
        this.rustArea = rustArea;
    }

    public int getRustId() {
        return rustId;
    }

    public void setRustId(int rustId) {
        this.rustId = rustId;
    }

    public int getIsWater() {
        return isWater;
    }

    public void setIsWater(int isWater) {
        this.isWater = isWater;
    }

    public String getWaterArea() {
        return waterArea;
    }

    public void setWaterArea(String waterArea) {
        // Accepts any string, including null or non-numeric text.
        this.waterArea = waterArea;
    }

    public int getWaterId() {
        return waterId;
    }

    public void setWaterId(int waterId) {
        this.waterId = waterId;
    }
}
