/*
 * Shows a paged list of suggestion records. Each row has a title, the content, and one line that
 * combines the support, opposition and comment counts. Tapping a row opens
 * JianYiParticularsActivity with that record's SuggestId. Later pages are announced as range
 * inserts instead of a full redraw, so the caller has to pass in the row where each new page
 * starts.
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
import com.telvolor.smhd.model.PropertyJianYiBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.JianYiParticularsActivity;

import java.util.ArrayList;
import java.util.List;

public class RealEstateAdapter extends RecyclerView.Adapter<RealEstateAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * All rows loaded so far, in page order. The list starts empty and is changed only by
     * setRealEstateDatas.
     */
    private List<PropertyJianYiBean.DataBean.RecordsBean> records;


    public RealEstateAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the list with a full refresh. Later pages append and announce only the new
     * rows as inserted from position itemCont, so itemCont is taken as where the new page begins.
     */
    public void setRealEstateDatas(List<PropertyJianYiBean.DataBean.RecordsBean> records, int page, int itemCont) {
        if (page == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            // The parameter records shadows the field, so records.size() is the size of the new
            // page, not the total. Example: 10 rows are shown and 5 more arrive, so itemCont must
            // be 10, and rows 10 to 14 are announced as inserted.
            notifyItemRangeInserted(itemCont, records.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row and the parent's
        // layout params still apply.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.suggest_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PropertyJianYiBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.jianyi_title.setText(recordsBean.getSuggestTitle());
        holder.jianyi_content.setText(recordsBean.getSuggestContent());
        // Joins the three counts with fixed labels into one line. For example, support 12,
        // opposition 3 and comments 5 give "12支持 · 3反对 · 5评论".
        holder.pinglun_text_state.setText(recordsBean.getSupportTotal() + "支持 · "
                + recordsBean.getOppositionTotal() + "反对 · "
                + recordsBean.getCommentTotal() + "评论");
        // A new listener on every bind keeps the tap tied to the record now at this position.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {

            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, JianYiParticularsActivity.class);
                intent.putExtra("SuggestId", recordsBean.getSuggestId());
                // IsJianYi is put as the int 1, so it has to be read with an int getter.
                intent.putExtra("IsJianYi", 1);
                activity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds the three text views of the suggestion layout, found once for each inflated row.
     */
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
