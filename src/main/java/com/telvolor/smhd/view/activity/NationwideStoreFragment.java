/*
 * Hosts the nationwide mall page in a JS-bridge WebView and sends it the device location.
 * onCreateView reads the stored user id, loads the page, adjusts the WebView settings, and starts
 * a high-accuracy AMap location request with this fragment as the listener. It also registers four
 * bridge handlers that the page calls to open the main screen, the search page, the category page
 * and the product detail page. On the first successful fix, the request is stopped, and the
 * latitude, longitude, user id and a fresh UUID are sent to the page as JSON through the
 * GetGPSLatAndGPSLngOrId handler. onDestroy stops and releases the location client.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.H5Bean;
import com.telvolor.smhd.model.NationwideUserInfo;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.UUIDS;
import com.telvolor.smhd.view.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NationwideStoreFragment extends Fragment implements AMapLocationListener {

    private static final String TAG = "NationwideStoreFragment";

    /**
     * Bridge-enabled WebView, through which the page and native code call each other by handler
     * name.
     */
    private BridgeWebView comm_mall;

    //声明mlocationClient对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //纬度
    private double latitude;
    //经度
    private double longitude;
    /**
     * Read from SPUtils in onCreateView and sent to the page as a string inside the location
     * payload.
     */
    private int UserId;
    /**
     * Rebuilt on every successful location fix, just before it is serialized with fastjson.
     */
    private NationwideUserInfo userInfo;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nationwide_store, container, false);
        UserId = SPUtils.getInstance().getInt("UserID");

        comm_mall = (BridgeWebView) view.findViewById(R.id.my_webView);

        // DefaultHandler receives page messages that name no registered handler.
        comm_mall.setDefaultHandler(new DefaultHandler());
        comm_mall.loadUrl("http://m.mall-site.example/NatProductList.aspx");

        initWebView();
        initDingWei();
        webViewRegisterHandler();
        return view;
    }

    /**
     * These settings are applied after loadUrl has already been issued in onCreateView. DOM and
     * database storage let the page keep local data, and mixed content mode, which exists from API
     * 21, lets an https page load http resources.
     */
    private void initWebView() {
        WebSettings webSettings = comm_mall.getSettings();
        //https加载httpImg解决方法
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);//开启数据库存储
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Creates the client from the host activity, so this must run while the fragment is attached.
     * The option asks for address data and high-accuracy mode, and startLocation begins sending
     * results to onLocationChanged.
     */
    private void initDingWei() {
        //初始化定位
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationOption.setNeedAddress(true);
        mlocationClient.setLocationListener(this);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * Each handler is keyed by the name the page uses to call it, and none of them replies through
     * its CallBackFunction.
     */
    private void webViewRegisterHandler() {
        //返回首页
        comm_mall.registerHandler("NatGoBackIndexPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "NatGoBackIndexPage---------" + data);
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("noticeIndex", 2);
                startActivity(intent);
            }
        });

        //前往搜索页面
        comm_mall.registerHandler("IndexToSearchPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "IndexToSearchPage---------" + data);
                // The payload is JSON mapped onto H5Bean, and its indexUrl is forwarded to the
                // search activity under the "http" extra.
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                Intent intent = new Intent(getActivity(), NationwideSearchShopActivity.class);
                intent.putExtra("http", h5Bean.getIndexUrl());
                startActivity(intent);
            }
        });

        //IndexGoToNatProductClassifyPage
        //跳转到商品分类页
        comm_mall.registerHandler("IndexGoToNatProductClassifyPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "IndexGoToNatProductClassifyPage---------" + data);
                Intent intent = new Intent(getActivity(), NationwideGoodsClassifyActivity.class);
                startActivity(intent);
            }
        });


        //商品详情
        comm_mall.registerHandler("IndexGoToNatProductDetailPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "IndexGoToNatProductDetailPage---------" + data);
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                // productId arrives as a string and must be a decimal integer, because
                // Integer.parseInt throws NumberFormatException otherwise.
                NationwideGoodsDetailActivity.launcher(getActivity(), Integer.parseInt(h5Bean.getProductId()), 2);
            }
        });
    }

    /**
     * Only a non-null result with error code 0 is used. Stopping the client on that first success
     * means the page gets one location per startLocation call. For example, a fix at 30.5, 114.3
     * for user 12 becomes a NationwideUserInfo that is sent as JSON, and the page's reply is only
     * logged. On failure, the error code and text are logged and the client keeps running.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mlocationClient.stopLocation();

                //定位信息
                aMapLocation.getLocationType();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                aMapLocation.getAccuracy();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                // A new UUID from UUIDS is attached each time a fix succeeds.
                userInfo = new NationwideUserInfo(latitude, longitude, String.valueOf(UserId), UUIDS.getUUID());
                comm_mall.callHandler("GetGPSLatAndGPSLngOrId", JSON.toJSONString(userInfo), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("callHandler", data);
                    }
                });
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Stops updates and releases the client before the fragment goes away. Nulling the field makes
     * any later pass skip this block.
     */
    @Override
    public void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }
}
