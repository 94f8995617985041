/*
 * Shows a paged list of community activities in a RecyclerView, one row per record with the
 * publisher avatar, activity image, publisher name, start date, address and activity name. setData
 * either replaces the rows (page 1) or appends a later page, and onBindViewHolder fills a row from
 * that list. Tapping the activity text opens DetailSactivitiesActivity with that record's id and
 * name. The shared field recordsBean carries the chosen record from the click handler into
 * dataintent, so it must be set just before dataintent runs. A tap elsewhere on the row is passed,
 * with its position and the whole list, to an optional OnRecyclerItemClickListener.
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
import com.telvolor.smhd.model.ActivitiesBean;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.view.activity.DetailSactivitiesActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivitytFragmentAdapter extends RecyclerView.Adapter<CommunityActivitytFragmentAdapter.ViewHolder> {
    Context context;
    /**
     * Rows backing the adapter; created empty in the constructor and filled only through setData.
     */
    List<ActivitiesBean.DataBean.RecordsBean> namelist ;
private OnRecyclerItemClickListener monItemClickListener;

    private CommunityActivitytFragmentAdapter.getActivtyCategoryCode getActivtyCategoryCodes;

/**
 * The record dataintent reads; onBindViewHolder sets it to each row it binds, so outside a click
 * it holds whichever row was bound last.
 */
ActivitiesBean.DataBean.RecordsBean recordsBean;
    /**
     * 设置列表的点击事件
     * @param listener
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener){
        this.monItemClickListener = listener;

    }

    /**
     * Starts with an empty row list; rows are supplied by setData.
     */
    public CommunityActivitytFragmentAdapter(Context context, List<ActivitiesBean.DataBean.RecordsBean> list){
        this.context=context;
        //数据源初始化
        namelist = new ArrayList<>();


    }

    /**
     * pageNumber 1 replaces every row and redraws the whole list; any other value appends, so
     * later pages must arrive in order.
     */
    public void  setData(List<ActivitiesBean.DataBean.RecordsBean> lists, int pageNumber){
       //下拉刷新
        if (pageNumber==1){
            namelist.clear();
            namelist.addAll(lists);
            notifyDataSetChanged();
       //上拉加载
        }else if (lists != null) {
            // Example: with 10 rows and 5 new ones, start is 10, so only positions 10 to 14 are
            // reported as inserted and existing rows are not rebound.
            int start = namelist.size();
            namelist.addAll(lists);
            notifyItemRangeInserted(start, lists.size());//更新

        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_activities,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //当前条目数据
        recordsBean = namelist.get(position);
        //发布者头像
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(namelist.get(position).getUserPhoto()).apply(mRequestOptions).into(holder.my_activityheadportrait);
       //活动图片
        Glide.with(context).load(namelist.get(position).getActivityImg()).into(holder.my_activityimage);
        //发布者姓名
        holder.my_publishername.setText(namelist.get(position).getUserName());
        //活动时间
        holder.my_activitytime.setText(namelist.get(position).getActivitStatDate());
        //活动地址
        holder.my_activityaddress.setText(namelist.get(position).getActivityAddress());
        //活动描述
        holder.my_activitycontent.setText(namelist.get(position).getActivityName());
        //设置点击事件
        holder.my_activitycontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the row may have moved since it was
                // bound; NO_POSITION means the row is being removed or the data is changing, and
                // the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // recordsBean still points at the last row bound, so it is reset to the tapped
                    // row before dataintent reads it.
                    recordsBean = namelist.get(pos);
                    dataintent();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return namelist.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView my_activityimage;
        private TextView my_activityaddress;
        private TextView my_activitycontent;
        private TextView my_activitytime;
        private TextView my_publishername;
        private TextView my_activityis;
        private RoundImageView my_activityheadportrait;
        private TextView my_activityattention;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            my_activityimage = itemView.findViewById(R.id.my_activityimage);
            my_activityaddress = itemView.findViewById(R.id.my_activityaddress);
            my_activitycontent = itemView.findViewById(R.id.my_activitycontent);
            my_activitytime = itemView.findViewById(R.id.my_activitytime);
            my_publishername = itemView.findViewById(R.id.my_publishername);
            my_activityis = itemView.findViewById(R.id.my_activityis);
            my_activityheadportrait = itemView.findViewById(R.id.my_activityheadportrait);

            // onBindViewHolder installs its own listener on this same view, which replaces this
            // one.
            my_activitycontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataintent();
                }
            });
            // getAdapterPosition is read at tap time and sent with the whole list; with no
            // listener registered the tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调给监听者
                    if (monItemClickListener != null){
                        monItemClickListener.onItemClick(getAdapterPosition(),namelist);
                    }

                }
            });

        }

    }
    /**
     * Sends the id and name of recordsBean; the row click listeners set it to the tapped row
     * before calling this.
     */
    public void dataintent(){
        Intent intent = new Intent(context, DetailSactivitiesActivity.class);
        intent.putExtra("ActivityId",recordsBean.getActivityId());
        intent.putExtra("ActivityName",recordsBean.getActivityName());

        context.startActivity(intent);
       }

    //列表点击事件接口
    public interface OnRecyclerItemClickListener{
        /**
         * beanList is the adapter's own row list, not a copy, so changing it changes the adapter's
         * rows.
         */
        void onItemClick(int position,List<ActivitiesBean.DataBean.RecordsBean> beanList);
    }

    public void setGetActivtyCategoryCode(getActivtyCategoryCode getActivtyCategoryCode){
        this.getActivtyCategoryCodes = getActivtyCategoryCode;
    }
    public interface getActivtyCategoryCode{
        void getActivtyCategoryCode(int categoryId, int communityId, int cout);
    }
}
