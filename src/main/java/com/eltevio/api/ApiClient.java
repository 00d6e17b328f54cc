/*
 * Builds one OkHttpClient with NetworkInterceptor and a disk cache, and puts it under one Retrofit
 * that parses JSON with Gson and returns RxJava Observables. Both service interfaces are created
 * from it once, at construction. The getters hand out those same instances, so callers of either
 * service share the interceptor, the cache and the base URL.
 */
package com.eltevio.api;

import android.content.Context;

import com.eltevio.dgc.entity.Constants;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the one Retrofit of the app and hands out both back-end services. */
public class ApiClient {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes for the HTTP cache.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final PlaySchoolApi playSchoolApi;
    private final PlaySchoolApi2 playSchoolApi2;

    public ApiClient(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor())
                .cache(new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        playSchoolApi = retrofit.create(PlaySchoolApi.class);
        playSchoolApi2 = retrofit.create(PlaySchoolApi2.class);
    }

    public PlaySchoolApi getPlaySchoolApi() {
        return playSchoolApi;
    }

    public PlaySchoolApi2 getPlaySchoolApi2() {
        return playSchoolApi2;
    }
}
