/*
 * Wraps a list of settlement entries under a data field.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class SettlementDataBean {


    public List<SettlementListBean> data;
}
