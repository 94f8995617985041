/*
 * Shows a paged list of after-sales return records in a RecyclerView, one card per record with
 * service number, thumbnail, product name, price, count and a status icon and label. Callers push
 * each page through setDatas, which replaces the list on page 1 and appends on later pages.
 * RecyclerView then asks onCreateViewHolder for rows, and onBindViewHolder fills them from the
 * shared records list. A tap on a row hands that record's return order id to the listener set
 * through setOnClickReturnOrderIdListener, if one is set.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ApplicationRecordBean;

import java.util.ArrayList;
import java.util.List;

public class ApplicationRecordAdapter extends RecyclerView.Adapter<ApplicationRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list shared by setDatas, onBindViewHolder and getItemCount; it starts empty, so
     * getItemCount is 0 until the first non-empty page arrives.
     */
    private List<ApplicationRecordBean.DataBean.RecordsBean> records;

    public ApplicationRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * A null or empty page is ignored outright, so the rows already shown stay even when PageNo is
     * 1. Any PageNo other than 1 appends: with 10 rows shown, a page of 10 gives 20. Both paths
     * redraw the whole list rather than only the new rows.
     */
    public void setDatas(List<ApplicationRecordBean.DataBean.RecordsBean> data, int PageNo) {
        if (data!=null&&data.size()>0){
            if (PageNo == 1) {
                records.clear();
                records.addAll(data);
                this.notifyDataSetChanged();
            } else {
                records.addAll(data);
                this.notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.applicationrecord_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes straight into records, so it stays in range only while the list is
        // changed through setDatas with its notify calls.
        ApplicationRecordBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.service_number.setText("服务单号："+recordsBean.getReturnOrderSn());
        //图片
        Glide.with(context)
                .load(recordsBean.getThumbnailsUrl())
                .into(holder.product_image);
        holder.product_name.setText(recordsBean.getProuductName());
        holder.product_price.setText("¥"+recordsBean.getProductPrice());
        holder.product_number.setText("x"+recordsBean.getProductCount());
        //判断售后状态
        if (recordsBean.getReutenOrderStatusId() == 1){
            Glide.with(context)
                    .load(R.drawable.dai)
                    .into(holder.isProduct_state_image);
            holder.isProduct_state_text.setText("待审核");
        }else if(recordsBean.getReutenOrderStatusId() == 2){
            Glide.with(context)
                    .load(R.drawable.dai)
                    .into(holder.isProduct_state_image);
            holder.isProduct_state_text.setText("待退货");
        }else if(recordsBean.getReutenOrderStatusId() == 3){
            Glide.with(context)
                    .load(R.drawable.dai)
                    .into(holder.isProduct_state_image);
            holder.isProduct_state_text.setText("商家确认退款");
        }else if(recordsBean.getReutenOrderStatusId() == 4){
            Glide.with(context)
                    .load(R.drawable.dai)
                    .into(holder.isProduct_state_image);
            holder.isProduct_state_text.setText("平台确认");
        }else if(recordsBean.getReutenOrderStatusId() == 5){
            Glide.with(context)
                    .load(R.drawable.dai)
                    .into(holder.isProduct_state_image);
            holder.isProduct_state_text.setText("平台打款中");
        }else if(recordsBean.getReutenOrderStatusId() == 6){
            Glide.with(context)
                    .load(R.drawable.wan)
                    .into(holder.isProduct_state_image);
            holder.isProduct_state_text.setText("售后成功");
        }else{
            Glide.with(context)
                    .load(R.drawable.ju)
                    .into(holder.isProduct_state_image);
            holder.isProduct_state_text.setText("商家拒绝退货");
        }

        // A new listener is set on every bind, so a recycled row reports the record now bound to
        // it. The callback field is read at click time, so a listener registered after binding
        // still gets clicks, and a tap with none set does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickComReturnOrderId != null){
                            onClickComReturnOrderId.onClickListener(recordsBean.getComReturnOrderId());
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView service_number;
        private final ImageView product_image;
        private final TextView product_name;
        private final TextView product_price;
        private final TextView product_number;
        private final ImageView isProduct_state_image;
        private final TextView isProduct_state_text;

        /**
         * Views are looked up once per holder, not on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            service_number = itemView.findViewById(R.id.service_number);
            product_image = itemView.findViewById(R.id.Product_image);
            product_name = itemView.findViewById(R.id.Product_name);
            product_price = itemView.findViewById(R.id.Product_price);
            product_number = itemView.findViewById(R.id.Product_number);
            isProduct_state_image = itemView.findViewById(R.id.isProduct_state_image);
            isProduct_state_text = itemView.findViewById(R.id.isProduct_state_text);
        }
    }


    /**
     * Receives the tapped record's return order id as an int.
     */
    public interface OnClickComReturnOrderId{
        void onClickListener(int comReturnOrderId);
    }
    private ApplicationRecordAdapter.OnClickComReturnOrderId onClickComReturnOrderId;
    public void setOnClickReturnOrderIdListener(ApplicationRecordAdapter.OnClickComReturnOrderId onClickComReturnOrderId){
        this.onClickComReturnOrderId = onClickComReturnOrderId;
    }
}
