/*
 * Shows a caller-supplied list of payment items in a RecyclerView, one row per bean. Each row
 * shows the item's name, deadline, price and how many users have not paid yet. Tapping a row opens
 * PaymentTermActivity for that item. The list, Resources and activity id all come from the
 * constructor and are never replaced, so onBindViewHolder and getItemCount read the caller's list
 * directly.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.JiaoFeiGuanLiBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.PaymentTermActivity;

import java.util.List;

public class JiaoFeiGuanLiAdapter extends RecyclerView.Adapter<JiaoFeiGuanLiAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<JiaoFeiGuanLiBean.DataBean> data;
    private Resources resources;
    /**
     * Passed through unchanged as the "ActiviyId" extra on the intent that every row starts.
     */
    private int ActiviyId;
    /**
     * Keeps the given list by reference and offers no setter, so rows change only when the caller
     * edits that same list and then notifies this adapter.
     */
    public JiaoFeiGuanLiAdapter(Context context, Activity activity,List<JiaoFeiGuanLiBean.DataBean> data, Resources resources,int ActiviyId) {
        this.context=context;
        this.activity=activity;
        this.data=data;
        this.resources=resources;
        this.ActiviyId=ActiviyId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jjaofeiguanli_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JiaoFeiGuanLiBean.DataBean dataBean = data.get(position);

        holder.jiaofei_name.setText(dataBean.getActivityPaymentItemName());

        // Keeps only the first 13 characters of the payment period. A period shorter than 13
        // characters makes substring throw while the row is bound.
        String substring = dataBean.getPaymentPeriod().substring(0, 13);

        // A fixed deadline suffix is appended to the cut period, so the row reads as the period
        // followed by that text.
        holder.jiaofei_time.setText(substring+ "时前缴清");

        holder.jiaofei_price.setText("¥"+dataBean.getActivityPrice());

       // Only a positive count is shown as a number in the orange color. For example, 3 gives
       // "3人未缴费".
       if (dataBean.getUserUnPayCount()>0){
           holder.jiaofei_reshu.setText(dataBean.getUserUnPayCount() + "人未缴费");

           holder.jiaofei_reshu.setTextColor(resources.getColor(R.color.colorOrangetext));
       }else {
           holder.jiaofei_reshu.setText("0" + "人未缴费");

           holder.jiaofei_reshu.setTextColor(resources.getColor(R.color.color_FFB7C4D7));
       }



        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Navigation happens only in onSingleClick. The item's payment id and the
                // adapter-wide activity id go as two extras, keyed "ActivityPaymentItemId" and
                // "ActiviyId".
                activity.startActivity(new Intent(activity, PaymentTermActivity.class).putExtra("ActivityPaymentItemId",dataBean.getActivityPaymentItemId()).putExtra("ActiviyId",ActiviyId));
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
        private final TextView jiaofei_name;
        private final TextView jiaofei_time;
        private final TextView jiaofei_price;
        private final TextView jiaofei_reshu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            jiaofei_name = (TextView) itemView.findViewById(R.id.jiaofei_name);
            jiaofei_time = (TextView) itemView.findViewById(R.id.jiaofei_time);
            jiaofei_price = (TextView) itemView.findViewById(R.id.jiaofei_price);
            jiaofei_reshu = (TextView) itemView.findViewById(R.id.jiaofei_reshu);

        }
    }
}
