/*
 * Lists orders in the all_order_item layout, showing each order's serial number, a status label,
 * its amount and its products in a nested list. The payment button is always hidden and no action
 * buttons are wired. setDatas loads pages into the adapter's own list. Taps on a row or on one of
 * its products are passed on as an order id through OnClickOrderIdListener.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.OrderManagementBean;

import java.util.ArrayList;
import java.util.List;

public class WaitingListAdapter extends RecyclerView.Adapter<WaitingListAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and changed only by setDatas.
     */
    private List<OrderManagementBean.DataBean.RecordsBean> records;
    private OnClickOrderIdListener onClickOrderIdListener;
   private OnClickOrderSnListener onClickOrderSnListener;
    public WaitingListAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Page 1 clears and refills, and any other page appends. For example, page 1 with 10 items and
     * then page 2 with 8 shows 18 rows. A null list makes addAll throw.
     */
    public void setDatas(List<OrderManagementBean.DataBean.RecordsBean> records, int PageNo) {

        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_order_item, parent, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OrderManagementBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The payment button belongs to the shared layout and is hidden on every bind, whatever
        // the status.
        holder.immediate_payment.setVisibility(View.GONE);
        holder.order_reference.setText("订单编号：" + recordsBean.getOrderSn());


          // Ids 1 to 5 map to labels. Any other id, including 6, sets an empty string, so a
          // recycled row does not keep the previous order's label.
          if (recordsBean.getOrderStatusId() == 1) {
            holder.order_status.setText("待付款");
        } else if (recordsBean.getOrderStatusId() == 2) {
            holder.order_status.setText("待接单");
        } else if (recordsBean.getOrderStatusId() == 3) {
            holder.order_status.setText("待发货");
        } else if (recordsBean.getOrderStatusId() == 4) {
            holder.order_status.setText("待收货");
        } else if (recordsBean.getOrderStatusId() == 5) {
            holder.order_status.setText("已完成");
        } else {
            holder.order_status.setText("");
        }
        holder.allcommodity_prices.setText(recordsBean.getOrderAmount());


        // A fresh inner adapter on each bind keeps the product list matched to this order.
        List<OrderManagementBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        CommodityAdapter commodityAdapter = new CommodityAdapter(context, products);
        holder.shop_recy.setLayoutManager(new LinearLayoutManager(context));
        holder.shop_recy.setAdapter(commodityAdapter);
        // Product taps and row taps both call onClickOrderId. The product path passes the id
        // supplied by CommodityAdapter, and the row path passes the order's own id.
        commodityAdapter.setOnClickDetailsClickListener(new CommodityAdapter.OnDetailsClickListener() {
            @Override
            public void onClickOrderId(int orderId) {
                if (onClickOrderIdListener != null) {
                    onClickOrderIdListener.onClickOrderId(orderId);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderIdListener != null) {
                    onClickOrderIdListener.onClickOrderId(recordsBean.getOrderId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Holds only the views this adapter fills; the other controls in the shared layout keep their
     * layout defaults.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
          private final TextView order_reference;
         private final TextView order_status;
         private final RecyclerView shop_recy;
         private final TextView allcommodity_prices;
         private final TextView immediate_payment;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_reference =(TextView) itemView.findViewById(R.id.order_reference);
            order_status =(TextView) itemView.findViewById(R.id.order_status);
            shop_recy =(RecyclerView) itemView.findViewById(R.id.shop_recy);
            allcommodity_prices =(TextView) itemView.findViewById(R.id.allcommodity_prices);
            immediate_payment =(TextView) itemView.findViewById(R.id.immediate_payment);
        }
    }
    /**
     * Passing null clears the listener, and taps then do nothing.
     */
    public void setOnClickOrderId(OnClickOrderIdListener onClickOrderIdListener) {
        this.onClickOrderIdListener = onClickOrderIdListener;
    }
    public void setOnClickOrderSn(OnClickOrderSnListener onClickOrderSnListener) {
        this.onClickOrderSnListener = onClickOrderSnListener;
    }
    public interface OnClickOrderIdListener {
        public void onClickOrderId(int orderId);
    }
    public interface OnClickOrderSnListener {
        public void onClickOrderSn(String orderPaySn,String orderAmount);
    }

}
