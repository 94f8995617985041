/*
 * Robolectric tests that drive the car-rental screens and check the requests they send to the stub
 * server and the intents they start. Tests reach a screen through openFromCommunityHome, or
 * through signIn and launch. They act on it with the inherited click, type and popup helpers, and
 * call settle before reading server.last. The intent each tap starts is taken with single and,
 * where the next screen matters, opened with open, so the chain from list to detail to chat can be
 * followed.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.view.activity.CarHireDetailsActivity;
import com.telvolor.smhd.view.activity.CarRentalPublishActivity;
import com.telvolor.smhd.view.activity.EditCarHireActivity;
import com.telvolor.smhd.view.activity.PostedCarActivity;
import com.telvolor.smhd.view.fragment.NeighborhoodCarFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J27: cars for rent here and nearby, a car's detail and chat, publishing a car, and editing one's own. */
public class J27CarRentalTest extends CommunityServices {

    @Test
    public void listsOpenTheDetailWhichChats() throws Exception {
        Activity cars = openFromCommunityHome(R.id.qichechuzu_btn);
        ViewPager pager = cars.findViewById(R.id.carrent_ViewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(1) instanceof NeighborhoodCarFragment);
        // Tapping carrent_fujin is expected to ask for the list again with State "2", while the
        // rows are still read from the first page's RecyclerView.
        click(cars, R.id.carrent_fujin);
        settle();
        assertEquals("2", server.last("Community/GetCarRentalList").fields.get("State"));
        RecyclerView list = pages.getItem(0).getView().findViewById(R.id.carRental_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // The row's car_peizhi text joins three parts with " | ": the plate in its masked form,
        // the gear and the seat count.
        assertEquals("浙*****5 | 自动挡 | 乘坐5人", text(first, R.id.car_peizhi));

        first.performClick();
        Intent detail = single();
        assertEquals(CarHireDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = open(detail);
        // Opening the detail is expected to look the car up by the tapped row's id 401, and the
        // detail repeats the row's masked plate.
        assertEquals("401", server.last("Community/SelectCarRentalById").fields.get("CarRentalId"));
        assertEquals("浙*****5", text(screen, R.id.car_way_house));
        click(screen, R.id.car_siliao_btn);
        // The chat intent carries its target, 1002, as the targetId query parameter of its data
        // URI rather than as an extra.
        assertEquals("1002", single().getData().getQueryParameter("targetId"));
    }

    @Test
    public void publishPostsTheFormAndReturnsToTheList() throws Exception {
        Activity cars = openFromCommunityHome(R.id.qichechuzu_btn);
        click(cars, R.id.carry_out);
        Intent publish = single();
        CarRentalPublishActivity form = (CarRentalPublishActivity) open(publish);
        type(form, R.id.publish_car_edtext, "车况良好");
        type(form, R.id.publish_tooles_name, "大众朗逸");
        type(form, R.id.publish_tooles_price, "3000");
        type(form, R.id.publish_car_edtext_number, "浙A12345");
        type(form, R.id.publish_car_edtext_zuoweishu, "5");
        click(form, R.id.publish_car_classify);
        // Confirming the popup without choosing anything is expected to send GearType "1" below.
        clickInPopup(R.id.true_queding);
        click(form, R.id.toole_publish);
        settle();

        StubServer.Request sent = server.last("Community/PublishCarRental");
        assertEquals("大众朗逸", sent.fields.get("CarRentalName"));
        assertEquals("浙A12345", sent.fields.get("CarPlate"));
        assertEquals("1", sent.fields.get("GearType"));
        assertEquals("5", sent.fields.get("SeatNumber"));
        // The CommunityId sent must be the one the list put into the publish intent; an absent
        // extra would make the expected value "-1".
        assertEquals(String.valueOf(publish.getIntExtra("CommunityId", -1)), sent.fields.get("CommunityId"));
        // After a successful post the form finishes itself, which returns to the list.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aMalformedPlateSaysSoAndPostsNothing() throws Exception {
        signIn(1001);
        CarRentalPublishActivity form = launch(CarRentalPublishActivity.class);
        type(form, R.id.publish_car_edtext, "车况良好");
        type(form, R.id.publish_tooles_name, "大众朗逸");
        type(form, R.id.publish_tooles_price, "3000");
        type(form, R.id.publish_car_edtext_number, "12345");
        click(form, R.id.toole_publish);
        // The toast is read right after the click and before settle, so the plate check happens on
        // the tap itself. Settle then lets any pending post go out before assertNull checks that
        // none did.
        assertEquals("请输入出租车牌号格式", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishCarRental"));
    }

    @Test
    public void myCarsAreEditedThroughTheWebForm() throws Exception {
        signIn(1001);
        PostedCarActivity mine = launch(PostedCarActivity.class);
        RecyclerView list = mine.findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("已出租", text(row(list, 1), R.id.rentout_house_state));
        row(list, 0).findViewById(R.id.rentout_house_toole).performClick();
        Intent edit = single();
        assertEquals(EditCarHireActivity.class.getName(), edit.getComponent().getClassName());
        Activity page = open(edit);
        // pageCalls hands the hous_update view a CarRentalEditFun call that carries the edited car
        // as JSON. GearType and SeatNumber are numbers, and Photos is a string that holds an empty
        // JSON array.
        pageCalls(page.findViewById(R.id.hous_update), "CarRentalEditFun",
                "{\"CarRentalId\":\"401\",\"CarRentalName\":\"大众朗逸\",\"Price\":\"2800\",\"CarPlate\":\"浙A12345\","
                        + "\"GearType\":1,\"SeatNumber\":5,\"CarIntroduction\":\"车况良好\",\"Photos\":\"[]\"}");
        settle();
        StubServer.Request sent = server.last("Community/UpdateCarRental");
        assertEquals("401", sent.fields.get("CarRentalId"));
        // Price "2800" is the value from the JSON payload, so the update sends what the page
        // passed in.
        assertEquals("2800", sent.fields.get("Price"));
        assertTrue(page.isFinishing());
    }
}
