/*
 * Binds the three views of an AssociationCommunityMallFragment layout into the fragment's fields
 * through ButterKnife and clears them again. The constructor looks up each id in the given source
 * view and fails fast if one is absent or of the wrong type. unbind nulls the fields and may run
 * only once.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AssociationCommunityMallFragment_ViewBinding implements Unbinder {
    private AssociationCommunityMallFragment target;

    @UiThread
    public AssociationCommunityMallFragment_ViewBinding(AssociationCommunityMallFragment target, View source) {
        this.target = target;

        target.commMallRecy = Utils.findRequiredViewAsType(source, R.id.comm_mallRecy, "field 'commMallRecy'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssociationCommunityMallFragment target = this.target;
        // A second unbind lands here, because the first call already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commMallRecy = null;
        target.rlEmpty = null;
        target.shezhilinear = null;
    }
}
