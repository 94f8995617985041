/*
 * Connects AllTheMembersActivity's view fields to views found by id under a root view, and routes
 * clicks on returnButton to onViewClicked. The constructor fills every field at once. unbind
 * reverses this by nulling the same fields and removing the click listener, and it may run only
 * once for each binding.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllTheMembersActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private AllTheMembersActivity target;

  /**
   * Kept separately so unbind can still clear the click listener after the activity's returnButton
   * field has been nulled.
   */
  private View returnButtonView;

  @UiThread
  public AllTheMembersActivity_ViewBinding(AllTheMembersActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTheMembersActivity_ViewBinding(final AllTheMembersActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
    // another type; the quoted text names the field in that error.
    target.myActivityRecy = Utils.findRequiredViewAsType(source, R.id.my_activity_recy, "field 'myActivityRecy'", ListView.class);
    target.myActivitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_activity_smartrefreshlayoutcom, "field 'myActivitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.bianjiText = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'bianjiText'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTheMembersActivity target = this.target;
    // A second call throws IllegalStateException, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myActivityRecy = null;
    target.myActivitySmartrefreshlayout = null;
    target.wusuowei = null;
    target.returnButton = null;
    target.titleName = null;
    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.carryOut = null;
    target.bianjiText = null;
    target.tvPreservation = null;
    target.tvPublish = null;
    target.tvDelete = null;
    target.tvSubmit = null;
    target.rlTk = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
