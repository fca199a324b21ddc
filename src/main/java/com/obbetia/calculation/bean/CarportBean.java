/*
 * Holds one site's carport inputs, tied to a code and an orderGuid. The Integer fields start null
 * and their getters turn null into 0. Their setters take int, so a value cannot be cleared back to
 * null once set. Area and height stay strings and are returned exactly as stored.
 */
package com.obbetia.calculation.bean;

public class CarportBean {

    private String code;
    private String orderGuid;

    //是否需要车棚
    private Integer isCarport = null;

    //分类
    private Integer type = null;

    //面积
    private String area;

    //高度
    private String height;

    //是否需要基础
    private Integer isRequireBuild = null;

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

    /**
     * Example: before setIsCarport is called this returns 0; after setIsCarport(1) it returns 1.
     */
    public int getIsCarport() {
        return isCarport == null ? 0 : isCarport;
    }

    public void setIsCarport(int isCarport) {
        this.isCarport = isCarport;
    }

    /**
     * Returns null until set; the text is not checked as a number.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Returns 0 while unset, so callers cannot tell "unset" from an explicit 0.
     */
    public int getIsRequireBuild() {
        return isRequireBuild == null ? 0 : isRequireBuild;
    }

    public void setIsRequireBuild(int isRequireBuild) {
        this.isRequireBuild = isRequireBuild;
    }
}
