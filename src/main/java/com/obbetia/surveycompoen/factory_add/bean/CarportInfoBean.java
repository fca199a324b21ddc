package com.obbetia.surveycompoen.factory_add.bean;

/**
 * Detail request of one carport, reservoir or idle roof of an order.
 */
public class CarportInfoBean {
    private int id;
    private String orderGuid;
    private int plantType;

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPlantType(int plantType) {
        this.plantType = plantType;
    }
}
