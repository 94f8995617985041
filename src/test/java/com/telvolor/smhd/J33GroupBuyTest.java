/*
 * Robolectric tests follow group buying from the community home through the H5 list and detail
 * pages to the native order form, its address and delivery time pickers, and submitting the order.
 * The web pages are driven by calling their JsBridge handlers directly, through a message queue
 * handed to the web view client as the page would hand it. The static helpers here pick out the
 * one screen started, find a view by its text and build the address bean that the shop tests
 * reuse. Each step checks the screen started, the URL loaded and the fields the stub server
 * recorded.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.GroupOrderActivity;
import com.telvolor.smhd.view.activity.GroupPurchaseActivity;
import com.telvolor.smhd.view.activity.GroupPurchaseDetailsActivity;
import com.telvolor.smhd.view.activity.ShippingAddressActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.net.URLEncoder;
import java.util.List;

/** J33: group buying from the community home: H5 list and detail, then the native confirm-order form. */
public class J33GroupBuyTest extends JobTest {

    /** The page calling one of the screen's bridge handlers, the way the JsBridge page does. */
    static void h5(BridgeWebView web, String handler, String data) {
        try {
            String queue = new JSONArray().put(new JSONObject().put("handlerName", handler).put("data", data)).toString();
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        } catch (Exception e) {
            // JSON and encoding exceptions are rethrown as AssertionError, so the helper needs no
            // throws clause and a bad message fails the test.
            throw new AssertionError(e);
        }
        // Idling the main looper runs whatever the handler posted there, so callers can check
        // started screens and requests right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The only screen started since the last call. */
    static Intent next() {
        List<Intent> intents = started();
        // The intent list doubles as the failure message, so a wrong count shows which screens
        // were started.
        assertEquals(intents.toString(), 1, intents.size());
        return intents.get(0);
    }

    static ShippingAddressbean.DataBean address() {
        // The bean is parsed with the app's own Gson helper, so its fields are set as the app
        // reads them; id 71 and latitude 30.2891 are the values the order tests expect to see
        // sent.
        return GsonUtils.GsonToBean("{\"UserAddressId\":71,\"ReceiverName\":\"张伟\",\"MobilePhone\":\"13800138000\",\"ProvinceName\":\"浙江省\","
                + "\"CityName\":\"杭州市\",\"CountyName\":\"西湖区\",\"TownName\":\"文新街道\",\"DetailAddress\":\"青禾小区3幢2单元501\","
                + "\"Lat\":\"30.2891\",\"Lng\":\"120.1214\"}", ShippingAddressbean.DataBean.class);
    }

    /**
     * Searches depth first in child order and returns the first TextView, buttons included, whose
     * text equals the given text exactly, or null when none does.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void groupBuyFromCommunityHomeToConfirmedOrder() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 1));
        // Clearing the screens started while the main screen launched leaves next() to see only
        // the one the group buy button starts.
        started();
        click(main, R.id.tuangou_btn);
        Intent toList = next();
        assertEquals(GroupPurchaseActivity.class.getName(), toList.getComponent().getClassName());

        GroupPurchaseActivity list = launch(GroupPurchaseActivity.class, toList);
        BridgeWebView web = list.findViewById(R.id.group_purchase_webview);
        // The list page URL carries the community id from the intent, e.g. a CommunityId extra of
        // 5 gives ...GroupBuy.html?CommunityId=5.
        assertEquals("http://app.shop.example/ShopGroup/GroupBuy.html?CommunityId=" + toList.getIntExtra("CommunityId", -1), shadowOf(web).getLastLoadedUrl());
        h5(web, "GoToGroupDetailPage", "{\"grouPonId\":\"31\",\"url\":\"ShopGroup/GroupDetail.html?GrouPonId=31\"}");
        Intent toDetail = next();
        assertEquals(GroupPurchaseDetailsActivity.class.getName(), toDetail.getComponent().getClassName());

        GroupPurchaseDetailsActivity detail = launch(GroupPurchaseDetailsActivity.class, toDetail);
        assertEquals("31", server.last("GrouPonActivity/SelectGrouPonActivityById").fields.get("GrouPonId"));
        web = detail.findViewById(R.id.group_purchase_webview);
        assertEquals("http://app.community.example/ShopGroup/GroupDetail.html?GrouPonId=31", shadowOf(web).getLastLoadedUrl());
        // A group end time one day in the past: 24 × 3600 × 1000 = 86,400,000 ms before now, sent
        // as a string of milliseconds.
        long ended = System.currentTimeMillis() - 24 * 3600 * 1000L;
        h5(web, "SendSettlementNews", "{\"GrouPonId\":\"31\",\"BusAccountId\":\"12\",\"GroupEndTime\":\"" + ended + "\"}");
        Intent toOrder = next();
        assertEquals(GroupOrderActivity.class.getName(), toOrder.getComponent().getClassName());

        GroupOrderActivity order = launch(GroupOrderActivity.class, toOrder);
        LinearLayout rows = order.findViewById(R.id.recy_orderDetails);
        // The item rows are plain children of a LinearLayout, two of them here, with the product
        // name read from row 1 and a total of 51.00.
        assertEquals(2, rows.getChildCount());
        assertEquals("红富士苹果 3斤", ((TextView) rows.getChildAt(1).findViewById(R.id.product_name)).getText().toString());
        assertEquals("51.00", ((TextView) order.findViewById(R.id.all_money)).getText().toString());

        click(order, R.id.UpDateAddress_btn);
        Intent toAddress = next();
        assertEquals(ShippingAddressActivity.class.getName(), toAddress.getComponent().getClassName());
        // The address picker gets the shop's BusAccountId 12 and asks the server for cart
        // addresses with it.
        assertEquals("12", toAddress.getStringExtra("BusAccountId"));
        ShippingAddressActivity picker = launch(ShippingAddressActivity.class, toAddress);
        assertEquals("12", server.last("UserAddress/GetUserAddressListInCart").fields.get("BusAccountId"));
        RecyclerView addresses = picker.findViewById(R.id.shipping_recy);
        // The RecyclerView is measured and laid out by hand at 720 by 2560 so that it has bound
        // child views for getChildAt to return.
        addresses.measure(0, 0);
        addresses.layout(0, 0, 720, 2560);
        assertEquals(2, addresses.getAdapter().getItemCount());
        assertEquals("张伟", ((TextView) addresses.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        addresses.getChildAt(0).performClick();
        // The picker's result is handed to the order form by the test; the chosen address must
        // update the cart's delivery with latitude 30.2891.
        shadowOf(order).receiveResult(toAddress, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals("30.2891", server.last("GrouPonShoppingCart/UpdateGrouPonCartDelivery").fields.get("GPSLat"));

        click(order, R.id.add_time_btn);
        // The time dialog is confirmed by its button label; the shown time, converted with the
        // form's own getStringToDate, must equal the ShippingTime sent.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        String shown = ((TextView) order.findViewById(R.id.time_peisong)).getText().toString();
        assertEquals(order.getStringToDate(shown), server.last("GrouPonShoppingCart/UpdateGrouPonCartShippingTime").fields.get("ShippingTime"));

        click(order, R.id.submit_dingdan_btn);
        settle();
        StubServer.Request sent = server.last("GrouPonProductOrders/AddGrouPonProductOrders");
        assertEquals("1001", sent.fields.get("UserId"));
        assertEquals("71", sent.fields.get("UserAddressId"));
        assertEquals("31", sent.fields.get("GrouPonId"));
        // Submitting posts the order for user 1001, address 71 and group 31, then starts the pay
        // screen with a ReturnPaySn extra.
        Intent toPay = next();
        assertEquals(AddOrderActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("GP202405030001", toPay.getStringExtra("ReturnPaySn"));
    }

    @Test
    public void orderWithoutAddressGetsTheMessageAndPostsNothing() {
        signIn(1001);
        // The form gets group and shop ids but no address, so submitting must stop at the address
        // toast and send no order.
        GroupOrderActivity order = launch(GroupOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupOrderActivity.class)
                .putExtra("GrouPonId", "31").putExtra("BusAccountId", "12"));
        click(order, R.id.submit_dingdan_btn);
        assertEquals("请选择配送地址", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("GrouPonProductOrders/AddGrouPonProductOrders"));
    }
}
