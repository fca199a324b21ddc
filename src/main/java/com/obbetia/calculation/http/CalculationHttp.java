/*
 * Builds a Retrofit client for CalculationApi on OkHttp with 60-second connect, read and write
 * timeouts, the shared MouseInterceptor, RxJava call adaptation and a lenient Gson converter. The
 * base URL is read from the app cache key rooturl in the constructor, so a changed value only
 * reaches instances built afterwards.
 */
package com.obbetia.calculation.http;

import android.text.TextUtils;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.http.util.LenientGsonConverterFactory;
import com.obbetia.sharedlibrary.http.util.MouseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class CalculationHttp {
    private static final int DEFAULT_TIMEOUT = 60;

    public static CalculationHttp getInstance() {
        // Returns a new instance on each call, which builds a new OkHttp client and reads the
        // cached URL again.
        return new CalculationHttp();
    }

    private final CalculationApi cwApi;

    /**
     * 获取网络接口
     *
     * @return api
     */
    public CalculationApi getSellApi() {
        return cwApi;
    }

    public CalculationHttp() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.addInterceptor(new MouseInterceptor());

        String url = BaseApplication.getACache().getAsString("rooturl");
        // A missing or empty cached value falls back to the fixed default gateway; Retrofit
        // rejects a base URL whose path does not end with a slash.
        if (TextUtils.isEmpty(url)) {
            url = "https://gateway.example/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(mBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(LenientGsonConverterFactory.create())
                .baseUrl(url)
                .build();
        cwApi = retrofit.create(CalculationApi.class);
    }

}
