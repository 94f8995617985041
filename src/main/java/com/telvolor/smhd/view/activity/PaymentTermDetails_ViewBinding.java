/*
 * Connects PaymentTermDetails's @BindView fields and its back-arrow handler to views in a view
 * tree, and releases them in unbind. Each text field is looked up by id and cast to TextView. Only
 * the back arrow gets a listener, so it is the only view this binding keeps.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class PaymentTermDetails_ViewBinding implements Unbinder {
    private PaymentTermDetails target;

    /**
     * Kept so unbind can remove the click listener from the back arrow.
     */
    private View returnBtnView;

    @UiThread
    public PaymentTermDetails_ViewBinding(PaymentTermDetails target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentTermDetails_ViewBinding(final PaymentTermDetails target, View source) {
        this.target = target;

        View view;
        // Throws if no view has this id. The text names the field and the method that failed to
        // bind.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The click is passed on without the view, since onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
        // Each lookup throws if the id is missing or is not a TextView, so a layout without any of
        // these views fails at bind time.
        target.tvJiaoFeiPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiPayPrice, "field 'tvJiaoFeiPayPrice'", TextView.class);
        target.tvJiaoFeiName = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiName, "field 'tvJiaoFeiName'", TextView.class);
        target.tvJiaoFeiOrder = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiOrder, "field 'tvJiaoFeiOrder'", TextView.class);
        target.tvJiaoFeiPayTime = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiPayTime, "field 'tvJiaoFeiPayTime'", TextView.class);
        target.tvJiaoFeiIsPayType = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiIsPayType, "field 'tvJiaoFeiIsPayType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentTermDetails target = this.target;
        // A second unbind call throws here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.tvJiaoFeiPayPrice = null;
        target.tvJiaoFeiName = null;
        target.tvJiaoFeiOrder = null;
        target.tvJiaoFeiPayTime = null;
        target.tvJiaoFeiIsPayType = null;

        // Dropping the listener releases the anonymous class that refers to the target.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
    }
}
