/*
 * Robolectric tests for the My activities screen, its four pager tabs and the organiser screens
 * reached from them, run against a stub server whose recorded form fields are read back with
 * server.last(path). Each test signs in as user 1001, launches a screen and calls settle() after a
 * change before checking lists, toasts or sent fields. Screens started by the app are followed by
 * launching the intent that started() reports. Some tests stop the server and restart it on the
 * same port, with the usual stub data or with a generated folder of empty lists, to check recovery
 * after a failed load and the empty view.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.activity.AddJiaoFActivity;
import com.telvolor.smhd.view.activity.JiaoFeiGuanLiActivity;
import com.telvolor.smhd.view.activity.MyActivity;
import com.telvolor.smhd.view.activity.ShenHeActivity;
import com.telvolor.smhd.view.fragment.MyConcernFragment;
import com.telvolor.smhd.view.fragment.MyManageFragment;
import com.telvolor.smhd.view.fragment.MyParticipationFragment;
import com.telvolor.smhd.view.fragment.MyPublishFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** J08: my followed, joined, managed and published activities; the organiser reviews sign-ups and adds a fee item. */
public class J08MyActivitiesTest extends ActivityJobTest {

    /**
     * Selects tab 3 and settles before counting, so the published tab has loaded; all four lists
     * are then expected to hold two stub rows.
     */
    @Test
    public void tabsListMyActivitiesAndTheOrganiserApprovesASignUp() {
        signIn(1001);
        MyActivity mine = launch(MyActivity.class);
        ViewPager pager = mine.findViewById(R.id.my_activity_vp);
        pager.setCurrentItem(3);
        settle();
        assertEquals(2, list(fragment(mine, MyConcernFragment.class).getView().findViewById(R.id.my_activity_recy)));
        assertEquals(2, list(fragment(mine, MyParticipationFragment.class).getView().findViewById(R.id.my_activity_recys)));
        assertEquals(2, list(fragment(mine, MyManageFragment.class).getView().findViewById(R.id.my_activity_recymens)));

        RecyclerView published = fragment(mine, MyPublishFragment.class).getView().findViewById(R.id.my_activity_recysp);
        assertEquals("周末亲子徒步", text(published, 0, R.id.act_name));
        // The review button of the first published row starts ShenHeActivity, and launching that
        // intent makes the review screen ask for the members of activity 101.
        tap(published.getChildAt(0).findViewById(R.id.SignUpToReviewBtn3));
        ShenHeActivity review = launch(ShenHeActivity.class, started().get(0));
        assertEquals("101", server.last("Activity/SelectActivitiesMemberList").fields.get("ActivityId"));
        RecyclerView applicants = review.findViewById(R.id.my_activity_recys);
        assertEquals(2, applicants.getAdapter().getItemCount());
        // Agreeing to the first applicant sends IsAgree as "2" together with that applicant's
        // MemberId, 801.
        tap(applicants.getChildAt(0).findViewById(R.id.tongyi));
        settle();
        Map<String, String> agreed = server.last("Activity/IsAgreeAddActivitiesMember").fields;
        assertEquals("2", agreed.get("IsAgree"));
        assertEquals("801", agreed.get("MemberId"));
    }

    /**
     * Runs the same load-more check on all four tabs in pager order; tabs 1 and 2 share a refresh
     * layout id, which works because each lookup stays inside its own fragment's view.
     */
    @Test
    public void eachTabsNextPageComesInAsNewRowsUnderTheFirst() {
        signIn(1001);
        MyActivity mine = launch(MyActivity.class);
        nextPageComesInAsNewRows(mine, 0, MyConcernFragment.class, R.id.my_activity_recy, R.id.my_activity_smartrefreshlayoutcom, "周末亲子徒步", "香山徒步挑战");
        nextPageComesInAsNewRows(mine, 1, MyParticipationFragment.class, R.id.my_activity_recys, R.id.my_activity_smartrefreshlayout_recys, "周末亲子徒步", "社区书法交流会");
        nextPageComesInAsNewRows(mine, 2, MyManageFragment.class, R.id.my_activity_recymens, R.id.my_activity_smartrefreshlayout_recys, "周末亲子徒步", "社区书法交流会");
        nextPageComesInAsNewRows(mine, 3, MyPublishFragment.class, R.id.my_activity_recysp, R.id.my_activity_smartrefreshlayout_recysp, "周末亲子徒步", "社区书法交流会");
    }

    @Test
    public void followedListThatFailedOfflineComesOnAPullOnceBackOnlineAndAFailedPageIsAskedAgain() throws Exception {
        signIn(1001);
        // The port is kept so that the restarted stub answers at the address the app already uses.
        int port = server.port();
        server.stop();
        // The screen launches while the server is down, so the first load of the followed list
        // fails.
        MyActivity mine = launch(MyActivity.class);
        server = StubServer.start(new File("stubs/server/data"), port);
        View followed = fragment(mine, MyConcernFragment.class).getView();
        SmartRefreshLayout more = followed.findViewById(R.id.my_activity_smartrefreshlayoutcom);
        // A pull to refresh after the server returns must fill the followed list with its two
        // rows.
        more.autoRefresh();
        settle();
        assertEquals(2, list(followed.findViewById(R.id.my_activity_recy)));
        // After a failed load more, the page asked for again must be "2", not one skipped past it.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(more, "Activity/GetAttentionActivitiesByUserId"));
    }

    @Test
    public void eachOtherTabsFailedLoadMoreIsAskedAgainOnceBackOnline() throws Exception {
        signIn(1001);
        MyActivity mine = launch(MyActivity.class);
        // Entries line up with tabs, and both hold the three tabs after the followed one, which
        // the previous test covers with its own path.
        int[] refreshIds = {R.id.my_activity_smartrefreshlayout_recys, R.id.my_activity_smartrefreshlayout_recys, R.id.my_activity_smartrefreshlayout_recysp};
        List<Class<? extends Fragment>> tabs = Arrays.asList(MyParticipationFragment.class, MyManageFragment.class, MyPublishFragment.class);
        // index is the pager position, and index - 1 is the position in refreshIds and tabs.
        for (int index = 1; index <= 3; index++) {
            ((ViewPager) mine.findViewById(R.id.my_activity_vp)).setCurrentItem(index);
            settle();
            SmartRefreshLayout more = fragment(mine, tabs.get(index - 1)).getView().findViewById(refreshIds[index - 1]);
            // All three tabs page through Activity/GetActivitiesByUserId; the tab's class name
            // labels any failure.
            assertEquals(tabs.get(index - 1).getSimpleName(), "2", pageAskedAgainAfterAFailedLoadMore(more, "Activity/GetActivitiesByUserId"));
        }
    }

    /** The server comes back listing none of the user's activities, as once the last one is unfollowed or left; each tab reloads its first page when chosen. */
    @Test
    public void eachTabReloadingAnEmptyFirstPageShowsItsEmptyViewInPlaceOfTheOldRows() throws Exception {
        signIn(1001);
        MyActivity mine = launch(MyActivity.class);
        ViewPager pager = mine.findViewById(R.id.my_activity_vp);
        // Tab 3 is chosen while the stub still has rows, so the tabs hold old rows before the
        // server is swapped.
        pager.setCurrentItem(3);
        settle();
        // The folder is named Activity and its parent becomes the stub root, so the files sit
        // under the same relative paths as Activity/GetActivitiesByUserId.json.
        Path empty = Files.createDirectories(Paths.get("target/j08-empty/Activity"));
        for (String list : Arrays.asList("GetAttentionActivitiesByUserId", "GetActivitiesByUserId")) {
            // Each file is a success (Result "1") whose Records array is empty, so both list paths
            // answer with zero rows.
            Files.write(empty.resolve(list + ".json"), "{\"Result\":\"1\",\"Message\":\"ok\",\"Data\":{\"Records\":[]}}".getBytes(StandardCharsets.UTF_8));
        }
        int port = server.port();
        server.stop();
        server = StubServer.start(empty.getParent().toFile(), port);
        int[] listIds = {R.id.my_activity_recy, R.id.my_activity_recys, R.id.my_activity_recymens, R.id.my_activity_recysp};
        List<Class<? extends Fragment>> tabs = Arrays.asList(MyConcernFragment.class, MyParticipationFragment.class, MyManageFragment.class, MyPublishFragment.class);
        // Choosing each tab makes it reload its first page, which now comes back empty.
        for (int index : new int[] {0, 1, 2, 3}) {
            pager.setCurrentItem(index);
            settle();
            View tab = fragment(mine, tabs.get(index)).getView();
            assertEquals(tabs.get(index).getSimpleName(), View.VISIBLE, tab.findViewById(R.id.wusuowei).getVisibility());
            // isShown is false when the list or any parent is not visible, so the check holds
            // whichever of them is hidden.
            assertFalse(tabs.get(index).getSimpleName(), tab.findViewById(listIds[index]).isShown());
        }
    }

    @Test
    public void cancellingAJoinedSignUpAsksThenSendsTheCancel() {
        signIn(1001);
        MyActivity mine = launch(MyActivity.class);
        ((ViewPager) mine.findViewById(R.id.my_activity_vp)).setCurrentItem(1);
        settle();
        RecyclerView joined = fragment(mine, MyParticipationFragment.class).getView().findViewById(R.id.my_activity_recys);
        // The first joined row must be in the 报名中 state for its cancel button to be checked.
        assertEquals("报名中", text(joined, 0, R.id.act_state_text));
        started();
        // The tap must start no screen; the cancel is sent only after the dialog's 确定 button is
        // pressed.
        tap(joined.getChildAt(0).findViewById(R.id.CancelTheRegistrationBtn1));
        assertTrue(started().isEmpty());
        tapInDialog("确定");
        settle();
        // The cancel names activity 101 and the signed-in user 1001.
        Map<String, String> sent = server.last("Activity/CancelRegisterForActivity").fields;
        assertEquals("101", sent.get("ActivityId"));
        assertEquals("1001", sent.get("UserId"));
    }

    /** Loads more on tab `index` of My activities; its two first rows must come again as two rows inserted under them. */
    private void nextPageComesInAsNewRows(MyActivity mine, int index, Class<? extends Fragment> tab, int listId, int moreId, String first, String second) {
        ((ViewPager) mine.findViewById(R.id.my_activity_vp)).setCurrentItem(index);
        // Settling after the pager change lets the chosen tab load its first page before the next
        // page is asked for.
        settle();
        RecyclerView list = fragment(mine, tab).getView().findViewById(listId);
        List<String> told = toldOfNextPage(list, fragment(mine, tab).getView().findViewById(moreId));
        // The next page must reach the adapter as exactly one notice: two rows inserted at
        // position 2, with no change notice for the rows already shown.
        assertEquals(Arrays.asList("inserted 2+2"), told);
        // Rows are read in adapter order: the two first-page names, then the same two names from
        // page two.
        assertEquals(Arrays.asList(first, second, first, second), ClubScreens.column(fragment(mine, tab).getView(), listId, R.id.act_name));
    }

    @Test
    public void feeItemNeedsANameThenIsAddedToTheActivity() {
        signIn(1001);
        // The fee list opens for activity 101, passed as an int extra.
        JiaoFeiGuanLiActivity fees = launch(JiaoFeiGuanLiActivity.class, intent(JiaoFeiGuanLiActivity.class).putExtra("ActivityId", 101));
        assertEquals(2, list(fees.findViewById(R.id.jiaofei_list)));
        click(fees, R.id.addJiaoFei);
        AddJiaoFActivity add = launch(AddJiaoFActivity.class, started().get(0));

        // Publishing with no name shows a toast and sends nothing; settling before the null check
        // means a request sent late would still be seen.
        click(add, R.id.toole_publish);
        assertEquals("请添加缴费名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Activity/AddActivityPaymentItem"));

        ((EditText) add.findViewById(R.id.jiaofeiName)).setText("餐费");
        ((EditText) add.findViewById(R.id.jiaofeiMoney)).setText("30");
        // The payment period is set through the time dialog's 完成 button before publishing.
        click(add, R.id.jiaofei_Timebtn);
        tapInDialog("完成");
        click(add, R.id.toole_publish);
        settle();
        Map<String, String> sent = server.last("Activity/AddActivityPaymentItem").fields;
        assertEquals("餐费", sent.get("ActivityPaymentItemName"));
        assertEquals("30", sent.get("ActivityPrice"));
        assertEquals("101", sent.get("ActivityId"));
        // Only the length of PaymentPeriod, 19 characters, is checked, not the time that was
        // picked.
        assertEquals(19, sent.get("PaymentPeriod").length());
        // A successful add closes the screen.
        assertTrue(add.isFinishing());
    }

    /**
     * Counts rows through the adapter, not child views, so rows scrolled off screen also count.
     */
    private static int list(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }
}
