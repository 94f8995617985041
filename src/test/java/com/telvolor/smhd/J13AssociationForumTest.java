/*
 * Drives the association forum of society 11 as the stub server serves it: its three tabs, a
 * post's detail with comments and replies, the comment dialog, and publishing a text or video
 * post. Several tests launch forum screens directly with a SocietyId extra and check that each
 * screen keeps to its own society, even when another forum opens over it or has been destroyed.
 * Failed and paged loads are checked through the shared helpers, which report what the list
 * adapter was told and which page a retried load-more asks for.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.activity.ActivityBBSList;
import com.telvolor.smhd.view.activity.AddSocietyVideoActivity;
import com.telvolor.smhd.view.activity.AssociationBBSDetailsActivity;
import com.telvolor.smhd.view.activity.AssociationOnTheDetaliActivity;
import com.telvolor.smhd.view.activity.PubLishCirccleItem;
import com.telvolor.smhd.view.fragment.AssociationFragment;
import com.telvolor.smhd.view.fragment.JingHuaFragment;
import com.telvolor.smhd.view.fragment.TuiJianFragment;
import com.telvolor.smhd.view.fragment.ZuiXinFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubqiniu.QiniuStore;
import stubserver.StubServer;

/** J13: the association forum's three tabs, a post with its comments, commenting and publishing a post (text or video). */
public class J13AssociationForumTest extends ClubScreens {

    /**
     * Reaches the forum through the association page's forum button, so the screen gets the
     * society of that page (11 in these tests).
     */
    private ActivityBBSList openForum() {
        View page = activitiesPage(1, AssociationFragment.class).getView();
        tap(page, R.id.xiehui_LunTanBtn);
        return follow(ActivityBBSList.class);
    }

    @Test
    public void forumTabsListThePostsAndAPostTakesComments() {
        ActivityBBSList forum = openForum();
        List<String> posts = Arrays.asList("今天的活动很精彩，欢迎大家参加。", "周末一起去公园练习吧。");
        List<Class<? extends Fragment>> tabs = Arrays.asList(TuiJianFragment.class, JingHuaFragment.class, ZuiXinFragment.class);
        ViewPager pager = forum.findViewById(R.id.my_activity_vp);
        // Each tab is selected in turn and settled before it is read, because the pager creates a
        // tab's fragment and its list only once the tab becomes current.
        for (int tab = 0; tab < tabs.size(); tab++) {
            pager.setCurrentItem(tab);
            settle();
            View page = find(forum.getSupportFragmentManager(), tabs.get(tab)).getView();
            // All three tabs expect the same two posts, so the check is that each tab fills its
            // own list, not that the tabs differ.
            assertEquals(posts, column(page, R.id.community_recy, R.id.user_content));
        }
        // Only the last list request is checked, and it still carries society 11 after all three
        // tabs have loaded.
        assertEquals("11", server.last("Society/GetSocietyCircleList").fields.get("SocietyId"));

        // Opens the first post of the latest tab, whose id goes out as ForumsId in the detail
        // request.
        row(find(forum.getSupportFragmentManager(), ZuiXinFragment.class).getView(), R.id.community_recy, 0).performClick();
        AssociationBBSDetailsActivity post = follow(AssociationBBSDetailsActivity.class);
        assertEquals("11", server.last("Society/GeSocietyCircleById").fields.get("ForumsId"));
        assertEquals("今天的活动很精彩，欢迎大家参加。", text(root(post), R.id.user_content));
        assertEquals(Arrays.asList("写得真好！", "下次活动我也参加。"), column(root(post), R.id.PingLunList, R.id.pinglun_content));

        tap(root(post), R.id.Post_comment_text);
        settle();
        Dialog input = ShadowDialog.getLatestDialog();
        // Sending with an empty input must only raise a toast; the text is typed afterwards into
        // the same dialog.
        input.findViewById(R.id.key_map_send).performClick();
        assertEquals("请输入你要评论的内容", ShadowToast.getTextOfLatestToast());
        type(input.getWindow().getDecorView(), R.id.key_map_input, "我也想参加");
        input.findViewById(R.id.key_map_send).performClick();
        settle();
        assertEquals("我也想参加", server.last("Society/AddSocietyCircleComment").fields.get("CommentContent"));
        // A top-level comment is addressed to user 1001, the author of the post in the stub data.
        assertEquals("1001", server.last("Society/AddSocietyCircleComment").fields.get("ReUserId"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLatestTabsNextPageComesInUnderTheFirst() {
        ActivityBBSList forum = openForum();
        ((ViewPager) forum.findViewById(R.id.my_activity_vp)).setCurrentItem(2);
        settle();
        View page = find(forum.getSupportFragmentManager(), ZuiXinFragment.class).getView();
        // The helper loads the next page and records the change notices the list's adapter
        // received; a single insertion notice means the first rows were not reloaded.
        List<String> told = toldOfNextPage(page.findViewById(R.id.community_recy), page.findViewById(R.id.community_smartrefreshlayout));
        assertEquals(Arrays.asList("inserted 2+2"), told);
        // Both pages hold the same two posts, so the list doubles from two rows to four in order.
        assertEquals(Arrays.asList("今天的活动很精彩，欢迎大家参加。", "周末一起去公园练习吧。", "今天的活动很精彩，欢迎大家参加。", "周末一起去公园练习吧。"),
                column(page, R.id.community_recy, R.id.user_content));
    }

    @Test
    public void aReplyFromAllRepliesGoesToTheCommenter() {
        ActivityBBSList forum = openForum();
        row(find(forum.getSupportFragmentManager(), TuiJianFragment.class).getView(), R.id.community_recy, 0).performClick();
        AssociationBBSDetailsActivity post = follow(AssociationBBSDetailsActivity.class);
        // The second comment's all-replies button opens the reply thread of that comment rather
        // than of the post.
        tap(row(root(post), R.id.PingLunList, 1), R.id.pinglun_huifulistall_btn);
        AssociationOnTheDetaliActivity thread = follow(AssociationOnTheDetaliActivity.class);
        tap(root(thread), R.id.Post_comment_text);
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.getWindow().getDecorView(), R.id.key_map_input, "算我一个");
        input.findViewById(R.id.key_map_send).performClick();
        settle();
        // The reply goes to 1002, the second comment's author, not to 1001, the post author the
        // top-level comment above went to.
        assertEquals("1002", server.last("Society/AddSocietyCircleCommentReply").fields.get("ReUserId"));
    }

    /** A page of a comment's replies that fails to load is asked for again by the next load-more. */
    @Test
    public void aRepliesPageThatFailsToLoadIsAskedForAgain() throws Exception {
        ActivityBBSList forum = openForum();
        row(find(forum.getSupportFragmentManager(), TuiJianFragment.class).getView(), R.id.community_recy, 0).performClick();
        AssociationBBSDetailsActivity post = follow(AssociationBBSDetailsActivity.class);
        tap(row(root(post), R.id.PingLunList, 1), R.id.pinglun_huifulistall_btn);
        AssociationOnTheDetaliActivity thread = follow(AssociationOnTheDetaliActivity.class);
        // After the failed load-more, the next one must ask again for page 2, the page that
        // failed, not for page 3.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(thread.findViewById(R.id.smartrefreshlayout), "Society/GetSocietyCircleCommentReplyList"));
    }

    @Test
    public void publishingATextPostNeedsItsText() {
        ActivityBBSList forum = openForum();
        tap(root(forum), R.id.toole_publish);
        // The publish button shows a popup that chooses the kind of post; xiangji leads to the
        // text and picture screen.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(choice.getContentView(), R.id.xiangji);
        PubLishCirccleItem publish = follow(PubLishCirccleItem.class);

        tap(root(publish), R.id.toole_publish);
        assertEquals("请输入发布圈子内容", ShadowToast.getTextOfLatestToast());
        settle();
        // With no text, the toast appears and no publish request may reach the server.
        assertNull(server.last("Society/PublishSocietyCircle"));

        type(root(publish), R.id.publish_car_edtext, "周日上午练字，欢迎参加");
        afterTapGuard();
        tap(root(publish), R.id.toole_publish);
        settle();
        assertEquals("周日上午练字，欢迎参加", server.last("Society/PublishSocietyCircle").fields.get("Content"));
        // A post with no pictures sends Photos as no, not an empty list.
        assertEquals("no", server.last("Society/PublishSocietyCircle").fields.get("Photos"));
        assertEquals("11", server.last("Society/PublishSocietyCircle").fields.get("SocietyId"));
        assertTrue(publish.isFinishing());
    }

    @Test
    public void aVideoPostCarriesTheKeyTheStoreGaveTheVideo() throws Exception {
        ActivityBBSList forum = openForum();
        tap(root(forum), R.id.toole_publish);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.shipin);
        AddSocietyVideoActivity publish = follow(AddSocietyVideoActivity.class);
        tap(root(publish), R.id.addImage);
        // The helper picks a video on this screen; its file is kept so the expected store key can
        // be worked out from the same bytes.
        File video = J18CommunityForumTest.pickVideo(publish);
        type(root(publish), R.id.publish_car_edtext, "练字视频");
        tap(root(publish), R.id.toole_publish);
        // The upload and publish run asynchronously, so the test waits until the screen finishes
        // instead of settling once.
        waitFor(publish::isFinishing);
        Map<String, String> sent = server.last("Society/PublishSocietyCircle").fields;
        assertEquals("练字视频", sent.get("Content"));
        // Photos is a one-element JSON array: the video's URL is built from the key the store
        // derives from the file's bytes, and VedioPic is the first path the upload endpoint
        // returned for the cover.
        assertEquals("[{\"VedioType\":2,\"PhotoUrl\":\"http://media.example/" + QiniuStore.keyOf(Files.readAllBytes(video.toPath()))
                + "\",\"VedioPic\":\"" + uploaded("Upload/UploadSocietyCirclePhoto").get(0) + "\"}]", sent.get("Photos"));
    }

    @Test
    public void aForumKeepsItsSocietyWhenAnotherSocietysForumOpensOverIt() {
        signIn(1001);
        // Signs in and starts the forum directly with society 11 in the intent, without the
        // association page.
        ActivityBBSList forum = launch(ActivityBBSList.class, new Intent(RuntimeEnvironment.getApplication(), ActivityBBSList.class).putExtra("SocietyId", 11));
        // A second forum for society 12 opens on top; the first one's tabs must not pick up its
        // id.
        launch(ActivityBBSList.class, new Intent(RuntimeEnvironment.getApplication(), ActivityBBSList.class).putExtra("SocietyId", 12));
        for (Class<? extends Fragment> tab : Arrays.asList(TuiJianFragment.class, JingHuaFragment.class, ZuiXinFragment.class)) {
            ((SmartRefreshLayout) find(forum.getSupportFragmentManager(), tab).getView().findViewById(R.id.community_smartrefreshlayout)).autoRefresh();
            settle();
            assertEquals(tab.getSimpleName(), "11", server.last("Society/GetSocietyCircleList").fields.get("SocietyId"));
        }
    }

    @Test
    public void aClosedForumAsksForNoPostsWhenAnotherForumTurnsItsTabs() {
        signIn(1001);
        // A forum for society 12 is started and fully destroyed first, so any of its listeners
        // still registered would send requests with 12.
        Robolectric.buildActivity(ActivityBBSList.class, new Intent(RuntimeEnvironment.getApplication(), ActivityBBSList.class)
                .putExtra("SocietyId", 12)).setup().pause().stop().destroy();
        ViewPager pager = launch(ActivityBBSList.class, new Intent(RuntimeEnvironment.getApplication(), ActivityBBSList.class)
                .putExtra("SocietyId", 11)).findViewById(R.id.my_activity_vp);
        // Only requests made after this point are checked, so the earlier loads do not count.
        int before = server.requests().size();
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        settle();
        for (StubServer.Request request : server.requests().subList(before, server.requests().size())) {
            // Requests without a SocietyId pass through the default of 11, so only requests that
            // name a different society fail.
            assertEquals(request.toString(), "11", request.fields.getOrDefault("SocietyId", "11"));
        }
    }

    @Test
    public void leavingTheForumBeforeItsListComesToRestDoesNotCrashIt() {
        signIn(1001);
        // The controller is kept so the test can drive the forum through pause, stop and destroy
        // itself.
        ActivityController<ActivityBBSList> forum = Robolectric.buildActivity(ActivityBBSList.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityBBSList.class).putExtra("SocietyId", 11)).setup();
        settle();
        // the user swipes each tab's list up and goes back before the lists come to rest
        for (Class<? extends Fragment> tab : Arrays.asList(TuiJianFragment.class, JingHuaFragment.class, ZuiXinFragment.class)) {
            View list = find(forum.get().getSupportFragmentManager(), tab).getView().findViewById(R.id.myScrollView);
            long down = SystemClock.uptimeMillis();
            // Down at y 600, moving to y 200 within 50 ms and up at 100 ms is a fast upward swipe,
            // which leaves the list still scrolling when the screen is destroyed.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 600, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        }
        forum.pause().stop().destroy();
        // Running the main looper for another 100 ms lets the scrolling callbacks fire after
        // destroy; the test passes if none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A load-more of a forum tab that fails gives its page back: the next one asks for page 2 again. */
    @Test
    public void aFailedLoadMoreOfAForumTabIsAskedAgain() throws Exception {
        signIn(1001);
        ActivityBBSList forum = launch(ActivityBBSList.class, new Intent(RuntimeEnvironment.getApplication(), ActivityBBSList.class).putExtra("SocietyId", 11));
        for (Class<? extends Fragment> tab : Arrays.asList(TuiJianFragment.class, JingHuaFragment.class, ZuiXinFragment.class)) {
            SmartRefreshLayout more = find(forum.getSupportFragmentManager(), tab).getView().findViewById(R.id.community_smartrefreshlayout);
            // Each tab is checked on its own, with a settle before the next, so one tab's retried
            // request is not mistaken for another's.
            assertEquals(tab.getSimpleName(), "2", pageAskedAgainAfterAFailedLoadMore(more, "Society/GetSocietyCircleList"));
            settle();
        }
    }
}
