/*
 * Connects PaymentSuccessActivity's @BindView fields and its onViewClicked handler to views found
 * in a view tree, and undoes this in unbind. The constructor looks up each view by id and casts it
 * to the field's type. For the three clickable views it also keeps the view so unbind can detach
 * the listener. One instance serves one target, and after unbind it cannot be used again.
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

import com.telvolor.smhd.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the binding as
     * already released.
     */
    private PaymentSuccessActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View startDingDanView;
    private View carryOutView;
    private View startShouYeView;

    @UiThread
    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view has this id or if the view has the wrong type. The quoted text names
        // the field in that error.
        target.returnButton = Utils.findRequiredViewAsType(source, R.id.returnButton, "field 'returnButton'", ImageView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        // Found and cast in two steps because the same view is both stored in the field and given
        // a click listener.
        view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
        target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
        carryOutView = view;
        // All three clickable views forward to the one onViewClicked method, which tells them
        // apart by id. The debouncing listener filters out rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.modeOfPayment = Utils.findRequiredViewAsType(source, R.id.mode_of_payment, "field 'modeOfPayment'", TextView.class);
        target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'paymentAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.startDingDan, "field 'startDingDan' and method 'onViewClicked'");
        target.startDingDan = Utils.castView(view, R.id.startDingDan, "field 'startDingDan'", TextView.class);
        startDingDanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.startShouYe, "field 'startShouYe' and method 'onViewClicked'");
        target.startShouYe = Utils.castView(view, R.id.startShouYe, "field 'startShouYe'", TextView.class);
        startShouYeView = view;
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
        PaymentSuccessActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.carryOut = null;
        target.modeOfPayment = null;
        target.paymentAmount = null;
        target.startDingDan = null;
        target.startShouYe = null;

        // Removing the listeners drops the anonymous classes, which each hold a reference to the
        // target.
        carryOutView.setOnClickListener(null);
        carryOutView = null;
        startDingDanView.setOnClickListener(null);
        startDingDanView = null;
        startShouYeView.setOnClickListener(null);
        startShouYeView = null;
    }
}
