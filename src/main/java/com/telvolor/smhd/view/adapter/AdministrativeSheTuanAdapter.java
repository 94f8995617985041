/*
 * Shows pages of club records in which the current user holds a post. Each row shows the club's
 * logo with rounded corners, its name, its introduction and a badge chosen by job type. setDatas
 * replaces the rows when it gets page 1 and appends to them for any other page, and it redraws the
 * whole list in both cases. Each row has two buttons, and both report to the single registered
 * ShetuanDetails listener. Each button passes the club id, name and job type, plus 1 for the
 * details button or 2 for the manage button.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AdministarShenTuanBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class AdministrativeSheTuanAdapter extends RecyclerView.Adapter<AdministrativeSheTuanAdapter.ViewHolder> {

    private Context context;
    private List<AdministarShenTuanBean.DataBean.RecordsBean> records;
    private Resources resources;

    public AdministrativeSheTuanAdapter(Context context, Resources resources) {
        this.context = context;
        records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * Only a PageNo of exactly 1 resets the list, and any other value, including 0, appends.
     * Loading page 1 with 10 records and then page 2 with 10 more gives 20 rows.
     */
    public void setDatas(List<AdministarShenTuanBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdministrativeSheTuanAdapter.ViewHolder holder = new AdministrativeSheTuanAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adminishetuan_item, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AdministarShenTuanBean.DataBean.RecordsBean recordsBean = records.get(position);

        // A corner transform is built on every bind, with a 10dp radius converted to pixels. On a
        // screen with density 3.0 the radius is 30 px.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk, so
        // rebinding a recycled row can reuse the cached result.
        Glide.with(context).load(recordsBean.getSheTuanLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.shetuan_picture);
        holder.shetuan_name.setText(recordsBean.getSheTuanName());
        holder.shetuan_content.setText(recordsBean.getSheTuanIntroduce());
        // jobtype 1 是团长，2是副团长
        if (recordsBean.getJobType() == 1) {
            holder.shetuan_position.setText("团长");
            holder.shetuan_position.setBackgroundResource(R.drawable.shetuan_tuanzhang_bg);
        } else {
            // Every job type other than 1, not only 2, gets this label and background. Both
            // branches set the text and the background, so a recycled row never keeps the previous
            // club's badge.
            holder.shetuan_position.setText("副团长");
            holder.shetuan_position.setBackgroundResource(R.drawable.shetuan_futuanzhang_bg);
        }

        // Only onSingleClick does anything here, and onFastClick is left empty.
        holder.xaingqing_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The listener is optional, and it is read at click time, so a listener registered
                // after the rows were bound still receives clicks.
                if (shetuanDetails != null) {
                    // A trailing 1 tells the listener that the details button was pressed.
                    shetuanDetails.getSheTuanId(recordsBean.getSheTuanId(), recordsBean.getSheTuanName(), recordsBean.getJobType(), 1);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        holder.guanli_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (shetuanDetails != null) {
                    // A trailing 2 tells the listener that the manage button was pressed, while
                    // the other arguments match the details button.
                    shetuanDetails.getSheTuanId(recordsBean.getSheTuanId(), recordsBean.getSheTuanName(), recordsBean.getJobType(), 2);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView shetuan_picture;
        private final TextView shetuan_name;
        private final TextView shetuan_content;
        private final TextView shetuan_position;
        private final TextView xaingqing_btn;
        private final TextView guanli_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            shetuan_picture = itemView.findViewById(R.id.shetuan_Picture);
            shetuan_name = itemView.findViewById(R.id.shetuan_Name);
            shetuan_content = itemView.findViewById(R.id.shetuan_Content);
            shetuan_position = itemView.findViewById(R.id.shetuan_position);

            xaingqing_btn = itemView.findViewById(R.id.xaingqing_btn);
            guanli_btn = itemView.findViewById(R.id.guanli_btn);

        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
     * 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setOnClickDetailsId(ShetuanDetails shetuanDetails) {
        this.shetuanDetails = shetuanDetails;
    }

    /**
     * This holds the one receiver for both buttons of every row, and setting it again replaces the
     * previous receiver.
     */
    private ShetuanDetails shetuanDetails;

    public interface ShetuanDetails {
        /**
         * The type parameter is 1 for the details button and 2 for the manage button, and job
         * carries the record's job type unchanged.
         */
        void getSheTuanId(int sheTuanId, String shetuan_name, int job, int type);
    }

}
