/*
 * Drives the property-fee screens under Robolectric against a stub server and checks both what
 * each screen shows and what it sends. fees() reaches the fee list through the property page of
 * J21PropertyManagementTest. The tests walk on from that list into a bill and the payment screen,
 * into the paid history, and into the form that binds a house. Each next screen is opened by
 * reading the first intent from started() and launching it. server.last(path) is then read to
 * check the request that screen made for that path.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.ActivityPayOrder;
import com.telvolor.smhd.view.activity.AddDanYuanActivity;
import com.telvolor.smhd.view.activity.AlreadyPayCostActivity;
import com.telvolor.smhd.view.activity.PropertyOrdersActivity;
import com.telvolor.smhd.view.activity.RealEstateActivity;
import com.telvolor.smhd.view.activity.WuYeJiaoFeiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J22: the bills of the user's house, a bill's detail paid through UnifyPay, the payment history, and binding a house. */
public class J22PropertyFeesTest extends JobTest {

    /**
     * Opens the fee list for the house the property page holds. The intent must carry HoldInfoId
     * 1201, the same value the fee list later sends to SelectToPayOrderList.
     */
    private WuYeJiaoFeiActivity fees() {
        RealEstateActivity page = J21PropertyManagementTest.propertyPage(this);
        click(page, R.id.jiaofei_btn);
        settle();
        Intent intent = started().get(0);
        assertEquals(1201, intent.getIntExtra("HoldInfoId", 0));
        return launch(WuYeJiaoFeiActivity.class, intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapRow(Activity a, int list, int row) {
        RecyclerView view = a.findViewById(list);
        // RecyclerView creates no child views until it is measured and laid out, so without these
        // two calls getChildAt(row) returns null; the 720 by 2560 box gives room for the rows the
        // tests tap.
        view.measure(0, 0);
        view.layout(0, 0, 720, 2560);
        view.getChildAt(row).performClick();
    }

    @Test
    public void billsListAndABillIsPaid() {
        WuYeJiaoFeiActivity fees = fees();
        assertEquals("3号楼2单元501", text(fees, R.id.DanYuanName));
        // The list request is checked against the HoldInfoId that fees() carried in, so the screen
        // asks for the bills of the house it was opened for.
        assertEquals("1201", server.last("OfficialWebsite/SelectToPayOrderList").fields.get("HoldInfoId"));
        assertEquals(2, ((RecyclerView) fees.findViewById(R.id.Pay_the_bill_Recy)).getAdapter().getItemCount());

        tapRow(fees, R.id.Pay_the_bill_Recy, 0);
        PropertyOrdersActivity bill = launch(PropertyOrdersActivity.class, started().get(0));
        assertEquals("1301", server.last("OfficialWebsite/GetPropertyPaymentOrderById").fields.get("OrderId"));
        // Bill 1301 is shown with a minus sign and a space after the currency sign, while the
        // payment intent below carries the bare "225.00" as PayMoney.
        assertEquals("-¥ 225.00", text(bill, R.id.PaymentAmount));
        click(bill, R.id.PropertyOrders_Btn);
        Intent pay = started().get(0);
        assertEquals(ActivityPayOrder.class.getName(), pay.getComponent().getClassName());
        assertEquals("225.00", pay.getStringExtra("PayMoney"));
        assertEquals("WY202405011301", pay.getStringExtra("ReturnPaySn"));

        // Alipay is the default channel; the pay stand-in pays nothing, and back from it the
        // screen asks whether the property order went through.
        ActivityController<ActivityPayOrder> payScreen = Robolectric.buildActivity(ActivityPayOrder.class, pay).setup();
        click(payScreen.get(), R.id.pay_btn);
        settle();
        // The Alipay request is keyed by the bill's ReturnPaySn, sent as OrderSn, and by the
        // signed-in user 1001.
        StubServer.Request sent = server.last("Ezt/PropertyPaymentAlEztPay");
        assertEquals("WY202405011301", sent.fields.get("OrderSn"));
        assertEquals("1001", sent.fields.get("UserId"));
        payScreen.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.payTrue).performClick();
        settle();
        // Confirming in the dialog asks the server whether the order is paid, with Type "5".
        assertEquals("5", server.last("Ezt/GetOrderIsPay").fields.get("Type"));

        // The same jiaofei_btn on the fee list opens the paid history, which is queried with the
        // same HoldInfoId 1201.
        click(fees, R.id.jiaofei_btn);
        AlreadyPayCostActivity history = launch(AlreadyPayCostActivity.class, started().get(0));
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.Already_pay_cost_Recy)).getAdapter().getItemCount());
        assertEquals("1201", server.last("OfficialWebsite/SelectPayOrderList").fields.get("HoldInfoId"));
    }

    @Test
    public void aHouseIsBoundByBuildingUnitAndRoom() {
        WuYeJiaoFeiActivity fees = fees();
        click(fees, R.id.add_fangwu_Btn);
        Intent intent = started().get(0);
        AddDanYuanActivity add = launch(AddDanYuanActivity.class, intent);
        // Choosing a unit before any building is refused with a toast; settle() then lets pending
        // work run, so the null below shows no unit list was asked for.
        click(add, R.id.UnitgNumBer_btn);
        assertEquals("请先选择楼栋信息", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("OfficialWebsite/SelectUnitNumList"));

        click(add, R.id.BuildingNumBer_Btn);
        // Each pass lets the next list load and then confirms its popup, in turn for the building,
        // the unit and the room, which fills the three fields checked below.
        for (int step = 0; step < 3; step++) {
            settle();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.true_queding).performClick();
        }
        assertEquals("3号楼", text(add, R.id.BuildingNumBer));
        assertEquals("1单元", text(add, R.id.UnitgNumBer));
        assertEquals("501", text(add, R.id.DoorNoBer));
        click(add, R.id.AddDanYuan_Btn);
        waitFor(add::isFinishing);
        // The bind request sends the ids of the chosen building, unit and room rather than their
        // shown names, together with community 21.
        StubServer.Request sent = server.last("OfficialWebsite/AddRUserHouseHoldBind");
        assertEquals("1401", sent.fields.get("BuildingNumId"));
        assertEquals("1411", sent.fields.get("UnitNumId"));
        assertEquals("1421", sent.fields.get("RoomNumId"));
        assertEquals("21", sent.fields.get("CommunityId"));

        // The result from the bind form is handed back to the fee list with the intent it was
        // started with. The header then shows 5号楼1单元302, not the house just picked, so it is not
        // copied from the form.
        shadowOf(fees).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle();
        assertEquals("5号楼1单元302", text(fees, R.id.DanYuanName));
    }

    @Test
    public void aHouseAddedWhereNoneWasBoundListsItsBills() {
        signIn(1001);
        // Opened with only CommunityId and no HoldInfoId, the screen has no bound house and its
        // header shows 无房屋.
        WuYeJiaoFeiActivity fees = launch(WuYeJiaoFeiActivity.class, new Intent(RuntimeEnvironment.getApplication(), WuYeJiaoFeiActivity.class).putExtra("CommunityId", 21));
        assertEquals("无房屋", text(fees, R.id.DanYuanName));
        click(fees, R.id.add_fangwu_Btn);
        // A result code of 1000 with no data is enough for the list to reload, and it then asks
        // for the bills of house 1202.
        shadowOf(fees).receiveResult(started().get(0), 1000, null);
        settle();
        assertEquals("5号楼1单元302", text(fees, R.id.DanYuanName));
        assertEquals("1202", server.last("OfficialWebsite/SelectToPayOrderList").fields.get("HoldInfoId"));
        assertEquals(2, ((RecyclerView) fees.findViewById(R.id.Pay_the_bill_Recy)).getAdapter().getItemCount());
    }
}
