/*
 * Shows a full-width menu pinned to the bottom of the given activity's window, with a group
 * management entry and a cancel entry. Each call inflates a fresh popup, wires both entries and
 * shows it at once.
 */
package com.telvolor.smhd.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.view.activity.GroupManagementActivity;

/**
 * Bottom menus of the contacts screens.
 */
public class BottomPopWindowTools {
    private final Activity activity;

    public BottomPopWindowTools(Activity activity) {
        this.activity = activity;
    }

    /**
     * Menu for a friend group: "分组管理" opens the group management screen; cancel closes it.
     */
    public void showGroupManagementPop() {
        View view = View.inflate(activity, R.layout.pop_group_management, null);
        // Because the popup is focusable and touchable outside, it takes key and touch input, and
        // a tap outside it closes it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        TextView management = view.findViewById(R.id.pop_group_management);
        management.setText("分组管理");
        management.setOnClickListener(v -> {
            // The popup is dismissed before the new screen starts, so it does not stay attached to
            // this activity's window.
            popupWindow.dismiss();
            activity.startActivity(new Intent(activity, GroupManagementActivity.class));
        });
        TextView cancel = view.findViewById(R.id.pop_group_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        // The decor view is only an anchor for the window token; Gravity.BOTTOM with zero offsets
        // places the popup on the bottom edge.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
