package com.obbetia.sharedlibrary.bean;

/**
 * A building-type entry. The sample pairs code D with its name.
 */
public class StationBuildingBean {

    /**
     * id : 9
     * name : 独栋
     * code : D
     * modifyPeople : 754
     * modifyName : admin
     * modifyTime : 2020-06-27 15:18:29
     */

    public int id;
    public String name;
    public String code;
    public int modifyPeople;
    public String modifyName;
    public String modifyTime;
}
