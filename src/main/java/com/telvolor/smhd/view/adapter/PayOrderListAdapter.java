/*
 * Shows paid-order bills in a RecyclerView with payorder_item rows, each giving the bill name, the
 * service period and the amount. Pages passed to setDatas fill a list the adapter owns, and
 * getData hands that list back. A row tap opens the order screen for a result, passing the order
 * id and the row index.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PayOrderListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.PropertyOrdersActivity;

import java.util.ArrayList;
import java.util.List;

public class PayOrderListAdapter extends RecyclerView.Adapter<PayOrderListAdapter.ViewHolder>{


    private Activity activity;
    private Context context;
    private List<PayOrderListBean.DataBean.RecordsBean> records;

    public PayOrderListAdapter(Context context, Activity activity) {
        this.activity = activity;
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 clears the list before adding, so a reload starts fresh; later pages append to what
     * is already shown.
     */
    public void setDatas(List<PayOrderListBean.DataBean.RecordsBean> records,int PageNo){
        if(PageNo == 1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else{
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the live list, not a copy; a caller that edits it must call a notify method itself,
     * or the rows fall out of step with the data.
     */
    public List<PayOrderListBean.DataBean.RecordsBean> getData(){
        return records;
    }


    @NonNull
    @Override
    public PayOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.payorder_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PayOrderListAdapter.ViewHolder holder, int position) {
      PayOrderListBean.DataBean.RecordsBean recordsBean = records.get(position);
      holder.orderName.setText(recordsBean.getBillName());
      // The period reads as the start time, then the separator 至, then the end time.
      holder.orderPayTime.setText(recordsBean.getServerStatTime()+"至"+recordsBean.getServerEndTime());
      // Adding an empty string turns the amount into a String; a bare int passed to setText would
      // be read as a string resource id.
      holder.orderPayNumber.setText(""+recordsBean.getPaymentAmount());




      holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
          @Override
          protected void onSingleClick() {
              Intent intent3 = new Intent(activity, PropertyOrdersActivity.class);
              intent3.putExtra("OrderId",recordsBean.getOrderId());
              // position is the row's index at bind time. It is sent along with request code 2000,
              // which the activity receives again in onActivityResult.
              intent3.putExtra("Position",position);
              activity.startActivityForResult(intent3,2000);
          }

          // Left empty, so only onSingleClick opens the order.
          @Override
          protected void onFastClick() {

          }
      });

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView orderName;
        private final TextView orderPayTime;
        private final TextView orderPayNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderName = itemView.findViewById(R.id.orderName);
            orderPayTime = itemView.findViewById(R.id.orderPayTime);
            orderPayNumber = itemView.findViewById(R.id.orderPayNumber);
        }
    }
}
