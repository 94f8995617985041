/*
 * Shows a paged ranking of users in a RecyclerView. Each row has a rank number, a photo
 * circle-cropped by Glide, a name and a point value, and tapping a row opens
 * FriendPersonalActivity for that user. Pages come in through setDatas and are gathered into one
 * list, which getItemCount and onBindViewHolder then read.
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
import com.telvolor.smhd.model.RankingListPrivateBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class RankingListPrivateAdapter extends RecyclerView.Adapter<RankingListPrivateAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Rows from every page loaded so far. It is created empty in the constructor, so getItemCount
     * returns 0 until data arrives.
     */
    private List<RankingListPrivateBean.DataBean.RecordsBean> records;

    public RankingListPrivateAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * When PageNo is 1 the list is cleared first, so a refresh replaces the old rows; any other
     * PageNo appends. Both branches redraw the whole list. Passing the same page number twice
     * appends its rows twice.
     */
    public void setDatas(List<RankingListPrivateBean.DataBean.RecordsBean> records, int PageNo) {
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
        // attachToRoot is false, so the item gets the parent's layout params while RecyclerView
        // does the attaching itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rankingshetuan_itemview, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RankingListPrivateBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The rank shown is the list index plus 4, so index 0 shows "4" and index 2 shows "6". The
        // sum happens before the concatenation, and the trailing "" makes a String, so
        // setText(CharSequence) is used instead of the resource-id overload.
        holder.rankPaiMing.setText(position + 4 + "");
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.rankUserPhoto);
        holder.rankUserName.setText(recordsBean.getUserName());
        holder.rankExpValue.setText(recordsBean.getPointValue() + "");
        // A new listener is set on every bind and replaces the one from the row's earlier use, so
        // a tap always refers to the record at this position.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                intent.putExtra("UserId", recordsBean.getUserId());
                // The flag is put as the String "2", not an int, so it has to be read with a
                // String getter.
                intent.putExtra("isFraAndMy", "2");
                activity.startActivity(intent);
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
     * Looks up the four views once for each inflated row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView rankPaiMing;
        private final ImageView rankUserPhoto;
        private final TextView rankUserName;
        private final TextView rankExpValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankPaiMing = (TextView) itemView.findViewById(R.id.RankPaiMing);
            rankUserPhoto = (ImageView) itemView.findViewById(R.id.RankUserPhoto);
            rankUserName = (TextView) itemView.findViewById(R.id.RankUserName);
            rankExpValue = (TextView) itemView.findViewById(R.id.RankExpValue);
        }
    }
}
