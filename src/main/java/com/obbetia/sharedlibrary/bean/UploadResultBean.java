/*
 * Upload reply holding a single string, uri, in a public field.
 */
package com.obbetia.sharedlibrary.bean;

public class UploadResultBean {
    public String uri;
}
