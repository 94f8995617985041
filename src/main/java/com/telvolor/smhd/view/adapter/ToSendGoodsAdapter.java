/*
 * Shows a paged list of order records as RecyclerView rows, each with its order number, a status
 * label, the order amount and a nested vertical list of the order's products built by
 * CommodityAdapter. The owning screen feeds pages through setDatas and registers two callbacks.
 * One receives an order id, from a tap on the row or on a product row. The other receives the
 * order's pay serial from a tap on the immediate_payment view. Callbacks that are not set are
 * skipped.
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

public class ToSendGoodsAdapter extends RecyclerView.Adapter<ToSendGoodsAdapter.ViewHolder> {

    private Context context;
    private List<OrderManagementBean.DataBean.RecordsBean> records;

    private OnClickOrderIdListener onClickOrderIdListener;
    private OnClickOrderSnListener onClickOrderSnListener;

    public ToSendGoodsAdapter (Context context){
        this.context = context;
        records = new ArrayList<>();
    }


    /**
     * Page number 1 starts a fresh list, so a first load or refresh drops earlier rows, and any
     * other number appends. For example, page 1 with 10 records and then page 2 with 10 gives 20
     * rows. Both branches redraw the whole list rather than notifying a range.
     */
    public void setDatas(List<OrderManagementBean.DataBean.RecordsBean> records, int PageNo){
        if (PageNo == 1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ToSendGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is still passed so the layout's params resolve against it.
        ToSendGoodsAdapter.ViewHolder viewHolder = new ToSendGoodsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_tracking_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ToSendGoodsAdapter.ViewHolder holder, int position) {

        // records holds every loaded page in order, so the position indexes straight into it.
        OrderManagementBean.DataBean.RecordsBean recordsBean = records.get(position);


        holder.order_reference.setText("订单编号：" + recordsBean.getOrderSn());

        // Status ids 1 to 5 each map to a label. Any other id clears the label text.
        if (recordsBean.getOrderStatusId() == 1){
            holder.order_status.setText("待付款");
        }else if (recordsBean.getOrderStatusId() == 2){
            holder.order_status.setText("待结单");
        }else if (recordsBean.getOrderStatusId() == 3){
            holder.order_status.setText("待发货");
        }else if (recordsBean.getOrderStatusId() == 4){
            holder.order_status.setText("待收货");
        }else if (recordsBean.getOrderStatusId() == 5){
            holder.order_status.setText("已完成");
        }else {
            holder.order_status.setText("");
        }

        holder.allcommodity_prices.setText(recordsBean.getOrderAmount());
        List<OrderManagementBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        // A new CommodityAdapter and layout manager are made on each bind, so a recycled row never
        // keeps the products of the order it showed before.
        CommodityAdapter commodityAdapter = new CommodityAdapter(context,products);
        holder.shop_recy.setLayoutManager(new LinearLayoutManager(context));
        holder.shop_recy.setAdapter(commodityAdapter);
        // Product rows report an order id, and it goes to the same listener the whole row uses, so
        // both taps reach one handler.
        commodityAdapter.setOnClickDetailsClickListener(new CommodityAdapter.OnDetailsClickListener() {
            @Override
            public void onClickOrderId(int orderId) {
                if (onClickOrderIdListener != null){
                    onClickOrderIdListener.onClickOrderId(orderId);
                }
            }
        });

        // Listeners are set again on every bind so each closure captures this position's record. A
        // recycled holder would otherwise report the order it held before.
        holder.immediate_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderSnListener != null){
                    // Sends getOrderPaySn, not getOrderSn, even though the callback's parameter is
                    // named orderSn.
                    onClickOrderSnListener.onClickOrderSn(recordsBean.getOrderPaySn());
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderIdListener != null){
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
     * Replaces any earlier listener. Null stops both the row taps and the product taps from being
     * forwarded.
     */
    public void setOnClickOrderId (OnClickOrderIdListener onClickOrderIdListener){
        this.onClickOrderIdListener = onClickOrderIdListener;
    }

    /**
     * Replaces any earlier listener. Null stops payment taps from being forwarded.
     */
    public void setOnClickOrderSn (OnClickOrderSnListener onClickOrderSnListener){
        this.onClickOrderSnListener = onClickOrderSnListener;
    }

    public interface OnClickOrderIdListener{
        void onClickOrderId(int OrderId);
    }

    public interface OnClickOrderSnListener{
        void onClickOrderSn(String orderSn);
    }

    /**
     * Looks up the row's child views once per inflation so that binding does no repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView order_reference;
        private final TextView order_status;
        private final RecyclerView shop_recy;
        private final TextView allcommodity_prices;
        private final TextView immediate_payment;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            order_reference = itemView.findViewById(R.id.order_reference);
            order_status = itemView.findViewById(R.id.order_status);
            shop_recy = itemView.findViewById(R.id.shop_recy);
            allcommodity_prices = itemView.findViewById(R.id.allcommodity_prices);
            immediate_payment = itemView.findViewById(R.id.immediate_payment);
        }
    }
}
