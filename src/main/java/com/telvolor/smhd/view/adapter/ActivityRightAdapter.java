/*
 * Shows a paged list of activities. Each row has the publisher's avatar and name, a cover image,
 * the activity name, start date, attention count, address, and a coloured status label with an
 * icon. setData fills records, which the bind and count methods read. A row tap passes the
 * activity's state, id and publisher id to the listener from setGetActivtyCategoryCode. An avatar
 * tap passes the publisher's id and name to the listener from setOnClickUserPra. The Resources
 * given to the constructor supply the status colours.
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
import com.telvolor.smhd.model.ActivityListBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityRightAdapter extends RecyclerView.Adapter<ActivityRightAdapter.MyRightHolder> {
    private Context context;
    private List<ActivityListBean.DataBean.RecordsBean> records;
    private Resources resourcse;
    private getActivtyCategoryCode getActivtyCategoryCodes;
    private OnStartClickGeRen onStartClickGeRen;

    public ActivityRightAdapter(Context context, Resources resources) {
        this.context = context;
        records = new ArrayList<>();
        this.resourcse = resources;
    }

    /**
     * A null or empty list is ignored, so an empty page 1 keeps the rows already shown. Otherwise
     * page 1 replaces the list and any other page appends to it, and both refresh the whole list.
     */
    public void setData(List<ActivityListBean.DataBean.RecordsBean> recordsBeans, int page) {
        if (recordsBeans != null && recordsBeans.size() > 0) {
            if (page == 1) {

                records.clear();
                records.addAll(recordsBeans);
                notifyDataSetChanged();
            } else {

                records.addAll(recordsBeans);
                notifyDataSetChanged();
            }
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
        ActivityListBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.activitycontent.setText(recordsBean.getActivityName());
        // Circle-crops the publisher avatar.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context)
                .load(recordsBean.getUserPhoto())
                .apply(mRequestOptions)
                .into(holder.headportrait);
        holder.headportrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStartClickGeRen!=null){
                    onStartClickGeRen.setOnClick(recordsBean.getUserId(), recordsBean.getUserName());
                }
            }
        });
        Glide.with(context)
                .load(recordsBean.getActivityImg())
                .into(holder.activityimage);
        holder.activitytime.setText(recordsBean.getActivitStatDate());
        // Shows the count followed by the label text, so a count of 12 reads as "12" plus the
        // label.
        holder.activityattention.setText(recordsBean.getAttentionCount() + "关注");
        holder.publishername.setText(recordsBean.getUserName());
        holder.activitysite.setText(recordsBean.getActivityAddress());

        // This listener is called without a null check, so setGetActivtyCategoryCode must be
        // called before any row can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(), recordsBean.getActivityId(), recordsBean.getUserId());
            }
        });
        int state = recordsBean.getState();

        // Maps state codes 1 to 5 to a label, a colour and an icon, following the list below.
        // States 4 and 5 share the gray colour and icon and differ only in text. A value outside 1
        // to 5 sets none of the three, so a recycled holder keeps what it showed before.
        switch (state) {
//          1：报名中、2：报名已截止、3：进行中、4：已结束、5：已取消
            case 1:
                holder.activityis.setText("报名中");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorGrassGreen));
                Glide.with(context)
                        .load(R.drawable.signup)
                        .into(holder.activityfragment_gif);
                break;
            case 2:
                holder.activityis.setText("报名已截止");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorBlackjian));
                Glide.with(context)
                        .load(R.drawable.blackcircle)
                        .into(holder.activityfragment_gif);

                break;
            case 3:

                holder.activityis.setText("进行中");

                holder.activityis.setTextColor(resourcse.getColor(R.color.colorOrangeRed));
                Glide.with(context)
                        .load(R.drawable.redcircle)
                        .into(holder.activityfragment_gif);
                break;
            case 4:

                holder.activityis.setText("已结束");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorGray));
                Glide.with(context)
                        .load(R.drawable.graycircle)
                        .into(holder.activityfragment_gif);
                break;
            case 5:
                holder.activityis.setText("已取消");
                holder.activityis.setTextColor(resourcse.getColor(R.color.colorGray));
                Glide.with(context)
                        .load(R.drawable.graycircle)
                        .into(holder.activityfragment_gif);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Row tap callback, carrying the activity's state, its id and the publisher's user id.
     */
    public interface getActivtyCategoryCode {
        void getActivtyCategoryCode(int state, int activtyid, int userId);
    }
    public void setGetActivtyCategoryCode(getActivtyCategoryCode get) {
        this.getActivtyCategoryCodes = get;
    }



    /**
     * Avatar tap callback, carrying the publisher's id and name. It is skipped while unset.
     */
    public interface OnStartClickGeRen {
        void setOnClick(int userId, String userName);
    }
    public void setOnClickUserPra(OnStartClickGeRen onStartClickGeRen) {
        this.onStartClickGeRen = onStartClickGeRen;
    }


    /**
     * Looks up the item_right_activity views once per inflated row for reuse on every bind.
     */
    class MyRightHolder extends RecyclerView.ViewHolder {
        private final ImageView headportrait;
        private final TextView publishername;
        private final TextView activitycontent;
        private final ImageView activityimage;
        private final TextView activityattention;
        private final TextView activitytime;
        private final ImageView activityfragment_gif;
        private final TextView activityis;
        private final TextView activitysite;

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

        }
    }
}
