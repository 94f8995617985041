/*
 * Connects the add-housing layout to AddHousingActivity: it looks up eight views by id, stores
 * them in the activity's fields, and gives four of them click listeners that all forward to the
 * single onViewClicked method. unbind reverses this by clearing the fields and listeners, and it
 * may run only once per binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddHousingActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    private AddHousingActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners.
     */
    private View rlAreaAddressView;
    private View baocundizhiView;
    private View rlHousingNameView;
    private View returnButtonView;

    @UiThread
    public AddHousingActivity_ViewBinding(AddHousingActivity target) {
        // With no root given, the window's decor view is searched, which contains the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddHousingActivity_ViewBinding(final AddHousingActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.tvHousingName = Utils.findRequiredViewAsType(source, R.id.tv_housing_name, "field 'tvHousingName'", TextView.class);
        target.tvSuozaiAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_suozai_address_area, "field 'tvSuozaiAddressArea'", TextView.class);
        // findRequiredView throws with the field and method named in the message if the id is
        // absent from the layout, so a broken id fails at screen start instead of as a later null.
        view = Utils.findRequiredView(source, R.id.rl_area_address, "field 'rlAreaAddress' and method 'onViewClicked'");
        target.rlAreaAddress = Utils.castView(view, R.id.rl_area_address, "field 'rlAreaAddress'", RelativeLayout.class);
        rlAreaAddressView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a quick double tap does not run onViewClicked twice, for example submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.baocundizhi, "field 'baocundizhi' and method 'onViewClicked'");
        target.baocundizhi = Utils.castView(view, R.id.baocundizhi, "field 'baocundizhi'", TextView.class);
        baocundizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_housing_name, "field 'rlHousingName' and method 'onViewClicked'");
        target.rlHousingName = Utils.castView(view, R.id.rl_housing_name, "field 'rlHousingName'", RelativeLayout.class);
        rlHousingNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Type-checked lookup only; this view has no click handler.
        target.edDetailAddress = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'edDetailAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddHousingActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.tvHousingName = null;
        target.tvSuozaiAddressArea = null;
        target.rlAreaAddress = null;
        target.baocundizhi = null;
        target.rlHousingName = null;
        target.edDetailAddress = null;
        target.returnButton = null;

        // Removing the listeners releases the anonymous classes that capture target, so the views
        // no longer hold on to the activity.
        rlAreaAddressView.setOnClickListener(null);
        rlAreaAddressView = null;
        baocundizhiView.setOnClickListener(null);
        baocundizhiView = null;
        rlHousingNameView.setOnClickListener(null);
        rlHousingNameView = null;
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
    }
}
