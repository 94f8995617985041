/*
 * Binds each request to join a private group: the avatar, the nickname and the verification
 * message, plus an agree button driven by IsAgree. A row in state 1 gets a listener that sends an
 * agree request through the presenter, sets the bean to 2 and greys the button. States 2 and 3
 * show fixed grey labels. Tapping the message area opens PrivateGroupApplyActivity with the group
 * and applicant ids and the row position. The presenter callbacks this class implements do
 * nothing.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InteractionPrivateChatBean;
import com.telvolor.smhd.presenter.InteractionPrivateChatPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.PrivateGroupApplyActivity;
import com.telvolor.smhd.view.fragment.InteractionPrivateChatFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Implements IRegisterView with Object as the result type, so it can be passed where a view
 * callback is expected.
 */
public class InterationPrivateChatAdapter extends BaseAdapter<InteractionPrivateChatBean.DataBean.RecordsBean> implements IRegisterView<Object> {
    InteractionPrivateChatFragment fragment;
    /**
     * Sends the agree request made from a row's button.
     */
    InteractionPrivateChatPresenter privateChatPresenter;

    public InterationPrivateChatAdapter(int resId, List<InteractionPrivateChatBean.DataBean.RecordsBean> listDatas, InteractionPrivateChatFragment fragment, InteractionPrivateChatPresenter privateChatPresenter) {
        super(resId, listDatas);
        this.fragment = fragment;
        this.privateChatPresenter = privateChatPresenter;
    }

    @Override
    protected void convert(BaseHolder holder, InteractionPrivateChatBean.DataBean.RecordsBean bean, final int position) {

        // Avatar, nickname and message come straight from the bean on every bind.
        holder.setGlide(R.id.interaction_riv_circle, bean.HeadPortrait);
        holder.setText(R.id.name, bean.NickName);
        holder.setText(R.id.interaction_message, "验证消息:" + bean.VerifyMessage);
        // The button's layout look is kept on the first bind of a row view, so that a recycled view
        // that showed an answered request gets it back.
        TextView agress = holder.getView(R.id.agress);
        if (agress.getTag() == null) {
            // Saved as background, text and text colours, in that order. The restore branch reads
            // indexes 0 to 2 in the same order.
            agress.setTag(new Object[]{agress.getBackground(), agress.getText(), agress.getTextColors()});
        }
        // Only state 1 can be agreed from the list.
        if (bean.IsAgree == 1) {
            holder.setOnClickListener(R.id.agress, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> agreeAddFriend = new HashMap<>();
                    agreeAddFriend.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    // The group and the applicant's user id identify the request, under the keys
                    // UserGroupId and MangerUserId.
                    agreeAddFriend.put("UserGroupId", bean.GroupId);
                    agreeAddFriend.put("MangerUserId", bean.ApplyUserId);
                    // 2 matches the "已同意" state drawn below.
                    agreeAddFriend.put("IsAgree", 2);
                    MD5Utils.getObjectMap(agreeAddFriend);
                    // The request code is 1.
                    privateChatPresenter.getAddPrivateGroup(agreeAddFriend, 1);
                    // The button shows agreed immediately, without waiting for the response, and
                    // the row is bound as agreed from then on.
                    bean.IsAgree = 2;
                    holder.setBackgroundColor(R.id.agress, Color.WHITE);
                    holder.setText(R.id.agress, "已同意");
                    holder.setTextColor(R.id.agress, Color.GRAY);
                }
            });
        } else {
            // Clears a listener a reused view may still carry from a state-1 row.
            holder.setOnClickListener(R.id.agress, (View.OnClickListener) null);
        }
        // States 2 and 3 are drawn the same way apart from the label. Other values get the
        // layout's button back.
        if (bean.IsAgree == 2) {
            holder.setBackgroundColor(R.id.agress, Color.WHITE);
            holder.setText(R.id.agress, "已同意");
            holder.setTextColor(R.id.agress, Color.GRAY);
        } else if (bean.IsAgree == 3) {
            holder.setBackgroundColor(R.id.agress, Color.WHITE);
            holder.setText(R.id.agress, "已拒绝");
            holder.setTextColor(R.id.agress, Color.GRAY);
        } else {
            // Reached for every code except 2 and 3, including 1, and brings back the look saved
            // at the first bind.
            Object[] look = (Object[]) agress.getTag();
            agress.setBackground((Drawable) look[0]);
            agress.setText((CharSequence) look[1]);
            agress.setTextColor((ColorStateList) look[2]);
        }
        holder.setOnClickListener(R.id.comfirm_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsAgree is read when the tap happens, not when the row is bound. After the agree
                // button is pressed, the apply screen therefore receives 2.
                fragment.startActivity(new Intent(mContext, PrivateGroupApplyActivity.class)
                        .putExtra("VerifyMessage", bean.VerifyMessage)
                        .putExtra("HeadPortrait", bean.HeadPortrait)
                        .putExtra("NickName", bean.NickName)
                        .putExtra("GroupName", bean.GroupName)
                        .putExtra("IsAgree", bean.IsAgree)
                        .putExtra("UserGroupId", bean.GroupId)
                        .putExtra("MangerUserId", bean.ApplyUserId)
                        .putExtra("position", position));
            }
        });
    }

    /**
     * Presenter results are ignored; nothing happens on success.
     */
    @Override
    public void callBackSuccess(Object o, int what, int stateCode) {

    }

    /**
     * Nothing happens on error either.
     */
    @Override
    public void callBackError(Object o, Object t, int what) {

    }
}
