/*
 * Covers the owners' committee screens reached from the community home: the committee page with
 * its rating and suggestion list, the member detail, the notices, the suggestion form and the
 * six-part rating form. committee() taps the community tab's button and launches the page from the
 * intent it starts, which must carry OwnerCommitteeId 51. That id and community id 21 then appear
 * in each form's request. A refused form is shown by a toast, then a settle() and a null from
 * server.last. Accepted forms are awaited with waitFor until the screen is finishing.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J17CommunityHomeTest.communityTab;
import static com.telvolor.smhd.J17CommunityHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.AdviceCommitteeActivity;
import com.telvolor.smhd.view.activity.AnnounCementsActivity;
import com.telvolor.smhd.view.activity.CommitteeAcoreActivity;
import com.telvolor.smhd.view.activity.CommitteeDetailsActivity;
import com.telvolor.smhd.view.activity.CommitteeSatisfactionActivity;
import com.telvolor.smhd.view.activity.OwnerCommitteeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** J23: the owners' committee page, its members and notices, a suggestion to it, and rating it. */
public class J23OwnersCommitteeTest extends JobTest {

    private OwnerCommitteeActivity committee() {
        View home = communityTab(this);
        // The result of started() is dropped here, and the call after the tap is the one read for
        // the committee intent.
        started();
        tap(home, R.id.yezhuweiyuanhui_btn);
        Intent intent = started().get(0);
        assertEquals(51, intent.getIntExtra("OwnerCommitteeId", 0));
        return launch(OwnerCommitteeActivity.class, intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The drawable the 匿名发布 toggle shows. */
    static int anonymityIcon(Activity a) {
        // Reads which drawable resource the toggle's image was created from, so a test can compare
        // it with R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(R.id.niming_xuanze)).getDrawable()).getCreatedFromResId();
    }

    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void pageShowsTheCommitteeAndTakesASuggestion() {
        OwnerCommitteeActivity page = committee();
        assertEquals("阳光花园业主委员会", text(page, R.id.community_name));
        assertEquals("4.2", text(page, R.id.pingfen_text));
        assertEquals(2, rows(page, R.id.jianyiList));

        click(page, R.id.pingjia_btn);
        CommitteeDetailsActivity details = launch(CommitteeDetailsActivity.class, started().get(0));
        // The member list is a plain ViewGroup, so the two members are counted as child views
        // rather than adapter rows.
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.chengyuan_list)).getChildCount());
        // The notices button is on the committee page, not on the detail screen opened just
        // before.
        click(page, R.id.All_BroadCast_btn);
        AnnounCementsActivity notices = launch(AnnounCementsActivity.class, started().get(0));
        assertEquals("21", server.last("Community/SelectCommunityNoticeSeList").fields.get("CommunityId"));
        assertEquals(2, rows(notices, R.id.announ_recy));

        click(page, R.id.jianyi_btn);
        AdviceCommitteeActivity advice = launch(AdviceCommitteeActivity.class, started().get(0));
        ((EditText) advice.findViewById(R.id.advice_text_title)).setText("夜间噪音");
        // With a title but no content the form is refused with a toast.
        click(advice, R.id.tv_publish);
        assertEquals("请完善建议信息", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/AddOwnerCommitteeSuggest"));
        ((EditText) advice.findViewById(R.id.advice_text_context)).setText("请督促装修户晚上10点后停工");
        // Tapping the toggle twice returns it to its unselected drawable, which is why IsAnonymity
        // is sent as "0" below.
        click(advice, R.id.niming_fabu);
        assertEquals(R.drawable.xuanzhong, anonymityIcon(advice));
        click(advice, R.id.niming_fabu);
        assertEquals(R.drawable.weixuanniming, anonymityIcon(advice));
        click(advice, R.id.tv_publish);
        waitFor(advice::isFinishing);
        StubServer.Request sent = server.last("Community/AddOwnerCommitteeSuggest");
        assertEquals("夜间噪音", sent.fields.get("SuggestTitle"));
        assertEquals("请督促装修户晚上10点后停工", sent.fields.get("SuggestContent"));
        assertEquals("51", sent.fields.get("OwnerCommitteeId"));
        assertEquals("0", sent.fields.get("IsAnonymity"));
    }

    @Test
    public void aSuggestionTheServerNeverGetsClosesItsDialogAndSaysSo() {
        click(committee(), R.id.jianyi_btn);
        AdviceCommitteeActivity advice = launch(AdviceCommitteeActivity.class, started().get(0));
        ((EditText) advice.findViewById(R.id.advice_text_title)).setText("夜间噪音");
        ((EditText) advice.findViewById(R.id.advice_text_context)).setText("请督促装修户晚上10点后停工");
        // Stopping the server makes the publish request fail. The test waits for the failure
        // toast, then requires that the latest dialog is closed and the form stays open for
        // another try.
        server.stop();
        click(advice, R.id.tv_publish);
        waitFor(() -> "提交失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !advice.isFinishing());
    }

    @Test
    public void theSuggestionsNextPageComesInAsNewRowsUnderTheFirst() {
        OwnerCommitteeActivity page = committee();
        RecyclerView list = page.findViewById(R.id.jianyiList);
        // toldOfNextPage records what the adapter was told while the next page loads. The list
        // grows from 2 rows to 4, and exactly one notice is recorded.
        List<String> told = toldOfNextPage(list, page.findViewById(R.id.community_smartrefreshlayout));
        assertEquals(4, rows(page, R.id.jianyiList));
        assertEquals(Arrays.asList("inserted 2+2"), told);
    }

    @Test
    public void anOwnerRatesTheCommitteeOnEveryPoint() {
        OwnerCommitteeActivity page = committee();
        click(page, R.id.pingjia);
        CommitteeSatisfactionActivity scores = launch(CommitteeSatisfactionActivity.class, started().get(0));
        // The rating screen shows the same 4.2 score as the committee page and lists six rating
        // rows.
        assertEquals("4.2", text(scores, R.id.porpertysatis_pingfen));
        assertEquals(6, rows(scores, R.id.propertysatis_recycler));
        click(scores, R.id.startpingfensatis);
        settle();
        CommitteeAcoreActivity rate = launch(CommitteeAcoreActivity.class, started().get(0));
        int[] bars = {R.id.xinixigonggao_rating_bar, R.id.zuzhihuodong_rating_bar, R.id.jianduwuye_rating_bar,
                R.id.yezhujianyi_rating_bar, R.id.zhaokaihuiyi_rating_bar, R.id.jiufen_rating_bar};
        // Only the first bar gets 3 stars and the other five get 5, so the sent fields show which
        // bar fed which value: InfoPublicity carries the 3.
        for (int i = 0; i < bars.length; i++) {
            touchStar(rate.findViewById(bars[i]), i == 0 ? 3 : 5);
        }
        click(rate, R.id.yewei_btn);
        waitFor(rate::isFinishing);
        StubServer.Request sent = server.last("Community/AddOwnerCommitteeSatisfaction");
        assertEquals("3", sent.fields.get("InfoPublicity"));
        assertEquals("5", sent.fields.get("CoordinationDisputes"));
        assertEquals("51", sent.fields.get("OwnerCommitteeId"));
        assertEquals("21", sent.fields.get("CommunityId"));
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
    }

    /** Touches the given star (1-based) of a rating bar. */
    static void touchStar(View bar, int star) {
        // The bar is measured at an exact width of 720 and a height of at most 100, then laid out
        // at that size, so touch positions map onto its stars.
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        // The x aims at the middle of the star's slot: star 3 gives (3 - 0.5) * 85 = 212.5, and
        // star 5 gives 382.5.
        float x = (star - 0.5f) * (60 + 25);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot and time make a single tap at that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
