/*
 * Walks the after-sale flow of the community mall under Robolectric. It starts at the mall's
 * carry_out button and the after-sale pager, goes through the return form, its reason dialog and
 * photo picking, then the submit, the success screen, the return record and its review progress.
 * Pager pages and row texts are found with page, row and text from the shop-orders tests, and each
 * started screen is followed with next() and launched. Assertions compare the fields that reach
 * the test server with what was chosen, typed or shown. One test builds the return form straight
 * from a product parsed from JSON, to check the empty-description guard.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J33GroupBuyTest.next;
import static com.telvolor.smhd.J33GroupBuyTest.withText;
import static com.telvolor.smhd.J35ShopOrdersTest.page;
import static com.telvolor.smhd.J35ShopOrdersTest.row;
import static com.telvolor.smhd.J35ShopOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvolor.smhd.model.AfterApplicationBean;
import com.telvolor.smhd.view.activity.AfterSaleActivity;
import com.telvolor.smhd.view.activity.ApplicationRecordActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.RequestGoodsActivity;
import com.telvolor.smhd.view.activity.ReturnSubmittedSuccessActivity;
import com.telvolor.smhd.view.activity.ReviewProgressActivity;
import com.telvolor.smhd.view.adapter.AfterApplicationAdapter;
import com.telvolor.smhd.view.adapter.ApplicationRecordAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubserver.StubServer;

/** J36: after-sale from the shop's orders: returnable items, applying for a return, the record and its progress. */
public class J36AfterSaleTest extends JobTest {

    /** In the start command's graphics mode, where the photos are decoded for upload as on a phone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void returnIsAppliedForWithTwoPhotosAndItsRecordFollowed() throws Exception {
        signIn(1001);
        CommunityMallActivity mall = J34CommunityShopTest.openMall(this);
        started();
        click(mall, R.id.carry_out);
        // The after-sale screen is launched from the intent that the carry_out click started.
        AfterSaleActivity afterSale = launch(AfterSaleActivity.class, next());
        ViewPager tabs = afterSale.findViewById(R.id.m_viewPager);
        View items = page(tabs, AfterApplicationAdapter.class);
        assertEquals("订单编号：CO202404200790", text(row(items, 1), R.id.order_reference));
        // Each order row nests its own product list; row 0's order holds two returnable products.
        RecyclerView products = row(items, 0).findViewById(R.id.order_retrue_goods);
        assertEquals(2, products.getAdapter().getItemCount());
        // The apply button of the first product in that nested list is what opens the return form.
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.after_goods_comment).performClick();
        Intent toApply = next();
        assertEquals(RequestGoodsActivity.class.getName(), toApply.getComponent().getClassName());

        RequestGoodsActivity apply = launch(RequestGoodsActivity.class, toApply);
        click(apply, R.id.reason_for_return);
        // The reason is confirmed as the dialog first shows it, and that choice is later sent as
        // ProblemId 2.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("商品破损", text(apply.getWindow().getDecorView(), R.id.reason_text));
        ((EditText) apply.findViewById(R.id.problem_description)).setText("外包装破损，两盒漏奶");
        ((EditText) apply.findViewById(R.id.linkman_contacts)).setText("张伟");
        ((EditText) apply.findViewById(R.id.contact_number)).setText("13800138000");
        // Two colours give two distinct pictures, so two distinct uploads are expected below.
        pickPhotos(apply, Color.RED, Color.BLUE);
        click(apply, R.id.publish_jianyi);
        // The return request is polled for instead of settling once, since it goes out only after
        // the photo uploads.
        waitFor(() -> server.last("ComReturnOrder/AddComReturnOrder") != null);
        StubServer.Request sent = server.last("ComReturnOrder/AddComReturnOrder");
        // OrderSn and ProductId come from the product that opened the form, not from anything
        // typed.
        assertEquals("CO202404280802", sent.fields.get("OrderSn"));
        assertEquals("601", sent.fields.get("ProductId"));
        assertEquals("2", sent.fields.get("ProblemId"));
        assertEquals("外包装破损，两盒漏奶", sent.fields.get("ProblemDescription"));
        assertEquals("13800138000", sent.fields.get("UserPhone"));
        List<String> photos = uploaded("Upload/UploadComReturnOrderPhoto");
        // Two distinct entries show that both photos were uploaded and not one of them twice.
        assertEquals(2, new HashSet<>(photos).size());
        // the two uploads answer in either order
        assertEquals(new HashSet<>(photos), new HashSet<>(Arrays.asList(new Gson().fromJson(sent.fields.get("Photos"), String[].class))));
        // The success screen's intent is read only after settle().
        settle();
        Intent toDone = next();
        assertEquals(ReturnSubmittedSuccessActivity.class.getName(), toDone.getComponent().getClassName());

        ReturnSubmittedSuccessActivity done = launch(ReturnSubmittedSuccessActivity.class, toDone);
        click(done, R.id.startDingDan);
        ApplicationRecordActivity record = launch(ApplicationRecordActivity.class, next());
        // The record screen fetches return 43.
        assertEquals("43", server.last("ComReturnOrder/GetComReturnOrderById").fields.get("ComReturnOrderId"));
        assertEquals("RT202404290041", text(record.getWindow().getDecorView(), R.id.service_number));
        assertEquals("审核进度：商家同意退货，请寄回商品", text(record.getWindow().getDecorView(), R.id.Order_review));
        click(record, R.id.Review_progress);
        ReviewProgressActivity progress = launch(ReviewProgressActivity.class, next());
        // The progress screen fetches the same return, 43, and lists its two tracking entries.
        assertEquals("43", server.last("ComReturnOrder/GetComOperationReturnOrdersById").fields.get("ComReturnOrderId"));
        assertEquals(2, ((RecyclerView) progress.findViewById(R.id.order_tracking)).getAdapter().getItemCount());
    }

    /** The photo picker (PictureSelector) answers with one compressed picture of each colour. */
    private static void pickPhotos(RequestGoodsActivity apply, int... colours) throws Exception {
        RecyclerView grid = apply.findViewById(R.id.recy_imags);
        // Position 0 of the image grid opens the picker; next() then takes the picker's intent so
        // that a result can be sent back to it.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.grid_image).performClick();
        Intent gallery = next();
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (int colour : colours) {
            // J18CommunityForumTest.picture builds one LocalMedia for the given colour.
            chosen.add(J18CommunityForumTest.picture(colour));
        }
        // receiveResult hands RESULT_OK and PictureSelector's result extras to the form's
        // onActivityResult, matched by the gallery intent, as if the picker had returned.
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    @Test
    public void recordsTabListsReturnsAndOpensOne() {
        signIn(1001);
        // The after-sale screen is launched directly, without the mall in front of it.
        AfterSaleActivity afterSale = launch(AfterSaleActivity.class);
        ViewPager tabs = afterSale.findViewById(R.id.m_viewPager);
        View records = page(tabs, ApplicationRecordAdapter.class);
        assertEquals("服务单号：RT202404210038", text(row(records, 1), R.id.service_number));
        assertEquals("售后成功", text(row(records, 1), R.id.isProduct_state_text));
        started();
        row(records, 0).performClick();
        Intent toRecord = next();
        assertEquals(ApplicationRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        // The extra is read under the key ComRetrunOrder, and it carries the return id 41 as a
        // string.
        assertEquals("41", toRecord.getStringExtra("ComRetrunOrder"));
    }

    @Test
    public void returnWithoutDescriptionGetsTheMessageAndPostsNothing() {
        signIn(1001);
        // Only OrderSn, ProductId and ProductName are set on the product passed to the form in the
        // comReturnProductsBean extra.
        AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean product = com.telvolor.smhd.https.GsonUtils.GsonToBean(
                "{\"OrderSn\":\"CO202404280802\",\"ProductId\":601,\"ProductName\":\"纯牛奶 250ml×12\"}",
                AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean.class);
        RequestGoodsActivity apply = launch(RequestGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequestGoodsActivity.class).putExtra("comReturnProductsBean", product));
        ((EditText) apply.findViewById(R.id.linkman_contacts)).setText("张伟");
        click(apply, R.id.publish_jianyi);
        assertEquals("请填写退货描述", ShadowToast.getTextOfLatestToast());
        settle();
        // Even after settle() no return request has been sent.
        assertNull(server.last("ComReturnOrder/AddComReturnOrder"));
    }
}
