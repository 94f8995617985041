/*
 * Covers the associations the signed-in user manages, reached from the Mine tab through
 * MyAssociationActivity and its managed list, whose first association (会长 of 书法协会) leads to a
 * management page. From there the tests open notices, the store search, the team and member
 * search, and the managed activities. They publish text, picture and video notices, and check
 * paging, retries after failed loads, and failures of the API or upload server. The helpers
 * managed(), notices(), noticeRelease() and videoRelease() build on one another, so each test
 * starts from a fresh walk down the same path. videoRelease() leaves the chosen file in picked for
 * the test that called it.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.view.activity.myassociation_my.AnnouncementOfTheManagementActivity;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.view.activity.myassociation_my.AssociationBusinessManagementActivity;
import com.telvolor.smhd.view.activity.myassociation_my.AssociationManagementTeamActivity;
import com.telvolor.smhd.view.activity.myassociation_my.AssociationBusinessManagementAddActivity;
import com.telvolor.smhd.view.activity.myassociation_my.AssociationOfManagementActivity;
import com.telvolor.smhd.view.activity.myassociation_my.MTAppointedMembersList;
import com.telvolor.smhd.view.activity.myassociation_my.ManagementTeamMemberListActivity;
import com.telvolor.smhd.view.activity.myassociation_my.MyAssociationActivity;
import com.telvolor.smhd.view.activity.myassociation_my.My_Activities;
import com.telvolor.smhd.view.activity.myassociation_my.ReleaseAssociationNoticeActivity;
import com.telvolor.smhd.view.activity.myassociation_my.ReleaseAssociationVideoActivity;
import com.telvolor.smhd.view.fragment.CommunitySearchFragment;
import com.telvolor.smhd.view.fragment.MyManagedFragment;
import com.telvolor.smhd.view.fragment.NotificationFragment;
import com.telvolor.smhd.view.fragment.ProclamationFragment;
import com.telvolor.smhd.view.fragment.TheSearchFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubqiniu.QiniuStore;

/** J14: the associations the user manages, from the Mine tab, and publishing a notice (text or video) as president. */
public class J14MyAssociationsTest extends ClubScreens {

    /** The management page of the first association the user manages, from the Mine tab. */
    private AssociationOfManagementActivity managed() {
        // Opens the user's associations from the Mine tab and switches to the managed list, which
        // needs a settle before its fragment's rows can be read.
        openFromMine(R.id.guanli_btn);
        MyAssociationActivity mine = follow(MyAssociationActivity.class);
        tap(root(mine), R.id.my_managed);
        settle();
        View managed = find(mine.getSupportFragmentManager(), MyManagedFragment.class).getView();
        // The two columns are read row by row, so 书法协会 is paired with 会长 and 摄影协会 with 秘书长.
        assertEquals(Arrays.asList("书法协会", "摄影协会"), column(managed, R.id.my_activity_recy, R.id.associationName));
        assertEquals(Arrays.asList("会长", "秘书长"), column(managed, R.id.my_activity_recy, R.id.jobName));

        // Row 0 is the association where the user is 会长, so the screens that follow act as
        // president.
        row(managed, R.id.my_activity_recy, 0).performClick();
        AssociationOfManagementActivity manage = follow(AssociationOfManagementActivity.class);
        assertEquals("书法协会", text(root(manage), R.id.associationName));
        return manage;
    }

    /** The notices of the first association the user manages, from the Mine tab. */
    private AnnouncementOfTheManagementActivity notices() {
        // managed() runs its own checks first, so every test using notices() also checks the
        // managed list.
        tap(root(managed()), R.id.announcement_Of_The_Management_Click);
        return follow(AnnouncementOfTheManagementActivity.class);
    }

    /** The store management needs a location fix: the user has allowed location, so it opens where this machine is. */
    @Test
    public void storeManagementOpensWithThisMachinesPosition() {
        tap(root(managed()), R.id.the_Store_Management_Click);
        // The stores screen starts only after a location fix arrives, so the test waits for a
        // started activity before reading its intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent stores = next(AssociationBusinessManagementActivity.class);
        // The extras must match this machine's position within 0.01 degrees; 0 is only the default
        // when an extra is missing.
        assertEquals(position()[0], stores.getDoubleExtra("Lat", 0), 0.01);
        assertEquals(position()[1], stores.getDoubleExtra("Lng", 0), 0.01);
    }

    @Test
    public void presidentPublishesANoticeOfTheManagedAssociation() {
        AnnouncementOfTheManagementActivity notices = notices();
        // The notice list request carries JobType 1 for the first association, where the user is
        // 会长.
        assertEquals("1", server.last("Society/SelectSocietyNoticeList").fields.get("JobType"));
        View list = find(notices.getSupportFragmentManager(), NotificationFragment.class).getView();
        assertEquals(Arrays.asList("会员大会通知", "春季书法展公告"), column(list, R.id.order_recy, R.id.Notrelease_title));

        tap(root(notices), R.id.release);
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // In the release popup, tv_cancel_buchong leads to the text notice screen and
        // tv_cancel_baoming, used in videoRelease(), leads to the video one.
        tap(choice.getContentView(), R.id.tv_cancel_buchong);
        ReleaseAssociationNoticeActivity release = follow(ReleaseAssociationNoticeActivity.class);
        assertEquals("发布协会通知", text(root(release), R.id.toole_titleName));

        tap(root(release), R.id.toole_publish);
        // A missing title is reported first, and nothing may be sent.
        assertEquals("请填写标题！", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Society/PublishSocietyNotice"));

        type(root(release), R.id.publish_car_edtext, "理事会议通知");
        type(root(release), R.id.publish_Content, "下周一晚七点召开理事会议。");
        afterTapGuard();
        tap(root(release), R.id.toole_publish);
        settle();
        Map<String, String> sent = server.last("Society/PublishSocietyNotice").fields;
        assertEquals("理事会议通知", sent.get("NoticeTitle"));
        assertEquals("下周一晚七点召开理事会议。", sent.get("NoticeContent"));
        assertEquals("11", sent.get("BranchSocietyId"));
        // NoticeType 1 is the value sent by both the text and the video notice screens.
        assertEquals("1", sent.get("NoticeType"));
        // A notice without pictures sends Photos as no, as forum posts do.
        assertEquals("no", sent.get("Photos"));
        assertTrue(release.isFinishing());
    }

    @Test
    public void presidentPublishesAVideoNoticeUnderTheKeyTheStoreGaveIt() throws Exception {
        ReleaseAssociationVideoActivity release = videoRelease();
        tap(root(release), R.id.toole_publish);
        waitFor(release::isFinishing);
        Map<String, String> sent = server.last("Society/PublishSocietyNotice").fields;
        assertEquals("1", sent.get("NoticeType"));
        // As with forum video posts, the URL is built from the store's key for the picked file's
        // bytes, and the cover path is the first one the upload endpoint returned.
        assertEquals("[{\"VedioType\":2,\"PhotoUrl\":\"http://media.example/" + QiniuStore.keyOf(Files.readAllBytes(picked.toPath()))
                + "\",\"VedioPic\":\"" + uploaded("Upload/UploadSocietyCirclePhoto").get(0) + "\"}]", sent.get("Photos"));
    }

    @Test
    public void noticePicturesChosenInTwoGoesAreAllPosted() throws Exception {
        ReleaseAssociationNoticeActivity release = noticeRelease();
        // The same red picture is passed on both goes, standing for the earlier choice that the
        // picker hands back again.
        LocalMedia red = J18CommunityForumTest.picture(Color.RED);
        pickPictures(release, red);
        afterTapGuard();
        // it opens with the earlier choice selected and hands back the whole selection
        pickPictures(release, red, J18CommunityForumTest.picture(Color.BLUE));
        type(root(release), R.id.publish_car_edtext, "会员大会照片");
        type(root(release), R.id.publish_Content, "会员大会的现场照片。");
        tap(root(release), R.id.toole_publish);
        waitFor(release::isFinishing);
        // Two uploads are expected, not three: the second selection replaces the first, so red is
        // not uploaded twice.
        assertUploadsPosted(2, "Upload/UploadDynamicsPhoto", "Society/PublishSocietyNotice");
    }

    @Test
    public void aNoticeTheServerNeverGetsClosesItsDialogAndSaysSo() {
        ReleaseAssociationNoticeActivity release = noticeRelease();
        type(root(release), R.id.publish_car_edtext, "理事会议通知");
        type(root(release), R.id.publish_Content, "下周一晚七点召开理事会议。");
        // With the server stopped, publishing fails at the network level, not with an error reply.
        server.stop();
        tap(root(release), R.id.toole_publish);
        waitFor(() -> "发布失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress dialog must be closed and the screen still open, so the
        // user can try again.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !release.isFinishing());
    }

    @Test
    public void aMemberSearchLoadsItsNextPageFromTheSearch() {
        tap(root(managed()), R.id.the_Management_Team_Click);
        AssociationManagementTeamActivity team = follow(AssociationManagementTeamActivity.class);
        // The second position row opens the member list for that job, whose release button leads
        // to the appointment search.
        tap(row(root(team), R.id.customPositionRecyclerView, 1), R.id.ItemClick);
        ManagementTeamMemberListActivity members = follow(ManagementTeamMemberListActivity.class);
        tap(root(members), R.id.release);
        MTAppointedMembersList appoint = follow(MTAppointedMembersList.class);
        type(root(appoint), R.id.searchContent, "张");
        tap(root(appoint), R.id.searchButton);
        settle();
        ((SmartRefreshLayout) appoint.findViewById(R.id.my_activity_smartrefreshlayoutcom)).autoLoadMore();
        settle();
        Map<String, String> sent = server.last("Society/GetMemberListByKeyword").fields;
        // After a keyword search, load-more asks for page 2 and repeats the keyword, instead of
        // paging the unfiltered member list.
        assertEquals("2", sent.get("PageNo"));
        assertEquals("张", sent.get("Keyword"));
    }

    /** The screen for publishing a text notice, from the notices of the managed association. */
    private ReleaseAssociationNoticeActivity noticeRelease() {
        tap(root(notices()), R.id.release);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_cancel_buchong);
        return follow(ReleaseAssociationNoticeActivity.class);
    }

    /** The video picked on the screen videoRelease() last opened. */
    private File picked;

    /** The screen for publishing a video notice, from the notices of the managed association, with a video picked and title and text typed. */
    private ReleaseAssociationVideoActivity videoRelease() throws Exception {
        tap(root(notices()), R.id.release);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_cancel_baoming);
        ReleaseAssociationVideoActivity release = follow(ReleaseAssociationVideoActivity.class);
        tap(root(release), R.id.addImage);
        picked = J18CommunityForumTest.pickVideo(release);
        type(root(release), R.id.publish_Title, "书法示范视频");
        type(root(release), R.id.publish_Content, "会长示范楷书起笔。");
        return release;
    }

    /** Taps the add-picture cell and answers the picker with these pictures. */
    private void pickPictures(ReleaseAssociationNoticeActivity release, LocalMedia... chosen) {
        settle();
        RecyclerView grid = release.findViewById(R.id.publish_car_rcy);
        // The add-picture cell is the last cell of the grid, so its index is the item count minus
        // one: 0 on an empty grid, 1 after one picture.
        row(root(release), R.id.publish_car_rcy, grid.getAdapter().getItemCount() - 1).findViewById(R.id.grid_image).performClick();
        // The picker is answered through the activity's result, so no picker screen is actually
        // run.
        Intent picker = shadowOf(release).getNextStartedActivityForResult().intent;
        // The result intent is built the way the picture library reads it back, from a mutable
        // list of the chosen items.
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(chosen))));
    }

    /** Loading more of a shop search, community or nationwide, adds the next page under the first. */
    @Test
    public void aShopSearchAddsItsNextPageUnderTheFirst() {
        // The store screen starts only after a location fix, as in the test above, so the same
        // wait comes first.
        tap(root(managed()), R.id.the_Store_Management_Click);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        tap(root(follow(AssociationBusinessManagementActivity.class)), R.id.toole_publish);
        AssociationBusinessManagementAddActivity add = follow(AssociationBusinessManagementAddActivity.class);
        EditText search = add.findViewById(R.id.Search_area);
        search.setText("店");
        // Triggering the search action on the field starts the search in both result tabs.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search went out as a sticky event, which the screens of later tests would get too.
        EventBus.getDefault().removeStickyEvent(SearhShopBean.class);
        settle();
        for (Class<? extends Fragment> tab : Arrays.asList(CommunitySearchFragment.class, TheSearchFragment.class)) {
            View results = find(add.getSupportFragmentManager(), tab).getView();
            // Each tab first shows a page of two shops and, after its own load-more, four, the
            // second page added under the first.
            assertEquals(2, ((RecyclerView) results.findViewById(R.id.shope_recy)).getAdapter().getItemCount());
            int before = server.requests().size();
            ((SmartRefreshLayout) results.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
            // The load-more goes out asynchronously, so the test waits until a new request has
            // been recorded before settling.
            waitFor(() -> !pathsSince(before).isEmpty());
            settle();
            assertEquals(4, ((RecyclerView) results.findViewById(R.id.shope_recy)).getAdapter().getItemCount());
        }
    }

    @Test
    public void theManagedActivitiesNextPageComesInAsNewRowsUnderTheFirst() {
        tap(root(managed()), R.id.activity_Management_Click);
        My_Activities activities = follow(My_Activities.class);
        RecyclerView list = activities.findViewById(R.id.my_activity_recy);
        // The helper loads the next page and records what the list's adapter was told about it.
        List<String> told = toldOfNextPage(list, activities.findViewById(R.id.my_activity_smartrefreshlayoutcom));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("inserted 2+2"), told);
    }

    @Test
    public void noticesLoadedPastTheFirstPageStartAgainFromItWhenTheUserComesBack() {
        tap(root(managed()), R.id.announcement_Of_The_Management_Click);
        // The controller is built from the intent the tap started, so the test can drive the
        // notices screen's lifecycle itself.
        ActivityController<AnnouncementOfTheManagementActivity> screen =
                Robolectric.buildActivity(AnnouncementOfTheManagementActivity.class, next(AnnouncementOfTheManagementActivity.class)).setup();
        settle();
        View list = find(screen.get().getSupportFragmentManager(), NotificationFragment.class).getView();
        RecyclerView notices = list.findViewById(R.id.order_recy);
        ((SmartRefreshLayout) list.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        // The load-more has brought the list to four rows, two pages of two, before the screen
        // leaves.
        waitFor(() -> notices.getAdapter().getItemCount() == 4);
        // The screen is paused, stopped and brought back as when the user returns to it.
        screen.pause().stop().restart().start().resume();
        settle();
        // Coming back reloads from the first page, so the list holds only the first two titles
        // again instead of four.
        assertEquals(Arrays.asList("会员大会通知", "春季书法展公告"), column(list, R.id.order_recy, R.id.Notrelease_title));
    }

    @Test
    public void aVideoNoticeWhoseCoverUploadFailsCanBePublishedAgain() throws Exception {
        ReleaseAssociationVideoActivity release = videoRelease();
        // the upload server is out of reach while the cover goes up
        System.setProperty("smhd.upload.url", "http://127.0.0.1:1/");
        tap(root(release), R.id.toole_publish);
        waitFor(() -> "发布失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A failed cover upload also closes the dialog and leaves the screen open.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !release.isFinishing());
        // later requests go to the API server again
        assertEquals(server.url(), Constant.getInstance().getBaseUrl());

        // The upload URL points back at the stub server, so the second tap can succeed and later
        // tests are unaffected.
        System.setProperty("smhd.upload.url", server.url());
        tap(root(release), R.id.toole_publish);
        waitFor(release::isFinishing);
        // The second publish sends a single video entry; the failed first try left nothing extra
        // in Photos.
        assertEquals(1, new JSONArray(server.last("Society/PublishSocietyNotice").fields.get("Photos")).length());
    }

    /** A load-more of the notices or the announcements that fails says so and gives its page back: the next one asks for page 2 again. */
    @Test
    public void aFailedLoadMoreOfNoticesOrAnnouncementsIsAskedAgain() throws Exception {
        AnnouncementOfTheManagementActivity notices = notices();
        for (Class<? extends Fragment> tab : Arrays.asList(NotificationFragment.class, ProclamationFragment.class)) {
            SmartRefreshLayout more = find(notices.getSupportFragmentManager(), tab).getView().findViewById(R.id.smartrefreshlayout);
            // The toast record is cleared before each tab, so the message checked below comes from
            // that tab's own failed load-more.
            ShadowToast.reset();
            // Both tabs page the same endpoint, so each must still ask again for page 2 after its
            // failure.
            assertEquals(tab.getSimpleName(), "2", pageAskedAgainAfterAFailedLoadMore(more, "Society/SelectSocietyNoticeList"));
            assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
            settle();
        }
    }
}
