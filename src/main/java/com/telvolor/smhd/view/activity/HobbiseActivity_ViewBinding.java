/*
 * Looks up the two view fields HobbiseActivity declares with @BindView, casts them and assigns
 * them, and clears them again on unbind. The one-argument constructor searches from the window's
 * decor view. unbind sets target to null before it clears the fields, so a second call throws
 * IllegalStateException.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class HobbiseActivity_ViewBinding implements Unbinder {
  private HobbiseActivity target;

  @UiThread
  public HobbiseActivity_ViewBinding(HobbiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbiseActivity_ViewBinding(HobbiseActivity target, View source) {
    this.target = target;

    target.returnButton = Utils.findRequiredViewAsType(source, R.id.returnButton, "field 'returnButton'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
  }
}
