/*
 * Shows tag names in a RecyclerView, pages data in through setDatas, and passes the tag id of a
 * tapped row to the getLabelAdapter callback.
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
import com.telvolor.smhd.model.CommitteeBQBean;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
    /**
     * The only context used, for inflating rows.
     */
    private Context conetxt;

    private List<CommitteeBQBean.DataBean.DynamicsTagsBean.RecordsBean> records;
    public LabelAdapter(Context applicationContext) {
        conetxt = applicationContext;
        records = new ArrayList<>();

    }
    /**
     * Page 1 clears the current tags before adding. Any other page appends. Both redraw the whole
     * list.
     */
    public void setDatas(List<CommitteeBQBean.DataBean.DynamicsTagsBean.RecordsBean> recordss,int page){
        if (page==1){
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        }else {
            records.addAll(recordss);
            notifyDataSetChanged();
        }

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(conetxt).inflate(R.layout.biaoqian_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommitteeBQBean.DataBean.DynamicsTagsBean.RecordsBean recordsBean = records.get(position);
        // Concatenating with an empty string turns the tag name into text even when it is null,
        // which then displays as "null".
        holder.biaoqian_title.setText(""+recordsBean.getTagName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setClickListener must be called before any row is tapped, because this call has
                // no null check.
                getLabelAdapter.onClickListener(recordsBean.getTagId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Receives only the tag id, not the bean or position.
     */
    private LabelAdapter.getLabelAdapter getLabelAdapter;
    public void setClickListener(LabelAdapter.getLabelAdapter getLabelAdapter){
        this.getLabelAdapter=getLabelAdapter;
    }

    public interface getLabelAdapter{
        public void onClickListener(int tagId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView biaoqian_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            biaoqian_title = (TextView) itemView.findViewById(R.id.biaoqian_title);
        }
    }
}
