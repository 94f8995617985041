/*
 * Lists contact users with a circular avatar, a name, and one of two add-friend views chosen by
 * whether the user is already a friend. The list passed to the constructor is stored and read
 * directly, so the caller owns it and must notify the adapter after changing it. Tapping the add
 * view starts VerificationActivity for a result with request code 1000, passing the row position.
 * Tapping the avatar opens FriendPersonalActivity for that user.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ContactListBean;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.VerificationActivity;

import java.util.List;

public class MyFriendAdapter extends RecyclerView.Adapter<MyFriendAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference from the constructor. Changes the caller makes show up only after a notify
     * call.
     */
    private List<ContactListBean.DataBean.AUsersBean> aUsers;
    /**
     * Needed because startActivityForResult is called on an Activity, not on a plain Context.
     */
    private Activity activity;
    public MyFriendAdapter(Context context, List<ContactListBean.DataBean.AUsersBean> aUsers,Activity activity) {
        this.context = context;
        this.aUsers = aUsers;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_addphoneconter,parent,false));

      return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 设置数据
        final ContactListBean.DataBean.AUsersBean aUsersBean = aUsers.get(position);

        // The CircleCrop transform crops the avatar to a circle before it is shown.
        Glide.with(context).load(aUsersBean.HeadPortrait).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.riv_circle);

         holder.contactName.setText(aUsersBean.UserName);

        // IsFirend 1 hides the add button and shows the other view, and any other value does the
        // reverse. Both visibilities are set in each branch because holders are recycled across
        // rows.
        if (aUsersBean.IsFirend == 1){
            holder.addFriendButton.setVisibility(View.GONE);
            holder.addFriendButtonyijia.setVisibility(View.VISIBLE);
        }else {
            holder.addFriendButton.setVisibility(View.VISIBLE);
            holder.addFriendButtonyijia.setVisibility(View.GONE);
        }

        // 添加好友
        holder.addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent with request code 1000. The Intent carries addType "1", the target user id
                // and this row's position as captured at bind time.
                activity.startActivityForResult(new Intent(activity, VerificationActivity.class)
                        .putExtra("addType", "1")
                        .putExtra("FUserId",aUsersBean.UserID)
                        .putExtra("position",position),1000);


            }
        });

        holder.riv_circle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                intent.putExtra("UserId", aUsersBean.UserID);
                intent.putExtra("NickName", aUsersBean.NickName);
                // isFraAndMy is sent as the string "2", alongside the user id and nickname.
                intent.putExtra("isFraAndMy", "2");
                activity.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return aUsers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView riv_circle;
        private final TextView name;
        private final TextView contactName;
        private final TextView addFriendButton;
        private final TextView addFriendButtonyijia;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            riv_circle = itemView.findViewById(R.id.riv_circle);

             name = itemView.findViewById(R.id.name);
             contactName = itemView.findViewById(R.id.ContactName);
             addFriendButton = itemView.findViewById(R.id.addFriendButton);
             addFriendButtonyijia = itemView.findViewById(R.id.addFriendButtonyijia);
        }
    }


}
