/*
 * Connects an MTAppointedMembersList to its layout. Each view field is looked up by id under a
 * root view and cast to its field type. The return, carry-out, new-add and search views also get a
 * debouncing click listener that forwards to onViewClicked. Those four views are kept in fields so
 * that unbind can later detach their listeners, and unbind may run only once per binding.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MTAppointedMembersList_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to detect a second call.
   */
  private MTAppointedMembersList target;

  /**
   * These four views are held only so unbind can remove the click listeners attached to them.
   */
  private View returnButtonView;
  private View carryOutView;
  private View newAddButtonView;
  private View searchButtonView;

  @UiThread
  public MTAppointedMembersList_ViewBinding(MTAppointedMembersList target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MTAppointedMembersList_ViewBinding(final MTAppointedMembersList target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, for the error
    // raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores a click that comes before the previous one has cleared, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings look up and cast in one call and attach no listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    target.bianjiText = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'bianjiText'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    target.myActivityRecy = Utils.findRequiredViewAsType(source, R.id.my_activity_recy, "field 'myActivityRecy'", ListView.class);
    target.myActivitySmartrefreshlayoutcom = Utils.findRequiredViewAsType(source, R.id.my_activity_smartrefreshlayoutcom, "field 'myActivitySmartrefreshlayoutcom'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.newAddButton, "field 'newAddButton' and method 'onViewClicked'");
    target.newAddButton = Utils.castView(view, R.id.newAddButton, "field 'newAddButton'", TextView.class);
    newAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.searchButton, "field 'searchButton' and method 'onViewClicked'");
    target.searchButton = Utils.castView(view, R.id.searchButton, "field 'searchButton'", LinearLayout.class);
    searchButtonView = view;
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
    MTAppointedMembersList target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so an unbind that fails partway still counts as done.
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.carryOut = null;
    target.release = null;
    target.bianjiText = null;
    target.tvPreservation = null;
    target.tvPublish = null;
    target.tvDelete = null;
    target.tvSubmit = null;
    target.rlTk = null;
    target.myActivityRecy = null;
    target.myActivitySmartrefreshlayoutcom = null;
    target.wusuowei = null;
    target.newAddButton = null;
    target.searchContent = null;
    target.searchButton = null;

    // Removing the listeners drops their captured reference to the activity, since each anonymous
    // listener holds the target passed to the constructor.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
    newAddButtonView.setOnClickListener(null);
    newAddButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
