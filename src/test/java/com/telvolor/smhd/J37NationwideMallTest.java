/*
 * Exercises the nationwide mall, whose H5 pages in WebViews call native handlers through the
 * JsBridge to open search, classes, product pages, checkout, chat and sharing. h5() passes a
 * handler message to the WebView's client as the bridge's fetch-queue URL and then drains the main
 * looper, so the handler's work is done when it returns. Tests then follow the started intents,
 * launch each screen, and compare shown texts and the fields of requests sent to the test server.
 * Checkouts that need an address call J41ShippingAddressTest.freshTempDb first and open
 * ShippingAddressActivity, after which the order carries address 71. The cart helpers build rows
 * through the ExpandableListView adapter, so they show its current data.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J38NationwideOrdersTest.row;
import static com.telvolor.smhd.J38NationwideOrdersTest.tap;
import static com.telvolor.smhd.J38NationwideOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.next.easynavigation.view.EasyNavigationBar;

import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.StartActivity;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.ConfirmAndOrderActivity;
import com.telvolor.smhd.view.activity.NationwideGoodsClassifyActivity;
import com.telvolor.smhd.view.activity.NationwideGoodsDetailActivity;
import com.telvolor.smhd.view.activity.NationwideMallActivity;
import com.telvolor.smhd.view.activity.NationwideSearchShopActivity;
import com.telvolor.smhd.view.activity.NationwideShoppingActivity;
import com.telvolor.smhd.view.activity.ShippingAddressActivity;
import com.telvolor.smhd.view.fragment.NationwideShoppingFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

/** J37: the nationwide mall from the mall tab: its H5 pages open the native screens, the product page, the cart, checkout. */
public class J37NationwideMallTest extends JobTest {

    /** What an H5 page does to call a native handler through the JsBridge. */
    static void h5(WebView web, String handler, String data) throws Exception {
        // The queue is a JSON array holding one message with handlerName and data; data is put in
        // as a string, so the JSON given by the caller reaches the handler as text.
        String queue = new JSONArray().put(new JSONObject().put("handlerName", handler).put("data", data)).toString();
        // The queue is URL-encoded into the bridge's return URL and given straight to the client
        // the screen installed on this WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        // Idling the main looper runs the handler and anything it posts before h5 returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String screen(Intent intent) {
        // Only explicit intents have a component; an implicit one would throw here.
        return intent.getComponent().getClassName();
    }

    @Test
    public void mallTabOpensTheStoreWhosePagesLeadToSearchClassesAndAProductBoughtNow() throws Exception {
        // A fresh J41ShippingAddressTest instance is made only to call freshTempDb.
        new J41ShippingAddressTest().freshTempDb();
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 2));
        click(main, R.id.quanguodian);
        assertEquals(NationwideMallActivity.class.getName(), startedScreen());
        click(main, R.id.shequdian);
        assertEquals(CommunityMallActivity.class.getName(), startedScreen());

        NationwideMallActivity mall = launch(NationwideMallActivity.class);
        WebView store = mall.findViewById(R.id.my_webView);
        h5(store, "IndexToSearchPage", "{\"url\":\"http://m.mall-site.example/NatSearch.aspx?key=tea\"}");
        Intent search = started().get(0);
        assertEquals(NationwideSearchShopActivity.class.getName(), screen(search));
        // The search handler passes the page's url on unchanged in the http extra.
        assertEquals("http://m.mall-site.example/NatSearch.aspx?key=tea", search.getStringExtra("http"));
        h5(store, "IndexGoToNatProductClassifyPage", "{}");
        assertEquals(NationwideGoodsClassifyActivity.class.getName(), startedScreen());
        h5(store, "IndexGoToNatProductDetailPage", "{\"ProductId\":\"12\"}");
        Intent detail = started().get(0);
        assertEquals(NationwideGoodsDetailActivity.class.getName(), screen(detail));

        NationwideGoodsDetailActivity goods = launch(NationwideGoodsDetailActivity.class, detail);
        WebView page = goods.findViewById(R.id.search_webview);
        // The product page's H5 is loaded with ProductId from the handler's data and UserId of the
        // signed-in user, 1001.
        assertEquals("http://app.shop.example/ShopNat/NatProductDetail.html?ProductId=12&UserId=1001", shadowOf(page).getLastLoadedUrl());
        h5(page, "BuyNowBtnFunction", "{\"ProductId\":12,\"Quantity\":2,\"SkuId\":31,\"ShopName\":\"山泉茶庄\",\"BusAccountId\":501,"
                + "\"ProductName\":\"高山绿茶\",\"ProductPrice\":\"68.00\",\"SkuName\":\"250克\"}");
        ConfirmAndOrderActivity confirm = launch(ConfirmAndOrderActivity.class, started().get(0));
        // Checkout asks for the order totals with the product and quantity from the buy-now data.
        Map<String, String> asked = server.last("NatProductOrders/GetNatProductOrderTotalSe").fields;
        assertEquals("12", asked.get("ProductId"));
        assertEquals("2", asked.get("Quantity"));
        // Two cards: row 0 is the address and row 1 the shop card with its remark field.
        assertEquals(2, ((RecyclerView) confirm.findViewById(R.id.my_recycler)).getAdapter().getItemCount());
        assertEquals("实付款：￥146.00", text(confirm.getWindow().getDecorView(), R.id.tv_apply_pay));

        // the remark and the order go out for the signed-in user and the chosen variant
        RecyclerView cards = confirm.findViewById(R.id.my_recycler);
        TextView remark = row(cards, 1).findViewById(R.id.et_remarks);
        remark.setText("周末送货");
        // The remark is sent when the editor's done action fires, not as it is typed, so the
        // request is checked after settle().
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals("1001", server.last("NatShoppingCart/UpdateNatCartOrderRemarks").fields.get("UserId"));
        // the address row opens the list, which caches the default; back hands it to the order
        tap(row(cards, 0));
        click(launch(ShippingAddressActivity.class, started().get(0)), R.id.returnButton);
        click(confirm, R.id.tv_submit_order);
        settle();
        Map<String, String> order = server.last("NatProductOrders/AddSingleNatProductOrderSe").fields;
        assertEquals("31", order.get("SkuId"));
        assertEquals("1001", order.get("UserId"));
        // Address 71 is the default that the address list recorded before going back.
        assertEquals("71", order.get("UserAddressId"));
    }

    @Test
    public void sharedProductLinkOpensThePageThatChatsWithTheShopAndCopiesTheLink() throws Exception {
        signIn(1001);
        // StartActivity receives the shared product link as a VIEW intent with the app's own
        // scheme.
        launch(StartActivity.class, new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("smhd://app/NationGoodDetail/12")));
        // The product page is the second intent started, at index 1, and it carries the id from
        // the link's path as the int extra productId.
        Intent product = started().get(1);
        assertEquals(12, product.getIntExtra("productId", 0));
        NationwideGoodsDetailActivity goods = launch(NationwideGoodsDetailActivity.class, product);
        WebView page = goods.findViewById(R.id.search_webview);
        assertEquals("http://app.shop.example/ShopNat/NatProductDetail.html?ProductId=12&UserId=1001", shadowOf(page).getLastLoadedUrl());
        h5(page, "GoToChatPage", "{\"UserId\":\"501\"}");
        settle();
        // The chat handler looks up the shop by the UserId it was given, sent as BusAccountId 501.
        assertEquals("501", server.last("NatShop/GetNatShopById").fields.get("BusAccountId"));
        String chat = started().get(0).getData().toString();
        // The chat is opened by URI, a private conversation whose targetId is the shop's id.
        assertTrue(chat, chat.contains("conversation/private") && chat.contains("targetId=501"));

        h5(page, "ProductDetailSharePage", "{\"ProductId\":\"12\",\"url\":\"http://m.mall.example/ShareNatProductDetail.aspx?ProductId=12\"}");
        settle();
        // The share handler fetches the product by id and then shows a PopupWindow, read here
        // through the application's shadow.
        assertEquals("12", server.last("NatProduct/GetNatProductById").fields.get("ProductId"));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(share.getContentView().findViewById(R.id.fuzhilianjie));
        assertEquals("复制链接成功，和你的朋友分享一下吧！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) goods.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the url given in the share handler's data, unchanged.
        assertEquals("http://m.mall.example/ShareNatProductDetail.aspx?ProductId=12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cartShowsTheServedGoodsAndChecksOutToTheCashier() throws Exception {
        new J41ShippingAddressTest().freshTempDb();
        signIn(1001);
        NationwideShoppingActivity cart = launch(NationwideShoppingActivity.class);
        ExpandableListView list = cart.findViewById(R.id.listView);
        // The cart holds two shop groups, the second with two items.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
        // the ticked goods: 2 x 68.00 + 39.90
        assertEquals("¥175.90", text(cart.getWindow().getDecorView(), R.id.total_price));
        // A first click of all_checkBox ticks every item in stock; a second click unticks all,
        // sent as IsCreateOrder 0.
        click(cart, R.id.all_checkBox);
        settle();
        // everything in stock: the sold-out oranges stay out
        assertEquals("¥221.40", text(cart.getWindow().getDecorView(), R.id.total_price));
        click(cart, R.id.all_checkBox);
        settle();
        assertEquals("0", server.last("NatShoppingCart/UpdateNatCartIsCreateOrder").fields.get("IsCreateOrder"));
        click(cart, R.id.go_pay);
        // With nothing ticked, go_pay shows a toast and starts no screen.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertTrue(started().isEmpty());
        // A third click ticks everything again before checkout.
        click(cart, R.id.all_checkBox);
        settle();
        click(cart, R.id.go_pay);
        Intent checkout = started().get(0);
        // The checkout intent carries the user id as the int extra USER_ID.
        assertEquals(1001, checkout.getIntExtra("USER_ID", 0));

        ConfirmAndOrderActivity confirm = launch(ConfirmAndOrderActivity.class, checkout);
        // Three cards here, against two for the single product bought now.
        assertEquals(3, ((RecyclerView) confirm.findViewById(R.id.my_recycler)).getAdapter().getItemCount());
        click(confirm, R.id.tv_submit_order);
        // Without an address the submit stops at the toast, and no order request is sent even
        // after settle().
        assertEquals("您还没有填写收货地址", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.last("NatProductOrders/AddNatProductOrder") == null);

        // the address list keeps the default address for the checkout
        launch(ShippingAddressActivity.class);
        // The checkout is launched again from the same intent, now with the default address that
        // the list has recorded.
        confirm = launch(ConfirmAndOrderActivity.class, checkout);
        click(confirm, R.id.tv_submit_order);
        settle();
        Map<String, String> order = server.last("NatProductOrders/AddNatProductOrder").fields;
        assertEquals("1001", order.get("UserId"));
        assertEquals("71", order.get("UserAddressId"));
        Intent cashier = started().get(0);
        assertEquals(AddOrderActivity.class.getName(), screen(cashier));
        assertEquals("NP202401150001", cashier.getStringExtra("ReturnPaySn"));
        assertEquals("185.90", cashier.getStringExtra("PayMoney"));
        // The cashier gets the pay number and amount from the order answer, and daifukuan as the
        // int 2.
        assertEquals(2, cashier.getIntExtra("daifukuan", 0));
    }

    @Test
    public void mallCartTabDeletesTheTickedGoodsAfterAsking() {
        signIn(1001);
        NationwideMallActivity mall = launch(NationwideMallActivity.class);
        ((EasyNavigationBar) mall.findViewById(R.id.navigationBar_mall)).getmViewPager().setCurrentItem(1);
        settle();
        // cart stays null if no cart fragment exists, and the tap below then throws.
        View cart = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof NationwideShoppingFragment) {
                cart = f.getView();
            }
        }
        // titleDelete turns go_pay into the delete button, as its label shows.
        tap(cart.findViewById(R.id.titleDelete));
        assertEquals("删除", text(cart, R.id.go_pay));
        tap(cart.findViewById(R.id.go_pay));
        // The latest dialog is expected to be an androidx AlertDialog, and its positive button
        // confirms the delete.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认要删除该商品吗?", ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Map<String, String> sent = server.last("NatShoppingCart/DeleteNatCartList").fields;
        // Ids joins the ticked item ids with commas.
        assertEquals("9001,9003", sent.get("Ids"));
        assertEquals("1001", sent.get("UserId"));
        ExpandableListView list = cart.findViewById(R.id.listView);
        // After the delete, each of the two shop groups shows one item.
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));
    }

    @Test
    public void quickTapsOnThreeCartItemsLeaveEachAsTheServerKeepsIt() {
        signIn(1001);
        ExpandableListView list = mallCart().findViewById(R.id.listView);
        // + on 9001 then on 9003, a tick of the first shop (9001, 9002) then of 9003: each second tap before the first one's answer
        tap(item(list, 0, 0).findViewById(R.id.tv_add));
        // Each pair of taps is made before settle(), so the second request of each pair starts
        // while the first one is still unanswered.
        tap(item(list, 1, 0).findViewById(R.id.tv_add));
        settle();
        // getGroupView with a null convertView builds a fresh group 0 header, whose tick box
        // stands for the whole shop.
        tap(list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.group_ischeck_img));
        tap(item(list, 1, 0).findViewById(R.id.ischild_check_img));
        settle();
        // the server took the first of each pair; 9003, untouched there, stays 1 and ticked
        assertEquals("9001 x3", sent("UpdateNatCartQuantity", "SCID") + " x" + sent("UpdateNatCartQuantity", "Quantity"));
        // The Ids field is compared as sent, trailing comma included.
        assertEquals("9001,9002, -> 1", sent("UpdateNatCartIsCreateOrder", "Ids") + " -> " + sent("UpdateNatCartIsCreateOrder", "IsCreateOrder"));
        // 9001 shows quantity 3 and 9002 quantity 1, both ticked; 9003 shows 1 and stays ticked.
        assertEquals(Arrays.asList("3 true", "1 true", "1 true"), Arrays.asList(shown(list, 0, 0), shown(list, 0, 1), shown(list, 1, 0)));
    }

    @Test
    public void failedTickOnTheCartTabPutsTheSelectAllBoxBack() {
        signIn(1001);
        View cart = mallCart();
        // With the server stopped the tick request fails, so the box must go back to unchecked and
        // the total stay at its first value.
        server.stop();
        tap(cart.findViewById(R.id.all_checkBox));
        settle();
        assertFalse(((CheckBox) cart.findViewById(R.id.all_checkBox)).isChecked());
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals("¥175.90", text(cart, R.id.total_price));
    }

    /** The mall's cart tab, its goods served. */
    private View mallCart() {
        NationwideMallActivity mall = launch(NationwideMallActivity.class);
        ((EasyNavigationBar) mall.findViewById(R.id.navigationBar_mall)).getmViewPager().setCurrentItem(1);
        settle();
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof NationwideShoppingFragment) {
                return f.getView();
            }
        }
        // Reached only when no fragment of the cart's type is attached.
        throw new AssertionError("no cart tab");
    }

    /** Field `field` of the last cart request to `path`. */
    private String sent(String path, String field) {
        // last() gives null when nothing was sent to that path, so this throws instead of
        // returning null.
        return server.last("NatShoppingCart/" + path).fields.get(field);
    }

    /** The quantity and the tick of one item in the cart, as the list would show them now. */
    private static String shown(ExpandableListView list, int shop, int goods) {
        View row = item(list, shop, goods);
        // Quantity text and tick state are joined by one space, for example "3 true".
        return text(row, R.id.tv_num) + " " + ((CheckBox) row.findViewById(R.id.ischild_check_img)).isChecked();
    }

    /** The row of one item in the cart, as the list would show it now. */
    private static View item(ExpandableListView list, int shop, int goods) {
        // getChildView with a null convertView builds a new row from the adapter's current data,
        // whatever the screen shows; isLastChild is passed as false.
        return list.getExpandableListAdapter().getChildView(shop, goods, false, null, list);
    }
}
