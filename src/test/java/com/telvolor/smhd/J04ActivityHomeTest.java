/*
 * Checks the activities home tab and the search screens against served lists. home() signs in user
 * 1001, opens MainActivity and returns the ActivityHomePageFragment view that most tests drive.
 * Each tap on a tag, popup or picker is followed by settle, and the fields of the last request to
 * an endpoint then show which filter the screen sent. Load-more is fired with
 * SmartRefreshLayout.autoLoadMore and judged by the PageNo field. Area-picker cases stop the
 * server partway through to check the picker keeps what it already loaded.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.NewUpDateHobbyActivity;
import com.telvolor.smhd.view.activity.SearchListActivity;
import com.telvolor.smhd.view.activity.SerachMyActivity;
import com.telvolor.smhd.view.fragment.ActivityHomePageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J04: the activities tab lists and filters activities; search and interest editing. */
public class J04ActivityHomeTest extends ActivityJobTest {

    /**
     * Returns the fragment's root view, not the activity, because the list, tag bar and buttons
     * are looked up inside the fragment.
     */
    private View home() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        return fragment(main, ActivityHomePageFragment.class).getView();
    }

    @Test
    public void homeListsServedActivitiesAndFiltersByInterestTag() {
        View home = home();
        RecyclerView list = home.findViewById(R.id.act_recyclerView);
        // The served list has two activities, and each row is checked through the text bound into
        // it.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("周末亲子徒步", text(list, 0, R.id.act_name));
        assertEquals("报名中", text(list, 0, R.id.act_state_text));
        assertEquals("社团", text(list, 1, R.id.act_number_type));
        // The tag bar is a RecyclerView despite its TabLayout-style id, and each tag is read from
        // act_tag_btn in its row.
        RecyclerView tags = home.findViewById(R.id.hobby_tag_TabLayout);
        assertEquals("推荐", text(tags, 0, R.id.act_tag_btn));
        assertEquals("徒步", text(tags, 1, R.id.act_tag_btn));

        // Tapping a tag reloads both the list and the ad banner with that tag's code 0101; the two
        // endpoints spell the field differently.
        tap(tags.getChildAt(1).findViewById(R.id.act_tag_btn));
        settle();
        assertEquals("0101", server.last("Activity/SelectActivityList").fields.get("ActivtyCategoryCode"));
        assertEquals("0101", server.last("Activity/GetActivitiesAdList").fields.get("ActivitiesCategoryCode"));

        // A row tap opens ActivityNewDetail with the row's id as the ActivityId extra, and 101
        // belongs to the first served activity.
        tap(list.getChildAt(0));
        Intent detail = started().get(0);
        assertEquals(ActivityNewDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("ActivityId", 0));
    }

    @Test
    public void typePopupOfThePinnedBarFiltersTheList() {
        View home = home();
        // type_btn2 opens a popup, and choosing jiezhi2 there makes the next list request carry
        // ActivityType 1.
        tap(home.findViewById(R.id.type_btn2));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.jiezhi2));
        settle();
        assertEquals("1", server.last("Activity/SelectActivityList").fields.get("ActivityType"));
    }

    @Test
    public void searchNeedsAKeywordThenListsWhatTheServerFound() {
        SerachMyActivity search = launch(SerachMyActivity.class);
        // With the box empty, search only shows a toast and starts no screen.
        click(search, R.id.iv_search);
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(started().isEmpty());

        ((EditText) search.findViewById(R.id.et_search)).setText("徒步");
        click(search, R.id.iv_search);
        // The keyword goes to SearchListActivity as the Keyword extra, and the results screen
        // sends it to the server as KeyWord.
        Intent found = started().get(0);
        assertEquals("徒步", found.getStringExtra("Keyword"));
        SearchListActivity results = launch(SearchListActivity.class, found);
        assertEquals("徒步", server.last("Activity/SelectActivityListByKeyWord").fields.get("KeyWord"));
        RecyclerView list = results.findViewById(R.id.search_recy);
        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("香山徒步挑战", text(list, 1, R.id.act_name));
    }

    @Test
    public void interestEditorSendsEachToggleAndHomeReloadsItsTags() {
        View home = home();
        tap(home.findViewById(R.id.hobby_tag_update_btn));
        NewUpDateHobbyActivity editor = launch(NewUpDateHobbyActivity.class, started().get(0));
        RecyclerView children = editor.findViewById(R.id.Child_Type_RecyclerView);
        assertEquals(2, children.getAdapter().getItemCount());
        // Opening the editor sends no update; only a toggle does.
        assertNull(server.last("Activity/UpdateUserActivityIntentionCategory"));
        tap(children.getChildAt(1));
        settle();
        // Toggling the second child tag sends its category id 12 with State 1 at once, not when
        // the editor is saved.
        assertEquals("12", server.last("Activity/UpdateUserActivityIntentionCategory").fields.get("ActivtyCategoryId"));
        assertEquals("1", server.last("Activity/UpdateUserActivityIntentionCategory").fields.get("State"));

        // Counting requests first lets pathsSince return only what the save click caused.
        int before = server.requests().size();
        click(editor, R.id.returnPreserve_btn);
        settle();
        assertTrue(pathsSince(before).contains("Activity/GetUserMyActivtyCategoryList"));
    }

    @Test
    public void searchResultsLoadTheNextPageAndATappedStatusFiltersFromTheFirstPage() {
        signIn(1001);
        SearchListActivity results = launch(SearchListActivity.class, intent(SearchListActivity.class).putExtra("Keyword", "徒步"));
        RecyclerView list = results.findViewById(R.id.search_recy);
        ((SmartRefreshLayout) results.findViewById(R.id.smartrefreshlayout_refreash)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("2", server.last("Activity/SelectActivityListByKeyWord").fields.get("PageNo"));

        // Choosing a status restarts paging: the request carries State 3 with PageNo 1, and the
        // list holds two rows again rather than appending.
        click(results, R.id.btn_state);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.jinxing_state));
        settle();
        Map<String, String> sent = server.last("Activity/SelectActivityListByKeyWord").fields;
        assertEquals("3", sent.get("State"));
        assertEquals("1", sent.get("PageNo"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theAreaPickersCityTabKeepsItsCitiesWhenTheProvincesCannotReload() {
        View picker = areaPicker(home());
        RecyclerView list = picker.findViewById(R.id.rvList);
        // Tapping the first province lists its cities. The server is then stopped so any reload
        // after this fails.
        tap(list.getChildAt(0).findViewById(R.id.itemTvTitle));
        settle();
        server.stop();
        TabLayout tabs = picker.findViewById(R.id.tlTabLayout);
        // Switching to the province tab and back must leave the two cities in place even though
        // the province reload fails.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("海淀区", text(list, 1, R.id.itemTvTitle));
    }

    @Test
    public void tappingTheCityThenTheProvinceTabBeforeTheProvincesLoadKeepsTheAreaPickerOpen() {
        View home = home();
        server.stop();
        // With the server down the provinces never load. Tapping the city tab and then the
        // province tab must still leave the picker open on tab 0.
        TabLayout tabs = areaPicker(home).findViewById(R.id.tlTabLayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        settle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void closingAndReopeningTheSearchResultsAreaPickerKeepsItsFourTabs() {
        signIn(1001);
        SearchListActivity results = launch(SearchListActivity.class, intent(SearchListActivity.class).putExtra("Keyword", "徒步"));
        click(results, R.id.btn_region);
        settle();
        // guanbi closes the region popup; the reopened popup must still show its four tabs.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.guanbi));
        settle();
        click(results, R.id.btn_region);
        settle();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(4, ((TabLayout) picker.findViewById(R.id.tlTabLayout)).getTabCount());
    }

    /** Opens the home's area picker and lets the provinces load. */
    private View areaPicker(View home) {
        tap(home.findViewById(R.id.upDate_City_Btn));
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aNewAreaIsListedFromItsFirstPageAfterLoadingMore() {
        View home = home();
        ((SmartRefreshLayout) home.findViewById(R.id.community_smartrefreshlayout)).autoLoadMore();
        // Waiting until page 2 has been asked for means the later PageNo of 1 shows the area
        // change restarted paging.
        waitFor(() -> "2".equals(server.last("Activity/SelectActivityList").fields.get("PageNo")));
        tap(home.findViewById(R.id.upDate_City_Btn));
        settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // wancheng confirms the picker and reloads the list.
        tap(picker.getContentView().findViewById(R.id.wancheng));
        settle();
        assertEquals("1", server.last("Activity/SelectActivityList").fields.get("PageNo"));
    }

    /** A load-more of the activity list that fails gives its page back: the next one asks for page 2 again. */
    @Test
    public void aFailedLoadMoreOfTheActivityListIsAskedAgain() throws Exception {
        View home = home();
        SmartRefreshLayout more = home.findViewById(R.id.community_smartrefreshlayout);
        // The first load-more asks for page 2. After it fails, the retry must ask for page 2
        // again, not page 3.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(more, "Activity/SelectActivityList"));
    }
}
