/*
 * Binds each incoming friend request: the avatar, the nickname and the verification message, plus
 * an agree button whose label and click behaviour follow the bean's IsAgree code. Tapping the
 * message area opens GoodFriendApplyActivity with the request's fields and row position. Tapping
 * the avatar opens the sender's personal page. Only a row with IsAgree 1 gets an agree listener.
 * That listener sends an agree request through the presenter and greys the button at once. The
 * adapter also implements the presenter callback interface; on success it shows a toast only for
 * one combination of codes.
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
import com.telvolor.smhd.model.AgressAddFriend;
import com.telvolor.smhd.model.InteractionGoodBean;
import com.telvolor.smhd.presenter.InteractionGoodFriendPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.GoodFriendApplyActivity;
import com.telvolor.smhd.view.fragment.InteractionGoodFriendFragment;

import java.util.HashMap;
import java.util.List;

/**
 * It implements IRegisterView, so it can receive presenter results typed as AgressAddFriend.
 */
public class InterationGoodAdapter extends BaseAdapter<InteractionGoodBean.DataBean.RecordsBean> implements IRegisterView<AgressAddFriend> {
    /**
     * Holds the fragment, not an activity; it is used only to start activities from clicks.
     */
    InteractionGoodFriendFragment activity;
    InteractionGoodFriendPresenter goodFriendPresenter;

    public InterationGoodAdapter(int resId, List<InteractionGoodBean.DataBean.RecordsBean> listDatas, InteractionGoodFriendFragment activity, InteractionGoodFriendPresenter goodFriendPresenter) {
        super(resId, listDatas);
        this.activity = activity;
        this.goodFriendPresenter = goodFriendPresenter;
    }

    @Override
    protected void convert(BaseHolder holder, InteractionGoodBean.DataBean.RecordsBean bean, final int position) {
        holder.setGlide(R.id.interaction_riv_circle, bean.HeadPortrait);
        holder.setText(R.id.name, bean.NickName);
        // The prefix is added even when VerifyMessage is empty.
        holder.setText(R.id.interaction_message, "验证消息:" + bean.VerifyMessage);
        // The listener captures bean and position from this bind. Both are passed as extras, so
        // the apply screen knows which row it came from.
        holder.setOnClickListener(R.id.comfirm_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(mContext, GoodFriendApplyActivity.class)
                        .putExtra("VerifyMessage", bean.VerifyMessage)
                        .putExtra("HeadPortrait", bean.HeadPortrait)
                        .putExtra("NickName", bean.NickName)
                        .putExtra("IsAgree", bean.IsAgree)
                        .putExtra("SendUserId", bean.SendUserId)
                        .putExtra("position", position));
            }
        });
        holder.setOnClickListener(R.id.interaction_riv_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "isFraAndMy" is sent as the string "2", not as an int.
                activity.startActivity(new Intent(mContext, FriendPersonalActivity.class)
                        .putExtra("UserId", bean.SendUserId)
                        .putExtra("NickName", bean.NickName)
                        .putExtra("isFraAndMy", "2")
                );
            }
        });
        // The button's layout look is kept on the first bind of a row view, so that a recycled view
        // that showed an answered request gets it back.
        TextView agress = holder.getView(R.id.agress);
        if (agress.getTag() == null) {
            // The array order is background, text, text colours. The restore branch below reads
            // back the same indexes, 0 to 2, so the two must stay in step.
            agress.setTag(new Object[]{agress.getBackground(), agress.getText(), agress.getTextColors()});
        }
        // 1 is the only code that gets a click action. For example, IsAgree 1 gets a listener and
        // the layout's original look, IsAgree 3 gets no listener and a grey "已拒绝", and IsAgree 0
        // gets no listener and the original look.
        if (bean.IsAgree == 1) {
            holder.setOnClickListener(R.id.agress, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> agreeAddFriend = new HashMap<>();
                    agreeAddFriend.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    // FUserId is sent as a string through concatenation, while UserId stays an
                    // int.
                    agreeAddFriend.put("FUserId", bean.SendUserId + "");
                    // 2 is the code this class draws as "已同意", so the request asks for the agreed
                    // state.
                    agreeAddFriend.put("IsAgree", 2);
                    MD5Utils.getObjectMap(agreeAddFriend);
                    // This request goes out with code 2. callBackSuccess below only reacts to code
                    // 1.
                    goodFriendPresenter.getAddFriend(agreeAddFriend, 2);
                    // Only the view changes here; bean.IsAgree stays 1, so a later bind draws the
                    // row from that unchanged value.
                    holder.setBackgroundColor(R.id.agress, Color.WHITE);
                    holder.setText(R.id.agress, "已同意");
                    holder.setTextColor(R.id.agress, Color.GRAY);
                }
            });
        } else {
            // Clears any listener left from an earlier bind of this reused view. The cast fixes
            // the parameter type of the null argument.
            holder.setOnClickListener(R.id.agress, (View.OnClickListener) null);
        }
        if (bean.IsAgree == 2) {
            holder.setBackgroundColor(R.id.agress, Color.WHITE);
            holder.setText(R.id.agress, "已同意");
            holder.setTextColor(R.id.agress, Color.GRAY);
        } else if (bean.IsAgree == 3) {
            holder.setBackgroundColor(R.id.agress, Color.WHITE);
            holder.setText(R.id.agress, "已拒绝");
            holder.setTextColor(R.id.agress, Color.GRAY);
        } else {
            // Every code other than 2 or 3, including 1, restores the look saved on the first
            // bind.
            Object[] look = (Object[]) agress.getTag();
            agress.setBackground((Drawable) look[0]);
            agress.setText((CharSequence) look[1]);
            agress.setTextColor((ColorStateList) look[2]);
        }
    }

    @Override
    public void callBackSuccess(AgressAddFriend agressAddFriend, int what, int stateCode) {
        // A toast appears only when what is 1 and stateCode is 2; every other result is ignored.
        if (what == 1) {
            if (stateCode == 2) {
                ToolUtils.getToast(mContext, "同意添加好友");
            }
        }


    }

    /**
     * Errors are not handled; nothing is shown.
     */
    @Override
    public void callBackError(AgressAddFriend agressAddFriend, AgressAddFriend t, int what) {

    }
}
