/*
 * Pages job postings into a RecyclerView and shows each posting's title, education and experience,
 * salary range and listing state. setDatas replaces the rows on page 1 and appends them on later
 * pages. From a row the user can open the edit screen or the detail screen, each given the job id
 * under "JobId". The user can also tap the state icon, which hands the row's state and job id to
 * the getUpDownState listener. The adapter itself does not change any row after that tap.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.RecruitmentListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.DetailsOfJKobSeekersActivity;
import com.telvolor.smhd.view.activity.JobInfoUpDateActivity;

import java.util.ArrayList;
import java.util.List;

//求职招聘列表的适配器，求职界面
public class JobInfoAdapter extends RecyclerView.Adapter<JobInfoAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<RecruitmentListBean.DataBean.RecordsBean> records;
    /**
     * Overwritten on every bind, so these hold only the most recently bound row's values. The
     * click handlers read from each row's own bean instead.
     */
    private  int jobId;
    private   int jobState;

    public JobInfoAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity=activity;
        records=new ArrayList<>();
    }

    /**
     * Any page number other than 1, including 0, appends. Both branches redraw the whole list
     * rather than announcing only the new range.
     */
    public void setDatas  (List<RecruitmentListBean.DataBean.RecordsBean> recordss,int PageNo){
        if(PageNo==1){
            //第一页时清空原数据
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.applocant_item_update, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecruitmentListBean.DataBean.RecordsBean recordsBean = records.get(position);


        holder.for_home_buyers.setText(recordsBean.getJobTitle());

        // The two names are joined by a spaced bar. For example, "Bachelor" and "3 years" show as
        // "Bachelor | 3 years".
        holder.for_home_education.setText(recordsBean.getEducationName() + " | " + recordsBean.getWorkExperienceName());

        // Shows the bounds as given. For example, 3000 and 5000 display as "3000-5000元".
        holder.for_home_price.setText(recordsBean.getFromSalary()+"-"+recordsBean.getEndSalary()+"元");


        jobState = recordsBean.getState();//1;上架 0下架
        jobId = recordsBean.getJobId();

        // Any state other than 1, not just 0, shows the off-shelf label.
        if (jobState==1){
            holder.for_home_states_text.setText("已上架");
        }else {
            holder.for_home_states_text.setText("已下架");
        }


        // Opens the edit screen without the fast-click filtering used for the row itself.
        holder.for_home_toole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //岗位信息修改
                activity.startActivity(new Intent(activity, JobInfoUpDateActivity.class).putExtra("JobId",recordsBean.getJobId()));

            }
        });

        //上架，下架操作
        holder.for_home_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener the state icon does nothing. With one, it receives the
                // current state, so deciding the new state is left to the host.
                if (getUpDownState!=null){
                    getUpDownState.getStateJobState(recordsBean.getState(),recordsBean.getJobId());
                }

            }
        });

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The row tap goes through CustomClickListenerUtils, and only onSingleClick acts.
                activity.startActivity(new Intent(activity, DetailsOfJKobSeekersActivity.class).putExtra("JobId",recordsBean.getJobId()));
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
     * Optional callback, set through setOnClickListener, that receives the state icon taps.
     */
    private JobInfoAdapter.getUpDownState getUpDownState;
    public void setOnClickListener(JobInfoAdapter.getUpDownState getUpDownState){
        this.getUpDownState=getUpDownState;
    }
    public interface getUpDownState{
        public void getStateJobState(int state,int jobId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView for_home_buyers;
        private final TextView for_home_education;
        private final TextView for_home_price;
        private final TextView for_home_states_text;
        private final TextView for_home_toole;
        private final ImageView for_home_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            for_home_buyers = (TextView) itemView.findViewById(R.id.For_home_buyers);
            for_home_education = (TextView) itemView.findViewById(R.id.For_home_education);
            for_home_price = (TextView) itemView.findViewById(R.id.For_home_price);
            for_home_states_text = (TextView) itemView.findViewById(R.id.For_home_states_text);
            for_home_toole = (TextView) itemView.findViewById(R.id.For_home_toole);

            for_home_state = (ImageView) itemView.findViewById(R.id.For_home_state);

        }
    }
}
