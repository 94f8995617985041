/*
 * Connects AddJiLuActivity's annotated fields to the views of its layout and sends clicks on the
 * back button, the save text and the date row to onViewClicked. Each view is looked up by id under
 * the source view, and ButterKnife's Utils throws if a required id is missing or the view has the
 * wrong type. unbind clears the fields and listeners, and a second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddJiLuActivity_ViewBinding implements Unbinder {
  private AddJiLuActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View returnButtonView;
  private View tvPreservationView;
  private View addDatasView;

  @UiThread
  public AddJiLuActivity_ViewBinding(AddJiLuActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJiLuActivity_ViewBinding(final AddJiLuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before passing the view
    // to onViewClicked, which then switches on its id.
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
    target.addTitleJiangkang = Utils.findRequiredViewAsType(source, R.id.add_title_jiangkang, "field 'addTitleJiangkang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addDatas, "field 'addDatas' and method 'onViewClicked'");
    target.addDatas = Utils.castView(view, R.id.addDatas, "field 'addDatas'", RelativeLayout.class);
    addDatasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addJiankangXiangqing = Utils.findRequiredViewAsType(source, R.id.add_jiankang_xiangqing, "field 'addJiankangXiangqing'", EditText.class);
    target.addJiankangImage = Utils.findRequiredViewAsType(source, R.id.add_jiankang_Image, "field 'addJiankangImage'", RecyclerView.class);
    target.istianjia = Utils.findRequiredViewAsType(source, R.id.istianjia, "field 'istianjia'", TextView.class);
  }

  /**
   * target is cleared first, so a repeated unbind finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddJiLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.addTitleJiangkang = null;
    target.addDatas = null;
    target.addJiankangXiangqing = null;
    target.addJiankangImage = null;
    target.istianjia = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click classes.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
    addDatasView.setOnClickListener(null);
    addDatasView = null;
  }
}
