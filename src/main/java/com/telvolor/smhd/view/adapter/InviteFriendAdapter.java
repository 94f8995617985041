/*
 * Shows two fixed sections, each a heading with a count above a nested list built from a single
 * ContactListBean. Position 0 shows users who can be added, through MyFriendAdapter. Position 1
 * shows contacts who can be invited, through MyPhoneAdpter. Both nested adapters receive the
 * context and the activity passed in.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ContactListBean;

import java.util.List;

/**
 * 可添加的好友
 */
public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * One response serves both sections, so bean.Data must be non-null before the list is shown.
     */
    private ContactListBean bean;

    /**
     * 邀请添加好友的适配器
     * @param context
     * @param bean
     * @param activity
     */
    public InviteFriendAdapter(Context context, ContactListBean bean, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.bean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.add_friend_isclick, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new layout manager and a new nested adapter are made on every bind of either section.
        holder.add_friend_phone.setLayoutManager(new LinearLayoutManager(context));
        // Any position other than 0 falls through to the invite section; with a count of 2, that
        // means only position 1.
        if (position == 0) {
            // The heading count comes from ACount, not from the size of AUsers, so the two can
            // differ.
            int aCount = bean.Data.ACount;
            holder.ketianjia.setText(aCount + "位好友可添加");
            List<ContactListBean.DataBean.AUsersBean> aUsers = bean.Data.AUsers;
            //这里设置可添加好友的适配器
            MyFriendAdapter myFriendAdapter = new MyFriendAdapter(context, aUsers,activity);
            holder.add_friend_phone.setAdapter(myFriendAdapter);
        } else {
            // The invite section likewise uses BCount for its heading and BUsers for its rows.
            int bCount = bean.Data.BCount;
            holder.ketianjia.setText(bCount + "位好友可邀请");
            List<ContactListBean.DataBean.BUsersBean> bUsers = bean.Data.BUsers;
            //这里设置手机通讯录的适配器
            MyPhoneAdpter myPhoneAdpter = new MyPhoneAdpter(context, bUsers,activity);
            holder.add_friend_phone.setAdapter(myPhoneAdpter);
        }
    }

    @Override
    public int getItemCount() {
        // Always two sections, whatever the lists contain, so an empty list still shows its
        // heading.
        return 2;
    }

    /**
     * Holds the section heading and the nested list for one of the two sections.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView ketianjia;
        private final RecyclerView add_friend_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ketianjia = itemView.findViewById(R.id.ketianjia);
            add_friend_phone = itemView.findViewById(R.id.add_friend_phone);
        }
    }
}
