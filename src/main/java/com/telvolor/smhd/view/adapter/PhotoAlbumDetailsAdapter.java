/*
 * Shows the photos and videos of one album as rounded thumbnails, each with a video badge and an
 * optional delete icon. setDatas replaces the list on page 1 and appends otherwise; isDelete turns
 * every row's delete icon on or off by rebinding all rows. A tap on the delete icon only reports
 * the photo id through OnClickPhotoDelete, so removing and reloading are left to the listener. A
 * tap on the thumbnail opens BigImageActivity with a single entry for that item.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.PhotoAlbumDetailsListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.BigImageActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumDetailsAdapter extends RecyclerView.Adapter<PhotoAlbumDetailsAdapter.ViewHolder> {
    /**
     * 0 hides the delete icons; any other value shows them.
     */
    private int isDel=0;
    private Context context;
    private List<PhotoAlbumDetailsListBean.DataBean.RecordsBean> records;
    private Activity activity;
    /**
     * Scratch list reused for each thumbnail tap: it gets one entry, is sent in the Intent, and is
     * then emptied.
     */
    private ArrayList<BigImagesBean> images;
    private OnClickPhotoDelete onClickPhotoDelete;

    public PhotoAlbumDetailsAdapter(Context context,Activity activity) {
        this.context = context;
        this.activity=activity;
        records=new ArrayList<>();
        images=new ArrayList<>();
    }
    /**
     * Items are added to the adapter's own list, so the passed list itself is not kept. A null
     * list makes addAll throw NullPointerException.
     */
    public void setDatas(List<PhotoAlbumDetailsListBean.DataBean.RecordsBean> records,int PageNo){
        if (PageNo==1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }
    /**
     * Rebinding every row is what makes the delete icons appear or disappear on all visible items
     * at once.
     */
    public void isDelete(int isDel){
        this.isDel=isDel;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.photoalbumdetails_itemview,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PhotoAlbumDetailsListBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Type 1 is shown from getPhotoUrl with the video badge hidden; any other type is shown
        // from getVedioPic with the badge visible.
        Glide.with(context).load(recordsBean.getVedioType()==1?recordsBean.getPhotoUrl():recordsBean.getVedioPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.photoAlbum_image);
        holder.isVideo.setVisibility(recordsBean.getVedioType()==1?View.GONE:View.VISIBLE);

        if (isDel==0){
            holder.isPhotoAlbum_delete.setVisibility(View.GONE);
        }else {
            holder.isPhotoAlbum_delete.setVisibility(View.VISIBLE);
        }
        holder.isPhotoAlbum_delete.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // With no listener registered, the tap does nothing. The record stays in the list
                // until the owner reloads it through setDatas.
                if (onClickPhotoDelete!=null){
                    onClickPhotoDelete.onClickPhotoId(recordsBean.getPhotoId());
                }

            }

            @Override
            protected void onFastClick() {

            }
        });
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                BigImagesBean bigImagesBean = new BigImagesBean();
                // Only type 2 uses the video picture as the still image and sets isVedio to 1;
                // every other type uses the photo URL and 0. VideoUrl takes getPhotoUrl whatever
                // the type.
                bigImagesBean.image=recordsBean.getVedioType()==2?recordsBean.getVedioPic():recordsBean.getPhotoUrl();
                bigImagesBean.VideoUrl=recordsBean.getPhotoUrl();
                images.add(bigImagesBean);
                Intent intent = new Intent(activity, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", 1);
                intent.putExtra("isVedio",(recordsBean.getVedioType()==2?1:0));
                activity.startActivity(intent);
                // Emptying the list after the launch keeps the next tap's Intent to a single
                // entry.
                images.clear();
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

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView photoAlbum_image;
        private final ImageView isPhotoAlbum_delete;
        private final ImageView isVideo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photoAlbum_image = itemView.findViewById(R.id.PhotoAlbum_Image);
            isPhotoAlbum_delete = itemView.findViewById(R.id.isPhotoAlbum_delete);
            isVideo = itemView.findViewById(R.id.isVideo);
        }
    }
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Replaces any earlier listener; passing null turns delete taps into no-ops.
     */
    public void setOnClickPhotoDeleteListener(OnClickPhotoDelete onClickPhotoDelete) {
        this.onClickPhotoDelete=onClickPhotoDelete;
    }

    public interface OnClickPhotoDelete {
        void onClickPhotoId(int photoId);
    }
}
