/*
 * Finds each view of the return-order detail screen by resource ID beneath a root view, checks its
 * type and assigns it to the matching field of ApplicationRecordActivity. Clicks on the back
 * button and the review-progress row are forwarded to the activity's onViewClicked. Those two
 * views are also remembered here so unbind can later remove their listeners. unbind nulls every
 * assigned field and refuses to run twice.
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
import com.telvolor.smhd.tools.NineGridTestLayout;

public class ApplicationRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on that to reject repeat calls.
   */
  private ApplicationRecordActivity target;

  /**
   * Stored only for the listener removal in unbind, as is reviewProgressView.
   */
  private View returnButtonView;

  private View reviewProgressView;

  @UiThread
  public ApplicationRecordActivity_ViewBinding(ApplicationRecordActivity target) {
    // Searches the activity's decor view, which contains everything set as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationRecordActivity_ViewBinding(final ApplicationRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException with this description if the layout has no returnButton
    // view, so a missing or renamed ID fails at bind time.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Debounced: a burst of quick taps yields one onViewClicked call, and the activity's switch on
    // the view ID decides whether to finish or open the progress screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the required lookup and the type check; an ID that resolves
    // to a different widget type throws here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tijiaoImages = Utils.findRequiredViewAsType(source, R.id.tijiao_images, "field 'tijiaoImages'", ImageView.class);
    target.shenheImages = Utils.findRequiredViewAsType(source, R.id.shenhe_images, "field 'shenheImages'", ImageView.class);
    target.shouhouImages = Utils.findRequiredViewAsType(source, R.id.shouhou_images, "field 'shouhouImages'", ImageView.class);
    target.tuikuanImages = Utils.findRequiredViewAsType(source, R.id.tuikuan_images, "field 'tuikuanImages'", ImageView.class);
    target.wanchengImages = Utils.findRequiredViewAsType(source, R.id.wancheng_images, "field 'wanchengImages'", ImageView.class);
    target.tijiaoTime = Utils.findRequiredViewAsType(source, R.id.tijiao_time, "field 'tijiaoTime'", TextView.class);
    target.shenheTime = Utils.findRequiredViewAsType(source, R.id.shenhe_time, "field 'shenheTime'", TextView.class);
    target.shouhouTime = Utils.findRequiredViewAsType(source, R.id.shouhou_time, "field 'shouhouTime'", TextView.class);
    target.tuikuanTime = Utils.findRequiredViewAsType(source, R.id.tuikuan_time, "field 'tuikuanTime'", TextView.class);
    target.wanchengTime = Utils.findRequiredViewAsType(source, R.id.wancheng_time, "field 'wanchengTime'", TextView.class);
    target.OrderReview = Utils.findRequiredViewAsType(source, R.id.Order_review, "field 'OrderReview'", TextView.class);
    target.serviceNumber = Utils.findRequiredViewAsType(source, R.id.service_number, "field 'serviceNumber'", TextView.class);
    target.ofApplication = Utils.findRequiredViewAsType(source, R.id.of_application, "field 'ofApplication'", TextView.class);
    target.contentSalesReturn = Utils.findRequiredViewAsType(source, R.id.content_sales_return, "field 'contentSalesReturn'", TextView.class);
    target.dynamisNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dynamis_ninegridtestLayout, "field 'dynamisNinegridtestLayout'", NineGridTestLayout.class);
    target.returnAddress = Utils.findRequiredViewAsType(source, R.id.return_address, "field 'returnAddress'", TextView.class);
    target.ReturnContactName = Utils.findRequiredViewAsType(source, R.id.Return_contact_name, "field 'ReturnContactName'", TextView.class);
    target.ReturnPhone = Utils.findRequiredViewAsType(source, R.id.Return_phone, "field 'ReturnPhone'", TextView.class);
    // The Review_progress layout is both stored in a field and made clickable, so the whole row
    // acts as one button.
    view = Utils.findRequiredView(source, R.id.Review_progress, "field 'ReviewProgress' and method 'onViewClicked'");
    target.ReviewProgress = Utils.castView(view, R.id.Review_progress, "field 'ReviewProgress'", RelativeLayout.class);
    reviewProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shenhejindu = Utils.findRequiredViewAsType(source, R.id.shenhejindu, "field 'shenhejindu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationRecordActivity target = this.target;
    // A null this.target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields gets null, so such code must
    // not run after unbind.
    target.returnButton = null;
    target.titleName = null;
    target.tijiaoImages = null;
    target.shenheImages = null;
    target.shouhouImages = null;
    target.tuikuanImages = null;
    target.wanchengImages = null;
    target.tijiaoTime = null;
    target.shenheTime = null;
    target.shouhouTime = null;
    target.tuikuanTime = null;
    target.wanchengTime = null;
    target.OrderReview = null;
    target.serviceNumber = null;
    target.ofApplication = null;
    target.contentSalesReturn = null;
    target.dynamisNinegridtestLayout = null;
    target.returnAddress = null;
    target.ReturnContactName = null;
    target.ReturnPhone = null;
    target.ReviewProgress = null;
    target.shenhejindu = null;

    // Listeners are removed before the view references are dropped, because these fields are this
    // class's only handle on the views.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    reviewProgressView.setOnClickListener(null);
    reviewProgressView = null;
  }
}
