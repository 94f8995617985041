/*
 * Shows a list of benefit tags as toggleable chips and keeps one selected flag per position in
 * isClick, which runs parallel to data. Binding paints each chip's rounded background and text
 * color from that flag. A click flips the flag, redraws every row through notifyDataSetChanged,
 * and then reports the tag's id, name, position and new flag to the listener given to
 * setOnClickListener, if one is set.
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
import com.telvolor.smhd.model.WelfareBaen;

import java.util.ArrayList;
import java.util.List;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {

    private Context context;
    private List<WelfareBaen.DataBean> data;
    //定义点击事件
    private getClickBenefitsTagId clickBenefitsTagId;
    /**
     * Index i holds whether data item i is currently selected; the entries are created once, in
     * the constructor.
     */
    private final ArrayList<Boolean> isClick;
    private Resources resources;

    public WelfareAdapter(Context context, List<WelfareBaen.DataBean> data, Resources resources) {
        this.data = data;
        this.context = context;
        this.resources = resources;

        isClick = new ArrayList<>();
        // Every entry starts unselected, one per item present at construction, so
        // isClick.get(position) has an entry for each of those rows.
        for (int i = 0; i < this.data.size(); i++) {
            isClick.add(false);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.welfare_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final WelfareBaen.DataBean dataBean = data.get(position);
        holder.tag_text.setText(dataBean.getBenefitsTagName());

        // Each bind builds a new drawable, so a recycled view never keeps the previous row's
        // background.
        GradientDrawable gd = new GradientDrawable();
        // The two branches differ only in the color used for fill and stroke and in the text color
        // resource. Both use a 10px corner radius and a 1px stroke in the same color as the fill,
        // so no separate border shows.
        if (isClick.get(position)) {
            gd.setCornerRadius(10);
            gd.setStroke(1, Color.parseColor("#EBF2FF"));
            gd.setColor(Color.parseColor("#EBF2FF"));
            holder.tag_text.setBackgroundDrawable(gd);
            holder.tag_text.setTextColor(resources.getColor(R.color.Community_TextColor_WuYe));
        } else {
            gd.setCornerRadius(10);
            gd.setStroke(1, Color.parseColor("#F0F3FA"));
            gd.setColor(Color.parseColor("#F0F3FA"));
            holder.tag_text.setBackgroundDrawable(gd);
            holder.tag_text.setTextColor(resources.getColor(R.color.ebf2f));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is a plain toggle: the first click on row 2 sets isClick[2] to true, and a
                // second click sets it back to false.
                if (isClick.get(position)) {
                    isClick.set(position, false);
                } else {
                    isClick.set(position, true);
                }
                // Rebinding all rows repaints the toggled chip in its new colors.
                notifyDataSetChanged();

                // The callback runs after the flag changes, so flag carries the new state. With no
                // listener registered, the toggle still happens.
                if (clickBenefitsTagId != null) {
                    clickBenefitsTagId.getBenefitsTagId(dataBean.getBenefitsTagId(), dataBean.getBenefitsTagName(), position, isClick.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Callback for tag toggles: it receives the tag's id and name, its adapter position and
     * whether the tag is now selected.
     */
    public  interface getClickBenefitsTagId {
        public void getBenefitsTagId(int BenefitsTagId, String BenefitsTagName, int PositionId, boolean flag);
    }

    public void setOnClickListener(getClickBenefitsTagId clickBenefitsTagId) {
        //方法赋值
        this.clickBenefitsTagId = clickBenefitsTagId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tag_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tag_text = (TextView) itemView.findViewById(R.id.tag_text);
        }
    }
}
