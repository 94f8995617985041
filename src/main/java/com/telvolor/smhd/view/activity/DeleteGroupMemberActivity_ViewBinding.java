/*
 * Connects DeleteGroupMemberActivity to its layout views and releases them again. The constructor
 * looks up each required view by id in the source view, which is the window's decor view for the
 * one-argument form. It stores each view in the activity's field and gives the back and delete
 * views a debounced listener that forwards to onViewClicked. unbind nulls those fields, removes
 * the two listeners and drops the target, so it may run only once after construction.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class DeleteGroupMemberActivity_ViewBinding implements Unbinder {
    private DeleteGroupMemberActivity target;

    /**
     * Kept only so unbind can detach the listeners installed here.
     */
    private View returnButtonView;
    private View tvDeleteView;

    @UiThread
    public DeleteGroupMemberActivity_ViewBinding(DeleteGroupMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteGroupMemberActivity_ViewBinding(final DeleteGroupMemberActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the layout lacks this id, so a renamed view is
        // caught at bind time.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.removeGroupMemberRecy = Utils.findRequiredViewAsType(source, R.id.remove_group_member_recy, "field 'removeGroupMemberRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteGroupMemberActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.tvDelete = null;
        target.removeGroupMemberRecy = null;

        // The anonymous listeners hold the activity, so they are removed along with the view
        // references.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
