/*
 * Lists saved shipping addresses, each row showing the receiver's name, the phone number and a
 * full address joined from province, city, county, town and detail with no separator. The adapter
 * owns its list, which is filled through setDatas. A row tap sends that row's latitude, longitude
 * and town name to the listener set through setOnClickListener, and a missing coordinate is sent
 * as 0.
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
import com.telvolor.smhd.model.ShippingAddressbean;

import java.util.ArrayList;
import java.util.List;

public class CommunitylocationAdapter extends RecyclerView.Adapter<CommunitylocationAdapter.ViewHolder> {
    private Context context;
    /**
     * Created empty in the constructor, and setDatas changes only its contents, never the list
     * object.
     */
    private List<ShippingAddressbean.DataBean> data;
    private onclick onclick;

    public void setDatas(List<ShippingAddressbean.DataBean> data) {
        // Null or empty input is ignored, so passing an empty list leaves the current rows on
        // screen rather than clearing them.
        if (data != null && data.size() > 0) {
            // The items are copied into the adapter's own list, so later changes to the caller's
            // list do not change the rows.
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setOnClickListener(CommunitylocationAdapter.onclick onClick) {
        this.onclick = onClick;
    }

    public CommunitylocationAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comloa_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShippingAddressbean.DataBean dataBean = data.get(position);
        holder.address_name.setText(dataBean.getReceiverName());
        holder.phonenum.setText(dataBean.getMobilePhone() + "");
        // The parts are joined with no spaces, so province A, city B, county C, town D and detail
        // E show as ABCDE, and a null part shows as the text null.
        holder.comloca.setText(dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getCountyName() + dataBean.getTownName() + dataBean.getDetailAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    // The value is read through toString and then parsed, so any object whose text
                    // is a decimal works; for example, 31.23 becomes 31.23. Text that is not a
                    // number makes parseDouble throw NumberFormatException inside the click
                    // handler.
                    Double lat = dataBean.getLat() == null ? null : Double.parseDouble(dataBean.getLat().toString());
                    double Lat = 0;
                    // The listener takes primitive doubles, so a missing latitude has to be
                    // replaced, and 0 is used.
                    if (lat == null) {
                        Lat = 0;
                    } else {
                        Lat = lat;
                    }

                    Double lng = dataBean.getLng() == null ? null : Double.parseDouble(dataBean.getLng().toString());
                    double Lng = 0;
                    if (lng == null) {
                        Lng = 0;
                    } else {
                        Lng = lng;
                    }

                    // The listener gets only the town name as the address name, not the full
                    // joined address.
                    onclick.getAddressnName(Lat, Lng, dataBean.getTownName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView address_name;
        private final TextView phonenum;
        private final TextView comloca;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            address_name = (TextView) itemView.findViewById(R.id.address_name);
            phonenum = (TextView) itemView.findViewById(R.id.phonenum);
            comloca = (TextView) itemView.findViewById(R.id.comloca);
        }
    }

    public interface onclick {
        void getAddressnName(double lat, double lng, String addressname);
    }
}
