/*
 * Finds the eight views a NationwideReturnNotesAdapter.ChildViewHolder shows inside a given source
 * view and stores them on that holder's fields, then clears the same fields on unbind. The
 * constructor does all the lookups at once, so a missing id or a wrong view type fails when the
 * row is built rather than when a field is first used. Unbind works once per binding: it nulls the
 * stored target, and a second call throws IllegalStateException.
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

public class NationwideReturnNotesAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private NationwideReturnNotesAdapter.ChildViewHolder target;

  @UiThread
  public NationwideReturnNotesAdapter$ChildViewHolder_ViewBinding(
      NationwideReturnNotesAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when source lacks the id or the
    // view has another type.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.clChild = Utils.findRequiredViewAsType(source, R.id.cl_child, "field 'clChild'", ConstraintLayout.class);
    target.tv_GoodsSkuName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsSkuName, "field 'tv_GoodsSkuName'", TextView.class);
    target.orderStateDesc = Utils.findRequiredViewAsType(source, R.id.order_state_desc, "field 'orderStateDesc'", TextView.class);
    target.orderStateAction2 = Utils.findRequiredViewAsType(source, R.id.order_state_action2, "field 'orderStateAction2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideReturnNotesAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.clChild = null;
    target.tv_GoodsSkuName = null;
    target.orderStateDesc = null;
    target.orderStateAction2 = null;
  }
}
