/*
 * Reply holder whose only field, url, callers read directly.
 */
package com.obbetia.sharedlibrary.bean;

/**
 * 测算报告PDF地址
 */
public class PdfResultBean {
    public String url;
}
