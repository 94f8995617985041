/*
 * Shows a paged feed of activity highlight videos in a RecyclerView. Each row has the poster's
 * avatar and name, an inline video player, view, comment and like counts, and links to the detail,
 * activity and profile screens. The host loads pages through setDatas, calling lastItemCount
 * before each appended page, and registers two callbacks: setDianZan receives like and unlike
 * taps, and isBoFangLiang receives play taps. Like and view counts change first in the row's
 * record and reach the screen when that row is next bound. One GSYVideoOptionBuilder is shared by
 * every row's bind.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityVideoBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.HighlightsDetailsActivity;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

public class ActivityVedioAdapter extends RecyclerView.Adapter<ActivityVedioAdapter.ViewHolder> {
    /**
     * Passed as the player's play tag together with the row position, so the video manager can
     * tell which list row owns the current playback.
     */
    public static final String TAG = "ListNormalAdapter22";
    //上下文
    private final Context context;
    private final Activity activity;
    private final Resources resources;
    //数据集合
    private List<ActivityVideoBean.DataBean.RecordsBean> records;
    /**
     * Set only through lastItemCount(int) and read only when setDatas appends a page; neither
     * setDatas nor deleteItem updates it.
     */
    private int lastItemCount;
    private int zanNumber = 0;
    private int isMy = 0;
    /**
     * Created once and reused for every bind. Each bind sets the same options again before build,
     * so the URL, thumbnail, position and callback of the previously bound row do not carry over.
     */
    private final GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public ActivityVedioAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        this.records = new ArrayList<>();
        this.resources = resources;
        this.gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

    }

    /**
     * 添加进布局，第1页时替换全部数据，否则追加
     */
    public void setDatas(List<ActivityVideoBean.DataBean.RecordsBean> records, int PageNo) {
        // Page 1 replaces the whole list and redraws it. Any other page appends, and
        // lastItemCount() should be called first: the new rows are announced as inserted right
        // after the row it names.
        if (PageNo != 1) {
            this.records.addAll(records);
            // For example, after lastItemCount(9) and a page of 10 records, rows 10 to 19 are
            // announced as inserted.
            notifyItemRangeInserted(lastItemCount + 1, records.size());
        } else {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    /**
     * The index of the last row before the next page arrives; the append's inserted range starts
     * after it.
     */
    public void lastItemCount(int lastItemCount) {
        this.lastItemCount = lastItemCount;
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_video_item, parent, false));
        return viewHolder;
    }

    /**
     * 绑定数据到ViewHolder上
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every listener set below captures this record and this position, and each is set again
        // on every bind, so a recycled row never keeps handlers from the record it showed before.
        final ActivityVideoBean.DataBean.RecordsBean recordsBean = records.get(position);

        // The avatar is cropped to a circle by Glide's CircleCrop transform.
        Glide.with(context).load(recordsBean.getHeadpic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.user_picture);
        holder.user_name.setText(recordsBean.getNickName());
        holder.act_video_name.setText("#" + recordsBean.getActivityName());
        holder.act_video_content.setText(recordsBean.getIntroduction());
        // Counts are appended to an empty string so they are shown as text; setText with a bare
        // int would be read as a string resource id.
        holder.watch_the_number.setText(recordsBean.getLookCount() + "");
        holder.number_of_comments.setText(recordsBean.getCommentCount() + "");
        holder.thumb_up_for.setText(recordsBean.getClickCount() + "");

        // Visibility is set both ways because the holder may be recycled from a row that was in
        // the other state.
        if (recordsBean.getIntroduction().equals("")) {
            holder.content_textBtn.setVisibility(View.GONE);
        } else {
            holder.content_textBtn.setVisibility(View.VISIBLE);
        }

        // This must follow the introduction check because it overrides content_textBtn. Type 2
        // records hide the activity name, the detail entry and isSheTuan; other records show the
        // name and isSheTuan again, as a recycled row may have hidden them.
        if (recordsBean.getSourceType() == 2) {
            holder.act_video_name.setVisibility(View.GONE);
            holder.content_textBtn.setVisibility(View.GONE);
            holder.isSheTuan.setVisibility(View.GONE);
        } else {
            holder.act_video_name.setVisibility(View.VISIBLE);
            holder.isSheTuan.setVisibility(View.VISIBLE);
        }

        // A fresh ImageView is made on each bind to serve as the cover thumbnail. The cover image
        // comes from getVedioPic, while the video stream URL comes from getPhotoUrl.
        ImageView tuPianView = new ImageView(context);

        //加载封面
        Glide.with(context).load(recordsBean.getVedioPic()).into(tuPianView);

        if (tuPianView.getParent() != null) {
            ViewGroup parent = (ViewGroup) tuPianView.getParent();
            parent.removeView(tuPianView);
        }

        // Touch gestures on the inline player are off, the video is not cached while playing, and
        // fullscreen neither auto-rotates nor locks to landscape; build applies all of this to
        // this row's player.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setThumbImageView(tuPianView)
                .setUrl(recordsBean.getPhotoUrl())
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
                        // Sound is turned on when playback is prepared inline. Together with
                        // onQuitFullscreen, a video that leaves fullscreen stays muted until a new
                        // playback is prepared in the list.
                        if (!holder.act_jzplayerview.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //退出全屏后静音
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        //objects[0]是title  objects[1]是当前所处播放器（全屏或非全屏）
                        holder.act_jzplayerview.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);

                        // The play is reported and the record's view count raised by one only when
                        // a listener is registered. The label shows the new count the next time
                        // this row is bound, since nothing here calls notify.
                        if (isBoFangLiang != null) {
                            isBoFangLiang.isClick(recordsBean.getActivityHighlightsId());
                            recordsBean.setLookCount(recordsBean.getLookCount() + 1);
                        }
                    }
                })
                .build(holder.act_jzplayerview);

        // The list row hides the player's title and back button, and the fullscreen button is
        // rewired to open the player's own fullscreen window.
        holder.act_jzplayerview.getTitleTextView().setVisibility(View.GONE);
        holder.act_jzplayerview.getBackButton().setVisibility(View.GONE);
        holder.act_jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.act_jzplayerview.startWindowFullscreen(context, false, true);
            }
        });

        // The like icon's selected state mirrors isClick: 0 means not liked, and any other value
        // means liked.
        holder.zan_image.setSelected(recordsBean.getIsClick() != 0);
        holder.act_zan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // A like reports tag 1 to the listener, then updates the record and icon at once
                // without waiting for a reply; a negative stored count is treated as 0 first.
                // Example: clickCount 5 becomes 6, and clickCount -2 becomes 1. With no listener
                // registered, the tap changes nothing.
                if (recordsBean.getIsClick() == 0) {
                    if (dianzan != null) {

                        //点赞
                        dianzan.dianZan(1, recordsBean.getActivityHighlightsId(), position);

                        int num;
                        if (recordsBean.getClickCount() >= 0) {
                            num = recordsBean.getClickCount();
                        } else {
                            num = 0;
                        }
                        recordsBean.setIsClick(1);
                        holder.zan_image.setSelected(true);

                        num++;

                        recordsBean.setClickCount(num);

                        // This adapter never reads the payload 0, so RecyclerView's default
                        // payload path rebinds the whole row and the count label shows the new
                        // value.
                        notifyItemChanged(position, 0);

                    }
                } else {
                    // An unlike reports tag 2 and lowers the count by one after the same clamp at
                    // 0. Example: clickCount 6 becomes 5.
                    if (dianzan != null) {
                        //取消点赞
                        dianzan.dianZan(2, recordsBean.getActivityHighlightsId(), position);

                        int num;
                        if (recordsBean.getClickCount() < 0) {
                            num = 0;
                        } else {
                            num = recordsBean.getClickCount();
                        }
                        recordsBean.setIsClick(0);
                        holder.zan_image.setSelected(false);
                        num--;
                        recordsBean.setClickCount(num);
                        notifyItemChanged(position, 0);

                    }
                }
            }

            // Rapid repeated taps, as CustomClickListenerUtils separates them, are ignored here
            // and in every listener below.
            @Override
            protected void onFastClick() {

            }
        });

        holder.act_video_name.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Opens the activity this highlight belongs to, keyed by its ActivityId.
                activity.startActivity(new Intent(activity, ActivityNewDetail.class)
                        .putExtra("ActivityId", recordsBean.getActivityId()));
            }

            @Override
            protected void onFastClick() {

            }
        });

        holder.content_textBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                // The content area, the view-count button and the comment-count button all open
                // the same highlight detail screen, keyed by ActivityHighlightsId.
                activity.startActivity(new Intent(activity, HighlightsDetailsActivity.class)
                        .putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId())
                );
            }

            @Override
            protected void onFastClick() {

            }
        });


        holder.guankan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                activity.startActivity(new Intent(activity, HighlightsDetailsActivity.class)
                        .putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId())
                );
            }

            @Override
            protected void onFastClick() {

            }
        });

        holder.pingliun_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                activity.startActivity(new Intent(activity, HighlightsDetailsActivity.class)
                        .putExtra("ActivityHighlightsId", recordsBean.getActivityHighlightsId())
                );
            }

            @Override
            protected void onFastClick() {

            }
        });
        holder.userDetail_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Type 2 records come from an organization, so the stored user id is sent as
                // SheTuanId; all other records open a personal page.
                if (recordsBean.getSourceType() == 2) {

                    Intent intent7 = new Intent(activity, MassOrganizationActivity.class);
                    intent7.putExtra("SheTuanId", recordsBean.getUserId());
                    activity.startActivity(intent7);

                } else {
                    // isFraAndMy is "1" when the poster is the logged-in user, whose id is read
                    // from SPUtils under "UserID", and "2" for anyone else.
                    if (recordsBean.getUserId() == SPUtils.getInstance().getInt("UserID")) {
                        Intent intent = new Intent(activity, FriendPersonalActivity.class);
                        intent.putExtra("UserId", recordsBean.getUserId());
                        intent.putExtra("isFraAndMy", "1");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, FriendPersonalActivity.class);
                        intent.putExtra("UserId", recordsBean.getUserId());
                        intent.putExtra("isFraAndMy", "2");
                        activity.startActivity(intent);

                    }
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
     * Removes the record and redraws the whole list. This also rebinds every row, so the positions
     * captured by their listeners match the shortened list.
     */
    public void deleteItem(int position) {
        this.records.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 返回数据集合的条数
     */
    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Looks up each child view once per inflated row; the ids, some of them capitalized, must
     * match the views in activity_video_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_picture;
        private final TextView user_name;
        private final TextView isguanzhu_btn;
        private final SampleCoverVideo act_jzplayerview;
        private final TextView act_video_name;
        private final TextView act_video_content;
        private final LinearLayout act_zan_btn;
        private final ImageView zan_image;
        private final TextView watch_the_number;
        private final TextView number_of_comments;
        private final TextView thumb_up_for;
        private final RelativeLayout content_textBtn;
        private final RelativeLayout guankan_btn;
        private final RelativeLayout pingliun_btn;
        private final LinearLayout isSheTuan;
        private final RelativeLayout userDetail_btn;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_picture = itemView.findViewById(R.id.user_picture);
            user_name = itemView.findViewById(R.id.user_name);
            isguanzhu_btn = itemView.findViewById(R.id.isguanzhu_btn);
            act_jzplayerview = itemView.findViewById(R.id.act_jzplayerview);
            act_video_name = itemView.findViewById(R.id.act_video_name);
            act_video_content = itemView.findViewById(R.id.act_video_content);
            act_zan_btn = itemView.findViewById(R.id.act_zan_btn);
            watch_the_number = itemView.findViewById(R.id.Watch_the_number);
            number_of_comments = itemView.findViewById(R.id.number_of_comments);
            thumb_up_for = itemView.findViewById(R.id.Thumb_up_for);
            zan_image = itemView.findViewById(R.id.zan_image);
            content_textBtn = itemView.findViewById(R.id.Content_textBtn);
            guankan_btn = itemView.findViewById(R.id.guankan_btn);
            pingliun_btn = itemView.findViewById(R.id.pingliun_btn);
            isSheTuan = itemView.findViewById(R.id.isSheTuan);
            userDetail_btn = itemView.findViewById(R.id.UserDetail_Btn);
        }
    }

    /**
     * The like callback; while it is null, taps on the like button have no effect at all.
     */
    private setDianZan dianzan;

    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }

    public interface setDianZan {

        /*
         * 点赞接口
         * tag：1点赞，2取消点赞
         * activityHighlightsId：活动集锦ID
         * postion：数据源position
         * */
        void dianZan(int tag, int activityHighlightsId, int postion);

    }

    /**
     * 播放量
     */
    private isBoFangLiang isBoFangLiang;

    /**
     * The play callback; while it is null, play taps are neither reported nor counted.
     */
    public void setOnClickBoFang(ActivityVedioAdapter.isBoFangLiang isBoFangLiang) {


        this.isBoFangLiang = isBoFangLiang;
    }

    public interface isBoFangLiang{

        /**
         * 点击播放时回调
         *
         * @activityHighlightsId  活动集锦ID
         * */

        void isClick(int activityHighlightsId);

    }

}
