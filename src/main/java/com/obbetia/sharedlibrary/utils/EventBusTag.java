/*
 * Every field starts null, and nothing here limits an event to one non-null field.
 */
package com.obbetia.sharedlibrary.utils;

/**
 * EventBus事件，接收方按非空字段区分
 */
public class EventBusTag {
    public String NETWORK;
    public String UPDATE_MY_INFO;
    public String UPDATE_STATE_INFO;
    public String ORDER_STATE_CHANGE;
    public String ORDER_LIST_SMART_REFRESH;
    public String FINISH_ACTIVITY;
    public String PDF_DOWNLOAD_RESULT;
    public String PDF_PATH;
    public String CALCULATE_RESULT_SUCCESS;
}
