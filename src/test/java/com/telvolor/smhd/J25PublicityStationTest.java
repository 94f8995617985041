/*
 * Covers the publicity module reached from the community home: its ad list for community 21, an
 * ad's detail with its shop link, and publishing an ad with a picture. The first test follows the
 * list into the ad and then into the shop web page, and checks the location sent along against
 * position(). The second opens the publish form from the home screen's popup and checks that a
 * form without a title posts nothing. It then picks a picture with pickPicture() and checks that
 * the publish request carries the uploaded picture's address.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J17CommunityHomeTest.communityTab;
import static com.telvolor.smhd.J17CommunityHomeTest.rows;
import static com.telvolor.smhd.J17CommunityHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvolor.smhd.view.activity.CommunityPublishStationActivity;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;
import com.telvolor.smhd.view.activity.XuanChuanZhanActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** J25: the community's ads in the publicity module, an ad's detail and its shop link, and publishing an ad with a picture. */
public class J25PublicityStationTest extends JobTest {

    @Test
    public void publicityModuleListsAdsAndOpensOneWhoseShopLinkIsLocated() throws Exception {
        View home = communityTab(this);
        tap(home, R.id.xuanchuan_btn);
        settle();
        assertEquals("21", server.last("Community/GetAdvertisingStationList").fields.get("CommunityId"));
        assertEquals(2, rows(home, R.id.XuanChuan_Recy));
        RecyclerView list = home.findViewById(R.id.XuanChuan_Recy);
        // The list is laid out before tapping because its rows exist as child views only after a
        // layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        // started() is read and its result dropped before the row click, and the next read gives
        // the ad intent with AdId 501.
        started();
        list.getChildAt(0).performClick();
        Intent intent = started().get(0);
        assertEquals(501, intent.getIntExtra("AdId", 0));

        XuanChuanZhanActivity ad = launch(XuanChuanZhanActivity.class, intent);
        assertEquals("鲜果超市新店开业", ((TextView) ad.findViewById(R.id.Broadcast_title)).getText().toString());
        // The shop link area is visible for this ad, so UserPage_Btn below has a shop to open.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.isShopisV).getVisibility());

        click(ad, R.id.UserPage_Btn);
        // The shop screen does not start at once on the click, so the test waits until an activity
        // is queued before reading started().
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent shop = started().get(0);
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The shop page loads the shop's product list with BusAccountId 1004.
        assertEquals("http://shop.example/ShopNat/productList.html?BusAccountId=1004", shadowOf((WebView)
                launch(ShopDetailsActivity.class, shop).findViewById(R.id.shop_detalis_webview)).getLastLoadedUrl());
        JSONObject gps = new JSONObject(shop.getStringExtra("GPSString"));
        // the SDK answers in China's map datum (GCJ-02), within a kilometre of the GPS fix
        assertEquals(position()[0], gps.getDouble("GPSLat"), 0.01);
        assertEquals(position()[1], gps.getDouble("GPSLng"), 0.01);
    }

    @Test
    public void anAdWithAPictureIsPublished() throws Exception {
        View home = communityTab(this);
        tap(home, R.id.FaBu_btn);
        started();
        // FaBu_btn shows a popup. Its button is found through the latest popup window's content
        // view and starts the form with CommunityId 21.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.xuanchuanzhan_btn).performClick();
        Intent intent = started().get(0);
        assertEquals(21, intent.getIntExtra("CommunityId", 0));

        CommunityPublishStationActivity empty = launch(CommunityPublishStationActivity.class, intent);
        ((EditText) empty.findViewById(R.id.count)).setText("内容");
        // With content but no title the form is refused with a toast.
        click(empty, R.id.toole_publish);
        assertEquals("请输入广告发布的标题", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishAdvertisingStation"));

        // A second form is launched from the same intent for the valid case, separate from the
        // refused one.
        CommunityPublishStationActivity publish = launch(CommunityPublishStationActivity.class, intent);
        pickPicture(publish);
        ((EditText) publish.findViewById(R.id.notic_editext)).setText("上门修电脑");
        ((EditText) publish.findViewById(R.id.count)).setText("电脑手机维修，上门服务");
        click(publish, R.id.toole_publish);
        waitFor(publish::isFinishing);
        StubServer.Request sent = server.last("Community/PublishAdvertisingStation");
        assertEquals("上门修电脑", sent.fields.get("AdName"));
        assertEquals("电脑手机维修，上门服务", sent.fields.get("AdIntroduction"));
        assertEquals("21", sent.fields.get("CommunityId"));
        // The Photos field embeds the address the upload returned, with an empty VedioPic and
        // VedioType 1, so the picture is uploaded before the ad is published.
        assertEquals("[{\"PhotoUrl\":\"" + uploaded("Upload/UploadAdvertisingStationPhoto").get(0) + "\",\"VedioPic\":\"\",\"VedioType\":1}]", sent.fields.get("Photos"));
        assertFalse(server.last("Upload/UploadAdvertisingStationPhoto").fields.get("File").isEmpty());
        // The form finishes with result code 2000.
        assertEquals(2000, shadowOf(publish).getResultCode());
    }

    /** Taps the add-picture cell and answers the picker with one picture. */
    private static void pickPicture(Activity screen) throws Exception {
        // The grid is laid out so its first cell exists; that cell's image is the add-picture
        // cell.
        RecyclerView grid = screen.findViewById(R.id.publish_jijin_rcy);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 720);
        grid.getChildAt(0).findViewById(R.id.grid_image).performClick();
        // The picker intent is taken from the started-for-result record so that receiveResult
        // below answers the request the screen made.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A real 8 by 8 PNG is written to a temp file so the upload has file content, which the
        // non-empty File field check relies on.
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both the path and the compress path point at the file, so the screen finds it whichever
        // one it reads.
        media.setCompressPath(file.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
