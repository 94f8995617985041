/*
 * Binds the verification screen's views into AuthorityActivity fields and connects four of them to
 * its single onViewClicked handler. Each listener passes the clicked view, which lets the handler
 * choose an action by id. The tappable views are also kept in fields here. That way unbind can
 * detach their listeners after it nulls every activity field. unbind may run only once, because it
 * clears target before doing anything else.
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

/**
 * A null target means unbind has already run.
 */
public class AuthorityActivity_ViewBinding implements Unbinder {
  private AuthorityActivity target;

  /**
   * Views stored only so unbind can reach them again to remove their listeners.
   */
  private View returnButtonView;

  private View publishRenzhengView;

  private View add_imagezhengView;

  private View add_imagefanView;

  @UiThread
  public AuthorityActivity_ViewBinding(AuthorityActivity target) {
    // Uses the decor view as the search root, so the activity's content must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorityActivity_ViewBinding(final AuthorityActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws with the quoted field and method names if the layout lacks this
    // id, and castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Debounced clicks reach onViewClicked with the view itself; the activity's switch on view ids
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are only looked up and cast, with no listener kept.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.realityName = Utils.findRequiredViewAsType(source, R.id.reality_name, "field 'realityName'", EditText.class);
    target.idnum = Utils.findRequiredViewAsType(source, R.id.idnum, "field 'idnum'", EditText.class);
    target.idcardFrontage = Utils.findRequiredViewAsType(source, R.id.idcard_frontage, "field 'idcardFrontage'", ImageView.class);
    target.idcardReverseside = Utils.findRequiredViewAsType(source, R.id.idcard_reverseside, "field 'idcardReverseside'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.publish_renzheng, "field 'publishRenzheng' and method 'onViewClicked'");
    target.publishRenzheng = Utils.castView(view, R.id.publish_renzheng, "field 'publishRenzheng'", TextView.class);
    publishRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.BianjiText = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'BianjiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_imagezheng, "field 'add_imagezheng' and method 'onViewClicked'");
    target.add_imagezheng = Utils.castView(view, R.id.add_imagezheng, "field 'add_imagezheng'", ImageView.class);
    add_imagezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_imagefan, "field 'add_imagefan' and method 'onViewClicked'");
    target.add_imagefan = Utils.castView(view, R.id.add_imagefan, "field 'add_imagefan'", ImageView.class);
    add_imagefanView = view;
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
    AuthorityActivity target = this.target;
    // Checking and then clearing target makes any later call throw instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.realityName = null;
    target.idnum = null;
    target.idcardFrontage = null;
    target.idcardReverseside = null;
    target.moreButton = null;
    target.fenlei = null;
    target.publishRenzheng = null;
    target.BianjiText = null;
    target.add_imagezheng = null;
    target.add_imagefan = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer hold it.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    publishRenzhengView.setOnClickListener(null);
    publishRenzhengView = null;
    add_imagezhengView.setOnClickListener(null);
    add_imagezhengView = null;
    add_imagefanView.setOnClickListener(null);
    add_imagefanView = null;
  }
}
