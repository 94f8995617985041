/*
 * Checks health records. The categories screen lists own and family categories and opens a
 * category's records with its id, and a record opens its detail by id. Adding a record is refused
 * without a title. Once a title is typed, the title, details, the date picked in the dialog and
 * the category id from the Intent are posted. find searches a dialog's view tree for the button to
 * press.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.AddJiLuActivity;
import com.telvolor.smhd.view.activity.DanAnDetails;
import com.telvolor.smhd.view.activity.HealthRecordActivity;
import com.telvolor.smhd.view.activity.MyJianKangDanAnActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/** J51: health record categories, the own records and one record's detail, and adding a record. */
public class J51HealthRecordsTest extends JobTest {

    @Test
    public void categoriesOpenTheRecordsAndTheirDetail() {
        signIn(1001);
        HealthRecordActivity health = launch(HealthRecordActivity.class);
        RecyclerView categories = health.findViewById(R.id.recy_jiankang);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("我的档案", J47MineTest.text(categories, 0, R.id.my_name));
        assertEquals("母亲", J47MineTest.text(categories, 2, R.id.jiarenname));

        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent own = started().get(0);
        // The first row is category 1, passed as HealthCategoryId and used in the list request.
        assertEquals(1, own.getIntExtra("HealthCategoryId", 0));
        MyJianKangDanAnActivity records = launch(MyJianKangDanAnActivity.class, own);
        assertEquals("1", server.last("HealthRecords/GetHealthRecordList").fields.get("HealthCategoryId"));
        RecyclerView list = records.findViewById(R.id.recycler_jiankang);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("感冒复诊", J47MineTest.text(list, 1, R.id.title_namejiankang));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DanAnDetails detail = launch(DanAnDetails.class, started().get(0));
        // The first record has id 21, which the detail screen requests.
        assertEquals("21", server.last("HealthRecords/GetHealthRecordById").fields.get("RecordId"));
        assertEquals("血压、血糖正常", ((TextView) detail.findViewById(R.id.dangan_content)).getText().toString());
    }

    @Test
    public void newRecordNeedsATitleAndPostsTheTypedRecord() {
        signIn(1001);
        AddJiLuActivity add = launch(AddJiLuActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddJiLuActivity.class).putExtra("HealthCategoryId", 2));
        click(add, R.id.tv_preservation);
        assertEquals("还没有填写检查记录标题", ShadowToast.getTextOfLatestToast());
        settle();
        // Saving with no title only toasts and posts nothing.
        assertNull(server.last("HealthRecords/AddHealthRecord"));

        ((EditText) add.findViewById(R.id.add_title_jiangkang)).setText("血常规");
        ((EditText) add.findViewById(R.id.add_jiankang_xiangqing)).setText("各项指标正常");
        click(add, R.id.addDatas);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Pressing 完成 without scrolling keeps the picker's date, and the request below must carry
        // today's date.
        find(picker.getWindow().getDecorView(), "完成").performClick();
        click(add, R.id.tv_preservation);
        waitFor(add::isFinishing);
        StubServer.Request sent = server.last("HealthRecords/AddHealthRecord");
        assertEquals("血常规", sent.fields.get("RecordTitle"));
        // Formatting new Date() with yyyy-MM-dd gives today's date in the form the request must
        // use.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.fields.get("DiagnosisDate"));
        // The category comes from the Intent's HealthCategoryId 2, not from any field on screen.
        assertEquals("2", sent.fields.get("HealthCategoryId"));
        // With no photos added, the photos field is sent as no.
        assertEquals("no", sent.fields.get("HealthRecordPhotos"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches depth-first in child order, checking each view before its children, and returns the
     * first TextView whose text equals the given string, or null if none does.
     */
    private static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                // The search stops at the first child subtree that yields a match, so an earlier
                // sibling's match wins over a later one.
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
