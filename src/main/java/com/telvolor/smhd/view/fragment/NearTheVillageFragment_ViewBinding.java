/*
 * Binds the refresh layout, the list and the placeholder that NearTheVillageFragment uses to the
 * views with matching ids under the given root view. unbind clears those fields again.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearTheVillageFragment_ViewBinding implements Unbinder {
  private NearTheVillageFragment target;

  @UiThread
  public NearTheVillageFragment_ViewBinding(NearTheVillageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearTheVillageFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the fragment's view fields are null, so any reply that arrives later would
    // meet null views.
    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.wusuowei = null;
  }
}
