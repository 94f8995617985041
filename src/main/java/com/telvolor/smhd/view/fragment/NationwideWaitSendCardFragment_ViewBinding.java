/*
 * Binds the three views that NationwideWaitSendCardFragment uses to the views with matching ids
 * under the given root view. unbind sets those fields back to null.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NationwideWaitSendCardFragment_ViewBinding implements Unbinder {
  private NationwideWaitSendCardFragment target;

  @UiThread
  public NationwideWaitSendCardFragment_ViewBinding(NationwideWaitSendCardFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all three ids.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.m_recycler, "field 'mRecycler'", MyRecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideWaitSendCardFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why isShowEmpty and callBackSuccess
    // check them before use.
    target.mRecycler = null;
    target.mRefresh = null;
    target.rlEmpty = null;
  }
}
