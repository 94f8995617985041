/*
 * Wraps an AMap location client that starts a high-accuracy request with address data as soon as
 * it is constructed. On a successful result it stops the client and records latitude and
 * longitude. It then builds a NationwideUserInfo from these, the stored user id and a UUID, and
 * pushes it to whichever of the four listener kinds are set, as a JSON string, raw coordinates or
 * the full location object. A result reaches only the listeners registered when it arrives.
 * Failures are logged every time but reported to listeners only once per instance.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvolor.smhd.model.NationwideUserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GPSUtils implements AMapLocationListener {
    public AMapLocationClientOption mLocationOption = null;
    private NationwideUserInfo userInfo;
    /**
     * This is 0 until the first failure and 1 from then on; nothing resets it, not even a later
     * success.
     */
    private int ErrorGPSisONE = 0;
    private OnGetGPS onGetGPS;
    private OnGetLatLng onGetLatLng;
    public AMapLocationClient mlocationClient;//声明AMapLocationClient类对象
    private OnGetGPS2 onGetGPS2;
    private OnGetGPS3 onGetGPS3;
    private double latitude;
    private double longitude;


    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * The options are filled in before setLocationOption so the client receives them, and
     * startLocation comes last, beginning the request during construction.
     */
    public GPSUtils(Context context) {
        mlocationClient = new AMapLocationClient(context);//初始化定位

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息（默认返回地址信息）
        mlocationClient.setLocationListener(this);//设置定位监听

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。

        mlocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        mlocationClient.startLocation();//启动定位
    }

    //接口返回定位信息
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is dropped with no log and no callback.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Stopping here means one success ends the request, since nothing in this class
                // starts the client again.
                mlocationClient.stopLocation();
                //可在其中解析aMapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                String adcode = aMapLocation.getAdCode();//区域码
                float v = aMapLocation.getAccuracy();//精度
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间

                // The object is built once per success and serialized separately for the two JSON
                // callbacks, so both get the same content.
                userInfo = new NationwideUserInfo(latitude, longitude, String.valueOf(SPUtils.getInstance().getInt("UserID")), UUIDS.getUUID());

                // Success listeners are notified in a fixed order, OnGetGPS, OnGetLatLng,
                // OnGetGPS2, then OnGetGPS3, and each one is optional.
                if (onGetGPS != null) {
                    onGetGPS.onGPS(JSON.toJSONString(userInfo));
                }

                if (onGetLatLng != null) {
                    onGetLatLng.onSuccessGPS(latitude, longitude);
                }

                if (onGetGPS2 != null) {
                    onGetGPS2.onSuccessGPS(JSON.toJSONString(userInfo));
                }

                if (onGetGPS3 != null) {
                    onGetGPS3.onSuccessGPS(aMapLocation);
                }

            } else {
                //定位失败

                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Only the first failure reaches the error callbacks, in the order OnGetGPS2,
                // OnGetLatLng, OnGetGPS; OnGetGPS3 is not called here, and the client is left
                // running after a failure.
                if (ErrorGPSisONE == 0) {
                    ErrorGPSisONE = 1;
                    if (onGetGPS2 != null) {
                        onGetGPS2.onErrorGPS();
                    }

                    if (onGetLatLng != null) {
                        onGetLatLng.onErrorGPS();
                    }

                    if (onGetGPS != null) {
                        onGetGPS.onErrorGPS();
                    }
                }
            }
        }
    }

    /**
     * The three overloads differ only by listener type and each stores into its own field, so all
     * of them can be set on one instance.
     */
    public void setOnGPSListener(OnGetGPS2 onGetGPS2) {
        this.onGetGPS2 = onGetGPS2;
    }

    public void setOnGPSListener(OnGetGPS3 onGetGPS3) {
        this.onGetGPS3 = onGetGPS3;
    }

    public void setOnGPSListener(OnGetGPS onGetGPS) {
        this.onGetGPS = onGetGPS;
    }

    public void setOnGPSLatLngListener(OnGetLatLng onGetLatLng) {
        this.onGetLatLng = onGetLatLng;
    }

    public interface OnGetGPS {
        void onGPS(String userInfo);

        void onErrorGPS();
    }

    public interface OnGetLatLng {
        void onSuccessGPS(double latitude, double longitude);

        void onErrorGPS();
    }

    public interface OnGetGPS2 {
        void onSuccessGPS(String userInfo);

        void onErrorGPS();
    }

    public interface OnGetGPS3 {
        void onSuccessGPS(AMapLocation aMapLocation);

        void onErrorGPS();
    }
}
