/*
 * Tests for the cashier and for the WeChat pay result screen. The first test keeps an
 * ActivityController so it can take the cashier through pause and stop and back to resume, as when
 * the user returns from the payment app. That return brings up a dialog asking whether the order
 * was paid. The second test stores the values WXPayEntryActivity reads in SPUtils, then calls
 * onResp directly with a failed and then a successful result.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.NationwideMallActivity;
import com.telvolor.smhd.view.activity.PaymentSuccessActivity;
import com.telvolor.smhd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J40: the cashier asks the server for the chosen channel's pay code, and after the payment app asks whether the order is paid. */
public class J40CashierTest extends JobTest {

    @Test
    public void cashierPaysWithTheChosenChannelAndAnUnpaidOrderStaysHere() {
        signIn(1001);
        // As the nationwide checkout (ConfirmAndOrderActivity) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class)
                .putExtra("ReturnPaySn", "NP202401150001").putExtra("PayMoney", "185.90").putExtra("daifukuan", 2);
        // buildActivity with setup() is used instead of launch so the controller stays available
        // for the lifecycle steps below.
        ActivityController<AddOrderActivity> controller = Robolectric.buildActivity(AddOrderActivity.class, intent).setup();
        AddOrderActivity cashier = controller.get();
        // The amount from the PayMoney extra is shown with a ¥ prefix.
        assertEquals("¥185.90", ((TextView) cashier.findViewById(R.id.payMoney)).getText().toString());
        // The WeChat channel must be chosen before pay, so the request goes to the WeChat pay
        // endpoint with the order number.
        click(cashier, R.id.weixin_pay_btn);
        click(cashier, R.id.pay_btn);
        settle();
        assertEquals("NP202401150001", server.last("Ezt/NatWxEztPay").fields.get("OrderSn"));

        // Pausing, stopping, then restarting and resuming acts like coming back from the payment
        // app, and that return shows the paid-or-not dialog.
        controller.pause().stop().restart().start().resume();
        Dialog asked = ShadowDialog.getLatestDialog();
        // payTrue says the user has paid, which makes the cashier ask the server with Type 2.
        asked.findViewById(R.id.payTrue).performClick();
        settle();
        assertEquals("2", server.last("Ezt/GetOrderIsPay").fields.get("Type"));
        // The stub answers that the order is unpaid, so a toast appears and no screen is started.
        assertEquals("支付失败请重新支付", ShadowToast.getTextOfLatestToast());
        assertTrue(started().isEmpty());
    }

    @Test
    public void weChatResultLeadsToTheSuccessScreenWhichLeadsBackToTheMallOrders() {
        // WXPayEntryActivity gets no extras here, so these stored values are all it has to know
        // the channel, order kind and amount.
        SPUtils.getInstance().put("isPay", 2);
        SPUtils.getInstance().put("daifukuan", 2);
        SPUtils.getInstance().put("Money", "185.90");
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        // In the WeChat SDK, -2 means the user cancelled; the screen shows a failure toast,
        // finishes and starts nothing.
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertTrue(started().isEmpty());

        // The first entry screen has finished, so a new one is launched; the same response object
        // is reused with errCode 0, which means success.
        entry = launch(WXPayEntryActivity.class);
        resp.errCode = 0;
        entry.onResp(resp);
        assertEquals(PaymentSuccessActivity.class.getName(), startedScreen());
        // The success screen is launched without extras, yet it shows the amount stored as Money.
        PaymentSuccessActivity success = launch(PaymentSuccessActivity.class);
        assertEquals("¥185.90", ((TextView) success.findViewById(R.id.payment_amount)).getText().toString());
        assertEquals("微信支付", ((TextView) success.findViewById(R.id.mode_of_payment)).getText().toString());
        // startDingDan leads back to the mall screen.
        click(success, R.id.startDingDan);
        assertEquals(NationwideMallActivity.class.getName(), startedScreen());
    }
}
