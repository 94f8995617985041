package com.telvolor.smhd.base;

import android.util.Log;

import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.view.IMvpView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Logs each result as JSON and passes it to the view, together with the flag fixed at
 * construction; a failed request reaches the view's callBackError with that flag.
 */
public class BaseObServer<T> implements Observer<T> {
    private static final String TAG = "BaseObServer";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        String s = GsonUtils.GsonString(t);
        Log.e(TAG, "onNext: "+s );
        int length = s.length();
        // the digit third from the end of the serialized result is passed on as a tag
        char c = s.charAt(length - 3);
        // Subtracting 48 ('0') gives the digit value, so '7' becomes 7. A serialized result
        // shorter than three characters throws before this line.
        int tag = c - 48;
        try {
            // If no view is attached, the result is dropped.
            if (iMvpView != null) {
                iMvpView.callBackSuccess(t,tag, flag);
            }
        }catch (NullPointerException e){
            e.fillInStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (iMvpView != null) {
            iMvpView.callBackError(e, null, flag);
        }
    }

    @Override
    public void onComplete() {

    }

    private IMvpView iMvpView;
    private int flag;

    public BaseObServer(IMvpView iMvpView, int flag) {
        this.iMvpView = iMvpView;
        this.flag = flag;
    }
}
