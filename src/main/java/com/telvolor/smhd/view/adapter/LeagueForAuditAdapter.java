/*
 * Shows a paged list of membership applications awaiting audit; each row has the applicant's
 * circular photo and name, plus either agree/refuse buttons or a status label. The hosting screen
 * pushes pages in through setDatas and registers an OnClickShenHe callback. When a button is
 * tapped, the adapter reports the member id with the chosen status, writes that status into the
 * row's record and rebinds the row so the buttons give way to the label. Tapping the photo opens
 * FriendPersonalActivity for that applicant.
 */
package com.telvolor.smhd.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.SheTuanShenHeBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class LeagueForAuditAdapter extends RecyclerView.Adapter<LeagueForAuditAdapter.ViewHolder>{

    private Context context;
    /**
     * The adapter owns this list. setDatas copies incoming records into it rather than keeping the
     * caller's list, so later changes to the caller's list do not appear until setDatas is called
     * again.
     */
    private List<SheTuanShenHeBean.DataBean.RecordsBean> records;
    /**
     * Stays null until setOnClickShenHe is called, and while it is null the agree and refuse
     * buttons do nothing.
     */
    private OnClickShenHe onClickShenHe;
    /**
     * Used to start the profile screen when a row's photo is tapped.
     */
    private Activity activity;

    public LeagueForAuditAdapter(Context context, Activity activity) {
        this.context = context;
        this.records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Page 1 replaces the list and any other page number appends to it, so pages 1, 2 and 3 loaded
     * in order build one growing list. Either way the whole list is redrawn.
     */
    public void setDatas(List<SheTuanShenHeBean.DataBean.RecordsBean> data,int PageNo) {
        if (PageNo == 1) {
            records.clear();
            records.addAll(data);
            notifyDataSetChanged();
        } else {
            records.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.league_item_view, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SheTuanShenHeBean.DataBean.RecordsBean recordsBean = records.get(position);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.shetuan_userPicture);
        holder.shetuan_userName.setText(recordsBean.getUserName());
        holder.shetuan_userPicture.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Passes the applicant's id and name to the profile screen, plus the fixed value
                // "2" under isFraAndMy.
                activity.startActivity(new Intent(activity, FriendPersonalActivity.class).putExtra("UserId",recordsBean.getUserId()).putExtra("NickName",recordsBean.getUserName()).putExtra("isFraAndMy", "2"));
            }

            @Override
            protected void onFastClick() {

            }
        });
        // An isAgree of 1 keeps the row pending with the buttons shown. A value of 2 shows the
        // agreed label ("已同意"). Any other value, including the 3 written by the refuse button,
        // shows the refused label ("已拒绝").
        if (recordsBean.getIsAgree() == 1){
            holder.isVShenHeBtn.setVisibility(View.VISIBLE);
            holder.shetuan_useriShenhe.setVisibility(View.GONE);
        }else if(recordsBean.getIsAgree() == 2){
            holder.isVShenHeBtn.setVisibility(View.GONE);
            holder.shetuan_useriShenhe.setVisibility(View.VISIBLE);
            holder.shetuan_useriShenhe.setText("已同意");
        }else {
            holder.isVShenHeBtn.setVisibility(View.GONE);
            holder.shetuan_useriShenhe.setVisibility(View.VISIBLE);
            holder.shetuan_useriShenhe.setText("已拒绝");
        }
        holder.shetuan_userJuJue.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickShenHe != null){
                    // Reports status 3 for refusal, then stores it on the record so that
                    // notifyItemChanged rebinds this row into the refused branch above.
                    onClickShenHe.onClick(recordsBean.getMemberId(),3);
                    recordsBean.setIsAgree(3);
                    notifyItemChanged(position);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        holder.shetuan_userTongYi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickShenHe != null) {
                    // Reports status 2 for agreement and mirrors it on the record, so the rebind
                    // shows the agreed label without reloading the list.
                    onClickShenHe.onClick(recordsBean.getMemberId(),2);
                    recordsBean.setIsAgree(2);
                    notifyItemChanged(position);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the row's views once per inflated layout so that later binds do not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView shetuan_userPicture;
        private final TextView shetuan_userName;
        private final TextView shetuan_userSheTuan;
        private final ImageView shetuan_userJuJue;
        private final TextView shetuan_userTongYi;
        private final TextView shetuan_useriShenhe;
        private final LinearLayout isVShenHeBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_userPicture = itemView.findViewById(R.id.shetuan_UserPicture);
            shetuan_userName  = itemView.findViewById(R.id.shetuan_UserName);
            shetuan_userSheTuan = itemView.findViewById(R.id.shetuan_UserSheTuan);
            shetuan_userJuJue = itemView.findViewById(R.id.shetuan_UserJuJue);
            shetuan_userTongYi = itemView.findViewById(R.id.shetuan_UserTongYi);
            shetuan_useriShenhe = itemView.findViewById(R.id.shetuan_UserisShenhe);
            isVShenHeBtn = itemView.findViewById(R.id.isVShenHeBtn);
        }
    }

    /**
     * Receives the tapped row's member id and the chosen status: 2 for agree, 3 for refuse.
     */
    public interface OnClickShenHe{
        void onClick(int memberId,int isAgree);
    }

    public void setOnClickShenHe(OnClickShenHe onClickShenHe){
        this.onClickShenHe = onClickShenHe;
    }
}
