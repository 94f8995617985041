package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.ConfirmAndOrderActivity;
import com.telvolor.smhd.view.activity.NationwideGoodsDetailActivity;
import com.telvolor.smhd.view.activity.NationwideMallActivity;
import com.telvolor.smhd.view.activity.NationwideShoppingActivity;
import com.telvolor.smhd.view.activity.ShippingAddressActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;

/** J37: the nationwide mall from the mall tab: its H5 pages open the native screens, the cart, checkout. */
public class J37NationwideMallTest extends JobTest {

    /** What an H5 page does to call a native handler through the JsBridge. */
    static void h5(WebView web, String handler, String data) throws Exception {
        String queue = new JSONArray().put(new JSONObject().put("handlerName", handler).put("data", data)).toString();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mallTabOpensTheStoreWhosePagesLeadToDetailAndBuyNow() throws Exception {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 2));
        click(main, R.id.quanguodian);
        assertEquals(NationwideMallActivity.class.getName(), startedScreen());

        NationwideMallActivity mall = launch(NationwideMallActivity.class);
        h5(mall.findViewById(R.id.my_webView), "IndexGoToNatProductDetailPage", "{\"ProductId\":\"12\"}");
        Intent detail = started().get(0);
        assertEquals(NationwideGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        NationwideGoodsDetailActivity goods = launch(NationwideGoodsDetailActivity.class, detail);
        assertEquals("http://app.shop.example/ShopNat/NatProductDetail.html?ProductId=12&UserId=1001",
                shadowOf((WebView) goods.findViewById(R.id.search_webview)).getLastLoadedUrl());
        h5(goods.findViewById(R.id.search_webview), "BuyNowBtnFunction",
                "{\"ProductId\":12,\"Quantity\":2,\"SkuId\":31,\"ShopName\":\"山泉茶庄\",\"BusAccountId\":501,\"ProductName\":\"高山绿茶\",\"ProductPrice\":\"68.00\"}");
        Intent buy = started().get(0);
        ConfirmAndOrderActivity confirm = launch(ConfirmAndOrderActivity.class, buy);
        assertEquals("2", server.last("NatProductOrders/GetNatProductOrderTotalSe").fields.get("Quantity"));
        RecyclerView list = confirm.findViewById(R.id.my_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        System.out.println("PAY " + text(confirm, R.id.tv_apply_pay));
    }

    @Test
    public void cartShowsTheServedGoodsAndChecksOutToTheCashier() throws Exception {
        signIn(1001);
        NationwideShoppingActivity cart = launch(NationwideShoppingActivity.class);
        ExpandableListView list = cart.findViewById(R.id.listView);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
        assertEquals("¥175.90", text(cart, R.id.total_price));
        click(cart, R.id.go_pay);
        Intent checkout = started().get(0);
        assertEquals(1001, checkout.getIntExtra("USER_ID", 0));

        ConfirmAndOrderActivity confirm = launch(ConfirmAndOrderActivity.class, checkout);
        click(confirm, R.id.tv_submit_order);
        assertEquals("您还没有填写收货地址", ShadowToast.getTextOfLatestToast());

        launch(ShippingAddressActivity.class);
        started();
        confirm = launch(ConfirmAndOrderActivity.class, checkout);
        click(confirm, R.id.tv_submit_order);
        settle();
        assertEquals("71", server.last("NatProductOrders/AddNatProductOrder").fields.get("UserAddressId"));
        List<Intent> next = started();
        System.out.println("NEXT " + next);
    }
}
