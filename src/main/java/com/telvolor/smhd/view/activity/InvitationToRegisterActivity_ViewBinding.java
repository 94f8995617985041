/*
 * Binds the fifteen view fields of InvitationToRegisterActivity to views found under a root view,
 * and sends taps on returnButton and bianji_text to the activity's onViewClicked. Every field uses
 * a required lookup, so the layout must contain all fifteen ids, including several that the
 * activity does not otherwise use. The two clickable views are kept here so unbind can remove
 * their listeners. unbind also nulls every field and can run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class InvitationToRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and this also serves as the check against a second unbind.
     */
    private InvitationToRegisterActivity target;

    /**
     * Kept only so unbind can clear the click listeners on these two views.
     */
    private View returnButtonView;
    private View bianjiTextView;

    @UiThread
    public InvitationToRegisterActivity_ViewBinding(InvitationToRegisterActivity target) {
        // Binds against the window's decor view, so the activity's content must be set before this
        // runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationToRegisterActivity_ViewBinding(final InvitationToRegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView then checks the view's type;
        // both errors name the field in their message.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        // The debouncing wrapper drops a repeat click that lands before the first is handled, so a
        // quick double tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for fields with no click
        // handler.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
        target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
        target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
        target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
        target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
        target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
        // Here bianji_text is looked up with findRequiredView before the cast, because the same
        // view also needs a listener.
        view = Utils.findRequiredView(source, R.id.bianji_text, "field 'bianjiText' and method 'onViewClicked'");
        target.bianjiText = Utils.castView(view, R.id.bianji_text, "field 'bianjiText'", TextView.class);
        bianjiTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
        target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitationCode, "field 'invitationCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationToRegisterActivity target = this.target;
        // A second call throws IllegalStateException instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.invitationCode = null;

        // The listeners are removed through this object's own view references, which stay valid
        // after the target's fields have been cleared.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        bianjiTextView.setOnClickListener(null);
        bianjiTextView = null;
    }
}
