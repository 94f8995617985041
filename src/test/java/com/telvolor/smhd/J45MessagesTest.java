/*
 * Drives the message tab and its interaction screen as user 1001. It checks the counts in the tab
 * labels, a notice opening its detail, agreeing to a friend request, and the follow or answer
 * state of each row while scrolling. It also checks that loading more adds rows after the first
 * page, and that load-more without any server keeps the screen open. Lists are read through column
 * and text from the chat test, and scrolled through with the contacts test's
 * buttonLabelsScrolledThrough; interactionOnTab signs in and opens the interaction screen on one
 * tab.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J43ChatTest.column;
import static com.telvolor.smhd.J43ChatTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.InteractionActivity;
import com.telvolor.smhd.view.activity.NoticeActivity;
import com.telvolor.smhd.view.activity.SystemDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** J45: the message tab's counts, a notice opening its detail, and agreeing to a friend request. */
public class J45MessagesTest extends JobTest {

    @Test
    public void messageTabOpensNoticesAndFriendRequests() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 4));
        // Each message tab label carries its count in brackets: 3 interactions, 2 notices, 0
        // logistics messages.
        assertEquals("互动 (3)", text(main.findViewById(R.id.message_interaction)));
        assertEquals("通知 (2)", text(main.findViewById(R.id.message_notice)));
        assertEquals("物流 (0)", text(main.findViewById(R.id.message_order)));

        click(main, R.id.message_notice);
        assertEquals(NoticeActivity.class.getName(), startedScreen());
        NoticeActivity notices = launch(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.notice_message_recy);
        assertEquals("[系统通知, 报名成功, 订单已发货]", column(list, R.id.messageTitle).toString());
        // The first notice opens SystemDetailsActivity, with its text passed as MessageContent.
        list.getChildAt(0).performClick();
        Intent detail = started().get(0);
        assertEquals(SystemDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("社区App已更新到新版本，欢迎体验。", detail.getStringExtra("MessageContent"));

        // The message tab is still driven through the first MainActivity after the notice screens
        // were launched.
        click(main, R.id.message_interaction);
        assertEquals(InteractionActivity.class.getName(), startedScreen());
        InteractionActivity interaction = launch(InteractionActivity.class);
        RecyclerView requests = interaction.findViewById(R.id.good_confirm_recy);
        assertEquals("[赵六, 孙七]", column(requests, R.id.name).toString());
        TextView agree = requests.getChildAt(0).findViewById(R.id.agress);
        // Agreeing to the first request, user 1004, sends IsAgree 2 and turns the button's label
        // into the agreed label in place.
        agree.performClick();
        settle();
        StubServer.Request sent = server.last("AddressBook/IsAddAddressBook");
        assertEquals("1004", sent.fields.get("FUserId"));
        assertEquals("2", sent.fields.get("IsAgree"));
        assertEquals("已同意", agree.getText().toString());
    }

    /** Scrolled through one row at a time, each row of the fans tab shows its own follow state, and a followed fan's button sends nothing. */
    @Test
    public void fansTabScrolledThroughShowsEachFansOwnFollowState() {
        // Tab 1 of the interaction pager is the fans list.
        InteractionActivity interaction = interactionOnTab(1);
        RecyclerView fans = interaction.findViewById(R.id.interaction_fans_recy);
        assertEquals("[王五:已关注, 周八:关注, 李四:已关注, 孙七:已关注, 赵六:关注, 钱九:已关注]", J44ContactsTest.buttonLabelsScrolledThrough(fans, R.id.fans_agress, "关注").toString());
        settle();
        assertNull(server.last("Attention/AddAttention"));
    }

    @Test
    public void theFriendRequestsNextPageComesInAsNewRowsUnderTheFirst() {
        signIn(1001);
        InteractionActivity interaction = launch(InteractionActivity.class);
        RecyclerView requests = interaction.findViewById(R.id.good_confirm_recy);
        // toldOfNextPage records, as text, the adapter notifications a next page load causes;
        // exactly one insertion is expected, with no full reload.
        List<String> told = toldOfNextPage(requests, interaction.findViewById(R.id.interaction_goodfriend_refresh));
        assertEquals(Arrays.asList("inserted 2+2"), told);
        // The stub returns the same two requests again, so four rows follow in order, the new pair
        // under the first.
        assertEquals("[赵六, 孙七, 赵六, 孙七]", column(requests, R.id.name).toString());
    }

    /** Scrolled through one row at a time, each group request shows its own state, and an answered request's button sends nothing. */
    @Test
    public void groupRequestsScrolledThroughShowEachRequestsOwnState() {
        // Tab 3 holds the group join requests. Rows still showing the open label are left alone;
        // answered rows are tapped, and those taps must send no IsAgreeJoinGrouop request.
        InteractionActivity interaction = interactionOnTab(3);
        RecyclerView requests = interaction.findViewById(R.id.private_chat_recy);
        assertEquals("[周八:同意, 吴九:已同意, 李四:已拒绝, 赵六:同意, 孙七:已同意, 王五:同意]", J44ContactsTest.buttonLabelsScrolledThrough(requests, R.id.agress, "同意").toString());
        settle();
        assertNull(server.last("ChatUserGroup/IsAgreeJoinGrouop"));
    }

    @Test
    public void theGroupRequestsNextPageComesInAsNewRowsUnderTheFirst() {
        InteractionActivity interaction = interactionOnTab(3);
        RecyclerView requests = interaction.findViewById(R.id.private_chat_recy);
        List<String> told = toldOfNextPage(requests, interaction.findViewById(R.id.interaction_privategroup_refresh));
        // One insertion of the next six rows after the first six leaves twelve items.
        assertEquals(Arrays.asList("inserted 6+6"), told);
        assertEquals(12, requests.getAdapter().getItemCount());
    }

    @Test
    public void pullingForMoreBeforeAnyListArrivedKeepsTheRequestTabsOpen() {
        signIn(1001);
        // The server is stopped before launch, so no list ever arrives, and load-more then runs on
        // lists that were never filled.
        server.stop();
        InteractionActivity interaction = launch(InteractionActivity.class);
        ((SmartRefreshLayout) interaction.findViewById(R.id.interaction_goodfriend_refresh)).autoLoadMore();
        settle();
        ((ViewPager) interaction.findViewById(R.id.interaction_vp)).setCurrentItem(3);
        settle();
        ((SmartRefreshLayout) interaction.findViewById(R.id.interaction_privategroup_refresh)).autoLoadMore();
        settle();
        assertFalse(interaction.isFinishing());
    }

    /** The messages' interaction screen of user 1001, on the given tab with its list loaded. */
    private InteractionActivity interactionOnTab(int tab) {
        // Signs in itself, so tests that start with this helper do not call signIn first.
        signIn(1001);
        InteractionActivity interaction = launch(InteractionActivity.class);
        ((ViewPager) interaction.findViewById(R.id.interaction_vp)).setCurrentItem(tab);
        settle();
        return interaction;
    }
}
