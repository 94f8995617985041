/*
 * Shows a paged feed of highlight records: a round avatar, user name, time, introduction and
 * comment count, plus either a picture grid or one inline video. The record's first picture entry
 * decides which one. setData fills the records list, which the bind and count methods read.
 * Binding also wires the taps: grid taps go to the listener from setOnClickListener, avatar taps
 * go to the one from setOnClickUserParListener, and row taps open a detail screen with the
 * record's highlight id. One option builder serves the whole adapter and is reconfigured on each
 * video bind, so every bind must set each option it relies on.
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
import com.telvolor.smhd.model.ActivityJiJinBean;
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

public class ActivityPhotommontageAdapter extends RecyclerView.Adapter<ActivityPhotommontageAdapter.ViewHodler> {
    private List<ActivityJiJinBean.DataBean.RecordsBean> records;
    private Context context;
    private Activity activity;
    private setOnCickListener click;
    /**
     * Reused for every video row. onBindViewHolder overwrites its thumbnail, URL, position and
     * callback, then calls build on that row's player.
     */
    private final GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Play tag stamped on every player this adapter builds, together with that row's position.
     */
    public static final String TAG = "ListNormalAdapter22";
    private OnClickUserPar onClickUserPar;


    public ActivityPhotommontageAdapter(Context context, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * Page 1 replaces the list, so setData(ten records, 1) leaves ten rows. Any other page
     * appends, so a later setData(ten records, 2) gives twenty. Both paths refresh the whole list.
     */
    public void setData(List<ActivityJiJinBean.DataBean.RecordsBean> recordsBeans, int page) {
        if (page == 1) {
            records.clear();
            records.addAll(recordsBeans);
            notifyDataSetChanged();
        } else {
            records.addAll(recordsBeans);
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_jijin_list, parent, false);
        ViewHodler viewHodler = new ViewHodler(inflate);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        ActivityJiJinBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Crops the avatar into a circle before it is shown.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context)
                .load(recordsBean.getUserPhoto())
                .apply(options)
                .into(holder.roundImageView);
        holder.username.setText(recordsBean.getUserName());
        holder.timer.setText(recordsBean.getCreateTime());
        holder.content.setText(recordsBean.getIntroduction());
        // Appending an empty string turns the count into a String, so the text overload of setText
        // shows the number itself.
        holder.number.setText(recordsBean.getCommentCount() + "");
        List<ActivityJiJinBean.DataBean.RecordsBean.ProductPicturesBean> productPictures = recordsBean.getProductPictures();

        // Only the first picture entry decides the layout. Type 1 means a grid of all entries, and
        // any other type means a single video built from that first entry. With no entries, both
        // the grid and the player are hidden.
        if (productPictures.size() > 0) {
            if (productPictures.get(0).getVedioType() == 1) {
                //显示九宫格
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // Collects every entry's photo URL in list order for the grid.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < productPictures.size(); i++) {
                    list.add(productPictures.get(i).getPhotoUrl());
                }
                holder.dynamis_ninegridtestLayout.setIsShowAll(true);
                holder.dynamis_ninegridtestLayout.setUrlList(list);
                // A grid tap forwards the whole URL list and the tapped index to the listener
                // registered through setOnClickListener.
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> imageurls, int position) {
                        click.setOnClick(imageurls, position);
                    }
                });
            } else {
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                ActivityJiJinBean.DataBean.RecordsBean.ProductPicturesBean productPicturesBean = productPictures.get(0);
                // A new ImageView is made on each bind to act as the video thumbnail, and Glide
                // fills it from the entry's video picture URL.
                ImageView imageView = new ImageView(context);
                Glide.with(context)
                        .load(productPicturesBean.getVedioPic())
                        .into(imageView);
                if (imageView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                    viewGroup.removeView(imageView);
                }
                // For video entries, getPhotoUrl holds the stream URL. The player is muted once it
                // is prepared inline, unmuted while fullscreen, and muted again on leaving
                // fullscreen. GSYVideoManager is reached through instance(), so this mute flag is
                // shared by all rows.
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
                                if (!holder.jzplayerview.isIfCurrentIsFullscreen()) {
                                    //静音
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
                                // Copies the first callback argument into the fullscreen player's
                                // title view, while the inline title stays hidden.
                                holder.jzplayerview.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                            }
                        }).build(holder.jzplayerview);
                // The inline player shows neither its title nor its back button.
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);
                // The fullscreen button opens this row's player in fullscreen through
                // startWindowFullscreen.
                holder.jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        holder.jzplayerview.startWindowFullscreen(context, false, true);
                    }
                });
            }
        } else {
            holder.jzplayerview.setVisibility(View.GONE);
            holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        }

        // A row tap chooses the detail screen by the same first-entry rule. Type 1, or no pictures
        // at all, opens WenFigureActivity, and any other type opens HighlightsDetailsActivity.
        // Both receive the record's id under the ActivityHighlightsId extra.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //点击事件
                //   productPictures 用来判断点击跳转详情的时候的视频还是图文的判断标识
                if (productPictures.size() > 0) {
                    if (productPictures.get(0).getVedioType() == 1) {
                        activity.startActivity(new Intent(activity, WenFigureActivity.class).putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId()));
                    } else {
                        activity.startActivity(new Intent(activity, HighlightsDetailsActivity.class).putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId()));
                    }
                }else{
                    activity.startActivity(new Intent(activity, WenFigureActivity.class).putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId()));
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // An avatar tap reports the user id and name, but only once a listener has been set.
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
     * Callback for grid image taps, carrying the full URL list and the tapped index.
     */
    public interface setOnCickListener {
        void setOnClick(List<String> imageurls, int position);
    }

    public interface OnClickUserPar {
        void onClickStart(int userId, String nickName);

    }

    public void setOnClickListener(setOnCickListener click) {
        this.click = click;
    }


    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }


    /**
     * Looks up the row views of activity_jijin_list once per inflated row, so rebinding does not
     * search the layout again.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private final ImageView roundImageView;
        private final TextView username;
        private final TextView timer;
        private final TextView content;
        private final NineGridTestLayout dynamis_ninegridtestLayout;
        private final SampleCoverVideo jzplayerview;
        private final TextView number;


        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            roundImageView = itemView.findViewById(R.id.activityjijin_item_RoundImageView);
            username = itemView.findViewById(R.id.activityjijin_item_username);
            timer = itemView.findViewById(R.id.activityjijin_item_time);
            content = itemView.findViewById(R.id.activityjijin_item_content);

            dynamis_ninegridtestLayout = itemView.findViewById(R.id.dynamis_ninegridtestLayout);
            jzplayerview = itemView.findViewById(R.id.jzplayerview);
            number = itemView.findViewById(R.id.pinglunshuliang);
        }
    }

}
