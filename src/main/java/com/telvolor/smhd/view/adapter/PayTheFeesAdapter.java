/*
 * Lists the payment items of one activity in a RecyclerView of jjaofeiguanli_item rows, showing
 * the name, deadline, price and whether the user has paid. The list and the activity id arrive
 * once through the constructor and are not replaced here. A tap on an unpaid item opens the
 * payment details screen, carrying the activity id; a tap on a paid item opens the paid screen.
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
import com.telvolor.smhd.model.PayTheFeesListbean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.HavePaidActivity;
import com.telvolor.smhd.view.activity.PayTheFeesDetalisActivity;

import java.util.List;

public class PayTheFeesAdapter extends RecyclerView.Adapter<PayTheFeesAdapter.ViewHolder> {

    private Activity activity;
    private Context context;
    private Resources resources;
    /**
     * Held by reference from the constructor, so the caller's later changes show only after it
     * notifies the adapter.
     */
    private List<PayTheFeesListbean.DataBean> data;
    private int ActivityId;

    public PayTheFeesAdapter(Activity activity,Context context,Resources resources,int ActivityId,List<PayTheFeesListbean.DataBean> data){
        this.activity = activity;
        this.context=context;
        this.resources = resources;
        this.data=data;
        this.ActivityId=ActivityId;
    }


    @NonNull
    @Override
    public PayTheFeesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jjaofeiguanli_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PayTheFeesAdapter.ViewHolder holder, int position) {



        PayTheFeesListbean.DataBean dataBean = data.get(position);
        holder.jiaofei_name.setText(dataBean.getActivityPaymentItemName());

        // Keeps the first 13 characters of the payment period, and the next line adds a suffix to
        // them. A period shorter than 13 characters makes substring throw
        // StringIndexOutOfBoundsException.
        String PaymentTime = dataBean.getPaymentPeriod().substring(0,13);

        holder.jiaofei_time.setText(PaymentTime+"时"+"前缴清");
        holder.jiaofei_price.setText("¥"+dataBean.getActivityPrice());
        // isUserPay 0 means unpaid, and any other value counts as paid, both for this label and
        // for the click below. Both branches set the text and the color, so a recycled row never
        // keeps the other state's look.
        if(dataBean.getIsUserPay()==0){
            holder.jiaofei_reshu.setText("需交费");
            holder.jiaofei_reshu.setTextColor(resources.getColor(R.color.colorOrangetext));
        }else{
            holder.jiaofei_reshu.setText("已交费");
            holder.jiaofei_reshu.setTextColor(resources.getColor(R.color.color_FFB7C4D7));
        }

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                // The same bean is checked again at click time, so the screen that opens matches
                // the label shown.
                if(dataBean.getIsUserPay()==0){
                    // data.get(position) is the same object as dataBean at bind time. The bean
                    // must be Serializable or Parcelable for putExtra to accept it.
                    activity.startActivity(new Intent(activity, PayTheFeesDetalisActivity.class)
                            .putExtra("PayTheFeesListbean",data.get(position))
                            .putExtra("ActivityId",ActivityId)
                    );
                }else{
                    activity.startActivity(new Intent(activity, HavePaidActivity.class)
                            .putExtra("PayTheFeesListbean",dataBean)
                    );
                }

            }

            // Left empty, so only onSingleClick opens a screen.
            @Override
            protected void onFastClick() {

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        private final TextView jiaofei_name;
        private final TextView jiaofei_time;
        private final TextView jiaofei_price;
        private final TextView jiaofei_reshu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            jiaofei_name=itemView.findViewById(R.id.jiaofei_name);
            jiaofei_time=itemView.findViewById(R.id.jiaofei_time);
            jiaofei_price=itemView.findViewById(R.id.jiaofei_price);
            jiaofei_reshu=itemView.findViewById(R.id.jiaofei_reshu);
        }
    }
}
