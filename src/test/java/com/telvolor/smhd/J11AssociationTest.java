/*
 * Tests the associations page of the main screen's activities tab and the screens it opens: the
 * default society's notice, forum and clubs, the branch of each home region level, switching the
 * default society and joining one, the paged activities list, the home region picker and the two
 * ranking boards. It extends ClubScreens, whose helpers open the page and read rows and columns;
 * next returns the intent the app started, and follow opens its screen. The stub server's recorded
 * fields show which ids the screens asked for. One test stops the server so the picker has no
 * provinces.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.telvolor.smhd.view.activity.ActivityBBSList;
import com.telvolor.smhd.view.activity.AssociationActivities;
import com.telvolor.smhd.view.activity.FenZhiAssociatonActivity;
import com.telvolor.smhd.view.activity.HomeLocationActivity;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;
import com.telvolor.smhd.view.activity.RankingListActivity;
import com.telvolor.smhd.view.activity.UpDateAssociationActivity;
import com.telvolor.smhd.view.fragment.AssociationFragment;
import com.telvolor.smhd.view.fragment.RankingListPrivateFragment;
import com.telvolor.smhd.view.fragment.RankingListSheTuanFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** J11: the associations page of the activities tab, its branches, and switching and joining associations. */
public class J11AssociationTest extends ClubScreens {

    @Test
    public void associationPageShowsTheDefaultSocietyItsForumAndClubs() {
        // Page 1 of the activities tab holds AssociationFragment.
        View page = activitiesPage(1, AssociationFragment.class).getView();
        assertEquals("书法协会", text(page, R.id.xiehui_Name));
        assertEquals("欢迎新会员加入", text(((ViewGroup) page.findViewById(R.id.xiehui_banner_gonggao)).getChildAt(0), R.id.guangbo_text));
        assertEquals(Arrays.asList("今天的活动很精彩，欢迎大家参加。", "周末一起去公园练习吧。"), column(page, R.id.xiehui_LunTanRecycler, R.id.user_content));

        // The join button asks for the clubs of society 11, the default one shown on the page.
        tap(page, R.id.jiaru_bgBtn);
        settle();
        assertEquals("11", server.last("Society/GetJoinSheTuanListByUserId").fields.get("SocietyId"));
        assertEquals(Arrays.asList("晨跑社", "读书社"), column(page, R.id.xiehui_recyList, R.id.shetuan_Name));
        // Clicking the second club row must open MassOrganizationActivity for club 12.
        row(page, R.id.xiehui_recyList, 1).performClick();
        assertEquals(12, next(MassOrganizationActivity.class).getIntExtra("SheTuanId", 0));

        tap(page, R.id.xiehui_LunTanBtn);
        assertEquals(11, next(ActivityBBSList.class).getIntExtra("SocietyId", 0));
    }

    @Test
    public void homeRegionLeadsToTheBranchOfEachLevel() {
        View page = activitiesPage(1, AssociationFragment.class).getView();
        // The home region button loads the district name before xiehui_Btn3 opens its branch.
        tap(page, R.id.xiehui_guishu_btn);
        settle();
        assertEquals("朝阳区", text(page, R.id.xiehui_QuName));
        tap(page, R.id.xiehui_Btn3);
        FenZhiAssociatonActivity branch = follow(FenZhiAssociatonActivity.class);
        // The branch is asked for by the district's 12-digit area code, and its activities by
        // branch id 21.
        assertEquals("110105000000", server.last("Society/SelectBranchSocietyIndex").fields.get("AreaCode"));
        assertEquals("朝阳区", text(root(branch), R.id.xiehui_zonghui));
        assertEquals("21", server.last("Activity/SelectBranchSocietyActivityList").fields.get("BranchSocietyId"));
        assertEquals(Arrays.asList("周末徒步活动", "书法交流会"), column(root(branch), R.id.xiehui_LunTanRecycler, R.id.act_name));
    }

    @Test
    public void switchingTheDefaultAndJoiningAnAssociation() {
        // The fragment is kept so the chosen society can be handed back to its activity later.
        AssociationFragment fragment = activitiesPage(1, AssociationFragment.class);
        tap(fragment.getView(), R.id.xiehui_update_btn);
        Intent open = next(UpDateAssociationActivity.class);
        UpDateAssociationActivity mine = launch(UpDateAssociationActivity.class, open);
        View root = root(mine);
        assertEquals(Arrays.asList("书法协会", "摄影协会"), column(root, R.id.my_associationRecy, R.id.xiehui_name));
        assertEquals(Arrays.asList("书法协会", "太极拳协会"), column(root, R.id.my_associationRecyTopThree, R.id.Society_name));

        // Joining the second of the top-three societies sends SocietyId 13.
        tap(row(root, R.id.my_associationRecyTopThree, 1), R.id.Society_addBtn);
        settle();
        assertEquals("13", server.last("Society/AddJoinSociety").fields.get("SocietyId"));
        assertEquals("加入协会成功", ShadowToast.getTextOfLatestToast());

        // Choosing a society finishes the screen with a result that Robolectric does not deliver
        // by itself.
        row(root, R.id.my_associationRecy, 1).performClick();
        assertTrue(mine.isFinishing());
        // Handing the result code and intent to the hosting activity is what leads to the default
        // being updated to society 12.
        shadowOf(fragment.getActivity()).receiveResult(open, shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        settle();
        assertEquals("12", server.last("Society/UpdateDefaultSociety").fields.get("SocietyId"));
    }

    @Test
    public void theActivitiesNextPageComesInAsNewRowsUnderTheFirst() {
        signIn(1001);
        // The activities list is launched directly for society 11.
        AssociationActivities activities = launch(AssociationActivities.class, new Intent(RuntimeEnvironment.getApplication(), AssociationActivities.class).putExtra("SocietyId", 11));
        RecyclerView list = activities.findViewById(R.id.my_activity_recysp);
        // The list is looked up before loading so toldOfNextPage can watch its adapter through the
        // next page.
        List<String> told = toldOfNextPage(list, activities.findViewById(R.id.my_activity_smartrefreshlayout_recysp));
        assertEquals(Arrays.asList("周末徒步活动", "书法交流会", "周末徒步活动", "书法交流会"), column(root(activities), R.id.my_activity_recysp, R.id.act_name));
        assertEquals(Arrays.asList("inserted 2+2"), told);
    }

    @Test
    public void theHomeRegionsProvinceTabShowsEachProvinceOnceWhenTheCitiesCannotLoad() {
        signIn(1001);
        View picker = root(launch(HomeLocationActivity.class));
        provincesShowOnceWhenTheCitiesCannotLoad(picker);
    }

    @Test
    public void aHomeRegionRepickedFromTheProvinceSendsNoCityDistrictOrTownOfTheOldOne() {
        signIn(1001);
        View picker = root(launch(HomeLocationActivity.class));
        // After the province is picked again, the lower levels of the old pick must be sent as
        // empty strings.
        pickEveryLevelThenRepickTheProvince(picker);
        Map<String, String> sent = server.last("Society/AddSocietySetUserHome").fields;
        assertEquals("120000000000", sent.get("ProvinceCode"));
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(sent.get("CityCode"), sent.get("AreaCode"), sent.get("TownCode")));
    }

    @Test
    public void tappingTheCityThenTheProvinceTabBeforeTheProvincesLoadKeepsTheHomeRegionPickerOpen() {
        signIn(1001);
        // The server is stopped before launch, so the provinces never load.
        server.stop();
        HomeLocationActivity home = launch(HomeLocationActivity.class);
        TabLayout tabs = home.findViewById(R.id.tlTabLayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        settle();
        // Switching to the city tab and back must leave the picker open on tab 0.
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    /** The personal and the club board of a society, with the path each asks. */
    private static final List<Class<? extends Fragment>> BOARDS = Arrays.asList(RankingListPrivateFragment.class, RankingListSheTuanFragment.class);
    /**
     * Kept in the same order as BOARDS, so a board and its path share a position.
     */
    private static final List<String> BOARD_PATHS = Arrays.asList("Society/GetUserPointTotalList", "Society/GetSheTuanPointTotalList");

    /**
     * The society id goes in as an int extra; each call launches a separate screen.
     */
    private RankingListActivity ranking(int societyId) {
        return launch(RankingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankingListActivity.class).putExtra("SocietyId", societyId));
    }

    /**
     * Both boards use the id smartrefreshlayout, so each is found through its own fragment in the
     * activity's fragment manager.
     */
    private static SmartRefreshLayout board(RankingListActivity ranking, int at) {
        return find(ranking.getSupportFragmentManager(), BOARDS.get(at)).getView().findViewById(R.id.smartrefreshlayout);
    }

    @Test
    public void aRankingKeepsItsSocietyWhenAnotherSocietysRankingOpensOverIt() {
        signIn(1001);
        RankingListActivity ranking = ranking(11);
        // A second ranking for society 12 opens over the first; refreshing each board of the first
        // must still send SocietyId 11.
        ranking(12);
        for (int at = 0; at < BOARDS.size(); at++) {
            board(ranking, at).autoRefresh();
            settle();
            assertEquals(BOARD_PATHS.get(at), "11", server.last(BOARD_PATHS.get(at)).fields.get("SocietyId"));
        }
    }

    @Test
    public void aRankingPageThatFailedToLoadIsAskedForAgain() throws Exception {
        signIn(1001);
        RankingListActivity ranking = ranking(11);
        for (int at = 0; at < BOARDS.size(); at++) {
            SmartRefreshLayout board = board(ranking, at);
            String path = BOARD_PATHS.get(at);
            // Each board, after a failed load more, must ask for page "2" again on its own path.
            assertEquals(path, "2", pageAskedAgainAfterAFailedLoadMore(board, path));
        }
    }
}
