/*
 * Hosts a BridgeWebView showing the community shop list and links its JavaScript to native
 * screens. Named handlers called from the page open MainActivity, the location picker,
 * ShopDetailsActivity or SearchShopActivity. Location reaches the page on two paths. A sticky
 * MessageEvent with isDingwei 1 supplies the coordinates and address directly; otherwise a single
 * AMap fix is requested. Both paths build a UserInfo and send it as JSON to the page's
 * GetGPSLatAndGPSLngOrId handler.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import java.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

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
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.UserInfo;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.UUIDS;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.CommiuntylocationActivity;
import com.telvolor.smhd.view.activity.SearchShopActivity;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class CommunityStoreFragment extends Fragment implements AMapLocationListener {
    /**
     * Static copy of the mode, also stored in the arguments. It is the fallback when the argument
     * is missing.
     */
    public static int IsCommunity;

    private BridgeWebView comm_mall;
    public static CommunityStoreFragment getInstance(int isCommunity) {
        IsCommunity = isCommunity;
        CommunityStoreFragment sf = new CommunityStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isCommunity", isCommunity);
        sf.setArguments(bundle);
        return sf;

    }
    /**
     * Created by initDingWei and stopped and released in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view can be rebuilt while the same instance stays registered until onDestroy.
        // EventBus rejects a second registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View inflate = inflater.inflate(R.layout.fragment_community_store, container, false);
        comm_mall = inflate.findViewById(R.id.comm_mall);
        initWebView();
        WebViewisClick();
        return inflate;
    }

    private void initWebView() {
        // Handles page messages sent without a handler name.
        comm_mall.setDefaultHandler(new DefaultHandler());
        comm_mall.loadUrl("http://app.community-mall.example/ShopCom/shopList.html");
        WebSettings settings = comm_mall.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The JS bridge needs JavaScript enabled.
        settings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Releases any earlier client first, so only one client reports to this listener. Address
     * output is turned on so onLocationChanged can read getAoiName.
     */
    private void initDingWei() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(getActivity());

        mLocationOption = new AMapLocationClientOption();
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);

        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // 启动定位
        mlocationClient.startLocation();
    }

    private void WebViewisClick() {


        comm_mall.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // Mode 1 opens MainActivity with noticeIndex 1; any other mode uses 2.
                if (getArguments() != null && getArguments().getInt("isCommunity", IsCommunity) == 1) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("noticeIndex", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("noticeIndex", 2);
                    startActivity(intent);
                }

            }
        });


        comm_mall.registerHandler("IndexSelectAddress", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // Opens the location picker with CartSisAPPlin set to 1.
                Intent intent = new Intent(getActivity(), CommiuntylocationActivity.class);
                intent.putExtra("CartSisAPPlin", 1);
                startActivity(intent);

            }
        });

        comm_mall.registerHandler("CommunityStoreGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

              // The page sends JSON matching H5Bean. Result 1 opens shop details with isShopping
              // 2; any other result opens the search screen with the same URL.
              H5Bean h5Bean=  GsonUtils.GsonToBean(data,H5Bean.class);

                if (h5Bean.getResult()==1) {
                    Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                    intent.putExtra("httpUrl", h5Bean.getIndexUrl());
                    intent.putExtra("isShopping",2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SearchShopActivity.class);
                    intent.putExtra("http", h5Bean.getIndexUrl() );
                    startActivity(intent);
                }

            }
        });


    }

    /**
     * Sticky, so the last MessageEvent is delivered when onCreateView registers. isDingwei 1
     * carries ready coordinates; any other value starts a new AMap fix.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(MessageEvent messageEvent) {


        if (messageEvent.isDingwei == 1) {
            latitude = messageEvent.Lat;
            longitude = messageEvent.Lng;
            aoiName = messageEvent.AddressName;

            // If no user id is stored, -1 is used, so the page gets "-1".
            UserId = String.valueOf(SPUtils.getInstance().getInt("UserID", -1));


            userInfo = new UserInfo(latitude, longitude, aoiName, UserId, UUIDS.getUUID());

            // When the sticky event arrives during register in onCreateView, comm_mall is not yet
            // assigned. Posting delays the bridge call until onCreateView has returned.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // UI线程
                    upDateAddress(userInfo);
                }
            });
        } else {

            initDingWei();
        }
    }

    /**
     * Shared by both location paths. The runnable reads this field when it runs, not when it was
     * posted.
     */
    private UserInfo userInfo;
    private double latitude;//纬度
    private double longitude;//经度
    private String UserId;
    private String aoiName;


    /**
     * Sends the location JSON to the page and ignores its reply.
     */
    private void upDateAddress(UserInfo userInfo) {
        comm_mall.callHandler("GetGPSLatAndGPSLngOrId", JSON.toJSONString(userInfo), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Error code 0 means success. The client stops after the first good fix, so each
        // initDingWei call yields a single update.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                mlocationClient.stopLocation();
                aMapLocation.getLocationType();//获取当前定位结果来源
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                // Filled only because initDingWei turned on address output.
                aoiName = aMapLocation.getAoiName();//兴趣点名称
                UserId = String.valueOf(SPUtils.getInstance().getInt("UserID", -1));


                userInfo = new UserInfo(latitude, longitude, aoiName, UserId, UUIDS.getUUID());

                // Same page handler as upDateAddress, but here the page's reply is logged.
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
}
