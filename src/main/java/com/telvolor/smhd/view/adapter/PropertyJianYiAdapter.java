/*
 * Lists suggestion records, each row with a title, body and counts of support, opposition and
 * comments. setData fills the adapter-owned records list page by page, and onBindViewHolder reads
 * it by position. A row tap reports only that suggestion's id to the PropertyJianYiStart listener,
 * so the host decides what to open.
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
import com.telvolor.smhd.model.PropertyJianYiBean;

import java.util.ArrayList;
import java.util.List;

public class PropertyJianYiAdapter extends RecyclerView.Adapter<PropertyJianYiAdapter.ViewHolder> {
    private Context context;
    /**
     * Created empty in the constructor and only cleared or appended to by setData.
     */
    private List<PropertyJianYiBean.DataBean.RecordsBean> records;

    public PropertyJianYiAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the rows and any other value appends, so pages 1 and 2 of 10 records give 20
     * rows. record must not be null, and every call redraws all rows.
     */
    public void setData(List<PropertyJianYiBean.DataBean.RecordsBean> record, int page) {
        if (page == 1) {
            records.clear();
            records.addAll(record);
            notifyDataSetChanged();
        } else {
            records.addAll(record);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public PropertyJianYiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View  inflate = LayoutInflater.from(context).inflate(R.layout.property_jianyi_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyJianYiAdapter.ViewHolder holder, int position) {
        PropertyJianYiBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Concatenating with an empty string turns the value into text, so a null title or content
        // shows as null instead of throwing.
        holder.property_jianyi_title.setText(""+recordsBean.getSuggestTitle());
        holder.property_jianyi_context.setText(""+recordsBean.getSuggestContent());
        // Each count is prefixed with its own fixed label and three spaces.
        holder.property_jianyi_consent.setText("同意   "+recordsBean.getSupportTotal());
        holder.property_jianyi_oppose.setText("反对   "+recordsBean.getOppositionTotal());
        holder.property_jianyi_comment.setText("评论   "+recordsBean.getCommentTotal());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setPropertyJianYiStartListener must be called
                // before any row can be tapped. The id comes from the record captured at bind
                // time.
                propertyJianYiStart.setSuggestId(recordsBean.getSuggestId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView property_jianyi_title;
        private final TextView property_jianyi_context;
        private final TextView property_jianyi_consent;
        private final TextView property_jianyi_oppose;
        private final TextView property_jianyi_comment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            property_jianyi_title = (TextView) itemView.findViewById(R.id.property_jianyi_title);
            property_jianyi_context = (TextView) itemView.findViewById(R.id.property_jianyi_context);
            property_jianyi_consent = (TextView) itemView.findViewById(R.id.property_jianyi_consent);
            property_jianyi_oppose = (TextView) itemView.findViewById(R.id.property_jianyi_oppose);
            property_jianyi_comment = (TextView) itemView.findViewById(R.id.property_jianyi_comment);
        }
    }


    /**
     * Public and mutable, so it can also be assigned directly instead of through the setter.
     */
    public PropertyJianYiStart propertyJianYiStart;
    public void setPropertyJianYiStartListener( PropertyJianYiStart propertyJianYiStarts) {
        this.propertyJianYiStart = propertyJianYiStarts;
    }
    /**
     * Implemented by the host to receive the id of the tapped suggestion.
     */
    public interface PropertyJianYiStart{
        void setSuggestId(int suggestId);
    }

}
