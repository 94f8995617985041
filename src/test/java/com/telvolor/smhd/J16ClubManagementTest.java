/*
 * Robolectric tests cover club management reached from the Mine tab: the three my-clubs pages, the
 * leader's review of applicants, the club profile editor, photo albums, naming a member, and a
 * club's linked stores. manage() and albums() chain taps from the Mine tab to the first club on
 * the managed page, so several tests begin from the same screen. Checks read the fields of the
 * last request the stub server got for a path, or count requests per path. Failures are forced by
 * stopping the server, by restarting it on the same port with a narrower data directory, or by
 * pointing the upload address at a port with nothing listening.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvolor.smhd.view.activity.AdministrativeSheTuanActivity;
import com.telvolor.smhd.view.activity.LeagueForAuditActivity;
import com.telvolor.smhd.view.activity.MembersOfTheSearchActivity;
import com.telvolor.smhd.view.activity.MySheTuanActivity;
import com.telvolor.smhd.view.activity.PerfectionActivity;
import com.telvolor.smhd.view.activity.PhotoAlbumActivity;
import com.telvolor.smhd.view.activity.PhotoAlbumDetailsActivity;
import com.telvolor.smhd.view.activity.SheTuanShopActivity;
import com.telvolor.smhd.view.fragment.AdministrativeSheTuanFragment;
import com.telvolor.smhd.view.fragment.ConcernedSheTuanFragment;
import com.telvolor.smhd.view.fragment.IntrantSheTuanFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubqiniu.QiniuStore;
import stubserver.StubServer;

/** J16: my clubs from the Mine tab, and managing a club: join review and photo albums. */
public class J16ClubManagementTest extends ClubScreens {

    @Test
    public void myClubsTabsListTheClubsAndTheLeaderReviewsApplicants() {
        openFromMine(R.id.fabu_btn);
        MySheTuanActivity mine = follow(MySheTuanActivity.class);
        ViewPager pager = mine.findViewById(R.id.m_viewPager);
        // Each ViewPager page is paired by index with its fragment class and the club names that
        // page must list.
        List<Class<? extends Fragment>> tabs = Arrays.asList(IntrantSheTuanFragment.class, ConcernedSheTuanFragment.class, AdministrativeSheTuanFragment.class);
        List<List<String>> clubs = Arrays.asList(Arrays.asList("晨跑社", "读书社"), Arrays.asList("读书社", "象棋社"), Arrays.asList("晨跑社", "书画社"));
        for (int tab = 0; tab < tabs.size(); tab++) {
            // Each page is made current and settled before its fragment is looked up, so its list
            // has arrived.
            pager.setCurrentItem(tab);
            settle();
            assertEquals(clubs.get(tab), column(find(mine.getSupportFragmentManager(), tabs.get(tab)).getView(), R.id.order_recy, R.id.shetuan_Name));
        }
        View managed = find(mine.getSupportFragmentManager(), AdministrativeSheTuanFragment.class).getView();
        // The managed page also shows the user's role in each club.
        assertEquals(Arrays.asList("团长", "副团长"), column(managed, R.id.order_recy, R.id.shetuan_position));

        // Row 0 is 晨跑社, so the review screen must ask for its applicants with SheTuanId 11.
        tap(row(managed, R.id.order_recy, 0), R.id.guanli_btn);
        AdministrativeSheTuanActivity manage = follow(AdministrativeSheTuanActivity.class);
        assertEquals("晨跑社", text(root(manage), R.id.SheTuan_Name_Text));
        tap(root(manage), R.id.SheTuan_shenheBtn);
        LeagueForAuditActivity review = follow(LeagueForAuditActivity.class);
        assertEquals("11", server.last("Society/GetSheTuanToAuditMemberList").fields.get("SheTuanId"));
        assertEquals(Arrays.asList("王五", "赵六"), column(root(review), R.id.order_recy, R.id.shetuan_UserName));
        // Agreeing to the second applicant, 赵六, sends MemberId 22 with IsAgree 2, and that same
        // row then reads 已同意 without the screen being reopened.
        tap(row(root(review), R.id.order_recy, 1), R.id.shetuan_UserTongYi);
        settle();
        assertEquals("22", server.last("Society/IsAgreeJoinSheTuan").fields.get("MemberId"));
        assertEquals("2", server.last("Society/IsAgreeJoinSheTuan").fields.get("IsAgree"));
        assertEquals("已同意", text(row(root(review), R.id.order_recy, 1), R.id.shetuan_UserisShenhe));
    }

    /** The management screen of the first club the user leads, from the Mine tab. */
    private AdministrativeSheTuanActivity manage() {
        openFromMine(R.id.fabu_btn);
        MySheTuanActivity mine = follow(MySheTuanActivity.class);
        ((ViewPager) mine.findViewById(R.id.m_viewPager)).setCurrentItem(2);
        settle();
        View managed = find(mine.getSupportFragmentManager(), AdministrativeSheTuanFragment.class).getView();
        tap(row(managed, R.id.order_recy, 0), R.id.guanli_btn);
        return follow(AdministrativeSheTuanActivity.class);
    }

    /** The photo albums of the first club the user leads, from the Mine tab. */
    private PhotoAlbumActivity albums() {
        tap(root(manage()), R.id.SheTuan_xiangceBtn);
        return follow(PhotoAlbumActivity.class);
    }

    @Test
    public void aClubProfileSaveThatFailsSaysSoAndKeepsTheEdits() {
        tap(root(manage()), R.id.SheTuan_ziliaoBtn);
        PerfectionActivity profile = follow(PerfectionActivity.class);
        assertEquals("晨跑社", text(root(profile), R.id.CreateSheTuan_Name));
        type(root(profile), R.id.SheTuanJianJie_text, "每周六早上七点集合晨跑。");
        // The server is stopped after the edit, so the save that back triggers fails.
        server.stop();
        profile.onBackPressed();
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save keeps the screen open with the typed introduction still in place.
        assertFalse(profile.isFinishing());
        assertEquals("每周六早上七点集合晨跑。", text(root(profile), R.id.SheTuanJianJie_text));
    }

    @Test
    public void aClubProfileThatCannotLoadClosesAndSaysSo() {
        AdministrativeSheTuanActivity manage = manage();
        // The server is stopped before the profile opens, so its load fails and the screen
        // finishes itself.
        server.stop();
        tap(root(manage), R.id.SheTuan_ziliaoBtn);
        PerfectionActivity profile = follow(PerfectionActivity.class);
        waitFor(profile::isFinishing);
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmingTheClubTypeWhenTheTypesDidNotLoadKeepsTheProfileOpen() throws Exception {
        AdministrativeSheTuanActivity manage = manage();
        // the server answers the profile but has no type list
        File data = Files.createTempDirectory("club-profile").toFile();
        File info = new File(data, "Society/GetSheTuanInfo.json");
        info.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/Society/GetSheTuanInfo.json").toPath(), info.toPath());
        int port = server.port();
        server.stop();
        // The new data directory holds only the profile reply, so the profile loads while the type
        // list has no data.
        server = StubServer.start(data, port);
        tap(root(manage), R.id.SheTuan_ziliaoBtn);
        PerfectionActivity profile = follow(PerfectionActivity.class);
        assertEquals("晨跑社", text(root(profile), R.id.CreateSheTuan_Name));
        tap(root(profile), R.id.CreateSheTuan_TypeBtn);
        // Confirming the type popup with no types dismisses it, and the profile stays open.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.true_queding);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void aClubLogoUploadThatFailsSaysSoAndTheSaveStillReachesTheServer() throws Exception {
        tap(root(manage()), R.id.SheTuan_ziliaoBtn);
        PerfectionActivity profile = follow(PerfectionActivity.class);
        // the upload server is down
        ServerSocket free = new ServerSocket(0);
        System.setProperty("smhd.upload.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
        free.close();
        // The current logo is deleted first; the add button then starts the picture picker for a
        // result.
        tap(root(profile), R.id.act_delete_image_btn);
        tap(root(profile), R.id.act_imageAdd_image_btn);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG is written to a temp file to serve as the picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        // The picker result carries that file as both path and compressed path, which starts the
        // upload that fails.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));

        // Back still saves the profile after the failed upload, and the save carries the club name
        // from the load.
        profile.onBackPressed();
        waitFor(profile::isFinishing);
        assertEquals("晨跑社", server.last("Society/UpdateSheTuan").fields.get("SheTuanName"));
    }

    @Test
    public void leaderAddsAPhotoAlbumWithAName() {
        PhotoAlbumActivity albums = albums();
        assertEquals(Arrays.asList("春季徒步", "年会合影"), column(root(albums), R.id.order_recy, R.id.Photoalbum_name));

        tap(root(albums), R.id.toole_publish);
        View add = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirming with no name shows a prompt and sends no AddSheTuanAlbum request.
        tap(add, R.id.PhotoAlbum_queding);
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Society/AddSheTuanAlbum"));

        type(add, R.id.PhotoAlbum_Name, "秋季越野");
        // afterTapGuard is called between the two taps on the same confirm button.
        afterTapGuard();
        tap(add, R.id.PhotoAlbum_queding);
        settle();
        assertEquals("秋季越野", server.last("Society/AddSheTuanAlbum").fields.get("AlbumName"));
        assertEquals("11", server.last("Society/AddSheTuanAlbum").fields.get("SheTuanId"));
        // The album list is requested twice: once when the screen opens and once after the album
        // is added.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("Society/GetSheTuanAlbumList")).count());
    }

    @Test
    public void leaderAddsAVideoToAnAlbumUnderTheKeyTheStoreGaveIt() throws Exception {
        row(root(albums()), R.id.order_recy, 0).performClick();
        PhotoAlbumDetailsActivity album = follow(PhotoAlbumDetailsActivity.class);
        tap(root(album), R.id.toole_publish);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.publishvideo_btn);
        // pickVideo feeds a video file to the album screen and returns that file.
        File video = J18CommunityForumTest.pickVideo(album);
        waitFor(() -> server.last("Society/AddSheTuanAlbumPhoto") != null);
        Map<String, String> sent = server.last("Society/AddSheTuanAlbumPhoto").fields;
        assertEquals("11", sent.get("AlbumId"));
        assertEquals("2", sent.get("VedioType"));
        // PhotoUrl is the media host plus the key QiniuStore derives from the video's bytes;
        // VedioPic is the first URL recorded for the album photo upload.
        assertEquals("http://media.example/" + QiniuStore.keyOf(Files.readAllBytes(video.toPath())), sent.get("PhotoUrl"));
        assertEquals(uploaded("Upload/UploadSheTuanAlbumPhoto").get(0), sent.get("VedioPic"));
    }

    @Test
    public void anAppointmentGoesToTheMemberChosenAndNotToNobody() {
        signIn(1001);
        // as the member management screen opens the picker for its club
        MembersOfTheSearchActivity pick = launch(MembersOfTheSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MembersOfTheSearchActivity.class).putExtra("SheTuanId", 11));
        // Publishing before any member is chosen sends no SetSheTuanMember request and keeps the
        // picker open.
        tap(root(pick), R.id.toole_publish);
        settle();
        assertNull(server.last("Society/SetSheTuanMember"));
        assertFalse(pick.isFinishing());

        // Row 1 is the member whose UserId 1002 must be sent with the club id.
        row(root(pick), R.id.order_recy, 1).performClick();
        afterTapGuard();
        tap(root(pick), R.id.toole_publish);
        settle();
        assertEquals("1002", server.last("Society/SetSheTuanMember").fields.get("UserId"));
        assertEquals("11", server.last("Society/SetSheTuanMember").fields.get("SheTuanId"));
    }

    @Test
    public void leaderUnlinksOneClubStoreAndTheOtherStaysListed() {
        signIn(1001);
        // as the club management screen opens the club's stores for its leader
        SheTuanShopActivity shops = launch(SheTuanShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), SheTuanShopActivity.class)
                .putExtra("SheTuanId", 11).putExtra("isUpDate", 1));
        assertEquals(Arrays.asList("书香文具店", "运动户外专营店"), column(root(shops), R.id.shope_recy, R.id.quanguo_name));
        // Unlinking row 0 sends its BusAccountId 11 with the club id; the store list is then
        // fetched again, which makes two list requests.
        tap(row(root(shops), R.id.shope_recy, 0), R.id.jiechu_btn);
        settle();
        assertEquals("11", server.last("Society/DeleteSheTuanRecommendedMerchants").fields.get("BusAccountId"));
        assertEquals("11", server.last("Society/DeleteSheTuanRecommendedMerchants").fields.get("SheTuanId"));
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("Society/GetSheTuanNatShopList")).count());
        // One store is still linked, so the list stays visible and the empty view stays hidden.
        assertEquals(View.VISIBLE, shops.findViewById(R.id.shope_recy).getVisibility());
        assertEquals(View.GONE, shops.findViewById(R.id.rl_empty).getVisibility());
    }
}
