/*
 * Shows paged lists of SheTuan fans, each row with a circular avatar and user name. The rows reuse
 * the memberass_item_view layout with its job label and removal button hidden. setDatas starts
 * over on page 1 and appends on later pages. Tapping a row opens FriendPersonalActivity for that
 * user.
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
import com.telvolor.smhd.model.SheTuanFansBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class SheTuanFansAdapter extends RecyclerView.Adapter<SheTuanFansAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<SheTuanFansBean.DataBean.RecordsBean> records;

    public SheTuanFansAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 clears the old rows first, and any other page number appends, so loading a page a
     * second time shows its rows twice. The records argument must not be null.
     */
    public void setDatas(List<SheTuanFansBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.memberass_item_view, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SheTuanFansBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Both views are hidden on every bind and nothing here shows them again, so a recycled row
        // never brings them back.
        holder.shetuan_userJob.setVisibility(View.GONE);
        holder.yichu_cheengyuan_btn.setVisibility(View.GONE);
        // circleCropTransform crops each loaded photo into a circle before Glide places it in the
        // image view.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.shetuan_userPicture);
        holder.shetuan_userName.setText(recordsBean.getUserName());

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // The screen is started from the activity given to the constructor. It gets the
                // record's UserId, the user name as NickName, and the fixed value "2" for
                // isFraAndMy.
                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                intent.putExtra("UserId", recordsBean.getUserId());
                intent.putExtra("NickName", recordsBean.getUserName());
                intent.putExtra("isFraAndMy", "2");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final ImageView shetuan_userPicture;
        private final TextView shetuan_userName;
        private final TextView shetuan_userJob;
        private final TextView yichu_cheengyuan_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_userPicture = itemView.findViewById(R.id.shetuan_UserPicture);
            shetuan_userName = itemView.findViewById(R.id.shetuan_UserName);
            shetuan_userJob = itemView.findViewById(R.id.shetuan_UserJob);
            yichu_cheengyuan_btn = itemView.findViewById(R.id.yichu_cheengyuan_btn);
        }
    }
}
