/*
 * Shows interest tags as CheckBoxes whose checked state comes from each record's getIsChoice. Taps
 * go to one stored listener as the interest code plus the box's state after the tap. The
 * constructor keeps the list it is given rather than a copy, so the caller changes that list and
 * then calls a notify method.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HobbiesBean;

import java.util.List;

public class HobbiseAdPter extends RecyclerView.Adapter<HobbiseAdPter.ViewHolder> {

    private Context context;
    private List<HobbiesBean.DataBean> data;

    public HobbiseAdPter(Context context, List<HobbiesBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fluid_tags, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HobbiesBean.DataBean dataBean = data.get(position);
        holder.tv_attr_tag.setText(dataBean.getInterestsName());
        // A choice value of 1 means checked and any other value unchecked; it is set on every bind
        // because a recycled CheckBox keeps the previous row's state.
        boolean isClick = dataBean.getIsChoice() == 1;
        holder.tv_attr_tag.setChecked(isClick);
        holder.tv_attr_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickTagId != null) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked here
                    // is the new state; the bean's choice value is not written back.
                    onClickTagId.onClickTagId(dataBean.getInterestsCode(), holder.tv_attr_tag.isChecked());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox tv_attr_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_attr_tag = itemView.findViewById(R.id.tv_attr_tag);
        }
    }

    private OnClickTagId onClickTagId;

    public interface OnClickTagId {
        void onClickTagId(String InterestsCode, boolean isChecked);
    }

    public interface OnClickTagIds {
        void onClickTagId(String InterestsCode);
    }

    public void setOnClickTagIdListener(OnClickTagId onClickTagId) {
        this.onClickTagId = onClickTagId;
    }

    /**
     * Wraps a one-argument listener to fit the two-argument field, dropping the checked flag; null
     * clears the field. Either overload replaces any listener set before.
     */
    public void setOnClickTagIdListener(OnClickTagIds onClickTagId) {
        this.onClickTagId = onClickTagId == null ? null : new OnClickTagId() {
            @Override
            public void onClickTagId(String InterestsCode, boolean isChecked) {
                onClickTagId.onClickTagId(InterestsCode);
            }
        };
    }
}
