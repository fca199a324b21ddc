/*
 * Carries the code and id returned when a quote is started, and is read-only.
 */
package com.obbetia.calculation.bean;

/**
 * 开始报价返回的报价编号和id
 */
public class StartCalculationBean {

    private String code;
    private int id;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
