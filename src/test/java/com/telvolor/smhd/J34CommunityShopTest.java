/*
 * Robolectric tests cover the community shop reached from the community home: the mall screen's
 * cart tab, settling one shop's items into an order, the H5 store pages from shop to product to
 * buy-now, and the cart's links back home and to a product page. They reuse the bridge, intent and
 * view helpers and the address bean from the group buy tests. Screens are opened from the intents
 * clicks and handlers produce, and each step checks the screen started, the URL loaded or the
 * fields the stub server recorded.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J33GroupBuyTest.address;
import static com.telvolor.smhd.J33GroupBuyTest.h5;
import static com.telvolor.smhd.J33GroupBuyTest.next;
import static com.telvolor.smhd.J33GroupBuyTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.CloseAccActivity;
import com.telvolor.smhd.view.activity.CommodityDetailsActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.ShippingAddressActivity;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J34: the community shop from the community home: store pages, cart, settling a shop's items. */
public class J34CommunityShopTest extends JobTest {

    static CommunityMallActivity openMall(JobTest test) {
        // Launches the mall screen with IsCommunity set to 1 through the given test's launch
        // helper.
        return test.launch(CommunityMallActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommunityMallActivity.class).putExtra("IsCommunity", 1));
    }

    @Test
    public void cartSettlesAShopAndTheOrderIsPosted() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 1));
        started();
        click(main, R.id.shequdian_btn);
        Intent toMall = next();
        assertEquals(CommunityMallActivity.class.getName(), toMall.getComponent().getClassName());
        CommunityMallActivity mall = launch(CommunityMallActivity.class, toMall);
        // The cart tab is found by its label inside the mall's navigation bar and clicked.
        withText(mall.findViewById(R.id.navigationBar_mall), "购物车").performClick();
        settle();

        ExpandableListView cart = mall.findViewById(R.id.expand_shopping_carts);
        // The cart is an expandable list with one group per shop; group 1 is the second shop, and
        // child 1 of group 0 is the first shop's second item, which also holds that shop's total
        // and settle button.
        ExpandableListAdapter shops = cart.getExpandableListAdapter();
        assertEquals(2, shops.getGroupCount());
        assertEquals("邻里便利店", ((TextView) shops.getGroupView(1, true, null, cart).findViewById(R.id.group_name)).getText().toString());
        // Child views are built straight from the adapter with no view to recycle, so each call
        // gives a fresh row.
        View second = shops.getChildView(0, 1, true, null, cart);
        assertEquals("红富士苹果 3斤", ((TextView) second.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("¥64.00", ((TextView) second.findViewById(R.id.Merchant_total_price)).getText().toString());
        second.findViewById(R.id.settle_accounts).performClick();
        Intent toSettle = next();
        assertEquals(CloseAccActivity.class.getName(), toSettle.getComponent().getClassName());

        CloseAccActivity settleScreen = launch(CloseAccActivity.class, toSettle);
        assertEquals("12", server.last("ComShoppingCart/GetToPayComShoppingCartList").fields.get("BusAccountId"));
        RecyclerView rows = settleScreen.findViewById(R.id.recy_orderDetails);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Submitting before an address is chosen must only show a toast and post no order.
        click(settleScreen, R.id.submit_dingdan);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("ComProductOrders/AddComProductOrder"));

        click(settleScreen, R.id.add_address);
        Intent toAddress = next();
        assertEquals(ShippingAddressActivity.class.getName(), toAddress.getComponent().getClassName());
        // The address picker's reply is handed back by the test with result code 2000 and the
        // shared address bean under the extra key shiooingbean.
        shadowOf(settleScreen).receiveResult(toAddress, 2000, new Intent().putExtra("shiooingbean", address()));
        settle();
        // Once an address is set the freight is shown, 5.00 here.
        assertEquals("¥5.00", ((TextView) settleScreen.findViewById(R.id.all_freight)).getText().toString());
        click(settleScreen, R.id.submit_dingdan);
        settle();
        StubServer.Request sent = server.last("ComProductOrders/AddComProductOrder");
        assertEquals("71", sent.fields.get("UserAddressId"));
        assertEquals("12", sent.fields.get("BusAccountId"));
        // The order must carry DaDaShopNo DD-12 next to BusAccountId 12 and address 71.
        assertEquals("DD-12", sent.fields.get("DaDaShopNo"));
        Intent toPay = next();
        assertEquals(AddOrderActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("CP202405030001", toPay.getStringExtra("ReturnPaySn"));
    }

    @Test
    public void storePagesLeadThroughShopAndProductToBuyNow() {
        signIn(1001);
        CommunityMallActivity mall = openMall(this);
        BridgeWebView web = mall.findViewById(R.id.comm_mall);
        assertEquals("http://app.community-mall.example/ShopCom/shopList.html", shadowOf(web).getLastLoadedUrl());
        started();
        String shopUrl = "http://app.community-mall.example/ShopCom/shopDetail.html?BusAccountId=12";
        // The shop list page hands over the shop's full URL, and the shop screen must load exactly
        // that URL; the same handler name on the shop page leads on to the product screen.
        h5(web, "CommunityStoreGoToNextPage", "{\"Result\":1,\"url\":\"" + shopUrl + "\"}");
        Intent toShop = next();
        assertEquals(ShopDetailsActivity.class.getName(), toShop.getComponent().getClassName());

        ShopDetailsActivity shop = launch(ShopDetailsActivity.class, toShop);
        web = shop.findViewById(R.id.shop_detalis_webview);
        assertEquals(shopUrl, shadowOf(web).getLastLoadedUrl());
        String productUrl = "http://app.community-mall.example/ShopCom/productDetail.html?ProductId=501";
        h5(web, "CommunityStoreGoToNextPage", "{\"url\":\"" + productUrl + "\"}");
        Intent toProduct = next();
        assertEquals(CommodityDetailsActivity.class.getName(), toProduct.getComponent().getClassName());

        CommodityDetailsActivity product = launch(CommodityDetailsActivity.class, toProduct);
        web = product.findViewById(R.id.commodity_webview);
        assertEquals(productUrl, shadowOf(web).getLastLoadedUrl());
        // The share handler makes the product screen fetch the product by the ProductId in its
        // data, 501.
        h5(web, "ProductDetailBtnSharePage", "{\"ProductId\":\"501\",\"url\":\"" + productUrl + "\"}");
        settle();
        assertEquals("501", server.last("ComProduct/GetComProductById").fields.get("ProductId"));
        // Buy-now passes BusAccountId 12 from the handler data into the settle screen's intent.
        h5(web, "ProductBtnByNowAndSettlement", "{\"BusAccountId\":\"12\"}");
        Intent toSettle = next();
        assertEquals(CloseAccActivity.class.getName(), toSettle.getComponent().getClassName());
        assertEquals("12", toSettle.getStringExtra("BusAccountId"));
    }

    /** Entered from the community home, the cart's back button returns there; its products open their own page. */
    @Test
    public void cartLinksReturnToCommunityAndOpenTheProduct() {
        signIn(1001);
        CommunityMallActivity mall = openMall(this);
        started();
        // The back button of a mall opened with IsCommunity 1 must start the main screen with
        // noticeIndex 1.
        click(mall, R.id.Shopping_cart_return);
        Intent back = next();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("noticeIndex", -1));

        ExpandableListView cart = mall.findViewById(R.id.expand_shopping_carts);
        // The product link in a cart row opens a product page whose URL carries the signed-in user
        // 1001, shop 12 and product 502.
        cart.getExpandableListAdapter().getChildView(0, 1, true, null, cart).findViewById(R.id.start_commodity_details).performClick();
        CommodityDetailsActivity product = launch(CommodityDetailsActivity.class, next());
        assertEquals("http://m.community-app.example/ShopCom/ShareProductDetial.html?UserId=1001&BusAccountId=12&ProductId=502",
                shadowOf((BridgeWebView) product.findViewById(R.id.commodity_webview)).getLastLoadedUrl());
    }
}
