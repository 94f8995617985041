/*
 * Lists the shops sponsoring an activity. Each row has a round logo, a badge chosen by sponsor
 * type and the shop name, and an extra footer view appears only on the last row. Tapping a row
 * opens one of two shop detail screens based on the shop's RType. Type 1 first asks GPSUtils for a
 * location and opens ShopDetailsActivity with it; any other type opens ShopDetailActivity
 * directly. If the location request fails, a dialog offers to open the system location settings,
 * started from the Activity given to the constructor.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.view.activity.ShopDetailActivity;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;

import java.util.List;

public class ActivityDetailsAdapter extends RecyclerView.Adapter<ActivityDetailsAdapter.ViewHolder> {

    private Context context;
    private List<ActivityParticularsBean.DataBean.ActivityShopsBean> activityShops;
    /**
     * Used only as the parent when inflating the location dialog's view.
     */
    private RelativeLayout shezhilinear;
    private Activity activity;

    public ActivityDetailsAdapter(Context context, List<ActivityParticularsBean.DataBean.ActivityShopsBean> activityShops,Activity activity,RelativeLayout shezhilinear) {
        this.context = context;
        this.activityShops = activityShops;
        this.activity = activity;
        this.shezhilinear = shezhilinear;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.zanzhu_shop_view,parent,false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ActivityParticularsBean.DataBean.ActivityShopsBean activityShopsBean = activityShops.get(position);
        // Both branches set visibility because holders are recycled: a holder that once showed the
        // last row must hide the footer again when it is rebound.
        if (position == activityShops.size() - 1){
            holder.zanzhu_last_item.setVisibility(View.VISIBLE);
        }else {
            holder.zanzhu_last_item.setVisibility(View.GONE);
        }
        Glide.with(context).load(activityShopsBean.getShopLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.zanzhu_shop_logo);
        // Sponsor type 1 gets the guanming badge; every other value gets the zanzhu badge.
        if (activityShopsBean.getSponsorType() == 1) {
            Glide.with(context).load(R.drawable.guanming).into(holder.zanzhu_shop_type);
        }else {
            Glide.with(context).load(R.drawable.zanzhu).into(holder.zanzhu_shop_type);
        }
        holder.zanzhu_shop_name.setText(activityShopsBean.getShopName());
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            // onFastClick is left empty, so only the onSingleClick path acts on a tap.
            @Override
            protected void onFastClick() {
            }
            @Override
            protected void onSingleClick() {
                // RType 1 shops need the user's location before their detail screen opens.
                if (activityShopsBean.getRType() == 1) {
                    GPSUtils gpsUtils = new GPSUtils(context);
                    gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS2() {
                        @Override
                        public void onSuccessGPS(String GPS) {
                            // Opens the detail screen with isShopping 2, the location string and
                            // the shop's BusAccountId.
                            activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("isShopping",2).putExtra("GPSString",GPS).putExtra("BusAccountId",activityShopsBean.getBusAccountId()));
                        }

                        @Override
                        public void onErrorGPS() {
                            // When no location is available, the user is asked to enable location
                            // instead of being sent to the shop screen.
                            upDateShow();
                        }
                    });
                }else{
                    // Non-location shops open with isShopping 1 and only the BusAccountId.
                    activity.startActivity(new Intent(activity, ShopDetailActivity.class).putExtra("isShopping",1).putExtra("BusAccountId",activityShopsBean.getBusAccountId()));
                }
            }
        });
    }



    /**
     * Builds and shows a dialog whose kaiqi button opens the system location settings.
     */
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The parent is passed with attach set to false, only so the inflated view gets matching
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.location_address,shezhilinear,false);
        builder.setView(view);
        // The dialog is created before the button listener is attached, so the listener can
        // dismiss it.
        final AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {
            }
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0, so the host activity's onActivityResult sees the return from
                // settings under that code.
                activity.startActivityForResult(intent,0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return activityShops.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView zanzhu_shop_logo;
        private final ImageView zanzhu_shop_type;
        private final TextView zanzhu_shop_name;
        private final RelativeLayout zanzhu_last_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zanzhu_shop_logo = itemView.findViewById(R.id.zanzhu_shop_logo);
            zanzhu_shop_type = itemView.findViewById(R.id.zanzhu_shop_type);
            zanzhu_shop_name = itemView.findViewById(R.id.zanzhu_shop_name);
            zanzhu_last_item = itemView.findViewById(R.id.zanzhu_last_item);
        }
    }
}
