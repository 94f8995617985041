/*
 * Shows the media picker grid used when publishing a highlight: either one video, or up to nine
 * images followed by an add tile. The adapter keeps the caller's list reference and only draws it;
 * any change to the list comes from outside. getItemCount decides how many tiles exist,
 * onBindViewHolder decides what each tile shows from the same list, and every tap goes out through
 * OnMyItemClick.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HumorImgAndVideoBean;

import java.io.File;
import java.util.List;

public class AddJiJinPubLishAdapter extends RecyclerView.Adapter {
    private Context mContext;
    List<HumorImgAndVideoBean> lists;
    private OnMyItemClick onMyItemClick;

    public void setOnMyItemClick(OnMyItemClick onMyItemClick) {
        this.onMyItemClick = onMyItemClick;
    }

    /**
     * Taps are handed to the host; none of these callbacks changes the list inside the adapter.
     */
    public interface OnMyItemClick {
        void addData();//点击添加图片或视频
        void addDataNoVideo();//已有图片时点击加号继续添加
        void VideoClick();//开启视频/播放视频
        void ImageClick(int position);//开启图片/播放图片
        void deleteItem(int position);//删除此项
    }


    public AddJiJinPubLishAdapter(Context context, List<HumorImgAndVideoBean> listposters) {
        mContext = context;
        lists = listposters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.publish_jijin_item, parent, false);
        return new ImgAndVideoHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ImgAndVideoHodler imgAndVideoHodler = (ImgAndVideoHodler) holder;
        imgAndVideoHodler.icon_cancel.setTag(position);

        // The drawable shown on the add tile, both when the list is empty and after the last
        // image.
        Integer item = R.drawable.tianjiatupian_jijin;
        if (lists != null && lists.size() != 0) {//当数据源不为空
            // Only the first item's isVideo is checked. A list that starts with a video is drawn
            // as one video tile, and getItemCount returns 1 for it, so the position here can only
            // be 0.
            if (lists.get(0).isVideo) {//数据源为视频
                imgAndVideoHodler.icon_cancel.setVisibility(View.VISIBLE);
                // Glide draws a frame of the local video file as the thumbnail.
                Glide.with(mContext).load(new File(lists.get(position).path)).into(imgAndVideoHodler.tu_pian);//将视频添加进去
                imgAndVideoHodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onMyItemClick != null) {
                            onMyItemClick.VideoClick();//开启视频/播放视频
                        }
                    }
                });

            } else {//数据源为图片
                // With nine or more images there is no add tile and every position maps to an
                // image. getItemCount caps the grid at 9, so a tenth image never gets a tile.
                if (lists.size() >= 9) {//图片达到9张不能再插入
                    imgAndVideoHodler.icon_cancel.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(new File(lists.get(position).path)).into(imgAndVideoHodler.tu_pian);
                    imgAndVideoHodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onMyItemClick != null) {
                                onMyItemClick.ImageClick(position);//开启图片/播放图片
                            }
                        }
                    });
                } else if (position == lists.size()) {//如果此时的position等于数据源，只需要添加+号(其他图标)
                    imgAndVideoHodler.icon_cancel.setVisibility(View.GONE);//不用添加取消移除按钮
                    Glide.with(mContext).load(item).into(imgAndVideoHodler.tu_pian);//添加默认加号(其他图标)
                    imgAndVideoHodler.tu_pian.setOnClickListener(new View.OnClickListener() {//设置点击事件
                        @Override
                        public void onClick(View v) {
                            if (onMyItemClick != null) {
                                onMyItemClick.addDataNoVideo();//已有图片时点击加号继续添加
                            }
                        }
                    });
                } else {//添加图片
                    imgAndVideoHodler.icon_cancel.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(new File(lists.get(position).path)).into(imgAndVideoHodler.tu_pian);
                    imgAndVideoHodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onMyItemClick != null) {
                                onMyItemClick.ImageClick(position);//开启图片/播放图片
                            }
                        }
                    });
                }
            }
        } else {//将加号添加进去
            // For an empty or null list the single tile is the add tile, and its tap asks for
            // either kind of media; addDataNoVideo is used instead once images exist.
            imgAndVideoHodler.icon_cancel.setVisibility(View.GONE);
            Glide.with(mContext).load(item).into(imgAndVideoHodler.tu_pian);
            imgAndVideoHodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMyItemClick != null) {
                        onMyItemClick.addData();//点击添加图片或视频
                    }
                }
            });
        }

        // Set on every tile, although the icon is hidden on add tiles. It reports the bound
        // position, and the adapter removes nothing itself.
        imgAndVideoHodler.icon_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClick != null) {
                    onMyItemClick.deleteItem(position);//删除此项
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Tile count per case: a null, empty or video list gives 1; 9 or more images give 9;
        // otherwise it is the images plus one add tile, so 8 images give 9 tiles with the add tile
        // last.
        if (lists == null || lists.size() == 0 ||
                lists.get(0).isVideo) {//数据源为空或为视频时只显示一项
            return 1;
        } else if (lists.size() >= 9) {//图片达到9张不能再插入
            return 9;
        } else {
            return lists.size() + 1;//数据源不为0，并且结尾加号图标
        }
    }

    public class ImgAndVideoHodler extends RecyclerView.ViewHolder {
        public ImageView tu_pian;
        public ImageView icon_cancel;

        public ImgAndVideoHodler(View itemView) {
            super(itemView);
            tu_pian = itemView.findViewById(R.id.publish_jijin_image);
            icon_cancel = itemView.findViewById(R.id.publish_jijin_image_shanchu);
        }
    }


}
