/*
 * Carries one space record through SurveyNetUtils: toBody serializes its fields with Gson for
 * spaceSaveContent, and the response of spaceContent is read back into it.
 */
package com.obbetia.surveycompoen.factory_add.bean;

/**
 * Request and response body of one idle roof (space). Yes/no codes: 1 yes, 2 no; unset fields stay
 * null and are left out of the JSON.
 */
public class AddSpaceBean {
    /**
     * The primitive fields id and surveyType are always written, as 0 when never set, unlike the
     * Integer fields.
     */
    private int id;
    private String orderGuid;
    private int surveyType;
    private String name;
    //场地面积
    private String area;
    //现阶段用途
    private String useRemark;
    //组件离地面高度
    private String high;
    //是否有遮挡物
    private Integer isOcclude;
    //遮挡物是否可以移除
    private Integer isRemove;
    //是否有底下管道图纸
    private Integer isPipeline;

    /**
     * id, orderGuid and surveyType have setters only; Gson reads fields directly, so they still
     * reach the JSON.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    /**
     * Area is kept as text and sent as given, with no number parsing.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getUseRemark() {
        return useRemark;
    }

    public void setUseRemark(String useRemark) {
        this.useRemark = useRemark;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * May be null when unset or absent from a response; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getIsOcclude() {
        return isOcclude;
    }

    public void setIsOcclude(Integer isOcclude) {
        this.isOcclude = isOcclude;
    }

    public Integer getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(Integer isRemove) {
        this.isRemove = isRemove;
    }

    public Integer getIsPipeline() {
        return isPipeline;
    }

    public void setIsPipeline(Integer isPipeline) {
        this.isPipeline = isPipeline;
    }
}
