/*
 * Wraps one page of quote rows, and getData returns null until the list is filled.
 */
package com.obbetia.calculation.bean;

import java.util.List;

/**
 * 报价列表的一页
 */
public class CalculationListBean {

    private List<CalculationBean> data;

    public List<CalculationBean> getData() {
        return data;
    }
}
