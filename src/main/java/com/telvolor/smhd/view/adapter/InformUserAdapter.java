/*
 * Shows a list of informIsCheckbean choices as single-select rows. Tapping a row's check icon
 * makes that row the only selected one and passes its Comment text to an optional listener.
 * Selection lives in isClick, a list of flags kept parallel to informIsCheckbeans, and
 * onBindViewHolder picks the selected or unselected icon from it.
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
import com.telvolor.smhd.model.informIsCheckbean;

import java.util.ArrayList;
import java.util.List;

public class InformUserAdapter extends RecyclerView.Adapter<InformUserAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds one flag per item, all false at construction so nothing starts selected. Its size
     * comes from the list given then, and bind reads it by the same position as
     * informIsCheckbeans.
     */
    private List<Boolean> isClick;
    private ArrayList<informIsCheckbean> informIsCheckbeans;

    public InformUserAdapter(Context context, ArrayList<informIsCheckbean> informIsCheckbeans) {
        this.context = context;
        this.informIsCheckbeans = informIsCheckbeans;
        isClick = new ArrayList<>();
        for (int i = 0; i < informIsCheckbeans.size(); i++) {
            isClick.add(false);
        }
    }

    @Override
    public int getItemCount() {

        return informIsCheckbeans.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.infrouser_item,
                parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        informIsCheckbean informIsCheckbean = informIsCheckbeans.get(position);
        holder.jubao_name.setText(informIsCheckbean.Comment);
        // The icon is chosen from the flag on every bind because rows are recycled and may still
        // show another item's state.
        if(isClick.get(position)){
            Glide.with(context).load(R.drawable.yixuanzhong).into(holder.jubao_ischeck);
        }else {
            Glide.with(context).load(R.drawable.weixuanzede).into(holder.jubao_ischeck);
        }
        holder.jubao_ischeck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing every flag before setting this one keeps at most one flag true.
                // notifyDataSetChanged then rebinds every row, so the previously selected row's
                // icon switches back. Tapping an already selected row sets the same flag again and
                // still reports its Comment.
                for (int i = 0; i < isClick.size(); i++) {
                    isClick.set(i,false);
                }
                isClick.set(position,true);
                notifyDataSetChanged();

                // The listener is optional. With none set, the selection still changes but nothing
                // is reported.
                if(getComment!=null){

                    getComment.setonClick(informIsCheckbean.Comment);
                }

            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView jubao_name;
        private final ImageView jubao_ischeck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            jubao_name = itemView.findViewById(R.id.jubao_name);
            jubao_ischeck = itemView.findViewById(R.id.jubao_ischeck);
        }
    }
    /**
     * Receives the chosen Comment and is set through setOnClickLietener.
     */
    private getComment getComment;

    public void setOnClickLietener(getComment getComment) {
        this.getComment = getComment;
    }

    public interface getComment {
        void setonClick(String s);
    }

}
