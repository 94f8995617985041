/*
 * Shows a paged list of job postings, one card per record, with title, salary range, education and
 * experience, benefit tags and a shelf-state label. Pages arrive through setDatas, which either
 * replaces or extends the single records list that getItemCount and onBindViewHolder both read.
 * Each card has three actions: the car_state icon reports the record's state and id to a
 * registered getRecruitmentisUpDown callback, car_toole opens RecruitmentUpDateActivity, and the
 * card itself opens RecruitmentDetailsActivity. Both screens get the record id as the
 * RecruitmentId extra.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.JobInfoBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.RecruitmentDetailsActivity;
import com.telvolor.smhd.view.activity.RecruitmentUpDateActivity;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentAdapter extends RecyclerView.Adapter<RecruitmentAdapter.ViewHolder> {
    private Context context;
    private List<JobInfoBean.DataBean.RecordsBean> records;
    private Activity activity;
    private int recruitmentState;
    private getRecruitmentisUpDown getRecruitmentisUpDown;
    private ArrayList<String> tagName;

    public RecruitmentAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 clears the list before adding, and any other page number appends: loading page 1 with
     * 10 records then page 2 with 10 gives 20 rows, while reloading page 1 drops back to its 10. A
     * null list makes ArrayList.addAll throw, and an empty one on page 1 empties the list.
     */
    public void setDatas(List<JobInfoBean.DataBean.RecordsBean> recordss, int PageNo) {
        if (PageNo == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recruiter_item_update, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final JobInfoBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.for_home_buyers.setText(recordsBean.getRecruitmentTitle());

        // Salary bounds are joined as they are with a dash and the yuan sign, so 3000 and 5000
        // show as 3000-5000元.
        holder.for_home_price.setText(recordsBean.getFromSalary() + "-" + recordsBean.getEndSalary() + "元");

        holder.for_home_education.setText(recordsBean.getEducationName() + " | " + recordsBean.getWorkExperienceName());

        // With an empty tag list the tag row is left empty. A null list throws.
        final List<JobInfoBean.DataBean.RecordsBean.BenefitsTagsBean> benefitsTags = recordsBean.getBenefitsTags();
        // Holders are recycled, so tags left from the row bound earlier are removed first; without
        // this a reused card would keep the old tags and add the new ones after them.
        holder.for_home_condition.removeAllViews();
        if (benefitsTags.size() > 0) {
            //判断定义的tag布局是否与后台传递过来的个数一致
            if (holder.for_home_condition.getChildCount() != benefitsTags.size()) {
                for (int i = 0; i < benefitsTags.size(); i++) {
                    JobInfoBean.DataBean.RecordsBean.BenefitsTagsBean benefitsTagsBean = benefitsTags.get(i);
                    // One tag view is inflated per benefit tag, in list order, and appended to the
                    // for_home_condition row.
                    View inflate = View.inflate(context, R.layout.recruiter_item_tag, null);
                    TextView tag_name = inflate.findViewById(R.id.tag_name);
                    tag_name.setText(benefitsTagsBean.getBenefitsTagName());
                    holder.for_home_condition.addView(inflate);
                }
            }
        }

        // The field is overwritten on every bind, so after scrolling it holds the state of
        // whichever row was bound last; the click handler below reads the record itself instead.
        recruitmentState = recordsBean.getState();

        // Only state 1 shows the on-shelf label; every other value, including 0 or unknown codes,
        // shows the off-shelf label.
        if (recruitmentState == 1) {
            holder.car_states_text.setText("已上架");
        } else {
            holder.car_states_text.setText("已下架");
        }

        holder.car_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read when the icon is tapped, not when the row is bound, so a
                // listener set after binding still receives taps; with none set, the tap does
                // nothing.
                if (getRecruitmentisUpDown != null) {
                    getRecruitmentisUpDown.getRecruitmentisUpDow(recordsBean.getState(), recordsBean.getRecruitmentId());
                }
            }
        });

        holder.car_toole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RecruitmentUpDateActivity.class).putExtra("RecruitmentId", recordsBean.getRecruitmentId()));
            }
        });


        // Only onSingleClick opens the details screen; the onFastClick body is empty, so taps
        // routed there are dropped.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                activity.startActivity(new Intent(activity, RecruitmentDetailsActivity.class).putExtra("RecruitmentId", recordsBean.getRecruitmentId()));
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
     * Looks up the seven child views once when the holder is created, so binding only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView for_home_buyers;
        private final TextView for_home_price;
        private final TextView for_home_education;
        private final LinearLayout for_home_condition;
        private final TextView car_states_text;
        private final TextView car_toole;
        private final ImageView car_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            for_home_buyers = itemView.findViewById(R.id.For_home_buyers);
            for_home_price = itemView.findViewById(R.id.For_home_price);
            for_home_education = itemView.findViewById(R.id.For_home_education);
            for_home_condition = itemView.findViewById(R.id.For_home_condition);
            car_states_text = itemView.findViewById(R.id.car_states_text);
            car_toole = itemView.findViewById(R.id.car_toole);
            car_state = itemView.findViewById(R.id.car_state);
        }
    }

    /**
     * Registers the receiver of car_state taps; passing null turns those taps into no-ops.
     */
    public void setOnClickListener(getRecruitmentisUpDown getRecruitmentisUpDown) {
        this.getRecruitmentisUpDown = getRecruitmentisUpDown;
    }

    public interface getRecruitmentisUpDown {
        // 获取下架上架状态
        void getRecruitmentisUpDow(int state, int recruitmentId);
    }
}
