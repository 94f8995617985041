/*
 * Connects AddJiJinActivity's annotated fields and click method to its views. The constructor
 * looks up each view by id in the source view (the window's decor view by default), casts it into
 * the matching activity field, and routes clicks on the back and save views to onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddJiJinActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null means the bindings are already cleared.
   */
  private AddJiJinActivity target;

  /**
   * The two clickable views are held so their listeners can be removed in unbind.
   */
  private View returnButtonView;
  private View tvPreservationView;

  @UiThread
  public AddJiJinActivity_ViewBinding(AddJiJinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJiJinActivity_ViewBinding(final AddJiJinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout; its message names the field and the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap on save
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishPingjiaEdtext = Utils.findRequiredViewAsType(source, R.id.publish_pingjia_edtext, "field 'publishPingjiaEdtext'", EditText.class);
    target.publishJijinRcy = Utils.findRequiredViewAsType(source, R.id.publish_jijin_rcy, "field 'publishJijinRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJiJinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.publishPingjiaEdtext = null;
    target.publishJijinRcy = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
  }
}
