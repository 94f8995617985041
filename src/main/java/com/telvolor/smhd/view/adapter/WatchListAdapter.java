/*
 * Shows followed communities in a list that switches between a normal mode and a delete mode
 * according to the finish flag. In normal mode each row shows the community name, an identity
 * badge and the address. Its taps report the community id to onClickCommunity or upDateIdentity.
 * In delete mode only the name and a delete control are shown, and the delete tap reports the id
 * to watDeleteClickListener; deleteitem then drops the chosen communities and redraws.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.FocusnCommunityBean;

import java.util.List;

public class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.ViewHolder> {

    /**
     * This is the caller's own list, stored by reference in the constructor. Removals in
     * deleteitem therefore also change the caller's list, and the caller's changes show up here
     * after a refresh.
     */
    public   List<FocusnCommunityBean.DataBean> data;
   public Context context;
    /**
     * A value of 1 selects normal mode. Any other value, including the default 0, selects delete
     * mode.
     */
    public int finish;
    private watDeleteClickListener watDeleteClickListener;
    private onClickCommunity onClickCommunitys;
    private upDateIdentity upDateIdentity;
    public WatchListAdapter(List<FocusnCommunityBean.DataBean> data, Context context) {
         this.context = context;
        this.data = data;
    }
    /**
     * For each id in deleteCommunityIds, scans the list and removes the entries whose community id
     * matches it. It then redraws all rows once at the end.
     */
    public void  deleteitem(List<Integer> deleteCommunityIds){
        for (int i = 0; i <deleteCommunityIds.size() ; i++) {
            Integer integer = deleteCommunityIds.get(i);
            for (int j = 0; j <data.size() ; j++) {
                if (integer==data.get(j).getCommunityId()){
                    data.remove(j);
                }
            }
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.watchlist_item, parent, false));
        return viewHolder;
    }

    /**
     * Only stores the flag. Rows already on screen switch mode only after the adapter is notified
     * to rebind them.
     */
    public void setFinish(int finish) {
        this.finish = finish;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final FocusnCommunityBean.DataBean dataBean = data.get(position);
        // Each mode sets the visibility of both containers, because a recycled holder may have
        // last been bound in the other mode.
        if (finish==1){
            holder.watchlist_title.setText(dataBean.getCommunityName());
            holder.compile_item.setVisibility(View.VISIBLE);
            holder.delete_item.setVisibility(View.GONE);

            // Identity types 1 and 2 get their own label and badge background. Every other value
            // falls back to the third label and background.
            if (dataBean.getIdentityType()==1){
                holder.yezhu_text.setText("业主");
                holder.yezhu_bg.setBackgroundResource(R.drawable.yezhu);
            }else if (dataBean.getIdentityType()==2){
                holder.yezhu_text.setText("租户");
                holder.yezhu_bg.setBackgroundResource(R.drawable.zuhhu);
            }else {
                holder.yezhu_text.setText("游客");
                holder.yezhu_bg.setBackgroundResource(R.drawable.youke_image);
            }
            holder.watchlist_address.setText(dataBean.getAddress());
            // Reports the community id rather than the row position, so the callback does not
            // depend on where the row sits after rows shift.
            holder.biaoji_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upDateIdentity!= null){
                        upDateIdentity.setOnClickupDateIdentity(dataBean.getCommunityId());
                    }

                }
            });
            holder.compile_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCommunitys!=null){
                        onClickCommunitys.onClickCommunityId(dataBean.getCommunityId());
                    }
                }
            });
        }else {
            // Delete mode fills only the name. The title, address and badge views are left as they
            // were.
            holder.compile_item.setVisibility(View.GONE);
            holder.delete_item.setVisibility(View.VISIBLE);
            holder.delete_community_name.setText(dataBean.getCommunityName());
            holder.delete_community_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (watDeleteClickListener != null) {
                        watDeleteClickListener.setClickListener(dataBean.getCommunityId());
                    }
                }
            });
            holder.delete_community_yi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public void setClickListener(watDeleteClickListener watDeleteClickListener) {
        this.watDeleteClickListener = watDeleteClickListener;
    }
    public void setOnClickCommunityId(onClickCommunity onClickCommunitys){
        this.onClickCommunitys=onClickCommunitys;
    }
    public void setOnClickListener(upDateIdentity upDateIdentity){
        this.upDateIdentity=upDateIdentity;
    }
    /**
     * compile_item and delete_item are the two alternative row bodies, toggled by finish.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
         private final TextView watchlist_title;
         private final TextView watchlist_address;
         private final ImageView biaoji_btn;
         private final TextView yezhu_text;
         private final RelativeLayout yezhu_bg;
          private final RelativeLayout compile_item;
         private final RelativeLayout delete_item;
         private final ImageView delete_community_btn;
         private final TextView delete_community_name;
        private final ImageView delete_community_yi;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            watchlist_title =(TextView) itemView.findViewById(R.id.watchlist_title);
            watchlist_address =(TextView) itemView.findViewById(R.id.watchlist_address);
            biaoji_btn =(ImageView) itemView.findViewById(R.id.biaoji_btn);
            yezhu_text =(TextView) itemView.findViewById(R.id.yezhu_text);
            yezhu_bg =(RelativeLayout) itemView.findViewById(R.id.yezhu_bg);
            compile_item =(RelativeLayout) itemView.findViewById(R.id.compile_item);
            delete_item =(RelativeLayout) itemView.findViewById(R.id.delete_item);
            delete_community_btn =(ImageView) itemView.findViewById(R.id.delete_community_btn);
            delete_community_name =(TextView) itemView.findViewById(R.id.delete_community_name);
            delete_community_yi =(ImageView) itemView.findViewById(R.id.delete_community_yi);
        }
    }

    /**
     * The int passed here is a community id, as onBindViewHolder supplies it; onClickCommunity
     * receives the same value.
     */
    public interface watDeleteClickListener {
         void setClickListener(int position);
    }
    public interface onClickCommunity {
         void onClickCommunityId(int position);
    }
    public interface upDateIdentity {
        void setOnClickupDateIdentity(int communityId);
    }
}
