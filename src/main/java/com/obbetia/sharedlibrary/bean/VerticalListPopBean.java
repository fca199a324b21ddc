/*
 * Holds a name and a string id; no logic.
 */
package com.obbetia.sharedlibrary.bean;

public class VerticalListPopBean {
    public String name;
    public String id;

}
