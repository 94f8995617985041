/*
 * Shows interest tags as a multi-select set of toggles, keeping one Boolean flag per item in
 * isClicks beside the bean list. setData copies the beans and seeds each flag from getIsChoice,
 * and onBindViewHolder paints each tag from its flag. A tap flips the flag, reports the code and
 * new state to the optional listener, writes 1 or 0 back with setIsChoice and redraws only that
 * row. The two lists must stay the same length, which holds because setData rebuilds both
 * together.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HobbiesBean;

import java.util.ArrayList;
import java.util.List;

public class ChildHobbiseAdaper extends RecyclerView.Adapter<ChildHobbiseAdaper.ViewHolder> {

    private Context context;
    private List<HobbiesBean.DataBean.UserInterestsBean> sonActivtyCategoryss;
    private setOnClickParentCode OnClickParentCode;
    private Resources resourcse;
    private List<Boolean> isClicks;
    private int position;

    public ChildHobbiseAdaper(Context context, Resources resourcse, int position) {
        this.context = context;
        sonActivtyCategoryss = new ArrayList<>();
        isClicks = new ArrayList<>();
        this.resourcse = resourcse;
        this.position = position;
    }

    public void setData(List<HobbiesBean.DataBean.UserInterestsBean> sonActivtyCategorysData) {
        // A null or empty list is ignored, so the tags and flags shown before stay on screen
        // rather than being cleared.
        if (sonActivtyCategorysData != null && sonActivtyCategorysData.size() > 0) {
            sonActivtyCategoryss.clear();
            sonActivtyCategoryss.addAll(sonActivtyCategorysData);
            isClicks.clear();

            for (int i=0; i < sonActivtyCategorysData.size(); i++){
                // Any isChoice other than 0 counts as selected, e.g. both 1 and 2 start the tag
                // highlighted.
                if (sonActivtyCategorysData.get(i).getIsChoice() == 0){
                    isClicks.add(false);
                }else {
                    isClicks.add(true);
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
        holder.item_name_types.setText(sonActivtyCategoryss.get(position).getInterestsName());
        // Both branches build a fresh rounded drawable and set the text colour, so a recycled
        // holder never keeps the look of the row it showed before.
        if (isClicks.get(position)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(6);// 弧度
            drawable.setColor(resourcse.getColor(R.color.btn_3B81FD));// 背景颜色
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorWhite));;
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(6);// 弧度
            drawable.setColor(resourcse.getColor(R.color.colorWhietGrat));// 背景颜色
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorBlack));;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The handler uses the position passed to this bind call. The flag is flipped
                // before the listener runs and the bean's isChoice is updated after it, so the
                // bean object the caller passed in holds the new state once the click finishes.
                if (isClicks.get(position)){
                    isClicks.set(position, false);
                    if (OnClickParentCode != null){
                        OnClickParentCode.onClickListener(sonActivtyCategoryss.get(position).getInterestsCode(), false);
                    }
                    sonActivtyCategoryss.get(position).setIsChoice(0);
                }else {
                    isClicks.set(position, true);
                    if (OnClickParentCode != null){
                        OnClickParentCode.onClickListener(sonActivtyCategoryss.get(position).getInterestsCode(), true);
                    }
                    sonActivtyCategoryss.get(position).setIsChoice(1);
                }

                // Only this row is rebound, since a toggle never changes any other tag.
                notifyItemChanged(position);

            }
        });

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

    /**
     * Callback receiving the tapped tag's interests code and whether that tag is now selected.
     */
    public interface setOnClickParentCode{
        void onClickListener(String activtyCategoryCode, boolean isChice);
    }
}
