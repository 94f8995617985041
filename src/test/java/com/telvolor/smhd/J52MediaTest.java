/*
 * Tests media viewing and video publishing. A tapped record photo opens the full-screen pager on
 * that photo's index. The video test follows the recorder's capture Intent, then the preview it
 * opens with the clip path, then the publisher that the preview starts. The clip's bytes and a
 * cover frame must be in place before publishing, because the posted Photos value is built from
 * the clip's storage key and the cover upload's answer.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.activity.BigVedioActivity;
import com.telvolor.smhd.view.activity.ConnunityBBSPubVedioActivity;
import com.telvolor.smhd.view.activity.DanAnDetails;
import com.telvolor.smhd.view.activity.ReleaseVideosActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubqiniu.QiniuStore;
import stubserver.StubServer;

/** J52: a tapped photo opens the full-screen viewer on it; a recorded video is previewed, handed to its publisher and published. */
public class J52MediaTest extends JobTest {

    @Test
    public void tappedPhotoOpensTheViewerOnThatPhoto() {
        signIn(1001);
        DanAnDetails detail = launch(DanAnDetails.class, new Intent(RuntimeEnvironment.getApplication(), DanAnDetails.class).putExtra("RecordId", 21));
        ((ViewGroup) detail.findViewById(R.id.dangan_ninegridtestLayout)).getChildAt(1).performClick();
        // The second photo was tapped, so the viewer opens at index 1 of the 2 photos.
        BigImageActivity viewer = launch(BigImageActivity.class, started().get(0));
        ViewPager pages = viewer.findViewById(R.id.vp_Image);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void recordedVideoIsPreviewedAndHandedToThePublisher() throws Exception {
        // Storage statics are reset to this test's storage, as in the settings test, before the
        // recorder runs.
        J48SettingsTest.freshStorage();
        ConnunityBBSPubVedioActivity recorder = launch(ConnunityBBSPubVedioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConnunityBBSPubVedioActivity.class).putExtra("CommunityId", 5));
        // Launching the recorder immediately starts the video capture.
        Intent capture = started().get(0);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The result carries no data Intent, so the preview gets the path the recorder chose
        // itself.
        shadowOf(recorder).receiveResult(capture, Activity.RESULT_OK, null);
        Intent preview = started().get(0);
        assertEquals(BigVedioActivity.class.getName(), preview.getComponent().getClassName());
        String video = preview.getStringExtra("VideoPath");
        assertTrue(video.endsWith(".mp4"));
        // what the camera wrote, with a frame for the cover
        Files.write(new File(video).toPath(), "a recorded clip".getBytes(StandardCharsets.UTF_8));
        // addFrame at time 1 gives the metadata retriever a frame to return for the cover picture.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));

        BigVedioActivity player = launch(BigVedioActivity.class, preview);
        // The recorder has finished itself once it has handed the clip to the preview.
        assertTrue(recorder.isFinishing());
        click(player, R.id.toole_publish);
        Intent publish = started().get(0);
        assertEquals(ReleaseVideosActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(video, publish.getStringExtra("VideoPath"));
        // CommunityId 5 from the recorder's Intent travels through the preview to the publisher.
        assertEquals(5, publish.getIntExtra("CommunityId", 0));

        ReleaseVideosActivity form = launch(ReleaseVideosActivity.class, publish);
        ((EditText) form.findViewById(R.id.publish_car_edtext)).setText("刚录的视频");
        click(form, R.id.toole_publish);
        waitFor(form::isFinishing);
        StubServer.Request sent = server.last("Community/PublishDynamics");
        assertEquals("刚录的视频", sent.fields.get("DynamicsContent"));
        // PhotoUrl ends with the key QiniuStore.keyOf gives for the clip's bytes, so the bytes
        // written above decide it; VedioPic is the cover upload's answer.
        assertEquals("[{\"VedioType\":2,\"PhotoUrl\":\"http://video.example/" + QiniuStore.keyOf(Files.readAllBytes(new File(video).toPath()))
                + "\",\"VedioPic\":\"" + uploaded("Upload/UploadVideoCoverPhoto").get(0) + "\"}]", sent.fields.get("Photos"));
    }
}
