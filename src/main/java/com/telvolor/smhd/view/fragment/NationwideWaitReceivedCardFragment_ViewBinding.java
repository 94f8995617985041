/*
 * Binds the received-orders fragment's m_recycler, m_refresh and rl_empty fields to views in the
 * inflated layout, and clears them on unbind. Each lookup requires the view to exist with the
 * declared type. unbind drops the target first and then nulls the three fields.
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

public class NationwideWaitReceivedCardFragment_ViewBinding implements Unbinder {
    private NationwideWaitReceivedCardFragment target;

    @UiThread
    public NationwideWaitReceivedCardFragment_ViewBinding(NationwideWaitReceivedCardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails on a missing id or a wrong view type instead of leaving the
        // field null.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.m_recycler, "field 'mRecycler'", MyRecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NationwideWaitReceivedCardFragment target = this.target;
        // Because target is cleared before the fields, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.rlEmpty = null;
    }
}
