/*
 * Shows pages of after-sale orders. Each row shows the order number and creation time and holds a
 * nested list of that order's returned products, driven by AfterChildAdapter. A click on a
 * product's return button passes two filters before reaching the listener registered here. The
 * child adapter drops products already marked as returned, and this adapter drops products whose
 * settlement state is true. Taps on a product row are received but trigger nothing.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AfterApplicationBean;

import java.util.ArrayList;
import java.util.List;

public class AfterApplicationAdapter extends RecyclerView.Adapter<AfterApplicationAdapter.ViewHolder> {

    private Context context;
    private List<AfterApplicationBean.DataBean.RecordsBean> records;
    private Resources resources;

    public AfterApplicationAdapter(Context context, Resources resources) {
        this.context = context;
        records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * A null or empty page leaves the current rows untouched, even when page is 1, so a refresh
     * that returns nothing keeps the old list on screen.
     */
    public void setDatas(List<AfterApplicationBean.DataBean.RecordsBean> records, int page) {
        if (records != null && records.size() > 0) {
            if (page == 1) {
                this.records.clear();
                this.records.addAll(records);
                notifyDataSetChanged();
            } else {
                this.records.addAll(records);
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AfterApplicationAdapter.ViewHolder viewHolder = new AfterApplicationAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.after_goods_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AfterApplicationBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The labels are joined to the raw values by string concatenation, so a null order number
        // or time would show as the text "null".
        holder.order_reference.setText("订单编号：" + recordsBean.getOrderSn());
        holder.order_time.setText("下单时间：" + recordsBean.getCreateTime());
        // Each bind installs a new layout manager and a new child adapter, which replaces whatever
        // the recycled row held before.
        holder.order_retrue_goods.setLayoutManager(new LinearLayoutManager(context));
        // The child adapter receives the order's product list directly, without copying it, and
        // reads it on every bind and item count.
        AfterChildAdapter afterChildAdapter = new AfterChildAdapter(context, recordsBean.getComReturnProducts(), resources);
        holder.order_retrue_goods.setAdapter(afterChildAdapter);

        // Because of the two filters, a product reaches the outer listener only when it is neither
        // marked as returned nor settled.
        afterChildAdapter.setOnClickComReturnProducts(new AfterChildAdapter.OnComReturnProductsBean() {
            @Override
            public void OnClickReturnProducts(AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean comReturnProductsBean) {
                // The gate reads the settlement state of the clicked product itself.
                if (!comReturnProductsBean.isSettlementState()) {
                    if (onComReturnProductsBean != null) {
                        onComReturnProductsBean.OnClickReturnProducts(comReturnProductsBean);
                    }
                }
            }
        });

        // This product-id callback has an empty body, so tapping a product row has no effect in
        // this screen.
        afterChildAdapter.setOnClickProductIdListener(new AfterChildAdapter.OnComReturnProductId() {
            @Override
            public void onClickProductId(int ProductId) {
              // 商品的Id
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView order_reference;
        private final TextView order_time;
        private final RecyclerView order_retrue_goods;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            order_reference = itemView.findViewById(R.id.order_reference);
            order_time = itemView.findViewById(R.id.order_time);
            order_retrue_goods = itemView.findViewById(R.id.order_retrue_goods);

        }
    }

    /**
     * The listener is read when a product is clicked, so it can be registered before or after the
     * rows are bound.
     */
    public void setOnClickComReturnProducts(OnComReturnProductsBean onComReturnProductsBean) {
        this.onComReturnProductsBean = onComReturnProductsBean;
    }

    /**
     * This stays null until setOnClickComReturnProducts is called, and until then filtered clicks
     * are dropped.
     */
    private OnComReturnProductsBean onComReturnProductsBean;

    public interface OnComReturnProductsBean {
        void OnClickReturnProducts(AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean comReturnProductsBean);
    }
}
