/*
 * Binds CommentActivity's views to its fields, looking each one up by id under a root view and
 * checking its type. It also attaches click listeners to three views, returnButton, pingjiaEdtext
 * and pingjiaBut, all of which call the activity's onViewClicked. The constructor does all the
 * binding at once, and unbind undoes it. unbind clears the activity's fields, removes the three
 * listeners and drops the target, so it can run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.Button;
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

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the two View
   * fields below.
   */
  private View returnButtonView;

  private View pingjiaEdtextView;

  private View pingjiaButView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text only names the field and method in
    // that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pingjia_edtext, "field 'pingjiaEdtext' and method 'onViewClicked'");
    target.pingjiaEdtext = Utils.castView(view, R.id.pingjia_edtext, "field 'pingjiaEdtext'", EditText.class);
    pingjiaEdtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_but, "field 'pingjiaBut' and method 'onViewClicked'");
    target.pingjiaBut = Utils.castView(view, R.id.pingjia_but, "field 'pingjiaBut'", Button.class);
    pingjiaButView = view;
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
    CommentActivity target = this.target;
    // target is cleared on the next line, so a second unbind fails here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.carryOut = null;
    target.tvPreservation = null;
    target.rlTk = null;
    target.pingjiaEdtext = null;
    target.pingjiaBut = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    pingjiaEdtextView.setOnClickListener(null);
    pingjiaEdtextView = null;
    pingjiaButView.setOnClickListener(null);
    pingjiaButView = null;
  }
}
