/*
 * Shows a paged list of notification messages, each with a title, a creation time and content.
 * setData replaces the rows on page 1 and appends them on later pages. Tapping a message routes on
 * its page number to one of three screens, passing the message's key id as the "ActivityId" extra,
 * and does nothing for page numbers that have no route.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityMessageBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.CommentActivity;
import com.telvolor.smhd.view.activity.ShenHeActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityMessageAdapter extends RecyclerView.Adapter<ActivityMessageAdapter.ViewHolder> {
    /**
     * Screens are started from this activity, while context is only used to inflate item layouts.
     */
    FragmentActivity activity;
    Context context;
    List<ActivityMessageBean.DataBean.RecordsBean> records;
    public ActivityMessageAdapter(FragmentActivity activity, Context context) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * For example, loading page 1 with 10 records and then page 2 with 10 records leaves 20 rows,
     * and reloading page 1 drops back to 10. The records argument must not be null, because addAll
     * throws on a null collection.
     */
    public void setData(List<ActivityMessageBean.DataBean.RecordsBean> records,int pagen){
        if (pagen==1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_noticeactivity,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click listener below can read it.
        final ActivityMessageBean.DataBean.RecordsBean bean= records.get(position);
        holder.messageTitle.setText(bean.getMessageTitle());
        holder.notice_time.setText(bean.getCreateTime());
        holder.message_content.setText(bean.getMessageContent());

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // open the page that matches the message's page number
                switch (bean.getPageNo()) {
                    case 4:
                        activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    case 5:
                        activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    case 6:
                        activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    case 7:
                        activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    case 8:
                        activity.startActivity(new Intent(activity, CommentActivity.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    case 9:
                        activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    case 11:
                        activity.startActivity(new Intent(activity, ShenHeActivity.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    case 12:
                        activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId",bean.getKeyId()));
                        break;
                    default:
                        break;
                }
            }

            // Fast clicks are ignored, so only onSingleClick starts a screen.
            @Override
            protected void onFastClick() {}
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the three text views once per inflated item, so binding does not search the layout
     * again for each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView messageTitle;
        private final TextView notice_time;
        private final TextView message_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            messageTitle = itemView.findViewById(R.id.messageTitle);
            notice_time = itemView.findViewById(R.id.notice_time);
            message_content = itemView.findViewById(R.id.message_content);
        }
    }
}
