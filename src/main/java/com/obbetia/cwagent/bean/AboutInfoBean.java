/*
 * Plain data holder with an integer id, a title and a description.
 */
package com.obbetia.cwagent.bean;

public class AboutInfoBean {
    public int id;
    public String title;
    public String desc;
}
