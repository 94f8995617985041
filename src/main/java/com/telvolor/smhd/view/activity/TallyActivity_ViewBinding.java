/*
 * Binds the five annotated view fields of a TallyActivity to views found by id under a source
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the source. Every lookup is required, so a missing id or a wrong view type fails at bind time
 * with the field named in the message. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TallyActivity_ViewBinding implements Unbinder {
  private TallyActivity target;

  @UiThread
  public TallyActivity_ViewBinding(TallyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TallyActivity_ViewBinding(TallyActivity target, View source) {
    this.target = target;

    target.returnButton = Utils.findRequiredViewAsType(source, R.id.returnButton, "field 'returnButton'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dunamic_smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.dunamic__recy = Utils.findRequiredViewAsType(source, R.id.dunamic__recy, "field 'dunamic__recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TallyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.smartrefreshlayout = null;
    target.dunamic__recy = null;
    target.wusuowei = null;
  }
}
