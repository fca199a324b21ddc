/*
 * OkHttp interceptor that runs on each request. intercept reads the cached user token, appends the
 * fixed client and device headers, passes the result through getRequest and hands the request that
 * getRequest returns to the chain. When a request has a body, getRequest decodes it into a sorted
 * parameter map and builds a form-encoded body from that map. It logs the URL in every case.
 */
package com.obbetia.sharedlibrary.http.util;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.SystemUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Adds the fixed app headers and the cached access token to every request, then logs the URL.
 */
public class MouseInterceptor implements Interceptor {
    private boolean isHttp = false;
    private boolean isResponse = false;

    public MouseInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // OkHttp rejects a null header value, so a missing cached token is sent as an empty
        // string.
        String token = BaseApplication.getACache().getAsString("user_token");
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside these.
        Request request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "PARTNER")
                .addHeader("accessToken", token == null ? "" : token)
                .addHeader("version", "V1.0")
                .addHeader("appVersionName", "1.1.4")
                .addHeader("appVersionCode", "14")
                .addHeader("deviceSystemType", "1")
                .addHeader("deviceSystemVersion", SystemUtils.getSystemVersion())
                .addHeader("deviceModel", SystemUtils .getSystemModel())
                .build();
        request = getRequest(request);
        return chain.proceed(request);
    }

    private TreeMap<String, String> mPublicParams = new TreeMap<>();

    /**
     * 处理请求参数
     */
    private Request getRequest(Request oldRequest) {
        Request.Builder requestBuilder = oldRequest.newBuilder();

        // This is a copy, so body parameters never leak into mPublicParams across calls. The
        // TreeMap keeps keys sorted.
        TreeMap<String, String> mParams = new TreeMap<>(mPublicParams);
        if (canInjectIntoBody(oldRequest)) {
            String content = bodyToString(oldRequest.body());
            // Body parameters are merged last, so they override any public parameter with the same
            // key.
            mParams.putAll(UrlUtil.convertParamsString2Map(content));

            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), UrlUtil.convertParamsMap2String(mParams, false));
            requestBuilder.post(body);
        }

        LogUtils.e("CBD===========>>>", oldRequest.url().toString());

        return oldRequest;
    }

    /**
     * 是否可以修改body
     */
    private boolean canInjectIntoBody(Request request) {
        // Requests without a body, such as GETs, are left untouched.
        if (request == null) {
            return false;
        }
        return request.body() != null;
    }


    /**
     * Serialises the body into a buffer and reads it back as UTF-8. A null body yields an empty
     * string, and a write failure yields a fixed text instead of an exception.
     */
    private static String bodyToString(RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
