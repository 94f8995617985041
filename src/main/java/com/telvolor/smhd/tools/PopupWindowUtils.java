/*
 * Builds the add menu of the contacts screen as a PopupWindow from a layout, giving each of its
 * five rows a label and an activity to open. popWindow prepares every row through item, then shows
 * the window below the anchor view. A tap on a row closes the menu before starting that row's
 * activity.
 */
package com.telvolor.smhd.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.view.activity.AddPhoneContactActivity;
import com.telvolor.smhd.view.activity.ConditionalScreeningActivity;
import com.telvolor.smhd.view.activity.NewGroupChatActivity;
import com.telvolor.smhd.view.activity.SearchActivity;

/**
 * The "+" menu of the contacts screen: add a friend, join a group, start a group chat, friends from
 * the phone book, find people by conditions.
 */
public class PopupWindowUtils {

    /**
     * Shows the menu under anchor.
     */
    public static void popWindow(Activity activity, View anchor) {
        View view = View.inflate(activity, R.layout.pop_contact_add, null);
        // The last argument makes the window focusable, so it receives key events such as back
        // while shown.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Touches outside the window close it.
        popupWindow.setOutsideTouchable(true);
        // SearchActivity receives TypesOf "1" for the friend search and "2" for the group search.
        item(popupWindow, R.id.pop_add_friend, "添加好友", new Intent(activity, SearchActivity.class).putExtra("TypesOf", "1"));
        item(popupWindow, R.id.pop_add_group, "加入群组", new Intent(activity, SearchActivity.class).putExtra("TypesOf", "2"));
        item(popupWindow, R.id.pop_new_group_chat, "发起群聊", new Intent(activity, NewGroupChatActivity.class));
        item(popupWindow, R.id.pop_phone_contact, "手机通讯录", new Intent(activity, AddPhoneContactActivity.class));
        item(popupWindow, R.id.pop_find_people, "按条件查找", new Intent(activity, ConditionalScreeningActivity.class));
        popupWindow.showAsDropDown(anchor);
    }

    private static void item(PopupWindow popupWindow, int id, String text, Intent intent) {
        // Looked up in the popup's content view. Each id must exist in pop_contact_add, otherwise
        // findViewById returns null and setText throws.
        TextView item = popupWindow.getContentView().findViewById(id);
        item.setText(text);
        item.setOnClickListener(v -> {
            // The popup closes before the new screen starts.
            popupWindow.dismiss();
            v.getContext().startActivity(intent);
        });
    }
}
