/*
 * Robolectric tests drive the club screens against a stub HTTP server: the clubs list, a club's
 * home, and the create-club form with its type, place and association pickers. Each test opens the
 * activities page with SheTuanHomeFragment and taps views. It then checks the shown text, the
 * latest toast, or the fields of the last request the server recorded for a path. Most taps that
 * reach the server are followed by settle() before server.last is read. Load failures come from
 * stopping the server, or from restarting it on the same port with a temporary data directory that
 * holds only chosen replies. fillTheForm, createFormWithPlacePicker and latestPopup share the
 * create-form steps among the tests.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.view.activity.CreateSheTuanActivity;
import com.telvolor.smhd.view.activity.CreateSheTuanSuccessActivity;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;
import com.telvolor.smhd.view.fragment.SheTuanHomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import stubserver.StubServer;

/** J15: the clubs page of the activities tab, a club's home with join and follow, and creating a club. */
public class J15ClubsTest extends ClubScreens {

    @Test
    public void clubsPageListsMyAndRecommendedClubsAndAClubTakesApplications() {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        assertEquals(Arrays.asList("读书社", "象棋社"), column(page, R.id.xiehui_recyList, R.id.shetuan_Name));
        // After this tap, xiehui_recyList shows a different pair of clubs, so the same column is
        // read again.
        tap(page, R.id.chuangjian_text_btn);
        assertEquals(Arrays.asList("晨跑社", "书画社"), column(page, R.id.xiehui_recyList, R.id.shetuan_Name));
        assertEquals(Arrays.asList("晨跑社", "读书社"), column(page, R.id.xiehui_recy, R.id.shetuan_Name));

        // Row 0 of the recommended list is 晨跑社; both the join and follow requests below must carry
        // its SheTuanId, 11.
        row(page, R.id.xiehui_recy, 0).performClick();
        MassOrganizationActivity club = follow(MassOrganizationActivity.class);
        assertEquals("晨跑社", text(root(club), R.id.st_Name));
        assertEquals("36", text(root(club), R.id.st_NumberOfMember));
        tap(root(club), R.id.st_JoinaClub_Btn);
        // settle runs before server.last is read, so the join request has been recorded when it is
        // looked up.
        settle();
        assertEquals("11", server.last("Society/AddJoinSheTuan").fields.get("SheTuanId"));
        assertEquals("已提交申请！", ShadowToast.getTextOfLatestToast());
        tap(root(club), R.id.st_FocusonCorporate_Btn);
        settle();
        assertEquals("11", server.last("Society/AddSheTuanCollection").fields.get("SheTuanId"));
        assertEquals("关注成功！", ShadowToast.getTextOfLatestToast());

        // 进行中, 已结束, then 进行中 again: the last activity list asks for state 2 (进行中).
        for (int state : new int[] {R.id.jinxing, R.id.jieshu, R.id.jinxing}) {
            tap(root(club), state);
            settle();
        }
        // server.last gives only the newest request for the path, so this checks that returning to
        // 进行中 replaced the 已结束 state.
        assertEquals("2", server.last("Activity/SelectSheTuanActivityList").fields.get("State"));
    }

    @Test
    public void theRecommendedClubsStayWhenTheSameCityTabIsLeftBeforeItsListCame() {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        // The same-city tab is tapped and left at once, before its list request has been answered.
        tap(page, R.id.TongChengShtuan_btn);
        tap(page, R.id.TuiJianShtuan_btn);
        // The test waits until the same-city request has reached the server, so its late reply
        // arrives while the recommended tab is showing.
        waitFor(() -> server.last("Society/GetLocalSheTuanListSe") != null);
        settle();
        // The recommended list must still hold the recommended clubs, not the same-city reply.
        assertEquals(Arrays.asList("晨跑社", "读书社"), column(page, R.id.xiehui_recy, R.id.shetuan_Name));
    }

    @Test
    public void creatingAClubNeedsItsDetailsAndTheAgreement() {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        tap(page, R.id.CreateSheTuan_btn);
        CreateSheTuanActivity create = follow(CreateSheTuanActivity.class);
        View form = root(create);
        // With every field empty, next is refused by the field check before the agreement is
        // looked at.
        tap(form, R.id.XiaYiBu_Btn);
        assertEquals("请填写完成的社团的信息", ShadowToast.getTextOfLatestToast());

        fillTheForm(form);
        assertEquals("运动健身", text(form, R.id.CreateSheTuan_Type));
        assertEquals("北京市朝阳区朝阳区朝阳区", text(form, R.id.CreateSheTuan_RegistrationPlace));
        assertEquals("书法协会", text(form, R.id.CreateSheTuan_XieHui));

        tap(form, R.id.XiaYiBu_Btn);
        // With the fields filled but the agreement unticked, a different toast appears; settle
        // runs before the check so a late AddSheTuan request would be seen.
        assertEquals("请勾选新建社团协议", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Society/AddSheTuan"));

        // gouxuan_btn ticks the agreement; only after it does next send the form.
        tap(form, R.id.gouxuan_btn);
        tap(form, R.id.XiaYiBu_Btn);
        settle();
        Map<String, String> sent = server.last("Society/AddSheTuan").fields;
        assertEquals("夜跑社", sent.get("SheTuanName"));
        // Type, area and association ids are those of the first entries picked in fillTheForm;
        // AreaCode is the code the picker holds after four levels.
        assertEquals("11", sent.get("SheTuanTypeId"));
        assertEquals("110105000000", sent.get("AreaCode"));
        assertEquals("11", sent.get("SocietyId"));
        // The success screen gets the id the stub returns for the new club, 15, as the int extra
        // SheTuanId.
        assertEquals(15, next(CreateSheTuanSuccessActivity.class).getIntExtra("SheTuanId", 0));
    }

    @Test
    public void theProvinceTabShowsEachProvinceOnceWhenTheCitiesCannotLoad() {
        createFormWithPlacePicker();
        View picker = latestPopup();
        // The picker view is taken after createFormWithPlacePicker has settled, so the province
        // list has loaded before the shared check runs.
        provincesShowOnceWhenTheCitiesCannotLoad(picker);
    }

    @Test
    public void aPlaceRepickedFromTheProvinceKeepsNoneOfTheOldCityDistrictOrVillage() {
        View form = createFormWithPlacePicker();
        View picker = latestPopup();
        pickEveryLevelThenRepickTheProvince(picker);
        // After repicking only the province, the place text is that province alone, with nothing
        // left of the deeper levels picked before.
        assertEquals("天津市", text(form, R.id.CreateSheTuan_RegistrationPlace));
    }

    @Test
    public void tappingTheCityThenTheProvinceTabBeforeTheProvincesLoadKeepsThePickerOpen() {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        tap(page, R.id.CreateSheTuan_btn);
        View form = root(follow(CreateSheTuanActivity.class));
        // The server is stopped before the picker opens, so the province request never answers and
        // the tab taps below happen with no list.
        server.stop();
        tap(form, R.id.CreateSheTuan_RegistrationPlaceBtn);
        TabLayout tabs = latestPopup().findViewById(R.id.tlTabLayout);
        // Tab 1 and then tab 0 are selected without waiting; the picker must end on the province
        // tab.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        settle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void goingBackToTheDistrictOrCityTabReloadsItUnderThePickedCityOrProvince() {
        createFormWithPlacePicker();
        View picker = latestPopup();
        // Three taps on row 0 pick province, city and district in turn; each settle lets the next
        // level's list arrive before row 0 of it is read.
        for (int level = 0; level < 3; level++) {
            tap(row(picker, R.id.rvList, 0), R.id.itemTvTitle);
            settle();
        }
        TabLayout tabs = picker.findViewById(R.id.tlTabLayout);
        // Returning to an earlier tab reloads that level: tab 2 with one parent code and tab 1
        // with the province's code.
        tabs.getTabAt(2).select();
        settle();
        assertEquals("110105000000", server.last("Location/SelectAreaByCode").fields.get("ParentCode"));
        tabs.getTabAt(1).select();
        settle();
        assertEquals("110000000000", server.last("Location/SelectAreaByCode").fields.get("ParentCode"));
    }

    @Test
    public void closingAndReopeningThePlacePickerKeepsItsFourTabs() {
        View form = createFormWithPlacePicker();
        // guanbi closes the popup; the place button then opens it again, and the tab count shows
        // that no tab was added or lost.
        tap(latestPopup(), R.id.guanbi);
        tap(form, R.id.CreateSheTuan_RegistrationPlaceBtn);
        settle();
        assertEquals(4, ((TabLayout) latestPopup().findViewById(R.id.tlTabLayout)).getTabCount());
    }

    @Test
    public void confirmingTheClubTypeBeforeTheTypesLoadKeepsTheFormOpen() {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        // The server is stopped before the form opens, so the club type list never loads.
        server.stop();
        tap(page, R.id.CreateSheTuan_btn);
        View form = root(follow(CreateSheTuanActivity.class));
        settle();
        tap(form, R.id.CreateSheTuan_TypeBtn);
        // Confirming the type popup with no types must dismiss it and leave the type field empty.
        tap(latestPopup(), R.id.true_queding);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("", text(form, R.id.CreateSheTuan_Type));
    }

    @Test
    public void confirmingAnAssociationOfACategoryWithoutAssociationsKeepsTheFormOpen() throws Exception {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        tap(page, R.id.CreateSheTuan_btn);
        View form = root(follow(CreateSheTuanActivity.class));
        settle();
        // the server lists the association categories, and the first has no associations
        File data = Files.createTempDirectory("club-associations").toFile();
        File categories = new File(data, "Society/GetSocietyCategoryList.json");
        categories.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/Society/GetSocietyCategoryList.json").toPath(), categories.toPath());
        // The association reply succeeds with Result 1 but an empty Data array.
        Files.write(new File(data, "Society/GetSocietyListByCategoryId.json").toPath(),
                "{\"Result\":\"1\",\"Message\":\"成功\",\"Data\":[]}".getBytes(StandardCharsets.UTF_8));
        // The new server takes the old port, so the app's requests still reach it.
        int port = server.port();
        server.stop();
        server = StubServer.start(data, port);
        tap(form, R.id.CreateSheTuan_XieHuiBtn);
        settle();
        // Confirming with no association must close the popup and leave the association field
        // empty.
        tap(latestPopup(), R.id.true_queding);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("", text(form, R.id.CreateSheTuan_XieHui));
    }

    @Test
    public void aClubTheServerNeverGetsClosesItsDialogAndSaysSo() {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        tap(page, R.id.CreateSheTuan_btn);
        CreateSheTuanActivity create = follow(CreateSheTuanActivity.class);
        View form = root(create);
        fillTheForm(form);
        tap(form, R.id.gouxuan_btn);
        // The form is complete and the agreement ticked; the server is stopped only now, so just
        // the AddSheTuan post fails.
        server.stop();
        tap(form, R.id.XiaYiBu_Btn);
        waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the dialog shown for the post is gone and the activity has not
        // finished.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !create.isFinishing());
    }

    /** Fills the create-club form: a name, the first type, the first place of each level and the first association. */
    private void fillTheForm(View form) {
        type(form, R.id.CreateSheTuan_Name, "夜跑社");
        tap(form, R.id.CreateSheTuan_TypeBtn);
        tap(latestPopup(), R.id.true_queding);
        tap(form, R.id.CreateSheTuan_RegistrationPlaceBtn);
        settle();
        View picker = latestPopup();
        // Four levels are picked, each by tapping row 0's title and settling so that the next
        // level's rows are present for the next tap.
        for (int level = 0; level < 4; level++) {
            tap(row(picker, R.id.rvList, 0), R.id.itemTvTitle);
            settle();
        }
        // wancheng confirms the picked place into the registration field.
        tap(picker, R.id.wancheng);
        tap(form, R.id.CreateSheTuan_XieHuiBtn);
        settle();
        tap(latestPopup(), R.id.true_queding);
    }

    /** The create-club form, with its registration place picker open and the provinces loaded. */
    private View createFormWithPlacePicker() {
        View page = activitiesPage(3, SheTuanHomeFragment.class).getView();
        tap(page, R.id.CreateSheTuan_btn);
        View form = root(follow(CreateSheTuanActivity.class));
        tap(form, R.id.CreateSheTuan_RegistrationPlaceBtn);
        // settle lets the province request finish, so callers get a picker with its list loaded.
        settle();
        return form;
    }

    /**
     * Returns the content view of the newest PopupWindow Robolectric recorded for the application;
     * callers use it right after the tap that shows a popup, so it is the one just opened.
     */
    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }
}
