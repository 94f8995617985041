/*
 * Fills the activity publishing forms field by field and checks what each sends to
 * Activity/PublishActivity. open() clicks a button, keeps the started intent in request and
 * launches that screen, and returnResult later hands the child's result back with that intent.
 * Picked images come from picture(), a real JPEG in the cache dir. Picker results are injected
 * with receiveResult and the result codes the forms expect. The older PublishActivity form, its
 * date picker, the fee list and the shop search are covered too.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.model.UpDataAllCodeBean;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.ActivityParticulars;
import com.telvolor.smhd.view.activity.ActivityTypes;
import com.telvolor.smhd.view.activity.AddDianPuActivity;
import com.telvolor.smhd.view.activity.AddJiaoFeiActivity;
import com.telvolor.smhd.view.activity.EditGoodsDetailActivity;
import com.telvolor.smhd.view.activity.JiaoFeiListActivity;
import com.telvolor.smhd.view.activity.PublishActivity;
import com.telvolor.smhd.view.activity.PublishNewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

/** J07: publishing an activity from the form and the screens it opens for intro, type, range and fees. */
public class J07PublishActivityTest extends ActivityJobTest {

    @Test
    public void emptyFormNamesTheFirstMissingItemAndPostsNothing() {
        signIn(1001);
        PublishNewActivity form = launch(PublishNewActivity.class);
        // With nothing filled, the main image is the first check to fail, and no publish request
        // goes out.
        click(form, R.id.act_Publish_btn);
        assertEquals("请添加活动主图", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Activity/PublishActivity"));
    }

    @Test
    public void filledFormUploadsTheImageThenPublishesAndOpensTheNewActivity() throws Exception {
        signIn(1001);
        PublishNewActivity form = launch(PublishNewActivity.class);

        // The image picker's result is fed back in PictureSelector's own intent format, holding
        // one LocalMedia whose compressed path is a real file so the upload has bytes to send.
        click(form, R.id.act_imageAdd_image_btn);
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(picture());
        shadowOf(form).receiveResult(started().get(0), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.activity_title_text)).setText("湖边夜跑");
        // The intro editor keeps its text in an EditText nested two levels inside et_new_content.
        EditGoodsDetailActivity intro = open(form, R.id.act_jieshao_btn, EditGoodsDetailActivity.class);
        ((EditText) ((ViewGroup) ((ViewGroup) intro.findViewById(R.id.et_new_content)).getChildAt(0)).getChildAt(0)).setText("绕湖 5 公里");
        click(intro, R.id.toole_publish);
        // returnResult hands the editor's result to the form using the intent that open() kept.
        returnResult(form, request, intro);

        ActivityTypes types = open(form, R.id.act_leixing_btn, ActivityTypes.class);
        RecyclerView groups = types.findViewById(R.id.text_expand);
        // Picks the first child of the first type group, which is the 0101 category checked in the
        // request below.
        tap(((RecyclerView) groups.getChildAt(0).findViewById(R.id.child_recycler)).getChildAt(0));
        click(types, R.id.toole_publish);
        returnResult(form, request, types);
        assertEquals("户外运动-徒步", ((TextView) form.findViewById(R.id.Type_Text)).getText().toString());

        ((TextView) form.findViewById(R.id.activity_time_end)).setText("2030-07-01 20:00");
        ((TextView) form.findViewById(R.id.jiehe_time)).setText("2030-07-05 18:30");
        ((TextView) form.findViewById(R.id.activity_Starttime)).setText("2030-07-05 19:00");
        ((TextView) form.findViewById(R.id.activity_Endtime)).setText("2030-07-05 21:00");
        ((EditText) form.findViewById(R.id.act_didian_btn)).setText("朝阳公园");
        ((EditText) form.findViewById(R.id.act_jihedidian_btn)).setText("朝阳公园南门");
        ((EditText) form.findViewById(R.id.reshu_text_min)).setText("5");
        ((EditText) form.findViewById(R.id.reshu_text_max)).setText("30");

        // The range picker's result is injected with result code 3000 and an UpDataAllCodeBean
        // whose code is later sent as AreaCode.
        click(form, R.id.act_fabufenwei_btn);
        UpDataAllCodeBean area = new UpDataAllCodeBean();
        area.AreaCode = "110105";
        area.AreaName = "朝阳区";
        shadowOf(form).receiveResult(started().get(0), 3000, new Intent().putExtra("UpDataAllCode", area));

        // The charge switch is turned on before the fee list opens, and the form then sends
        // IsCharge 1.
        click(form, R.id.SwitchButton_disturb1);
        JiaoFeiListActivity fees = open(form, R.id.act_jiaofeixiang_btn, JiaoFeiListActivity.class);
        // The fee list's intent is saved here because opening the fee editor next overwrites
        // request, and the list's own result must go back with it.
        Intent feesRequest = request;
        AddJiaoFeiActivity fee = open(fees, R.id.jiaofei_btn, AddJiaoFeiActivity.class);
        ((EditText) fee.findViewById(R.id.jiaofeiName)).setText("报名费");
        ((EditText) fee.findViewById(R.id.jiaofeiMoney)).setText("20");
        click(fee, R.id.jiaofei_Timebtn);
        // Confirms the date dialog that jiaofei_Timebtn opened for the fee's time.
        tapInDialog("完成");
        click(fee, R.id.toole_publish);
        returnResult(fees, request, fee);
        click(fees, R.id.return_btn);
        returnResult(form, feesRequest, fees);
        assertEquals("报名费", ((TextView) form.findViewById(R.id.jiaofei_text)).getText().toString());

        click(form, R.id.act_Publish_btn);
        settle();
        Map<String, String> sent = server.last("Activity/PublishActivity").fields;
        assertEquals("湖边夜跑", sent.get("ActivityName"));
        // Spaces in the intro are sent as &nbsp; in the HTML.
        assertEquals("绕湖&nbsp;5&nbsp;公里", sent.get("ActivityIntroduction"));
        assertEquals("0101", sent.get("ActivtyCategoryCode"));
        assertEquals("2030-07-05 19:00", sent.get("ActivitStatDate"));
        assertEquals("110105", sent.get("AreaCode"));
        // ActivityImg must equal the first value the photo upload returned, which links the upload
        // to the publish.
        assertEquals(uploaded("Upload/UploadActivityPhoto").get(0), sent.get("ActivityImg"));
        assertEquals("1", sent.get("IsCharge"));
        // ActivityPaymentItems is a JSON array, and its first item's name is the fee added above.
        assertEquals("报名费", new com.google.gson.Gson().fromJson(sent.get("ActivityPaymentItems"), Map[].class)[0].get("ActivityPaymentItemName"));
        assertEquals("1001", sent.get("UserId"));
        Intent detail = started().get(0);
        assertEquals(ActivityNewDetail.class.getName(), detail.getComponent().getClassName());
        // The new activity's id, 104, comes from the publish reply.
        assertEquals(104, detail.getIntExtra("ActivityId", 0));
    }

    @Test
    public void theOlderFormFilledInPublishesAndOpensTheNewActivity() throws Exception {
        signIn(1001);
        // The older form is opened for community 12, which it sends as the JSON array
        // CommunityIds.
        PublishActivity form = launch(PublishActivity.class, intent(PublishActivity.class).putExtra("isCommunityNum", 1).putExtra("CommunityId", 12));
        click(form, R.id.publish_main_picture);
        shadowOf(form).receiveResult(started().get(0), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture()))));
        settle();
        ((EditText) form.findViewById(R.id.activity_name)).setText("湖边夜跑");
        click(form, R.id.insert_activity_instrcut);
        shadowOf(form).receiveResult(started().get(0), Activity.RESULT_OK, new Intent().putExtra("detailHtml", "绕湖 5 公里"));
        click(form, R.id.insert_activity_type);
        // Type and range results come back with result codes 2000 and 3000.
        shadowOf(form).receiveResult(started().get(0), 2000, new Intent().putExtra("childParentCode", "0101"));
        click(form, R.id.graphic_details_rl);
        UpDataAllCodeBean area = new UpDataAllCodeBean();
        area.AreaCode = "110105";
        shadowOf(form).receiveResult(started().get(0), 3000, new Intent().putExtra("UpDataAllCode", area));
        ((TextView) form.findViewById(R.id.end_time)).setText("2030-07-01");
        ((TextView) form.findViewById(R.id.aggregate_time)).setText("2030-07-05 18:30");
        ((TextView) form.findViewById(R.id.startactivity_time)).setText("2030-07-05 19:00");
        ((TextView) form.findViewById(R.id.endactivity_time)).setText("2030-07-05 21:00");
        ((EditText) form.findViewById(R.id.aggregate_place)).setText("朝阳公园南门");
        ((EditText) form.findViewById(R.id.activity_place)).setText("朝阳公园");
        ((EditText) form.findViewById(R.id.low_people)).setText("5");
        ((EditText) form.findViewById(R.id.high_people)).setText("30");

        click(form, R.id.bt_publish);
        settle();
        Map<String, String> sent = server.last("Activity/PublishActivity").fields;
        assertEquals("湖边夜跑", sent.get("ActivityName"));
        assertEquals("[\"12\"]", sent.get("CommunityIds"));
        assertEquals(uploaded("Upload/UploadActivityPhoto").get(0), sent.get("ActivityImg"));
        Intent detail = started().get(0);
        assertEquals(ActivityParticulars.class.getName(), detail.getComponent().getClassName());
        assertEquals(104, detail.getIntExtra("ActivityId", 0));
        assertTrue(form.isFinishing());
    }

    @Test
    public void theOlderFormsActivityRangeIsFilledFromThePicker() {
        signIn(1001);
        PublishActivity form = launch(PublishActivity.class, intent(PublishActivity.class).putExtra("isCommunityNum", 1).putExtra("CommunityId", 12));
        click(form, R.id.activity_time_btn);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // date_next followed by date_sure confirms without picking another day, so start and end
        // both show today in yyyy-MM-dd.
        tap(picker.findViewById(R.id.date_next));
        tap(picker.findViewById(R.id.date_sure));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) form.findViewById(R.id.startactivity_time)).getText().toString());
        assertEquals(today, ((TextView) form.findViewById(R.id.endactivity_time)).getText().toString());
    }

    @Test
    public void feeListLeftWithoutItemsReturnsToTheForm() {
        signIn(1001);
        PublishNewActivity form = launch(PublishNewActivity.class);
        click(form, R.id.SwitchButton_disturb1);
        JiaoFeiListActivity fees = open(form, R.id.act_jiaofeixiang_btn, JiaoFeiListActivity.class);
        click(fees, R.id.return_btn);
        returnResult(form, request, fees);
        assertFalse(form.isFinishing());
    }

    @Test
    public void aShopSearchLeftEarlierSearchesNoMore() {
        signIn(1001);
        // Built through a controller so the first screen can be taken through pause, stop and
        // destroy after it finishes.
        ActivityController<AddDianPuActivity> left = Robolectric.buildActivity(AddDianPuActivity.class).setup();
        settle();
        int searches = searches(left.get());
        left.get().finish();
        left.pause().stop().destroy();
        // A second screen opened after the first is destroyed must send exactly as many searches
        // as the first did.
        assertEquals(searches, searches(launch(AddDianPuActivity.class)));
    }

    /** How many nationwide shop searches one search typed on the screen sends. */
    private int searches(AddDianPuActivity screen) {
        // Counting requests first lets pathsSince return only what this search sent.
        int before = server.requests().size();
        EditText words = screen.findViewById(R.id.Search_area);
        words.setText("店");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search went out as a sticky event, which screens opened later would get too.
        EventBus.getDefault().removeStickyEvent(SearhShopBean.class);
        settle();
        // Counts how many requests since before went to the nationwide keyword endpoint.
        return Collections.frequency(pathsSince(before), "NatShop/GetNatShopListByKeyword");
    }

    /**
     * Intent of the screen open() last started, used to return that screen's result to its parent.
     */
    private Intent request;

    /** Clicks id on the parent and launches the screen it started, keeping the request. */
    private <A extends Activity> A open(Activity parent, int id, Class<A> cls) {
        click(parent, id);
        // Keeps the first started intent, so a parent that starts a second screen first would be
        // misread here.
        request = started().get(0);
        assertEquals(cls.getName(), request.getComponent().getClassName());
        return launch(cls, request);
    }

    /**
     * Writes a 40 by 30 JPEG at quality 90 into the app's cache dir and returns its path,
     * overwriting the file on each call.
     */
    private static String picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
