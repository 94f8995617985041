/*
 * Hosts the mall home page in a JavaScript-bridge WebView and turns calls from that page into
 * native screen launches. initData configures the WebView, ties page-load progress to the progress
 * bar, and then calls isClick. isClick registers the bridge handlers and a GPS listener that
 * either forwards the location to the page or asks the user to turn location on. Two native image
 * buttons open the nationwide mall or the community store, sending the user to login first when
 * the stored user id is -1. Opening the community store posts sticky EventBus messages before
 * starting the store activity.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.H5Bean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.presenter.MallPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
import com.telvolor.smhd.view.activity.NationwideGoodsDetailActivity;
import com.telvolor.smhd.view.activity.NationwideMallActivity;
import com.telvolor.smhd.view.activity.NationwideSearchShopActivity;
import com.telvolor.smhd.view.activity.NationwideShoppingActivity;
import com.telvolor.smhd.view.activity.NationwideShoppingOrdersActivity;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class MallFragment extends BaseFragment<MallPresenter, Object> implements IRegisterView<Object>, CustomAdapt {


    @BindView(R.id.my_webView)
    BridgeWebView myWebView;

    @BindView(R.id.Association_BG)
    LinearLayout Association_BG;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar;

    @BindView(R.id.quanguodian)
    ImageView quanguodian;

    @BindView(R.id.shequdian)
    ImageView shequdian;

    private int userId;

    @Override
    protected void initData() {

        // The default handler receives bridge messages that the page sends without a handler name.
        myWebView.setDefaultHandler(new DefaultHandler());
        myWebView.loadUrl("http://app.example/index.html");



        WebSettings settings = myWebView.getSettings();
        //设置是否支持DOM Storage（DOM 存储）API。
        //DOM 存储 API 是一个允许 JavaScript 在设备上持久化存储键-值对映的环境。
        settings.setDomStorageEnabled(true);
        //是否支持数据库
        settings.setDatabaseEnabled(true);
        //不使用缓存，只从网络获取数据
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed-content mode exists only from Lollipop on, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page is done and the bar is hidden. Any lower value shows the bar and
                // sets its fill, so the bar reappears for each new load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

        });
        isClick();
    }

    private void isClick() {
        // The GPS helper reports one of two things. A location string is passed as-is to the
        // page's GetGPSLatAndGPSLngOrId handler, and the page's reply is only logged. An error
        // opens the prompt to enable location.
        GPSUtils gpsUtils = new GPSUtils(getActivity());

        gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS() {
            @Override
            public void onGPS(String gps) {
                myWebView.callHandler("GetGPSLatAndGPSLngOrId", gps, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("setOnGPSListener",data);
                    }
                });
            }

            @Override
            public void onErrorGPS() {
                upDateShow2();
            }
        });



        //h5里要跳转的界面
        myWebView.registerHandler("NormalGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page sends JSON. A result of 1 opens the search screen with the URL under
                // the extra key http. Any other result opens the goods detail screen with the URL
                // under Url, so the two screens expect different keys.
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                //如果是1跳转加载商品搜索的网址链接
                if (h5Bean.getResult() == 1) {
                    Intent intent = new Intent(getActivity(), NationwideSearchShopActivity.class);
                    intent.putExtra("http", h5Bean.getIndexUrl());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), NationwideGoodsDetailActivity.class);
                    intent.putExtra("Url", h5Bean.getIndexUrl());
                    startActivity(intent);
                }
            }
        });


        //H5 跳转社区商城
        myWebView.registerHandler("GoToCommunityStore", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A request from the page takes the same route as the native community button, but
                // without the login check done in onViewClicked.
                openCommunityStore();
            }
        });


        //h5里要跳转的界面
        myWebView.registerHandler("GoToShopCarPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(getActivity(), NationwideShoppingActivity.class);
                startActivity(intent);
            }
        });


        //h5里要跳转的界面
        myWebView.registerHandler("GoToOrderListPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(getActivity(), NationwideShoppingOrdersActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a dialog from the location_address layout. Association_BG only supplies layout
     * parameters, because the view is not attached to it and the dialog attaches it instead.
     * Tapping kaiqi opens the system location settings and closes the dialog, while taps routed to
     * onFastClick do nothing.
     */
    private void upDateShow2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.location_address, Association_BG, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        //开启定位
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });

        dialog.show();
    }


    @Override
    protected int getLayout() {
        return R.layout.mall_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MallPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick({R.id.quanguodian, R.id.shequdian})
    public void onViewClicked(View view) {
        // The user id is read again on every click, so a login made elsewhere takes effect at
        // once. A value of -1 is treated as no signed-in user.
        userId = SPUtils.getInstance().getInt("UserID");
        switch (view.getId()) {
            case R.id.quanguodian:
                if (userId != -1) {
                    Intent nationwideIntent = new Intent(getActivity(), NationwideMallActivity.class);
                    startActivity(nationwideIntent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.shequdian:
                if (userId == -1) {
                    Intent DiscoveryIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(DiscoveryIntent);
                } else {
                    openCommunityStore();
                }
                break;
        }
    }

    private void openCommunityStore() {
        ComShopMessage comShopMessage = new ComShopMessage();
        comShopMessage.setIndex(0);

        // Both messages are sticky, so they stay available to subscribers that register after this
        // point, which a screen started next can do. ComShopMessage carries index 0 and
        // MessageEvent carries isDingwei 0.
        EventBus.getDefault().postSticky(comShopMessage);

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.isDingwei = 0;

        EventBus.getDefault().postSticky(messageEvent);

        Intent intent = new Intent(getActivity(), CommunityMallActivity.class);
        startActivity(intent);
    }

    /**
     * With isBaseOnWidth false, AutoSize scales this screen against its height, using the 667 dp
     * from getSizeInDp as the design height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
