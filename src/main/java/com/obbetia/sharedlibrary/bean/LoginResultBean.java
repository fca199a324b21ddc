package com.obbetia.sharedlibrary.bean;

/**
 * The login reply; token is what later calls carry in the accessToken header.
 */
public class LoginResultBean {
    public String token;
}
