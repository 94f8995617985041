/*
 * Finds the views of EditCarHireActivity by id, assigns them to its annotated fields, and sends
 * clicks on the return and publish buttons to onClick. The web view is bound only as a field, with
 * no listener. unbind nulls the fields and detaches both click listeners, and throws if it is
 * called a second time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class EditCarHireActivity_ViewBinding implements Unbinder {
    private EditCarHireActivity target;

    private View mReturnBtnView;
    /**
     * Kept so unbind can detach its listener; the publish view gets a listener too, though onClick
     * acts only on the return button.
     */
    private View mToolePublishView;

    @UiThread
    public EditCarHireActivity_ViewBinding(EditCarHireActivity target) {
        // Searches from the decor view, so the activity's layout must be set first; a missing id
        // throws with the field name in the message.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCarHireActivity_ViewBinding(EditCarHireActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
        target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
        mReturnBtnView = view;
        // The debouncing listener ignores a click that comes too soon after another, so a double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
        target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
        mToolePublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // hous_update must be a BridgeWebView in the layout; a view of another type fails the cast
        // with an exception naming the field.
        target.hous_update = Utils.findRequiredViewAsType(source, R.id.hous_update, "field 'hous_update'", BridgeWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCarHireActivity target = this.target;
        // target is nulled just below, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnBtn = null;
        target.mTooleTitleName = null;
        target.mToolePublish = null;
        target.hous_update = null;

        // Listeners are removed so the views no longer reference the activity after unbinding.
        mReturnBtnView.setOnClickListener(null);
        mReturnBtnView = null;
        mToolePublishView.setOnClickListener(null);
        mToolePublishView = null;
    }
}
