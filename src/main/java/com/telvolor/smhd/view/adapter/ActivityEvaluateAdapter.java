/*
 * Shows a paged list of comments on an activity, each with a round avatar, the user name, creation
 * time and comment text. setDatas replaces the rows on page 1 and appends them otherwise, then
 * refreshes all rows. Tapping a row reports the commenter's id and name to the OnClickUserPar
 * listener, if one has been set.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityPingLunBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityEvaluateAdapter extends RecyclerView.Adapter<ActivityEvaluateAdapter.ViewHodler> {

    private Context context;
    private List<ActivityPingLunBean.DataBean.RecordsBean> records;

    public ActivityEvaluateAdapter(Context context) {
        this.context = context;
        // The adapter owns this list. It starts empty and changes only through setDatas.
        records = new ArrayList<>();
    }

    /**
     * recordss must be non-null, because ArrayList.addAll throws NullPointerException on null. An
     * empty list on page 1 clears the rows, and on later pages it changes nothing but still
     * triggers a full refresh.
     */
    public void setDatas(List<ActivityPingLunBean.DataBean.RecordsBean> recordss,int page){
        if(page == 1){
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        }else{
            records.addAll(recordss);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHodler  viewHodler = new ViewHodler(LayoutInflater.from(context).inflate(R.layout.item_valuate_pinglun,parent,false));
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        final ActivityPingLunBean.DataBean.RecordsBean recordsBean = records.get(position);
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.userpath);
        holder.username.setText(recordsBean.getUserName());
        // Concatenating with an empty string turns createTime into a String, so setText always
        // gets text rather than a bare number it could read as a resource id.
        holder.createtime.setText(recordsBean.getCreateTime()+"");
        holder.pinglunconytext.setText(recordsBean.getCommentContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, row taps do nothing.
                if (onClickUserPar != null) {
                    onClickUserPar.onClickStart(recordsBean.getUserId(),recordsBean.getUserName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private final ImageView userpath;
        private final TextView username;
        private final TextView createtime;
        private final TextView pinglunconytext;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            userpath = itemView.findViewById(R.id.userpath);
            username = itemView.findViewById(R.id.username);
            createtime = itemView.findViewById(R.id.createtime);
            pinglunconytext = itemView.findViewById(R.id.pinglunconytext);
        }
    }

    /**
     * Row-tap listener; it stays null until setOnClickUserParListener is called.
     */
    private  OnClickUserPar onClickUserPar;

    public void setOnClickUserParListener(OnClickUserPar onClickUserPar){
        this.onClickUserPar = onClickUserPar;
    }

    /**
     * Receives the tapped comment's user id, then the user name.
     */
    public interface OnClickUserPar{
        void onClickStart(int i,String s);
    }
}
