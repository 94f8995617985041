package com.telvolor.smhd.view.adapter;

import android.content.Context;

import com.telvolor.smhd.model.GetBuddyGroupingBean;

import java.util.List;

/**
 * The friend groups of MyAdapter with a tick box on each friend; the ticked ones (isSelect) make
 * up the new group chat. NewGroupAdapter.OnGroupExpanded is the inherited MyAdapter.OnGroupExpanded.
 */
public class NewGroupAdapter extends MyAdapter {

    public NewGroupAdapter(List<GetBuddyGroupingBean.DataBean> data, Context context) {
        super(data, context);
        selectable = true;
    }
}
