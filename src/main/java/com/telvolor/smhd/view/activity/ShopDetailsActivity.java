/*
 * Hosts a shop web page inside a BridgeWebView and connects it to native screens through named
 * bridge handlers. initData calls initWebView, which reads the intent extras into fields, picks
 * the start URL and sets up the WebView; it then calls isClick, and initData calls isClick again
 * after initWebView returns. Handlers parse the page's JSON to open product details, checkout or
 * the community mall. The customer-service handler asks the presenter for shop chat data, and
 * callBackSuccess turns that reply into a RongIM private chat. onActivityResult hands the first
 * picked image, as a file Uri, to the pending mUploadMessage callback.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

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
import com.telvolor.smhd.model.BusAccountIdBean;
import com.telvolor.smhd.model.CustomerServiceBean;
import com.telvolor.smhd.model.H5Bean;
import com.telvolor.smhd.model.MessageRefreshBean;
import com.telvolor.smhd.model.NationwideUserInfo;
import com.telvolor.smhd.presenter.MessagePresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ShopDetailsActivity extends BaseActivity<MessagePresenter,Object> implements IRegisterView<Object> {


    @BindView(R.id.shop_detalis_webview)
    BridgeWebView shopDetalisWebview;
    /**
     * httpUrl comes from the "httpUrl" extra and is also forwarded as "ShopDetailUrl" when opening
     * product details; gpsString comes from "GPSString" and is only sent to the page when
     * isShopping is 2.
     */
    private String httpUrl,gpsString;
    protected String[] needPermissions = {

            Manifest.permission.CAMERA
    };
    private int chooseMode = PictureMimeType.ofImage();
    private File cameraFile;
    private Uri result;
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath;
    private double latitude;
    private double longitude;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Read from the "isShopping" extra, default 0; on back, 1 opens the mall with noticeIndex 0, 2
     * just finishes, and any other value opens the mall with no extras.
     */
    private int isShopping;
    private BridgeWebView comm_mall;
    private UserInfo userInfo;
    private NationwideUserInfo userInfos;
    /**
     * Pending file-chooser callback; onActivityResult passes it one Uri and then sets it to null.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initWebView();
        isClick();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MessagePresenter();
    }
    private void initWebView() {
        DestroyActivityUtil.addDestoryActivityToMap(this, "ShopDetailsActivity");//将此页面加入缓存
        DestroyActivityUtil.destoryActivity("CommodityDetailsActivity");//关闭之前页面
        listpath = new ArrayList<>();
        httpUrl = getIntent().getStringExtra("httpUrl");
        // A missing BusAccountId extra reads as 0, which means httpUrl is loaded; a nonzero id
        // such as 42 instead loads the product-list page with BusAccountId=42.
        int intExtra = getIntent().getIntExtra("BusAccountId", 0);
        isShopping = getIntent().getIntExtra("isShopping", 0);
        gpsString = getIntent().getStringExtra("GPSString");
        // The DefaultHandler receives page messages that do not name one of the handlers
        // registered in isClick.
        shopDetalisWebview.setDefaultHandler(new DefaultHandler());
        if (intExtra != 0){
            shopDetalisWebview.loadUrl("http://shop.example/ShopNat/productList.html?BusAccountId="+intExtra);
        }else {
            shopDetalisWebview.loadUrl(httpUrl);
        }
        WebSettings webSetting = shopDetalisWebview.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();
    }

    private void isClick() {
        //向H5传递GPS信息
        if (isShopping == 2) {
            // Pushes the GPS string to the page's GetGPSLatAndGPSLngOrId handler; the page's reply
            // is ignored.
            shopDetalisWebview.callHandler("GetGPSLatAndGPSLngOrId", gpsString, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
        //退出界面
        shopDetalisWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The three branches follow the isShopping values read in initWebView.
                if (isShopping == 1) {
                    Intent intent = new Intent(ShopDetailsActivity.this, CommunityMallActivity.class);
                    intent.putExtra("noticeIndex", 0);
                    startActivity(intent);
                } else if (isShopping == 2) {
                    finish();
                } else {
                    startActivity(new Intent(ShopDetailsActivity.this, CommunityMallActivity.class));
                }
            }
        });
        //社区商城去下一页(跳转到商品详情)
        shopDetalisWebview.registerHandler("CommunityStoreGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page sends JSON; its indexUrl becomes "Url" for the details screen, and this
                // page's httpUrl goes along so the details screen knows which shop page it came
                // from.
                H5Bean comShopBean = GsonUtils.GsonToBean(data, H5Bean.class);
                Intent intent = new Intent(ShopDetailsActivity.this, CommodityDetailsActivity.class);
                intent.putExtra("Url", comShopBean.getIndexUrl());
                intent.putExtra("ShopDetailUrl", httpUrl);
                startActivity(intent);
            }
        });
        //立即购买去结算页面
        shopDetalisWebview.registerHandler("ProductBtnByNowAndSettlement", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only the busAccountId field from the page's JSON is passed on to the checkout
                // screen.
                BusAccountIdBean busAccountIdBean = GsonUtils.GsonToBean(data, BusAccountIdBean.class);
                Intent intent = new Intent(ShopDetailsActivity.this, CloseAccActivity.class);
                intent.putExtra("BusAccountId",busAccountIdBean.getBusAccountId());
                startActivity(intent);
            }
        });
        //联系客服
        shopDetalisWebview.registerHandler("CustomerServiceButton", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
               // The page's UserId field is passed to RefreshDatas, where it is sent as
               // BusAccountId.
               CustomerServiceBean customerServiceBean = GsonUtils.GsonToBean(data, CustomerServiceBean.class);
               RefreshDatas(customerServiceBean.UserId);
            }
        });
    }

    /**
     * 获得商城店铺互动的刷新聊天信息
     */
    private void RefreshDatas(String BusAccountId) {
        // Builds the request from the shop id and the logged-in UserID stored in SPUtils, passes
        // the map through MD5Utils.getObjectMap, and requests with tag 1; the reply arrives in
        // callBackSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("BusAccountId", BusAccountId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> erjiao = MD5Utils.getObjectMap(map);
        mPresenter.getRefreshDatas(erjiao, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the only request code handled here; results with other codes are ignored.
        if (188 == requestCode) {
            selectList = PictureSelector.obtainMultipleResult(data);
            listpath = new ArrayList<>();
            result = null;
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String path = selectList.get(i).getPath();
                    listpath.add(i, path);
                }
                // Only the first selected path is delivered; picking three images still gives one
                // Uri, for the first file.
                cameraFile = new File(listpath.get(0));
                result = Uri.fromFile(cameraFile);
            }
            // If nothing was picked, result stays null and mUploadMessage is left as it is.
            if (result != null) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
                mUploadMessage = null;
            }
            // Both lists are emptied so the next pick starts fresh.
            selectList.clear();
            listpath.clear();
        }
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only the chat-data reply (tag 1 from RefreshDatas) with flag 1 is handled.
        if (tag == 1&&flag == 1){
            MessageRefreshBean messageRefreshBean = (MessageRefreshBean) response;
            MessageRefreshBean.DataBean data = messageRefreshBean.getData();
            // The cache is refreshed and the provider is installed before the chat starts, so the
            // chat shows the shop's name and logo under its id.
            userInfo = new UserInfo(String.valueOf(data.getBusAccountId()), data.getShopName(), Uri.parse(data.getShopLogo()));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            RongIM.getInstance().setUserInfoProvider(ToolUtils.shopInfoProvider(String.valueOf(data.getBusAccountId()), userInfo), true);
            RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(data.getBusAccountId()), data.getShopName());


        }

    }

    /**
     * Failures are not handled, so a failed chat request does nothing visible here.
     */
    @Override
    public void callBackError(Object response, Object o, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

}
