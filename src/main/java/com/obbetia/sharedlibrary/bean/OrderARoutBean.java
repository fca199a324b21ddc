/*
 * Pairs a title with an int count; no logic.
 */
package com.obbetia.sharedlibrary.bean;

public class OrderARoutBean {

    public String title;
    public int num;
}
