/*
 * Lists job postings in a RecyclerView, each row with the job title, one line of gender, age,
 * experience and education, and a salary range. setDatas replaces the rows on page 1 and appends
 * them on later pages. A row tap opens DetailsOfJKobSeekersActivity with the job id under the
 * extra key JobId. The Context is used to inflate rows, and the Activity is used to start the
 * details screen.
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
import com.telvolor.smhd.model.HireStaffBean;
import com.telvolor.smhd.view.activity.DetailsOfJKobSeekersActivity;

import java.util.ArrayList;
import java.util.List;

public class ApplicantAdapter extends RecyclerView.Adapter<ApplicantAdapter.ViewHolder>{
    private Context context;
    private Activity activity;
    private List<HireStaffBean.DataBean.RecordsBean>records;
    /**
     * Both arguments are kept: context for LayoutInflater and activity for startActivity from row
     * taps.
     */
    public ApplicantAdapter(Context context, Activity activity) {
        this.context=context;
        this.activity =activity;
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 clears before adding, and any other value appends. Example: page 1 with 10 jobs,
     * then page 2 with 10, gives 20 rows.
     */
    public void setDatas(List<HireStaffBean.DataBean.RecordsBean>records,int PageNo) {
        if (PageNo==1){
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.applocant_item,
                parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HireStaffBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.for_home_buyers.setText(recordsBean.getJobTitle());
        // Four values joined by space, bar, space. Example: gender A, age 30, experience B,
        // education C give "A | 30 | B | C".
        holder.for_home_education.setText(recordsBean.getGender()+" | "+recordsBean.getAge()+" | "+
                recordsBean.getWorkExperienceName()+" | "+recordsBean.getEducationName());
        // The salary bounds are joined with a hyphen, so from 3000 and end 5000 show as 3000-5000.
        holder.for_home_price.setText(recordsBean.getFromSalary()+"-"+recordsBean.getEndSalary());
        // Each bind sets a new listener for the job it shows now. The tap passes getJobId as the
        // JobId extra of the Intent that starts the details activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转应聘人员详情
                activity.startActivity(new Intent(activity, DetailsOfJKobSeekersActivity.class).putExtra("JobId",recordsBean.getJobId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView for_home_buyers;
        private final TextView for_home_education;
        private final TextView for_home_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            for_home_buyers = (TextView) itemView.findViewById(R.id.For_home_buyers);
            for_home_education = (TextView) itemView.findViewById(R.id.For_home_education);
            for_home_price = (TextView) itemView.findViewById(R.id.For_home_price);

        }
    }
}
