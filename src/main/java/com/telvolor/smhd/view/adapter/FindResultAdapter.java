/*
 * A RecyclerView adapter for user search results. Each row shows a round avatar and nickname, plus
 * an add button or the view for an existing friend, chosen by the friend flag. The add button
 * opens VerificationActivity through the hosting activity. A tap on the avatar passes the user id
 * and nickname to an optional listener.
 */
package com.telvolor.smhd.view.adapter;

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
import com.telvolor.smhd.model.FindResultBean;
import com.telvolor.smhd.view.activity.FindResultsActivity;
import com.telvolor.smhd.view.activity.VerificationActivity;

import java.util.List;

public class FindResultAdapter extends RecyclerView.Adapter<FindResultAdapter.ViewHolder> {

    private List<FindResultBean.DataBean> data;
    private Context context;
    /**
     * The hosting screen, used to start VerificationActivity, so the add request opens from that
     * activity.
     */
    private FindResultsActivity activity;
    /**
     * 点击用户
     */
    private OnClickUserPar onClickUserPar;

    /**
     * The list is kept by reference, so later changes to it show only after the caller calls a
     * notify method.
     */
    public FindResultAdapter(List<FindResultBean.DataBean> data, Context context, FindResultsActivity activity) {
        this.data = data;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public FindResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindResultAdapter.ViewHolder inflate = new FindResultAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_addphoneconterfriend, parent, false));
        return inflate;
    }

    @Override
    public void onBindViewHolder(@NonNull FindResultAdapter.ViewHolder holder, int position) {
        FindResultBean.DataBean dataBean = data.get(position);
        // Glide's circle-crop option makes the avatar round whatever shape the source image has.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(dataBean.HeadPortrait).apply(mRequestOptions).into(holder.riv_circle);
        holder.name.setText(dataBean.NickName);
        // A friend flag of 0 shows the add button; any other value hides it and shows the other
        // view instead, so exactly one of the two is visible.
        if (dataBean.IsFirend == 0) {
            holder.addFriendButton.setVisibility(View.VISIBLE);
            holder.addFriendButtonyijia.setVisibility(View.GONE);
        } else {
            holder.addFriendButton.setVisibility(View.GONE);
            holder.addFriendButtonyijia.setVisibility(View.VISIBLE);
        }
        //添加好友
        holder.addFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends addType "1" and the target's user id as FUserId extras for
                // VerificationActivity to read.
                activity.startActivity(new Intent(activity,VerificationActivity.class).putExtra("addType","1").putExtra("FUserId",dataBean.UserID));
            }
        });
        holder.riv_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, tapping the avatar does nothing.
                if (onClickUserPar != null){
                    onClickUserPar.onClickStart(dataBean.UserID,dataBean.NickName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView riv_circle;
        private final TextView name;
        private final TextView addFriendButton;
        private final TextView addFriendButtonyijia;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            riv_circle = itemView.findViewById(R.id.riv_circle);
            addFriendButton = itemView.findViewById(R.id.addFriendButton);
            addFriendButtonyijia = itemView.findViewById(R.id.addFriendButtonyijia);
        }
    }

    public interface OnClickUserPar {
        void onClickStart(int UserID, String UserName);
    }

    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }
}
