/*
 * Binds one group's member entries into rows of a circular avatar and a user name, used as the
 * nested list inside PrincipalAdapter. Tapping a row opens FriendPersonalActivity for that member.
 * The isFraAndMy flag is chosen by comparing the member's id with the UserID stored through
 * SPUtils. The click listener is a CustomClickListenerUtils whose onSingleClick navigates while
 * onFastClick is left empty.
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
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PrincipalBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.List;

public class PrincipalChildAdappter extends RecyclerView.Adapter<PrincipalChildAdappter.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the parent row's member list; PrincipalAdapter builds a new instance
     * of this adapter on each bind.
     */
    private List<PrincipalBean.DataBean.SheTuanMembersBean> data;
    private Activity activity;
    public PrincipalChildAdappter(Context context, List<PrincipalBean.DataBean.SheTuanMembersBean> data,Activity activity) {
        this.context = context;
        this.data = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PrincipalChildAdappter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mange_child_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrincipalChildAdappter.ViewHolder holder, int position) {
        PrincipalBean.DataBean.SheTuanMembersBean sheTuanMembersBean = data.get(position);
        // The circle-crop transform is applied to every avatar request, so each image is shown
        // cropped to a circle.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(sheTuanMembersBean.getUserPhoto()).apply(mRequestOptions).into(holder.xiehui_userImage);
        // The user name is set straight from the record, so a recycled row always shows the
        // current member's name.
        holder.xiehui_userName.setText(sheTuanMembersBean.getUserName());
        //点击事件 跳转到个人主页
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //是否为当前登录用户：是传 "1"，否传 "2"
                if (sheTuanMembersBean.getUserId() == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    // UserId is passed as an int extra in both branches; only the isFraAndMy
                    // string differs.
                    intent.putExtra("UserId", sheTuanMembersBean.getUserId());
                    intent.putExtra("isFraAndMy", "1");
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId", sheTuanMembersBean.getUserId());
                    intent.putExtra("isFraAndMy", "2");
                    activity.startActivity(intent);
                }
            }

            // Left empty, so a tap that the listener sends here does nothing.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView xiehui_userImage;
        private final TextView xiehui_userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            xiehui_userImage = itemView.findViewById(R.id.xiehui_userImage);
            xiehui_userName = itemView.findViewById(R.id.xiehui_userName);
        }
    }
}
