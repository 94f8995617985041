/*
 * Robolectric tests drive the nationwide order screens against the stub HTTP server in the
 * inherited server field, where server.last(path) holds the fields of the latest request to that
 * path. A typical test signs in as user 1001, launches a screen, taps an element, and checks the
 * intent it started through started() or startedScreen(). Robolectric does not open the started
 * activity, so the test launches the next screen itself with that intent. The static tap, row and
 * text helpers are imported by the other test classes too. Two load-more tests stop the stub
 * server and start it again on the same port, so one request fails and the retry succeeds.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.view.EasyNavigationBar;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.NationwideEvaluateActivity;
import com.telvolor.smhd.view.activity.NationwideMallActivity;
import com.telvolor.smhd.view.activity.NationwideOrderDetailAcitivity;
import com.telvolor.smhd.view.activity.NationwideOrderTrackActivity;
import com.telvolor.smhd.view.activity.NationwideSaleServiceActivity;
import com.telvolor.smhd.view.activity.NationwideShoppingOrdersActivity;
import com.telvolor.smhd.view.fragment.NationwideShoppingOrdersFragment;
import com.telvolor.smhd.view.fragment.NationwideWaitEvaluateCardFragment;
import com.telvolor.smhd.view.fragment.NationwideWaitReceivedCardFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import stubserver.StubServer;

/** J38: the nationwide orders from the mine tab: order cards, detail, cancel with a reason, tracking, rating. */
public class J38NationwideOrdersTest extends JobTest {

    /** A tap, then the main looper runs (ButterKnife lets the next click through only after that). */
    static void tap(View view) {
        // performClick runs the listener at once; idling the main looper then runs whatever that
        // listener posted, such as letting clicks through again, so a second tap right after this
        // one still registers.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row of a list, scrolled to. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a scroll, and the layout runs on a later looper pass, so
        // the idle must come before findViewByPosition, which returns null for a position that is
        // not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The cast is unchecked, so the id must name a TextView inside parent; an id that is not found
     * gives a NullPointerException instead of a failed assertion.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersFromTheMineTabOpenTheDetailWhereAReasonCancelsTheOrder() {
        signIn(1001);
        // The noticeIndex extra of 3 opens the main screen on the tab that holds the all-orders
        // button.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 3));
        click(main, R.id.allorder_btn);
        assertEquals(NationwideShoppingOrdersActivity.class.getName(), startedScreen());

        NationwideShoppingOrdersActivity orders = launch(NationwideShoppingOrdersActivity.class);
        RecyclerView cards = orders.findViewById(R.id.m_recycler);
        // The stub's first page has two cards: an unpaid order first and an order waiting to be
        // received second, as the state and button texts below confirm.
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("等待付款", text(row(cards, 0), R.id.tv_order_state));
        assertEquals("立即支付", text(row(cards, 0), R.id.order_state_action2));
        assertEquals("确认收货", text(row(cards, 1), R.id.order_state_action2));
        tap(row(cards, 0));
        // Tapping the card itself, not one of its buttons, opens the detail and passes the order
        // id as an int extra.
        Intent detail = started().get(0);
        assertEquals(7001, detail.getIntExtra("orderId", 0));

        NationwideOrderDetailAcitivity screen = launch(NationwideOrderDetailAcitivity.class, detail);
        assertEquals("浙江省杭州市西湖区文新街道青禾小区3幢2单元501", text(screen.getWindow().getDecorView(), R.id.tv_address));
        click(screen, R.id.order_state_action1);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("cancel_order");
        View sure = dialog.getDialog().findViewById(R.id.tv_sure);
        // With no reason chosen, confirm only shows a toast, and the null check below proves no
        // cancel request reached the server.
        tap(sure);
        assertEquals("请选择取消订单的原因", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("NatProductOrders/CancleNatProductOrder"));
        // The dialog's list is a RecyclerView, so row() can lay out and return its row 1; that
        // choice is sent as CancleResonId 2.
        tap(row(dialog.getDialog().findViewById(R.id.listView), 1));
        tap(sure);
        settle();
        assertEquals("2", server.last("NatProductOrders/CancleNatProductOrder").fields.get("CancleResonId"));
        assertEquals("7001", server.last("NatProductOrders/CancleNatProductOrder").fields.get("OrderId"));
        // After the cancel request succeeds, the detail screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cardsLeadToTrackingAndTheRatingTabToAComment() {
        signIn(1001);
        NationwideShoppingOrdersActivity orders = launch(NationwideShoppingOrdersActivity.class);
        // Card 1 is the order waiting to be received; its first action button opens tracking and
        // passes the order number as OrderSn.
        tap(row(orders.findViewById(R.id.m_recycler), 1).findViewById(R.id.order_state_action1));
        Intent track = started().get(0);
        assertEquals("NP202401100007", track.getStringExtra("OrderSn"));
        NationwideOrderTrackActivity tracking = launch(NationwideOrderTrackActivity.class, track);
        RecyclerView steps = tracking.findViewById(R.id.my_recycler);
        // the two served steps, then the payment and the submission of the order
        assertEquals(4, steps.getAdapter().getItemCount());
        // The tracking screen requests its step list using the same order number it received.
        assertEquals("NP202401100007", server.last("NatProductOrders/GetNatProductOrderMessageList").fields.get("OrderSn"));

        ((ViewPager) orders.findViewById(R.id.m_viewPager)).setCurrentItem(5);
        // Pager page 5 is the to-rate tab; settling lets its fragment attach and load before the
        // fragment manager is searched.
        settle();
        RecyclerView toRate = null;
        // The loop keeps the last match; if no such fragment is attached, toRate stays null and
        // the next line throws a NullPointerException.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof NationwideWaitEvaluateCardFragment) {
                toRate = f.getView().findViewById(R.id.m_recycler);
            }
        }
        assertEquals(2, toRate.getAdapter().getItemCount());
        // The second action button of card 1 on this tab opens the rating screen for that card's
        // product.
        tap(row(toRate, 1).findViewById(R.id.order_state_action2));
        NationwideEvaluateActivity rate = launch(NationwideEvaluateActivity.class, started().get(0));
        assertEquals("脐橙", text(rate.getWindow().getDecorView(), R.id.goods_title));
        // The middle rating is sent as CommentType 2 in the request checked below.
        click(rate, R.id.middle_evaluate);
        ((TextView) rate.findViewById(R.id.evaluate_content)).setText("果子偏酸，包装不错");
        click(rate, R.id.submit_evaluate);
        settle();
        Map<String, String> sent = server.last("NatProductOrders/AddNatProductComment").fields;
        assertEquals("2", sent.get("CommentType"));
        assertEquals("果子偏酸，包装不错", sent.get("Comments"));
        // OrderProductId is the id of the rated product line, not the order's id.
        assertEquals("8102", sent.get("OrderProductId"));
        assertTrue(rate.isFinishing());
    }

    @Test
    public void mallOrdersTabPaysAnUnpaidOrderAndLeadsToAfterSale() {
        signIn(1001);
        NationwideMallActivity mall = launch(NationwideMallActivity.class);
        ((EasyNavigationBar) mall.findViewById(R.id.navigationBar_mall)).getmViewPager().setCurrentItem(2);
        settle();
        View orders = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof NationwideShoppingOrdersFragment) {
                orders = f.getView();
            }
        }
        RecyclerView cards = orders.findViewById(R.id.m_recycler);
        assertEquals(2, cards.getAdapter().getItemCount());
        // The pay button of the unpaid card opens the cashier with the order number, the amount as
        // a two-decimal string and isShopType 2.
        tap(row(cards, 0).findViewById(R.id.order_state_action2));
        Intent pay = started().get(0);
        assertEquals(AddOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("NP202401150001", pay.getStringExtra("ReturnPaySn"));
        assertEquals("146.00", pay.getStringExtra("PayMoney"));
        assertEquals(2, pay.getIntExtra("isShopType", 0));
        // The titleDelete view inside the fragment leads to the after-sale screen, the same as it
        // does on the orders activity.
        tap(orders.findViewById(R.id.titleDelete));
        assertEquals(NationwideSaleServiceActivity.class.getName(), startedScreen());
    }

    @Test
    public void aFailedLoadMoreOfTheOrdersAsksForThatPageAgainNextTime() throws Exception {
        signIn(1001);
        NationwideShoppingOrdersActivity orders = launch(NationwideShoppingOrdersActivity.class);
        RecyclerView cards = orders.findViewById(R.id.m_recycler);
        SmartRefreshLayout more = orders.findViewById(R.id.m_refresh);
        // The port is kept so the restarted server listens at the same address the app's client
        // already uses.
        int port = server.port();
        server.stop();
        // With the server stopped, this load-more fails and the app shows its generic
        // request-failed toast.
        more.autoLoadMore();
        settle();
        assertEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The new server serves the same stub directory, so page 2 now succeeds.
        server = StubServer.start(new File("stubs/server/data"), port);
        // Waiting for the refresh layout to return to None makes the second autoLoadMore start
        // from an idle layout.
        waitFor(() -> more.getState() == RefreshState.None);
        more.autoLoadMore();
        // Four cards means page 2's two cards were added after the two from page 1.
        waitFor(() -> cards.getAdapter().getItemCount() == 4);
        // PageNo is still 2, so the failed attempt did not move the page counter forward.
        assertEquals("2", server.last("NatProductOrders/GetNatProductOrderList").fields.get("PageNo"));
    }

    /** A load-more of the to-receive tab that failed gives its page back: the next one asks for page 2 again. */
    @Test
    public void aFailedLoadMoreOfTheToReceiveTabIsAskedAgain() throws Exception {
        signIn(1001);
        NationwideShoppingOrdersActivity orders = launch(NationwideShoppingOrdersActivity.class);
        ((ViewPager) orders.findViewById(R.id.m_viewPager)).setCurrentItem(3);
        settle();
        // ClubScreens.find returns the attached to-receive fragment; its own refresh layout is
        // used, not the activity's.
        SmartRefreshLayout more = ClubScreens.find(orders.getSupportFragmentManager(), NationwideWaitReceivedCardFragment.class).getView().findViewById(R.id.m_refresh);
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(more, "NatProductOrders/GetNatProductOrderList"));
        // The retried request still carries the tab's filter, OrderState 3.
        assertEquals("3", server.last("NatProductOrders/GetNatProductOrderList").fields.get("OrderState"));
    }
}
