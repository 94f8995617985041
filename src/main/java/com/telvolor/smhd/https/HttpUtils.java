/*
 * Starts network requests through the Api built by RetrofitUtils and downloads a file with resume
 * support. The plain data methods subscribe the caller's observer to the raw response text. The
 * Yes, Bean and Not Bean variants first pass the text through ApiUtils, which maps the JSON to the
 * class given. In every request chain the request runs on an IO thread and results arrive on the
 * Android main thread. downLoadApp differs: it writes the file on an IO thread and posts only its
 * callbacks to the main thread, and getRequesDateBeanRx returns the Observable without
 * subscribing.
 */
package com.telvolor.smhd.https;

import com.telvolor.smhd.services.DownloadCallBack;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.Api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import okhttp3.ResponseBody;

public class HttpUtils {

    /**
     * subscribeOn(Schedulers.io()) applies to the whole chain wherever it is written, so placing
     * it after observeOn still sends the request on an IO thread.
     */
    public static <T> void postRequestData(String link_ramus, Map<String, String> map, Observer<String> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        api.postRequest(link_ramus, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }
    public static <T> void postRequestDataObject(String link_ramus, Map<String, Object> map, Observer<String> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        api.postRequestObject(link_ramus, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public static void postRequestDataNot(String link_ramus, Observer<String> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        api.postRequestNot(link_ramus).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * clazz is a raw Class, so the compiler cannot tie it to the observer's T. If the two differ,
     * the mismatch only shows up at run time as a ClassCastException when the observer receives
     * the value.
     */
    public static <T> void postRequestDataYes(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        ApiUtils.postYes(link_ramus, map, clazz,api).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }
    public static <T> void postRequestDataYesObject(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        ApiUtils.postYesObject(link_ramus, map, clazz,api).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public static <T> void getRequesDateBean(String link_ramus, Map<String, String> map, Class clazz, Observer<T> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        ApiUtils.getYes(link_ramus, map, clazz,api).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }
    /**
     * Nothing is sent until the caller subscribes to the returned Observable.
     */
    public static <T> Observable<T> getRequesDateBeanRx(String link_ramus, Map<String, String> map, Class clazz) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
      return  ApiUtils.getYes(link_ramus, map, clazz,api).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    public static <T> void getRequesDateBeanObject(String link_ramus, Map<String, Object> map, Class clazz, Observer<T> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        ApiUtils.getYesObject(link_ramus, map, clazz,api).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public static <T> void getRequesDateBeanNot(String link_ramus, Class clazz, Observer<T> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        ApiUtils.getNot(link_ramus, clazz,api).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }


    public static void getRequestData(String link_ramus, Map<String, String> map, Observer<String> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        api.getRequest(link_ramus, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public static void getRequestObjectData(String link_ramus, Map<String, Object> map, Observer<String> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        api.getRequestObject(link_ramus, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public static void getRequestDataNot(String link_ramus, Observer<String> observer) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        api.getRequestNot(link_ramus).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * range is the byte offset to resume from. The Range header is "bytes=<range>-" when no file
     * exists yet. When a file exists, the header takes the file's current length as its end, so
     * for range 0 and a 5000-byte file it reads "bytes=0-5000". The same directory is built again
     * in onNext, so both strings must stay identical.
     */
    public static void downLoadApp(long range, final String downLoadUrl, final String fileName, final DownloadCallBack downloadCallback) {
        File f = new File(Constant.APP_ROOT_PATH + "/downlaod/", fileName);
        String end = "-";
        if (f.exists()) {
            end += f.length();
        }
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        Api api = retrofitUtils.CreateApi();
        api.downloadApp("bytes=" + Long.toString(range) + end, downLoadUrl).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody respBody) {
                        byte[] buff = new byte[2048];
                        RandomAccessFile rfile = null;
                        InputStream inputStream = null;
                        long start = range;
                        try {
                            int b;
                            long contentLength = respBody.contentLength();
                            inputStream = respBody.byteStream();
                            String filePath = Constant.APP_ROOT_PATH + "/downlaod/";
                            File file = new File(filePath, fileName);
                            File dir = new File(filePath);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // Mode "rwd" writes every change to the file content through to
                            // storage before write returns.
                            rfile = new RandomAccessFile(file, "rwd");
                            // A fresh download sizes the file to contentLength up front, so
                            // progress divides by the final size. OkHttp reports an unknown size
                            // as -1, which makes setLength throw and ends in onError.
                            if (range == 0) {
                                rfile.setLength(contentLength);
                            }
                            // Writing starts at range, overwriting any bytes already in the file
                            // from that position on.
                            rfile.seek(range);
                            int lastProgress = 0;


                            while ((b = inputStream.read(buff)) != -1) {
                                rfile.write(buff, 0, b);
                                start += b;
                                // After every chunk of up to 2048 bytes, the new offset is handed
                                // to ToolUtils, keyed by downLoadUrl.
                                ToolUtils.getInstance().save(downLoadUrl, start);
                                // Progress is a percentage of the file's current length. With a
                                // preallocated 10,000-byte file and start at 2048, it is 204800 /
                                // 10000 = 20. When resuming, the length is the existing file size
                                // and grows as writes pass its end.
                                int progress = (int) ((start * 100) / (rfile.length()));
                                // Only nonzero changes are posted, so a sequence of 20, 20, 21
                                // gives two onProgress calls.
                                if (progress > 0 && progress != lastProgress) {
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> downloadCallback.onProgress(progress));
                                }
                                lastProgress = progress;
                            }
                            AndroidSchedulers.mainThread().scheduleDirect(() -> downloadCallback.onCompleted());

                        } catch (Exception e) {
                            // Failures in sizing, reading or writing end here and reach the
                            // callback as the exception's message, which may be null.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> downloadCallback.onError(e.getMessage()));
                            e.printStackTrace();
                        } finally {
                            // Errors on closing are only printed, so they never reach
                            // downloadCallback.
                            try {
                                if (rfile != null) {
                                    rfile.close();
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AndroidSchedulers.mainThread().scheduleDirect(() -> downloadCallback.onError(e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
