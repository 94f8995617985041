/*
 * Shows sub-category tags as a single-select list, keeping one Boolean flag per item in isClicks
 * beside the bean list. setData marks as selected the item whose category code equals a code
 * passed in, and onBindViewHolder paints each tag from its flag. A tap moves the selection to the
 * tapped item and reports its code and name to the listener. Taps are wired only when a listener
 * is already set at bind time, so setOnClickParentCode should be called before the items bind.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityFenLeiGBean;

import java.util.ArrayList;
import java.util.List;

public class ChildTypesAdaper extends RecyclerView.Adapter<ChildTypesAdaper.ViewHolder> {

    private Context context;
    private List<ActivityFenLeiGBean.DataBean.SonActivtyCategorysBean> sonActivtyCategoryss;
    private setOnClickParentCode OnClickParentCode;
    private Resources resourcse;
    private List<Boolean> isClicks;
    private int position;

    public ChildTypesAdaper(Context context, Resources resourcse, int position) {
        this.context = context;
        sonActivtyCategoryss = new ArrayList<>();
        isClicks = new ArrayList<>();
        this.resourcse = resourcse;
        this.position = position;
    }

    public void setData(List<ActivityFenLeiGBean.DataBean.SonActivtyCategorysBean> sonActivtyCategorysData, String ActivtyCategoryCode) {
        // A null or empty list is ignored, leaving the earlier items and selection in place.
        if (sonActivtyCategorysData != null && sonActivtyCategorysData.size() > 0) {
            sonActivtyCategoryss.clear();
            sonActivtyCategoryss.addAll(sonActivtyCategorysData);
            isClicks.clear();

            for (int i = 0; i < sonActivtyCategoryss.size(); i++) {
                String ActivtyCategoryCodes = sonActivtyCategoryss.get(i).getActivtyCategoryCode();
                // equals is called on the passed code, so it must not be null. When no item's code
                // matches, every flag is false and nothing is highlighted; if several items share
                // the code, each one is marked.
                if (ActivtyCategoryCode.equals(ActivtyCategoryCodes)) {
                    isClicks.add(true);
                } else {
                    isClicks.add(false);
                }

            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.child_item_types, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_name_types.setText(sonActivtyCategoryss.get(position).getActivtyCategoryName());
        // Each branch sets both background and text colour, so a recycled holder shows only this
        // item's state.
        if (isClicks.get(position)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(6);// 弧度
            drawable.setColor(Color.parseColor("#FF3C82FE"));// 背景颜色
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorWhite));;
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(6);// 弧度
            drawable.setColor(Color.parseColor("#FFF2F5FA"));// 背景颜色
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.Community_TextColor_WuYe));;
        }

        // With no listener, no click handler is set in this bind, so tapping the item cannot
        // change the selection.
        if (OnClickParentCode != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag and then setting the tapped one keeps at most one item
                    // selected. The whole list is redrawn because the previously selected row,
                    // wherever it is, must lose its highlight.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();

                    // The listener is called after the flags change, with the tapped item's code
                    // and name.
                    OnClickParentCode.onClickListener(sonActivtyCategoryss.get(position).getActivtyCategoryCode(), sonActivtyCategoryss.get(position).getActivtyCategoryName());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return sonActivtyCategoryss.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_name_types;

        public ViewHolder(@NonNull View itemView) { super(itemView);
            item_name_types = itemView.findViewById(R.id.item_name_types);
        }
    }

    public void setOnClickParentCode(setOnClickParentCode OnClickParentCode) {
        this.OnClickParentCode = OnClickParentCode;
    }

    public interface setOnClickParentCode{
        void onClickListener(String activtyCategoryCode, String activtyCategoryName);
    }
}
