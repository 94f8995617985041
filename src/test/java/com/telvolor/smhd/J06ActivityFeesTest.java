/*
 * Walks the two fee items of activity 101: feeList() signs in, opens PayTheFeesActivity and checks
 * that both served items are listed. The unpaid path goes from the item detail to order creation,
 * the pay screen and a WeChat payment. Pause and resume on an ActivityController then stand for
 * coming back from the payment app. That resume brings up a dialog: its failure choice only shows
 * a toast, while its success choice asks the server whether the order is paid. The paid path opens
 * HavePaidActivity with that item's order.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.ActivityPayOrder;
import com.telvolor.smhd.view.activity.HavePaidActivity;
import com.telvolor.smhd.view.activity.PayTheFeesActivity;
import com.telvolor.smhd.view.activity.PayTheFeesDetalisActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J06: an activity's fee items; an unpaid one becomes an order paid through UnifyPay, a paid one shows its order. */
public class J06ActivityFeesTest extends ActivityJobTest {

    private RecyclerView feeList() {
        signIn(1001);
        PayTheFeesActivity fees = launch(PayTheFeesActivity.class, intent(PayTheFeesActivity.class).putExtra("ActivityId", 101));
        assertEquals("101", server.last("Activity/GetActivityPaymentItemList").fields.get("ActivityId"));
        RecyclerView list = fees.findViewById(R.id.jiaofei_list);
        assertEquals(2, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void unpaidItemIsOrderedThenPaidWithWeChatAndTheOrderIsAskedAfter() {
        RecyclerView list = feeList();
        assertEquals("需交费", text(list, 0, R.id.jiaofei_reshu));
        tap(list.getChildAt(0));
        PayTheFeesDetalisActivity item = launch(PayTheFeesDetalisActivity.class, started().get(0));
        assertEquals("¥50", ((TextView) item.findViewById(R.id.order_price)).getText().toString());
        click(item, R.id.jiaofei_btn);
        settle();
        // Ordering sends the tapped row's item id 701, then starts ActivityPayOrder for the new
        // order.
        assertEquals("701", server.last("Activity/AddActivitiesOrder").fields.get("ActivityPaymentItemId"));

        Intent pay = started().get(0);
        assertEquals(ActivityPayOrder.class.getName(), pay.getComponent().getClassName());
        // The pay screen is built through a controller, not launch, so it can be paused and
        // resumed below.
        ActivityController<ActivityPayOrder> controller = Robolectric.buildActivity(ActivityPayOrder.class, pay).setup();
        ActivityPayOrder order = controller.get();
        assertEquals("¥50", ((TextView) order.findViewById(R.id.payMoney)).getText().toString());
        // WeChat is chosen before pay_btn, so the payment goes to Ezt/ActWxEztPay with the order
        // number from the order reply.
        click(order, R.id.weixin_pay_btn);
        click(order, R.id.pay_btn);
        settle();
        assertEquals("ACT20240521000701", server.last("Ezt/ActWxEztPay").fields.get("OrderSn"));

        // Back from the payment app: the screen asks whether it went through.
        controller.pause().resume();
        Dialog asked = ShadowDialog.getLatestDialog();
        tap(asked.findViewById(R.id.payFalse));
        assertEquals("支付失败请重新支付", ShadowToast.getTextOfLatestToast());
        settle();
        // Choosing failure does not query the order, so no GetOrderIsPay request exists yet.
        assertNull(server.last("Ezt/GetOrderIsPay"));

        // A second return brings the dialog back, and choosing success queries the order with Type
        // 4.
        controller.pause().resume();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.payTrue));
        settle();
        assertEquals("4", server.last("Ezt/GetOrderIsPay").fields.get("Type"));
        // The payment stand-in pays nothing, so the order stays unpaid and no success screen opens.
        assertTrue(started().isEmpty());
    }

    @Test
    public void paidItemShowsItsOrder() {
        RecyclerView list = feeList();
        assertEquals("已交费", text(list, 1, R.id.jiaofei_reshu));
        tap(list.getChildAt(1));
        HavePaidActivity paid = launch(HavePaidActivity.class, started().get(0));
        // The paid row opens HavePaidActivity, which asks for the order of item 702 and shows its
        // number and payment type.
        assertEquals("702", server.last("Activity/GetActivitiesOrder").fields.get("ActivityPaymentItemId"));
        assertEquals("ACT20240520000702", ((TextView) paid.findViewById(R.id.tv_JiaoFeiOrder)).getText().toString());
        assertEquals("支付宝", ((TextView) paid.findViewById(R.id.tv_JiaoFeiIsPayType)).getText().toString());
    }
}
