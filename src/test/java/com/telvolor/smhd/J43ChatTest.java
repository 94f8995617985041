/*
 * Follows a group chat from RongIM's startGroupChat through the conversation screen to group
 * settings, the full member list and the member removal screen. Along the way it checks titles,
 * counts, extras and the removal request sent to the stub server. The helpers text and column are
 * shared: the contacts and messages tests read rows through them too.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.ConversationActivity;
import com.telvolor.smhd.view.activity.DeleteGroupMemberActivity;
import com.telvolor.smhd.view.activity.GroupChatSetActivity;
import com.telvolor.smhd.view.activity.SelectAllGroupmemberActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/** J43: a group chat opens its settings, the members, and removes the members ticked. */
public class J43ChatTest extends JobTest {

    @Test
    public void groupChatLeadsToSettingsMembersAndRemovingOne() {
        signIn(1001);
        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startGroupChat(app, "55", "周末羽毛球群");
        Intent chat = started().get(0);
        // The chat intent is checked by resolving it through the package manager, so it must match
        // ConversationActivity the way the system would route it.
        assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        ConversationActivity conversation = launch(ConversationActivity.class, chat);
        assertEquals("周末羽毛球群", text(conversation.findViewById(R.id.titleName)));

        click(conversation, R.id.fenlei);
        Intent settings = started().get(0);
        assertEquals(GroupChatSetActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is opened with Level 3 for this user in group 55.
        assertEquals(3, settings.getIntExtra("Level", 0));
        GroupChatSetActivity set = launch(GroupChatSetActivity.class, settings);
        assertEquals("全部群成员 (3)", text(set.findViewById(R.id.group_member)));
        assertEquals("管理员 (1)", text(set.findViewById(R.id.manger_number)));

        click(set, R.id.all_member);
        SelectAllGroupmemberActivity members = launch(SelectAllGroupmemberActivity.class, started().get(0));
        RecyclerView list = members.findViewById(R.id.group_member_recy);
        // column keeps only visible texts, so three members yield two role labels: a plain
        // member's label is hidden, not blank.
        assertEquals("[张三, 李四, 王五]", column(list, R.id.member_name).toString());
        assertEquals("[群主, 管理员]", column(list, R.id.member_group).toString());
        click(members, R.id.bianji);
        // The edit button opens a popup window, and its remove option starts the removal screen
        // for group 55.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.remove_group_member).performClick();
        Intent remove = started().get(0);
        assertEquals("55", remove.getStringExtra("userGroupId"));

        DeleteGroupMemberActivity delete = launch(DeleteGroupMemberActivity.class, remove);
        // With no member ticked, delete only toasts: no DeleteChatUsers request may reach the
        // server.
        click(delete, R.id.tv_delete);
        assertEquals("至少选择一位群成员", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("ChatUserGroup/DeleteChatUsers"));

        RecyclerView rows = delete.findViewById(R.id.remove_group_member_recy);
        // Ticks the second row, whose member is user 1002.
        rows.getChildAt(1).findViewById(R.id.delete_member).performClick();
        click(delete, R.id.tv_delete);
        waitFor(delete::isFinishing);
        // UserIds is sent as a JSON array of id strings, and the group id is sent beside it as
        // UserGroupId.
        assertEquals("[\"1002\"]", server.last("ChatUserGroup/DeleteChatUsers").fields.get("UserIds"));
        assertEquals("55", server.last("ChatUserGroup/DeleteChatUsers").fields.get("UserGroupId"));
    }

    static String text(View view) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    /** The shown texts of the view with this id in each row of the list. */
    static List<String> column(RecyclerView list, int id) {
        // Only rows currently attached to the list are read, so rows scrolled out of view are left
        // out. Rows whose view with this id is not VISIBLE are skipped, so the result can be
        // shorter than the row count. A row without a view of this id makes findViewById return
        // null and throws here.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view.getVisibility() == View.VISIBLE) {
                texts.add(text(view));
            }
        }
        return texts;
    }
}
