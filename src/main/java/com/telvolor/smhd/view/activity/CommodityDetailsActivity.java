/*
 * Shows a product detail page in a JsBridge web view and answers the page's bridge calls: going
 * back, sharing, opening a store page, checking out and asking for GPS. The web view is set up
 * once, on the first onResume, by initWebView and then isClick. Sharing runs through three steps:
 * the ProductDetailBtnSharePage call stores a CommodityShareBean, loadData asks the presenter for
 * the product details, and callBackSuccess passes them to getFemXiang. getFemXiang opens a bottom
 * popup of share targets. For file upload, onShowFileChooser keeps the WebView callback and opens
 * the image picker with request code 188, and onActivityResult hands back the picked file or null.
 * Other result codes go to the Umeng share API. Back navigation depends on the isShopping extra.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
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
import android.util.Log;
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

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BusAccountIdBean;
import com.telvolor.smhd.model.CommodityDetailsBean;
import com.telvolor.smhd.model.CommodityShareBean;
import com.telvolor.smhd.model.H5Bean;
import com.telvolor.smhd.presenter.CommodityDetailsPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityDetailsActivity extends BaseActivity<CommodityDetailsPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.commodity_webview)
    BridgeWebView commodityWebview;
    private int userId;
    private String busAccountId;
    private String busAccountId1;
    private String productId;
    private String productName;
    private String productPic;
    private int isShopping;
    private UMImage uMimage;
    private  String shopCartCount;
    private String shopDetailUrl;
    private String GoodsH5 = "https://m.community-app.example/ShareProductDetial.aspx?";

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers this screen by name with DestroyActivityUtil and closes the entry named
        // ShopDetailsActivity; onBackPressed may start a fresh ShopDetailsActivity in its place.
        DestroyActivityUtil.addDestoryActivityToMap(this, "CommodityDetailsActivity");
        DestroyActivityUtil.destoryActivity("ShopDetailsActivity");
    }

    /*图像路径*/
    private File cameraFile;
    private Uri result;
    private int chooseMode = PictureMimeType.ofImage();
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };
    /*选择图片*/
    List<LocalMedia> selectList = new ArrayList<>();
    private List<String> listpath = new ArrayList<>();

    /**
     * Set on the first onResume only. onResume runs again after returning from the image picker,
     * and reloading there would replace the page that is waiting for the file result.
     */
    private boolean webViewInited;

    @Override
    protected void onResume() {
        super.onResume();
        if (!webViewInited) {
            webViewInited = true;
            initWebView();
            isClick();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommodityDetailsPresenter();
    }

    private void initWebView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("Url");
        // Chooses both the page and the back behaviour: 2 loads a URL built here and simply
        // finishes on back; 1 returns to MainActivity; any other value, including the default 0,
        // returns to ShopDetailsActivity.
        isShopping = intent.getIntExtra("isShopping", 0);
        shopDetailUrl = intent.getStringExtra("ShopDetailUrl");
        // Local ints read only to build the URL below; a missing extra gives 0.
        int productId = intent.getIntExtra("ProductId", 0);
        int busAccountId = intent.getIntExtra("BusAccountId", 0);
        // DefaultHandler answers page messages that name no handler registered in isClick.
        commodityWebview.setDefaultHandler(new DefaultHandler());
        // For UserID 5, BusAccountId 12 and ProductId 7 the query becomes
        // UserId=5&BusAccountId=12&ProductId=7.
        if (isShopping == 2) {
            commodityWebview.loadUrl("http://m.community-app.example/ShopCom/ShareProductDetial.html?"+ "UserId=" + SPUtils.getInstance().getInt("UserID") + "&BusAccountId="+ busAccountId +"&ProductId="+productId);
        } else {
            commodityWebview.loadUrl(url);
        }
        WebSettings settings = commodityWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        commodityWebview.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback valueCallback) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            // Returning true obliges the app to call filePathCallback exactly once; both branches
            // either call it or keep it for onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // If isNeedCheck is true the gallery opens. Otherwise the camera permission is
                // requested and the page's request is cancelled with null, so the page can try
                // again once permission is granted.
                if (CheckpermissionsUtils.getInstance(CommodityDetailsActivity.this).isNeedCheck()) {
                    // Kept in a field because the picked file only arrives later, in
                    // onActivityResult.
                    mUploadMessage = filePathCallback;
                    // Picks at most one image, compressed, and passes the current selectList in as
                    // the preselection; 188 is the request code matched in onActivityResult.
                    PictureSelector.create(CommodityDetailsActivity.this)
                            .openGallery(chooseMode)
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(0)
                            .imageSpanCount(3)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isWeChatStyle(true)
                            .isPreviewImage(true)
                            .compress(true)
                            .synOrAsy(true)
                            .glideOverride(110, 110)
                            .selectionData(selectList)
                            .minimumCompressSize(2048)
                            .previewImage(true)// 是否可预览图片
                            .hideBottomControls(false)
                            .forResult(188);
                } else {
                    CheckpermissionsUtils.getInstance(CommodityDetailsActivity.this).checkPermissions(needPermissions);
                    filePathCallback.onReceiveValue(null);
                }
                return true;
            }
        });
        // 允许加载混合内容（https 页面中的 http 资源）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: opened with isShopping 1, back starts MainActivity with noticeIndex 2 and
        // closes this screen.
        if (isShopping == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("noticeIndex", 2);
            startActivity(intent);
            finish();
        } else if (isShopping == 2) {
            finish();
        } else {
            Intent intent = new Intent(this, ShopDetailsActivity.class);
            // Reuses the ShopDetailUrl extra so the shop page reopens at the address it had.
            intent.putExtra("httpUrl", shopDetailUrl);
            startActivity(intent);
            finish();
        }
    }
    /*
     * 上传文件
     *
     * */
    private ValueCallback<Uri[]> mUploadMessage;

    private void isClick() {
        // Each handler name must match the name the page passes when it calls into the app.
        commodityWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's own back button takes the same route as the hardware back key.
                onBackPressed();
            }
        });
        commodityWebview.registerHandler("ProductDetailBtnSharePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Gson gson = new Gson();
                // Stored in a field because the share buttons read its URL later, after the
                // presenter has returned the image and name that the popup needs.
                commodityShareBean = gson.fromJson(data, CommodityShareBean.class);
                loadData(commodityShareBean.getProductId());
            }
        });
        commodityWebview.registerHandler("CommunityStoreGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page sends JSON whose index URL becomes the httpUrl extra of the store
                // screen.
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                Intent intent = new Intent(CommodityDetailsActivity.this, ShopDetailsActivity.class);
                intent.putExtra("httpUrl",h5Bean.getIndexUrl());
                startActivity(intent);
            }
        });
        commodityWebview.registerHandler("ProductBtnByNowAndSettlement", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only the BusAccountId from the page's JSON is passed on to the checkout screen.
                BusAccountIdBean busAccountIdBean = GsonUtils.GsonToBean(data,BusAccountIdBean.class);
                Intent intent = new Intent(CommodityDetailsActivity.this,CloseAccActivity.class);
                intent.putExtra("BusAccountId",busAccountIdBean.getBusAccountId());
                startActivity(intent);
            }
        });

        commodityWebview.registerHandler("H5GetGPSLatAndGPSLngOrId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
               // The incoming data is only logged; the reply does not depend on it.
               Log.e("GPSLatAndGPSLng",data);
                GPSUtils gpsUtils = new GPSUtils(CommodityDetailsActivity.this);
                // The GPS string is sent back through the page's callback. On error nothing is
                // sent, so the page gets no reply.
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
    }

    PopupWindow popupWindow;
    private CommodityShareBean commodityShareBean;

    /**
     * The ProductId map goes through MD5Utils.getObjectMap before the request. The result arrives
     * in callBackSuccess, which acts only when both tag and what are 1.
     */
    private void loadData(String productId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductId", productId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getCommodityDetails(objectMap, 1);
    }

    /**
     * Uses the product picture as the share thumbnail and opens the share popup over a window
     * dimmed to 0.4 alpha. Each share button builds a web link from commodityShareBean's URL, with
     * the product name as its description and the picture as its thumbnail, and sends it to one
     * platform.
     */
    private void getFemXiang(CommodityDetailsBean baen) {
        CommodityDetailsBean.DataBean data = baen.getData();
        uMimage = new UMImage(CommodityDetailsActivity.this, data.getProductPic());

        // The first child of the content frame serves as the anchor view for showAtLocation.
        View viewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View view = LayoutInflater.from(CommodityDetailsActivity.this).inflate(R.layout.fenxiang_layout, null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.40f;
        getWindow().setAttributes(layoutParams);
        // 设置弹出pop框框的一些参数
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置可触摸
        popupWindow.setTouchable(true);
        // 点击外部触摸机区域是否取消
        popupWindow.setOutsideTouchable(true);
        // 背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 展示pop位置：底部居中
        popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        ImageView weixinfenxiang = view.findViewById(R.id.weixinfenxiang);     //微信分享
        ImageView pengyouquanfenxiang = view.findViewById(R.id.pengyouquanfenxiang); //朋友圈分享
        ImageView qqfenxiang = view.findViewById(R.id.qqfenxiang);
        ImageView kongjianfenxiang = view.findViewById(R.id.kongjianfenxiang);  //空间分享
        ImageView fuzhilianjie = view.findViewById(R.id.fuzhilianjie);  //复制链接
        LinearLayout quxiaofenxiang = view.findViewById(R.id.quxiaofenxiang);

        // Restores full alpha however the popup closes, whether by the cancel row, an outside tap
        // or a dismiss call.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭时改变屏幕颜色恢复1f
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //		    微信分享
        weixinfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // data is the product detail captured when the popup was built, while the URL
                // comes from the last ProductDetailBtnSharePage call.
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("青禾邻里");//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(data.getProductName());//描述
                new ShareAction(CommodityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });

        //	 朋友圈分享
        pengyouquanfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("青禾邻里");//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(data.getProductName());//描述
                new ShareAction(CommodityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });


        //		     QQ分享
        qqfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("青禾邻里");//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(data.getProductName());//描述
                new ShareAction(CommodityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });


        //		分享到空间
        kongjianfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(commodityShareBean.getUrl());
                web.setTitle("青禾邻里");//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(data.getProductName());//描述
                new ShareAction(CommodityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });

//        复制链接
        fuzhilianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the same share URL the platform buttons use.
                copy(CommodityDetailsActivity.this, commodityShareBean.getUrl());

            }
        });


        //		    取消分享
        quxiaofenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    // 空间分享    微信分享   QQ分享的回调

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
     * 进行复制的方法
     *
     * @param context 上下文
     * @param link    需要复制的文本
     */
    public void copy(Context context, String link) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText(null, link);

        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
        // Called after the clip is set, so the toast shows once the link is on the clipboard.
        ToolUtils.getToast(this, "复制链接成功，和你的朋友分享一下吧！");
    }


    @Override
    public void callBackSuccess(Object o, int tag, int what) {
        // Only tag 1 with what 1, the product detail request from loadData, is handled; every
        // other combination is ignored.
        if (tag == 1) {
            switch (what) {
                case 1:
                    // The presenter is expected to deliver a CommodityDetailsBean for this
                    // request.
                    CommodityDetailsBean baen = (CommodityDetailsBean) o;
                    getFemXiang(baen);
                    break;
            }
        }
    }

    @Override
    public void callBackError(Object o, Object e, int what) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code given to PictureSelector in onShowFileChooser.
        if (188 == requestCode) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // A cancelled or empty pick answers the WebView with null, which ends the pending
            // chooser so the page can open it again.
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }
            result = null;
            // Collects every picked path, but only the first becomes the result; maxSelectNum(1)
            // allows at most one.
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String Path = selectList.get(i).getPath();
                    listpath.add(Path);
                }
                cameraFile = new File(listpath.get(0));
                result = Uri.fromFile(cameraFile);
            }
            if (result != null) {
                // The WebView expects an array; a single picked file becomes a one-element array
                // holding its file Uri.
                mUploadMessage.onReceiveValue(new Uri[]{result});
                mUploadMessage = null;
            }
            // Cleared so the next gallery opens with no preselected items and listpath starts
            // empty again.
            selectList.clear();
            listpath.clear();
        } else {
            // Forwards every other result to the Umeng share API so the share platforms can report
            // back.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

}
