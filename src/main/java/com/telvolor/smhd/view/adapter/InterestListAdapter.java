/*
 * Shows a list of communities, each with a name, an address and a toggle icon. A Boolean list
 * parallel to the data holds the toggle state. setData replaces both lists and marks every item as
 * not selected. Tapping a row flips its flag, reports the community id, name and new state to the
 * registered listener, and redraws the whole list. A row's icon is chosen from its flag each time
 * it is bound.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.FocusnCommunityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row's selected state lives only in this adapter, in isClick, not in the beans.
 */
public class InterestListAdapter extends RecyclerView.Adapter<InterestListAdapter.ViewHolder> {
    private Context context;
    private List<FocusnCommunityBean.DataBean> data;
    /**
     * Optional; every call site checks it for null, so none need be set.
     */
    private watChListClickListeners watChListClickListeners;
    private List<FocusnCommunityBean.DataBean> dataBeans;
    /**
     * Entry i is the selected flag for data item i. The two lists must have the same size, or
     * get(position) fails while binding.
     */
    private ArrayList<Boolean> isClick;

    /**
     * 关注小区的适配器
     * @param context
     */
    public InterestListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        dataBeans = new ArrayList<>();
        isClick = new ArrayList<>();
    }
    public void setData(List<FocusnCommunityBean.DataBean> datas){
        // A null or empty list is ignored, so the previous data and flags stay on screen.
        if(datas!=null&&datas.size()>0) {
            data.clear();
            data.addAll(datas);
            // Every flag is reset to false on each new list, even for communities that were
            // selected before.
            isClick.clear();
            for (int i = 0; i < data.size(); i++){
                // One false flag is appended per incoming item. Earlier entries in isClick are
                // cleared first.
                isClick.add(false);
            }
           // A full refresh, since both the row count and every flag may have changed.
           notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.focus_community_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads by the bound position, so the data list is expected to be at least this long.
        FocusnCommunityBean.DataBean dataBean = data.get(position);
        holder.focus_title.setText(dataBean.getCommunityName());
        holder.focus_address.setText(dataBean.getAddress());
        // Another load into the same view always follows, picked by the flag.
        Glide.with(context).load(R.drawable.weixuan).into(holder.focus_btn);
        //现在需要知道关注小区的状态
        if(isClick.get(position)){
            Glide.with(context).load(R.drawable.xuanshang).into(holder.focus_btn);
        }else{
            Glide.with(context).load(R.drawable.buxuan).into(holder.focus_btn);
        }
        // The listener captures the position from this bind. The whole list is rebound after each
        // tap, so the captured value stays current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toggle: for example, a row whose flag is false becomes true and reports true;
                // tapping it again sets false and reports false.
                if (isClick.get(position)){
                    isClick.set(position,false);
                    if(watChListClickListeners!=null){
                        watChListClickListeners.setOnClickListener(dataBean.getCommunityId(),dataBean.getCommunityName(),isClick.get(position));
                    }
                }else{
                    isClick.set(position,true);
                    //那就是关注的小区
                    if(watChListClickListeners!=null){
                        watChListClickListeners.setOnClickListener(dataBean.getCommunityId(),dataBean.getCommunityName(),isClick.get(position));
                    }
                }
                // Redraws every row so the icons match the new flags.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView focus_title;
        private final TextView focus_address;
        private final ImageView focus_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            focus_title = itemView.findViewById(R.id.focus_title);
            focus_address = itemView.findViewById(R.id.focus_address);
            focus_btn = itemView.findViewById(R.id.focus_btn);
        }
    }

    /**
     * Registers the listener that receives each toggle; a later call replaces the earlier one.
     */
    public void setOnClickCommunityId(watChListClickListeners onClickCommunitys){
        this.watChListClickListeners=onClickCommunitys;
    }
    public interface watChListClickListeners{
        /**
         * Receives the community id, its name and the flag just set.
         */
        void setOnClickListener(int CommuntID,String communtName,boolean isClick);
    }
}
