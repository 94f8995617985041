/*
 * Drives the contacts screens as user 1001. Friends are opened in a private chat and ticked into a
 * new group chat; a user found by phone is sent a friend request; the fan list is scrolled row by
 * row; a friend group is renamed; the recommend list's groups are opened. Each flow is checked by
 * the intent it starts or the request the stub server records. buttonLabelsScrolledThrough is
 * shared with the messages tests. It scrolls a list one row at a time so that reused row holders
 * must show their own row's state.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.ContactActivity;
import com.telvolor.smhd.view.activity.GroupManagementActivity;
import com.telvolor.smhd.view.activity.NewGroupChatActivity;
import com.telvolor.smhd.view.activity.RecommendActivity;
import com.telvolor.smhd.view.activity.SearchActivity;
import com.telvolor.smhd.view.activity.VerificationActivity;
import com.telvolor.smhd.view.fragment.FanFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J44: the contacts list and chat, a new group chat from ticked friends, adding a friend by phone. */
public class J44ContactsTest extends JobTest {

    @Test
    public void contactsOpenAChatAndMakeAGroupChatOfTheFriendsTicked() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 4));
        click(main, R.id.message_contact);
        assertEquals(ContactActivity.class.getName(), startedScreen());

        ContactActivity contacts = launch(ContactActivity.class);
        // Once the first group is expanded, flat position 0 is its header, positions 1 and 2 are
        // its friends, and position 3 is the next group's header.
        ExpandableListView friends = expandFirst(contacts.findViewById(R.id.mElistview));
        assertEquals("我的好友", J43ChatTest.text(friends.getChildAt(0).findViewById(R.id.group_name)));
        assertEquals("李四", J43ChatTest.text(friends.getChildAt(1).findViewById(R.id.child_name)));
        assertEquals("王五", J43ChatTest.text(friends.getChildAt(2).findViewById(R.id.child_name)));
        assertEquals("同事", J43ChatTest.text(friends.getChildAt(3).findViewById(R.id.group_name)));
        // A click on flat position 1, the first friend, starts a private conversation whose data
        // Uri names that friend, 1002, as targetId.
        friends.performItemClick(friends.getChildAt(1), 1, friends.getItemIdAtPosition(1));
        Uri chat = started().get(0).getData();
        assertEquals("/conversation/private", chat.getPath());
        assertEquals("1002", chat.getQueryParameter("targetId"));

        click(contacts, R.id.addFriend);
        // The add button opens a popup, and its new group chat option starts NewGroupChatActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_new_group_chat).performClick();
        assertEquals(NewGroupChatActivity.class.getName(), startedScreen());

        NewGroupChatActivity newChat = launch(NewGroupChatActivity.class);
        // With nobody ticked, finishing only toasts, and no CreateChatUserGroup request may be
        // sent.
        click(newChat, R.id.carry_out);
        assertEquals("至少选择一位好友", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("ChatUserGroup/CreateChatUserGroup"));
        ExpandableListView ticks = expandFirst(newChat.findViewById(R.id.mElistview));
        // Ticking the friends at positions 1 and 2 must give GroupUserIds ["1002","1003"]; the
        // creator 1001 goes in CreateUserId, not in that list.
        ticks.getChildAt(1).findViewById(R.id.child_check).performClick();
        ticks.getChildAt(2).findViewById(R.id.child_check).performClick();
        click(newChat, R.id.carry_out);
        waitFor(newChat::isFinishing);
        StubServer.Request sent = server.last("ChatUserGroup/CreateChatUserGroup");
        assertEquals("[\"1002\",\"1003\"]", sent.fields.get("GroupUserIds"));
        assertEquals("1001", sent.fields.get("CreateUserId"));
        // After creation the new group's conversation opens, with the group id 58 as targetId.
        Uri group = started().get(0).getData();
        assertEquals("/conversation/group", group.getPath());
        assertEquals("58", group.getQueryParameter("targetId"));
    }

    @Test
    public void friendFoundByPhoneGetsTheRequestTypedIn() {
        signIn(1001);
        SearchActivity search = launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("TypesOf", "1"));
        EditText phone = search.findViewById(R.id.edittext);
        // Enter on the empty field must only toast.
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast());
        phone.setText("13700137000");
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals("13700137000", server.last("User/GetUserByPhone").fields.get("RegisterPhone"));
        RecyclerView found = search.findViewById(R.id.searchRv);
        assertEquals("周八", J43ChatTest.text(found.getChildAt(0).findViewById(R.id.name)));
        found.getChildAt(0).findViewById(R.id.addFriendButton).performClick();
        Intent verify = started().get(0);
        // The add button on the found user starts verification with that user's id, 1006, as
        // FUserId.
        assertEquals(1006, verify.getIntExtra("FUserId", 0));

        VerificationActivity verification = launch(VerificationActivity.class, verify);
        ((EditText) verification.findViewById(R.id.et_verification)).setText("我是楼上的张三");
        click(verification, R.id.addTo);
        waitFor(verification::isFinishing);
        StubServer.Request sent = server.last("AddressBook/AddAddressBook");
        assertEquals("1006", sent.fields.get("FUserId"));
        assertEquals("我是楼上的张三", sent.fields.get("VerifyMessage"));
    }

    /** Scrolled through one row at a time, each fan row shows its own follow state, and a followed fan's button sends nothing. */
    @Test
    public void fansScrolledThroughShowTheirOwnFollowState() {
        signIn(1001);
        ContactActivity contacts = launch(ContactActivity.class);
        ((ViewPager) contacts.findViewById(R.id.home_vp)).setCurrentItem(2);
        settle();
        RecyclerView fans = ClubScreens.find(contacts.getSupportFragmentManager(), FanFragment.class).getView().findViewById(R.id.contact_fans_recy);
        // Rows that already show the follow label are left alone. Every other, already-followed
        // row gets its button tapped, and none of those taps may send AddAttention.
        assertEquals("[王五:已关注, 周八:关注, 李四:已关注, 孙七:已关注, 赵六:关注, 钱九:已关注]", buttonLabelsScrolledThrough(fans, R.id.ct_fans_agress, "关注").toString());
        settle();
        assertNull(server.last("Attention/AddAttention"));
    }

    /**
     * Shows the list one row high and scrolls it one row at a time, so its rows reuse the holders of rows scrolled
     * off: each row's name and button label, with a tap on every row's button whose label is not openLabel.
     */
    static List<String> buttonLabelsScrolledThrough(RecyclerView list, int buttonId, String openLabel) {
        // A first layout at 720 by 1200 gives rows their real height, read from the first child.
        // An empty list has no child and throws here.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        int row = list.getChildAt(0).getHeight();
        // Laying the list out again one row high keeps one holder on screen. Each scroll then
        // binds the next position into a recycled holder, and that holder would show a
        // scrolled-off row's state unless binding resets it.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, row);
        List<String> states = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Relies on each scroll by one row height bringing position i fully in. If rows differ
            // in height, findViewHolderForAdapterPosition can return null and this throws. Six
            // items take six reads and six scrolls.
            View shown = list.findViewHolderForAdapterPosition(i).itemView;
            TextView button = shown.findViewById(buttonId);
            states.add(J43ChatTest.text(shown.findViewById(R.id.name)) + ":" + button.getText());
            // Only rows whose label differs from openLabel are tapped, so the open action itself
            // is never triggered.
            if (!button.getText().toString().equals(openLabel)) {
                button.performClick();
            }
            list.scrollBy(0, row);
        }
        return states;
    }

    /** Opens the first group of the list and lays its rows out. */
    private static ExpandableListView expandFirst(ExpandableListView list) {
        // Expanding only changes the adapter state; idling the main looper runs the posted work,
        // and the measure and layout then create the child rows that callers read by index.
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes UNSPECIFIED specs, letting the list take whatever size its rows
        // need before the fixed layout.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1200);
        return list;
    }

    @Test
    public void theFirstGroupIsRenamedUnderItsOwnId() {
        signIn(1001);
        GroupManagementActivity groups = launch(GroupManagementActivity.class);
        RecyclerView list = groups.findViewById(R.id.editRecycler);
        // The first row's edit button opens the rename dialog, read back as the latest shown
        // dialog.
        list.getChildAt(0).findViewById(R.id.editButton1).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edit_new_name)).setText("老朋友");
        rename.findViewById(R.id.eidt_btn_ok).performClick();
        settle();
        StubServer.Request sent = server.last("AddressBook/UpdateAddressBookUserGroup");
        // The rename is sent under the first group's own id, 1, with the typed name.
        assertEquals("1", sent.fields.get("UserGroupId"));
        assertEquals("老朋友", sent.fields.get("UserGroupName"));
    }

    @Test
    public void aClosedGroupOfTheRecommendListOpensAtOneTapWhileAnotherIsOpen() {
        signIn(1001);
        RecommendActivity recommend = launch(RecommendActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecommendActivity.class).putExtra("FUserId", 1006));
        RecyclerView groups = recommend.findViewById(R.id.recomm_recyclerview);
        // Measuring and laying out creates the two group rows, so they can be clicked by child
        // index.
        groups.measure(0, 0);
        groups.layout(0, 0, 720, 1200);
        assertEquals(2, groups.getAdapter().getItemCount());
        groups.getChildAt(0).performClick();
        // Group 1 must open on this single tap even though group 0 was opened just before, and
        // group 0 must stay open.
        groups.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, groups.getChildAt(0).findViewById(R.id.recycler_child_friend).getVisibility());
        assertEquals(View.VISIBLE, groups.getChildAt(1).findViewById(R.id.recycler_child_friend).getVisibility());
    }
}
