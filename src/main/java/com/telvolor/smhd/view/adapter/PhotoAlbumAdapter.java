/*
 * Shows a list of photo albums, each as a cover image with 10dp corners and the album name, and
 * opens the album's detail screen on tap. The album list is supplied to the constructor and read
 * directly by position. The isUpDate flag given at construction is passed unchanged to every
 * detail screen launched. The detail screen is started for a result, so the hosting Activity
 * receives request code 1000 when it closes.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PhotoAbumListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.PhotoAlbumDetailsActivity;

import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is stored, not copied, so after changing it the caller must call a notify
     * method for the rows to update.
     */
    private List<PhotoAbumListBean.DataBean> data;
    private Activity activity;
    /**
     * Sent as the isUpDate extra on each launch; this adapter does not read it for anything else.
     */
    private int isUpDate=0;

    public PhotoAlbumAdapter(Context context, List<PhotoAbumListBean.DataBean> data, Activity activity,int isUpDate) {
        this.context = context;
        this.data = data;
        this.activity = activity;
        this.isUpDate=isUpDate;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.photoalbum_image_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PhotoAbumListBean.DataBean dataBean = data.get(position);
        // Both branches build the same rounded transform and differ only in the image source. The
        // bundled drawable is used when the URL is null or empty.
        if(!TextUtils.isEmpty(dataBean.getPhotoUrl())){
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(context).load(dataBean.getPhotoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(transformation)).into(holder.photoalbum_image);
        }else {
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(context).load(R.drawable.xczhanwei_wu).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(transformation)).into(holder.photoalbum_image);
        }
        holder.photoalbum_name.setText(dataBean.getAlbumName());
        // onFastClick has an empty body, so a tap the helper routes there starts nothing.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent =new Intent(activity, PhotoAlbumDetailsActivity.class);
                intent.putExtra("AlbumId",dataBean.getAlbumId());
                intent.putExtra("isUpDate",isUpDate);
                // Request code 1000 lets the hosting Activity tell this result apart in
                // onActivityResult.
                activity.startActivityForResult(intent, 1000);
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

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView photoalbum_image;
        private final TextView photoalbum_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photoalbum_image = itemView.findViewById(R.id.Photoalbum_image);
            photoalbum_name = itemView.findViewById(R.id.Photoalbum_name);
        }
    }
    /**
     * For example, 10dp at density 3.0 gives 10 × 3.0 + 0.5 = 30.5, truncated to 30 pixels.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
