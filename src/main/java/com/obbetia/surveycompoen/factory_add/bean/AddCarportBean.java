/*
 * Holds one carport survey record as plain fields, each with a getter and a setter and no logic or
 * checks of its own. Areas and heights are kept as strings, so whatever text is set is held
 * unchanged. The yes/no style flags are ints that read 0 until set, while removeNum is an Integer
 * that stays null until its setter is called.
 */
package com.obbetia.surveycompoen.factory_add.bean;

public class AddCarportBean {
    /**
     * Plain int, so an id that was never set reads 0.
     */
    private int id;
    private String orderGuid;

    /**
     * Separate from type below; each is its own int and reads 0 until set.
     */
    private int surveyType;

    private String name;

    // 顺序
    private int seq;

    private int type;
    //    停车区域
    private String parkArea;
    //停车棚面积
    private String carportArea;
    // 支架直铺面积
    private String directArea;
    // 支架改造面积
    private String retrofitArea;
    //移除面积
    private String removeArea;
    //新铺设区域
    private String newArea;

    //车棚高度
    private String carportHigh;
    //是否有树
    private int isTree;
    //    树木高度
    private String treeHigh;
    //树木种类
    private String treeKind;
    //    是否有植物
    private int isPlant;
    //    植物是否需要移除
    private int isRemove;
    //需要移除的植物数量
    private Integer removeNum;
    /**
     * Reads 0 until setIsCharge is called, like the other int flags.
     */
    private int isCharge;
    //是否有仓储区
    private int isStorage;

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParkArea() {
        return parkArea;
    }

    public void setParkArea(String parkArea) {
        this.parkArea = parkArea;
    }

    public String getCarportArea() {
        return carportArea;
    }

    public void setCarportArea(String carportArea) {
        this.carportArea = carportArea;
    }

    public String getDirectArea() {
        return directArea;
    }

    public void setDirectArea(String directArea) {
        this.directArea = directArea;
    }

    public String getRetrofitArea() {
        return retrofitArea;
    }

    public void setRetrofitArea(String retrofitArea) {
        this.retrofitArea = retrofitArea;
    }

    public String getRemoveArea() {
        return removeArea;
    }

    public void setRemoveArea(String removeArea) {
        this.removeArea = removeArea;
    }

    public String getNewArea() {
        return newArea;
    }

    public void setNewArea(String newArea) {
        this.newArea = newArea;
    }


    public String getCarportHigh() {
        return carportHigh;
    }

    public void setCarportHigh(String carportHigh) {
        this.carportHigh = carportHigh;
    }

    public int getIsTree() {
        return isTree;
    }

    public void setIsTree(int isTree) {
        this.isTree = isTree;
    }

    public String getTreeHigh() {
        return treeHigh;
    }

    public void setTreeHigh(String treeHigh) {
        this.treeHigh = treeHigh;
    }

    public String getTreeKind() {
        return treeKind;
    }

    public void setTreeKind(String treeKind) {
        this.treeKind = treeKind;
    }

    public int getIsPlant() {
        return isPlant;
    }

    public void setIsPlant(int isPlant) {
        this.isPlant = isPlant;
    }

    public int getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    /**
     * Returns null when setRemoveNum was never called, so unboxing the result into an int would
     * then throw a NullPointerException.
     */
    public Integer getRemoveNum() {
        return removeNum;
    }

    /**
     * Takes a primitive int, so once set the field cannot be put back to null through this method.
     */
    public void setRemoveNum(int removeNum) {
        this.removeNum = removeNum;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }


    public int getIsStorage() {
        return isStorage;
    }

    public void setIsStorage(int isStorage) {
        this.isStorage = isStorage;
    }
}
