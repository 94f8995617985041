/*
 * Lists owner committee suggestions in suggest_item rows with a title, the content and one line of
 * support, opposition and comment counts. setRealEstateDatas fills a list the adapter owns, page
 * by page. Tapping a row opens JianYiParticularsActivity for that suggestion.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommitteeListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.JianYiParticularsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主委员会home适配器
 * */
public class OwnerCommitteeAdapter extends RecyclerView.Adapter<OwnerCommitteeAdapter.ViewHolder> {

    private Context context;
    /**
     * Used only to start the details screen when a row is tapped.
     */
    private Activity activity;
    private List<CommitteeListBean.DataBean.RecordsBean> records;

    public OwnerCommitteeAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Created once and never replaced, so both branches of setRealEstateDatas work on this
        // list.
        records = new ArrayList<>();
    }

    /**
     * pageNo 1 replaces the list and other pages append to it, announced as rows inserted at
     * ItemCont, the row count before appending. For example, with 10 rows and a second page of 10,
     * ItemCont is 10, positions 10-19 are inserted and the size becomes 20.
     */
    public void setRealEstateDatas(List<CommitteeListBean.DataBean.RecordsBean> records, int pageNo, int ItemCont) {
        if (pageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            // Page 1 can change any number of rows, so the whole list is refreshed.
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            // records.size() here is the parameter, the size of the incoming page, not the
            // adapter's list. ItemCont must equal the row count before the append, or the
            // announced positions will not match the rows.
            notifyItemRangeInserted(ItemCont, records.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.suggest_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommitteeListBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.jianyi_title.setText(recordsBean.getSuggestTitle());
        holder.jianyi_content.setText(recordsBean.getSuggestContent());
        // Joins three counts into one line, so 12, 3 and 5 give "12支持 · 3反对 · 5评论".
        holder.pinglun_text_state.setText(recordsBean.getSupportTotal() + "支持 · " + recordsBean.getOppositionTotal() + "反对 · " +
                recordsBean.getCommentTotal() + "评论");
        // A new listener is attached on each bind, so it captures this row's suggestion.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //跳转到详情
                Intent intent = new Intent(activity, JianYiParticularsActivity.class);
                // SuggestId tells the details screen which suggestion to show.
                intent.putExtra("SuggestId", recordsBean.getSuggestId());
                intent.putExtra("IsJianYi", 2);//判断是业主委员会的帖子
                activity.startActivity(intent);
            }

            // Left empty, so taps that CustomClickListenerUtils routes here are ignored.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView jianyi_title;
        private final TextView jianyi_content;
        private final TextView pinglun_text_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            jianyi_title = (TextView) itemView.findViewById(R.id.jianyi_title);
            jianyi_content = (TextView) itemView.findViewById(R.id.jianyi_content);
            pinglun_text_state = (TextView) itemView.findViewById(R.id.pinglun_text_state);
        }
    }
}
