/*
 * Shows one group's sub-category tags as rounded chips and lets several be selected at once.
 * Selection lives in isClicks, one Boolean per tag at the same index, all false at construction. A
 * click flips the flag, reports the tag's code and new state to the listener, paints the chip at
 * once and then asks for the row to be rebound, after which onBindViewHolder repaints it from the
 * flag.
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
import com.telvolor.smhd.model.ActivityTypesBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityTypesChildAdapter extends RecyclerView.Adapter<ActivityTypesChildAdapter.ViewHolder> {
    private List<ActivityTypesBean.DataBean.SonActivtyCategorysBean> sonActivtyCategorys;
    private Context context;
    /**
     * Sized once from the tag list in the constructor, so the tag list must not grow afterwards or
     * bind would read past the end of this list.
     */
    private List<Boolean> isClicks;
    private setOnClickParentCode OnClickParentCode;
    private int position;
    private Resources resourcse;

    public ActivityTypesChildAdapter(Context context, List<ActivityTypesBean.DataBean.SonActivtyCategorysBean> sonActivtyCategorys, Resources resources) {
        this.context = context;
        this.sonActivtyCategorys = sonActivtyCategorys;
        this.resourcse = resources;
        isClicks = new ArrayList<>();
        for (int i = 0; i < this.sonActivtyCategorys.size(); i++) {
            isClicks.add(false);
        }

        notifyDataSetChanged();

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.child_item_types, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.item_name_types.setText(sonActivtyCategorys.get(position).getActivtyCategoryName());
        // Selected chips get a solid fill, no border and white text; unselected ones a white fill,
        // a 1-pixel border and black text; both use a corner radius of 50.
        if (isClicks.get(position)) {
            GradientDrawable drawable= new GradientDrawable();//创建drawable
            drawable.setCornerRadius(50);
            drawable.setColor(Color.parseColor("#3c82fe"));
            drawable.setStroke(0,Color.parseColor("#FFE1E7F0"));
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorWhite));
        } else {
            GradientDrawable drawable= new GradientDrawable();//创建drawable
            drawable.setCornerRadius(50);
            drawable.setColor(Color.parseColor("#FFFFFF"));
            drawable.setStroke(1,Color.parseColor("#FFE1E7F0"));
            holder.item_name_types.setBackgroundDrawable(drawable);
            holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorBlack));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping an unselected tag at index 2 sets isClicks[2] to true and
                // reports (its code, true); a second tap reports (its code, false). The flag is
                // changed before the callback in both branches, so the listener gets the new
                // state.
                if (isClicks.get(position)) {
                    isClicks.set(position, false);
                    if (OnClickParentCode != null) {
                        OnClickParentCode.onClickListener(sonActivtyCategorys.get(position).getActivtyCategoryCode(), isClicks.get(position));
                    }
                    // This immediate paint uses a corner radius of 36, while the rebind requested
                    // below redraws the chip with 50.
                    GradientDrawable drawable= new GradientDrawable();//创建drawable
                    drawable.setCornerRadius(36);
                    drawable.setColor(Color.parseColor("#FFFFFF"));
                    drawable.setStroke(1,Color.parseColor("#FFE1E7F0"));
                    holder.item_name_types.setBackgroundDrawable(drawable);
                    holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorBlack));

                } else {
                    isClicks.set(position, true);
                    if (OnClickParentCode != null) {
                        OnClickParentCode.onClickListener(sonActivtyCategorys.get(position).getActivtyCategoryCode(), isClicks.get(position));
                    }
                    GradientDrawable drawable= new GradientDrawable();//创建drawable
                    drawable.setCornerRadius(36);
                    drawable.setColor(Color.parseColor("#FF3C82FE"));
                    drawable.setStroke(0,Color.parseColor("#FFE1E7F0"));
                    holder.item_name_types.setBackgroundDrawable(drawable);
                    holder.item_name_types.setTextColor(resourcse.getColor(R.color.colorWhite));
                }
                // Schedules onBindViewHolder for this row, which repaints the chip from isClicks
                // and installs a fresh click listener.
                notifyItemChanged(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the tag list, not isClicks, which is why the two must stay the same
        // length.
        return sonActivtyCategorys.size();
    }

    public void setOnClickParentCode(setOnClickParentCode onClickParentCode) {
        OnClickParentCode = onClickParentCode;
    }

    /**
     * Called with the tag's code and its selection state after the toggle.
     */
    public interface setOnClickParentCode {
        void onClickListener(String ActivtyCategoryCode, boolean isClics);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_name_types;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name_types = itemView.findViewById(R.id.item_name_types);
        }
    }
}
