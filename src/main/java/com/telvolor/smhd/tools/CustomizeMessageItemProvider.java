/*
 * Registers with RongCloud IMKit as the renderer for RCContactCardMessage contact cards. newView
 * inflates the card layout and keeps its views in a ViewHolder stored as the view's tag. bindView
 * fills in the portrait and name and picks a left or right bubble from the message direction. A
 * tap opens FriendPersonalActivity for the user on the card, and getContentSummary supplies the
 * conversation-list text.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.appentrance.BaseApplication;
import com.telvolor.smhd.model.RCContactCardMessage;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = RCContactCardMessage.class,showSummaryWithName = true)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<RCContactCardMessage> {
    private View view;

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, so no parent passes layout params to the layout's root.
        view = LayoutInflater.from(context).inflate(R.layout.item_customize_message, null);
        CustomizeMessageItemProvider.ViewHolder holder = new CustomizeMessageItemProvider.ViewHolder();
        holder.rc_img = (AsyncImageView) view.findViewById(R.id.rc_img);
        holder.rc_name = (TextView) view.findViewById(R.id.rc_name);
        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View view, int i, RCContactCardMessage customizeMessage, UIMessage uiMessage) {
        // The holder comes from the tag that newView set, so a view passed here must have been
        // created by newView.
        CustomizeMessageItemProvider.ViewHolder holder = (CustomizeMessageItemProvider.ViewHolder) view.getTag();


        // Sent messages get the right-side bubble and received ones the left.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            view.setBackgroundResource(R.drawable.rc_ic_bubble_right);

        } else {
            view.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        // Glide is bound to the application rather than an activity, so the load is not tied to
        // any screen's lifecycle.
        Glide.with(BaseApplication.getInstance()).load(customizeMessage.getPortraitUri()).into(holder.rc_img);
        holder.rc_name.setText(customizeMessage.getName());
    }

    class ViewHolder {
        AsyncImageView rc_img;
        TextView rc_name;
    }

    @Override
    public Spannable getContentSummary(RCContactCardMessage data) {//消息列表简介
        // The summary text is just whatever RCContactCardMessage.toString returns.
        String val = data.toString();
        return new SpannableString(val);
    }

    @Override

    public void onItemClick(View view, int i, RCContactCardMessage customizeMessage, UIMessage uiMessage) {
        Intent intent = new Intent(BaseApplication.getInstance(), FriendPersonalActivity.class);
        intent.putExtra("isFraAndMy", "2");

        // The card carries the user id as a string; parseInt throws NumberFormatException if it is
        // not a plain integer, and no activity is started.
        intent.putExtra("UserId", Integer.parseInt(customizeMessage.getUserId()));//接收方用户ID

        intent.putExtra("NickName", customizeMessage.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  // 注意，是给Application添加FLAG_ACTIVITY_NEW_TASK Flag
        BaseApplication.getInstance().startActivity(intent);
    }
}
