/*
 * Robolectric tests follow the after-sale path for nationwide orders: from the orders screen to
 * the after-sale list, the return form, and the success screen. They also follow the records tab
 * to a return's detail and its progress list. The J38 tap, row and text helpers are used to reach
 * rows and read their text. One test writes its own answer file into a temporary directory and
 * restarts the stub server on it, so a refresh gets data that differs from the first load.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J38NationwideOrdersTest.row;
import static com.telvolor.smhd.J38NationwideOrdersTest.tap;
import static com.telvolor.smhd.J38NationwideOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.activity.NationwideApplyReturnedActivity;
import com.telvolor.smhd.view.activity.NationwideApplyVerifyActivity;
import com.telvolor.smhd.view.activity.NationwideReturnedDetailAcitivity;
import com.telvolor.smhd.view.activity.NationwideSaleServiceActivity;
import com.telvolor.smhd.view.activity.NationwideShoppingOrdersActivity;
import com.telvolor.smhd.view.activity.NationwideSubmitSuccessAcitivity;
import com.telvolor.smhd.view.fragment.NationwideReturnNotesFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import stubserver.StubServer;

/** J39: after-sale from the nationwide orders: apply for a return with a reason, the records, a return's detail and progress. */
public class J39NationwideAfterSaleTest extends JobTest {

    @Test
    public void aReturnIsAppliedForWithTheChosenReasonAndAPhoto() throws Exception {
        signIn(1001);
        NationwideShoppingOrdersActivity orders = launch(NationwideShoppingOrdersActivity.class);
        // On the orders activity, titleDelete opens the after-sale service screen.
        click(orders, R.id.titleDelete);
        assertEquals(NationwideSaleServiceActivity.class.getName(), startedScreen());

        NationwideSaleServiceActivity service = launch(NationwideSaleServiceActivity.class);
        RecyclerView list = service.findViewById(R.id.m_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each order card lays out one child view per product inside child_root, not a nested
        // list.
        LinearLayout products = row(list, 0).findViewById(R.id.child_root);
        assertEquals(2, products.getChildCount());
        // The second product's apply button is disabled, yet a tap on its row still opens the
        // product page with productId 22 and isShopDetail 2.
        assertFalse(products.getChildAt(1).findViewById(R.id.order_state_action2).isEnabled());
        tap(products.getChildAt(1));
        Intent product = started().get(0);
        assertEquals(22, product.getIntExtra("productId", 0));
        assertEquals(2, product.getIntExtra("isShopDetail", 0));
        // The first product's apply button is enabled and opens the return form.
        tap(products.getChildAt(0).findViewById(R.id.order_state_action2));
        Intent apply = started().get(0);
        assertEquals(NationwideApplyReturnedActivity.class.getName(), apply.getComponent().getClassName());

        NationwideApplyReturnedActivity form = launch(NationwideApplyReturnedActivity.class, apply);
        // Contact name and phone are filled so the return reason is the only missing field.
        contact(form);
        click(form, R.id.tv_apply_submit);
        // The expected toast is written as Unicode escapes, and the null check below shows that
        // submitting without a reason sends nothing.
        assertEquals("\u8bf7\u9009\u62e9\u9000\u8d27\u539f\u56e0", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("NatReturnOrder/AddNatReturnOrder"));

        // the submit button takes one tap in 10 s, so the corrected form is a new visit
        form = launch(NationwideApplyReturnedActivity.class, apply);
        contact(form);
        // Tapping cl_top opens the reason dialog, which is added under the tag selectList.
        click(form, R.id.cl_top);
        DialogFragment reasons = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("selectList");
        // Reason row 1 is sent as ProblemId 2, and its text appears on the form once confirmed.
        tap(row(reasons.getDialog().findViewById(R.id.listView), 1));
        tap(reasons.getDialog().findViewById(R.id.tv_sure));
        assertEquals("发错货", text(form.getWindow().getDecorView(), R.id.tv_returned_text));
        ((TextView) form.findViewById(R.id.ed_question_desc)).setText("收到的是10斤装");
        pickPhoto(form);
        click(form, R.id.tv_apply_submit);
        settle();
        Map<String, String> sent = server.last("NatReturnOrder/AddNatReturnOrder").fields;
        assertEquals("2", sent.get("ProblemId"));
        assertEquals("NP202401100007", sent.get("OrderSn"));
        assertEquals("21", sent.get("ProductId"));
        assertEquals("收到的是10斤装", sent.get("ProblemDescription"));
        assertEquals("13800138000", sent.get("UserPhone"));
        // Photos is a JSON array holding the one value uploaded() recorded for the photo upload,
        // so the form sends what the upload returned and not a local path.
        assertEquals("[\"" + uploaded("Upload/UploadNatReturnOrderPhoto").get(0) + "\"]", sent.get("Photos"));
        // A File field longer than 100 characters shows that the picture's bytes were sent, not an
        // empty part.
        assertTrue(server.last("Upload/UploadNatReturnOrderPhoto").fields.get("File").length() > 100);
        Intent done = started().get(0);
        assertEquals(NationwideSubmitSuccessAcitivity.class.getName(), done.getComponent().getClassName());
        // The success screen gets the new return's id from the add response as NatReturnOrderId.
        assertEquals(601, done.getIntExtra("NatReturnOrderId", 0));
    }

    @Test
    public void aRefreshedOrderWithoutProductsShowsNoRowsOfTheOrderItsCardHeldBefore() throws Exception {
        signIn(1001);
        NationwideSaleServiceActivity service = launch(NationwideSaleServiceActivity.class);
        RecyclerView list = service.findViewById(R.id.m_recycler);
        // Before the refresh, the first card shows the two products of its order.
        assertEquals(2, ((LinearLayout) row(list, 0).findViewById(R.id.child_root)).getChildCount());
        // meanwhile the server lists one order whose products are all gone
        File data = Files.createTempDirectory("after-sale").toFile();
        File answer = new File(data, "NatReturnOrder/GetNatReturnProductListByUserId.json");
        answer.getParentFile().mkdirs();
        // The answer reports success ("1") with one record whose product list is empty.
        Files.write(answer.toPath(), ("{\"Result\":\"1\",\"Message\":\"查询成功\",\"Data\":{\"Records\":["
                + "{\"OrderSn\":\"NP202401150002\",\"CreateTime\":\"2024-01-15 10:00:00\",\"NatReturnProducts\":[]}]}}").getBytes(StandardCharsets.UTF_8));
        int port = server.port();
        server.stop();
        // Restarting on the same port makes the app's next request read the new directory.
        server = StubServer.start(data, port);
        ((SmartRefreshLayout) service.findViewById(R.id.m_refresh)).autoRefresh();
        // waitFor polls until the refreshed adapter holds the single order.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("订单号：NP202401150002", text(row(list, 0), R.id.order_id));
        // Zero children shows the card's earlier product rows were removed when it was bound
        // again, not left behind.
        assertEquals(0, ((LinearLayout) row(list, 0).findViewById(R.id.child_root)).getChildCount());
    }

    /**
     * Fills only the contact fields, so each test decides the reason, description and photo
     * itself.
     */
    private static void contact(NationwideApplyReturnedActivity form) {
        ((TextView) form.findViewById(R.id.ed_contact)).setText("张伟");
        ((TextView) form.findViewById(R.id.ed_contact_phone)).setText("13800138000");
    }

    /** The photo picker (PictureSelector) answers with one compressed picture. */
    private static void pickPhoto(NationwideApplyReturnedActivity form) throws Exception {
        // The first cell of the photo grid is the add button; tapping it starts the picker
        // activity.
        tap(row(form.findViewById(R.id.my_recycler), 0).findViewById(R.id.grid_image));
        Intent gallery = started().get(0);
        File photo = File.createTempFile("return", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG at quality 90 gives the upload a file it can read and send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The original path and the compressed path point to the same file, so either one the form
        // reads leads to the picture.
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // receiveResult sends the result to the form's onActivityResult with the picker intent's
        // request code, and puts the selection under PictureSelector's result key.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
    }

    @Test
    public void recordsLeadToAReturnsDetailAndItsProgress() {
        signIn(1001);
        NationwideSaleServiceActivity service = launch(NationwideSaleServiceActivity.class);
        ((ViewPager) service.findViewById(R.id.m_viewPager)).setCurrentItem(1);
        // Settling lets the records fragment on pager page 1 attach and load before the loop looks
        // for it.
        settle();
        RecyclerView records = null;
        for (Fragment f : service.getSupportFragmentManager().getFragments()) {
            if (f instanceof NationwideReturnNotesFragment) {
                records = f.getView().findViewById(R.id.m_recycler);
            }
        }
        assertEquals(2, records.getAdapter().getItemCount());
        // The record row shows its service number with a label; row 0 is pending review and row 1
        // is finished.
        assertEquals("服务单号：RT202401120001", text(row(records, 0), R.id.order_id));
        assertEquals("待审核", text(row(records, 0), R.id.order_state_desc));
        assertEquals("售后成功", text(row(records, 1), R.id.order_state_desc));
        // The first product row inside record 0 opens that return's detail with id 601.
        tap(((LinearLayout) row(records, 0).findViewById(R.id.child_root)).getChildAt(0));
        Intent detail = started().get(0);
        assertEquals(601, detail.getIntExtra("NatReturnOrderId", 0));

        NationwideReturnedDetailAcitivity returned = launch(NationwideReturnedDetailAcitivity.class, detail);
        View page = returned.getWindow().getDecorView();
        assertEquals("收到时有两个烂果", text(page, R.id.tv_question_content));
        assertTrue(text(page, R.id.tv_apply_verify_progress).contains("商家已同意退货，请寄回商品"));
        // The progress icon is selected, which marks the current step.
        assertTrue(returned.findViewById(R.id.iv_apply_verify_progress).isSelected());
        // Tapping the progress text opens the progress list, which requests the operations for
        // return 601.
        click(returned, R.id.tv_apply_verify_progress);
        NationwideApplyVerifyActivity progress = launch(NationwideApplyVerifyActivity.class, started().get(0));
        assertEquals("601", server.last("NatReturnOrder/GetNatOperationReturnOrdersById").fields.get("NatReturnOrderId"));
        assertEquals(2, ((RecyclerView) progress.findViewById(R.id.my_recycler)).getAdapter().getItemCount());
    }
}
