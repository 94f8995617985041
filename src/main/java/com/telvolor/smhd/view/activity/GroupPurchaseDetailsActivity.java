/*
 * Hosts a group-purchase item page in a JsBridge web view and connects the page's buttons to
 * native screens, sharing, the clipboard and chat. initData reads a GroupDetailsBean extra, asks
 * the presenter for the group-purchase details, and loads the bean's relative url under a fixed
 * base address. callBackSuccess stores the picture, name and introduction that later fill the
 * share cards. isClick registers the handlers the page calls by name, and ShareComProductDetail
 * opens the bottom share popup built by getFemXiang. When a product screen started with request
 * code 1000 returns result 1000, onActivityResult asks the page to run RefreshPageFunction.
 */
package com.telvolor.smhd.view.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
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
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CustomerServiceBean;
import com.telvolor.smhd.model.GroupActivityBean;
import com.telvolor.smhd.model.GroupDetailsBean;
import com.telvolor.smhd.presenter.GroupPurchaseDetailsPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The Object view-data type means callBackSuccess receives untyped results and has to cast them
 * after checking method and tag.
 */
public class GroupPurchaseDetailsActivity extends BaseActivity<GroupPurchaseDetailsPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;
    /**
     * Set only in callBackSuccess when the details reply arrives, and they hold null until then.
     * getFemXiang reads them each time it opens a popup or builds a share card.
     */
    private String grouPonPic;
    private String grouPonName;
    private String grouPonIntroduction;
    /**
     * Replaced on each share request. The cancel button dismisses whichever popup this field holds
     * at click time.
     */
    PopupWindow popupWindow;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_purchase_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The caller must put a GroupDetailsBean under this key, because the cast and the getter
        // calls below assume it is present.
        GroupDetailsBean groupDetailsBean = (GroupDetailsBean) getIntent().getSerializableExtra("GroupDetailsBean");
        groupDetailsBean.getBusAccountId();
        String grouPonId = groupDetailsBean.getGrouPonIds();
        String url = groupDetailsBean.getUrl();
        HashMap<String, Object> map = new HashMap<>();
        map.put("GrouPonId", grouPonId);
        // The single GrouPonId entry is turned into the request map. The stored details come back
        // only through callBackSuccess with method 1 and tag 1.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getGroupPurchaseDetails(objectMap, 1);

        // DefaultHandler receives page messages that are sent without a registered handler name.
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());

        // The bean's url is a relative path added to the base address. A null url would be added
        // as the text "null".
        groupPurchaseWebview.loadUrl("http://app.community.example/" + url);

        WebSettings webSettings = groupPurchaseWebview.getSettings();
        // DOM storage and the web database let the page's scripts keep local data between loads
        // within this web view.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check. ALWAYS_ALLOW lets
        // an https page load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause bracket each visible period for the analytics
        // session, so the two calls must stay paired.
        MobclickAgent.onResume(this);//友盟统计
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new GroupPurchaseDetailsPresenter();
    }


    /**
     * Each name must match the name the page's script calls. Data arrives as a JSON string that
     * GsonUtils parses into a bean, and no handler answers through the function argument.
     */
    private void isClick() {
        // js调用本地点击事件
        groupPurchaseWebview.registerHandler("GroupDetailGoBackToIndex", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Closes this screen in place of the page's own back navigation.
                finish();
            }
        });
        //    js调用本地跳转商品详情页
        groupPurchaseWebview.registerHandler("GroupDetailGoToProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                GroupDetailsBean detailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupPurchaseDetailsActivity.this, GroupGoodsDetailsActivity.class);
                intent.putExtra("UrlString", detailsBean.getUrl());
                // Request code 1000 is the value onActivityResult checks, so the page refreshes
                // only after this product screen returns.
                startActivityForResult(intent, 1000);
            }
        });
        //    发送结算订单
        groupPurchaseWebview.registerHandler("SendSettlementNews", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupPurchaseDetailsActivity.this, GroupOrderActivity.class);
                // The order screen receives the id, account and end time parsed from the page's
                // JSON, not from the intent extra read in initData.
                intent.putExtra("GrouPonId", groupDetailsBean.getGrouPonId());
                intent.putExtra("BusAccountId", groupDetailsBean.getBusAccountId());
                intent.putExtra("GroupEndTime", groupDetailsBean.getGroupEndTime());
                startActivity(intent);
            }
        });
        //   分享拼团商品详情
        groupPurchaseWebview.registerHandler("ShareComProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                // Only the url comes from the page. The title, picture and description come from
                // the fields that callBackSuccess filled.
                getFemXiang(groupDetailsBean.getUrl());


            }
        });
        //   联系客服
        groupPurchaseWebview.registerHandler("CustomerServiceButton", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                final CustomerServiceBean customerServiceBean = GsonUtils.GsonToBean(data, CustomerServiceBean.class);
                // The numeric UserId becomes the chat user id string, and ShopLogo is parsed as
                // the avatar Uri.
                final UserInfo userInfo = new UserInfo(String.valueOf(customerServiceBean.UserId), customerServiceBean.UserName, Uri.parse(customerServiceBean.ShopLogo));
                // The cache is refreshed and the provider set before the chat opens, so the
                // conversation shows this shop's name and logo.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                RongIM.getInstance().setUserInfoProvider(ToolUtils.shopInfoProvider(String.valueOf(customerServiceBean.UserId), userInfo), true);
                // requireNonNull on the activity itself never throws here. The chat opens with the
                // same user id and name that the provider was given.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(GroupPurchaseDetailsActivity.this), String.valueOf(customerServiceBean.UserId), customerServiceBean.UserName);
            }
        });
        //跳转至搜索页面
        groupPurchaseWebview.registerHandler("GroupDetailGoToGroupSearch", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                GroupDetailsBean detailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupPurchaseDetailsActivity.this, GroupPurchaseSearchActivity.class);
                // Passes the url under UrlString, the key GroupPurchaseSearchActivity reads.
                intent.putExtra("UrlString", detailsBean.getUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * 分享
     */
    private void getFemXiang(String url) {
        // The thumbnail is built from grouPonPic as it stands when the popup opens. A later
        // details reply does not change a popup that is already built.
        UMImage uMimage = new UMImage(this, grouPonPic);
        // The first child of the content frame is the activity's root layout, and it serves only
        // as the anchor for showAtLocation.
        final View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
//加载布局文件
        final View layout = LayoutInflater.from(this).inflate(R.layout.fenxiang_layout, null);

        //获得窗口属性设置
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 40 percent opacity behind the popup. The dismiss listener restores
        // it to 1.
        lp.alpha = 0.4f;//屏幕透明度0.0-1.0
        getWindow().setAttributes(lp);


        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background drawable, even one without a bitmap, is what lets outside touches
        // and the back key dismiss the popup on older platforms.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Full width and wrapping its height, the popup sits at the bottom centre with zero
        // offsets.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        //微信分享

        ImageView weixinfenxiang = layout.findViewById(R.id.weixinfenxiang);
        //朋友圈
        ImageView pengyouquanfenxiang = layout.findViewById(R.id.pengyouquanfenxiang);
        //qq分享
        ImageView qqfenxiang = layout.findViewById(R.id.qqfenxiang);
//        空间分享
        ImageView kongjianfenxiang = layout.findViewById(R.id.kongjianfenxiang);

//       复制连接
        ImageView fuzhilianjie = layout.findViewById(R.id.fuzhilianjie);
        //       取消
        LinearLayout quxiaofenxiang = layout.findViewById(R.id.quxiaofenxiang);
        // Restores full opacity however the popup closes: by the cancel button, an outside touch
        // or the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
        // The four share buttons differ only in the SHARE_MEDIA constant. Each click builds a
        // fresh UMWeb from the base address plus url, the stored name and introduction, and the
        // thumbnail.
        weixinfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb("http://app.community.example/" + url);
                web.setTitle(grouPonName);//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(grouPonIntroduction);//描述
                new ShareAction(GroupPurchaseDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        // The same card as above, sent to WEIXIN_CIRCLE.
        pengyouquanfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb("http://app.community.example/" + url);
                web.setTitle(grouPonName);//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(grouPonIntroduction);//描述
                new ShareAction(GroupPurchaseDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        // The same card, sent to QQ.
        qqfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb("http://app.community.example/" + url);
                web.setTitle(grouPonName);//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(grouPonIntroduction);//描述
                new ShareAction(GroupPurchaseDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        // The same card, sent to QZONE.
        kongjianfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb("http://app.community.example/" + url);
                web.setTitle(grouPonName);//标题
                web.setThumb(uMimage);  //缩略图
                web.setDescription(grouPonIntroduction);//描述
                new ShareAction(GroupPurchaseDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        fuzhilianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the full address, base plus url. The popup stays open after copying.
                copy(GroupPurchaseDetailsActivity.this, "http://app.community.example/" + url);

            }
        });
        quxiaofenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing fires the listener above, which restores the window opacity.
                popupWindow.dismiss();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000: the request code used when the product screen was started, and
        // the result that screen sets. Any other result leaves the page as it is.
        if (requestCode == 1000 && resultCode == 1000) {
            //  js调用本地刷新商品详情页函数
            groupPurchaseWebview.callHandler("RefreshPageFunction", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("RefreshPageFunction", data);
                }
            });
        }
    }

    /**
     * Passed to every ShareAction. All four callbacks are empty, so share start, success, failure
     * and cancel produce no feedback here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Puts the text on the system clipboard as an unlabeled plain-text clip, then shows a toast.
     * The clipboard comes from the context argument, while the toast uses this activity.
     */
    public void copy(Context context, String text) {
        //获取剪贴板管理器
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToolUtils.getToast(this, "复制链接成功，和你的朋友分享一下吧！");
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
    public void callBackSuccess(Object o, int method, int tag) {
        // 获取拼团详情
        if (method == 1 && tag == 1) {
            GroupActivityBean bean = (GroupActivityBean) o;
            GroupActivityBean.DataBean data = bean.getData();
            // Logs the whole reply at error level.
            Log.e("GroupPurchaseDetail", data.toString());
            grouPonPic = data.getGrouPonPic();
            grouPonName = data.getGrouPonName();
            grouPonIntroduction = data.getGrouPonIntroduction();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int method) {

    }
}
