/*
 * Pairs a title with a selected flag that starts false.
 */
package com.obbetia.calculation.bean;

public class SelectTypeBean {
    public String title;
    public boolean isSelect;
}
