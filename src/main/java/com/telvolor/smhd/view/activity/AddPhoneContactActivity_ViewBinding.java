/*
 * Binds AddPhoneContactActivity's title text view and contact list to its fields, and sends taps
 * on the return button to its onViewClicked(). Each view is looked up by id under a source view,
 * which is the window's decor view when only the activity is given. A missing view or a view of
 * the wrong type makes Utils fail during construction. unbind() undoes the binding and may run
 * only once.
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

@SuppressWarnings("ALL")
public class AddPhoneContactActivity_ViewBinding implements Unbinder {
    private AddPhoneContactActivity target;

    /**
     * Kept so that unbind() can remove the click listener from the same view it was set on.
     */
    private View returnButtonView;

    @UiThread
    public AddPhoneContactActivity_ViewBinding(AddPhoneContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPhoneContactActivity_ViewBinding(final AddPhoneContactActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.addPhoneContent = Utils.findRequiredViewAsType(source, R.id.addPhoneContent, "field 'addPhoneContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPhoneContactActivity target = this.target;
        // A second unbind() finds target already null and throws instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.addPhoneContent = null;

        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
