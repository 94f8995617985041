/*
 * Wires OrderMessageActivity's views to its fields and its return button's click to onViewClicked,
 * then undoes that wiring in unbind. The constructors look up each view by id inside the given
 * source view, and unbind may follow a construction only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMessageActivity_ViewBinding implements Unbinder {
    private OrderMessageActivity target;

    private View returnButtonView;

    @UiThread
    public OrderMessageActivity_ViewBinding(OrderMessageActivity target) {
        // With only the activity given, lookups search the whole window from its decor view, so
        // the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderMessageActivity_ViewBinding(final OrderMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent. The view is kept
        // in returnButtonView so that unbind can later detach its click listener.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.orderMessageRecy = Utils.findRequiredViewAsType(source, R.id.order_message_recy, "field 'orderMessageRecy'", RecyclerView.class);
        target.orderNoResult = Utils.findRequiredViewAsType(source, R.id.order_no_result, "field 'orderNoResult'", LinearLayout.class);
        target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderMessageActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.orderMessageRecy = null;
        target.orderNoResult = null;
        target.orderRefresh = null;

        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
