/*
 * Holds one site's base survey inputs as a mutable bean with nullable fields: location codes and
 * names, roof and building data, grid connection, height-related installation data and extra
 * options. Every Integer field starts null, and its getter turns null into 0, so callers cannot
 * tell "not set" from an explicit 0. All Integer setters except setIsClean take a primitive int,
 * so once set those fields cannot return to null. String fields and roofTypeList are returned
 * exactly as stored, including null.
 */
package com.obbetia.calculation.bean;

import java.util.ArrayList;

public class BaseInfoBean {

    /**
     * Identifiers are kept as given, with no check on their format; they stay null until set.
     */
    private String code = null;
    private String orderGuid = null;
    private String name = null;
    /**
     * Reads as 0 through getPattern while unset.
     */
    private Integer pattern = null;
    private String patternDesc = null;

    /**
     * Region data comes in code-and-name pairs with independent setters, so nothing here keeps a
     * code and its name consistent.
     */
    private String province = null;
    private String provinceName = null;
    private String city = null;
    private String cityName = null;
    private String district = null;
    private String districtName = null;
    private String address = null;
    private String underpinningName = null;
    /**
     * Holds the caller's list reference directly, so edits made to that list later also show
     * through this bean.
     */
    private ArrayList<Integer> roofTypeList = null;
    /**
     * Quantities are kept as strings, so parsing, empty text and units are left to the caller.
     */
    private String buildingQuantity = null;

    //是否清洗
    private Integer isClean = null;

    /**
     * Like every Integer flag below, this reads as 0 through its getter until it is set.
     */
    private Integer isLadder = null;

    /**
     * Areas are stored as text; non-numeric or empty strings are accepted without checking.
     */
    private String cgwArea = null;
    private String hntArea = null;

    //电网接入
    private Integer gridWay = null;
    /**
     * Reads as 0 through getGridPoint while unset.
     */
    private Integer gridPoint = null;

    /**
     * The three fields starting here are each read back as an int, with null turned into 0.
     */
    private Integer isTradition = null;
    private Integer isRiseAngle = null;
    private Integer inclinationType = null;

    //高度等特殊安装
    private Integer isHigh = null;
    /**
     * Reads as 0 through getHighType while unset.
     */
    private Integer highType = null;
    /**
     * Lengths, heights and capacities are strings rather than numbers, so any text can be stored.
     */
    private String cableLength = null;
    private String buildingHeight = null;
    private String fallCapacity = null;
    private String fallHeight = null;

    //其他
    private Integer isHwNb = null;
    /**
     * Reads as 0 through getNbOvermatchRadio while unset.
     */
    private Integer nbOvermatchRadio = null;
    private Integer cableType = null;
    private Integer roadToll = null;
    private Integer isMaintenance = null;
    private Integer maintenanceYear = null;
    private Integer isTuv = null;
    private Integer warrantyRadio = null;

    /**
     * Reads as 0 through getStatus while unset.
     */
    private Integer status = null;

    public Integer getIsClean() {
        // Null becomes 0 even though the return type stays Integer, so this getter never returns
        // null.
        return isClean == null ? 0 : isClean;
    }

    /**
     * Takes a boxed value, unlike the other Integer setters, so passing null clears the flag;
     * getIsClean then reads 0.
     */
    public void setIsClean(Integer isClean) {
        this.isClean = isClean;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPattern() {
        // The null check guards auto-unboxing: without it, calling this on a new bean would throw
        // NullPointerException.
        return pattern == null ? 0 : pattern;
    }

    /**
     * Takes an int, so after this call pattern can no longer be null.
     */
    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public String getPatternDesc() {
        return patternDesc;
    }

    public void setPatternDesc(String patternDesc) {
        this.patternDesc = patternDesc;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUnderpinningName() {
        return underpinningName;
    }

    public void setUnderpinningName(String underpinningName) {
        this.underpinningName = underpinningName;
    }

    public ArrayList<Integer> getRoofTypeList() {
        // Returns null until setRoofTypeList has been called.
        return roofTypeList;
    }

    public void setRoofTypeList(ArrayList<Integer> roofTypeList) {
        // Stores the reference without copying it, so later changes to the caller's list show up
        // here.
        this.roofTypeList = roofTypeList;
    }

    public String getBuildingQuantity() {
        return buildingQuantity;
    }

    public void setBuildingQuantity(String buildingQuantity) {
        this.buildingQuantity = buildingQuantity;
    }

    public int getIsLadder() {
        return isLadder == null ? 0 : isLadder;
    }

    public void setIsLadder(int isLadder) {
        this.isLadder = isLadder;
    }

    public String getCgwArea() {
        return cgwArea;
    }

    public void setCgwArea(String cgwArea) {
        this.cgwArea = cgwArea;
    }

    public String getHntArea() {
        return hntArea;
    }

    public void setHntArea(String hntArea) {
        this.hntArea = hntArea;
    }

    public int getGridWay() {
        return gridWay == null ? 0 : gridWay;
    }

    public void setGridWay(int gridWay) {
        this.gridWay = gridWay;
    }

    public int getGridPoint() {
        return gridPoint == null ? 0 : gridPoint;
    }

    public void setGridPoint(int gridPoint) {
        this.gridPoint = gridPoint;
    }

    public int getIsTradition() {
        return isTradition == null ? 0 : isTradition;
    }

    public void setIsTradition(int isTradition) {
        this.isTradition = isTradition;
    }

    public int getIsRiseAngle() {
        return isRiseAngle == null ? 0 : isRiseAngle;
    }

    public void setIsRiseAngle(int isRiseAngle) {
        this.isRiseAngle = isRiseAngle;
    }

    public int getInclinationType() {
        return inclinationType == null ? 0 : inclinationType;
    }

    public void setInclinationType(int inclinationType) {
        this.inclinationType = inclinationType;
    }

    public int getIsHigh() {
        return isHigh == null ? 0 : isHigh;
    }

    public void setIsHigh(int isHigh) {
        this.isHigh = isHigh;
    }

    public int getHighType() {
        return highType == null ? 0 : highType;
    }

    public void setHighType(int highType) {
        this.highType = highType;
    }

    public String getCableLength() {
        return cableLength;
    }

    public void setCableLength(String cableLength) {
        this.cableLength = cableLength;
    }

    public String getBuildingHeight() {
        return buildingHeight;
    }

    public void setBuildingHeight(String buildingHeight) {
        this.buildingHeight = buildingHeight;
    }

    public String getFallCapacity() {
        return fallCapacity;
    }

    public void setFallCapacity(String fallCapacity) {
        this.fallCapacity = fallCapacity;
    }

    public String getFallHeight() {
        return fallHeight;
    }

    public void setFallHeight(String fallHeight) {
        this.fallHeight = fallHeight;
    }

    public int getIsHwNb() {
        return isHwNb == null ? 0 : isHwNb;
    }

    public void setIsHwNb(int isHwNb) {
        this.isHwNb = isHwNb;
    }

    public int getNbOvermatchRadio() {
        // Example: on a new bean this returns 0; after setNbOvermatchRadio(30) it returns 30.
        return nbOvermatchRadio == null ? 0 : nbOvermatchRadio;
    }

    public void setNbOvermatchRadio(int nbOvermatchRadio) {
        this.nbOvermatchRadio = nbOvermatchRadio;
    }

    public int getCableType() {
        return cableType == null ? 0 : cableType;
    }

    public void setCableType(int cableType) {
        this.cableType = cableType;
    }

    public int getRoadToll() {
        return roadToll == null ? 0 : roadToll;
    }

    public void setRoadToll(int roadToll) {
        this.roadToll = roadToll;
    }

    public int getIsMaintenance() {
        return isMaintenance == null ? 0 : isMaintenance;
    }

    public void setIsMaintenance(int isMaintenance) {
        this.isMaintenance = isMaintenance;
    }

    public int getMaintenanceYear() {
        return maintenanceYear == null ? 0 : maintenanceYear;
    }

    public void setMaintenanceYear(int maintenanceYear) {
        this.maintenanceYear = maintenanceYear;
    }

    public int getIsTuv() {
        return isTuv == null ? 0 : isTuv;
    }

    public void setIsTuv(int isTuv) {
        this.isTuv = isTuv;
    }

    public int getWarrantyRadio() {
        return warrantyRadio == null ? 0 : warrantyRadio;
    }

    public void setWarrantyRadio(int warrantyRadio) {
        this.warrantyRadio = warrantyRadio;
    }

    public int getStatus() {
        // A status that was never set reads as 0, the same as an explicit 0.
        return status == null ? 0 : status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
