/*
 * Wires the views of the group chat settings screen into fields of a GroupChatSetActivity and
 * clears them again. The constructor looks up each view by id in a source view, casts it to the
 * field's declared type and stores it on the target. For five of the views it also installs a
 * click listener that forwards to the target's single onViewClicked method, and keeps each of
 * those views in a field so unbind can detach it. unbind nulls every target field, removes those
 * listeners and may run only once per instance.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SwitchButton;

public class GroupChatSetActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is how unbind knows the bindings
     * are already gone.
     */
    private GroupChatSetActivity target;

    /**
     * Each of these keeps a clickable view so unbind can still remove its listener after the
     * target's own field has been nulled.
     */
    private View returnButtonView;
    private View allMemberView;
    private View setGroupImageView;
    private View allMangerView;
    private View groupMessageDisturbView;

    @UiThread
    public GroupChatSetActivity_ViewBinding(GroupChatSetActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window; the activity's content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatSetActivity_ViewBinding(final GroupChatSetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this text, if the id is absent,
        // so a layout missing any of these ids fails here, at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        // castView also throws if the view found is not an ImageView.
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked;
        // all five listeners share that one method, so it has to tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound only as fields, like this one, get no listener and so need no saved view for
        // unbind.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.groupUserHeadimage = Utils.findRequiredViewAsType(source, R.id.group_user_headimage, "field 'groupUserHeadimage'", RoundImageView.class);
        target.szHeadimage = Utils.findRequiredViewAsType(source, R.id.sz_headimage, "field 'szHeadimage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.set_group_image, "field 'setGroupImage' and method 'onViewClicked'");
        target.setGroupImage = Utils.castView(view, R.id.set_group_image, "field 'setGroupImage'", RelativeLayout.class);
        setGroupImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.groupMember = Utils.findRequiredViewAsType(source, R.id.group_member, "field 'groupMember'", TextView.class);
        target.seeAllPeople = Utils.findRequiredViewAsType(source, R.id.see_all_people, "field 'seeAllPeople'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.all_member, "field 'allMember' and method 'onViewClicked'");
        target.allMember = Utils.castView(view, R.id.all_member, "field 'allMember'", RelativeLayout.class);
        allMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mangerNumber = Utils.findRequiredViewAsType(source, R.id.manger_number, "field 'mangerNumber'", TextView.class);
        target.seeManger = Utils.findRequiredViewAsType(source, R.id.see_manger, "field 'seeManger'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.all_manger, "field 'allManger' and method 'onViewClicked'");
        target.allManger = Utils.castView(view, R.id.all_manger, "field 'allManger'", RelativeLayout.class);
        allMangerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chatName = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'chatName'", TextView.class);
        // groupchatName and groupChatName differ only in case and are bound to different ids and
        // types, an ImageView and a RelativeLayout.
        target.groupchatName = Utils.findRequiredViewAsType(source, R.id.groupchat_name, "field 'groupchatName'", ImageView.class);
        target.groupChatName = Utils.findRequiredViewAsType(source, R.id.group_chat_name, "field 'groupChatName'", RelativeLayout.class);
        target.groupNumber = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'groupNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_message_disturb, "field 'groupMessageDisturb' and method 'onViewClicked'");
        target.groupMessageDisturb = Utils.castView(view, R.id.group_message_disturb, "field 'groupMessageDisturb'", SwitchButton.class);
        groupMessageDisturbView = view;
        // The switch gets a plain click listener, so onViewClicked sees taps on it as clicks, the
        // same as for the other four views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The dissolve button is bound as a field only; no click listener is set for it here.
        target.dissolutionGroup = Utils.findRequiredViewAsType(source, R.id.dissolution_group, "field 'dissolutionGroup'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatSetActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the instance counts as unbound even if a later step throws.
        this.target = null;


        target.returnButton = null;
        target.titleName = null;
        target.groupUserHeadimage = null;
        target.szHeadimage = null;
        target.setGroupImage = null;
        target.groupMember = null;
        target.seeAllPeople = null;
        target.allMember = null;
        target.mangerNumber = null;
        target.seeManger = null;
        target.allManger = null;
        target.chatName = null;
        target.groupchatName = null;
        target.groupChatName = null;
        target.groupNumber = null;
        target.groupMessageDisturb = null;
        target.dissolutionGroup = null;

        // Removing each listener drops the anonymous listener's reference to the target; the saved
        // views are then nulled as well.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        setGroupImageView.setOnClickListener(null);
        setGroupImageView = null;
        allMemberView.setOnClickListener(null);
        allMemberView = null;
        allMangerView.setOnClickListener(null);
        allMangerView = null;
        groupMessageDisturbView.setOnClickListener(null);
        groupMessageDisturbView = null;
    }
}
