/*
 * Connects CommitteeAcoreActivity to its layout. The constructor looks up fifteen views by id and
 * assigns them to the activity's fields: the title, the six rating bars, their six labels, and the
 * two buttons. returnButton and yeweiBtn also get a debounced click listener that calls the
 * activity's onViewClicked. unbind may run once; it clears all those fields and detaches both
 * listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.telvolor.smhd.R;

public class CommitteeAcoreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; being null afterwards is what makes a second unbind call throw.
   */
  private CommitteeAcoreActivity target;

  /**
   * These two references exist only so unbind can take the click listeners off the views once the
   * activity's own fields have been nulled.
   */
  private View returnButtonView;

  private View yeweiBtnView;

  @UiThread
  public CommitteeAcoreActivity_ViewBinding(CommitteeAcoreActivity target) {
    // Uses the decor view of the activity's window as the search root, so the content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeAcoreActivity_ViewBinding(final CommitteeAcoreActivity target, View source) {
    this.target = target;

    View view;
    // If returnButton is missing from the layout this throws at bind time, with a message naming
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Both listeners call onViewClicked, which switches on the view id; the debouncing wrapper
    // drops extra taps until the main thread re-enables clicks, which limits double submissions
    // from yeweiBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The rating bars are checked to be CBRatingBar instances; a plain widget with the same id
    // would make this call throw.
    target.xinixigonggaoRatingBar = Utils.findRequiredViewAsType(source, R.id.xinixigonggao_rating_bar, "field 'xinixigonggaoRatingBar'", CBRatingBar.class);
    target.xinixigonggaoPingjia = Utils.findRequiredViewAsType(source, R.id.xinixigonggao_pingjia, "field 'xinixigonggaoPingjia'", TextView.class);
    target.zuzhihuodongRatingBar = Utils.findRequiredViewAsType(source, R.id.zuzhihuodong_rating_bar, "field 'zuzhihuodongRatingBar'", CBRatingBar.class);
    target.zuzhihuodongPingjia = Utils.findRequiredViewAsType(source, R.id.zuzhihuodong_pingjia, "field 'zuzhihuodongPingjia'", TextView.class);
    target.jianduwuyeRatingBar = Utils.findRequiredViewAsType(source, R.id.jianduwuye_rating_bar, "field 'jianduwuyeRatingBar'", CBRatingBar.class);
    target.jianduwuyePingjia = Utils.findRequiredViewAsType(source, R.id.jianduwuye_pingjia, "field 'jianduwuyePingjia'", TextView.class);
    target.yezhujianyiRatingBar = Utils.findRequiredViewAsType(source, R.id.yezhujianyi_rating_bar, "field 'yezhujianyiRatingBar'", CBRatingBar.class);
    target.yezhujianyiPingjia = Utils.findRequiredViewAsType(source, R.id.yezhujianyi_pingjia, "field 'yezhujianyiPingjia'", TextView.class);
    target.zhaokaihuiyiRatingBar = Utils.findRequiredViewAsType(source, R.id.zhaokaihuiyi_rating_bar, "field 'zhaokaihuiyiRatingBar'", CBRatingBar.class);
    target.zhaokaihuiyiPingjia = Utils.findRequiredViewAsType(source, R.id.zhaokaihuiyi_pingjia, "field 'zhaokaihuiyiPingjia'", TextView.class);
    target.jiufenRatingBar = Utils.findRequiredViewAsType(source, R.id.jiufen_rating_bar, "field 'jiufenRatingBar'", CBRatingBar.class);
    target.jiufenPingjia = Utils.findRequiredViewAsType(source, R.id.jiufen_pingjia, "field 'jiufenPingjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yewei_btn, "field 'yeweiBtn' and method 'onViewClicked'");
    target.yeweiBtn = Utils.castView(view, R.id.yewei_btn, "field 'yeweiBtn'", Button.class);
    yeweiBtnView = view;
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
    // The target is read into a local and the field nulled first, so a repeated unbind throws
    // instead of touching cleared fields.
    CommitteeAcoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every view field nulled, the activity holds no reference to its views after unbind.
    target.returnButton = null;
    target.titleName = null;
    target.xinixigonggaoRatingBar = null;
    target.xinixigonggaoPingjia = null;
    target.zuzhihuodongRatingBar = null;
    target.zuzhihuodongPingjia = null;
    target.jianduwuyeRatingBar = null;
    target.jianduwuyePingjia = null;
    target.yezhujianyiRatingBar = null;
    target.yezhujianyiPingjia = null;
    target.zhaokaihuiyiRatingBar = null;
    target.zhaokaihuiyiPingjia = null;
    target.jiufenRatingBar = null;
    target.jiufenPingjia = null;
    target.yeweiBtn = null;

    // Each anonymous listener captures the activity, so removing them keeps the views from holding
    // the activity after unbind.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    yeweiBtnView.setOnClickListener(null);
    yeweiBtnView = null;
  }
}
