/*
 * Connects AddDangAnActivity to its layout. The constructor looks up the return button, the title
 * text, the name input and the publish button under a root view and stores them in the activity's
 * fields. Clicks on the two buttons go to the activity's onViewClicked. unbind reverses this and
 * can run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddDangAnActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddDangAnActivity target;

  private View returnButtonView;

  private View publishAdddanganView;

  @UiThread
  public AddDangAnActivity_ViewBinding(AddDangAnActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDangAnActivity_ViewBinding(final AddDangAnActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout has no view with this id. A layout missing
    // a required view therefore fails here, not later through a null field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on return or publish
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.jiarenName = Utils.findRequiredViewAsType(source, R.id.jiaren_name, "field 'jiarenName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_adddangan, "field 'publishAdddangan' and method 'onViewClicked'");
    target.publishAdddangan = Utils.castView(view, R.id.publish_adddangan, "field 'publishAdddangan'", TextView.class);
    publishAdddanganView = view;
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
    AddDangAnActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.jiarenName = null;
    target.publishAdddangan = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    publishAdddanganView.setOnClickListener(null);
    publishAdddanganView = null;
  }
}
