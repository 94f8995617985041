/*
 * Shows a paged feed of community posts, or dynamics, held in a list that the adapter owns and
 * fills through setDatas. Each row shows the poster's avatar, name, time, community name, text and
 * comment count. A "more" marker appears when the text runs to 7 or more lines. The first media
 * item's type chooses between an image grid of every item's URL and a video player for the first
 * item. The like button updates the record and row at once and reports the change through a
 * callback. Taps on the avatar, like button, row, grid image and delete button each go to their
 * own listener, set through a setter. Each listener is null by default, and a null listener makes
 * its tap do nothing.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区模块列表Adapter
 */
public class CommunityRecyBBSAdapter extends RecyclerView.Adapter<CommunityRecyBBSAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty and is filled only through setDatas. getData returns this same list.
     */
    private List<CommunityBBSListBean.DataBean.RecordsBean> records;
    /**
     * A new list is created on each bind to collect that row's photo URLs for the grid.
     */
    private ArrayList<String> images;
    /**
     * Used only to look up the like-count text colours.
     */
    private Resources resources;
    /**
     * Set by some callers through lastItemCount() before a page is appended (not every screen sets
     * it). setDatas does not read it; an append's inserted range starts at the size before the
     * append.
     */
    private int lastItemCount;
    /**
     * Only the value 1 shows the delete button, and setIsMy is the only way to change it.
     */
    private int isMy = 0;

    public CommunityRecyBBSAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * Page 1 replaces the list and redraws every row. Any other page number appends, and only the
     * new rows are announced as inserted.
     */
    public void setDatas(List<CommunityBBSListBean.DataBean.RecordsBean> recordss, int PageNo) {
        if (PageNo == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            // With 10 rows and an append of 5, getItemCount becomes 15, so the range starts at 15
            // - 5 = 10 with a count of 5.
            notifyItemRangeInserted(getItemCount() - recordss.size(), recordss.size());
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller that edits it must notify the adapter
     * itself.
     */
    public List<CommunityBBSListBean.DataBean.RecordsBean> getData() {
        return records;
    }

    public void lastItemCount(int lastItemCount) {
        this.lastItemCount = lastItemCount;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.community_bbs_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityBBSListBean.DataBean.RecordsBean recordsBean = records.get(position);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        // The avatar is circle-cropped. Its tap is handled further down through onClickUserPar.
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);
        holder.user_name.setText(recordsBean.getUserName());
        holder.user_createTime.setText(recordsBean.getCreateTime());
        //计算textView中的行数
        holder.user_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so it runs once per bind. It is
                // registered before setText below, so it runs at the next draw, after the new text
                // has been laid out.
                holder.user_content.getViewTreeObserver().removeOnPreDrawListener(this);
                // 计算textView的行数
                if (holder.user_content.getLineCount() < 7) {
                    // 当内容不超过6行, 隐藏按钮
                    holder.isMaxLength.setVisibility(View.GONE);
                } else {
                    // 当内容大于6行, 展示按钮
                    holder.isMaxLength.setVisibility(View.VISIBLE);
                }
                // Returning false cancels the current draw pass, so the frame drawn with the old
                // button state is skipped.
                return false;
            }
        });
        holder.user_content.setText(recordsBean.getDynamicsContent());
        // The count is turned into a String because setText with a plain int would treat it as a
        // string resource id.
        holder.pinglun_num.setText(recordsBean.getCommentTotal() + "");
        holder.user_address_name.setText(recordsBean.getCommunityName());
        images = new ArrayList<>();
        images.clear();

        //判断是视频/图片
        if (recordsBean.getDynamicsPhotos().size() > 0) {
            List<CommunityBBSListBean.DataBean.RecordsBean.ImageBeanVedioBean> dynamicsPhotos = recordsBean.getDynamicsPhotos();
            // A first item of type 0 or 1 shows the grid, and type 2 shows the player. For any
            // other type neither branch runs, and both views keep whatever the recycled row last
            // set.
            if ((dynamicsPhotos.get(0).getVedioType() == 1 && images.size() == 0 || dynamicsPhotos.get(0).getVedioType() == 0)) {
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // Every item's URL is added regardless of that item's own type.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    images.add(dynamicsPhotos.get(i).getPhotoUrl());
                }
                holder.dynamis_ninegridtestLayout.setIsShowAll(true);
                holder.dynamis_ninegridtestLayout.setUrlList(images);
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int position) {
                        if (click != null) {
                            click.setClickListener(urlList, position);
                        }
                    }
                });
                images.clear();
            } else if (dynamicsPhotos.get(0).getVedioType() == 2) {
                // Only the first media item is used for the video, both its URL and its cover
                // image from getVedioPic.
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                holder.jzplayerview.setUp(dynamicsPhotos.get(0).getPhotoUrl(),
                        true, "");
                // A new ImageView is made on each bind to carry the cover frame that becomes the
                // player's thumbnail.
                ImageView imageView = new ImageView(context);
                Glide.with(context)
                        .load(dynamicsPhotos.get(0).getVedioPic())
                        .into(imageView);
                // 设置第一帧的图
                holder.jzplayerview.setThumbImageView(imageView);
                // 增加全屏按钮
                holder.jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 开始全屏
                        holder.jzplayerview.startWindowFullscreen(context, false, true);
                    }
                });

                // 隐藏标题栏
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);

                // 隐藏返回键
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);
                //设置播放标记
                holder.jzplayerview.setPlayTag(TAG);
                //设置播放位置防止错位
                holder.jzplayerview.setPlayPosition(position);
                //是否根据视频尺寸自动全屏
                holder.jzplayerview.setAutoFullWithSize(false);
                //音频焦点冲突时是否释放
                holder.jzplayerview.setReleaseWhenLossAudio(false);
                //全屏动画
                holder.jzplayerview.setShowFullAnimation(false);
                //小屏时不触摸滑动
                holder.jzplayerview.setIsTouchWiget(false);
            }
        } else {
            // A post with no media hides both the grid and the player.
            holder.jzplayerview.setVisibility(View.GONE);
            holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        }


        //判断是否点赞
        if (recordsBean.getIsClick() == 0) {
            // An isClick of 0 means not liked. Any other value shows the liked icon and the accent
            // colour.
            Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
        } else {
            Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
        }
        int znaNum;
        // A negative total is shown as 0. Example: a supportTotal of -2 displays "0".
        if (recordsBean.getSupportTotal() < 0) {
            znaNum = 0;
        } else {
            znaNum = recordsBean.getSupportTotal();
        }
        holder.zan_num.setText(znaNum + "");

        //点击头像
        holder.user_pohot.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickUserPar != null) {
                    onClickUserPar.onClickStart(recordsBean.getUserId(), recordsBean.getUserName());
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // The row changes without waiting for any result from the callback. Example: isClick 0
        // with total 4 calls dianZan(1, id, position), and then the record becomes isClick 1 with
        // total 5. If dianzan is null, neither the record nor the row changes.
        holder.zan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (recordsBean.getIsClick() == 0) {//点赞
                    if (dianzan != null) {
                        dianzan.dianZan(1, recordsBean.getDynamicsId(), position);
                        int num;
                        if (recordsBean.getSupportTotal() >= 0) {
                            num = recordsBean.getSupportTotal();
                        } else {
                            num = 0;
                        }
                        Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
                        recordsBean.setIsClick(1);
                        recordsBean.setSupportTotal(++num);
                        // The payload 0 is not handled by any payload-aware bind override in this
                        // adapter. RecyclerView's default therefore runs the full
                        // onBindViewHolder, which redraws the count from the updated record.
                        notifyItemChanged(position, 0);
                    }
                } else {//取消点赞
                    if (dianzan != null) {
                        // Unliking sends 2. Example: a total of 5 becomes 4, while a negative
                        // total is first raised to 0 and then becomes -1, which is displayed as
                        // "0".
                        dianzan.dianZan(2, recordsBean.getDynamicsId(), position);
                        int num;
                        if (recordsBean.getSupportTotal() < 0) {
                            num = 0;
                        } else {
                            num = recordsBean.getSupportTotal();
                        }
                        Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
                        recordsBean.setIsClick(0);
                        recordsBean.setSupportTotal(--num);
                        notifyItemChanged(position, 0);
                    }
                }
            }

            @Override
            protected void onFastClick() {
            }
        });
        // A tap on the row passes the poster's user id, the post id and the bound position to
        // dynamicDettails.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (dynamicDettails != null) {
                    dynamicDettails.setOnClick(recordsBean.getUserId(), recordsBean.getDynamicsId(), position);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        // setIsMy does not notify the adapter, so its value reaches only rows bound after the
        // call.
        if (isMy == 1) {
            holder.diankai_btn.setVisibility(View.VISIBLE);
        } else {
            holder.diankai_btn.setVisibility(View.GONE);
        }
        holder.diankai_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (deleteDynamicItem != null) {
                    // The adapter does not remove the row itself here. The listener is expected to
                    // call deleteItem with the position it receives.
                    deleteDynamicItem.deleteDynamic(recordsBean.getDynamicsId(), position);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    public void setIsMy(int isMy) {
        this.isMy = isMy;
    }

    /**
     * Because every row is redrawn, each row rebinds and captures its new position for its click
     * callbacks. A position outside 0 to size-1 throws IndexOutOfBoundsException from List.remove.
     */
    public void deleteItem(int position) {
        records.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pohot;
        private final TextView user_name;
        private final TextView user_createTime;
        private final TextView user_content;
        private final NineGridTestLayout dynamis_ninegridtestLayout;
        private final SampleCoverVideo jzplayerview;
        private final TextView user_address_name;
        private final LinearLayout zan_btn;
        private final TextView zan_num;
        private final LinearLayout pinglun_btn;
        private final TextView pinglun_num;
        private final ImageView zan_image;
        private final TextView isMaxLength;
        private final ImageView diankai_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_pohot = (ImageView) itemView.findViewById(R.id.user_pohot);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            user_createTime = (TextView) itemView.findViewById(R.id.user_createTime);
            user_content = (TextView) itemView.findViewById(R.id.user_content);
            dynamis_ninegridtestLayout = (NineGridTestLayout) itemView.findViewById(R.id.dynamis_ninegridtestLayout);
            jzplayerview = (SampleCoverVideo) itemView.findViewById(R.id.jzplayerview);
            user_address_name = (TextView) itemView.findViewById(R.id.user_address_name);
            zan_btn = (LinearLayout) itemView.findViewById(R.id.zan_btn);
            zan_num = (TextView) itemView.findViewById(R.id.zan_num);
            pinglun_btn = (LinearLayout) itemView.findViewById(R.id.pinglun_btn);
            pinglun_num = (TextView) itemView.findViewById(R.id.pinglun_num);
            zan_image = (ImageView) itemView.findViewById(R.id.zan_image);
            isMaxLength = (TextView) itemView.findViewById(R.id.isMaxLength);
            diankai_btn = (ImageView) itemView.findViewById(R.id.diankai_btn);

        }
    }

    //视频
    public static final String TAG = "ListNormalAdapter22";
    private Activity activity;

    //九宫格图片点击监听
    public interface setOnClickBigener {
        /**
         * Receives the row's full list of image URLs and the index of the tapped image.
         */
        void setClickListener(List<String> urlList, int position);
    }

    private setOnClickBigener click;

    /**
     * There are two overloads of setOnClickListener. This one takes the grid-image listener and
     * the other takes DynamicDettails, and the argument type chooses which field is set.
     */
    public void setOnClickListener(setOnClickBigener clicks) {
        this.click = clicks;
    }


    //点击用户头像
    public interface OnClickUserPar {
        /**
         * Called on a single tap of the avatar with the poster's user id and user name.
         */
        void onClickStart(int userId, String UserName);
    }

    private OnClickUserPar onClickUserPar;

    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }


    //点赞监听
    public interface setDianZan {
        /**
         * isClick is 1 when liking and 2 when unliking. TieZiId receives the post's getDynamicsId
         * value.
         */
        void dianZan(int isClick, int TieZiId, int position);
    }

    private setDianZan dianzan;

    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }


    //帖子详情
    public interface DynamicDettails {
        /**
         * postions is the row position captured when the row was last bound.
         */
        void setOnClick(int userId, int dynamicsId, int postions);
    }

    private DynamicDettails dynamicDettails;

    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }

    //删除帖子
    public interface DeleteDynamicItem {
        /**
         * Called with the post id and the row position. The listener decides whether to call
         * deleteItem.
         */
        void deleteDynamic(int dynamicsId, int position);
    }

    private DeleteDynamicItem deleteDynamicItem;

    public void setOnClickDeleteDynamic(DeleteDynamicItem deleteDynamicItem) {
        this.deleteDynamicItem = deleteDynamicItem;
    }
}
