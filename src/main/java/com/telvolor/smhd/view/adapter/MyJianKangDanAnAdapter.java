/*
 * Shows paged records with a date, title and content text per row, and reports row taps to an
 * onClickRecordId callback with the record id and position. setDatas replaces the list on page 1
 * and appends on later pages. deleteItem removes a single row in place and rebinds the rows after
 * it.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyJianKangBean;

import java.util.ArrayList;
import java.util.List;

public class MyJianKangDanAnAdapter extends RecyclerView.Adapter<MyJianKangDanAnAdapter.ViewHolder> {

    /**
     * Created empty and changed only by setDatas and deleteItem.
     */
    private List<MyJianKangBean.DataBean.RecordsBean> records;
    private Context context;
    private onClickRecordId clickid;

    public MyJianKangDanAnAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Page 1 always clears and then adds, and any later page is appended with a full redraw even
     * when it is empty. Example: page 1 with 5 records gives 5 rows, and page 2 with 5 more gives
     * 10.
     */
    public void setDatas(List<MyJianKangBean.DataBean.RecordsBean> record, int page) {
        if (page == 1) {
            records.clear();
            records.addAll(record);
            notifyDataSetChanged();
        } else {
            records.addAll(record);
            notifyDataSetChanged();
        }


    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Concatenating with an empty string passes a String to setText, so a numeric date value
        // is not taken as a string resource id.
        holder.jianchatime.setText(records.get(position).getDiagnosisDate() + "");
        holder.title_namejiankang.setText(records.get(position).getRecordTitle());
        holder.title_contextjiankang.setText(records.get(position).getRecordContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickid != null){
                    // The record id is looked up in records at tap time, using the position
                    // captured when the row was bound.
                    clickid.onClick(records.get(position).getRecordId(),position);
                }
            }
        });




    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jiankang_item, parent, false));
        return viewHolder;
    }


    /**
     * position must be a valid index, or remove throws IndexOutOfBoundsException. Example: with 5
     * rows, deleting position 1 leaves 4, and the range rebind covers positions 1 to 3, a count of
     * 4 - 1 = 3.
     */
    public void deleteItem(int position) {
        records.remove(position);
        notifyItemRemoved(position);
        // rebind the following rows so their click listeners get the shifted positions
        notifyItemRangeChanged(position, records.size() - position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView jianchatime;
        private final TextView title_namejiankang;
        private final TextView title_contextjiankang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            jianchatime = itemView.findViewById(R.id.jianchatime);
            title_namejiankang = itemView.findViewById(R.id.title_namejiankang);
            title_contextjiankang = itemView.findViewById(R.id.title_contextjiankang);

        }
    }
    public void setOnClickListener(onClickRecordId clickids){
        clickid = clickids;

    }

    /**
     * Implemented by the host to receive the tapped record's id and its row position.
     */
    public interface onClickRecordId{
        void onClick(int RecordId,int position);
    }
}
