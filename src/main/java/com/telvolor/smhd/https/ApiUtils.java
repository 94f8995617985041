/*
 * Turns raw JSON string responses from the Api interface into objects of a requested class. Every
 * request helper fetches a String Observable and passes it through map. When the response's Result
 * is not 1, map deletes Data before Gson converts the text.
 */
package com.telvolor.smhd.https;

import android.util.Log;

import com.google.gson.Gson;
import com.telvolor.smhd.view.Api;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Map;

import retrofit2.http.Url;

public class ApiUtils {
    /**
     * Gson reads JSON numbers into a Map as Double, which is why the numeric branch goes through
     * Number.intValue. For {"Result":0,"Data":{...}}, the value 0.0 becomes 0, Data is dropped,
     * and the clazz object is built from the remaining keys.
     */
    public static <T> Observable<T> map(Observable<String> observable, final Class<T> clazz){

        //Result可能是字符串或int型，不等于1时把Data去掉（忽略Data）
        return observable.map(new Function<String, T>() {
            @Override
            public T apply(@NonNull String s) {
                Gson gson=new Gson();
                // A body that is not a JSON object throws here, outside the try, so the error
                // reaches the subscriber's onError.
                Map maps = gson.fromJson(s, Map.class);
                // If Result is missing, the null fails in the else branch and the catch leaves the
                // text unchanged, so Data is then converted as well.
                try {
                    //防止转化失败
                    Object object = maps.get("Result");
                    if (object instanceof String){
                        String status = (String) object;
                        if (!status.equals("1")){
                            maps.remove("Data");
                            // After Data is removed, the text converted is the Map serialised
                            // back to JSON.
                            s = gson.toJson(maps);
                        }
                    }else {
                        int status = ((Number) object).intValue();
                        if (status != 1){
                            maps.remove("Data");
                            s = gson.toJson(maps);
                        }
                    }
                }catch (Exception e){
                }
                Log.e("after",s);
                return gson.fromJson(s,clazz);
            }
        });
    }
    /**
     * The get and post helpers below differ only in which Api method supplies the raw String; parm
     * is handed to that method as given.
     */
    public static <T> Observable<T> getNot(@Url String requestUrl, Class<T> clazz,Api api){
        Observable<String> observable=api.getRequestNot(requestUrl);
        return map(observable,clazz);
    }
    //get请求
    public static <T> Observable<T> getYes (@Url String requestUrl, Map<String,String> parm, Class<T> clazz,Api api) {

        Observable<String> observable = api.getRequest(requestUrl, parm);
        return map(observable, clazz);

    }
    public static <T> Observable<T> getYesObject (@Url String requestUrl, Map<String,Object> parm, Class<T> clazz,Api api) {

        Observable<String> observable = api.getRequestObject(requestUrl, parm);
        return map(observable, clazz);

    }
    public static <T> Observable<T> postNot(@Url String requestUrl, Class<T> clazz,Api api){
        Observable<String> observable=api.postRequestNot(requestUrl);
        return map(observable,clazz);
    }
    public static <T> Observable<T> postYes(@Url String requestUrl, Map<String,String> parm, Class<T> clazz, Api api){
        Observable<String> observable=api.postRequest(requestUrl,parm);
        return map(observable,clazz);
    }
    public static <T> Observable<T> postYesObject(@Url String requestUrl, Map<String,Object> parm, Class<T> clazz, Api api){
        Observable<String> observable=api.postRequestObject(requestUrl,parm);
        return map(observable,clazz);
    }
}
