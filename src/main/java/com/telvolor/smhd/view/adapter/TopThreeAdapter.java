/*
 * Lists societies as rows showing a logo, a name, a member count and a join button whose image
 * depends on whether the user has joined. setData replaces the whole list. Taps go through
 * CustomClickListenerUtils, and both the join button and the whole row report to the single
 * OnClickAddAssociation listener. The listener tells the two apart by a type code: 1 for the join
 * button and 2 for the row.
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
import com.telvolor.smhd.model.MyAssociationListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class TopThreeAdapter extends RecyclerView.Adapter<TopThreeAdapter.ViewHolder> {

    private Context context;
    private List<MyAssociationListBean.DataBean.TopThreeSocietyListBean> topThreeSocietyList;

    private OnClickAddAssociation onClickAddAssociation;

    public TopThreeAdapter(Context context){
        this.context = context;
        topThreeSocietyList = new ArrayList<>();
    }

    /**
     * Clears the list before adding, so each call shows exactly the given list. The adapter copies
     * the references into its own list, so later changes to the caller's list don't show until the
     * next call.
     */
    public void setData (List<MyAssociationListBean.DataBean.TopThreeSocietyListBean> topThreeSocietyList){
        this.topThreeSocietyList.clear();
        this.topThreeSocietyList.addAll(topThreeSocietyList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopThreeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopThreeAdapter.ViewHolder viewHolder = new TopThreeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.top_three_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TopThreeAdapter.ViewHolder holder, int position) {

        MyAssociationListBean.DataBean.TopThreeSocietyListBean topThreeSocietyListBean = topThreeSocietyList.get(position);

        holder.society_name.setText(topThreeSocietyListBean.getSocietyName());
        // The count gets a fixed suffix, so a count of 12 shows as "12人".
        holder.society_number.setText(topThreeSocietyListBean.getMemberCount()+"人");
        // An empty logo string falls back to the bundled default image. Any other value is handed
        // to Glide as the image source.
        if (!topThreeSocietyListBean.getSocietyLogo().equals("")){
            Glide.with(context).load(topThreeSocietyListBean.getSocietyLogo()).into(holder.society_logo);
        }else {
            Glide.with(context).load(R.drawable.xiehui_moren).into(holder.society_logo);
        }

        // isJoinSociety 0 selects one button image, and any other value selects the other.
        if (topThreeSocietyListBean.getIsJoinSociety() == 0){
            Glide.with(context).load(R.drawable.xiehui_tianjiee).into(holder.society_addBtn);
        }else {
            Glide.with(context).load(R.drawable.xiehui_tianjiawnal).into(holder.society_addBtn);
        }

        holder.society_addBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                if (onClickAddAssociation != null){

                    // Marks the bean as joined before calling the listener and redrawing, so the
                    // button changes image at once without a reload. This only happens when a
                    // listener is set.
                    topThreeSocietyListBean.setIsJoinSociety(1);
                    onClickAddAssociation.onClick(1,topThreeSocietyListBean.getSocietyId(),topThreeSocietyListBean.getSocietyName());
                    // Redraws every row, which rebinds this one with the updated join flag.
                    notifyDataSetChanged();
                }

            }

            // Fast taps reported by CustomClickListenerUtils do nothing here.
            @Override
            protected void onFastClick() {

            }
        });

        // A row tap passes type 2 with the same society id and name, and it leaves the join flag
        // as it is.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                if (onClickAddAssociation != null){
                    onClickAddAssociation.onClick(2, topThreeSocietyListBean.getSocietyId(),topThreeSocietyListBean.getSocietyName());
                }

            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return topThreeSocietyList.size();
    }

    public void setOnClickAddAssociation(OnClickAddAssociation onClickAddAssociation){
        this.onClickAddAssociation = onClickAddAssociation;
    }


    public interface OnClickAddAssociation{
        /**
         * type is 1 when the join button is tapped and 2 when the row is tapped.
         */
        void onClick(int type,int SocietyId,String SocietyName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView society_logo;
        private final TextView society_name;
        private final TextView society_number;
        private final ImageView society_addBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            society_logo = itemView.findViewById(R.id.Society_logo);
            society_name = itemView.findViewById(R.id.Society_name);
            society_number = itemView.findViewById(R.id.Society_number);
            society_addBtn = itemView.findViewById(R.id.Society_addBtn);

        }
    }
}
