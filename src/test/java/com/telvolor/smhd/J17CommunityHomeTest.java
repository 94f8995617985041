/*
 * Robolectric tests open the home screen's community tab for signed-in user 1001 and follow it
 * into the nearby, plot, groups, watch-list and details screens. communityTab launches
 * MainActivity with noticeIndex 1 and returns the view of the CommunityNewFragment it holds; the
 * static tap, text and rows helpers act on views found by id inside a root. started() is called
 * once before a tap and again after it, and item 0 of the second call is taken as the intent that
 * tap started. Each next screen is launched from that intent, and requests are checked through the
 * stub server's last request per path.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.CommunityGroupsActivity;
import com.telvolor.smhd.view.activity.DetailsCommunity;
import com.telvolor.smhd.view.activity.NearbyActivity;
import com.telvolor.smhd.view.activity.UnattendedPlotActivity;
import com.telvolor.smhd.view.activity.WatchListActivity;
import com.telvolor.smhd.view.fragment.CommunityNewFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J17: the community tab shows the followed community; nearby communities can be opened and followed. */
public class J17CommunityHomeTest extends JobTest {

    /** The community tab of the home screen, opened for a signed-in user. */
    static View communityTab(JobTest test) {
        // Signing in before launch makes the tab load user 1001's followed community.
        signIn(1001);
        MainActivity main = test.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 1));
        // Looks through the fragments MainActivity has added and fails the test if none is the
        // community fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityNewFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no community tab");
    }

    static void tap(View root, int id) {
        // Clicks the view with the id, then idles the main looper so work posted by the click runs
        // before the caller checks anything.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int rows(View root, int id) {
        // Counts the adapter's items rather than laid-out children, so it needs no layout pass.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheCommunityAndANearbyOneCanBeFollowed() {
        View home = communityTab(this);
        assertEquals("阳光花园", text(home, R.id.UpDateCommunity_name));
        assertEquals("周末停水通知", text(home, R.id.shequ_Text));
        assertEquals(2, rows(home, R.id.community_bbs_list));
        assertEquals("21", server.last("Community/GetDynamicsListSe").fields.get("CommunityId"));

        started();
        tap(home, R.id.XiaoQu_btn);
        Intent nearbyIntent = started().get(0);
        assertEquals(NearbyActivity.class.getName(), nearbyIntent.getComponent().getClassName());
        NearbyActivity nearby = launch(NearbyActivity.class, nearbyIntent);
        assertEquals("21", server.last("Community/SelectNearbyCommunity").fields.get("CommunityId"));
        RecyclerView list = nearby.findViewById(R.id.activity_nearby_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list is measured and laid out at 720 by 1280 so it has child views; without a layout
        // there is no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).performClick();
        Intent plotIntent = started().get(0);
        // The first nearby community opens the plot screen with CommunityId 22.
        assertEquals(22, plotIntent.getIntExtra("CommunityId", 0));

        UnattendedPlotActivity plot = launch(UnattendedPlotActivity.class, plotIntent);
        assertEquals("翠湖小区", ((TextView) plot.findViewById(R.id.community_name)).getText().toString());
        click(plot, R.id.QunLiao_btn);
        settle();
        Intent chat = started().get(0);
        // Chat opens as a rong-scheme URI with targetId 55, after the group with UserGroupId 63
        // was fetched.
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("55", chat.getData().getQueryParameter("targetId"));
        assertEquals("63", server.last("ChatUserGroup/GetChatUserGroupById").fields.get("UserGroupId"));

        click(plot, R.id.publish_community_btn);
        PopupWindow follow = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing select_zuke in the follow popup sends IdentityType 2 for community 22 and user
        // 1001, and the app then returns to MainActivity.
        follow.getContentView().findViewById(R.id.select_zuke).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request sent = server.last("Community/AddCommunityIdentity");
        assertEquals("22", sent.fields.get("CommunityId"));
        assertEquals("2", sent.fields.get("IdentityType"));
        assertEquals("1001", sent.fields.get("UserId"));
        assertEquals(MainActivity.class.getName(), startedScreen());
    }

    @Test
    public void anOwnerSeesBothGroupsOfTheCommunity() {
        View home = communityTab(this);
        started();
        tap(home, R.id.QunLiao_btn);
        CommunityGroupsActivity groups = launch(CommunityGroupsActivity.class, started().get(0));
        LinearLayout rows = groups.findViewById(R.id.group_items);
        assertEquals(2, rows.getChildCount());
        assertEquals("阳光花园邻里群", text(rows.getChildAt(0), R.id.communitygroup_name));
        assertEquals("阳光花园业主群", text(rows.getChildAt(1), R.id.communitygroup_name));
    }

    @Test
    public void switchingTheCommunityMakesItTheDefaultAndShowsItsDetails() {
        View home = communityTab(this);
        // The tab's view context is MainActivity, which receives the watch list's result below.
        MainActivity main = (MainActivity) home.getContext();
        started();
        tap(home, R.id.UpDateCommunity_btn);
        Intent watchIntent = started().get(0);
        WatchListActivity watch = launch(WatchListActivity.class, watchIntent);
        ListView list = watch.findViewById(R.id.watchlist_recyclerview);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is built straight from the adapter, so no layout pass is needed.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("游客", ((TextView) second.findViewById(R.id.yezhu_text)).getText().toString());
        second.findViewById(R.id.compile_item).performClick();
        // Tapping compile_item sets result code 2000; that result is handed to MainActivity with
        // the same intent, which must make it send SetCommunityIdentityDefault.
        assertEquals(2000, shadowOf(watch).getResultCode());
        shadowOf(main).receiveResult(watchIntent, 2000, shadowOf(watch).getResultIntent());
        settle();
        StubServer.Request sent = server.last("Community/SetCommunityIdentityDefault");
        assertEquals("22", sent.fields.get("CommunityId"));
        assertEquals("1001", sent.fields.get("UserId"));

        started();
        tap(home, R.id.community_details_btn);
        DetailsCommunity details = launch(DetailsCommunity.class, started().get(0));
        assertEquals("阳光花园", ((TextView) details.findViewById(R.id.detiils_community_name)).getText().toString());
        assertEquals("北京市北京市东城区", ((TextView) details.findViewById(R.id.detiils_community_address)).getText().toString());
    }

    /** Loading more of the home's forum asks for its next page once and adds it once. */
    @Test
    public void theForumAddsItsNextPageOnce() {
        View home = communityTab(this);
        // Requests are counted from this point, so only those caused by the load-more are checked.
        int before = server.requests().size();
        ((SmartRefreshLayout) home.findViewById(R.id.Community_SmartRefresh)).autoLoadMore();
        waitFor(() -> pathsSince(before).contains("Community/GetDynamicsListSe"));
        settle();
        // Exactly one page request and four rows, two more than the first page showed, mean the
        // page was neither fetched nor added twice.
        assertEquals(1, pathsSince(before).stream().filter("Community/GetDynamicsListSe"::equals).count());
        assertEquals(4, rows(home, R.id.community_bbs_list));
    }

    /** An owner who looks at the groups a second time sees both again. */
    @Test
    public void anOwnerSeesBothGroupsAgainOnASecondLook() {
        View home = communityTab(this);
        // The groups screen from the first tap is never launched; the second tap must still lead
        // to a screen showing both groups.
        tap(home, R.id.QunLiao_btn);
        started();
        tap(home, R.id.QunLiao_btn);
        CommunityGroupsActivity groups = launch(CommunityGroupsActivity.class, started().get(0));
        assertEquals(2, ((LinearLayout) groups.findViewById(R.id.group_items)).getChildCount());
    }
}
