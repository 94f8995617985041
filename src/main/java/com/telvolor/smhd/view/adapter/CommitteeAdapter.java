/*
 * Shows a paged list of suggestion records, each row giving a title, content and counts of
 * support, opposition and comments. setData either replaces the stored rows or appends to them,
 * then redraws every row. Tapping a row passes that record's suggestId to the listener stored by
 * setOnClicListener. The click handler calls that listener directly, so it needs to be set before
 * any row can be tapped.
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
import com.telvolor.smhd.model.CommitteeListBean;

import java.util.ArrayList;
import java.util.List;

public class CommitteeAdapter extends RecyclerView.Adapter<CommitteeAdapter.ViewHolder> {
    private Context context;
    private List<CommitteeListBean.DataBean.RecordsBean> records;
    private CommitteeInterface committeeInterface;

    public CommitteeAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Page number 1 replaces the stored rows, and any other number appends to them. For example,
     * page 2 with 10 records after page 1 with 10 gives 20 rows. Both paths redraw the whole list.
     */
    public void setData(List<CommitteeListBean.DataBean.RecordsBean> committeelists, int Pagnumber){
        if (Pagnumber == 1){
            records.clear();
            records.addAll(committeelists);
            notifyDataSetChanged();
        }else {
            records.addAll(committeelists);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.committee_tiem, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommitteeListBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Concatenating with an empty string turns the value into a String, so a null title or
        // content shows as the text "null".
        holder.committee_title.setText(recordsBean.getSuggestTitle()+"");
        holder.committee_context.setText(recordsBean.getSuggestContent()+"");
        // Each counter is a fixed label, four spaces and the number, for example "同意    12".
        holder.committee_tongyi.setText("同意    "+recordsBean.getSupportTotal());
        holder.committee_fandui.setText("反对    "+recordsBean.getOppositionTotal());
        holder.committee_pinglun.setText("评论    "+recordsBean.getCommentTotal());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the row is tapped, from the record captured when this holder
                // was last bound.
                int suggestId = recordsBean.getSuggestId();
                committeeInterface.onClickListener(suggestId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setOnClicListener(CommitteeInterface committeeInterfaces){
        this.committeeInterface =committeeInterfaces;
    }

    public interface CommitteeInterface{
        void onClickListener(int suggestId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView committee_title;
        private final TextView committee_context;
        private final TextView committee_tongyi;
        private final TextView committee_fandui;
        private final TextView committee_pinglun;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            committee_title = itemView.findViewById(R.id.committee_title);
            committee_context = itemView.findViewById(R.id.committee_context);
            committee_tongyi = itemView.findViewById(R.id.committee_tongyi);
            committee_fandui = itemView.findViewById(R.id.committee_fandui);
            committee_pinglun = itemView.findViewById(R.id.committee_pinglun);
        }
    }
}
