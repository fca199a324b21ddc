package com.obbetia.sharedlibrary.bean;

/**
 * One part of a quotation and whether it is filled in.
 */
public class QuotationInformationBean {
    private String name;
    private boolean ok;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
