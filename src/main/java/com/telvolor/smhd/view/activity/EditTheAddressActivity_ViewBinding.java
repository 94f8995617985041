/*
 * Connects the activity's annotated fields to views in the layout and sends clicks on five of them
 * to onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * keeps each clickable view in its own field. unbind then clears the target's fields and removes
 * the listeners from those kept views. unbind may run only once per binding.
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

public class EditTheAddressActivity_ViewBinding implements Unbinder {
  private EditTheAddressActivity target;

  /**
   * Clickable views are kept apart from the target's fields so that unbind can still reach them to
   * remove listeners after it has nulled those fields.
   */
  private View viewDingweixiaoqu;

  private View viewReturnButton;

  private View viewChangeXiangxidizhi;

  private View viewBaocundizhi;

  private View viewRlSuozaiAddress;

  @UiThread
  public EditTheAddressActivity_ViewBinding(EditTheAddressActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTheAddressActivity_ViewBinding(final EditTheAddressActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method where there is one, for the error
    // raised when a required view is missing. dingweixiaobtn is bound without a click handler.
    target.dingweixiaobtn = Utils.findRequiredViewAsType(source, R.id.change_xiangxibtn, "field 'dingweixiaobtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dingweixiaoqu, "field 'dingweixiaoqu' and method 'onViewClicked'");
    target.dingweixiaoqu = Utils.castView(view, R.id.dingweixiaoqu, "field 'dingweixiaoqu'", ImageView.class);
    viewDingweixiaoqu = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    viewReturnButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields such as titleName are looked up and cast in one step, because no listener needs
    // to be kept for them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.editTheaddressCity = Utils.findRequiredViewAsType(source, R.id.edit_theaddress_city, "field 'editTheaddressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_xiangxidizhi, "field 'changeXiangxidizhi' and method 'onViewClicked'");
    target.changeXiangxidizhi = Utils.castView(view, R.id.change_xiangxidizhi, "field 'changeXiangxidizhi'", TextView.class);
    viewChangeXiangxidizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.change_shouhuodizhi, "field 'changeShouhuodizhi'", EditText.class);
    target.changeShouhuoren = Utils.findRequiredViewAsType(source, R.id.change_shouhuoren, "field 'changeShouhuoren'", EditText.class);
    target.changeLianxidianhua = Utils.findRequiredViewAsType(source, R.id.change_lianxidianhua, "field 'changeLianxidianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.baocundizhi, "field 'baocundizhi' and method 'onViewClicked'");
    target.baocundizhi = Utils.castView(view, R.id.baocundizhi, "field 'baocundizhi'", TextView.class);
    viewBaocundizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuozaiAddress = Utils.findRequiredViewAsType(source, R.id.tv_suozai_address, "field 'tvSuozaiAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_suozai_address, "field 'rlSuozaiAddress' and method 'onViewClicked'");
    target.rlSuozaiAddress = Utils.castView(view, R.id.rl_suozai_address, "field 'rlSuozaiAddress'", RelativeLayout.class);
    viewRlSuozaiAddress = view;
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
    EditTheAddressActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views.
    target.dingweixiaobtn = null;
    target.dingweixiaoqu = null;
    target.returnButton = null;
    target.titleName = null;
    target.editTheaddressCity = null;
    target.changeXiangxidizhi = null;
    target.changeShouhuodizhi = null;
    target.changeShouhuoren = null;
    target.changeLianxidianhua = null;
    target.baocundizhi = null;
    target.tvSuozaiAddress = null;
    target.rlSuozaiAddress = null;

    // Listeners are removed from the kept views, not from the target's fields, which are already
    // null at this point.
    viewDingweixiaoqu.setOnClickListener(null);
    viewDingweixiaoqu = null;
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
    viewChangeXiangxidizhi.setOnClickListener(null);
    viewChangeXiangxidizhi = null;
    viewBaocundizhi.setOnClickListener(null);
    viewBaocundizhi = null;
    viewRlSuozaiAddress.setOnClickListener(null);
    viewRlSuozaiAddress = null;
  }
}
