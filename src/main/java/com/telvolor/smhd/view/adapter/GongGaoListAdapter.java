/*
 * Shows a paged list of notices, each row with a title, content and creation time. When a row is
 * tapped, the notice id goes to a listener registered through setGetGongGaoDats, and the adapter
 * does not navigate itself. setData replaces the list for page 1 and appends any later page.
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

public class GongGaoListAdapter extends RecyclerView.Adapter<GongGaoListAdapter.ViewHolder> {
    private List<GongGaoBean.DataBean.RecordsBean> records;
    private Context context;
    private getGongDaoDatas getGongDaoDatas;

    public GongGaoListAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    public void setData(List<GongGaoBean.DataBean.RecordsBean> record, int mPage) {
        if (mPage == 1) {
            this.records.clear();
            this.records.addAll(record);
            notifyDataSetChanged();
        } else {
            records.addAll(record);
            // The start is computed after addAll, so it equals the old count. Example: 20 rows
            // plus a page of 10 gives size 30, and 10 rows are announced as inserted from position
            // 20.
            notifyItemRangeInserted(records.size() - record.size(), record.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gonggao_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GongGaoBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Appending "" sends each value through string conversion, so a null value shows as the
        // text null.
        holder.gonggao_title.setText(recordsBean.getCommunityNoticeName() + "");
        holder.gonggao_context.setText(recordsBean.getNoticeContent() + "");
        holder.gonggao_time.setText(recordsBean.getCreateTime() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered before any row is tapped, because the field is
                // called here without a null check.
                getGongDaoDatas.getGongDaoDatas(recordsBean.getCommunityNoticeId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView gonggao_title;
        private final TextView gonggao_context;
        private final TextView gonggao_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gonggao_title = (TextView) itemView.findViewById(R.id.gonggao_title);
            gonggao_context = (TextView) itemView.findViewById(R.id.gonggao_context);
            gonggao_time = (TextView) itemView.findViewById(R.id.gonggao_time);
        }
    }

    /**
     * Receives the CommunityNoticeId of the tapped row.
     */
    public interface getGongDaoDatas {
        void getGongDaoDatas(int communityNoticeId);
    }

    public void setGetGongGaoDats(getGongDaoDatas getGongDaoDats) {
        this.getGongDaoDatas = getGongDaoDats;
    }
}
