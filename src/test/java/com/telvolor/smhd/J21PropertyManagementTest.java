/*
 * Tests the property company page reached from the community tab: its header and suggestion list,
 * paging of the suggestions, posting an anonymous suggestion, commenting on a suggestion, and the
 * quarterly satisfaction rating. propertyPage() opens the page for company 41; it is static and
 * takes the running test, so any JobTest can call it. Each test follows the intents that taps
 * start and reads the requests back from the stub server by path.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J17CommunityHomeTest.communityTab;
import static com.telvolor.smhd.J17CommunityHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.AdviceCommentsActivity;
import com.telvolor.smhd.view.activity.GradeActivity;
import com.telvolor.smhd.view.activity.JianYiParticularsActivity;
import com.telvolor.smhd.view.activity.PropertyGradeActivity;
import com.telvolor.smhd.view.activity.RealEstateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer;

/** J21: the property company's page with its suggestions, a new suggestion, a comment on one, and the quarterly rating. */
public class J21PropertyManagementTest extends JobTest {

    static RealEstateActivity propertyPage(JobTest test) {
        View home = communityTab(test);
        started();
        tap(home, R.id.wuyegongsi_btn);
        Intent intent = started().get(0);
        // The page is opened for company 41, the id later checked in the suggestion and rating
        // requests.
        assertEquals(41, intent.getIntExtra("CompanyId", 0));
        return test.launch(RealEstateActivity.class, intent);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShowsTheCompanyAndTakesSuggestionsAndComments() {
        RealEstateActivity page = propertyPage(this);
        assertEquals("安居物业", text(page, R.id.community_name));
        assertEquals("4.5", text(page, R.id.pingfen_text));
        assertEquals("已入驻", text(page, R.id.isRuZhu));
        RecyclerView list = page.findViewById(R.id.jianyiList);
        assertEquals(2, list.getAdapter().getItemCount());

        click(page, R.id.jianyi_btn);
        Intent adviceIntent = started().get(0);
        AdviceCommentsActivity advice = launch(AdviceCommentsActivity.class, adviceIntent);
        ((EditText) advice.findViewById(R.id.advice_text_context)).setText("希望修好健身器材");
        // With only the content filled in, publishing must stop at the missing-title toast and
        // send nothing.
        click(advice, R.id.tv_publish);
        assertEquals("请输入建议标题", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/AddPropertySuggest"));
        ((EditText) advice.findViewById(R.id.advice_text_title)).setText("健身器材损坏");
        // niming_fabu switches anonymity on; its icon must change to the selected drawable, and
        // the request then carries IsAnonymity 1.
        click(advice, R.id.niming_fabu);
        assertEquals(R.drawable.xuanzhong, J23OwnersCommitteeTest.anonymityIcon(advice));
        click(advice, R.id.tv_publish);
        waitFor(advice::isFinishing);
        StubServer.Request sent = server.last("Community/AddPropertySuggest");
        assertEquals("健身器材损坏", sent.fields.get("SuggestTitle"));
        assertEquals("希望修好健身器材", sent.fields.get("SuggestContent"));
        assertEquals("41", sent.fields.get("CompanyId"));
        assertEquals("21", sent.fields.get("CommunityId"));
        assertEquals("1", sent.fields.get("IsAnonymity"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        int before = server.requests().size();
        // The suggestion form's result is handed back to the page, which must then reload the
        // company data.
        shadowOf(page).receiveResult(adviceIntent, shadowOf(advice).getResultCode(), shadowOf(advice).getResultIntent());
        settle();
        assertTrue(pathsSince(before).contains("Community/GetIndexPropertyCompany"));

        // The list is laid out so its first row, suggestion 801, exists as a child to tap.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        list.getChildAt(0).performClick();
        JianYiParticularsActivity detail = launch(JianYiParticularsActivity.class, started().get(0));
        assertEquals("801", server.last("Community/GetPropertySuggestById").fields.get("SuggestId"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.details_jianyi__recy)).getAdapter().getItemCount());
        click(detail, R.id.details_jianyi_addpinglun);
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.key_map_input)).setText("支持");
        box.findViewById(R.id.key_map_send).performClick();
        settle();
        sent = server.last("Community/AddPropertySuggestComment");
        assertEquals("支持", sent.fields.get("CommentContent"));
        assertEquals("801", sent.fields.get("SuggestId"));
    }

    @Test
    public void theSuggestionsNextPageComesInAsNewRowsUnderTheFirst() {
        RealEstateActivity page = propertyPage(this);
        RecyclerView list = page.findViewById(R.id.jianyiList);
        // As in the forum, the second page must arrive as a single insertion below the first
        // page's two rows.
        List<String> told = toldOfNextPage(list, page.findViewById(R.id.community_smartrefreshlayout));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("inserted 2+2"), told);
    }

    @Test
    public void satisfactionIsRatedOnEveryPoint() {
        RealEstateActivity page = propertyPage(this);
        click(page, R.id.pingjia);
        PropertyGradeActivity grades = launch(PropertyGradeActivity.class, started().get(0));
        assertEquals("4.5", text(grades, R.id.porperty_pingfen));
        // The summary shows six rating rows; startpingfen then opens the rating form.
        assertEquals(6, ((RecyclerView) grades.findViewById(R.id.property_recycler)).getAdapter().getItemCount());
        click(grades, R.id.startpingfen);
        settle();
        Intent intent = started().get(0);
        assertEquals(GradeActivity.class.getName(), intent.getComponent().getClassName());

        GradeActivity grade = launch(GradeActivity.class, intent);
        // Five of the six bars get four stars and safety_rating_bar is left untouched, so the
        // submit must be refused with a toast and no request.
        int[] bars = {R.id.service_rating_bar, R.id.sanitation_rating_bar, R.id.baoxiu_rating_bar, R.id.order_rating_bar, R.id.carStop_rating_bar};
        for (int bar : bars) {
            J23OwnersCommitteeTest.touchStar(grade.findViewById(bar), 4);
        }
        click(grade, R.id.tijiaobtn);
        assertEquals("请全部评价后提交", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/AddPropertySatisfaction"));
        // Only the safety bar gets five stars, and GuardAgainst is the one field expected to be 5,
        // so that field carries the safety rating.
        J23OwnersCommitteeTest.touchStar(grade.findViewById(R.id.safety_rating_bar), 5);
        click(grade, R.id.tijiaobtn);
        waitFor(grade::isFinishing);
        StubServer.Request sent = server.last("Community/AddPropertySatisfaction");
        assertEquals("4", sent.fields.get("ServiceAttitude"));
        assertEquals("5", sent.fields.get("GuardAgainst"));
        assertEquals("41", sent.fields.get("CompanyId"));
        // The served quarters run 91, 92, … from 2024's first; the rating is for today's.
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so dividing by 3 gives 0 to 3 for the four quarters; the
        // fifth month is 4, which gives quarter 1.
        int quarter = today.get(Calendar.MONTH) / 3;
        assertEquals(today.get(Calendar.YEAR) + "年第" + "一二三四".charAt(quarter) + "季度", text(grades, R.id.property_quarter_pingjia));
        // Each year after 2024 adds four to 91, and the quarter index is added on top: the second
        // quarter of the year after the base year gives 91 + 1 × 4 + 1 = 96.
        assertEquals(String.valueOf(91 + (today.get(Calendar.YEAR) - 2024) * 4 + quarter), sent.fields.get("YearQuarterId"));
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
    }
}
