/*
 * Receives the results that WeChat sends back after a payment and routes the user accordingly.
 * Each incoming intent, from onCreate, onNewIntent or onStart, is handed to the SDK, which calls
 * back onReq or onResp on this activity. A successful payment response opens
 * PaymentSuccessActivity when the shared-preference flag isPay is 2 and then clears that flag;
 * otherwise it opens MainActivity with noticeIndex 1. A failed payment response shows a toast, and
 * the activity finishes after any payment response.
 */
package com.telvolor.smhd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.PaymentSuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current so that onStart handles the latest intent, not the one that
        // launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("李明aaa","onResp: "+resp.errCode);
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            Log.i("李明aaa","onResp: "+resp.errCode);
            // Zero means success; any other code, including a user cancel, goes to the failure
            // branch.
            if (resp.errCode == 0) {
                if (SPUtils.getInstance().getInt("isPay",0)==2){
                    Intent intent = new Intent(this, PaymentSuccessActivity.class);
                    startActivity(intent);
                    // Reset so the next successful payment takes the MainActivity route unless the
                    // flag is set to 2 again.
                    SPUtils.getInstance().put("isPay",0);
                }else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("noticeIndex", 1);
                    startActivity(intent);
                }
            } else {
                Log.i("李明aaa","onResp: "+resp.errCode);
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including right after onCreate, so the current intent is handled
        // again here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }


}
