/*
 * Binds NoticActivity's views by id onto its fields; a missing view or one of the wrong type fails
 * with a message that names the field. The return button also gets a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind nulls those fields and removes the listener, and calling
 * unbind a second time throws IllegalStateException.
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

public class NoticActivity_ViewBinding implements Unbinder {
  private NoticActivity target;

  private View returnButtonView;

  @UiThread
  public NoticActivity_ViewBinding(NoticActivity target) {
    // The window's decor view is the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticActivity_ViewBinding(final NoticActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The view is kept in returnButtonView so unbind can remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.noticEditext = Utils.findRequiredViewAsType(source, R.id.notic_editext, "field 'noticEditext'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.publish_jijin_rcy = Utils.findRequiredViewAsType(source, R.id.publish_jijin_rcy, "field 'publish_jijin_rcy'", RecyclerView.class);
    target.mCarryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'mCarryOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticActivity target = this.target;
    // target is nulled right after this check, so every later unbind on the same object reaches
    // the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.noticEditext = null;
    target.count = null;
    target.publish_jijin_rcy = null;
    target.mCarryOut = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
