/*
 * Binds the annotated fields of NationwideEvaluateOrderAdapter.ViewHolder to the views inside one
 * row, then clears them again on unbind. The constructor looks up each view by id and casts it,
 * and throws an exception naming the field if a required view is missing or of another type.
 * unbind sets the same six fields to null and may run only once.
 */
package com.telvolor.smhd.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class NationwideEvaluateOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private NationwideEvaluateOrderAdapter.ViewHolder target;

  @UiThread
  public NationwideEvaluateOrderAdapter$ViewHolder_ViewBinding(NationwideEvaluateOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.orderStateAction2 = Utils.findRequiredViewAsType(source, R.id.order_state_action2, "field 'orderStateAction2'", TextView.class);
    target.clChild = Utils.findRequiredViewAsType(source, R.id.cl_child, "field 'clChild'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is set to null before the fields are
    // cleared, so any repeated call throws "Bindings already cleared".
    NationwideEvaluateOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.orderStateAction2 = null;
    target.clChild = null;
  }
}
