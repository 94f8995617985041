/*
 * Drives the community mall's order screens under Robolectric and checks both what they show and
 * which requests reach the test server. Each test signs in as user 1001, opens the mall and
 * switches its navigation bar to the orders item. It then reaches one ViewPager page through
 * page(), which matches a page by the adapter class of its order_recy list, and reads that page
 * with row() and text(). The paging tests read the PageNo of the latest matching request with
 * lastPageNo. Two tests stop the server so that a load-more fails, then start it again on the same
 * port.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J33GroupBuyTest.next;
import static com.telvolor.smhd.J33GroupBuyTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.GoodsCommentsActivity;
import com.telvolor.smhd.view.activity.OrderDetailsActivity;
import com.telvolor.smhd.view.adapter.AllOrderAdapter;
import com.telvolor.smhd.view.adapter.EvaluateAdpter;
import com.telvolor.smhd.view.fragment.EvaluateFragment;
import com.telvolor.smhd.view.fragment.FinalizAnOrderFragment;
import com.telvolor.smhd.view.fragment.ToSendGoodsFragment;
import com.telvolor.smhd.view.fragment.WaitforReceivingFragment;
import com.telvolor.smhd.view.fragment.WaitingListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** J35: the community shop's orders: the order tabs, an order's detail, and evaluating a bought product. */
public class J35ShopOrdersTest extends JobTest {

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a position
     * off screen or past the data ends in a NullPointerException here rather than an assertion
     * message.
     */
    static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.order_recy);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown page of the pager whose list uses the given adapter. */
    static View page(ViewPager tabs, Class<?> adapter) {
        // Only pages the pager currently holds as children are searched, so a tab it has not
        // created yet, or has already destroyed, is not found; the first matching child wins.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Every child is expected to carry an order_recy list; a page without one leaves list
            // null and the next line throws.
            RecyclerView list = tabs.getChildAt(i).findViewById(R.id.order_recy);
            // isInstance is false for a null adapter, so a page whose list has no adapter yet is
            // skipped.
            if (adapter.isInstance(list.getAdapter())) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no page with " + adapter);
    }

    /**
     * The view with that id must exist and be a TextView, or this throws instead of returning
     * text.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersTabListsOrdersAndOpensTheDetail() {
        signIn(1001);
        CommunityMallActivity mall = J34CommunityShopTest.openMall(this);
        withText(mall.findViewById(R.id.navigationBar_mall), "订单").performClick();
        // The request and the rows are read only after settle(), since both depend on the orders
        // list having been fetched and bound.
        settle();
        // The list request must carry the signed-in user's id, 1001.
        assertEquals("1001", server.last("ComProductOrders/GetComProductOrderList").fields.get("UserId"));
        ViewPager tabs = mall.findViewById(R.id.m_viewPager);
        View all = page(tabs, AllOrderAdapter.class);
        assertEquals("订单编号：CO202405010801", text(row(all, 0), R.id.order_reference));
        assertEquals("交易完成", text(row(all, 1), R.id.order_status));
        started();
        row(all, 0).performClick();
        Intent toDetail = next();
        assertEquals(OrderDetailsActivity.class.getName(), toDetail.getComponent().getClassName());

        OrderDetailsActivity detail = launch(OrderDetailsActivity.class, toDetail);
        // The detail screen fetches the order by the id carried in row 0's intent, 801.
        assertEquals("801", server.last("ComProductOrders/GetComProductOrderById").fields.get("OrderId"));
        assertEquals("张伟", text(detail.getWindow().getDecorView(), R.id.address_name));
        assertEquals("¥69.00", text(detail.getWindow().getDecorView(), R.id.total_prices));
        // The detail's product list has two rows for this order.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.order_recy)).getAdapter().getItemCount());
    }

    @Test
    public void evaluateTabPostsTheCommentTyped() {
        signIn(1001);
        CommunityMallActivity mall = J34CommunityShopTest.openMall(this);
        withText(mall.findViewById(R.id.navigationBar_mall), "订单").performClick();
        ViewPager tabs = mall.findViewById(R.id.m_viewPager);
        // Moving the pager to index 6 makes it create the pages around that index, among them the
        // evaluate page that is looked up next.
        tabs.setCurrentItem(6);
        settle();
        View evaluate = page(tabs, EvaluateAdpter.class);
        assertEquals("全麦面包", text(row(evaluate, 1), R.id.goods_name));
        started();
        // Only the goods_comment button inside row 0 opens the comment screen, not a click on the
        // row itself.
        row(evaluate, 0).findViewById(R.id.goods_comment).performClick();
        Intent toComment = next();
        assertEquals(GoodsCommentsActivity.class.getName(), toComment.getComponent().getClassName());

        GoodsCommentsActivity comment = launch(GoodsCommentsActivity.class, toComment);
        assertEquals("纯牛奶 250ml×12", text(comment.getWindow().getDecorView(), R.id.Goods_name));
        // Publishing with empty text must stop at the toast, and the settle() below gives any
        // request a chance to be sent before checking that none was.
        click(comment, R.id.publish_pinglun);
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("NatProductOrders/AddNatProductComment"));

        ((EditText) comment.findViewById(R.id.text_content)).setText("很新鲜");
        click(comment, R.id.publish_pinglun);
        // With text present but no rating chosen, the rating check is the one that fires, and
        // again nothing is posted.
        assertEquals("请选择评价", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("NatProductOrders/AddNatProductComment"));

        // good_eputation picks the rating that is sent as CommentType 1.
        click(comment, R.id.good_eputation);
        ((EditText) comment.findViewById(R.id.text_content)).setText("很新鲜");
        click(comment, R.id.publish_pinglun);
        settle();
        StubServer.Request sent = server.last("NatProductOrders/AddNatProductComment");
        assertEquals("很新鲜", sent.fields.get("Comments"));
        assertEquals("1", sent.fields.get("CommentType"));
        // OrderProductId 9101 is not typed in; it comes from the row that opened the screen.
        assertEquals("9101", sent.fields.get("OrderProductId"));
        // A successful post finishes the comment screen.
        assertTrue(comment.isFinishing());
    }

    /** Back on the orders after second pages of the finished and the evaluate tab, both ask for their first page. */
    @Test
    public void finishedAndEvaluateTabsComeBackOnTheirFirstPage() {
        signIn(1001);
        // The activity is built through a controller instead of openMall so that the test can
        // drive its lifecycle further down; the IsCommunity extra is 1.
        ActivityController<CommunityMallActivity> controller = Robolectric.buildActivity(CommunityMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityMallActivity.class).putExtra("IsCommunity", 1)).setup();
        settle();
        CommunityMallActivity mall = controller.get();
        withText(mall.findViewById(R.id.navigationBar_mall), "订单").performClick();
        ((ViewPager) mall.findViewById(R.id.m_viewPager)).setCurrentItem(6);
        settle();
        ((SmartRefreshLayout) ClubScreens.find(mall.getSupportFragmentManager(), FinalizAnOrderFragment.class).getView().findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        // The finished tab asks for OrderState 5, so the filter picks out its list requests, and
        // the wait lasts until it has asked for page 2.
        waitFor(() -> "2".equals(lastPageNo("ComProductOrders/GetComProductOrderList", "5")));
        ((SmartRefreshLayout) ClubScreens.find(mall.getSupportFragmentManager(), EvaluateFragment.class).getView().findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        // The evaluate endpoint sends no OrderState, so null accepts every request to that path.
        waitFor(() -> "2".equals(lastPageNo("ComProductOrders/ToEvaluateProduct", null)));
        settle();
        // Taking the activity through stop and restart is what sends each tab back to its first
        // page; the two assertions require a later request with PageNo 1 from each of them.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals("1", lastPageNo("ComProductOrders/GetComProductOrderList", "5"));
        assertEquals("1", lastPageNo("ComProductOrders/ToEvaluateProduct", null));
    }

    /** A load-more of the awaiting-acceptance, to-send and to-receive tabs that failed is asked for again on the next load-more. */
    @Test
    public void aFailedLoadMoreOfAnOrderTabAsksForThatPageAgain() throws Exception {
        signIn(1001);
        CommunityMallActivity mall = J34CommunityShopTest.openMall(this);
        withText(mall.findViewById(R.id.navigationBar_mall), "订单").performClick();
        ((ViewPager) mall.findViewById(R.id.m_viewPager)).setCurrentItem(3);
        settle();
        // All three tabs are loaded while the pager sits at index 3, and OrderStates 2, 3 and 4
        // below are their list requests.
        List<Class<? extends Fragment>> tabs = Arrays.asList(WaitingListFragment.class, ToSendGoodsFragment.class, WaitforReceivingFragment.class);
        // The port is kept so that the restarted server answers on the address the app already
        // uses.
        int port = server.port();
        // With the server down, every load-more started in the loop below fails.
        server.stop();
        for (Class<? extends Fragment> tab : tabs) {
            more(mall, tab).autoLoadMore();
        }
        settle();
        // The new server object replaces the field, so requests() and last() from here on read
        // only what it has received.
        server = StubServer.start(new File("stubs/server/data"), port);
        for (Class<? extends Fragment> tab : tabs) {
            SmartRefreshLayout more = more(mall, tab);
            // Each layout must first leave its failed load-more and return to RefreshState.None
            // before it is asked for more again.
            waitFor(() -> more.getState() == RefreshState.None);
            more.autoLoadMore();
        }
        waitFor(() -> server.requests().size() >= 3);
        settle();
        for (String orderState : Arrays.asList("2", "3", "4")) {
            // PageNo 2 again for each state means the failed page was not counted as loaded;
            // orderState is the assertion message, naming the tab that failed.
            assertEquals(orderState, "2", lastPageNo("ComProductOrders/GetComProductOrderList", orderState));
        }
    }

    /** A load-more of the finished tab that failed gives its page back: the next one asks for page 2 again. */
    @Test
    public void aFailedLoadMoreOfTheFinishedTabIsAskedAgain() throws Exception {
        signIn(1001);
        CommunityMallActivity mall = J34CommunityShopTest.openMall(this);
        withText(mall.findViewById(R.id.navigationBar_mall), "订单").performClick();
        ((ViewPager) mall.findViewById(R.id.m_viewPager)).setCurrentItem(6);
        settle();
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(more(mall, FinalizAnOrderFragment.class), "ComProductOrders/GetComProductOrderList"));
        // OrderState 5 confirms that the repeated page came from the finished tab's list.
        assertEquals("5", server.last("ComProductOrders/GetComProductOrderList").fields.get("OrderState"));
    }

    private static SmartRefreshLayout more(CommunityMallActivity mall, Class<? extends Fragment> tab) {
        // The fragment must already have a view, or getView() is null and this throws.
        return ClubScreens.find(mall.getSupportFragmentManager(), tab).getView().findViewById(R.id.smartrefreshlayout);
    }

    /** The PageNo of the last request to path (with that OrderState, when given). */
    private String lastPageNo(String path, String orderState) {
        // The result stays null when no request matches, so an assertion against "1" or "2" fails
        // instead of throwing.
        String page = null;
        for (StubServer.Request request : server.requests()) {
            // Requests are scanned in the order the server lists them, and each match overwrites
            // page, so the last match is returned.
            if (request.path.equals(path) && (orderState == null || orderState.equals(request.fields.get("OrderState")))) {
                page = request.fields.get("PageNo");
            }
        }
        return page;
    }
}
