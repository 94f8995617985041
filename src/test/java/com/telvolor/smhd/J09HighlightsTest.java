/*
 * Robolectric tests for the highlight screens: the lists of my evaluations and highlights, the
 * text and video highlight details with comments and replies, posting a highlight as text or as a
 * video, and the main screen's video tab with its paging. Each test signs in as user 1001, drives
 * views through taps and comment dialogs, and checks the fields the stub server recorded for a
 * path. The static toldOf helper subscribes to a list's adapter and records insert and change
 * notices, so paging tests can check that a new page is inserted under the first one instead of
 * changing the shown rows. The video post is checked against the key the stub media store derives
 * from the file's bytes and the cover URL the app uploaded.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.ActivityOnTheDetails;
import com.telvolor.smhd.view.activity.AddJiJinActivity;
import com.telvolor.smhd.view.activity.AddJiJinVideoActivity;
import com.telvolor.smhd.view.activity.HighlightsDetailsActivity;
import com.telvolor.smhd.view.activity.MyPublishJiJinActivity;
import com.telvolor.smhd.view.activity.WenFigureActivity;
import com.telvolor.smhd.view.fragment.MyActivityEvaluateFragment;
import com.telvolor.smhd.view.fragment.MyActivityPhotomontageFragment;
import com.telvolor.smhd.view.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubqiniu.QiniuStore;

/** J09: my evaluations and highlights, comments and replies on a highlight, posting one, and the video feed. */
public class J09HighlightsTest extends ActivityJobTest {

    @Test
    public void myHighlightsOpenOneWhichTakesAComment() {
        signIn(1001);
        MyPublishJiJinActivity mine = launch(MyPublishJiJinActivity.class);
        // Both fragments use the list id order_recy, so each list is found inside its own
        // fragment's view.
        RecyclerView evaluations = fragment(mine, MyActivityEvaluateFragment.class).getView().findViewById(R.id.order_recy);
        assertEquals(2, evaluations.getAdapter().getItemCount());
        RecyclerView highlights = fragment(mine, MyActivityPhotomontageFragment.class).getView().findViewById(R.id.order_recy);
        assertEquals(2, highlights.getAdapter().getItemCount());

        // Tapping the first highlight must start WenFigureActivity, which then loads highlight 303
        // when launched with that intent.
        tap(highlights.getChildAt(0));
        Intent open = started().get(0);
        assertEquals(WenFigureActivity.class.getName(), open.getComponent().getClassName());
        WenFigureActivity detail = launch(WenFigureActivity.class, open);
        assertEquals("303", server.last("Activity/GetActivityHighlightsById").fields.get("ActivityHighlightsId"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.PingLunList)).getAdapter().getItemCount());

        click(detail, R.id.publich_pinglun);
        // Pressing 发送 on an empty box shows a toast, and settling before the null check means a
        // late comment request would still be seen.
        tapInDialog("发送");
        assertEquals("请输入你要评论的内容", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Activity/AddActivityHighlightsComment"));

        click(detail, R.id.publich_pinglun);
        // The comment box is a dialog; the latest dialog is taken so text can be typed and its
        // send view tapped directly.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.key_map_input)).setText("真好看");
        tap(box.findViewById(R.id.key_map_send));
        settle();
        Map<String, String> sent = server.last("Activity/AddActivityHighlightsComment").fields;
        assertEquals("真好看", sent.get("CommentContent"));
        assertEquals("301", sent.get("ActivityHighlightsId"));
        assertEquals("1002", sent.get("ReUserId"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoHighlightCommentOpensItsRepliesWhichTakeAReply() {
        signIn(1001);
        HighlightsDetailsActivity video = launch(HighlightsDetailsActivity.class, intent(HighlightsDetailsActivity.class).putExtra("ActivityHighlightsId", 302));
        RecyclerView comments = video.findViewById(R.id.PingLunList);
        assertEquals(2, comments.getAdapter().getItemCount());
        // The first comment holds a nested reply list, and the text of its first reply carries
        // clickable spans.
        TextView reply = ((RecyclerView) comments.getChildAt(0).findViewById(R.id.pinglun_huifulist)).getChildAt(0).findViewById(R.id.comment_back_text);
        ClickableSpan[] spans = ((Spanned) reply.getText()).getSpans(0, reply.getText().length(), ClickableSpan.class);
        // Calling the last span's onClick must start the replies screen, which then asks for
        // comment 901.
        spans[spans.length - 1].onClick(reply);
        ActivityOnTheDetails replies = launch(ActivityOnTheDetails.class, started().get(0));
        assertEquals("901", server.last("Activity/GetActivityHighlightsCommentById").fields.get("CommentId"));
        // Replies are counted as child views of huifu_List, not through an adapter.
        assertEquals(2, ((ViewGroup) replies.findViewById(R.id.huifu_List)).getChildCount());

        click(replies, R.id.Post_comment_text);
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.key_map_input)).setText("同去");
        tap(box.findViewById(R.id.key_map_send));
        settle();
        Map<String, String> sent = server.last("Activity/AddActivityCommentReply").fields;
        assertEquals("同去", sent.get("CommentContent"));
        // The reply names comment 901 as ReCommentId and user 1005 as ReUserId.
        assertEquals("901", sent.get("ReCommentId"));
        assertEquals("1005", sent.get("ReUserId"));
    }

    @Test
    public void organiserPostsAHighlightOnceItHasText() {
        signIn(1001);
        AddJiJinActivity add = launch(AddJiJinActivity.class, intent(AddJiJinActivity.class).putExtra("ActivityId", 101));
        // Saving with empty text shows a toast, and no insert request may reach the server.
        click(add, R.id.tv_preservation);
        assertEquals("发布的内容不能为空！", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Activity/InsertActivityHighlights"));

        ((EditText) add.findViewById(R.id.publish_pingjia_edtext)).setText("大家都到终点了");
        click(add, R.id.tv_preservation);
        settle();
        Map<String, String> sent = server.last("Activity/InsertActivityHighlights").fields;
        assertEquals("101", sent.get("ActivityId"));
        assertEquals("大家都到终点了", sent.get("Introduction"));
        // With no picture chosen, Photos is sent as the literal "no".
        assertEquals("no", sent.get("Photos"));
        // A successful post closes the screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void organiserPostsAHighlightVideoUnderTheKeyTheStoreGaveIt() throws Exception {
        signIn(1001);
        AddJiJinVideoActivity add = launch(AddJiJinVideoActivity.class, intent(AddJiJinVideoActivity.class).putExtra("ActivityId", 101));
        click(add, R.id.addImage);
        // The video is picked through J18CommunityForumTest's helper, which hands back the picked
        // file so its bytes can be read below.
        File video = J18CommunityForumTest.pickVideo(add);
        click(add, R.id.toole_publish);
        // The test waits for the screen to finish before reading the insert request.
        waitFor(add::isFinishing);
        Map<String, String> sent = server.last("Activity/InsertActivityHighlights").fields;
        assertEquals("101", sent.get("ActivityId"));
        // Photos must be a JSON array with one entry: VedioType 2, a PhotoUrl ending in the key
        // the stub store computes from the video's bytes, and the first cover URL uploaded through
        // Upload/UploadVideoCoverPhoto.
        assertEquals("[{\"VedioType\":2,\"PhotoUrl\":\"http://media.example/" + QiniuStore.keyOf(Files.readAllBytes(video.toPath()))
                + "\",\"VedioPic\":\"" + uploaded("Upload/UploadVideoCoverPhoto").get(0) + "\"}]", sent.get("Photos"));
    }

    @Test
    public void videoTabListsHighlightVideosAndLikesOne() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.activity_pager)).setCurrentItem(2);
        settle();
        RecyclerView videos = fragment(main, VideoFragment.class).getView().findViewById(R.id.community_recy);
        assertEquals(2, videos.getAdapter().getItemCount());
        // Liking the first video sends its highlight id, 302, with SupportState "1".
        tap(videos.getChildAt(0).findViewById(R.id.act_zan_btn));
        settle();
        Map<String, String> liked = server.last("Activity/SetActivityHighlightsGiveLike").fields;
        assertEquals("302", liked.get("ActivityHighlightsId"));
        assertEquals("1", liked.get("SupportState"));
    }

    /** What the list is told of its rows from now on, e.g. "inserted 2+2" for two rows inserted at position 2. */
    static List<String> toldOf(RecyclerView list) {
        // The list is returned at once and filled later by the observer, so callers keep it across
        // a load and read it afterwards.
        List<String> told = new ArrayList<>();
        // Only range inserts and range changes are recorded, payload changes included through the
        // default overload; onChanged, removals and moves add no entry.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }
        });
        return told;
    }

    @Test
    public void theVideoFeedsNextPageComesInAsNewRowsUnderTheFirst() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.activity_pager)).setCurrentItem(2);
        settle();
        RecyclerView videos = fragment(main, VideoFragment.class).getView().findViewById(R.id.community_recy);
        List<String> told = toldOf(videos);
        // The request count taken before the load lets waitFor notice the first request the load
        // more sends.
        int before = server.requests().size();
        ((SmartRefreshLayout) fragment(main, VideoFragment.class).getView().findViewById(R.id.activitySmart)).autoLoadMore();
        // Waiting until a new request reaches the server, then settling, lets the response reach
        // the adapter before counting.
        waitFor(() -> !pathsSince(before).isEmpty());
        settle();
        // Two first rows plus two loaded rows make 4, announced as one insertion of 2 rows at
        // position 2.
        assertEquals(4, videos.getAdapter().getItemCount());
        assertEquals(Arrays.asList("inserted 2+2"), told);
    }

    @Test
    public void aVideoRowScrolledOnFromAClubsVideoShowsItsActivityName() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.activity_pager)).setCurrentItem(2);
        settle();
        RecyclerView videos = fragment(main, VideoFragment.class).getView().findViewById(R.id.community_recy);
        // Scrolls to the end and loads the next page, twice, then scrolls to the end again.
        for (int page = 0; page <= 2; page++) {
            // Forty steps of 100 pixels, idling the main looper after each so scroll callbacks run
            // before the next step.
            for (int step = 0; step < 40; step++) {
                videos.scrollBy(0, 100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Load more runs only after passes 0 and 1, so the last pass just scrolls the newest
            // rows into view.
            if (page < 2) {
                int before = server.requests().size();
                ((SmartRefreshLayout) fragment(main, VideoFragment.class).getView().findViewById(R.id.activitySmart)).autoLoadMore();
                waitFor(() -> !pathsSince(before).isEmpty());
                settle();
            }
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row 5
        // has to be on screen after the final scroll.
        View last = videos.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("#社区书法交流会", ((TextView) last.findViewById(R.id.act_video_name)).getText().toString());
        // A row from a club's video must show both the activity name and the isSheTuan marker.
        assertEquals(View.VISIBLE, last.findViewById(R.id.act_video_name).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.isSheTuan).getVisibility());
    }

    @Test
    public void videosOfAPageThatFailedToLoadAreAskedForAgain() throws Exception {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.activity_pager)).setCurrentItem(2);
        settle();
        SmartRefreshLayout more = fragment(main, VideoFragment.class).getView().findViewById(R.id.activitySmart);
        // After a failed load more of the video feed, page "2" must be asked for again.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(more, "Activity/SelectIndexVedioList"));
    }
}
