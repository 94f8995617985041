/*
 * Lists contact users by name. When a row's invite button is tapped, it opens a messaging screen
 * with that user's phone number and an invitation text already filled in. The user list is the
 * caller's own list, kept by reference from the constructor, so the caller must notify the adapter
 * after changing it.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ContactListBean;

import java.util.List;

public class MyPhoneAdpter extends RecyclerView.Adapter<MyPhoneAdpter.ViewHolder> {
    private Context context;
    private List<ContactListBean.DataBean.BUsersBean> bUsers;
    private Activity activity;

    public MyPhoneAdpter(Context context, List<ContactListBean.DataBean.BUsersBean> bUsers,Activity activity) {
        this.context = context;
        this.bUsers = bUsers;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_friend, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactListBean.DataBean.BUsersBean bUsersBean = bUsers.get(position);
        // UserName and Phone are read straight from public fields of the bean.
        holder.inviteName.setText(bUsersBean.UserName);

        holder.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is carried in the address extra and the text in sms_body. The
                // mms-sms type asks for the system messaging app. If no app handles the intent,
                // startActivity throws ActivityNotFoundException.
                Uri smsToUri = Uri.parse("smsto:");
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
                sendIntent.putExtra("address", bUsersBean.Phone);
                sendIntent.putExtra("sms_body", "你的朋友邀请你加入水苗社区快来加入吧！http://test.invite.example/home/");
                sendIntent.setType("vnd.android-dir/mms-sms");
                activity.startActivity(sendIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bUsers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView inviteName;
        private final TextView invite;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            inviteName = itemView.findViewById(R.id.inviteName);
            invite = itemView.findViewById(R.id.invite);
        }
    }
}
