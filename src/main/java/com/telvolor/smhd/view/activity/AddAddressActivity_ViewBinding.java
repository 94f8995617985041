/*
 * Connects AddAddressActivity's annotated fields to its layout views. For the four clickable views
 * it installs debouncing listeners that forward to onViewClicked. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind clears every
 * field and listener and may run only once per instance.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and set to null then, which is how a second unbind is detected.
   */
  private AddAddressActivity target;

  /**
   * The clickable views are held separately so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View returnButtonView;

  private View baocundizhiView;

  private View isDefaultBtnView;

  private View rlSuozaiAddressView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast to their declared type in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.editTheaddressCity = Utils.findRequiredViewAsType(source, R.id.edit_theaddress_city, "field 'editTheaddressCity'", TextView.class);
    target.dingweixiaoqu = Utils.findRequiredViewAsType(source, R.id.dingweixiaoqu, "field 'dingweixiaoqu'", ImageView.class);
    target.changeShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.change_shouhuodizhi, "field 'changeShouhuodizhi'", EditText.class);
    target.changeShouhuoren = Utils.findRequiredViewAsType(source, R.id.change_shouhuoren, "field 'changeShouhuoren'", EditText.class);
    target.changeLianxidianhua = Utils.findRequiredViewAsType(source, R.id.change_lianxidianhua, "field 'changeLianxidianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.baocundizhi, "field 'baocundizhi' and method 'onViewClicked'");
    target.baocundizhi = Utils.castView(view, R.id.baocundizhi, "field 'baocundizhi'", TextView.class);
    baocundizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuozaiAddress = Utils.findRequiredViewAsType(source, R.id.tv_suozai_address, "field 'tvSuozaiAddress'", TextView.class);
    target.tvSuozaiCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_suozai_CommunityName, "field 'tvSuozaiCommunityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.IsDefault_btn, "field 'IsDefaultBtn' and method 'onViewClicked'");
    target.IsDefaultBtn = Utils.castView(view, R.id.IsDefault_btn, "field 'IsDefaultBtn'", ImageView.class);
    isDefaultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suozai_address, "field 'rlSuozaiAddress' and method 'onViewClicked'");
    target.rlSuozaiAddress = Utils.castView(view, R.id.rl_suozai_address, "field 'rlSuozaiAddress'", RelativeLayout.class);
    rlSuozaiAddressView = view;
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
    AddAddressActivity target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.editTheaddressCity = null;
    target.dingweixiaoqu = null;
    target.changeShouhuodizhi = null;
    target.changeShouhuoren = null;
    target.changeLianxidianhua = null;
    target.baocundizhi = null;
    target.tvSuozaiAddress = null;
    target.tvSuozaiCommunityName = null;
    target.IsDefaultBtn = null;
    target.rlSuozaiAddress = null;

    // Listeners are removed so the views stop referencing the activity through these anonymous
    // classes.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    baocundizhiView.setOnClickListener(null);
    baocundizhiView = null;
    isDefaultBtnView.setOnClickListener(null);
    isDefaultBtnView = null;
    rlSuozaiAddressView.setOnClickListener(null);
    rlSuozaiAddressView = null;
  }
}
