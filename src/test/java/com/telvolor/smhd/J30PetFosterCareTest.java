/*
 * Robolectric tests walk the pet foster care screens opened from the community home and check both
 * what each screen shows and which form fields reach the stub server. A test starts a screen
 * through inherited helpers, acts on its views, lets pending work settle, then reads the latest
 * request recorded under an API path on the shared server. Clicks that lead to another screen
 * yield an intent that the test opens itself, so each screen runs with the extras the previous one
 * put there. Photo results and web page handler calls are delivered by the test as well.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.activity.MyPetCareActivity;
import com.telvolor.smhd.view.activity.MyPetCareUpDateActivity;
import com.telvolor.smhd.view.activity.PetDetailsActivity;
import com.telvolor.smhd.view.activity.PetFosterCareActivity;
import com.telvolor.smhd.view.activity.PetFosterCarePublishActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** J30: pet foster care here and nearby, a listing's detail, publishing one with a photo, and editing one's own. */
public class J30PetFosterCareTest extends CommunityServices {

    @Test
    public void listsOpenTheDetailWhichCollects() throws Exception {
        // The pet screen keeps one fragment per tab in a ViewPager; tabs 0 and 1 each load their
        // own list, which the State values checked below tell apart.
        Activity pets = openFromCommunityHome(R.id.chongwujiyang_btn);
        ViewPager pager = pets.findViewById(R.id.house_ViewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        RecyclerView list = pages.getItem(0).getView().findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) pages.getItem(1).getView().findViewById(R.id.broadcast_recy)).getAdapter().getItemCount());
        // The State values sent to the list path must include both 1 and 2, one per tab;
        // containsAll ignores their order and any extra values.
        assertTrue(sent("Community/GetPetFosterList", "State").containsAll(Arrays.asList("1", "2")));
        View first = row(list, 0);
        assertEquals("80元/天", text(first, R.id.house_price));
        // The row click yields the detail intent, which the test then opens so the detail screen
        // gets the listing the row carried.
        first.performClick();
        Intent detail = single();
        assertEquals(PetDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = open(detail);
        assertEquals("金毛寄养 有院子", text(screen, R.id.house_title));
        // Settling comes before the request is read; the PetFosterId sent must be 901, the listing
        // opened from row 0.
        click(screen, R.id.shoucang);
        settle();
        assertEquals("901", server.last("Community/AddPetFosterCollection").fields.get("PetFosterId"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishUploadsThePhotoThenPostsTheForm() throws Exception {
        Activity pets = openFromCommunityHome(R.id.chongwujiyang_btn);
        click(pets, R.id.carry_out);
        Intent publish = single();
        PetFosterCarePublishActivity form = (PetFosterCarePublishActivity) open(publish);
        // Clicking the first cell of the still empty photo grid must start the picture picker, and
        // that picker intent is reused to return the result.
        row((RecyclerView) form.findViewById(R.id.publish_house_rcy), 0).findViewById(R.id.grid_image).performClick();
        Intent picker = single();
        // A real 40 by 30 JPEG is written to a temp file so the upload has bytes to send; the path
        // and the compressed path both point at it, so either one gives the same file.
        File photo = File.createTempFile("pet", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // Robolectric does not pass results between activities, so the picker's reply is built
        // with PictureSelector.putIntentResult and delivered to the form under the picker's own
        // intent with RESULT_OK.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        type(form, R.id.publish_house_name, "金毛寄养");
        type(form, R.id.publish_house_price, "80");
        type(form, R.id.publish_house_edtext, "有院子");
        click(form, R.id.toole_publish);
        // The test waits until the publish request has been recorded, then settles so the form can
        // react to the reply before the checks.
        waitFor(() -> server.last("Community/PublishPetFoster") != null);
        settle();

        // The upload must carry a non-empty File field, and Photos must be a one-element JSON
        // array holding the first value recorded for that upload path.
        assertTrue(server.last("Upload/UploadPetFosterPhoto").fields.get("File").length() > 0);
        StubServer.Request sent = server.last("Community/PublishPetFoster");
        assertEquals("金毛寄养", sent.fields.get("PetFosterTitle"));
        assertEquals("80", sent.fields.get("Price"));
        assertEquals("[\"" + uploaded("Upload/UploadPetFosterPhoto").get(0) + "\"]", sent.fields.get("Photos"));
        // The CommunityId posted must be the one the list screen put into the publish intent; -1
        // would show up only if that extra were missing.
        assertEquals(String.valueOf(publish.getIntExtra("CommunityId", -1)), sent.fields.get("CommunityId"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void publishWithoutATitleSaysSoAndPostsNothing() throws Exception {
        // The form is launched directly, not from the list, and only the introduction is filled,
        // so the title stays empty.
        signIn(1001);
        PetFosterCarePublishActivity form = launch(PetFosterCarePublishActivity.class);
        type(form, R.id.publish_house_edtext, "有院子");
        click(form, R.id.toole_publish);
        // The toast is read right after the click; settling afterwards gives any request that
        // might still go out time to be recorded, so the null check means something.
        assertEquals("请输入宠物寄养名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishPetFoster"));
    }

    @Test
    public void myListingsAreEditedThroughTheWebForm() throws Exception {
        signIn(1001);
        MyPetCareActivity mine = launch(MyPetCareActivity.class);
        RecyclerView list = mine.findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.pet_toole_update).performClick();
        Intent edit = single();
        assertEquals(MyPetCareUpDateActivity.class.getName(), edit.getComponent().getClassName());
        Activity page = open(edit);
        // pageCalls runs the named bridge handler on the hous_update web view with this JSON, the
        // way the page would; the price changes from 80 to 90 and Photos is an empty JSON array.
        pageCalls(page.findViewById(R.id.hous_update), "PetCosterCareEditFun",
                "{\"PetFosterId\":901,\"PetFosterTitle\":\"金毛寄养\",\"Price\":\"90\",\"PFIntroduction\":\"有院子\",\"Photos\":\"[]\"}");
        settle();
        StubServer.Request sent = server.last("Community/UpdatePetFosterInfo");
        assertEquals("901", sent.fields.get("PetFosterId"));
        assertEquals("90", sent.fields.get("Price"));
        // An empty Photos array reaches the server as the string no, not as [].
        assertEquals("no", sent.fields.get("Photos"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgain() throws Exception {
        ViewPager pager = openFromCommunityHome(R.id.chongwujiyang_btn).findViewById(R.id.house_ViewPager);
        SmartRefreshLayout more = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.broadcast_smartrefreshlayout);
        // The helper makes a load-more fail and returns the page asked for next on that path; 2
        // means the failed second page is requested again instead of moving on to page 3.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(more, "Community/GetPetFosterList"));
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    /** A second pet screen, opened for another community, leaves the first one's list on its own community. */
    @Test
    public void eachPetScreenKeepsItsOwnCommunity() {
        // Screens for communities 5 and 7 are launched in that order, so the later launch is the
        // one that could leak into the first screen's list.
        signIn(1001);
        PetFosterCareActivity first = launch(PetFosterCareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PetFosterCareActivity.class).putExtra("CommunityId", 5));
        launch(PetFosterCareActivity.class, new Intent(RuntimeEnvironment.getApplication(), PetFosterCareActivity.class).putExtra("CommunityId", 7));
        ViewPager pager = first.findViewById(R.id.house_ViewPager);
        // Counting the requests first lets the wait below stop on the first request after both
        // screens have loaded, not on their start-up requests.
        int before = server.requests().size();
        ((SmartRefreshLayout) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.broadcast_smartrefreshlayout)).autoRefresh();
        waitFor(() -> !pathsSince(before).isEmpty());
        // The list request from refreshing the first screen must carry 5, not 7.
        assertEquals("5", server.last("Community/GetPetFosterList").fields.get("CommunityId"));
    }
}
