/*
 * Holds an int id and a name; no logic.
 */
package com.obbetia.sharedlibrary.bean;

public class FinancialInstitutionBean {

    public int id;
    public String name;
}
