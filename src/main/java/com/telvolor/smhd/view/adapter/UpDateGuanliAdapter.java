/*
 * Lists users with a round photo, a name and a SwitchButton whose state comes from each user's
 * level: level 1 shows the switch off, and any other level shows it on. A tap on the switch sends
 * a type code and the user id to the single onClick listener. It sends 2 when the switch reads as
 * opened and 1 when it reads as closed, then sets the switch to that same state. setDatas replaces
 * the list only when it is given a non-empty list.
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
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.UpDateGuanliBean;
import com.telvolor.smhd.tools.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class UpDateGuanliAdapter extends RecyclerView.Adapter<UpDateGuanliAdapter.ViewHolder> {

    private int ITEM = 0;
    private Context context;
    private List<UpDateGuanliBean.DataBean> data;
    private UpDateGuanliAdapter.ViewHolder viewHolder;
    private onClick clicks;


    public UpDateGuanliAdapter (Context context){
        this.context = context;
        data = new ArrayList<>();
    }

    public void setDatas(List<UpDateGuanliBean.DataBean> datas){
        // A null or empty list leaves the current rows unchanged, so this method can't clear the
        // adapter. For example, passing an empty result keeps the earlier users on screen.
        if (datas != null && datas.size()>0){
            data.clear();
            data.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public UpDateGuanliAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewHolder = new UpDateGuanliAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_up_guanli_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        UpDateGuanliBean.DataBean dataBean = data.get(position);

        // circleCropTransform crops the loaded photo to a circle.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(dataBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_poht);
        holder.user_name.setText(dataBean.getUserName());
        // The switch is set on every bind because recycled holders keep the state of the row they
        // showed before.
        if (dataBean.getUserLevel() == 1){
            holder.message_disturb.setOpened(false);
        }else {
            holder.message_disturb.setOpened(true);
        }

        holder.message_disturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state read at tap time decides the type sent: opened gives 2 and closed
                // gives 1. The switch is then set to that same state. Nothing happens when no
                // listener is set.
                if (holder.message_disturb.isOpened()){
                    if (clicks != null){
                        clicks.getUpDateGuanli(2,dataBean.getUserId());
                        holder.message_disturb.setOpened(true);
                    }
                }else {
                    if (clicks != null){
                        clicks.getUpDateGuanli(1,dataBean.getUserId());
                        holder.message_disturb.setOpened(false);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces any earlier listener. Null makes switch taps do nothing.
     */
    public void setOnClickListener (onClick click){
        this.clicks = click;
    }
    public interface onClick{
        void getUpDateGuanli(int type,int userId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView user_poht;
        private final TextView user_name;
        private final SwitchButton message_disturb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            user_poht = itemView.findViewById(R.id.user_poht);
            user_name = itemView.findViewById(R.id.user_name);
            message_disturb = itemView.findViewById(R.id.message_disturb);
        }
    }
}
