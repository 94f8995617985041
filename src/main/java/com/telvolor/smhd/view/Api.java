/*
 * Declares the Retrofit calls the app uses for HTTP; each call takes its full target through @Url
 * and returns an RxJava Observable, either of a String body or, for downloads, of the raw
 * ResponseBody.
 */
package com.telvolor.smhd.view;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/***********
 * 接口 *
 ***********/
public interface Api {
    /**
     * Each map entry is sent as one form field in the POST body.
     */
    @FormUrlEncoded
    @POST
    Observable<String> postRequest(@Url String url, @FieldMap Map<String, String> map);

    @POST
    Observable<String> postRequestNot(@Url String url);

    /**
     * Same as postRequest, but each Object value goes out in its string form.
     */
    @FormUrlEncoded
    @POST
    Observable<String> postRequestObject(@Url String url,@FieldMap Map<String, Object> map);

    @GET
    Observable<String> getRequestNot(@Url String url);

    @GET
    Observable<String> getRequest(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<String> getRequestObject(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * 使用注解方式上传一个文件
     * @param parts
     * @return
     */
    @Multipart
    @POST
    Observable<String> getBean(@Url String url, @Part List<MultipartBody.Part> parts);


    @Streaming
    @GET
    Observable<ResponseBody> downloadApp(@Header("Range") String range,@Url String url);
}
