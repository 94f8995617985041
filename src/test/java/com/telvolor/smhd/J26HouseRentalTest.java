/*
 * Covers house rental: the list reached from the community home, a house's detail and collecting
 * it, the publish form, the user's own houses edited through a web page, photos picked for that
 * page, and paging on both list tabs. It builds on CommunityServices, whose helpers open screens
 * from the community home, read laid-out rows, open the single started intent and type into
 * fields. Each test checks what a screen shows and what it posts to the stub server, read back
 * with server.last or sent for a path. The web-page tests drive the page from the app side:
 * pageCalls hands JSON to a page function, and the file chooser is answered through the
 * WebChromeClient.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.activity.HouseActivity;
import com.telvolor.smhd.view.activity.HousingDetailsActivity;
import com.telvolor.smhd.view.activity.HousingInformationActivity;
import com.telvolor.smhd.view.activity.PostedTheHouseActivity;
import com.telvolor.smhd.view.fragment.PostedTheHouseUpDateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** J26: houses for rent from the community home, a house's detail, publishing one, and editing one's own. */
public class J26HouseRentalTest extends CommunityServices {

    @Test
    public void listOpensTheDetailWhichCollects() throws Exception {
        Activity house = openFromCommunityHome(R.id.fangwuchuzu_btn);
        assertTrue(house instanceof HouseActivity);
        ViewPager pager = house.findViewById(R.id.house_ViewPager);
        // The list lives in the pager's first fragment, so it is read from that fragment's view
        // rather than from the activity.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list screen asks for houses with State 1 and with State 2. sent returns the values
        // sent for that field, so both must be among them.
        assertTrue(sent("Community/GetHouseList", "State").containsAll(Arrays.asList("1", "2")));
        View first = row(list, 0);
        assertEquals("阳光花园两室一厅", text(first, R.id.house_name));
        assertEquals("2800元/月", text(first, R.id.house_price));

        first.performClick();
        Intent detail = single();
        assertEquals(HousingDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = open(detail);
        assertEquals("301", server.last("Community/SelectHouseById").fields.get("HouseId"));
        // The detail shows the price with a ¥ in front, unlike the list row's 2800元/月, and its
        // configuration grid has 15 entries.
        assertEquals("¥2800元/月", text(screen, R.id.tooleromm_price));
        assertEquals(15, ((RecyclerView) screen.findViewById(R.id.recyclerview_house)).getAdapter().getItemCount());
        // Collecting posts the house and the signed-in user 1001, then shows a success toast.
        click(screen, R.id.shoucang);
        settle();
        StubServer.Request collect = server.last("Community/AddHouseCollection");
        assertEquals("301", collect.fields.get("HouseId"));
        assertEquals("1001", collect.fields.get("UserId"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishPostsTheFormAndReturnsToTheList() throws Exception {
        Activity house = openFromCommunityHome(R.id.fangwuchuzu_btn);
        click(house, R.id.carry_out);
        Intent publish = single();
        HousingInformationActivity form = (HousingInformationActivity) open(publish);
        type(form, R.id.publish_house_name, "阳光花园两室一厅");
        type(form, R.id.publish_house_price, "2800");
        type(form, R.id.publish_house_edtext, "南北通透");
        click(form, R.id.publish_house_huxing);
        // Each of the three pickers is confirmed with its preselected choice. That is why the
        // first layout, 一室零厅, is shown and RoomId, DepartmentId, RentTypeId and PaymentId are all
        // sent as "1".
        clickInPopup(R.id.true_queding);
        click(form, R.id.publish_house_zhuzufangshi);
        clickInPopup(R.id.true_queding);
        click(form, R.id.publish_house_zhifufangshi);
        clickInPopup(R.id.true_queding);
        assertEquals("一室零厅", text(form, R.id.huxing_text));
        RecyclerView configures = form.findViewById(R.id.recyaler_HousingAllocation);
        // Rows 0 and 4 of the configuration list are sent as ids "1" and "5", one more than the
        // row index.
        row(configures, 0).performClick();
        row(configures, 4).performClick();
        click(form, R.id.toole_publish);
        settle();

        StubServer.Request sent = server.last("Community/PublishRentHouse");
        assertEquals("阳光花园两室一厅", sent.fields.get("HouseName"));
        assertEquals("2800", sent.fields.get("Price"));
        assertEquals("1", sent.fields.get("RoomId"));
        assertEquals("1", sent.fields.get("DepartmentId"));
        assertEquals("1", sent.fields.get("RentTypeId"));
        assertEquals("1", sent.fields.get("PaymentId"));
        assertEquals("[\"1\",\"5\"]", sent.fields.get("Configures"));
        // With no picture picked the form sends "no" as Photos.
        assertEquals("no", sent.fields.get("Photos"));
        // The community id is the one the list passed in the publish intent; the -1 default makes
        // a missing extra fail the check.
        assertEquals(String.valueOf(publish.getIntExtra("CommunityId", -1)), sent.fields.get("CommunityId"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void publishWithoutAPriceSaysSoAndPostsNothing() throws Exception {
        signIn(1001);
        HousingInformationActivity form = launch(HousingInformationActivity.class);
        type(form, R.id.publish_house_name, "阳光花园两室一厅");
        // Publishing with a name but no price is refused with a toast, and settle() then shows no
        // request went out.
        click(form, R.id.toole_publish);
        assertEquals("请输入房屋的租金", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishRentHouse"));
    }

    @Test
    public void myHousesAreEditedThroughTheWebForm() throws Exception {
        signIn(1001);
        PostedTheHouseActivity mine = launch(PostedTheHouseActivity.class);
        RecyclerView list = mine.findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second house in the user's list is shown as taken down.
        assertEquals("已下架", text(row(list, 1), R.id.rentout_house_state));
        // The edit button inside row 0 starts the web edit screen; the row itself is not tapped.
        row(list, 0).findViewById(R.id.rentout_house_toole).performClick();
        Intent edit = single();
        assertEquals(PostedTheHouseUpDateActivity.class.getName(), edit.getComponent().getClassName());
        Activity page = open(edit);
        WebView web = page.findViewById(R.id.hous_update);
        // The edit page is loaded with house id 301 and user id 1001 as query parameters.
        assertEquals("https://www.community-app.example/AppPage/HouseRentalEdit.html?HouseId=301&UserId=1001", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        // pageCalls invokes HouseRentalEditFun with the page's form as JSON, where Photos and
        // Configures arrive as JSON strings inside it. The screen turns this into an UpdateHouse
        // request and finishes.
        pageCalls(web, "HouseRentalEditFun",
                "{\"HouseName\":\"阳光花园两室\",\"Price\":\"2600\",\"RoomId\":2,\"DepartmentId\":2,\"RentTypeId\":1,"
                        + "\"PaymentId\":2,\"HousingIntroduction\":\"近地铁\",\"Photos\":\"[]\",\"Configures\":\"[\\\"1\\\"]\"}");
        settle();
        StubServer.Request sent = server.last("Community/UpdateHouse");
        assertEquals("301", sent.fields.get("HouseId"));
        assertEquals("2600", sent.fields.get("Price"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyPhotoPickedForTheEditedHouseReachesThePage() throws Exception {
        signIn(1001);
        PostedTheHouseUpDateActivity page = launch(PostedTheHouseUpDateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostedTheHouseUpDateActivity.class).putExtra("HouseId", 301));
        WebView web = page.findViewById(R.id.hous_update);
        List<Uri[]> answers = new ArrayList<>();
        // The chooser callback adds each Uri[] answer to answers. onShowFileChooser returning true
        // means the screen takes charge of that callback and starts the picker.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<Uri> photos = new ArrayList<>();
        for (String name : new String[] {"room", "kitchen"}) {
            // Only compress paths are set, so the page receives file URIs built from them, in pick
            // order.
            File photo = File.createTempFile(name, ".jpg");
            LocalMedia media = new LocalMedia();
            media.setCompressPath(photo.getPath());
            picked.add(media);
            photos.add(Uri.fromFile(photo));
        }
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The callback is answered exactly once, with both photos in one array.
        assertEquals(1, answers.size());
        assertEquals(photos, Arrays.asList(answers.get(0)));
    }

    @Test
    public void eachTabLoadsItsNextPageUnderTheFirst() throws Exception {
        ViewPager pager = openFromCommunityHome(R.id.fangwuchuzu_btn).findViewById(R.id.house_ViewPager);
        for (int tab : new int[] {0, 1}) {
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            // The request count taken before loading more marks where this tab's new requests
            // start, and the wait ends once any request follows it.
            int before = server.requests().size();
            ((SmartRefreshLayout) page.findViewById(R.id.broadcast_smartrefreshlayout)).autoLoadMore();
            waitFor(() -> !pathsSince(before).isEmpty());
            settle();
            // The second page is asked for with PageNo 2, and its rows are added to the first
            // page's two, giving four.
            assertEquals("2", server.last("Community/GetHouseList").fields.get("PageNo"));
            assertEquals(4, ((RecyclerView) page.findViewById(R.id.broadcast_recy)).getAdapter().getItemCount());
        }
    }
}
