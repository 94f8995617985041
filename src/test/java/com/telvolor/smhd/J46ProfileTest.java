/*
 * Drives another user's profile screen against the test server. Each test signs in as user 1001,
 * then opens FriendPersonalActivity for user 1002 with the same three extras. It checks what the
 * screen asked the server for, what it shows, and what later taps post. The first test chains
 * follow, the overflow menu and the report form, launching the report screen from the Intent it
 * captured. The other two pass a list and the screen's friend_huodong view to toldOfNextPage and
 * check the rows a second page adds.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J43ChatTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.FriendActivitysActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.InformUserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** J46: another user's homepage, following them, and reporting them with a reason picked. */
public class J46ProfileTest extends JobTest {

    @Test
    public void homepageShowsTheUserFollowsAndReports() {
        signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendPersonalActivity.class)
                .putExtra("UserId", 1002).putExtra("NickName", "李四").putExtra("isFraAndMy", "2");
        FriendPersonalActivity profile = launch(FriendPersonalActivity.class, intent);
        // The screen asks for the profile of the UserId extra, so the request carries 1002, not
        // the signed-in 1001.
        assertEquals("1002", server.last("User/SelectUserById").fields.get("OtherUserId"));
        // The shown name comes from the served profile, not from the NickName extra, which is why
        // 张三 appears here rather than 李四.
        assertEquals("张三", text(profile.findViewById(R.id.Personal_nickname)));
        assertEquals("粉丝数12 · 金牛座 · 北京市朝阳区", text(profile.findViewById(R.id.address_star_fensi)));
        RecyclerView activities = profile.findViewById(R.id.my_act_list);
        assertEquals(2, activities.getAdapter().getItemCount());

        click(profile, R.id.add_GuanzhuBtn);
        // settle lets the follow request reach the server before it is read; otherwise server.last
        // could still be null.
        settle();
        assertEquals("1002", server.last("Attention/AddAttention").fields.get("FUserId"));

        click(profile, R.id.gengduo_Btn);
        // The more button shows a popup window, so the report entry is found in the latest popup's
        // content view rather than in the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.jubao_fei).performClick();
        // The report screen is only recorded as a started Intent; launching from that Intent below
        // keeps whatever extras the profile put in it.
        Intent report = started().get(0);
        assertEquals(InformUserActivity.class.getName(), report.getComponent().getClassName());

        InformUserActivity inform = launch(InformUserActivity.class, report);
        click(inform, R.id.inform_submit);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // Submitting with no reason chosen only toasts, and the null check proves no report
        // request was sent.
        assertNull(server.last("User/AddAPPUserReport"));
        RecyclerView reasons = inform.findViewById(R.id.inform_recy);
        // The fourth row's check box selects the reason that the request below must carry as 骚扰.
        reasons.getChildAt(3).findViewById(R.id.jubao_ischeck).performClick();
        click(inform, R.id.inform_submit);
        // Wait for the form to close itself after the report call before reading the request.
        waitFor(inform::isFinishing);
        StubServer.Request sent = server.last("User/AddAPPUserReport");
        assertEquals("1002", sent.fields.get("FUserId"));
        assertEquals("骚扰", sent.fields.get("Comment"));
    }

    @Test
    public void theActivitiesNextPageComesInAsNewRowsUnderTheFirst() {
        signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendPersonalActivity.class)
                .putExtra("UserId", 1002).putExtra("NickName", "李四").putExtra("isFraAndMy", "2");
        FriendPersonalActivity profile = launch(FriendPersonalActivity.class, intent);
        RecyclerView activities = profile.findViewById(R.id.my_act_list);
        List<String> told = toldOfNextPage(activities, profile.findViewById(R.id.friend_huodong));
        // toldOfNextPage reports one insertion of 2 rows after the existing 2, so the adapter
        // appended the page rather than replacing the first.
        assertEquals(Arrays.asList("inserted 2+2"), told);
        // The same two names appear twice because the next page is served with the same rows.
        assertEquals(Arrays.asList("周末亲子徒步", "社区书法交流会", "周末亲子徒步", "社区书法交流会"), ClubScreens.column(ClubScreens.root(profile), R.id.my_act_list, R.id.act_name));
    }

    @Test
    public void theJoinedActivitiesNextPageComesInUnderTheFirst() {
        signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendPersonalActivity.class)
                .putExtra("UserId", 1002).putExtra("NickName", "李四").putExtra("isFraAndMy", "2");
        ClubScreens.tap(ClubScreens.root(launch(FriendPersonalActivity.class, intent)), R.id.Friend_Activits_Btn);
        // Tapping the joined-activities button only records an Intent; ClubScreens.next fetches
        // the one for that class so it can be launched.
        FriendActivitysActivity joined = launch(FriendActivitysActivity.class, ClubScreens.next(FriendActivitysActivity.class));
        // The joined list is requested for the profile's user 1002, not the signed-in user.
        assertEquals("1002", server.last("Activity/GetJoinActivitiesByUserId").fields.get("UserId"));
        List<String> told = toldOfNextPage(joined.findViewById(R.id.recy_activits), joined.findViewById(R.id.friend_huodong));
        assertEquals(Arrays.asList("inserted 2+2"), told);
        assertEquals(Arrays.asList("夜跑打卡", "书法体验课", "夜跑打卡", "书法体验课"), ClubScreens.column(ClubScreens.root(joined), R.id.recy_activits, R.id.act_name));
    }
}
