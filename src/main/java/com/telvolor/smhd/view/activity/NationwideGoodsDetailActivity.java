/*
 * Shows a nationwide-sale product page in a bridged WebView and answers the page's bridge calls
 * with native actions. initData first loads the page, either by product ID when isShopDetail is 2
 * or from the passed Url otherwise, and then registers the named handlers. Those handlers open
 * cart, order, shop and chat screens, return a GPS string, or fetch product data for sharing.
 * Presenter requests carry a flag that callBackSuccess uses to route replies: flag 1 opens the
 * share popup and flag 2 starts a private chat. The WebView's file chooser opens an image picker
 * under request code 188, and onActivityResult hands the chosen file back to the page through the
 * stored callback.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommodityShareBean;
import com.telvolor.smhd.model.ConfirmOrderBean;
import com.telvolor.smhd.model.CustomerServiceBean;
import com.telvolor.smhd.model.GsonNatBean;
import com.telvolor.smhd.model.NatShopDetailBean;
import com.telvolor.smhd.model.NationwideGoodsDetailBean;
import com.telvolor.smhd.model.NationwideUserInfo;
import com.telvolor.smhd.presenter.ConfirmAndOrderPresnter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 全国卖详情页
 */
public class NationwideGoodsDetailActivity extends BaseActivity<ConfirmAndOrderPresnter, Object> implements IRegisterView<Object> {

    /**
     * Log tag used by several bridge handlers and by loadData.
     */
    public static final String TAG = "NationwideGoodsDetailActivity";
    private String GoodsH5 = "http://m.shop.example/ShareNatProductDetail.aspx?";

    /**
     * Shop page to reopen on back when isShopDetail is 1; read from the "ShopDetailUrl" extra.
     */
    private String shopDetailUrl;
    private String Url;
    /**
     * Entry mode from the intent: 1 makes back reopen the shop page, 2 loads the page by product
     * ID, and any other value (0 when the extra is missing) loads Url and lets back simply finish.
     */
    private int isShopDetail;
    private double latitude, longitude;

    @BindView(R.id.search_webview)
    BridgeWebView mWebView;

    private PictureSelectionModel pictureSelectionModel;

    private File cameraFile;
    /**
     * Media type passed to openGallery, so the picker offers images only.
     */
    private int chooseMode = PictureMimeType.ofImage();

    /**
     * Given to selectionData as the preselected items, replaced by each picker result, and emptied
     * after the result is handed to the page.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Paths gathered from one picker result; only the first entry becomes the uploaded file.
     */
    private List<String> listpath = new ArrayList<>();
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Permissions requested from the file chooser when isNeedCheck returns false.
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};

    @Override
    public boolean isBaseOnWidth() {
        // 以宽度为基准
        return false;
    }

    @Override
    public float getSizeInDp() {
        // 设置最小宽度或高度
        return 667;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_shop;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initWebView reads the intent extras that the handlers and onBackPressed rely on, so it
        // runs before the handlers are registered.
        initWebView();
        webViewRegisterHandler();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ConfirmAndOrderPresnter();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Closes the activity tracked as "ShopDetailActivity" by DestroyActivityUtil, then records
        // this instance in the same map under its own name.
        DestroyActivityUtil.destoryActivity("ShopDetailActivity");
        DestroyActivityUtil.addDestoryActivityToMap(this, "NationwideGoodsDetailActivity");
        Url = getIntent().getStringExtra("Url");
        shopDetailUrl = getIntent().getStringExtra("ShopDetailUrl");
        isShopDetail = getIntent().getIntExtra("isShopDetail", 0);//1.从店铺详情进入,2.按商品ID加载
        // Local value used only to build the mode 2 URL; the field productId is set separately
        // from share data.
        int productId = getIntent().getIntExtra("productId", 0);

        // Fallback handler for bridge messages that name no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());
        if (isShopDetail == 2) {
            // Mode 2 builds the page URL from productId and the stored UserID, for example
            // ProductId=0 when the extra is missing.
            mWebView.loadUrl("http://app.shop.example/ShopNat/NatProductDetail.html?" + "ProductId=" + productId + "&UserId=" + SPUtils.getInstance().getInt("UserID"));
        } else {
            mWebView.loadUrl(Url);
        }

        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // JavaScript must be enabled for the page to reach any of the bridge handlers.
        settings.setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // These empty openFileChooser methods override nothing in WebChromeClient, so uploads
            // are handled only by onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // When isNeedCheck returns true, the callback is stored for onActivityResult and
                // the picker opens with at most one image under request code 188. Otherwise
                // permissions are requested.
                if (CheckpermissionsUtils.getInstance(NationwideGoodsDetailActivity.this).isNeedCheck()) {
                    mUploadMessage = filePathCallback;
                    PictureSelectionModel pictureSelectionModel;
                    pictureSelectionModel = PictureSelector.create(NationwideGoodsDetailActivity.this).openGallery(chooseMode);
                    pictureSelectionModel.theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(0)// 最小选择数量 int
                            .imageSpanCount(3)// 每行显示个数 int
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .enableCrop(false)//是否裁剪 true or false
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置竖屏或横屏
                            .isWeChatStyle(true)// 微信样式
                            .isPreviewImage(true)// 是否可预览图片
                            .compress(true)// 是否压缩
                            .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                            .glideOverride(110, 110)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .selectionData(selectList)// 是否传入已选图片
                            .minimumCompressSize(2048)// 小于该值(kb)的图片不压缩
                            .previewImage(true)// 是否可预览图片 true or false
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                            .forResult(188);
                } else {
                    CheckpermissionsUtils.getInstance(NationwideGoodsDetailActivity.this).checkPermissions(needPermissions);
                    // Answering null closes this chooser request, so the page can open the chooser
                    // again after permission is granted.
                    filePathCallback.onReceiveValue(null);
                }
                // Returning true tells WebView that this method has taken over filePathCallback
                // and will answer it.
                return true;
            }
        });
        // On Lollipop and later, WebView blocks mixed content by default; this lets http resources
        // load inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the analytics session; it is paired with the MobclickAgent.onResume call in
        // onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * Each handler is keyed by the name the page calls. data is the string the page sends, and
     * function is the reply channel back to the page; most handlers here never reply.
     */
    private void webViewRegisterHandler() {
        //返回
        mWebView.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A back request from the page follows the same rules as the hardware back key.
                onBackPressed();
            }
        });
        //到购物车
        mWebView.registerHandler("GoToShopCarPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "NatProductDetailGoToShopCar---------" + data);
                Intent intent = new Intent(NationwideGoodsDetailActivity.this, NationwideShoppingActivity.class);
                startActivity(intent);
            }
        });

        //立即购买
        mWebView.registerHandler("BuyNowBtnFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("BuyNowBtnFunction", data);
                Gson gson = new Gson();
                // The page's JSON is parsed as one cart entry and passed with the stored UserID to
                // the order confirmation screen.
                ConfirmOrderBean.DataBean.ShopsBean.CartsBean cartsBean = gson.fromJson(data, ConfirmOrderBean.DataBean.ShopsBean.CartsBean.class);
                ConfirmAndOrderActivity.launcher(NationwideGoodsDetailActivity.this, SPUtils.getInstance().getInt("UserID"), 1, cartsBean);
            }
        });

        //分享
        mWebView.registerHandler("ProductDetailSharePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "NatProductDetailBtnSharePage---------" + data);
                Gson gson = new Gson();
                // Kept in a field because the share buttons read its URL later, after the product
                // request answers.
                commodityShareBean = gson.fromJson(data, CommodityShareBean.class);
                // The request is sent with flag 1, so the reply reaches the first branch of
                // callBackSuccess, which opens the share popup.
                loadData(commodityShareBean.getProductId());
            }
        });

        mWebView.registerHandler("NormalGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "NatProductDetailBtnSharePage---------" + data);

                // The page's url is passed on as "Url", the current page Url as "ProductUrl", and
                // GoodsDetail is set to 1.
                GsonNatBean gsonNatBean = GsonUtils.GsonToBean(data, GsonNatBean.class);

                Intent intent = new Intent(NationwideGoodsDetailActivity.this, ShopDetailActivity.class);
                intent.putExtra("Url", gsonNatBean.url);
                intent.putExtra("ProductUrl", Url);
                intent.putExtra("GoodsDetail", 1);
                startActivity(intent);
            }
        });

        mWebView.registerHandler("H5GetGPSLatAndGPSLngOrId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page only gets a reply when onGPS fires and passes the GPS string back
                // through function. onErrorGPS sends nothing, so on failure the page waits without
                // an answer.
                GPSUtils gpsUtils = new GPSUtils(NationwideGoodsDetailActivity.this);
                gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS() {
                    @Override
                    public void onGPS(String gps) {
                        function.onCallBack(gps);
                    }

                    @Override
                    public void onErrorGPS() {

                    }
                });
            }
        });

        mWebView.registerHandler("GoToShopCarPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(NationwideGoodsDetailActivity.this, NationwideShoppingActivity.class);
                startActivity(intent);
            }
        });

        //到聊天页面
        mWebView.registerHandler("GoToChatPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The UserId sent by the page is used as the shop's BusAccountId in the chat
                // request.
                CustomerServiceBean customerServiceBean = GsonUtils.GsonToBean(data, CustomerServiceBean.class);
                //联网刷新数据
                RefreshDatas(customerServiceBean.UserId);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Coming from a shop page, back starts that shop page with its URL instead of calling
        // finish.
        if (isShopDetail == 1) {
            startActivity(new Intent(this, ShopDetailActivity.class)
                    .putExtra("Url", shopDetailUrl));
        } else {
            finish();
        }
    }

    /**
     * 聊天接口刷新数据
     */
    private void RefreshDatas(String BusAccountId) {
        // The request holds the shop account and the stored UserID. MD5Utils.getObjectMap turns it
        // into request parameters, and flag 2 sends the reply to the chat branch of
        // callBackSuccess.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", BusAccountId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getRefreshDatas(objectMap, 2);
    }


    /**
     * File Uri handed to the page after a pick; it is reset to null for each result.
     */
    private Uri result;
    /**
     * Set by onShowFileChooser and cleared once answered, so each chooser request gets exactly one
     * answer here.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (188 == requestCode) {
            // An empty or missing selection, for example when the user leaves the picker, answers
            // null so the page's chooser closes.
            selectList = PictureSelector.obtainMultipleResult(data);
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }
            result = null;
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String Path = selectList.get(i).getPath();
                    listpath.add(Path);
                }
                cameraFile = new File(listpath.get(0));
                result = Uri.fromFile(cameraFile);
            }
            if (result != null) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
                mUploadMessage = null;
            }

            // Both lists are emptied so the next chooser opens with nothing preselected and
            // listpath starts empty.
            selectList.clear();
            listpath.clear();

        }
    }

    private CommodityShareBean commodityShareBean;
    PopupWindow popupWindow;
    private int productId;
    private NationwideUserInfo userInfo;

    private int userId;
    private NationwideGoodsDetailBean.DataBean detailBean;


    /**
     * Opens a bottom popup of share targets for the product reply. The link comes from
     * commodityShareBean; the thumbnail, description and productId come from dataBean.
     */
    private void getShareContent(NationwideGoodsDetailBean.DataBean dataBean) {
        UMImage umImage = new UMImage(this, dataBean.getProductPic());
        productId = dataBean.getProductId();
        //        获取根布局
        View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        //        设置View
        View layout = LayoutInflater.from(this).inflate(R.layout.fenxiang_layout, null);

        //        窗口背景色透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window while the popup is open; the dismiss listener restores alpha to
        // 1.0.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        //        参数1：view,参数2-3：宽高
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //        popupwindow可触摸
        popupWindow.setTouchable(true);
        //        点击PopupWindow外其他地方可关闭
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable lets outside touches dismiss the popup together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
        //        参3 4 分别是相对于x y轴方向的偏移量
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        ImageView weixinfenxiang = layout.findViewById(R.id.weixinfenxiang);
        ImageView pengyouquanfenxiang = layout.findViewById(R.id.pengyouquanfenxiang);
        ImageView qqfenxiang = layout.findViewById(R.id.qqfenxiang);
        ImageView kongjianfenxiang = layout.findViewById(R.id.kongjianfenxiang);
        ImageView fuzhilianjie = layout.findViewById(R.id.fuzhilianjie);
        LinearLayout quxiaofenxiang = layout.findViewById(R.id.quxiaofenxiang);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //        微信
        weixinfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every share button builds the same web card and differs only in the platform
                // passed to ShareAction.
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("水苗社区");//标题
                web.setThumb(umImage);  //缩略图
                web.setDescription(dataBean.getProductName());//描述

                new ShareAction(NationwideGoodsDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();

            }
        });

        //        朋友圈
        pengyouquanfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("水苗社区");//标题
                web.setThumb(umImage);  //缩略图
                web.setDescription(dataBean.getProductName());//描述
                new ShareAction(NationwideGoodsDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });

        //        qq分享
        qqfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("水苗社区");//标题
                web.setThumb(umImage);  //缩略图
                web.setDescription(dataBean.getProductName());//描述

                new ShareAction(NationwideGoodsDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        //        QQ空间分享
        kongjianfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("水苗社区");//标题
                web.setThumb(umImage);  //缩略图
                web.setDescription(dataBean.getProductName());//描述

                new ShareAction(NationwideGoodsDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        //        复制链接
        fuzhilianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying reads the same link the share buttons use.
                copy(NationwideGoodsDetailActivity.this, commodityShareBean.getUrl());
            }
        });
        //            取消
        quxiaofenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 复制链接
     */
    public void copy(Context context, String link) {

        // The clip has a null label and carries the link as plain text.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, link);
        clipboard.setPrimaryClip(clipData);

        // The toast is shown without checking whether the clipboard write succeeded.
        ToolUtils.getToast(context, "复制链接成功，和你的朋友分享一下吧！");
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Sets only productId and isShopDetail; the page URL is built from productId only when
     * isShopDetail is 2.
     */
    public static void launcher(Context context, int productId, int isShopDetail) {
        Intent intent = new Intent(context, NationwideGoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("isShopDetail", isShopDetail);
        context.startActivity(intent);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 is the success case. Flag 1 is the product reply from loadData, and flag 2 is the
        // shop reply from RefreshDatas.
        if (1 == tag && 1 == flag) {
            NationwideGoodsDetailBean goodsDetailBean = (NationwideGoodsDetailBean) o;
            detailBean = goodsDetailBean.getData();
            getShareContent(detailBean);
        }

        if (1 == tag && 2 == flag) {
            NatShopDetailBean natShopDetailBean = (NatShopDetailBean) o;
            NatShopDetailBean.DataBean data = natShopDetailBean.getData();
            //刷新用户信息缓存
            UserInfo userInfo = new UserInfo(String.valueOf(data.getBusAccountId()), data.getShopName(), Uri.parse(data.getShopLogo()));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            //聊天界面获取用户的信息
            RongIM.getInstance();
            RongIM.setUserInfoProvider(ToolUtils.shopInfoProvider(String.valueOf(data.getBusAccountId()), userInfo), true);
            //启动单聊
            RongIM.getInstance()
                    .startPrivateChat(Objects.requireNonNull(NationwideGoodsDetailActivity.this),
                            String.valueOf(data.getBusAccountId()),
                            data.getShopName());
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Requests product details by ID with flag 1; the reply opens the share popup.
     */
    private void loadData(String ProductId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductId", ProductId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // Logs the parameter map built by MD5Utils before the request is sent.
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getGetnatproductbyid(objectMap, 1);
    }
}
