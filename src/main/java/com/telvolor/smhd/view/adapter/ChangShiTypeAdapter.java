/*
 * Expandable list of categories, each holding a nested list of questions that is loaded on demand.
 * Every DataBean keeps its own expanded flag (isClick) and its question list (getWenTiData), so
 * expansion state survives row recycling. Tapping a row flips the flag. If the row is expanding
 * and has no questions yet, the ClassCategory callback gets the category id and position; that
 * caller is expected to fill the bean through getData and refresh the row. Otherwise the row is
 * simply rebound. Binding sets the arrow and the child list's visibility from the flag and builds
 * a non-scrolling WenTiAdapter when questions exist.
 */
package com.telvolor.smhd.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ChangShiTypeBean;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;

import java.util.ArrayList;
import java.util.List;

public class ChangShiTypeAdapter extends RecyclerView.Adapter<ChangShiTypeAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is owned here, and getData hands out this same instance so callers can change a
     * bean and then call notifyItemChanged.
     */
    private List<ChangShiTypeBean.DataBean> data;
    private Activity activity;

    public ChangShiTypeAdapter(Context context,Activity activity){
        this.context = context;
        data = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Always replaces the whole list. Expansion state comes from the incoming beans' own isClick
     * values.
     */
    public void setDatas(List<ChangShiTypeBean.DataBean> data){
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    public List<ChangShiTypeBean.DataBean> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wuyechangshi_item, parent, false));
        return viewHolder;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChangShiTypeBean.DataBean bean = data.get(position);
        holder.changshi_name.setText(bean.getClassCategoryName());
        // Collapsed rows show the down arrow and hide the nested list; expanded rows show the up
        // arrow and the list.
        if (!bean.isClick()){
            holder.changshi_zhankai.setImageResource(R.drawable.wuye_xia);
            holder.changshi_wenti.setVisibility(View.GONE);
        }else {
            holder.changshi_zhankai.setImageResource(R.drawable.wuye_shang);
            holder.changshi_wenti.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new CustomClickListenerUtils(1000) {
            @Override
            protected void onSingleClick() {
                // The flag is flipped before the checks, so they read the new state. For example,
                // a collapsed row with null questions becomes true and fires the callback, but
                // this row is not refreshed here; it still looks collapsed until the caller
                // refreshes it. With no callback set, the flag stays true and nothing redraws
                // until the next bind.
                bean.setClick(!bean.isClick());
                if (bean.isClick()){
                    if (bean.getWenTiData() == null){
                        if (classCategory!= null){
                            classCategory.getClassCategoryId(bean.getClassCategoryId(),position);
                        }
                    }else {
                        notifyItemChanged(position);
                    }
                }else {
                    notifyItemChanged(position);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        // The nested layout manager turns off vertical scrolling so the outer list does the
        // scrolling. The default item animator is closed, and a new WenTiAdapter is built on every
        // bind.
        if (bean.getWenTiData()!=null && bean.getWenTiData().size()>0){
            MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(holder.changshi_wenti);
            myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
            holder.changshi_wenti.setLayoutManager(myRecycleview);
            WenTiAdapter wenTiAdapter = new WenTiAdapter(context,bean.getWenTiData(),activity);
            holder.changshi_wenti.setAdapter(wenTiAdapter);
        }else {
            // An empty or missing question list clears the adapter, so a recycled holder does not
            // keep another category's questions.
            holder.changshi_wenti.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView changshi_name;
        private final ImageView changshi_zhankai;
        private final RecyclerView changshi_wenti;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            changshi_name = (TextView) itemView.findViewById(R.id.changshi_name);
            changshi_zhankai = (ImageView) itemView.findViewById(R.id.changshi_zhankai);
            changshi_wenti = (RecyclerView) itemView.findViewById(R.id.changshi_wenti);

        }
    }

    /**
     * Asked to load questions for a category. It gets the row position so the caller can refresh
     * that row after filling the bean.
     */
    public interface ClassCategory{
        void getClassCategoryId(int classCategoryId,int Position);
    }

    private ClassCategory classCategory;
    public void setOnClickClassCategoryListener(ClassCategory listener){
        classCategory = listener;
    }

}
