/*
 * Reply item whose one value, a thumbnail string, is read through getThumbnail.
 */
package com.obbetia.sharedlibrary.bean;

public class BannerBean {
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }
}
