package com.obbetia.sharedlibrary.bean;

/**
 * The login reply; token is what later calls carry in the accessToken header, userId what
 * OrderAdapter compares with an order's surveyPeople.
 */
public class LoginResultBean {
    public String token;
    public String userId;
}
