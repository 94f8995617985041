/*
 * Adapts friend groups and their AddressBooks lists to an ExpandableListView, treating a null list
 * at either level as empty. Expanding a group first runs the platform's handling and then passes
 * the group position to the optional OnGroupExpanded listener. Child rows show a round avatar and
 * a nickname. The tick box is visible only when the selectable flag is set, and its clicks write
 * into the friend object inside the caller's data list.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.GetBuddyGroupingBean;

import java.util.List;

/**
 * Friend groups (header: group name and count) with their friends (avatar and nickname). When a
 * group opens, the listener hears of it, so the screen can close the others.
 */
public class MyAdapter extends BaseExpandableListAdapter {
    private final List<GetBuddyGroupingBean.DataBean> data;
    private final Context context;
    /**
     * Optional; when it is left null, groups still expand and nothing is notified.
     */
    private OnGroupExpanded onGroupExpanded;
    /**
     * Rows carry a tick box bound to each friend's isSelect (NewGroupAdapter).
     */
    protected boolean selectable;

    public MyAdapter(List<GetBuddyGroupingBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public interface OnGroupExpanded {
        void onGroupExpanded(int groupPosition);
    }

    public void setOnGroupExPanded(OnGroupExpanded onGroupExpanded) {
        this.onGroupExpanded = onGroupExpanded;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // The superclass call runs first, so the listener hears of the expansion after the
        // adapter's own handling.
        super.onGroupExpanded(groupPosition);
        if (onGroupExpanded != null) {
            onGroupExpanded.onGroupExpanded(groupPosition);
        }
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<GetBuddyGroupingBean.DataBean.AddressBooksBean> books = data.get(groupPosition).AddressBooks;
        return books == null ? 0 : books.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).AddressBooks.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A passed convertView is reused; views are looked up on each bind because no holder is
        // cached.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_friend_group, parent, false);
        GetBuddyGroupingBean.DataBean group = data.get(groupPosition);
        ((TextView) view.findViewById(R.id.group_name)).setText(group.UserGroupName);
        ((TextView) view.findViewById(R.id.group_count)).setText(String.valueOf(group.Count));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_friend_child, parent, false);
        GetBuddyGroupingBean.DataBean.AddressBooksBean friend = data.get(groupPosition).AddressBooks.get(childPosition);
        ((TextView) view.findViewById(R.id.child_name)).setText(friend.NickName);
        Glide.with(context).load(friend.HeadPortrait).apply(RequestOptions.circleCropTransform()).into((ImageView) view.findViewById(R.id.child_head));
        CheckBox check = view.findViewById(R.id.child_check);
        // GONE rather than INVISIBLE, so the box takes no room in the row when selection is off.
        check.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // The state is set on each bind because a recycled row keeps the previous friend's tick: a
        // row reused from a ticked friend shows unticked when this friend's isSelect is false.
        check.setChecked(friend.isSelect);
        // A click listener rather than a checked-change listener, so the setChecked above writes
        // nothing back; replacing it on each bind ties the box to the friend now shown.
        check.setOnClickListener(v -> friend.isSelect = check.isChecked());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child-click listener.
        return true;
    }
}
