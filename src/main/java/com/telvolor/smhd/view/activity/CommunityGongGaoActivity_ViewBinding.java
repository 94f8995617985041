/*
 * Connects CommunityGongGaoActivity's @BindView fields to views found by id and sends clicks on
 * returnButton to onViewClicked through a DebouncingOnClickListener. unbind() clears the fields
 * and the listener, and throws IllegalStateException if called again.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityGongGaoActivity_ViewBinding implements Unbinder {
  private CommunityGongGaoActivity target;

  private View returnButtonView;

  @UiThread
  public CommunityGongGaoActivity_ViewBinding(CommunityGongGaoActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityGongGaoActivity_ViewBinding(final CommunityGongGaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if returnButton is missing from the layout; the text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.gonggaoRefreshrecy = Utils.findRequiredViewAsType(source, R.id.gonggao_Refresh_recy, "field 'gonggaoRefreshrecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityGongGaoActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.gonggaoRefreshrecy = null;
    target.smartrefreshlayout = null;

    // Removing the listener stops the view from forwarding clicks to the released activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
