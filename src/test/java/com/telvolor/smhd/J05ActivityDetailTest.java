/*
 * Exercises the detail screen of activity 101 as user 1001. open() signs in and launches
 * ActivityNewDetail with that id, and its tab fragments are then found by class. Clicks follow the
 * order the screen needs, since paying is refused until sign-up has succeeded. Each click is
 * checked through a toast, the started intent or the last request. Chats open as intents whose
 * data Uri carries the conversation path and target. One case rebuilds the screen with
 * ActivityController.recreate to check that each restored tab still loads activity 101.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.PayTheFeesActivity;
import com.telvolor.smhd.view.fragment.ActivityEvaluate;
import com.telvolor.smhd.view.fragment.ActivityList;
import com.telvolor.smhd.view.fragment.ActivityPhotomontage;
import com.telvolor.smhd.view.fragment.ActivityRecommend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J05: one activity's detail and tabs, follow, sign-up, then its fees and group chat; messaging the organiser. */
public class J05ActivityDetailTest extends ActivityJobTest {

    private ActivityNewDetail open() {
        signIn(1001);
        return launch(ActivityNewDetail.class, intent(ActivityNewDetail.class).putExtra("ActivityId", 101));
    }

    @Test
    public void detailShowsTheActivityThenFollowAndSignUpOpenFeesAndGroupChat() {
        ActivityNewDetail detail = open();
        // The header fields show the served detail of activity 101.
        assertEquals("周末亲子徒步", ((TextView) detail.findViewById(R.id.actPreName)).getText().toString());
        assertEquals("朝阳公园南门", ((TextView) detail.findViewById(R.id.actPre_jiheaddress)).getText().toString());
        RecyclerView members = fragment(detail, ActivityList.class).getView().findViewById(R.id.join_RecyclerView);
        assertEquals(2, members.getAdapter().getItemCount());
        ((ViewPager) detail.findViewById(R.id.activity_viewpager_patticualars)).setCurrentItem(3);
        settle();
        RecyclerView comments = fragment(detail, ActivityEvaluate.class).getView().findViewById(R.id.activity_ecaluate_recy);
        assertEquals(2, comments.getAdapter().getItemCount());

        click(detail, R.id.guanzhu_act_btn);
        // The follow toast is checked before settle, and the request only after it.
        assertEquals("关注成功！", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("101", server.last("Activity/AttentionActivity").fields.get("ActivityId"));

        click(detail, R.id.jiaofei_act_btn);
        // Before sign-up, the fee button only shows a toast and starts nothing; after sign-up it
        // opens the fees screen.
        assertEquals("未报名活动无法缴费", ShadowToast.getTextOfLatestToast());
        assertTrue(started().isEmpty());

        click(detail, R.id.act_bottom_btn);
        settle();
        // Sign-up sends the activity id and the signed-in user's id, after which the bottom button
        // shows the signed-up label.
        Map<String, String> signUp = server.last("Activity/RegisterForActivity").fields;
        assertEquals("101", signUp.get("ActivityId"));
        assertEquals("1001", signUp.get("UserId"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已报名", ((TextView) detail.findViewById(R.id.act_bottom_btn)).getText().toString());

        click(detail, R.id.jiaofei_act_btn);
        Intent fees = started().get(0);
        assertEquals(PayTheFeesActivity.class.getName(), fees.getComponent().getClassName());
        assertEquals(101, fees.getIntExtra("ActivityId", 0));

        click(detail, R.id.siliao_act_btn);
        settle();
        // The group chat Uri targets group 55 and uses the group's name as its title.
        Uri chat = started().get(0).getData();
        assertEquals("/conversation/group", chat.getPath());
        assertEquals("55", chat.getQueryParameter("targetId"));
        assertEquals("周末羽毛球群", chat.getQueryParameter("title"));
    }

    /** A turned screen is rebuilt by the system, tabs included: each tab still lists its own activity's records. */
    @Test
    public void aTurnedDetailKeepsEachTabOnItsActivity() {
        signIn(1001);
        // Built through a controller with setup so the same screen can be rebuilt later with
        // recreate.
        ActivityController<ActivityNewDetail> screen = Robolectric.buildActivity(ActivityNewDetail.class,
                intent(ActivityNewDetail.class).putExtra("ActivityId", 101)).setup();
        settle();
        ((ViewPager) screen.get().findViewById(R.id.activity_viewpager_patticualars)).setCurrentItem(3);
        settle();
        // Requests are counted before recreate so pathsSince shows the rebuilt highlights tab
        // asking again.
        int before = server.requests().size();
        // recreate destroys and rebuilds the activity, and the fragments the pager restores must
        // still query ActivityId 101.
        screen.recreate();
        settle();
        ActivityNewDetail detail = screen.get();
        assertTrue(pathsSince(before).contains("Activity/SelectActivityHighlightsList"));
        assertEquals("101", server.last("Activity/SelectActivityHighlightsList").fields.get("ActivityId"));
        assertEquals("101", server.last("Activity/SelectActivityCommentList").fields.get("ActivityId"));
        RecyclerView highlights = fragment(detail, ActivityPhotomontage.class).getView().findViewById(R.id.activityJiJin__recy);
        assertEquals(2, highlights.getAdapter().getItemCount());
        RecyclerView comments = fragment(detail, ActivityEvaluate.class).getView().findViewById(R.id.activity_ecaluate_recy);
        assertEquals(2, comments.getAdapter().getItemCount());
        ((ViewPager) detail.findViewById(R.id.activity_viewpager_patticualars)).setCurrentItem(0);
        settle();
        assertEquals("101", server.last("Activity/GetActivitiesMemberList").fields.get("ActivityId"));
        RecyclerView members = fragment(detail, ActivityList.class).getView().findViewById(R.id.join_RecyclerView);
        assertEquals(2, members.getAdapter().getItemCount());
        RecyclerView introduction = fragment(detail, ActivityRecommend.class).getView().findViewById(R.id.recycler_introduce);
        assertEquals(1, introduction.getAdapter().getItemCount());
    }

    /** A load-more of the comments or the highlights that fails gives its page back: the next one asks for page 2 again. */
    @Test
    public void aFailedLoadMoreOfCommentsOrHighlightsIsAskedAgain() throws Exception {
        ActivityNewDetail detail = open();
        ((ViewPager) detail.findViewById(R.id.activity_viewpager_patticualars)).setCurrentItem(3);
        settle();
        SmartRefreshLayout comments = fragment(detail, ActivityEvaluate.class).getView().findViewById(R.id.activity_ecaluate_smart);
        // The comments retry is checked and settled first, so its requests are done before the
        // highlights' load-more starts.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(comments, "Activity/SelectActivityCommentList"));
        settle();
        SmartRefreshLayout highlights = fragment(detail, ActivityPhotomontage.class).getView().findViewById(R.id.activityJiJin_SmartRefreshLayout);
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(highlights, "Activity/SelectActivityHighlightsList"));
    }

    @Test
    public void messagingTheOrganiserOpensAPrivateChatWithThem() {
        ActivityNewDetail detail = open();
        click(detail, R.id.actPer_siliao_btn);
        settle();
        // Messaging looks up the organiser, user 1002, before it starts the private chat.
        assertEquals("1002", server.last("User/SelectUserById").fields.get("OtherUserId"));
        Uri chat = started().get(0).getData();
        assertEquals("/conversation/private", chat.getPath());
        assertEquals("1001", chat.getQueryParameter("targetId")); // the user record the stand-in serves
    }
}
