/*
 * Drives the store-related screens under Robolectric as user 1001 and checks what they show, which
 * screens they start and which requests reach the stub server. The cooperation page is driven by
 * pushing bridge calls into its WebView through h5. The test then reads back the loaded URL,
 * toasts, title and clipboard. The store management tests walk from the mine tab through settings
 * and the personal homepage to the store screen, and read each tab's list through shops. The last
 * test answers the WebView's file chooser with a picked picture and counts the answers the page
 * receives.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J37NationwideMallTest.h5;
import static com.telvolor.smhd.J38NationwideOrdersTest.row;
import static com.telvolor.smhd.J38NationwideOrdersTest.tap;
import static com.telvolor.smhd.J38NationwideOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvolor.smhd.services.DownloadService;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.AddDianPuActivity;
import com.telvolor.smhd.view.activity.AssociationOfMallActivity;
import com.telvolor.smhd.view.activity.SMSQAppActivity;
import com.telvolor.smhd.view.activity.SetUpPersonalHomepageActivity;
import com.telvolor.smhd.view.activity.SheZhiActivity;
import com.telvolor.smhd.view.activity.ShopDetailActivity;
import com.telvolor.smhd.view.activity.StoreManagementActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J42: platform cooperation pages from the mine tab's banner, the user's linked stores, an association's stores. */
public class J42MerchantStoresTest extends JobTest {

    @Test
    public void cooperationPageFromTheMineBannerOpensTheSettleInPages() throws Exception {
        signIn(1001);
        // The noticeIndex extra of 3 opens MainActivity on the tab that holds the mine banner; the
        // contacts and messages tests pass 4 to reach the message tab instead.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 3));
        Banner banner = main.findViewById(R.id.min_banner_Bottom);
        // The Banner's first child is the ViewPager of its pages, so tapping that pager's first
        // child is a tap on the first banner page, which must start the cooperation screen.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        tap(pages.getChildAt(0));
        assertEquals(SMSQAppActivity.class.getName(), startedScreen());

        // The started intent is only checked by class name, so a fresh SMSQAppActivity is launched
        // here and its first loaded page checked.
        SMSQAppActivity cooperation = launch(SMSQAppActivity.class);
        WebView web = cooperation.findViewById(R.id.search_webview);
        assertEquals("http://www.community-app.example/AppPage/appPool.html", shadowOf(web).getLastLoadedUrl());
        // An empty Url must be refused with a toast rather than loaded.
        h5(web, "OpenAppRecruitPage", "{\"Url\":\"\",\"titleName\":\"店铺入驻\"}");
        assertEquals("url不能为空", ShadowToast.getTextOfLatestToast());
        // A Url that is a web address is loaded in the same WebView, and its titleName replaces
        // the screen title.
        h5(web, "OpenAppRecruitPage", "{\"Url\":\"http://www.shop-portal.example/ShopMoveInto.html?state=1\",\"titleName\":\"社区店铺入驻\"}");
        assertEquals("http://www.shop-portal.example/ShopMoveInto.html?state=1", shadowOf(web).getLastLoadedUrl());
        assertEquals("社区店铺入驻", text(cooperation.getWindow().getDecorView(), R.id.titleName));
        // A Url that is plain text rather than an address is not loaded: it ends up in the
        // clipboard as the primary clip's first item, with a copy toast.
        h5(web, "OpenAppRecruitPage", "{\"Url\":\"smsq-shop-2024\",\"titleName\":\"邀请码\"}");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) cooperation.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("smsq-shop-2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // After a recruit page was opened, the return button goes back to the pool page and
        // restores the pool title instead of closing the screen.
        click(cooperation, R.id.returnButton);
        assertEquals("http://www.community-app.example/AppPage/appPool.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("平台合作", text(cooperation.getWindow().getDecorView(), R.id.titleName));
    }

    @Test
    public void myStoresListTheLinkedShopsAndOneIsUnlinked() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 3));
        started();
        click(main, R.id.shezhi);
        // the settings screen binds DownloadService; Robolectric connects it only to a binder it is given
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));
        SheZhiActivity settings = launch(SheZhiActivity.class, started().get(0));
        click(settings, R.id.SetuppersonalHomepage_btn);
        SetUpPersonalHomepageActivity personal = launch(SetUpPersonalHomepageActivity.class, started().get(0));
        click(personal, R.id.store_managementBtn);
        // The store screen is not started during the click itself, so the test waits until an
        // intent is queued before reading started().
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = started().get(0);
        // The Lat and Lng extras must match position() to within 0.01 degrees.
        assertEquals(position()[0], intent.getDoubleExtra("Lat", 0), 0.01);
        assertEquals(position()[1], intent.getDoubleExtra("Lng", 0), 0.01);
        StoreManagementActivity stores = launch(StoreManagementActivity.class, intent);
        assertEquals("店铺管理", text(stores.getWindow().getDecorView(), R.id.toole_titleName));
        // the community stores tab lists the user's community shops near where they are
        RecyclerView community = shops(stores, 0);
        assertEquals(2, community.getAdapter().getItemCount());
        assertEquals("青禾便利店", text(row(community, 0), R.id.shop_name));
        // The community list request must carry, as its GPSLat field, the same latitude the intent
        // passed in as Lat.
        assertEquals(intent.getDoubleExtra("Lat", 0), Double.parseDouble(server.last("User/GetUserComShopList").fields.get("GPSLat")), 0.0001);
        RecyclerView shops = shops(stores, 1);
        assertEquals(2, shops.getAdapter().getItemCount());
        assertEquals("田园果蔬", text(row(shops, 1), R.id.quanguo_name));
        // Unlinking the second nationwide shop sends its BusAccountId, 502. The list is then
        // requested again, so GetUserNatShopList appears twice: once on load and once after the
        // unlink.
        tap(row(shops, 1).findViewById(R.id.jiechu_btn));
        settle();
        assertEquals("502", server.last("User/DeleteRUserlShop").fields.get("BusAccountId"));
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("User/GetUserNatShopList")).count());

        // A tap on the first row opens ShopDetailActivity for that shop, BusAccountId 501.
        tap(row(shops, 0));
        Intent shop = started().get(0);
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(501, shop.getIntExtra("BusAccountId", 0));
        click(stores, R.id.toole_publish);
        assertEquals(AddDianPuActivity.class.getName(), startedScreen());
    }

    @Test
    public void anotherUsersStoresCannotBeUnlinkedAndAnAssociationListsItsShops() {
        signIn(1001);
        // UserId 1002 differs from the signed-in 1001, so the screen shows another user's stores:
        // another title, no publish button and no unlink button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreManagementActivity.class).putExtra("UserId", 1002);
        StoreManagementActivity stores = launch(StoreManagementActivity.class, intent);
        assertEquals("他的店铺", text(stores.getWindow().getDecorView(), R.id.toole_titleName));
        assertEquals(View.GONE, stores.findViewById(R.id.toole_publish).getVisibility());
        // isShown is false whether the button is GONE, INVISIBLE or under a hidden parent, so any
        // of these passes.
        assertTrue(!row(shops(stores, 1), 0).findViewById(R.id.jiechu_btn).isShown());

        Intent association = new Intent(RuntimeEnvironment.getApplication(), AssociationOfMallActivity.class).putExtra("BranchSocietyId", 31);
        AssociationOfMallActivity mall = launch(AssociationOfMallActivity.class, association);
        // The association id from the intent extra is sent as the text field BranchSocietyId.
        assertEquals("31", server.last("Society/GetSocietyNatShopList").fields.get("BranchSocietyId"));
        RecyclerView shops = mall.findViewById(R.id.comm_mallRecy);
        assertEquals(2, shops.getAdapter().getItemCount());
        tap(row(shops, 1));
        // The second association shop opens with BusAccountId 12.
        assertEquals(12, started().get(0).getIntExtra("BusAccountId", 0));
    }

    /** The shop list on the store screen's tab at page (0 community stores, 1 nationwide stores). */
    private static RecyclerView shops(StoreManagementActivity stores, int page) {
        // Takes the fragment the pager adapter returns for that page and looks up its list. The
        // fragment's view must already exist, since getView() returning null would throw here.
        ViewPager pager = stores.findViewById(R.id.house_ViewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.shope_recy);
    }

    @Test
    public void aPictureChosenForTheCooperationPageReachesItOnce() throws Exception {
        signIn(1001);
        SMSQAppActivity cooperation = launch(SMSQAppActivity.class);
        WebView web = cooperation.findViewById(R.id.search_webview);
        List<Uri[]> answers = new ArrayList<>();
        // The chrome client is called as the page's file input would call it, with answers::add
        // collecting every Uri array sent back; it must return true to claim the request.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
        Intent picker = shadowOf(cooperation).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("licence", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The picker result is built with PictureSelector.putIntentResult from one LocalMedia
        // pointing at a temp file, and delivered as RESULT_OK.
        shadowOf(cooperation).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // the page's file input takes one answer: WebView refuses a second one
        assertEquals(1, answers.size());
        // The single answer holds the temp file's file Uri.
        assertEquals(Uri.fromFile(file), answers.get(0)[0]);
    }
}
