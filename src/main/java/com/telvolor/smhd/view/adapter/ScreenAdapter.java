/*
 * Shows activity categories as a single-choice row of labels, each item having a parallel boolean
 * in isClicks that marks whether it is selected. Items are added through setData. Binding draws a
 * rounded background and text colour from that flag. A tap clears every flag, selects the tapped
 * position, redraws the list and passes the item's category code to the registered getScreenData
 * listener.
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
import com.telvolor.smhd.model.ScreenBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.ViewHolder> {

    private List<ScreenBean.DataBean> data;
    private Context context;
    private Resources resources;
    private List<Boolean> isClicks;
    private getScreenData screen;

    public ScreenAdapter(Context context, Resources resources) {
        this.context = context;
        data = new ArrayList<>();
        this.resources = resources;
        isClicks = new ArrayList<>();
    }

    /**
     * Null or empty input is ignored without a redraw. Otherwise the items are appended, not
     * replaced, and a false flag is added for every item now in data, so isClicks is never shorter
     * than data and can be indexed by any bound position.
     */
    public void setData(List<ScreenBean.DataBean> datas) {
        if (datas != null && datas.size() > 0) {
            data.addAll(datas);
            notifyDataSetChanged();
            for (int i = 0; i < data.size(); i++) {
                isClicks.add(false);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.screen_items, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ScreenBean.DataBean dataBean = data.get(position);

        holder.item_names.setText(dataBean.getActivtyCategoryName());

        if (isClicks.get(position)) {
            // A new drawable is built on each bind; corner radius 6 is in pixels, since
            // GradientDrawable takes raw pixel values.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(6);
            gradientDrawable.setColor(Color.parseColor("#FF29E694"));
            holder.item_names.setBackgroundDrawable(gradientDrawable);
            holder.item_names.setTextColor(resources.getColor(R.color.colorWhite));
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(6);
            gradientDrawable.setColor(Color.parseColor("#FFFAFAFA"));
            holder.item_names.setBackgroundDrawable(gradientDrawable);
            holder.item_names.setTextColor(resources.getColor(R.color.colorBlack));
        }

        // The listener is attached only if setClickListener was called before this row was bound;
        // rows bound earlier stay unclickable until they are bound again.
        if (screen != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resetting every flag before setting the tapped one keeps at most one item
                    // selected, and the full redraw repaints both the old and the new selection.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    screen.setOnClickListener(dataBean.getActivtyCategoryCode());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_names;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_names = itemView.findViewById(R.id.item_names);
        }
    }

    /**
     * Must be called before the list is bound for taps to report codes, because onBindViewHolder
     * checks the listener at bind time.
     */
    public void setClickListener(getScreenData screens) {
        this.screen = screens;
    }

    /**
     * Receives the activity category code of the tapped item.
     */
    public interface getScreenData {
        void setOnClickListener(String code);
    }
}
