/*
 * Shows a list of house configuration entries in a RecyclerView, with each row's name and an icon
 * loaded by Glide. A toggle list, built once in the constructor with one false per entry, decides
 * which of two icons each row shows. Tapping a row flips its toggle, passes the entry's configure
 * ID and the new toggle value to the registered listener, and then asks the RecyclerView to rebind
 * every row so the icon swaps. Taps are reported only after a listener has been set with
 * setOnClickLister.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HousingAllocationBean;

import java.util.ArrayList;
import java.util.List;

public class HousingAllocationAdapter extends RecyclerView.Adapter<HousingAllocationAdapter.ViewHolder> {

    /**
     * Entries to show, read by position. The adapter never changes this list, and its size at
     * construction fixes the size of isClick.
     */
    private List<HousingAllocationBean.DataBean> data;
    private Context context;
    /**
     * Toggle state per position, index-aligned with data. True picks the first icon of each pair
     * in onBindViewHolder, and only the click handler changes it.
     */
    private ArrayList<Boolean> isClick;

    /**
     * Receiver of tap events. While it is null, taps still flip the toggle and redraw the rows,
     * but nothing is reported.
     */
    private onClickLister onClickLister;
    /**
     * Fills isClick with one false per entry, so every row starts with the second icon of its
     * pair. isClick is sized from data only here, so entries added to data later have no toggle
     * slot.
     */
    public HousingAllocationAdapter(Context context, List<HousingAllocationBean.DataBean> data){
        this.context = context;
        this.data = data;

        isClick = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            isClick.add(false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout with parent for layout parameters but does not attach it,
        // because RecyclerView attaches rows itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.housing_allocation_item, parent,false));
        return viewHolder;
    }

    private boolean flag = false;
    /**
     * Chooses the icon from a pair fixed by the row's position, picks within the pair by isClick,
     * and sets the row text to the entry's configure name. For example, position 3 with isClick
     * false loads R.drawable.dianshio, and after one tap on that row it loads R.drawable.dianshi.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each position has a fixed icon pair: selected / unselected
        switch (position){
            case 0:
                // Inside each case the literal index equals position, so this reads the same entry
                // as data.get(position).
                HousingAllocationBean.DataBean dataBean = data.get(0);
                String houseConfigureName0 = dataBean.getHouseConfigureName();
                // Glide loads the resource asynchronously and replaces any earlier request on the
                // same ImageView, so a recycled holder ends up showing the icon from its latest
                // binding.
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.wifi).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.wifio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName0);
                break;
            case 1:
                HousingAllocationBean.DataBean dataBean1 = data.get(1);
                String houseConfigureName1 = dataBean1.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.chuang).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.chuango).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName1);
                break;
            case 2:
                HousingAllocationBean.DataBean dataBean2 = data.get(2);
                String houseConfigureName2 = dataBean2.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.yigui).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.yiguio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName2);
                break;
            case 3:
                HousingAllocationBean.DataBean dataBean3 = data.get(3);
                String houseConfigureName3 = dataBean3.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.dianshi).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.dianshio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName3);
                break;
            case 4:
                HousingAllocationBean.DataBean dataBean4 = data.get(4);
                String houseConfigureName4 = dataBean4.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.kongtiao).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.kongtiaoo).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName4);
                break;
            case 5:
                HousingAllocationBean.DataBean dataBean5 = data.get(5);
                String houseConfigureName5 = dataBean5.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.xiyiji).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.xiyijio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName5);
                break;
            case 6:
                HousingAllocationBean.DataBean dataBean6 = data.get(6);
                String houseConfigureName6 = dataBean6.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.reshuiqi).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.reshuiqio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName6);
                break;
            case 7:
                HousingAllocationBean.DataBean dataBean7 = data.get(7);
                String houseConfigureName7 = dataBean7.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.ranqizao).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.ranqizaoo).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName7);
                break;
            case 8:
                HousingAllocationBean.DataBean dataBean8 = data.get(8);
                String houseConfigureName8 = dataBean8.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.chouyanji).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.chouyanjio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName8);
                break;
            case 9:
                HousingAllocationBean.DataBean dataBean9 = data.get(9);
                String houseConfigureName9 = dataBean9.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.shafa).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.shafao).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName9);
                break;
            case 10:
                HousingAllocationBean.DataBean dataBean10 = data.get(10);
                String houseConfigureName10 = dataBean10.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.zhuoyi).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.zhuoyio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName10);
                break;
            case 11:
                HousingAllocationBean.DataBean dataBean11 = data.get(11);
                String houseConfigureName11 = dataBean11.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.bingxiang).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.bingxiango).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName11);
                break;
            case 12:
                HousingAllocationBean.DataBean dataBean12 = data.get(12);
                String houseConfigureName12 = dataBean12.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.nuanqi).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.nuanqio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName12);
                break;
            case 13:
                HousingAllocationBean.DataBean dataBean13 = data.get(13);
                String houseConfigureName13 = dataBean13.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.weishengjian).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.weishengjiano).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName13);
                break;
            case 14:
                HousingAllocationBean.DataBean dataBean14 = data.get(14);
                String houseConfigureName14 = dataBean14.getHouseConfigureName();
                if (isClick.get(position)){
                    Glide.with(context).load(R.drawable.yangtai).into(holder.housing_allocation);
                }else {
                    Glide.with(context).load(R.drawable.yangtaio).into(holder.housing_allocation);
                }

                holder.housing_text.setText(houseConfigureName14);
                break;
        }

        // A new listener is set on each bind and replaces the one from the holder's previous
        // binding. It captures the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID is read before the toggle flips. The ID comes from the entry and does not
                // depend on the toggle, so this order does not change the reported ID.
                HousingAllocationBean.DataBean dataBean = data.get(position);
                int houseConfigureID = dataBean.getHouseConfigureID();
                // The flip happens before the callback, so the listener receives the new state. A
                // first tap sends true, and a second tap on the same row sends false.
                isClick.set(position,!isClick.get(position));
                if (onClickLister != null){
                    onClickLister.setOnClickId(houseConfigureID,isClick.get(position));
                }
                // Rebinds every row instead of just this one. That re-runs the switch in
                // onBindViewHolder and loads the icon that matches the flipped toggle.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of data, not the size of isClick.
        return data.size();
    }

    /**
     * Holds a row's views, looked up once when the row is inflated, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView housing_allocation;
        private final TextView housing_text;
        private final LinearLayout itemView_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            housing_allocation = itemView.findViewById(R.id.housing_allocation);
            housing_text = itemView.findViewById(R.id.housing_text);
            itemView_bg = itemView.findViewById(R.id.itemView_bg);
        }
    }

    /**
     * Replaces any previously set listener. Passing null stops reporting but leaves the toggling
     * in place.
     */
    public void setOnClickLister(onClickLister onClickLister){
        this.onClickLister = onClickLister;
    }
    /**
     * Callback for row taps. id is the tapped entry's house configure ID, and success is that
     * row's toggle value after the flip.
     */
    public interface onClickLister{
        public void setOnClickId(int id,boolean success);
    }
}
