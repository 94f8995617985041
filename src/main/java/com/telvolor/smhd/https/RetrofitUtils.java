/*
 * Makes Retrofit Api instances that return raw text bodies through the scalars converter and
 * RxJava 2 types, all sharing one OkHttp client.
 */
package com.telvolor.smhd.https;

import com.telvolor.smhd.view.Api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds the Api against the server Constant points at when CreateApi is called.
 */
public class RetrofitUtils {
    private static final RetrofitUtils instance = new RetrofitUtils();
    /**
     * Shared by every Api made here, so they share its connection pool: 15 s to connect, 30 s per
     * read.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static RetrofitUtils getInstance() {
        return instance;
    }

    /**
     * Builds a new Retrofit on each call and reads the base URL at that moment, so set the server
     * in Constant first; an Api made earlier keeps its old URL.
     */
    public Api CreateApi() {
        return new Retrofit.Builder()
                .baseUrl(Constant.getInstance().getBaseUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }
}
