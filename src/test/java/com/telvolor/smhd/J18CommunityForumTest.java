/*
 * Drives the community forum screens against the stub server: the forum list opened from the
 * community tab, a post's detail and its comment box, a comment's replies with paging and a reply,
 * and publishing text, picture and video posts. Most tests begin with forum(), which opens the
 * forum from the community tab for community 21. Each test then walks from screen to screen by
 * reading the intent a tap started and launching that screen with it. Requests the screens send
 * are read back from the server by path and checked field by field. Pickers a screen starts are
 * answered through Robolectric's activity shadows.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J17CommunityHomeTest.communityTab;
import static com.telvolor.smhd.J17CommunityHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.BBSDetailsActivity;
import com.telvolor.smhd.view.activity.CommentOnTheDetailsActivity;
import com.telvolor.smhd.view.activity.CommunityBBSActivity;
import com.telvolor.smhd.view.activity.CommunityBBSPublishActivity;
import com.telvolor.smhd.view.activity.ReleaseVideosActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubqiniu.QiniuStore;
import stubserver.StubServer;

/** J18: the community forum lists posts; a post's detail shows its comments and takes a new one; a text post and a video post are published. */
public class J18CommunityForumTest extends JobTest {

    /**
     * Answers the video picker that the screen just started with a small file whose cover frame
     * can be read; returns the file.
     */
    static File pickVideo(Activity screen) throws Exception {
        // The file sits in the app's cache directory under a fixed name, so each call overwrites
        // the previous pick with new bytes.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        // The bytes name the screen's class, so a video picked on one screen differs in content
        // from one picked on another.
        Files.write(video.toPath(), ("clip for " + screen.getClass().getSimpleName()).getBytes(StandardCharsets.UTF_8));
        // the app takes its cover with getFrameAtTime(), which Robolectric answers from the frame at 1
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        LocalMedia media = new LocalMedia();
        media.setRealPath(video.getPath());
        // The picker must be the first intent in the started list, so the caller taps the screen's
        // add button right before this call. The result holds the single picked item in
        // PictureSelector's own intent format, which the screen reads back.
        shadowOf(screen).receiveResult(started().get(0), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return video;
    }

    private CommunityBBSActivity forum() {
        View home = communityTab(this);
        // Its result is discarded; the call comes before the tap so that the list read afterwards
        // begins with the intent this tap started.
        started();
        tap(home, R.id.community_xiaoquluntan_btn);
        Intent intent = started().get(0);
        // The forum is opened for community 21; the publish tests below expect that same id in the
        // CommunityId field they send.
        assertEquals(21, intent.getIntExtra("CommunityId", 0));
        return launch(CommunityBBSActivity.class, intent);
    }

    @Test
    public void forumListsPostsAndADetailTakesAComment() {
        CommunityBBSActivity forum = forum();
        RecyclerView list = forum.findViewById(R.id.community_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        // RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt(0) would return null; the 2560-pixel height leaves room for all the served
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        // Tapping the first row starts that post's detail; 701 is the post's id and comes back as
        // DynamicsId in the comment request.
        list.getChildAt(0).performClick();
        Intent intent = started().get(0);
        assertEquals(701, intent.getIntExtra("DynamicId", 0));

        BBSDetailsActivity detail = launch(BBSDetailsActivity.class, intent);
        assertEquals("楼下的月季开花了，大家来看看", ((TextView) detail.findViewById(R.id.user_content)).getText().toString());
        assertEquals("评论2", ((TextView) detail.findViewById(R.id.pinglunNumBer)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.PingLunList)).getAdapter().getItemCount());

        // The comment field opens the comment box as a dialog, which is then found as the latest
        // dialog shown.
        click(detail, R.id.Post_comment_text);
        Dialog box = ShadowDialog.getLatestDialog();
        // Sending while the box is still empty must only raise a toast.
        box.findViewById(R.id.key_map_send).performClick();
        assertEquals("请输入你要评论的内容", ShadowToast.getTextOfLatestToast());
        // Settling before the check lets any request the tap might have queued finish, so a null
        // here means none was sent rather than none yet.
        settle();
        assertNull(server.last("Community/AddDynamicsCommentSe"));

        ((EditText) box.findViewById(R.id.key_map_input)).setText("在3号楼下");
        box.findViewById(R.id.key_map_send).performClick();
        // The send goes through the stub server, so the test waits for the success toast before
        // reading the request back.
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Request sent = server.last("Community/AddDynamicsCommentSe");
        assertEquals("在3号楼下", sent.fields.get("CommentContent"));
        assertEquals("701", sent.fields.get("DynamicsId"));
        assertEquals("1002", sent.fields.get("ReUserId"));
        assertEquals("1001", sent.fields.get("UserId"));
    }

    @Test
    public void theForumsNextPageComesInAsNewRowsUnderTheFirst() {
        CommunityBBSActivity forum = forum();
        RecyclerView list = forum.findViewById(R.id.community_recy);
        // The expected outcome is exactly one notice, an insertion after the first page's two
        // rows, which means the new rows are added below the first page and nothing else in the
        // list is reported as changed.
        List<String> told = toldOfNextPage(list, forum.findViewById(R.id.community_smartrefreshlayout));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("inserted 2+2"), told);
    }

    /** Opens the first post of the forum and taps its first comment's replies: the intent that screen was started with. */
    private Intent repliesOfTheFirstComment() {
        CommunityBBSActivity forum = forum();
        RecyclerView list = forum.findViewById(R.id.community_recy);
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        list.getChildAt(0).performClick();
        BBSDetailsActivity detail = launch(BBSDetailsActivity.class, started().get(0));
        RecyclerView comments = detail.findViewById(R.id.PingLunList);
        // The comment list, like the forum list, must be laid out before its first row exists as a
        // child to tap.
        comments.measure(0, 0);
        comments.layout(0, 0, 720, 2560);
        // The first comment's replies button starts the replies screen; the class check rules out
        // the tap having started some other screen.
        comments.getChildAt(0).findViewById(R.id.pinglun_huifulistall_btn).performClick();
        Intent intent = started().get(0);
        assertEquals(CommentOnTheDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A comment's replies load their next page, and a reply row of that page is answered. */
    @Test
    public void aCommentsRepliesLoadTheNextPageAndItsRowsTakeAReply() {
        CommentOnTheDetailsActivity replies = launch(CommentOnTheDetailsActivity.class, repliesOfTheFirstComment());
        LinearLayout rows = replies.findViewById(R.id.huifu_List);
        // The first page holds two reply rows; autoLoadMore then drives the load-more path the way
        // a user's pull would.
        assertEquals(2, rows.getChildCount());
        ((SmartRefreshLayout) replies.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        // The wait ends once the second page's two rows are appended, and the request that fetched
        // them must have asked for page 2.
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("2", server.last("Community/GetCommentReplyList").fields.get("PageNo"));

        // Index 3 is the last row, one from the second page; tapping it opens a popup whose
        // Remove_sth item brings up the reply box.
        rows.getChildAt(3).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Remove_sth).performClick();
        // Settling lets the box open before it is read as the latest dialog.
        settle();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.key_map_input)).setText("几点去？");
        box.findViewById(R.id.key_map_send).performClick();
        settle();
        StubServer.Request sent = server.last("Community/AddDynamicCommentReply");
        assertEquals("几点去？", sent.fields.get("CommentContent"));
        // 7014 is the id of the tapped second-page row, so the reply goes to that row, and
        // ReUserId carries that row's user.
        assertEquals("7014", sent.fields.get("ReplyId"));
        assertEquals("1003", sent.fields.get("ReUserId"));
        // After the reply the list reloads from page 1, which brings it back down to the first
        // page's two rows.
        assertEquals("1", server.last("Community/GetCommentReplyList").fields.get("PageNo"));
        assertEquals(2, rows.getChildCount());
    }

    /** A page of a comment's replies that fails to load is asked for again by the next load-more. */
    @Test
    public void aRepliesPageThatFailsToLoadIsAskedForAgain() throws Exception {
        CommentOnTheDetailsActivity replies = launch(CommentOnTheDetailsActivity.class, repliesOfTheFirstComment());
        // The helper makes a load-more fail and then triggers another one; the page asked for
        // again must still be page 2.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(replies.findViewById(R.id.smartrefreshlayout), "Community/GetCommentReplyList"));
    }

    /**
     * The replies screen turned while its reply box is open comes back without that box, and a
     * box opened again on the turned screen sends the reply.
     */
    @Test
    public void aRepliesScreenTurnedWithItsReplyBoxOpenStillSendsAReply() {
        // The screen is built through a controller rather than launch() so that the same screen
        // can be recreated, as on a rotation.
        ActivityController<CommentOnTheDetailsActivity> screen =
                Robolectric.buildActivity(CommentOnTheDetailsActivity.class, repliesOfTheFirstComment()).setup();
        settle();
        click(screen.get(), R.id.Post_comment_text);
        settle();
        // The reply box is open when the screen is recreated; the box, looked up under the
        // fragment tag "tag", must not come back on the new screen.
        screen.recreate();
        settle();
        // The controller now holds the new screen instance, so views must be read from it and not
        // from the one created first.
        CommentOnTheDetailsActivity replies = screen.get();
        assertNull(replies.getSupportFragmentManager().findFragmentByTag("tag"));

        // A box opened afresh on the recreated screen must still send its reply to the server.
        click(replies, R.id.Post_comment_text);
        settle();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.key_map_input)).setText("我也去");
        box.findViewById(R.id.key_map_send).performClick();
        settle();
        assertEquals("我也去", server.last("Community/AddDynamicCommentReply").fields.get("CommentContent"));
    }

    @Test
    public void aTextPostIsPublishedAndTheForumReloads() {
        CommunityBBSActivity forum = forum();
        // The forum's publish button opens a popup; its xiangji item starts the post form.
        click(forum, R.id.toole_publish);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.xiangji).performClick();
        Intent intent = started().get(0);
        // The first form instance keeps its text empty to check the empty-content toast; a second
        // instance launched from the same intent then makes the real post, so nothing left in the
        // first can affect it.
        CommunityBBSPublishActivity empty = launch(CommunityBBSPublishActivity.class, intent);
        click(empty, R.id.toole_publish);
        assertEquals("请输入动态详情", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishDynamics"));

        CommunityBBSPublishActivity publish = launch(CommunityBBSPublishActivity.class, intent);
        ((EditText) publish.findViewById(R.id.publish_car_edtext)).setText("谁家的猫走丢了？");
        click(publish, R.id.toole_publish);
        waitFor(publish::isFinishing);
        StubServer.Request sent = server.last("Community/PublishDynamics");
        assertEquals("谁家的猫走丢了？", sent.fields.get("DynamicsContent"));
        assertEquals("21", sent.fields.get("CommunityId"));
        // With no pictures chosen, Photos is sent as the literal "no".
        assertEquals("no", sent.fields.get("Photos"));
        // The finished form returns result code 1000 to the screen that started it.
        assertEquals(1000, shadowOf(publish).getResultCode());
    }

    @Test
    public void aPostTheServerNeverGetsClosesItsDialogAndSaysSo() {
        CommunityBBSActivity forum = forum();
        click(forum, R.id.toole_publish);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.xiangji).performClick();
        CommunityBBSPublishActivity publish = launch(CommunityBBSPublishActivity.class, started().get(0));
        ((EditText) publish.findViewById(R.id.publish_car_edtext)).setText("谁家的猫走丢了？");
        // Stopping the server makes the publish request fail; the progress dialog must then close,
        // the failure toast must show, and the form must stay open for another try.
        server.stop();
        click(publish, R.id.toole_publish);
        waitFor(() -> "发布失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !publish.isFinishing());
    }

    @Test
    public void picturesChosenInTwoGoesAreAllPosted() throws Exception {
        CommunityBBSActivity forum = forum();
        click(forum, R.id.toole_publish);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.xiangji).performClick();
        CommunityBBSPublishActivity publish = launch(CommunityBBSPublishActivity.class, started().get(0));
        LocalMedia red = picture(Color.RED);
        pickPictures(publish, red);
        // the picker ignores an opening within 800 ms of the last one; a user takes longer
        Thread.sleep(1000);
        // it opens with the earlier choice selected and hands back the whole selection
        pickPictures(publish, red, picture(Color.BLUE));
        ((EditText) publish.findViewById(R.id.publish_car_edtext)).setText("楼下的两棵树");
        click(publish, R.id.toole_publish);
        waitFor(publish::isFinishing);
        // Two uploads are expected, not three, so the red picture that was chosen in both goes is
        // posted only once.
        assertUploadsPosted(2, "Upload/UploadDynamicsPhoto", "Community/PublishDynamics");
    }

    /**
     * Writes a small JPEG filled with one colour to a new temporary file and returns a picker item
     * for it; pictures of different colours have different bytes.
     */
    static LocalMedia picture(int colour) throws Exception {
        File photo = File.createTempFile("forum", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        // Path and compress path both point at the same file, so the picture is found whichever of
        // the two the screen reads.
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        return media;
    }

    /** Taps the add-picture cell and answers the picker with these pictures. */
    private void pickPictures(CommunityBBSPublishActivity publish, LocalMedia... chosen) {
        // Settling first lets the grid bind its cells, because findViewHolderForAdapterPosition
        // returns null for a cell that has not been laid out.
        settle();
        RecyclerView grid = publish.findViewById(R.id.publish_car_rcy);
        // The add-picture cell is the grid's last item, placed after any pictures already chosen.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.grid_image).performClick();
        // The picker is taken from the shadow's queue of intents started for a result, and the
        // answer is returned against that same intent.
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(chosen))));
    }

    @Test
    public void aVideoPostCarriesTheKeyTheStoreGaveTheVideo() throws Exception {
        View home = communityTab(this);
        started();
        tap(home, R.id.FaBu_btn);
        // The video post starts from the community tab's publish button: the luntan_btn item of
        // one popup opens a second popup, and getLatestPopupWindow then returns that second one,
        // whose shipin item starts the video form.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.luntan_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shipin).performClick();
        ReleaseVideosActivity publish = launch(ReleaseVideosActivity.class, started().get(0));
        // Tapping addImage starts the video picker, which pickVideo answers as the first started
        // intent.
        click(publish, R.id.addImage);
        File video = pickVideo(publish);
        ((EditText) publish.findViewById(R.id.publish_car_edtext)).setText("楼顶的晚霞");
        click(publish, R.id.toole_publish);
        waitFor(publish::isFinishing);
        StubServer.Request sent = server.last("Community/PublishDynamics");
        assertEquals("楼顶的晚霞", sent.fields.get("DynamicsContent"));
        assertEquals("21", sent.fields.get("CommunityId"));
        // Photos must hold one JSON entry: VedioType 2, a PhotoUrl built from the stub store's key
        // for the video's bytes, and a VedioPic that is the first cover image uploaded. The whole
        // string is compared, so field order and spelling must match exactly.
        assertEquals("[{\"VedioType\":2,\"PhotoUrl\":\"http://video.example/" + QiniuStore.keyOf(Files.readAllBytes(video.toPath()))
                + "\",\"VedioPic\":\"" + uploaded("Upload/UploadVideoCoverPhoto").get(0) + "\"}]", sent.fields.get("Photos"));
    }
}
