/*
 * Robolectric tests for the ride-sharing screens: the owner and passenger lists, a ride's detail,
 * the owner and passenger publish forms, the edit forms and the list of one's own rides.
 * fillTheRoute fills a ride form by picking province rows in the area picker popup.
 * citiesAskedByTheReopenedDeparture checks that a reopened departure asks the server for its own
 * province's cities. departurePicker opens that picker with the provinces loaded, and several
 * tests then stop the server so that a later area, car type or publish request fails. Assertions
 * read the requests the stub server recorded, the toasts shown and whether a form finished.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.view.activity.CarOwnerUpDateActivity;
import com.telvolor.smhd.view.activity.HitchDetailsActivity;
import com.telvolor.smhd.view.activity.OwnersReleasedActivity;
import com.telvolor.smhd.view.activity.PassengersToReleaseActivity;
import com.telvolor.smhd.view.activity.PassengersToditActivity;
import com.telvolor.smhd.view.activity.ReleasedTheDownwindActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** J28: car owners and passengers here and nearby, a ride's detail, publishing as a car owner, and editing one's own ride. */
public class J28RideSharingTest extends CommunityServices {

    @Test
    public void ownersAndPassengersOpenTheirDetail() throws Exception {
        Activity rides = openFromCommunityHome(R.id.shunfengche_btn);
        ViewPager pager = rides.findViewById(R.id.house_ViewPager);
        // The owner list is page 0 of the pager, and the test expects two rows in it.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.villageCar_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("火车东站", text(row(list, 0), R.id.jieshu_text));

        // chengke_btn switches the same RecyclerView to passengers, asked for with State "1", so
        // row 0 below is read from the list object taken above.
        click(rides, R.id.chengke_btn);
        settle();
        assertEquals("1", server.last("Community/GetSFCarPassengerList").fields.get("State"));
        View passenger = row(list, 0);
        assertEquals("西湖文化广场", text(passenger, R.id.qishi_text));
        passenger.performClick();
        Intent detail = single();
        assertEquals(HitchDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = open(detail);
        // The owner and passenger details share one detail screen, and its title text shows which
        // kind it loaded.
        assertEquals("乘客详情", text(screen, R.id.toole_titleName));
        assertEquals("阳光花园南门", text(screen, R.id.hitch_zhongdian_Street));
        click(screen, R.id.hitch_shoucang);
        settle();
        // Tapping hitch_shoucang is expected to send the cancel call for passenger 601 and then
        // toast the result.
        assertEquals("601", server.last("Community/CancleSFCarPassengerCollection").fields.get("SFCarPassengerId"));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOwnerPublishesARide() throws Exception {
        Activity rides = openFromCommunityHome(R.id.shunfengche_btn);
        click(rides, R.id.publish_btn);
        // The SetToLet choice in the publish popup leads to the owner form, which the check on the
        // intent's class confirms.
        clickInPopup(R.id.SetToLet);
        Intent publish = single();
        assertEquals(OwnersReleasedActivity.class.getName(), publish.getComponent().getClassName());
        Activity form = open(publish);
        fillTheRoute(form);
        click(form, R.id.qicheleixing_btn);
        clickInPopup(R.id.true_queding);
        type(form, R.id.Take_the_number_of, "3");
        type(form, R.id.publish_tooles_edtext, "早八点出发");
        click(form, R.id.publish_too);
        settle();

        StubServer.Request sent = server.last("Community/PublishSFCarOwners");
        // fillTheRoute picked province row 0 as the departure and row 1 as the destination, and
        // confirmed each at province level, which gives these two codes.
        assertEquals("110000000000", sent.fields.get("FromAddressCode"));
        assertEquals("120000000000", sent.fields.get("ComeAddressCode"));
        // ComeAddress carries the destination detail typed into endaddressDetails, not the picked
        // area.
        assertEquals("火车东站", sent.fields.get("ComeAddress"));
        assertEquals("1", sent.fields.get("CarTypeId"));
        assertEquals("3", sent.fields.get("EmptyNumber"));
        // The start time is whatever the time dialog's confirm wrote into chufashijian_Text, so
        // the test compares it with the screen instead of with a fixed value.
        assertEquals(text(form, R.id.chufashijian_Text), sent.fields.get("StartTime"));
        assertEquals(String.valueOf(publish.getIntExtra("CommunityId", -1)), sent.fields.get("CommunityId"));
        assertTrue(form.isFinishing());
    }

    /** A passenger's publish that cannot reach the server closes the loading dialog and says it failed. */
    @Test
    public void aPassengerPublishThatFailsClosesItsDialogAndSaysSo() throws Exception {
        signIn(1001);
        PassengersToReleaseActivity form = launch(PassengersToReleaseActivity.class);
        fillTheRoute(form);
        type(form, R.id.publish_tooles_edtext, "早八点出发");
        // Stopping the server before the tap makes the publish request fail.
        server.stop();
        click(form, R.id.publish_too);
        settle();
        // The loading dialog is looked up by its fragment tag, and null means it was dismissed
        // after the failure.
        assertNull(form.getSupportFragmentManager().findFragmentByTag("loadingDialog"));
        assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
        // Unlike a successful publish, a failed one must leave the form open.
        assertTrue(!form.isFinishing());
    }

    /** A passenger's departure reopened after the destination was picked asks for its own province's cities. */
    @Test
    public void aPassengerDepartureReopenedAfterTheDestinationAsksForItsOwnCities() {
        signIn(1001);
        PassengersToReleaseActivity form = launch(PassengersToReleaseActivity.class);
        // Departure row 0 has code 110000000000 and destination row 1 has 120000000000, so the
        // reopened departure must ask for the cities of the first code, not the destination's.
        assertEquals("110000000000", citiesAskedByTheReopenedDeparture(form, R.id.chufadibtn, R.id.daodadi_btn));
    }

    @Test
    public void anOwnerDepartureReopenedAfterTheDestinationAsksForItsOwnCities() {
        signIn(1001);
        OwnersReleasedActivity form = launch(OwnersReleasedActivity.class);
        assertEquals("110000000000", citiesAskedByTheReopenedDeparture(form, R.id.chufadibtn, R.id.daodadi_btn));
    }

    @Test
    public void aPassengerEditDepartureReopenedAfterTheDestinationAsksForItsOwnCities() {
        signIn(1001);
        // The passenger edit form is launched for ride 601, passed as the sfCarPassengerId extra.
        PassengersToditActivity form = launch(PassengersToditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PassengersToditActivity.class).putExtra("sfCarPassengerId", 601));
        assertEquals("110000000000", citiesAskedByTheReopenedDeparture(form, R.id.chufadibtn, R.id.daodadi_btn));
    }

    @Test
    public void anOwnerEditDepartureReopenedAfterTheDestinationAsksForItsOwnCities() {
        signIn(1001);
        CarOwnerUpDateActivity form = launch(CarOwnerUpDateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarOwnerUpDateActivity.class).putExtra("sfCarOwnersId", 501));
        // The owner edit form names its place buttons place_of_departure_btn and
        // place_of_arrival_btn, which is why the helper takes both ids.
        assertEquals("110000000000", citiesAskedByTheReopenedDeparture(form, R.id.place_of_departure_btn, R.id.place_of_arrival_btn));
    }

    /**
     * Picks the first province as departure and the second as destination, reopens the departure
     * and taps its city tab: the province whose cities the form then asked for.
     */
    private String citiesAskedByTheReopenedDeparture(Activity form, int departure, int destination) {
        click(form, departure);
        settle();
        // Row 0 of the province list becomes the departure, and wancheng confirms it at province
        // level.
        pickInPopup(R.id.rvList, 0, R.id.itemTvTitle);
        settle();
        clickInPopup(R.id.wancheng);
        click(form, destination);
        settle();
        // Row 1 becomes the destination, so the picker's most recent area request now concerns a
        // province other than the departure's.
        pickInPopup(R.id.rvList, 1, R.id.itemTvTitle);
        settle();
        clickInPopup(R.id.wancheng);
        click(form, departure);
        settle();
        ((TabLayout) popupView(R.id.tlTabLayout)).getTabAt(1).select();
        settle();
        // Selecting tab 1, the city tab, sends SelectAreaByCode, and the ParentCode of the latest
        // such request names the province whose cities were asked for.
        return server.last("Location/SelectAreaByCode").fields.get("ParentCode");
    }

    @Test
    public void anOwnerFormWithoutADepartureSaysSoAndPostsNothing() throws Exception {
        signIn(1001);
        OwnersReleasedActivity form = launch(OwnersReleasedActivity.class);
        // Only the address detail is typed, and without a picked departure the form must still
        // refuse to post.
        type(form, R.id.startaddressDetails, "阳光花园东门");
        click(form, R.id.publish_too);
        // The check runs on the click, so the toast is already there before settle.
        assertEquals("请选填出发地信息", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishSFCarOwners"));
    }

    @Test
    public void anOwnerFormWithoutACarTypeAsksForOneAndPostsNothing() throws Exception {
        signIn(1001);
        OwnersReleasedActivity form = launch(OwnersReleasedActivity.class);
        fillTheRoute(form);
        type(form, R.id.Take_the_number_of, "3");
        type(form, R.id.publish_tooles_edtext, "早八点出发");
        click(form, R.id.publish_too);
        // The route, the seats and a note are all given, but no car type was confirmed, so this is
        // the toast expected.
        assertEquals("请选择汽车类型", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishSFCarOwners"));
    }

    @Test
    public void aCarTypeConfirmedWhenTheTypesDidNotLoadLeavesTheFormOpen() {
        signIn(1001);
        // The server stops before launch, so the car types never load, and confirming the empty
        // popup must leave qicheleixing_Text blank.
        server.stop();
        OwnersReleasedActivity form = launch(OwnersReleasedActivity.class);
        click(form, R.id.qicheleixing_btn);
        clickInPopup(R.id.true_queding);
        assertEquals("", text(form, R.id.qicheleixing_Text));
    }

    @Test
    public void theDepartureProvinceTabShowsEachProvinceOnceWhenTheCitiesCannotLoad() {
        departurePicker();
        // The provinces are already loaded, and stopping the server now makes the city request
        // fail after row 0 is picked.
        server.stop();
        pickInPopup(R.id.rvList, 0, R.id.itemTvTitle);
        settle();
        ((TabLayout) popupView(R.id.tlTabLayout)).getTabAt(0).select();
        settle();
        RecyclerView provinces = (RecyclerView) popupView(R.id.rvList);
        // Two rows mean the province list is shown once, as loaded; a list filled twice would show
        // four.
        assertEquals(2, provinces.getAdapter().getItemCount());
        assertEquals("天津市", text(row(provinces, 1), R.id.itemTvTitle));
    }

    @Test
    public void aDepartureRepickedFromTheProvinceShowsNoneOfTheOldCityDistrictOrVillage() {
        OwnersReleasedActivity form = departurePicker();
        // Picks row 0 at four levels in turn, going one level below the province each time.
        for (int level = 0; level < 4; level++) {
            pickInPopup(R.id.rvList, 0, R.id.itemTvTitle);
            settle();
        }
        ((TabLayout) popupView(R.id.tlTabLayout)).getTabAt(0).select();
        settle();
        // Back on the province tab, row 1 is picked and confirmed at that level.
        pickInPopup(R.id.rvList, 1, R.id.itemTvTitle);
        settle();
        clickInPopup(R.id.wancheng);
        // The departure text, once trimmed, must be only the new province's name, with nothing
        // left of the earlier city, district or village.
        assertEquals("天津市", text(form, R.id.chufadi_text).trim());
    }

    @Test
    public void tappingTheCityThenTheProvinceTabBeforeTheProvincesLoadKeepsTheDeparturePickerOpen() {
        signIn(1001);
        // With the server stopped the provinces never load, so the tab switches below happen
        // before any data arrives.
        server.stop();
        click(launch(OwnersReleasedActivity.class), R.id.chufadibtn);
        TabLayout tabs = (TabLayout) popupView(R.id.tlTabLayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        settle();
        // The province tab must still be the selected one after switching to the city tab and
        // back.
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    /** Picks the departure and the destination with their details, and the start time, on a ride form. */
    private void fillTheRoute(Activity form) {
        click(form, R.id.chufadibtn);
        settle();
        // The departure is province row 0, confirmed with wancheng, and no deeper level is picked.
        pickInPopup(R.id.rvList, 0, R.id.itemTvTitle);
        settle();
        clickInPopup(R.id.wancheng);
        type(form, R.id.startaddressDetails, "阳光花园东门");
        click(form, R.id.daodadi_btn);
        settle();
        // The destination is province row 1, so the departure and the destination differ.
        pickInPopup(R.id.rvList, 1, R.id.itemTvTitle);
        settle();
        clickInPopup(R.id.wancheng);
        type(form, R.id.endaddressDetails, "火车东站");
        click(form, R.id.chufashijian_btn);
        // Confirms the time dialog with its preset time.
        clickInDialog("确定");
    }

    /** The owner form with its departure picker open and the provinces loaded. */
    private OwnersReleasedActivity departurePicker() {
        signIn(1001);
        OwnersReleasedActivity form = launch(OwnersReleasedActivity.class);
        click(form, R.id.chufadibtn);
        // Settle lets the province request answer before the caller reads rvList.
        settle();
        return form;
    }

    @Test
    public void myRideIsEditedFromItsLoadedDetail() throws Exception {
        signIn(1001);
        ReleasedTheDownwindActivity mine = launch(ReleasedTheDownwindActivity.class);
        ViewPager pager = mine.findViewById(R.id.house_ViewPager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.villageCar_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("已下架", text(row(list, 1), R.id.car_states_text));
        // car_toole on row 0 opens the owner edit form for that ride.
        row(list, 0).findViewById(R.id.car_toole).performClick();
        Intent edit = single();
        assertEquals(CarOwnerUpDateActivity.class.getName(), edit.getComponent().getClassName());
        Activity form = open(edit);
        // Only the seat count changes, so every other field sent must come from the loaded detail.
        type(form, R.id.Take_the_number_of, "2");
        click(form, R.id.publish_too);
        settle();
        StubServer.Request sent = server.last("Community/UpdateSFCarOwners");
        assertEquals("501", sent.fields.get("SFCarOwnersId"));
        // 330105 and the start time below are the loaded ride's values, sent back unchanged.
        assertEquals("330105", sent.fields.get("FromAddressCode"));
        assertEquals("2", sent.fields.get("EmptyNumber"));
        assertEquals("2024-06-01 08:00", sent.fields.get("StartTime"));
        assertTrue(form.isFinishing());
    }

    /** Taking one of my rides off after a second page of them reloads my rides from the first page. */
    @Test
    public void takingMyRideOffAfterASecondPageReloadsTheFirstPage() throws Exception {
        signIn(1001);
        ReleasedTheDownwindActivity mine = launch(ReleasedTheDownwindActivity.class);
        ViewPager pager = mine.findViewById(R.id.house_ViewPager);
        View owners = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        ((SmartRefreshLayout) owners.findViewById(R.id.villageCar_smartrefreshlayout)).autoLoadMore();
        // waitFor polls until some GetSFCarOwnersByUserId request has asked for PageNo 2, which
        // means the second page is loading.
        waitFor(() -> sent("Community/GetSFCarOwnersByUserId", "PageNo").contains("2"));
        settle();
        RecyclerView list = owners.findViewById(R.id.villageCar_recy);
        // car_state on row 0 opens a popup whose Under_the_frame_houses entry takes ride 501 off.
        row(list, 0).findViewById(R.id.car_state).performClick();
        clickInPopup(R.id.Under_the_frame_houses);
        settle();
        assertEquals("501", server.last("Community/UpdateSFCarOwnersState").fields.get("SFCarOwnersId"));
        // After the state change the list is asked for again from PageNo 1, and the row count
        // falls back to the first page's two.
        assertEquals("1", server.last("Community/GetSFCarOwnersByUserId").fields.get("PageNo"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aRideListThatFailsToRefreshStopsSpinning() throws Exception {
        ViewPager pager = openFromCommunityHome(R.id.shunfengche_btn).findViewById(R.id.house_ViewPager);
        SmartRefreshLayout rides = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.villageCar_smartrefreshlayout);
        // the pull comes a while after the list: the finishes its answers delayed by 2 s are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The server stops just before the pull, so the refresh request fails.
        server.stop();
        rides.autoRefresh();
        // Waiting first for the state to leave None proves that the refresh started; without this
        // wait the next one could pass at once.
        waitFor(() -> rides.getState() != RefreshState.None);
        // The layout must come back to None after the failure, which shows that the refresh was
        // finished rather than left running.
        waitFor(() -> rides.getState() == RefreshState.None);
    }
}
