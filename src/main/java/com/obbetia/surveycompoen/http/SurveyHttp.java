/*
 * Builds a Retrofit SurveyApi over an OkHttp client with 60-second connect, read and write
 * timeouts, MouseInterceptor, an RxJava call adapter and a lenient Gson converter.
 */
package com.obbetia.surveycompoen.http;

import android.text.TextUtils;

import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.http.util.LenientGsonConverterFactory;
import com.obbetia.sharedlibrary.http.util.MouseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class SurveyHttp {
    private static final int DEFAULT_TIMEOUT = 60;

    public static SurveyHttp getInstance() {
        // Returns a new instance on each call, so every caller gets a fresh client and a fresh
        // read of the base URL.
        return new SurveyHttp();
    }

    private final SurveyApi surveyApi;

    public SurveyApi getSurveyApi() {
        return surveyApi;
    }

    public SurveyHttp() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mBuilder.addInterceptor(new MouseInterceptor());

        String url = BaseApplication.getACache().getAsString("rooturl");
        // Falls back to the fixed gateway when no "rooturl" is cached; Retrofit rejects a base URL
        // whose path lacks a trailing slash.
        if (TextUtils.isEmpty(url)) {
            url = "https://gateway.example/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(mBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(LenientGsonConverterFactory.create())
                .baseUrl(url)
                .build();
        surveyApi = retrofit.create(SurveyApi.class);
    }
}
