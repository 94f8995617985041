/*
 * Shows the benefit tag names of one RecruitmentDetailsBean, one TextView per tag. It uses the
 * same recruiter_item_tag layout and tag_name view as RecruiterTagAdapter, but reads the details
 * bean's tag type. The list given to the constructor is its only data, and no setter replaces it
 * later.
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
import com.telvolor.smhd.model.RecruitmentDetailsBean;

import java.util.List;

public class RecruiterTwoTagAdapter extends RecyclerView.Adapter<RecruiterTwoTagAdapter.ViewHolder> {
    private Context context;
    /**
     * This is stored without a copy, so it stays the same list object the caller passed in.
     */
    private List<RecruitmentDetailsBean.DataBean.BenefitsTagsBean> benefitsTags;

    public RecruiterTwoTagAdapter(Context context, List<RecruitmentDetailsBean.DataBean.BenefitsTagsBean> benefitsTags) {
        this.context = context;
        this.benefitsTags = benefitsTags;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recruiter_item_tag, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecruitmentDetailsBean.DataBean.BenefitsTagsBean benefitsTagsBean = benefitsTags.get(position);
        // Only the tag name is bound, and the rows have no click handling.
        holder.tag_name.setText(benefitsTagsBean.getBenefitsTagName());
    }

    @Override
    public int getItemCount() {
        // size() is called on the stored list, so the constructor needs a non-null list.
        return benefitsTags.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tag_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tag_name = (TextView) itemView.findViewById(R.id.tag_name);
        }
    }
}
