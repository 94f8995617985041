/*
 * Binds the 21 view fields of DetailsCommunity by resource id and makes a click on return_btn call
 * onViewClicked(), then clears both in unbind. Only the return button is kept in a private field,
 * because it is the only view given a listener that unbind must remove. unbind is meant to run
 * once after construction; a second call throws IllegalStateException.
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

public class DetailsCommunity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind nulls it, and a null here marks the bindings as already cleared.
     */
    private DetailsCommunity target;

    /**
     * Kept only so unbind can reach the button and remove its listener after target.returnBtn has
     * been nulled.
     */
    private View returnBtnView;

    @UiThread
    public DetailsCommunity_ViewBinding(DetailsCommunity target) {
        // Searches from the window's decor view, so it works only once the activity's layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsCommunity_ViewBinding(final DetailsCommunity target, View source) {
        this.target = target;

        View view;
        // The button is found untyped first so the same instance can be cast into returnBtn,
        // stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        // The listener calls the no-argument onViewClicked(), matching the activity's signature;
        // it suppresses rapid repeat clicks, so a double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
        target.detiilsCommunityName = Utils.findRequiredViewAsType(source, R.id.detiils_community_name, "field 'detiilsCommunityName'", TextView.class);
        target.ownerNumber = Utils.findRequiredViewAsType(source, R.id.owner_number, "field 'ownerNumber'", TextView.class);
        target.NumberOfTenants = Utils.findRequiredViewAsType(source, R.id.Number_of_tenants, "field 'NumberOfTenants'", TextView.class);
        target.touristQuantity = Utils.findRequiredViewAsType(source, R.id.tourist_quantity, "field 'touristQuantity'", TextView.class);
        target.detiilsCommunityAddress = Utils.findRequiredViewAsType(source, R.id.detiils_community_address, "field 'detiilsCommunityAddress'", TextView.class);
        target.detiilsCommunityAddressDetails = Utils.findRequiredViewAsType(source, R.id.detiils_community_address_details, "field 'detiilsCommunityAddressDetails'", TextView.class);
        target.Wuyeleixing = Utils.findRequiredViewAsType(source, R.id.Wuyeleixing, "field 'Wuyeleixing'", TextView.class);
        target.Jianzhumianji = Utils.findRequiredViewAsType(source, R.id.Jianzhumianji, "field 'Jianzhumianji'", TextView.class);
        target.Zongzhuhu = Utils.findRequiredViewAsType(source, R.id.Zongzhuhu, "field 'Zongzhuhu'", TextView.class);
        target.Jianzaoniandai = Utils.findRequiredViewAsType(source, R.id.Jianzaoniandai, "field 'Jianzaoniandai'", TextView.class);
        target.Tingchewei = Utils.findRequiredViewAsType(source, R.id.Tingchewei, "field 'Tingchewei'", TextView.class);
        target.Rongjilv = Utils.findRequiredViewAsType(source, R.id.Rongjilv, "field 'Rongjilv'", TextView.class);
        target.Lvhualv = Utils.findRequiredViewAsType(source, R.id.Lvhualv, "field 'Lvhualv'", TextView.class);
        target.Kaifashang = Utils.findRequiredViewAsType(source, R.id.Kaifashang, "field 'Kaifashang'", TextView.class);
        target.Wuyegongsi = Utils.findRequiredViewAsType(source, R.id.Wuyegongsi, "field 'Wuyegongsi'", TextView.class);
        target.XiangGuanxuexiao = Utils.findRequiredViewAsType(source, R.id.XiangGuanxuexiao, "field 'XiangGuanxuexiao'", TextView.class);
        target.xiaoqujieshao = Utils.findRequiredViewAsType(source, R.id.xiaoqujieshao, "field 'xiaoqujieshao'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsCommunity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.imageTop = null;
        target.detiilsCommunityName = null;
        target.ownerNumber = null;
        target.NumberOfTenants = null;
        target.touristQuantity = null;
        target.detiilsCommunityAddress = null;
        target.detiilsCommunityAddressDetails = null;
        target.Wuyeleixing = null;
        target.Jianzhumianji = null;
        target.Zongzhuhu = null;
        target.Jianzaoniandai = null;
        target.Tingchewei = null;
        target.Rongjilv = null;
        target.Lvhualv = null;
        target.Kaifashang = null;
        target.Wuyegongsi = null;
        target.XiangGuanxuexiao = null;
        target.xiaoqujieshao = null;

        // The listener captures the final target, so removing it drops the button's path back to
        // the activity; the field is nulled after the call, since the call needs it.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
    }
}
