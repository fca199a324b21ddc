/*
 * Pairs a type name with a count and a mutable isSelect flag.
 */
package com.obbetia.sharedlibrary.bean;

public class BusinessOrderCountInfo {
    public String typeName;
    public int count;
    public boolean isSelect;
}
