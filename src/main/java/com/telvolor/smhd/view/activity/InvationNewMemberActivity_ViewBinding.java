/*
 * Connects InvationNewMemberActivity's annotated fields and its click handler to views under a
 * root view, and unbind undoes this. The constructor finds each required view, stores it in the
 * target's fields and sends taps on returnButton and carry_out to onViewClicked. This class also
 * keeps the two clickable views so unbind can detach their listeners. unbind may run only once per
 * instance.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class InvationNewMemberActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already undone.
     */
    private InvationNewMemberActivity target;

    private View carryOutView;
    private View returnButtonView;

    @UiThread
    public InvationNewMemberActivity_ViewBinding(InvationNewMemberActivity target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvationNewMemberActivity_ViewBinding(final InvationNewMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field and method when the layout
        // lacks this id.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        // The debouncing listener drops a repeat click that arrives before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
        target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
        carryOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newgroupExpanListView = Utils.findRequiredViewAsType(source, R.id.newgroup_ExpanListView, "field 'newgroupExpanListView'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvationNewMemberActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.carryOut = null;
        target.newgroupExpanListView = null;

        // The listeners are removed so the views no longer reach the activity through the click
        // handler.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        carryOutView.setOnClickListener(null);
        carryOutView = null;
    }
}
