/*
 * Binds the group management screen's views into its activity: two TextViews and a RecyclerView as
 * fields, plus click listeners on the add-group text and the return button, both forwarding to
 * onViewClicked. unbind nulls the fields, detaches both listeners and may be called only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class GroupManagementActivity_ViewBinding implements Unbinder {
    private GroupManagementActivity target;

    private View returnButtonView;
    private View addGroupView;

    @UiThread
    public GroupManagementActivity_ViewBinding(GroupManagementActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupManagementActivity_ViewBinding(final GroupManagementActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or the view has the wrong type.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.editRecycler = Utils.findRequiredViewAsType(source, R.id.editRecycler, "field 'editRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_group, "field 'addGroup' and method 'onViewClicked'");
        target.addGroup = Utils.castView(view, R.id.add_group, "field 'addGroup'", TextView.class);
        addGroupView = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The return button is looked up only for its click handler; the activity has no field for
        // it, so nothing is cast or stored on the target.
        view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupManagementActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.titleName = null;
        target.editRecycler = null;
        target.addGroup = null;

        // Removing the listeners drops their references to the activity; the saved views are then
        // nulled.
        addGroupView.setOnClickListener(null);
        addGroupView = null;
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
