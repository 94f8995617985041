package com.telvolor.smhd.tools;

import android.widget.ExpandableListView;

public class EListViewUtils {
    /**
     * Collapses every group except groupPosition, so only one group is open at a time.
     */
    public void expandOnlyOne(int groupPosition, ExpandableListView listView) {
        int count = listView.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < count; i++) {
            if (i != groupPosition && listView.isGroupExpanded(i)) {
                listView.collapseGroup(i);
            }
        }
    }
}
