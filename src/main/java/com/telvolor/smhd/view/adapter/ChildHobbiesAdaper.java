/*
 * Single-choice list of interest tags. setData copies the items and builds isClicks, a parallel
 * list of flags that is true where an item's code equals the given code. Binding paints selected
 * tags with one fill colour and white text, and the other tags with a different fill and black
 * text. A tap clears every flag, marks the tapped item, redraws all rows and reports the item's
 * code and name to the setOnClickParentCode callback. The tap only works if the callback was set
 * before the row was bound.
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
import com.telvolor.smhd.model.HobbiesBean;

import java.util.ArrayList;
import java.util.List;

public class ChildHobbiesAdaper extends RecyclerView.Adapter<ChildHobbiesAdaper.ViewHolder> {

    private Context context;
    private List<HobbiesBean.DataBean.UserInterestsBean> sonActivtyCategoryss;
    /**
     * Source of the white and black text colours used for selected and unselected tags.
     */
    private Resources resourcse;
    /**
     * Same size and order as sonActivtyCategoryss after setData; flag i belongs to item i.
     */
    private List<Boolean> isClicks;
    private int position;

    public ChildHobbiesAdaper(Context context ,Resources resourcse,int position){
        this.context = context;
        sonActivtyCategoryss = new ArrayList<>();
        isClicks = new ArrayList<>();
        this.resourcse = resourcse;
        this.position = position;
    }


    /**
     * A null or empty list is ignored and the previous tags are kept. ActivtyCategoryCode must not
     * be null, since equals is called on it. For example, codes [a, b, c] with "b" give [false,
     * true, false]; repeated codes all match, and no match leaves nothing selected.
     */
    public void setData(List<HobbiesBean.DataBean.UserInterestsBean> sonActivtyCategorysData,String ActivtyCategoryCode){
        if (sonActivtyCategorysData!= null && sonActivtyCategorysData.size()>0){
            sonActivtyCategoryss.clear();
            sonActivtyCategoryss.addAll(sonActivtyCategorysData);
            isClicks.clear();
            for (int i = 0;i<sonActivtyCategoryss.size();i++){
                String ActivtyCategoryCodes = sonActivtyCategoryss.get(i).getInterestsCode();
                if (ActivtyCategoryCode.equals(ActivtyCategoryCodes)){
                    isClicks.add(true);
                }else {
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
        holder.item_name_types.setText(sonActivtyCategoryss.get(position).getInterestsName());
        if (isClicks.get(position)){
            // A new rounded drawable with a 6-pixel corner radius is built on each bind, so the
            // selected and unselected states do not share one background.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(6.0F);
            drawable.setColor(Color.parseColor("#FF29E694"));
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorWhite));
        }else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(6.0F);
            drawable.setColor(Color.parseColor("#FFFAFAFA"));
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorBlack));
        }
        // The listener is attached only if the callback exists at bind time. Setting the callback
        // later affects only rows bound after that.
        if (OnClickParentCode !=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting one keeps at most one tag selected.
                    // Redrawing every row repaints the tag that was selected before.
                    for (int i = 0;i<isClicks.size();i++){
                        isClicks.set(i,false);
                    }
                    isClicks.set(position,true);
                    notifyDataSetChanged();
                    OnClickParentCode.onClickListener(sonActivtyCategoryss.get(position).getInterestsCode(),sonActivtyCategoryss.get(position).getInterestsName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return sonActivtyCategoryss.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_name_types;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name_types = (TextView) itemView.findViewById(R.id.item_name_types);

        }
    }

    /**
     * Receives the code and display name of the tag just chosen.
     */
    public interface setOnClickParentCode{
        void onClickListener(String interestsCode ,String interestsName);
    }

    private setOnClickParentCode OnClickParentCode;
    public void setOnClickParentCode(setOnClickParentCode Code){
        OnClickParentCode =Code;
    }
}
