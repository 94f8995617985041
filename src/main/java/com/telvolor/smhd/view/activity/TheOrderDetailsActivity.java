/*
 * Hosts a JS-bridge web page for a group order's details, loaded from the url in the
 * GroupDetailsBean extra, and answers the page's named bridge calls with native actions. The page
 * can close the screen, open order tracking (one path waits for a result), copy text to the
 * clipboard, start payment, or report completion with result code 1000. When tracking opened for
 * result returns 1000, the activity asks the page to refresh by calling its RefreshPageFunction
 * handler.
 */
package com.telvolor.smhd.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.GroupDetailsBean;
import com.telvolor.smhd.tools.ToolUtils;
import com.umeng.analytics.MobclickAgent;

public class TheOrderDetailsActivity extends AppCompatActivity {
    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_order_details);

        // ButterKnife.bind has to follow setContentView so that groupPurchaseWebview exists before
        // it is configured below.
        ButterKnife.bind(this);
        GroupDetailsBean groupDetailsBean = (GroupDetailsBean) getIntent().getSerializableExtra("GroupDetailsBean");
        // The bean's url is appended to a fixed base address to form the page address.
        String url = groupDetailsBean.getUrl();
        // Sets the handler for page messages sent without a handler name.
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());
        groupPurchaseWebview.loadUrl("http://app.example/"+url);
        WebSettings settings = groupPurchaseWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        //https解决
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();

    }

    /**
     * Registers the native handlers the page calls by name, and each name has to match the page
     * script exactly.
     */
    private void isClick() {
        groupPurchaseWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();

            }
        });

        // Opens tracking for result with request code 1000, which onActivityResult matches. The
        // OrderDetailGoToNextPage handler below opens the same screen without waiting for a
        // result, so no page refresh follows it.
        groupPurchaseWebview.registerHandler("GroupAfterGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                /**
                 *跳转页面
                 */
                GroupDetailsBean groupDetailsBean= GsonUtils.GsonToBean(data,GroupDetailsBean.class);
                Intent intent=new Intent(TheOrderDetailsActivity.this,GroupOrderTrackingActivity.class);
                intent.putExtra("GroupDetailsBean",groupDetailsBean);
                startActivityForResult(intent,1000);


            }
        });

        groupPurchaseWebview.registerHandler("OrderDetailGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                /**
                 *跳转页面
                 */
                GroupDetailsBean groupDetailsBean= GsonUtils.GsonToBean(data,GroupDetailsBean.class);
                Intent intent=new Intent(TheOrderDetailsActivity.this,GroupOrderTrackingActivity.class);
                intent.putExtra("GroupDetailsBean",groupDetailsBean);
                startActivity(intent);


            }
        });
        groupPurchaseWebview.registerHandler("CompleteCallbackFunc", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // Returns result code 1000 with the launching Intent, the same code this activity
                // checks when tracking returns.
                Intent intent=getIntent();
                setResult(1000,intent);
                finish();
            }
        });

        groupPurchaseWebview.registerHandler("CopyTextFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                /**
                 *复制
                 */

                Log.e("datass",data);
                GroupDetailsBean groupDetailsBean= GsonUtils.GsonToBean(data,GroupDetailsBean.class);
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the name field of the parsed JSON is copied to the clipboard.
                cmb.setText(groupDetailsBean.getName());
                ToolUtils.getToast(TheOrderDetailsActivity.this,"复制成功");

            }
        });

        groupPurchaseWebview.registerHandler("PayByNow", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                /**
                 *付款
                 */
                Log.e("GroupDetailsBean",data);
                GroupDetailsBean groupDetailsBean= GsonUtils.GsonToBean(data,GroupDetailsBean.class);


                Intent intent=new Intent(TheOrderDetailsActivity.this,AddOrderActivity.class);
                // The payment screen gets the order's pay number and amount, plus daifukuan 4 and
                // isShopType 3 as fixed values.
                intent.putExtra("ReturnPaySn",groupDetailsBean.getOrderPaySn());
                intent.putExtra("PayMoney",groupDetailsBean.getOrderAmount());
                intent.putExtra("daifukuan",4);
                intent.putExtra("isShopType",3);
                startActivity(intent);


            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1000. The callback only logs what the
        // page returns.
        if (requestCode==1000&&resultCode==1000){
            groupPurchaseWebview.callHandler("RefreshPageFunction", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("RefreshPageFunction",data);
                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the session resume to the MobclickAgent analytics agent, paired with the onPause
        // call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
