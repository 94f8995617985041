/*
 * Ties InteractionActivity's annotated fields and its back-button click to the views of its
 * window, and clears them on unbind. The constructor resolves each ID under the root view and
 * wires returnButton to onViewClicked. unbind nulls the fields and the listener and may run only
 * once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class InteractionActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null value means the bindings are already gone.
   */
  private InteractionActivity target;

  /**
   * Lets unbind reach the button's listener after target.returnButton has been cleared.
   */
  private View returnButtonView;

  @UiThread
  public InteractionActivity_ViewBinding(InteractionActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractionActivity_ViewBinding(final InteractionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Repeated taps in quick succession are debounced, so onViewClicked posts its sticky event and
    // finishes only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.interactionTabLayout = Utils.findRequiredViewAsType(source, R.id.interaction_TabLayout, "field 'interactionTabLayout'", SlidingTabLayout.class);
    target.interactionVp = Utils.findRequiredViewAsType(source, R.id.interaction_vp, "field 'interactionVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.interactionTabLayout = null;
    target.interactionVp = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
