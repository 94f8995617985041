/*
 * Wires the fragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor must run once after the layout is inflated. Each lookup fails
 * if its id is absent or the view has a different type, so the layout and the field types must
 * stay in step. The stored target works as a one-shot flag: unbind nulls it before clearing the
 * fields, so a second unbind throws instead of passing silently.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LibraryCommunityFragment_ViewBinding implements Unbinder {
  private LibraryCommunityFragment target;

  @UiThread
  public LibraryCommunityFragment_ViewBinding(LibraryCommunityFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    target.benxiaoqu_btn = Utils.findRequiredViewAsType(source, R.id.benxiaoqu_btn, "field 'benxiaoqu_btn'", TextView.class);
    target.fujinxiaoqu_btn = Utils.findRequiredViewAsType(source, R.id.fujinxiaoqu_btn, "field 'fujinxiaoqu_btn'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.benxiaoqu_btn = null;
    target.fujinxiaoqu_btn = null;
    target.rl_empty = null;
    target.shezhilinear = null;
  }
}
