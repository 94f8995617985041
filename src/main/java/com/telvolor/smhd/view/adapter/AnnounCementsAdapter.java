/*
 * Shows community announcements in a RecyclerView, each row with a title, the content and a
 * creation time. setData replaces the rows on page 1 and appends them on later pages. A row tap
 * sends that notice's id to the listener set through setClickListener. That listener is called
 * without a null check, so it must be set before rows can be tapped.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.GongGaoBean;

import java.util.ArrayList;
import java.util.List;

public class AnnounCementsAdapter extends RecyclerView.Adapter<AnnounCementsAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list for every row; starts empty, so the list has no rows until setData is called.
     */
    private List<GongGaoBean.DataBean.RecordsBean>records;

    public AnnounCementsAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * page 1 clears before adding, and any other value appends. Example: page 1 with 10 notices,
     * then page 2 with 5, gives 15 rows; an empty page 1 empties the list.
     */
    public void setData(List<GongGaoBean.DataBean.RecordsBean>record,int page){
        if (page==1){
            this.records.clear();
            this.records.addAll(record);
            notifyDataSetChanged();
        }else {
            this.records.addAll(record);
            notifyDataSetChanged();
        }


    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_announcements, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GongGaoBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The empty-string prefix turns the name into text, so a null title shows as the word
        // null.
        holder.announ_title.setText(""+recordsBean.getCommunityNoticeName());
        holder.announ_context.setText(recordsBean.getNoticeContent());
        holder.announ_time.setText(recordsBean.getCreateTime());
        // The listener is set again on each bind so that a recycled row reports the notice it
        // shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                announCementsAdapters.AnnounCementsAdapters(recordsBean.getCommunityNoticeId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView announ_title;
        private final TextView announ_context;
        private final TextView announ_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            announ_title = (TextView) itemView.findViewById(R.id.announ_title);
            announ_context = (TextView) itemView.findViewById(R.id.announ_context);
            announ_time = (TextView) itemView.findViewById(R.id.announ_time);

        }
    }
    /**
     * Single click listener; it is null until setClickListener runs.
     */
    private AnnounCementsAdapters announCementsAdapters;
    public void setClickListener(AnnounCementsAdapters announCementsAdapters){
        this.announCementsAdapters = announCementsAdapters;
    }
    public interface AnnounCementsAdapters{
        void AnnounCementsAdapters(int communityNoticeId);
    }
}
