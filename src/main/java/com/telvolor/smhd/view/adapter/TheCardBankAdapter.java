/*
 * Lists banks from the list given to the constructor, showing each bank's logo and name, and
 * reports a tapped bank to the TheCardbank callback set through setOnClickListener. The adapter
 * keeps the caller's list reference, so changes the caller makes appear only after the adapter is
 * notified. Taps go through CustomClickListenerUtils, which routes them to onSingleClick or
 * onFastClick.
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
import com.telvolor.smhd.model.BankListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.List;

public class TheCardBankAdapter extends RecyclerView.Adapter<TheCardBankAdapter.ViewHolder> {
    private Context context;
    private List<BankListBean.DataBean> data;
    private TheCardbank theCardbank;

    public TheCardBankAdapter(List<BankListBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewholder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.thecardbank_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BankListBean.DataBean dataBean = data.get(position);
        Glide.with(context).load(dataBean.getBankLogo()).into(holder.bankImage);
        holder.bankName.setText(dataBean.getBankName());
        // Only onSingleClick acts; onFastClick is empty, so taps routed there do nothing.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // With no callback registered, a tap is ignored.
                if (theCardbank != null) {
                    theCardbank.setThBank(dataBean);
                }
            }

            @Override
            protected void onFastClick() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView bankImage;
        private final TextView bankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bankImage = itemView.findViewById(R.id.BankImage);
            bankName = itemView.findViewById(R.id.BankName);
        }

    }

    /**
     * Replaces any earlier callback; passing null stops taps from being reported.
     */
    public void setOnClickListener(TheCardbank theCardbank) {
        this.theCardbank = theCardbank;
    }

    public interface TheCardbank {
        void setThBank(BankListBean.DataBean bean);
    }
}
