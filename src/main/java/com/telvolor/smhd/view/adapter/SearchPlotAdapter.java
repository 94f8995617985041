/*
 * Shows a list of address records in a RecyclerView, one address_item row per record with its name
 * and details. The host replaces the whole list through newData and registers one callback through
 * getGpsAddress. Tapping a row hands that record's latitude, longitude, name and details to the
 * callback.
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
import com.telvolor.smhd.model.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class SearchPlotAdapter extends RecyclerView.Adapter<SearchPlotAdapter.ViewHolder> {

    private Context context;
    private List<AddressBean> records;
    private onClickListener onClickListeners;

    public SearchPlotAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * A null or empty argument is ignored, so the rows already on screen stay. Any non-empty list
     * replaces the contents entirely and redraws every row.
     */
    public void newData(List<AddressBean> record) {
        if (record != null && record.size() > 0) {
            records.clear();
            records.addAll(record);
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.address_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressBean addressBean = records.get(position);
        holder.addressname.setText(addressBean.getAddressName());
        holder.addressdece.setText(addressBean.getAddressDetails());
        // The callback is called without a null check, so getGpsAddress must have been given a
        // listener before the user can tap a row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListeners.setClickLisrener(addressBean.getLatitude(),addressBean.getLongitude(),addressBean.getAddressName(),addressBean.getAddressDetails());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView addressname;
        private final TextView addressdece;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressname = itemView.findViewById(R.id.addressname);
            addressdece = itemView.findViewById(R.id.addressdece);

        }
    }

    /**
     * Only one listener is kept and each call replaces the last. Rows bound earlier also use the
     * new one, because the field is read at click time.
     */
    public void getGpsAddress(onClickListener onClickListeners) {
        this.onClickListeners = onClickListeners;
    }

    public interface onClickListener {
        void setClickLisrener(double latitude, double longitude, String name, String describe);
    }
}
