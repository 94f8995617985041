/*
 * Exercises the community radio station and notice screens against the stub server. It covers
 * listing broadcasts in the station's tabs and opening one, the home's notice buttons, the notice
 * list with paging, and publishing a broadcast either as text or as a recorded video. station()
 * opens the station from the community tab for community 21, and publishAs() picks one choice from
 * the station's publish dialog. The video test walks the recorder, preview and form screens in
 * order, launching each with the intent the one before it started.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J17CommunityHomeTest.communityTab;
import static com.telvolor.smhd.J17CommunityHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.view.activity.BigVedioActivity;
import com.telvolor.smhd.view.activity.BroadcastVideoActivity;
import com.telvolor.smhd.view.activity.CommunityGongGaoActivity;
import com.telvolor.smhd.view.activity.CommunityRadioStationActivity;
import com.telvolor.smhd.view.activity.ConnunityBBSPubVedioActivity;
import com.telvolor.smhd.view.activity.GongGaoXiangQiangActivity;
import com.telvolor.smhd.view.activity.NoticActivity;
import com.telvolor.smhd.view.activity.RadioDetailsActivity;
import com.telvolor.smhd.view.fragment.CommitteeBroadcastFragment;
import com.telvolor.smhd.view.fragment.CommunityRadioFragment;
import com.telvolor.smhd.view.fragment.PropertyOfRadioFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubqiniu.QiniuStore;
import stubserver.StubServer;

/** J20: the community's broadcasts in three tabs, a broadcast's detail, the home's notices, and publishing a broadcast (图文 or a recorded video). */
public class J20CommunityBroadcastsTest extends JobTest {

    private CommunityRadioStationActivity station() {
        View home = communityTab(this);
        started();
        // New_Not_Btn on the community tab starts the station for community 21; the tests below
        // expect that id in the list requests they check.
        tap(home, R.id.New_Not_Btn);
        Intent intent = started().get(0);
        assertEquals(21, intent.getIntExtra("CommunityId", 0));
        return launch(CommunityRadioStationActivity.class, intent);
    }

    /**
     * Scans the station's fragments for the community broadcasts tab and returns its list; the
     * tab's view must already exist, and a station without that tab fails the test.
     */
    private static RecyclerView communityTabList(CommunityRadioStationActivity station) {
        for (Fragment f : station.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityRadioFragment) {
                return f.getView().findViewById(R.id.broadcast_recy);
            }
        }
        throw new AssertionError("no community broadcasts tab");
    }

    @Test
    public void broadcastsListAndOpenTheirDetail() {
        CommunityRadioStationActivity station = station();
        // Opening the station is enough to send the first list request for its community.
        StubServer.Request sent = server.last("Community/SelectCommunityBroadcastList");
        assertEquals("21", sent.fields.get("CommunityId"));
        RecyclerView list = communityTabList(station);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        // The first row starts the broadcast detail with that row's id, 311, which the detail
        // sends back to fetch the broadcast.
        list.getChildAt(0).performClick();
        Intent intent = started().get(0);
        assertEquals(311, intent.getIntExtra("CommunityNoticeId", 0));

        RadioDetailsActivity detail = launch(RadioDetailsActivity.class, intent);
        assertEquals("311", server.last("Community/SelectCommunityBroadcastByIdSe").fields.get("CommunityNoticeId"));
        assertEquals("端午节包粽子活动", ((TextView) detail.findViewById(R.id.Broadcast_title)).getText().toString());
        assertEquals("李阿姨", ((TextView) detail.findViewById(R.id.Broadcast_UserName)).getText().toString());
    }

    @Test
    public void homeNoticesOpenOnlyWhenThereIsOne() {
        View home = communityTab(this);
        started();
        tap(home, R.id.weiyuanhuiNot_btn);
        // The committee notice button starts nothing, while the community notice button opens the
        // detail of notice 301.
        assertTrue(started().isEmpty());
        tap(home, R.id.shequNot_btn);
        Intent intent = started().get(0);
        assertEquals(RadioDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(301, intent.getIntExtra("CommunityNoticeId", 0));
    }

    @Test
    public void communityNoticesListAndOpenTheirDetail() {
        // The notice list is launched directly with an intent carrying community 21, not through
        // the tab.
        CommunityGongGaoActivity notices = launch(CommunityGongGaoActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommunityGongGaoActivity.class).putExtra("CommunityId", 21));
        assertEquals("21", server.last("Community/SelectCommunityNoticeList").fields.get("CommunityId"));
        RecyclerView list = notices.findViewById(R.id.gonggao_Refresh_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        list.getChildAt(0).performClick();
        Intent intent = started().get(0);
        assertEquals(GongGaoXiangQiangActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(301, intent.getIntExtra("CommunityNoticeId", 0));
        // The next page comes in under the first, in its own order.
        int before = server.requests().size();
        ((SmartRefreshLayout) notices.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        // Counting requests before the load-more lets the wait end on the first new request;
        // settling afterwards lets its response reach the list.
        waitFor(() -> !pathsSince(before).isEmpty());
        settle();
        assertEquals("2", server.last("Community/SelectCommunityNoticeList").fields.get("PageNo"));
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        // Index 2 is the second page's first row, and it must start notice 301.
        list.getChildAt(2).performClick();
        assertEquals(301, started().get(0).getIntExtra("CommunityNoticeId", 0));
    }

    /** Picks one of the choices that the station's 发布 offers. */
    private static void publishAs(CommunityRadioStationActivity station, String choice) {
        // titleDelete opens an AlertDialog that lists the publish choices. The loop below looks
        // for the item equal to the given label and has no bound of its own, so the label must be
        // one of the listed items.
        click(station, R.id.titleDelete);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int at = 0;
        while (!choice.equals(choices.getAdapter().getItem(at))) {
            at++;
        }
        // performItemClick is handed a view the adapter builds for that position, as a real tap on
        // that row would supply.
        choices.performItemClick(choices.getAdapter().getView(at, null, choices), at, at);
        // Idling the main looper runs the work the click posted, so the started screen is recorded
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBroadcastIsPublishedAndTheTabsReload() {
        CommunityRadioStationActivity station = station();
        publishAs(station, "图文");
        Intent intent = started().get(0);
        assertEquals(NoticActivity.class.getName(), intent.getComponent().getClassName());

        // The first form gets content but no title, so it must stop at the missing-title toast
        // without sending a request.
        NoticActivity empty = launch(NoticActivity.class, intent);
        ((EditText) empty.findViewById(R.id.count)).setText("内容");
        click(empty, R.id.carry_out);
        assertEquals("请输入广播标题", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishBroadcastSe"));

        // A fresh form launched from the same intent makes the real broadcast.
        NoticActivity notice = launch(NoticActivity.class, intent);
        ((EditText) notice.findViewById(R.id.notic_editext)).setText("楼道灯坏了");
        ((EditText) notice.findViewById(R.id.count)).setText("5号楼3层楼道灯不亮，请物业维修。");
        click(notice, R.id.carry_out);
        waitFor(notice::isFinishing);
        StubServer.Request sent = server.last("Community/PublishBroadcastSe");
        assertEquals("楼道灯坏了", sent.fields.get("CommunityNoticeName"));
        assertEquals("5号楼3层楼道灯不亮，请物业维修。", sent.fields.get("NoticeContent"));
        assertEquals("21", sent.fields.get("CommunityId"));
        assertEquals("no", sent.fields.get("Photos"));

        int before = server.requests().size();
        // The form's result is handed back to the station, which must then reload its broadcast
        // list.
        shadowOf(station).receiveResult(intent, shadowOf(notice).getResultCode(), shadowOf(notice).getResultIntent());
        settle();
        assertTrue(pathsSince(before).contains("Community/SelectCommunityBroadcastList"));
    }

    @Test
    public void aRecordedVideoBroadcastGoesThroughThePreviewAndTheUploadToOnePost() throws Exception {
        J48SettingsTest.freshStorage();
        publishAs(station(), "视频");
        Intent intent = started().get(0);
        assertEquals(ConnunityBBSPubVedioActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("isBBS", 0));

        ConnunityBBSPubVedioActivity recorder = launch(ConnunityBBSPubVedioActivity.class, intent);
        // The recorder starts a capture on launch; answering it as OK with no data leads the
        // recorder to start the preview, whose VideoPath is where the recording is expected.
        shadowOf(recorder).receiveResult(started().get(0), Activity.RESULT_OK, null);
        Intent preview = started().get(0);
        String video = preview.getStringExtra("VideoPath");
        // What the camera app recorded: a file with a frame for the cover.
        Files.write(new File(video).toPath(), new byte[4096]);
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        // Publishing from the preview starts the broadcast form with the same video path and
        // community.
        click(launch(BigVedioActivity.class, preview), R.id.toole_publish);
        intent = started().get(0);
        assertEquals(BroadcastVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video, intent.getStringExtra("VideoPath"));
        assertEquals(21, intent.getIntExtra("CommunityId", 0));

        BroadcastVideoActivity form = launch(BroadcastVideoActivity.class, intent);
        ((EditText) form.findViewById(R.id.notic_editext)).setText("停水通知");
        ((EditText) form.findViewById(R.id.count)).setText("明天上午9点到12点停水，请提前储水。");
        click(form, R.id.carry_out);
        waitFor(form::isFinishing);
        // The cover is uploaded as a non-empty File field, and the upload token is requested for
        // the expected bucket.
        assertTrue(server.last("Upload/UploadVideoCoverPhoto").fields.get("File").length() > 0);
        assertEquals("jqcsfwq", server.last("Upload/GetQiNiuToken").fields.get("Bucket"));
        StubServer.Request sent = server.last("Community/PublishBroadcastSe");
        assertEquals("停水通知", sent.fields.get("CommunityNoticeName"));
        // Photos must hold one entry whose PhotoUrl uses the stub store's key for the recorded
        // bytes and whose VedioPic is the first uploaded cover.
        assertEquals("[{\"VedioType\":2,\"PhotoUrl\":\"http://media.upload.example/" + QiniuStore.keyOf(Files.readAllBytes(new File(video).toPath()))
                + "\",\"VedioPic\":\"" + uploaded("Upload/UploadVideoCoverPhoto").get(0) + "\"}]", sent.fields.get("Photos"));
        // Exactly one publish request may reach the server, so the video is posted once for its
        // one tap.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("Community/PublishBroadcastSe")).count());
    }

    /** Each tab of a station loads its next page, of the station's own community even after a station of another one is opened. */
    @Test
    public void eachTabLoadsItsNextPageOfTheStationsCommunity() {
        // A second station for community 22 is opened after the first; the loop then checks that
        // each tab of the first station still asks for community 21.
        CommunityRadioStationActivity station = station();
        launch(CommunityRadioStationActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommunityRadioStationActivity.class).putExtra("CommunityId", 22));
        ((ViewPager) station.findViewById(R.id.m_viewPager)).setCurrentItem(2);
        settle();
        for (Class<? extends Fragment> tab : Arrays.asList(CommunityRadioFragment.class, PropertyOfRadioFragment.class, CommitteeBroadcastFragment.class)) {
            // Requests are counted again for each tab, so each wait ends on that tab's own list
            // request and not on one sent earlier.
            int before = server.requests().size();
            ((SmartRefreshLayout) ClubScreens.find(station.getSupportFragmentManager(), tab).getView().findViewById(R.id.broadcast_smartrefreshlayout)).autoLoadMore();
            waitFor(() -> pathsSince(before).contains("Community/SelectCommunityBroadcastList"));
            StubServer.Request sent = server.last("Community/SelectCommunityBroadcastList");
            assertEquals("21", sent.fields.get("CommunityId"));
            assertEquals("2", sent.fields.get("PageNo"));
        }
    }
}
