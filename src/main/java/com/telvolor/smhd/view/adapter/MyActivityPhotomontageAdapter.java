/*
 * Backs a scrolling list of activity highlight posts. Each row shows the poster's avatar, name,
 * time, introduction and comment count. Below that it shows either a grid of photos or a single
 * video player, chosen by the first media entry. Taps are routed three ways: grid images go to the
 * registered `setOnCickListener`, the avatar goes to the optional `OnClickUserPar`, and the row
 * opens one of two detail screens. Pages are loaded through `setDatas`, which replaces the list on
 * page 1 and appends on any later page.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyActivityPhotomontBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.view.activity.HighlightsDetailsActivity;
import com.telvolor.smhd.view.activity.WenFigureActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyActivityPhotomontageAdapter extends RecyclerView.Adapter<MyActivityPhotomontageAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list. `setDatas` copies incoming elements into it rather than keeping
     * the caller's list.
     */
    private List<MyActivityPhotomontBean.DataBean.RecordsBean> records;
    private Activity activity;
    /**
     * Passed as the play tag to every video player built here, so all players in this list share
     * one tag and differ only by their play position.
     */
    public static final String TAG = "ListNormalAdapter22";
    /**
     * One builder serves every row. Each video bind sets all the options it needs before calling
     * `build`, so settings left over from the previous row are overwritten.
     */
    private final GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * `activity` is used to start the detail screens, while `context` serves Glide loads and the
     * thumbnail views.
     */
    public MyActivityPhotomontageAdapter(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        records = new ArrayList<>();
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * `PageNo` 1 clears the list and replaces it; any other value appends. Both branches rebind
     * the whole list. For example, holding 10 rows and receiving page 2 with 10 more gives 20
     * rows.
     */
    public void setDatas(List<MyActivityPhotomontBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal list itself, not a copy, so a caller's changes alter the adapter's data
     * without any change notification.
     */
    public List<MyActivityPhotomontBean.DataBean.RecordsBean> getDate() {
        return records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_jijin_list, parent, false);
        ViewHolder viewHodler = new ViewHolder(inflate);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Captured as final so the listeners created below keep referring to this row's record and
        // position.
        final MyActivityPhotomontBean.DataBean.RecordsBean recordsBean = records.get(position);
        Glide.with(context).load(recordsBean.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.roundImageView);
        holder.username.setText(recordsBean.getUserName());
        holder.timer.setText(recordsBean.getCreateTime());
        holder.content.setText(recordsBean.getIntroduction());
        holder.pinglunshuliang.setText(recordsBean.getCommentCount() + "");
        // Only the first entry decides the media mode for the whole row. The list is also reused
        // at click time to pick the detail screen.
        final List<MyActivityPhotomontBean.DataBean.RecordsBean.ProductPicturesBean> productPictures = recordsBean.getProductPictures();

        if (productPictures.size() > 0) {
            // Type 1 means photos only. Any other value is treated as a video row.
            if (productPictures.get(0).getVedioType() == 1) {
                //1全是照片
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // URLs are collected in list order, so the index reported by the grid matches the
                // position in `productPictures`.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < productPictures.size(); i++) {
                    strings.add(productPictures.get(i).getPhotoUrl());
                }
                // With show-all on, the grid lays out every URL rather than capping the display.
                holder.dynamis_ninegridtestLayout.setIsShowAll(true); //当传入的图片数大于9张时，是否全部显示，当GridView在ExpandListView或者ListView中时，不能滑动，
                holder.dynamis_ninegridtestLayout.setUrlList(strings);
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int i) {
                        // Forwards the full URL list and the tapped image's index to the listener
                        // registered through `setOnClickListener`.
                        click.setOnClick(urlList, i);
                    }
                });

            } else {
                //有视频
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                // In a video row only the first entry is used: `getPhotoUrl` supplies the video
                // address and `getVedioPic` the cover image.
                MyActivityPhotomontBean.DataBean.RecordsBean.ProductPicturesBean productPicturesBean = productPictures.get(0);
                // A new thumbnail view is created on every bind, and Glide fills it
                // asynchronously.
                ImageView imageView = new ImageView(context);
                Glide.with(context).load(productPicturesBean.getVedioPic()).into(imageView);

                if (imageView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) (imageView.getParent());
                    viewGroup.removeView(imageView);
                }
                // Tying the player to `TAG` and this adapter position lets the video manager tell
                // which row is playing. Touch gestures, auto rotation, landscape lock and
                // fullscreen animation are all switched off.
                gsyVideoOptionBuilder
                        .setIsTouchWiget(false)
                        .setThumbImageView(imageView)
                        .setUrl(productPicturesBean.getPhotoUrl())
                        .setVideoTitle("")
                        .setCacheWithPlay(false)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setPlayTag(TAG)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(false)
                        .setPlayPosition(position)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // A player started inline plays muted. Entering fullscreen unmutes
                                // it, and leaving fullscreen mutes it again.
                                if (!holder.jzplayerview.isIfCurrentIsFullscreen()) {
                                    GSYVideoManager.instance().setNeedMute(true);
                                }

                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                GSYVideoManager.instance().setNeedMute(true);
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                GSYVideoManager.instance().setNeedMute(false);
                                // Uses the first callback argument as the fullscreen player's
                                // title text.
                                holder.jzplayerview.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                            }
                        }).build(holder.jzplayerview);
                //隐藏title
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);
                //隐藏返回键
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);


                //开启全屏
                holder.jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.jzplayerview.startWindowFullscreen(context, false, true);
                    }
                });
            }

        } else {//如果没有图片也没有视频
            // When there are no media entries, both the grid and the player are hidden, leaving
            // only the text parts of the row.
            holder.jzplayerview.setVisibility(View.GONE);
            holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        }
        // The click helper splits taps into single and fast clicks, and only a single click
        // navigates. Photo rows and rows without media open `WenFigureActivity`, while video rows
        // open `HighlightsDetailsActivity`. Every destination receives the highlight id, the row
        // position and the record itself, which must therefore be serializable or parcelable to
        // fit in an `Intent` extra.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (productPictures.size() > 0) {
                    if (productPictures.get(0).getVedioType() == 1) {
                        //图文活动集锦详情
                        activity.startActivity(new Intent(activity, WenFigureActivity.class).putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId())
                                .putExtra("Position", position).putExtra("MyActivityPhotomontBean", recordsBean));
                    } else {
                        //视频活动集锦详情
                        activity.startActivity(new Intent(activity, HighlightsDetailsActivity.class).putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId())
                                .putExtra("Position", position).putExtra("MyActivityPhotomontBean", recordsBean));
                    }
                } else {
                    //图文活动集锦详情

                    activity.startActivity(new Intent(activity, WenFigureActivity.class).putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId())
                            .putExtra("Position", position).putExtra("MyActivityPhotomontBean", recordsBean));
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Reports the poster's id and name only when an avatar listener has been registered.
        holder.roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickUserPar != null) {
                    onClickUserPar.onClickStart(recordsBean.getUserId(), recordsBean.getUserName());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up each child view once, when the row is created, so binding only sets content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView roundImageView;
        private final TextView username;
        private final TextView timer;
        private final TextView content;
        private final NineGridTestLayout dynamis_ninegridtestLayout;
        private final SampleCoverVideo jzplayerview;
        private final TextView pinglunshuliang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            roundImageView = itemView.findViewById(R.id.activityjijin_item_RoundImageView);
            username = itemView.findViewById(R.id.activityjijin_item_username);
            timer = itemView.findViewById(R.id.activityjijin_item_time);
            content = itemView.findViewById(R.id.activityjijin_item_content);
            dynamis_ninegridtestLayout = itemView.findViewById(R.id.dynamis_ninegridtestLayout);
            jzplayerview = itemView.findViewById(R.id.jzplayerview);
            pinglunshuliang = itemView.findViewById(R.id.pinglunshuliang);
        }
    }

    /**
     * Receives grid image taps. It is set through `setOnClickListener` and used by every photo
     * row.
     */
    private setOnCickListener click;

    public void setOnClickListener(setOnCickListener clicks) {
        this.click = clicks;
    }

    public interface setOnCickListener {
        void setOnClick(List<String> urlList, int i);
    }

    /**
     * An optional avatar-tap listener. When it is absent, avatar taps do nothing.
     */
    private OnClickUserPar onClickUserPar;

    public void setOnClickUserParListener(OnClickUserPar onClickUserPars) {
        this.onClickUserPar = onClickUserPars;
    }

    public interface OnClickUserPar {
        void onClickStart(int userId, String userName);
    }
}
