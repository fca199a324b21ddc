package com.obbetia.sharedlibrary.bean;

/**
 * A page of a list reply; the rows are in data.
 */
public class PagesBean<T> {
    public T data;
}
