package com.obbetia.sharedlibrary.bean;

/**
 * Every reply: code "SYS000000" is success, msg the server's message, data the payload.
 */
public class BaseBean<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
