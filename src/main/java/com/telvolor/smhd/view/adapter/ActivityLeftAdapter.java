/*
 * Lists activity categories in a side column with exactly one row selected at a time. setData puts
 * a synthetic entry first, with category and parent codes "0". It then rebuilds a parallel list of
 * selection flags in which only that first row starts selected. A tap moves the selection to the
 * tapped row, redraws the list, and reports that row's code, parent code, name and position to the
 * listener set through setGetActivtyCategoryCode.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityLeftBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityLeftAdapter extends RecyclerView.Adapter<ActivityLeftAdapter.MyHolder> {

    private Context context;
    private List<ActivityLeftBean.DataBean> listLeft;
    private getActivtyCategoryCode getActivtyCategoryCodes;
    /**
     * Runs parallel to listLeft and has the same length after setData; index i is true when row i
     * is selected.
     */
    private List<Boolean> isClicks;
    private Resources resources;
    public ActivityLeftAdapter(Context context, Resources resources) {
        this.context=context;
        this.listLeft=new ArrayList<>();
        this.isClicks=new ArrayList<>();
        this.resources=resources;
    }

    /**
     * Null data leaves both lists untouched. Otherwise the rows become the synthetic entry
     * followed by data: for example, 3 categories give 4 rows with flags true, false, false,
     * false.
     */
    public void setData(List<ActivityLeftBean.DataBean> data){

        if (data!=null){
            listLeft.clear();
            isClicks.clear();
            ActivityLeftBean.DataBean dataBean=new ActivityLeftBean.DataBean();
            dataBean.setActivtyCategoryName("推荐");
            dataBean.setParentCode("0");
            dataBean.setActivtyCategoryCode("0");
            listLeft.add(0,dataBean);
            listLeft.addAll(1,data);
            notifyDataSetChanged();

            for (int i=0;i<listLeft.size();i++){
                if (i==0){
                    isClicks.add(true);
                }else {
                    isClicks.add(false);
                }
            }
        }

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyHolder myHolder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_left_activity,parent,false));
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final ActivityLeftBean.DataBean dataBean = listLeft.get(position);

        // Only position 0, the synthetic entry, shows the icon. Setting GONE on every other row
        // matters because holders are recycled and may still show the icon from an earlier bind.
        if (position==0){
            holder.mtext.setText(dataBean.getActivtyCategoryName());
            holder.tubiaoTuijian.setVisibility(View.VISIBLE);
        }else {
            holder.mtext.setText(dataBean.getActivtyCategoryName());
            holder.tubiaoTuijian.setVisibility(View.GONE);
        }

        // The selected row is drawn black on white, and the others gray on the gray system
        // background.
        if (isClicks.get(position)){
            holder.mtext.setTextColor(resources.getColor(R.color.black));
            holder.itemView.setBackgroundColor(resources.getColor(R.color.colorWhite));
        }else {
            holder.mtext.setTextColor(resources.getColor(R.color.huise));
            holder.itemView.setBackgroundColor(resources.getColor(R.color.xitong_hui));
        }


        // The listener is checked at bind time. Rows bound before setGetActivtyCategoryCode is
        // called get no click handler until they are bound again.
        if (getActivtyCategoryCodes!=null){
            holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
                @Override
                protected void onSingleClick() {
                    // Every flag is cleared before the tapped one is set, so exactly one row stays
                    // selected. The flags are updated before the redraw so the new colors appear
                    // at once.
                    for (int i=0;i<isClicks.size();i++){
                        isClicks.set(i,false);
                    }
                    isClicks.set(position,true);

                    notifyDataSetChanged();
                    getActivtyCategoryCodes.getActivtyCategoryCode(dataBean.getActivtyCategoryCode(),dataBean.getParentCode(),dataBean.getActivtyCategoryName(),position);
                }

                @Override
                protected void onFastClick() {}
            });
        }

    }

    @Override
    public int getItemCount() {
        return listLeft.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        private final TextView mtext;
        private final ImageView tubiaoTuijian;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mtext=itemView.findViewById(R.id.tv_activity_text);
            tubiaoTuijian=itemView.findViewById(R.id.tubiao_tuijian);
        }
    }

    /**
     * Receives the tapped category. Position 0 refers to the synthetic entry, whose codes are "0".
     */
    public interface getActivtyCategoryCode{
        void getActivtyCategoryCode(String ActivtyCategoryCode,String ParentCode,String ActivtyCategoryName,int postion);
    }

    public void setGetActivtyCategoryCode(getActivtyCategoryCode getActivtyCategoryCode){
        this.getActivtyCategoryCodes=getActivtyCategoryCode;
    }

}
