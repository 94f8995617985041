/*
 * Adapts friend groups to an ExpandableListView. The groups are the data entries and their
 * children are the AddressBooks lists; a null list at either level counts as empty. Group rows
 * show a name and a count, and child rows show a nickname, a round avatar and a check box. The box
 * writes straight into the friend object's isSelect, so the caller reads the picks back from the
 * same data list it passed in.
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
import com.telvolor.smhd.model.InvationNewMemberBean;

import java.util.List;

/**
 * Friend groups for inviting into a group chat. A friend already in the chat (IsInGroup 1) shows
 * a ticked, disabled box; the others tick into isSelect.
 */
public class InvationNewMemberAdapter extends BaseExpandableListAdapter {
    private final List<InvationNewMemberBean.DataBean> data;
    private final Context context;

    public InvationNewMemberAdapter(List<InvationNewMemberBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<InvationNewMemberBean.DataBean.AddressBooksBean> books = data.get(groupPosition).AddressBooks;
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
        // Ids are plain positions and hasStableIds is false, so the list does not match views to
        // items by id after the data changes.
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
        // A passed convertView is reused; views are looked up again on each bind because no holder
        // is kept.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_friend_group, parent, false);
        InvationNewMemberBean.DataBean group = data.get(groupPosition);
        ((TextView) view.findViewById(R.id.group_name)).setText(group.UserGroupName);
        ((TextView) view.findViewById(R.id.group_count)).setText(String.valueOf(group.Count));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_friend_child, parent, false);
        InvationNewMemberBean.DataBean.AddressBooksBean friend = data.get(groupPosition).AddressBooks.get(childPosition);
        ((TextView) view.findViewById(R.id.child_name)).setText(friend.NickName);
        Glide.with(context).load(friend.HeadPortrait).apply(RequestOptions.circleCropTransform()).into((ImageView) view.findViewById(R.id.child_head));
        CheckBox check = view.findViewById(R.id.child_check);
        check.setEnabled(friend.IsInGroup != 1);
        // Both states are set on every bind because the row may be recycled. A friend with
        // IsInGroup 1 shows ticked even when isSelect is false.
        check.setChecked(friend.IsInGroup == 1 || friend.isSelect);
        // A click listener is used rather than a checked-change listener, so the setChecked above
        // writes nothing back. Replacing the listener on each bind ties a recycled box to the
        // friend it now shows.
        check.setOnClickListener(v -> friend.isSelect = check.isChecked());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child-click listener.
        return true;
    }
}
