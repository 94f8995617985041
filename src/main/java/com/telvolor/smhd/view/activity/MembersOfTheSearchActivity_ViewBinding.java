/*
 * Binds the member-search screen's views by id, including the search box, and sends its back and
 * publish taps to the activity's onViewClicked. Each required view is found under one root, cast
 * into the activity's field, and the two tappable views get debounced listeners. unbind clears the
 * fields and listeners, and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MembersOfTheSearchActivity_ViewBinding implements Unbinder {
  private MembersOfTheSearchActivity target;

  /**
   * A separate reference to the tapped view, so unbind can detach its listener after the activity
   * field is null.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public MembersOfTheSearchActivity_ViewBinding(MembersOfTheSearchActivity target) {
    // The decor view is the search root, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersOfTheSearchActivity_ViewBinding(final MembersOfTheSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming this field and method, so layout and
    // activity must stay in step.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Taps repeated too quickly after an earlier one are ignored, which keeps a double tap on "任命"
    // from sending two appointments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box only gets its field set here. The activity attaches its key and text
    // listeners itself in SearchEditText.
    target.csEdittext = Utils.findRequiredViewAsType(source, R.id.cs_edittext, "field 'csEdittext'", EditText.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersOfTheSearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.csEdittext = null;
    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;

    // Detaching through the saved view works even though target.returnBtn was cleared above.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
