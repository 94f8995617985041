/*
 * Shows a paged list of activity records. Each row has the publisher's round photo, a cover image,
 * the activity name, start date, address, attention count and a status label. setData replaces the
 * rows on page 1 and appends them on later pages, then redraws the whole list. Each record's state
 * code picks the label text, a text color from the Resources passed in, and a status image loaded
 * through Glide. Tapping a row passes the record's state, activity id and user id to the callback
 * set through setGetActivtyCategoryCode, which must be set before any row is tapped.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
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
import com.telvolor.smhd.model.ActivitiesBean;
import com.telvolor.smhd.tools.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.MyRightHolder> {
    /**
     * Used only to look up the status text colors.
     */
    private Resources resourcse;

    /**
     * The holder looks up two sets of views. onBindViewHolder fills the my_ views plus activityis,
     * activityattention and activityfragment_gif.
     */
    class MyRightHolder extends RecyclerView.ViewHolder{
        private final ImageView activityfragment_gif;
        private final ImageView activityimage;
        private final ImageView headportrait;
        private final TextView activityis;
        private final TextView activityattention;
        private final TextView activitycontent;
        private final TextView activitysite;
        private final TextView activitytime;
        private final TextView publishername;

        private ImageView my_activityimage;
        private TextView my_activityaddress;
        private TextView my_activitycontent;
        private TextView my_activitytime;
        private TextView my_publishername;
        private TextView my_activityis;
        private RoundImageView my_activityheadportrait;

        private TextView my_activityattention;

        public MyRightHolder(@NonNull View itemView) {
            super(itemView);
            activityfragment_gif = itemView.findViewById(R.id.activityfragment_gif);
            activityis = itemView.findViewById(R.id.activityis);
            activityattention = itemView.findViewById(R.id.activityattention);
            activityimage = itemView.findViewById(R.id.activityimage);
            activitycontent = itemView.findViewById(R.id.activitycontent);
            activitysite = itemView.findViewById(R.id.activitysite);
            activitytime = itemView.findViewById(R.id.activitytime);
            headportrait = itemView.findViewById(R.id.headportrait);
            publishername = itemView.findViewById(R.id.publishername);

            my_activityimage = itemView.findViewById(R.id.my_activityimage);
            my_activityaddress = itemView.findViewById(R.id.my_activityaddress);
            my_activitycontent = itemView.findViewById(R.id.my_activitycontent);
            my_activitytime = itemView.findViewById(R.id.my_activitytime);
            my_publishername = itemView.findViewById(R.id.my_publishername);
            my_activityis = itemView.findViewById(R.id.my_activityis);
            my_activityheadportrait = itemView.findViewById(R.id.my_activityheadportrait);
        }
    }

    private Context context;

    private List<ActivitiesBean.DataBean.RecordsBean> records;

    public ActivityAdapter(Context context, Resources resourcse) {
        this.context = context;
        // The adapter owns this list. It starts empty and changes only through setData.
        records = new ArrayList<>();
        this.resourcse = resourcse;
    }

    public void setData(List<ActivitiesBean.DataBean.RecordsBean> recordss,int page){
        // Null or empty input is ignored entirely, even on page 1, so an empty first page leaves
        // the previous rows on screen.
        if(recordss != null && recordss.size() > 0){
            if(page == 1){
                records.clear();
                // On a just-cleared list, inserting at index 0 gives the same result as a plain
                // addAll.
                records.addAll(0, recordss);
            }else{
                // Appends after the existing rows. For example, 10 rows plus a 10-record page 2
                // gives 20 rows.
                records.addAll(records.size(), recordss);
            }
            // Redraws every row rather than only the inserted range.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_right_activity, parent, false);
        MyRightHolder myRightHolder = new MyRightHolder(inflate);
        return myRightHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRightHolder holder, int position) {
        final ActivitiesBean.DataBean.RecordsBean recordsBean = records.get(position);
        // circleCropTransform crops the publisher photo into a circle.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(records.get(position).getUserPhoto()).apply(mRequestOptions).into(holder.my_activityheadportrait);
        Glide.with(context).load(records.get(position).getActivityImg()).into(holder.my_activityimage);
        holder.my_publishername.setText(records.get(position).getUserName());
        holder.my_activitytime.setText(records.get(position).getActivitStatDate());
        holder.my_activityaddress.setText(records.get(position).getActivityAddress());
        holder.my_activitycontent.setText(records.get(position).getActivityName());
        // The count is concatenated with the label text into one string.
        holder.activityattention.setText(recordsBean.getAttentionCount()+"关注");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are passed in the order state, activity id, user id, matching the
                // interface's j, d, i.
                getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(), recordsBean.getActivityId(),recordsBean.getUserId());
            }
        });

        // Only state codes 1 to 5 are handled. Any other value leaves the label, color and image
        // from the row this holder last showed.
        switch(recordsBean.getState()){
            case 1:
                holder.activityis.setText("报名中");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorGrassGreen));
                Glide.with(context).load(R.drawable.signup).into(holder.activityfragment_gif);
                break;
            case 2:
                holder.activityis.setText("报名已截止");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorBlackjian));
                Glide.with(context).load(R.drawable.blackcircle).into(holder.activityfragment_gif);
                break;
            case 3:
                holder.activityis.setText("进行中");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorOrangeRed));
                Glide.with(context).load(R.drawable.redcircle).into(holder.activityfragment_gif);
                break;
            case 4:
                holder.activityis.setText("已结束");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorGray));
                Glide.with(context).load(R.drawable.graycircle).into(holder.activityfragment_gif);
                break;
            case 5:
                holder.activityis.setText("已取消");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorGray));
                Glide.with(context).load(R.drawable.graycircle).into(holder.activityfragment_gif);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setGetActivtyCategoryCode(ActivityRightAdapter.getActivtyCategoryCode getActivtyCategoryCode) {
    }

    /**
     * Stores the callback that every row click uses.
     */
    public void setGetActivtyCategoryCode(ActivityAdapter.getActivtyCategoryCode getActivtyCategoryCode) {
        this.getActivtyCategoryCodes = getActivtyCategoryCode;
    }

    /**
     * Receives the tapped row's state, activity id and user id, in that order.
     */
    public interface getActivtyCategoryCode{
        public void getActivtyCategoryCode(int j,int d,int i);
    }
    private ActivityAdapter.getActivtyCategoryCode getActivtyCategoryCodes;
}
