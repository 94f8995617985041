/*
 * Renders one group's members as rows with a circle-cropped photo and a name. When the member list
 * is empty, it renders a single placeholder row with a fixed drawable and label instead.
 * getItemCount reports one item for an empty list so that the placeholder row exists, and
 * onBindViewHolder checks the same list size to choose which content to bind. Tapping any row
 * opens AsscoiationActivity with the area code and branch society id only when the list is empty,
 * matching the parent row in ManagementAdapter.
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
import com.telvolor.smhd.model.XieHuiGuanLiBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.AsscoiationActivity;

import java.util.List;

public class ManagementChildAdapter extends RecyclerView.Adapter<ManagementChildAdapter.ViewHolder> {


    private Context context;
    private List<XieHuiGuanLiBean.DataBean.SocietyMembersBean> societyMembers;
    private Activity activity;
    private int BranchSocietyId;
    private String areaCode;
    public ManagementChildAdapter(Context context, List<XieHuiGuanLiBean.DataBean.SocietyMembersBean> societyMembers,Activity activity,int BranchSociety,String areaCode) {
        this.context=context;
        // The list is kept by reference and no notify method is called, so new content appears
        // only when ManagementAdapter builds a fresh child adapter on its next bind.
        this.societyMembers=societyMembers;
        this.activity= activity;
        this.BranchSocietyId=BranchSociety;
        this.areaCode=areaCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mange_child_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: with three members, positions 0 to 2 each show that member's photo and name;
        // with zero members, getItemCount is 1 and only position 0 reaches the else branch.
        if (societyMembers.size() > 0) {
            XieHuiGuanLiBean.DataBean.SocietyMembersBean societyMembersBean = societyMembers.get(position);
            // circleCropTransform makes Glide crop the loaded image to a circle before it is
            // placed in the ImageView.
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(context).load(societyMembersBean.getUserPhoto()).apply(mRequestOptions).into(holder.xiehui_userImage);
            holder.xiehui_userName.setText(societyMembersBean.getUserName());
        }else{
            // With an empty list the only position is 0, so this check always passes here.
            if (position==0){
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(context).load(R.drawable.shenqinghz).apply(mRequestOptions).into(holder.xiehui_userImage);
                holder.xiehui_userName.setText("申请会长");
            }
        }
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The same empty-list test as in binding, so only the placeholder row responds to
                // a tap; member rows ignore it.
                if (societyMembers.size()<=0){
                    Intent intent = new Intent(activity, AsscoiationActivity.class);
                    intent.putExtra("AreaCode", areaCode);
                    intent.putExtra("BranchSocietyId",BranchSocietyId);
                    activity.startActivity(intent);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 1 instead of 0 for an empty list; that single position is the placeholder row
        // bound above.
        return societyMembers.size()==0?1:societyMembers.size();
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
