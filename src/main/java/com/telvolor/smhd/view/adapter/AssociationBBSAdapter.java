/*
 * Shows a paged feed of community posts in a RecyclerView, each row with the author's avatar,
 * name, time, text, comment and like counts, plus a picture grid, a single video, or neither.
 * setDatas fills the one records list that onBindViewHolder and getItemCount both read: page 1
 * replaces it and later pages append to it. Binding takes one record and wires taps on the avatar,
 * like button, delete button and whole row to optional listeners registered through the setter
 * methods, and each listener is skipped when unset. The like handler also edits that record's like
 * flag and count in place and rebinds the row, so the records list is the state the screen shows.
 */
package com.telvolor.smhd.view.adapter;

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
import com.telvolor.smhd.model.AssociationListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;

public class AssociationBBSAdapter extends RecyclerView.Adapter<AssociationBBSAdapter.ViewHolder> {
    public static final String TAG = "ListNormalAdapter22";
    private Context context;
    private Resources resources;
    /**
     * Single backing list for every row; setDatas fills it, getDatas exposes it, and the like
     * handler edits its records in place.
     */
    private List<AssociationListBean.DataBean.RecordsBean> records;
    private setOnClickBigener click;
    /**
     * Reassigned on every bind and filled with the picture URLs of whichever record is being
     * bound, so it belongs to no single row.
     */
    private List<String> images;
    private setDianZan dianzan;
    private DeleteDynamicItem deleteDynamicItem;
    private DynamicDettails dynamicDettails;
    private OnClickUserPar onClickUserPar;

    /**
     * Starts with an empty list, so getItemCount is 0 until setDatas runs; resources is only used
     * for the like-count colors.
     */
    public AssociationBBSAdapter(Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the whole list and redraws everything. Later pages are appended, and their
     * rows are announced as inserted from sizeCont, the row count before the append.
     */
    public void setDatas(List<AssociationListBean.DataBean.RecordsBean> records, int pageNumber, int sizeCont) {
        if (pageNumber == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            // Example: with 10 rows shown and page 2 bringing 10 more, sizeCont 10 announces rows
            // 10 to 19 as inserted.
            notifyItemRangeInserted(sizeCont, records.size());
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<AssociationListBean.DataBean.RecordsBean> getDatas() {
        return records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.association_bbs_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every listener set below captures this record and this position.
        AssociationListBean.DataBean.RecordsBean dataBean = records.get(position);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(dataBean.getUserPhoto())
                .apply(mRequestOptions).into(holder.user_pohot);
        holder.user_name.setText(dataBean.getUserName());
        holder.user_createTime.setText(dataBean.getCreateTime());
        // The listener is added before the text is set, so it fires at the next pre-draw after the
        // new text is laid out, which is when getLineCount is meaningful.
        holder.user_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on its first call, so each bind measures once and listeners do not pile
                // up on the reused view.
                holder.user_content.getViewTreeObserver().removeOnPreDrawListener(this);
                // Six lines or fewer hide isMaxLength; seven or more show it.
                if (holder.user_content.getLineCount() < 7) {
                    //判断展开全蔚的状态
                    holder.isMaxLength.setVisibility(View.GONE);
                } else {
                    holder.isMaxLength.setVisibility(View.VISIBLE);
                }
                // Returning false cancels this draw pass, so the row is drawn again with the new
                // isMaxLength visibility.
                return false;
            }
        });
        holder.user_content.setText(dataBean.getContent());

        holder.pinglun_num.setText(dataBean.getCommentCount()+"");

        images = new ArrayList<>();
        images.clear();
        // A record with an empty attachment list falls to the text-only branch, which hides both
        // media views; the list itself must be non-null, since size() is called on it.
        if (dataBean.getSocietyCirclePhotos().size() > 0) {
            // Only the first attachment's type picks the layout: images is empty here, so type 0
            // or 1 takes the picture grid and type 2 the video; any other type changes neither
            // view, leaving whatever the recycled holder showed.
            List<AssociationListBean.DataBean.RecordsBean.ImageBeanVedioBean> arr = dataBean.getSocietyCirclePhotos();
            //图片 || 视频
            if ((arr.get(0).getVedioType() == 1 && images.size() == 0) || arr.get(0).getVedioType() == 0) {
                //图片
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // Every attachment's photoUrl goes into the grid, whatever the types of the
                // entries after the first.
                for (int j = 0; j < arr.size(); j++) {
                    images.add(arr.get(j).getPhotoUrl());
                }
                holder.dynamis_ninegridtestLayout.setIsShowAll(true);
                holder.dynamis_ninegridtestLayout.setUrlList(images);
                // Grid taps forward the list and index the grid reports, and only when a
                // setOnClickBigener listener has been registered.
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> arr, int position) {
                        if (click != null) {
                            click.setClickListener(arr, position);
                        }
                    }
                });
                images.clear();
            } else if (arr.get(0).getVedioType() == 2) {
                //视频
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                // Only the first attachment is played; its vedioPic is loaded into a new ImageView
                // that becomes the cover.
                holder.jzplayerview.setUp(arr.get(0).getPhotoUrl(), true, "");
                //增加封面
                ImageView imageView = new ImageView(context);
                Glide.with(context)
                        .load(arr.get(0).getVedioPic())
                        .into(imageView);
                holder.jzplayerview.setThumbImageView(imageView);
                holder.jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        holder.jzplayerview.startWindowFullscreen(context, false, true);
                    }
                });
                //关闭全屏缩放动画
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);
                // Tag and position are set again on every bind because the holder may now show a
                // different row.
                holder.jzplayerview.setPlayTag(TAG);
                holder.jzplayerview.setPlayPosition(position);
                holder.jzplayerview.setAutoFullWithSize(false);
                holder.jzplayerview.setReleaseWhenLossAudio(false);
                holder.jzplayerview.setShowFullAnimation(false);
                holder.jzplayerview.setIsTouchWiget(false);
            }
        } else {
            //纯文字
            holder.jzplayerview.setVisibility(View.GONE);
            holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        }

        //点赞 设置颜色
        if (dataBean.getIsClick() == 0) {
            Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
        } else {
            Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
        }

        int znaNum = 0;
        // A negative count is shown as 0: -2 displays "0" and 7 displays "7".
        if (dataBean.getClickCount() < 0) {
            znaNum = 0;
        } else if (dataBean.getClickCount() >= 0) {
            znaNum = dataBean.getClickCount();
        }
        holder.zan_num.setText(znaNum + "");

        //点击进入个人详情
        holder.user_pohot.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickUserPar != null) {
                    onClickUserPar.onClickStart(dataBean.getUserId(), dataBean.getUserName());
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        //点赞
        holder.zan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // zanint is passed as the change payload; the payload form of onBindViewHolder is
                // not overridden here, so RecyclerView runs this full bind again for the row.
                Integer zanint = 0;
                int isClick = dataBean.getIsClick();
                // Without a setDianZan listener, nothing changes, not even the icon. With one, it
                // gets 1 to like or 2 to unlike, plus forumsId and position, and the record is
                // updated right after that call returns, whatever the listener does.
                if (isClick == 0) {
                    //未点赞执行点赞
                    if (dianzan != null) {
                        dianzan.dianZan(1, dataBean.getForumsId(), position);
                        // Negative counts are treated as 0 first, so liking from -3 stores 1 and
                        // liking from 5 stores 6.
                        int pinglunInt = 0;
                        if (dataBean.getClickCount() < 0) {
                            pinglunInt = 0;
                        } else if (dataBean.getClickCount() >= 0) {
                            pinglunInt = dataBean.getClickCount();
                        }
                        Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
                        dataBean.setIsClick(1);
                        dataBean.setClickCount(pinglunInt + 1);
                        notifyItemChanged(position, zanint);
                    }
                } else {
                    //已点赞执行取消
                    if (dianzan != null) {
                        dianzan.dianZan(2, dataBean.getForumsId(), position);
                        // Unliking subtracts one from the clamped count: 5 becomes 4, and 0
                        // becomes -1, which the bind then shows as 0.
                        int pinglunInt = 0;
                        if (dataBean.getClickCount() < 0) {
                            pinglunInt = 0;
                        } else if (dataBean.getClickCount() >= 0) {
                            pinglunInt = dataBean.getClickCount();
                        }
                        Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
                        dataBean.setIsClick(0);
                        dataBean.setClickCount(pinglunInt - 1);
                        notifyItemChanged(position, zanint);
                    }
                }
            }

            @Override
            protected void onFastClick() {
            }
        });

        //进入内容详情
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (dynamicDettails != null) {
                    dynamicDettails.setOnClick(dataBean.getForumsId(), position, dataBean);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Passes forumsId and position to deleteDynamicItem; the adapter itself removes nothing
        // from records.
        holder.diankai_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (deleteDynamicItem != null) {
                    deleteDynamicItem.deleteDynamic(dataBean.getForumsId(), position);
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

    /**
     * Looks up each row view once by id when the holder is created, so binding does no view
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pohot;
        private final TextView user_name;
        private final TextView user_createTime;
        private final TextView user_content;
        private final NineGridTestLayout dynamis_ninegridtestLayout;
        private final SampleCoverVideo jzplayerview;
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
            jzplayerview = (SampleCoverVideo)itemView.findViewById(R.id.jzplayerview);
            zan_btn = (LinearLayout) itemView.findViewById(R.id.zan_btn);
            zan_num = (TextView) itemView.findViewById(R.id.zan_num);
            pinglun_btn = (LinearLayout) itemView.findViewById(R.id.pinglun_btn);
            pinglun_num = (TextView) itemView.findViewById(R.id.pinglun_num);
            zan_image = (ImageView) itemView.findViewById(R.id.zan_image);
            isMaxLength = (TextView) itemView.findViewById(R.id.isMaxLength);
            diankai_btn = (ImageView) itemView.findViewById(R.id.diankai_btn);
        }
    }

    /**
     * Registers the picture-grid tap listener; an overload with the same name registers the
     * row-details listener.
     */
    public void setOnClickListener(setOnClickBigener clicks) {
        this.click = clicks;
    }

    public void setOnClickUserParListener(OnClickUserPar click) {
        this.onClickUserPar = click;
    }

    public interface OnClickUserPar {
        void onClickStart(int userId, String userName);
    }

    public interface setOnClickBigener {
        void setClickListener(List<String> arr, int position);
    }

    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }

    /**
     * white_Red receives 1 for like and 2 for unlike; InnerId receives the record's forumsId.
     */
    public interface setDianZan {
        void dianZan(int white_Red, int InnerId, int position);
    }

    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }

    public interface DynamicDettails {
        void setOnClick(int InnerId, int position, AssociationListBean.DataBean.RecordsBean data);
    }

    public void setOnClickDeleteDynamic(DeleteDynamicItem deleteDynamicItem) {
        this.deleteDynamicItem = deleteDynamicItem;
    }

    /**
     * deleteDynamic receives the record's forumsId as userCircleId, and the row position from its
     * last bind.
     */
    public interface DeleteDynamicItem {
        void deleteDynamic(int userCircleId, int position);
    }
}
