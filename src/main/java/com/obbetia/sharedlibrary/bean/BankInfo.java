package com.obbetia.sharedlibrary.bean;

import java.io.Serializable;

/**
 * A bank (id, name) or one of its branches (cnapsName, cnaps); passed back between screens as a
 * Serializable extra.
 */
public class BankInfo implements Serializable {
    public String id;
    public String name;
    public String cnapsName;
    public String cnaps;
}
