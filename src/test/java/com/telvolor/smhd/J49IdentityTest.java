/*
 * Walks the real-name verification flow. The verification centre shows its not-yet-verified label
 * and opens the form. The form's submit checks the name, then the front card photo. Each card side
 * is supplied by answering the camera Intent that side's click starts, with a JPEG written to the
 * cache directory, and the form uploads it. The final submit sends the typed details together with
 * the two upload answers in order, front first.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.telvolor.smhd.view.activity.AuthorityActivity;
import com.telvolor.smhd.view.activity.RenzhengActivity;
import com.wildma.idcardcamera.camera.IDCardCamera;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** J49: the verification centre opens the real-name form, which uploads both ID card photos and submits them with the typed details. */
public class J49IdentityTest extends JobTest {

    @Test
    public void realNameFormUploadsBothCardSidesAndSubmits() throws Exception {
        signIn(1001);
        RenzhengActivity centre = launch(RenzhengActivity.class);
        assertEquals("去认证", ((TextView) centre.findViewById(R.id.isddhiming_text)).getText().toString());
        click(centre, R.id.autonym_btn);
        AuthorityActivity form = launch(AuthorityActivity.class, started().get(0));

        click(form, R.id.publish_renzheng);
        // An empty form stops at the name check.
        assertEquals("还没有填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.reality_name)).setText("张三");
        ((EditText) form.findViewById(R.id.idnum)).setText("110105199005120011");
        click(form, R.id.publish_renzheng);
        assertEquals("还没有添加正面身份证", ShadowToast.getTextOfLatestToast());
        settle();
        // With the name and number filled in, the missing front photo stops the submit and nothing
        // is posted.
        assertNull(server.last("User/UploadRealIdentity"));

        File photo = new File(form.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 80 by 50 bitmap compressed to JPEG gives the form a real image file to upload.
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        for (int side : new int[]{R.id.add_imagezheng, R.id.add_imagefan}) {
            click(form, side);
            // The camera screen is only recorded; delivering RESULT_CODE with IMAGE_PATH hands the
            // photo back as if it had been taken.
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), IDCardCamera.RESULT_CODE,
                    new Intent().putExtra(IDCardCamera.IMAGE_PATH, photo.getPath()));
            // settle lets each side's upload finish before the next side is clicked, keeping the
            // uploads in front-then-back order.
            settle();
        }
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("Upload/UploadIDCard")).count());
        assertTrue(server.last("Upload/UploadIDCard").fields.get("File").length() > 0);

        click(form, R.id.publish_renzheng);
        waitFor(form::isFinishing);
        StubServer.Request sent = server.last("User/UploadRealIdentity");
        assertEquals("张三", sent.fields.get("RealName"));
        assertEquals("110105199005120011", sent.fields.get("IDCard"));
        // The first upload's answer is the front picture and the second is the back, so reversing
        // the loop order would break these checks.
        assertEquals(uploaded("Upload/UploadIDCard").get(0), sent.fields.get("IDFrontPic"));
        assertEquals(uploaded("Upload/UploadIDCard").get(1), sent.fields.get("IDBackPic"));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }
}
