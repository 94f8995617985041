/*
 * Shows comments on an activity, each row with a round-cropped user photo, a user name, a creation
 * time and the comment text. setDatas replaces the list on page 1 and appends on later pages, and
 * then redraws every row. Tapping a row opens FriendPersonalActivity for the comment's author,
 * with a flag that tells whether the author's ID matches the user ID stored under "UserID".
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
import com.telvolor.smhd.model.MyActivityEvaluateBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class MyActivityEvaluateAdapter extends RecyclerView.Adapter<MyActivityEvaluateAdapter.ViewHolder> {
    private Context context;
    /**
     * Created once in the constructor; setDatas only clears and appends it.
     */
    private List<MyActivityEvaluateBean.DataBean.RecordsBean> records;
/**
 * Used to start FriendPersonalActivity when a row is tapped.
 */
private Activity activity;
    public MyActivityEvaluateAdapter(Context context, Activity activity) {
        this.activity = activity;
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Unlike the page-aware adapters, both branches call notifyDataSetChanged, so no previous row
     * count is needed and every row is rebound after each page.
     */
    public void setDatas(List<MyActivityEvaluateBean.DataBean.RecordsBean> records, int pageNo) {
        if (pageNo == 1) {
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
    public MyActivityEvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyActivityEvaluateAdapter.ViewHolder viewHodler = new MyActivityEvaluateAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_valuate_pinglun, parent, false));
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull MyActivityEvaluateAdapter.ViewHolder holder, int position) {
        final MyActivityEvaluateBean.DataBean.RecordsBean recordsBean = records.get(position);
        // CircleCrop gives a round avatar whatever the shape of the source image.
        Glide.with(context).load(recordsBean.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.userpath);
        holder.username.setText(recordsBean.getUserName());
        // Concatenating with an empty string turns the value into a String, so setText takes it as
        // text whatever type getCreateTime returns.
        holder.createtime.setText(recordsBean.getCreateTime() + "");
        holder.pinglunconytext.setText(recordsBean.getCommentContent());


        // Only onSingleClick does any work; onFastClick is left empty.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {


                // Both branches send the same user ID and nickname; only the isFraAndMy extra
                // differs, "1" when the author's ID equals the stored "UserID" value and "2"
                // otherwise.
                if (recordsBean.getUserId() == SPUtils.getInstance().getInt("UserID")){
//                    我的页面
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId",recordsBean.getUserId());
                    intent.putExtra("NickName",recordsBean.getUserName());
                    intent.putExtra("isFraAndMy","1");
                    activity.startActivity(intent);
                }else {
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId",recordsBean.getUserId());
                    intent.putExtra("NickName",recordsBean.getUserName());
                    intent.putExtra("isFraAndMy","2");
                    activity.startActivity(intent);
                }



            }
        });

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView userpath;
        private final TextView username;
        private final TextView createtime;
        private final TextView pinglunconytext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userpath = itemView.findViewById(R.id.userpath);
            username = itemView.findViewById(R.id.username);
            createtime = itemView.findViewById(R.id.createtime);
            pinglunconytext = itemView.findViewById(R.id.pinglunconytext);
        }
    }
}
