/*
 * Builds a Retrofit service for CWApi on an OkHttp client with 60-second connect, read and write
 * timeouts and a MouseInterceptor. It uses RxJava call adapters and the lenient Gson reader for
 * replies.
 */
package com.obbetia.sharedlibrary.http;

import android.text.TextUtils;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.http.util.LenientGsonConverterFactory;
import com.obbetia.sharedlibrary.http.util.MouseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit holder for CWApi, built like CalculationHttp: the base URL is the ACache "rooturl"
 * when set.
 */
public class CWHttp {
    private static final int DEFAULT_TIMEOUT = 60;

    public static CWHttp getInstance() {
        // Each call builds a new client and reads the cached base URL again, so a changed
        // "rooturl" takes effect on the next call.
        return new CWHttp();
    }

    private final CWApi cwApi;

    public CWApi getSellApi() {
        return cwApi;
    }

    public CWHttp() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.addInterceptor(new MouseInterceptor());

        String url = BaseApplication.getACache().getAsString("rooturl");
        // An empty or missing cached value falls back to the fixed gateway address. Retrofit's
        // baseUrl requires the address to end with a slash.
        if (TextUtils.isEmpty(url)) {
            url = "https://gateway.example/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(mBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(LenientGsonConverterFactory.create())
                .baseUrl(url)
                .build();
        cwApi = retrofit.create(CWApi.class);
    }
}
