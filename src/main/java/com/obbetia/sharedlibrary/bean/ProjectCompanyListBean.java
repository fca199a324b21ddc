/*
 * Project company entry: string id, name, guarantee flag and guarantee type.
 */
package com.obbetia.sharedlibrary.bean;

public class ProjectCompanyListBean {

    public String id;
    public String name;
    //是否担保，1是2否
    public int isGuarantee;
    public int guranteeType;
}
