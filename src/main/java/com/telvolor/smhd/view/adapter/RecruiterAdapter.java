/*
 * Shows a paged list of recruitment posts. Each row shows the title, a salary range, education and
 * experience, and a horizontal nested list of benefit tags made by a RecruiterTagAdapter on every
 * bind. Tapping a row opens RecruitmentDetailsActivity with that post's RecruitmentId. setDatas
 * replaces the list on page 1 and appends on any other page.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityRecruitmentBean;
import com.telvolor.smhd.view.activity.RecruitmentDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class RecruiterAdapter extends RecyclerView.Adapter<RecruiterAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Posts from every page loaded so far. The list starts empty, so nothing is shown before the
     * first setDatas call.
     */
    private List<CommunityRecruitmentBean.DataBean.RecordsBean> records;

    public RecruiterAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 clears the list before adding newRecords, and other pages append them. Both branches
     * redraw the whole list, and repeating a page number duplicates its rows.
     */
    public void setDatas(List<CommunityRecruitmentBean.DataBean.RecordsBean> newRecords, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(newRecords);
            notifyDataSetChanged();
        } else {
            this.records.addAll(newRecords);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recruiter_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityRecruitmentBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.for_home_buyers.setText(recordsBean.getRecruitmentTitle());
        // The salary is shown as from-to with the currency sign at the end. For example, 3000 and
        // 5000 give "3000-5000元".
        holder.for_home_price.setText(recordsBean.getFromSalary() + "-" + recordsBean.getEndSalary() + "元");
        // Education and experience names are joined with " | " into one line.
        holder.for_home_education.setText(recordsBean.getEducationName() + " | " + recordsBean.getWorkExperienceName());
        // A horizontal LinearLayoutManager makes the tags scroll sideways inside the row. It is
        // set again on every bind.
        holder.for_home_condition.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        List<CommunityRecruitmentBean.DataBean.RecordsBean.BenefitsTagsBean> benefitsTags = recordsBean.getBenefitsTags();
        // A new tag adapter on each bind holds this record's tag list, so a recycled row shows
        // only the current post's tags.
        RecruiterTagAdapter recruiterTagAdapter = new RecruiterTagAdapter(context, benefitsTags);
        holder.for_home_condition.setAdapter(recruiterTagAdapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is started from the activity, not the context, and only
                // RecruitmentId is passed.
                activity.startActivity(new Intent(activity, RecruitmentDetailsActivity.class).
                        putExtra("RecruitmentId", recordsBean.getRecruitmentId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds the three text views and the nested tag list of the recruitment layout, found once for
     * each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView for_home_buyers;
        private final TextView for_home_price;
        private final TextView for_home_education;
        private final RecyclerView for_home_condition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            for_home_buyers = (TextView) itemView.findViewById(R.id.For_home_buyers);
            for_home_price = (TextView) itemView.findViewById(R.id.For_home_price);
            for_home_education = (TextView) itemView.findViewById(R.id.For_home_education);
            for_home_condition = (RecyclerView) itemView.findViewById(R.id.For_home_condition);
        }
    }
}
