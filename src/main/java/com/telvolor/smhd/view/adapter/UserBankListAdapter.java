/*
 * Lists the user's bank cards and adds one extra row at the end for adding a card. Tapping that
 * row starts CreateUserBankCardActivity through the given activity with request code 1000, so the
 * result returns to that activity's onActivityResult. Tapping a card row passes that card to the
 * TheCardbank listener. The list is the caller's own object, held by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.UserBankListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.CreateUserBankCardActivity;

import java.util.List;

public class UserBankListAdapter extends RecyclerView.Adapter<UserBankListAdapter.ViewHolder> {

    private Context context;
    private List<UserBankListBean.DataBean> data;
    private UserBankListAdapter.TheCardbank theCardbank;
    private Activity activity;

    public UserBankListAdapter (Context context,List<UserBankListBean.DataBean> data,Activity activity){
        this.context = context;
        this.data = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public UserBankListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserBankListAdapter.ViewHolder viewHolder = new UserBankListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.thecardbank_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserBankListAdapter.ViewHolder holder, int position) {

        // The position equal to the list size is the add row. With 2 cards, positions 0 and 1 are
        // cards and position 2 is the add row.
        if (data.size() == position){
            Glide.with(context).load(R.drawable.tianjiaxinka).into(holder.bankImage);
            holder.bankName.setText("添加银行卡");
        }else {
            UserBankListBean.DataBean dataBean = data.get(position);
            Glide.with(context).load(dataBean.getBankLogo()).into(holder.bankImage);
            // The label is the opening bank's name followed by the value of getLast4BankCard in
            // brackets.
            holder.bankName.setText(dataBean.getOpeningBankName() + "  (" + dataBean.getLast4BankCard() +")");
        }

        holder.itemView.setOnClickListener(new CustomClickListenerUtils(){
            @Override
            protected void onSingleClick() {
                // position is the value captured at bind time, so this check matches the row as it
                // was bound. It holds only as long as the list is rebound after it changes.
                if (data.size() == position){

                    Intent intent = new Intent(activity, CreateUserBankCardActivity.class);
                    // Request code 1000 is how the activity recognizes this result when it
                    // returns.
                    activity.startActivityForResult(intent,1000);

                }else{
                    if (theCardbank != null){
                        UserBankListBean.DataBean dataBean = data.get(position);
                        theCardbank.setThBank(dataBean);
                    }
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

    }

    @Override
    public int getItemCount() {
        // The +1 is the add row, so an empty card list still shows one row.
        return data.size()+1;
    }

    public void setOnClickListener(UserBankListAdapter.TheCardbank theCardbank){
        this.theCardbank = theCardbank;
    }

    public interface TheCardbank{
        void setThBank(UserBankListBean.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView bankImage;
        private final TextView bankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bankImage = itemView.findViewById(R.id.BankImage);
            bankName = itemView.findViewById(R.id.BankName);
        }
    }

}
