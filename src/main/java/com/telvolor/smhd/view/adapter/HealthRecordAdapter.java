/*
 * Shows health categories in a RecyclerView. The first row uses one layout and one tap callback,
 * and every later row uses a second layout with its own tap and long-press callbacks. setData
 * copies records into the adapter's own list. getItemViewType picks the row kind from position
 * alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the holders
 * apart with instanceof. Each callback receives the bound record's category id and fires only when
 * that listener is registered.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HealthReordBean;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter and filled only by copying in setData, so later changes to the caller's
     * list do not show up here.
     */
    private List<HealthReordBean.DataBean> datas;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * differ, or every row would use the first layout.
     */
    private int ITEM_ONE = 0;
    private int ITEM_TWO = 1;
    public HealthRecordAdapter(Context context) {
        this.context = context;
        datas=new ArrayList<>();
    }

    public void setData(List<HealthReordBean.DataBean> data) {
        // A null or empty list is ignored, so the rows already shown stay; this method cannot
        // clear the list.
        if (data!=null&&data.size()>0){
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The kind depends only on position: with three records, row 0 gets ITEM_ONE and rows 1
        // and 2 get ITEM_TWO, whatever the records hold.
        if (position==0){
            return ITEM_ONE;
        }else {
            return ITEM_TWO;
        }
    }
    private ViewHolder1 viewHolder1;
    private ViewHolder2 viewHolder2;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ITEM_ONE==viewType){
            viewHolder1 = new ViewHolder1(LayoutInflater.from(context).inflate(R.layout.healthrecord_my_item, parent, false));
            return viewHolder1;
        }else {
            viewHolder2 = new ViewHolder2(LayoutInflater.from(context).inflate(R.layout.healthrecord_item, parent, false));
            return viewHolder2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder1){
            // dataBean is read at bind time and captured by the listener, so a tap reports the id
            // of the record bound to this row.
            HealthReordBean.DataBean dataBean = datas.get(position);
            ((ViewHolder1) holder).my_name.setText(dataBean.getHealthCategoryName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clicklmylistener!=null){
                        clicklmylistener.setMyHealthCategoryIdListnener(dataBean.getHealthCategoryId());
                    }
                }
            });
        }
        if (holder instanceof ViewHolder2 ){
            HealthReordBean.DataBean dataBean = datas.get(position);
            ((ViewHolder2) holder).jiarenname.setText(dataBean.getHealthCategoryName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clicklistener!=null){
                        clicklistener.setJiaRenHealthCategoryIdListnener(dataBean.getHealthCategoryId());
                    }
                }
            });
            // Only rows after the first get a long-press handler; the first row has none.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so Android does not also
                    // deliver the normal tap to the click listener set above.
                    if (onClickLongDelete!=null){
                        onClickLongDelete.setDeleteClickListnener(dataBean.getHealthCategoryId());
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        private final TextView my_name;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            my_name = itemView.findViewById(R.id.my_name);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        private final TextView jiarenname;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            jiarenname = itemView.findViewById(R.id.jiarenname);

        }
    }

    private setMyClickListener clicklmylistener;
    public interface setMyClickListener{
        void setMyHealthCategoryIdListnener(int healthCategoryId);
    }
    /**
     * Both setOnClickListener overloads take a single-method interface with one int parameter, so
     * a bare lambda matches both and needs a cast to one interface type to compile.
     */
    public void setOnClickListener(setMyClickListener listener){
        clicklmylistener=listener;
    }
    private setClickListener clicklistener;
    public interface setClickListener{
        void setJiaRenHealthCategoryIdListnener(int healthCategoryId);
    }
    public void setOnClickListener(setClickListener listener){
        clicklistener = listener;
    }

    private OnClickLongDelete onClickLongDelete;
    public interface OnClickLongDelete{
        void setDeleteClickListnener(int HealthCategoryId);
    }
    public void  setOnClickDeleteClickListnener(OnClickLongDelete onClickLongDelete){
        this.onClickLongDelete = onClickLongDelete;
    }
}
