/*
 * Holds a string id and a name; no logic.
 */
package com.obbetia.sharedlibrary.bean;

public class AreaBean {

    public String id;
    public String name;
}
