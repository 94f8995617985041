/*
 * Shows tool categories as a single-select list whose rows switch between two background drawables
 * and two text colours. setDatas replaces the categories and resets every selection flag to false,
 * so no row is highlighted until one is tapped. A tap clears all flags, marks the tapped row,
 * redraws the list and passes the category's code and name to the listener registered with
 * setOnClickToolsCode.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ClassificationBean;

import java.util.ArrayList;
import java.util.List;

public class ClassificationOfToolsAdPter extends RecyclerView.Adapter<ClassificationOfToolsAdPter.ViewHolder> {

    private Context context;
    private List<ClassificationBean.DataBean> data;
    private ClassificationOfToolsCode classificationOfToolsCode;
    private List<Boolean> isClick;
    private Resources resources;

    public ClassificationOfToolsAdPter(Context context, Resources resources){
        this.context = context;
        this.resources = resources;
        data = new ArrayList<>();
        isClick = new ArrayList<>();
    }

    public void setDatas(List<ClassificationBean.DataBean> data){
        // An empty list is ignored and the old rows stay; size is called on the argument, so a
        // null list throws here.
        if (data.size() > 0){
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
            // The flag list is rebuilt to exactly one false per category, matching the item count
            // that getItemCount now reports.
            isClick.clear();

            for (int i = 0; i < this.data.size(); i++){
                isClick.add(false);
            }
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.classify_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassificationBean.DataBean dataBean = data.get(position);

        holder.text_classify.setText(dataBean.getToolsCategoryName());
        // Both branches set the text colour and the background, so a recycled row shows only its
        // own state.
        if (isClick.get(position)){
            holder.text_classify.setTextColor(resources.getColor(R.color.colorWhite));;
            holder.text_bg.setBackgroundResource(R.drawable.changyonggongju);
        }else {
            holder.text_classify.setTextColor(resources.getColor(R.color.tagweixuanzhong));;
            holder.text_bg.setBackgroundResource(R.drawable.baojian);
        }


       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The handler is always attached, but selection changes only when a listener is
               // set; without one a tap does nothing.
               if (classificationOfToolsCode != null){
                   for (int i = 0; i < isClick.size(); i++) {
                       isClick.set(i, false);
                   }
                   isClick.set(position, true);
                   notifyDataSetChanged();

                   // dataBean is the item captured at bind time, so the listener gets the code and
                   // name of the row that was tapped.
                   classificationOfToolsCode.ToolsCategoryCode(dataBean.getToolsCategoryCode(), dataBean.getToolsCategoryName());
               }
           }
       });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView text_classify;
        private final RelativeLayout text_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_classify = itemView.findViewById(R.id.text_classify);
            text_bg = itemView.findViewById(R.id.text_bg);
        }
    }

    public void setOnClickToolsCode(ClassificationOfToolsCode classificationOfToolsCode){
        this.classificationOfToolsCode = classificationOfToolsCode;
    }

    public interface ClassificationOfToolsCode{
        void ToolsCategoryCode(String toolsCategoryCode, String toolsCategoryName);
    }
}
