/*
 * Shows a shop page in a JS-bridge WebView and links it to native screens. The page is loaded
 * either from a URL built from a non-zero BusAccountId extra or from the Url extra, with DOM
 * storage, database storage, JavaScript and mixed content turned on. Bridge handlers let the page
 * go back, open a goods detail page, or start a chat. The chat handler requests shop data through
 * the presenter, and callBackSuccess with code 1 registers the shop as a RongIM user and opens a
 * private chat. GPS results are pushed into the page, and back navigation depends on the
 * GoodsDetail extra.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CustomerServiceBean;
import com.telvolor.smhd.model.H5Bean;
import com.telvolor.smhd.model.NatShopDetailBean;
import com.telvolor.smhd.model.NationwideUserInfo;
import com.telvolor.smhd.presenter.ActivityCirclePresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ShopDetailActivity extends BaseActivity<ActivityCirclePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.search_webview)
    BridgeWebView searchWebview;
    public AMapLocationClient mlocationClient;
    private double latitude, longitude;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * This is loaded when BusAccountId is 0, and it is forwarded as ShopDetailUrl to the goods
     * detail page so that page can point back here.
     */
    private String shopDetailUrl;
    private int isShopping;
    /**
     * Used only by onBackPressed when goodsDetail is 1, to reopen the goods detail page at this
     * URL.
     */
    private String productUrl;
    private int goodsDetail;

    PictureSelectionModel pictureSelectionModel;
    private int chooseMode = PictureMimeType.ofImage();
    List<LocalMedia> selectList = new ArrayList<>();
    private ValueCallback<Uri[]> mUploadMessage;
    private File cameraFile;
    private Uri result;
    private Serializable productId;
    private List<String> listpath;
    private NationwideUserInfo userInfo;


    @Override
    protected int getLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This page and NationwideGoodsDetailActivity start each other, so the goods page's
        // registered instance is passed to destoryActivity and this activity is registered under
        // its own name.
        DestroyActivityUtil.destoryActivity("NationwideGoodsDetailActivity");
        DestroyActivityUtil.addDestoryActivityToMap(ShopDetailActivity.this, "ShopDetailActivity");
        shopDetailUrl = getIntent().getStringExtra("Url");
        productUrl = getIntent().getStringExtra("ProductUrl");
        goodsDetail = getIntent().getIntExtra("GoodsDetail", 0);

        int busAccountId = getIntent().getIntExtra("BusAccountId", 0);
        // The default handler is set before any load, so bridge messages whose name has no
        // registered handler still have a receiver.
        searchWebview.setDefaultHandler(new DefaultHandler());
        // A non-zero BusAccountId takes priority over the Url extra, and the id is appended to the
        // query string.
        if (busAccountId != 0) {
            String currentUrl = "http://app.shop.example/ShopNat/NatShop.html?BusAccountId="+busAccountId;
            searchWebview.loadUrl(currentUrl);
        } else {
            searchWebview.loadUrl(shopDetailUrl);
        }
        WebSettings settings = searchWebview.getSettings();
        settings.setDomStorageEnabled(true);// 支持本地缓存，只支持H5存储
        settings.setDatabaseEnabled(true); //本地数据库存储
        settings.setJavaScriptEnabled(true);// 支持js脚本

        // setMixedContentMode exists only from API 21, which is why the call is guarded by the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
//混合的
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();

    }


    @Override
    protected void createPresenter() {
        mPresenter = new ActivityCirclePresenter();
    }

    private void isClick() {

        GPSUtils gpsUtils = new GPSUtils(this);
        gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS() {
            @Override
            public void onGPS(String code) {
                Log.e("setOnGPSListener", code);
                // Each GPS code is logged and sent to the page's GetGPSLatAndGPSLngOrId handler.
                // The page's reply is only logged.
                searchWebview.callHandler("GetGPSLatAndGPSLngOrId", code, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("setOnGPSListener", data);
                    }
                });
            }

            @Override
            public void onErrorGPS() {

            }
        });


        searchWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Going back from the page runs through onBackPressed, so the GoodsDetail rule
                // applies here too.
                onBackPressed();

            }
        });
        searchWebview.registerHandler("NormalGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The data string is parsed as H5Bean JSON. Its index URL opens the goods page,
                // which also gets this page's Url and isShopDetail set to 1.
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                Intent intent = new Intent(ShopDetailActivity.this, NationwideGoodsDetailActivity.class);
                intent.putExtra("Url", h5Bean.getIndexUrl());
                intent.putExtra("ShopDetailUrl", shopDetailUrl);
                intent.putExtra("isShopDetail", 1);
                startActivity(intent);
            }
        });
        searchWebview.registerHandler("GoToChatPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CustomerServiceBean customerServiceBean = GsonUtils.GsonToBean(data, CustomerServiceBean.class);
                // The UserId field the page sends is used as the shop's BusAccountId in the
                // request.
                RefreshDatas(customerServiceBean.UserId);
            }
        });

    }

    private void RefreshDatas(String BusAccountId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", BusAccountId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Uses code 1, which callBackSuccess treats as the shop details needed to open a chat.
        mPresenter.getRefreshDatas(objectMap, 1);
    }

    @Override
    public void callBackSuccess(Object o, int info, int info1) {
        if (info == 1&&info1==1){
            NatShopDetailBean refreshBean = (NatShopDetailBean) o;
            NatShopDetailBean.DataBean data = refreshBean.getData();
            // The shop's account id becomes the chat user id, with the shop name and logo as
            // display data. The cache is refreshed and a provider is set before the chat starts,
            // so the conversation shows the shop's name and logo.
            UserInfo userInfo = new UserInfo(String.valueOf(data.getBusAccountId()), data.getShopName(), Uri.parse(data.getShopLogo()));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            RongIM.getInstance().setUserInfoProvider(ToolUtils.shopInfoProvider(String.valueOf(data.getBusAccountId()), userInfo), true);
            RongIM.getInstance().startPrivateChat(Objects.requireNonNull(ShopDetailActivity.this), String.valueOf(data.getBusAccountId()), data.getShopName());
        }
    }

    @Override
    public void callBackError(Object o, Object o1, int info) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // When the GoodsDetail extra is 1, back starts the goods detail page at ProductUrl and
        // does not finish this activity. Otherwise the activity just finishes.
        if (goodsDetail == 1) {
            startActivity(new Intent(ShopDetailActivity.this, NationwideGoodsDetailActivity.class).putExtra("Url", productUrl));
        } else {
            finish();
        }
    }
}
