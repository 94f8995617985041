/*
 * Connects HousingDetailsActivity's view fields to the views in its layout, sends clicks on five
 * of those views to the activity's single onClick, and undoes all of this in unbind. The
 * constructor looks up each id under a root view and stores the cast view in the matching activity
 * field. For each clickable view it also keeps its own reference, so that unbind can later remove
 * the listener. unbind clears the activity fields and then the listeners. It may run only once,
 * after construction has succeeded.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NineGridTestLayout;

public class HousingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private HousingDetailsActivity target;

    /**
     * These private copies exist because unbind nulls the activity's fields before it detaches
     * listeners, so afterwards only these references still reach the clickable views.
     */
    private View viewReturnButton;
    private View viewHouseUserImage;
    private View viewHouseSiliao;
    private View viewShoucang;
    private View viewHouseWoxiangjie;

    @UiThread
    public HousingDetailsActivity_ViewBinding(HousingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousingDetailsActivity_ViewBinding(final HousingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps here because the raw View is also needed for the
        // listener and for the saved reference.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
        target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
        viewReturnButton = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same onClick, which has to tell them apart by
                // the view's id.
                target.onClick(p0);
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
        target.mHouseTitle = Utils.findRequiredViewAsType(source, R.id.house_title, "field 'mHouseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.house_UserImage, "field 'mHouseUserImage' and method 'onClick'");
        target.mHouseUserImage = Utils.castView(view, R.id.house_UserImage, "field 'mHouseUserImage'", ImageView.class);
        viewHouseUserImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mHouseUserName = Utils.findRequiredViewAsType(source, R.id.house_UserName, "field 'mHouseUserName'", TextView.class);
        target.mHouseUserTime = Utils.findRequiredViewAsType(source, R.id.house_UserTime, "field 'mHouseUserTime'", TextView.class);
        target.mHouseUserAddress = Utils.findRequiredViewAsType(source, R.id.house_UserAddress, "field 'mHouseUserAddress'", TextView.class);
        target.mToolerommPrice = Utils.findRequiredViewAsType(source, R.id.tooleromm_price, "field 'mToolerommPrice'", TextView.class);
        target.mRentWayHouse = Utils.findRequiredViewAsType(source, R.id.Rent_way_house, "field 'mRentWayHouse'", TextView.class);
        target.mHouseTypeHouse = Utils.findRequiredViewAsType(source, R.id.house_type_house, "field 'mHouseTypeHouse'", TextView.class);
        target.mModeOfPaymentHouse = Utils.findRequiredViewAsType(source, R.id.mode_of_payment_house, "field 'mModeOfPaymentHouse'", TextView.class);
        target.mRecyclerviewHouse = Utils.findRequiredViewAsType(source, R.id.recyclerview_house, "field 'mRecyclerviewHouse'", RecyclerView.class);
        target.mHouseContent = Utils.findRequiredViewAsType(source, R.id.house_content, "field 'mHouseContent'", TextView.class);
        // The cast check only requires this view to be a NineGridTestLayout or a subclass of it.
        target.mHouseNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.house_ninegridtestLayout, "field 'mHouseNinegridtestLayout'", NineGridTestLayout.class);
        view = Utils.findRequiredView(source, R.id.house_siliao, "field 'mHouseSiliao' and method 'onClick'");
        target.mHouseSiliao = Utils.castView(view, R.id.house_siliao, "field 'mHouseSiliao'", LinearLayout.class);
        viewHouseSiliao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'mShoucangImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shoucang, "field 'mShoucang' and method 'onClick'");
        target.mShoucang = Utils.castView(view, R.id.shoucang, "field 'mShoucang'", LinearLayout.class);
        viewShoucang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_woxiangjie, "field 'mHouseWoxiangjie' and method 'onClick'");
        target.mHouseWoxiangjie = Utils.castView(view, R.id.house_woxiangjie, "field 'mHouseWoxiangjie'", TextView.class);
        viewHouseWoxiangjie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mIsMybtn gets a field but no listener, so this binding does not route its clicks
        // anywhere.
        target.mIsMybtn = Utils.findRequiredViewAsType(source, R.id.isMybtn, "field 'mIsMybtn'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousingDetailsActivity target = this.target;
        // A second unbind call ends here because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the remaining steps, so the check above holds even if a later step
        // throws.
        this.target = null;

        target.mReturnButton = null;
        target.mTitleName = null;
        target.mHouseTitle = null;
        target.mHouseUserImage = null;
        target.mHouseUserName = null;
        target.mHouseUserTime = null;
        target.mHouseUserAddress = null;
        target.mToolerommPrice = null;
        target.mRentWayHouse = null;
        target.mHouseTypeHouse = null;
        target.mModeOfPaymentHouse = null;
        target.mRecyclerviewHouse = null;
        target.mHouseContent = null;
        target.mHouseNinegridtestLayout = null;
        target.mHouseSiliao = null;
        target.mShoucangImage = null;
        target.mShoucang = null;
        target.mHouseWoxiangjie = null;
        target.mIsMybtn = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        viewReturnButton.setOnClickListener(null);
        viewReturnButton = null;
        viewHouseUserImage.setOnClickListener(null);
        viewHouseUserImage = null;
        viewHouseSiliao.setOnClickListener(null);
        viewHouseSiliao = null;
        viewShoucang.setOnClickListener(null);
        viewShoucang = null;
        viewHouseWoxiangjie.setOnClickListener(null);
        viewHouseWoxiangjie = null;
    }
}
