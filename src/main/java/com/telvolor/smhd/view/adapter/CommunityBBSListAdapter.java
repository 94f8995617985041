/*
 * Backs a list view of community posts: setDatas either replaces the records or appends them, and
 * getView fills one row per record through a cached ViewHolder. The first entry of a post's
 * dynamicsPhotos decides the row's media. Types 0 and 1 show a photo grid built from every photo
 * URL, type 2 sets up the video player with a cover image, and an empty list hides both. Tapping
 * the support button flips the record's isClick flag and changes its supportTotal in place, then
 * redraws the list, so the row's state lives in the records rather than in the views. Clicks go
 * out only through the four listener interfaces, and each is null-checked before use.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommunityBBSListAdapter extends BaseAdapter {
    // 动态的data
    private List<CommunityBBSListBean.DataBean.RecordsBean> records;
    /**
     * Used as the play tag of every video row, together with that row's position.
     */
    public static final String TAG = "ListNormalAdapter22";
    private setOnClickBigener click;
    private ArrayList<Map<Integer, Boolean>> isClick;
    private setDianZan dianzan;
    /**
     * Rebuilt for each row bound in getView and emptied after being handed to the grid, so it
     * carries nothing from one row to the next.
     */
    private ArrayList<String> images; //图片集合
    /**
     * Recomputed for each bound row; a negative server total is shown as 0.
     */
    private int znaNum; //点赞数量
    private Context context;
    private Activity activity;
    private OnClickUserPar onClickUserPar;
    private DynamicDettails dynamicDettails;
    /**
     * Supplies the two text colours used for the support count.
     */
    private Resources resources;

    public CommunityBBSListAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
        this.resources = resources;
        isClick = new ArrayList<Map<Integer, Boolean>>();
    }

    /**
     * PageNo 1 means a fresh load and drops the old records first. Any other page number appends
     * after the existing rows, so two pages of 10 give 20 rows. Both branches then notify the list
     * so every visible row is bound again.
     */
    public void setDatas(List<CommunityBBSListBean.DataBean.RecordsBean> datas, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(datas); // 添加数据
            isDianZan();
            notifyDataSetChanged();
        } else {
            this.records.addAll(datas); // 添加数据
            isDianZan();
            notifyDataSetChanged();
        }
    }

    private void isDianZan() {
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated only when the list has no recycled view to offer. A reused view brings
        // its ViewHolder in its tag, so every view below must be set on every bind, or it would
        // keep the previous post's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_bbs_item, parent, false);
            holder = new ViewHolder();
            holder.user_pohot = convertView.findViewById(R.id.user_pohot);
            holder.user_name = convertView.findViewById(R.id.user_name);
            holder.user_createTime = convertView.findViewById(R.id.user_createTime);
            holder.user_content = convertView.findViewById(R.id.user_content);
            holder.dynamis_ninegridtestLayout = convertView.findViewById(R.id.dynamis_ninegridtestLayout);
            holder.jzplayerview = convertView.findViewById(R.id.jzplayerview);
            holder.user_address_name = convertView.findViewById(R.id.user_address_name);
            holder.zan_btn = convertView.findViewById(R.id.zan_btn);
            holder.zan_num = convertView.findViewById(R.id.zan_num);
            holder.pinglun_btn = convertView.findViewById(R.id.pinglun_btn);
            holder.pinglun_num = convertView.findViewById(R.id.pinglun_num);
            holder.zan_image = convertView.findViewById(R.id.zan_image);
            holder.isMaxLength = convertView.findViewById(R.id.isMaxLength);
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }
        final CommunityBBSListBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The avatar is cropped to a circle.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);
        holder.user_name.setText(recordsBean.getUserName()); // 昵称
        holder.user_createTime.setText(recordsBean.getCreateTime()); // 时间
        final ViewHolder finalHolder = holder;
        // The line count is only known after layout, so the check waits for the next pre-draw
        // pass. Because it runs at draw time, it sees the text set just below. The listener
        // removes itself first so it fires once per bind. Seven or more lines show isMaxLength and
        // fewer hide it. Returning false cancels that one draw so the frame is drawn again with
        // the new visibility.
        holder.user_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                finalHolder.user_content.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = finalHolder.user_content.getLineCount();
                if (lineCount < 7) {
                    finalHolder.isMaxLength.setVisibility(View.GONE);
                } else {
                    finalHolder.isMaxLength.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        holder.user_content.setText(recordsBean.getDynamicsContent()); // 内容
        // The count is made into a String with + "", because an int passed to setText is read as a
        // string resource id.
        holder.pinglun_num.setText(recordsBean.getCommentTotal() + ""); // 评论的条数
        holder.user_address_name.setText(recordsBean.getCommunityName()); // 地址
        images = new ArrayList<>();
        images.clear();
//        从bean 类中拿到集合
        if (recordsBean.getDynamicsPhotos().size() > 0) {
            List<CommunityBBSListBean.DataBean.RecordsBean.ImageBeanVedioBean> imageBean = recordsBean.getDynamicsPhotos();
            // Only the first entry's type picks the layout for the whole post. For example, types
            // [0, 0, 0] put three URLs in the grid. A first entry of type 2 plays that entry's URL
            // as video and ignores the rest. Any other first type leaves both views as the
            // recycled row had them.
            if ((imageBean.get(0).getVedioType() == 1 && images.size() == 0)
                    // 1,0类型为图片类型
                    || imageBean.get(0).getVedioType() == 0) {
                //图片类型，显示九宫格图片。
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // Every entry's photoUrl goes into the grid, whatever the types of the later
                // entries.
                for (int i = 0; i < imageBean.size(); i++) {
                    images.add(imageBean.get(i).getPhotoUrl());
                }
                holder.dynamis_ninegridtestLayout.setIsShowAll(true); // 设置图片个数大于9
                holder.dynamis_ninegridtestLayout.setUrlList(images);
                // A grid tap is passed on to click with the URL list and the tapped image's index.
                // That index shadows the row position. Nothing happens if no listener is set.
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> url, int position) {
                        if (click != null) {
                            click.setClickListener(url, position);
                        }
                    }
                }); // 单张图片的监听
                images.clear(); // 刷新的时候  清空集合，重新赋值
            } else if (imageBean.get(0).getVedioType() == 2) {
                // A video row hides the grid. The player gets the first entry's photoUrl as its
                // source and a new ImageView, loaded with vedioPic, as its cover.
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                holder.jzplayerview.setUp(imageBean.get(0).getPhotoUrl(), true, "");
                ImageView imageView = new ImageView(context);
                Glide.with(context).load(imageBean.get(0).getVedioPic()).into(imageView);
                holder.jzplayerview.setThumbImageView(imageView);
                // The fullscreen button is bound again on every bind, so it always opens the
                // player of this row's holder.
                holder.jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalHolder.jzplayerview.startWindowFullscreen(context, false, true);
                    }
                });  //横屏播放视频
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);
                holder.jzplayerview.setPlayTag(TAG);
                holder.jzplayerview.setPlayPosition(position);
                holder.jzplayerview.setAutoFullWithSize(false);
                //音频焦点冲突时是否释放
                holder.jzplayerview.setReleaseWhenLossAudio(false);
                //全屏动画
                holder.jzplayerview.setShowFullAnimation(false);
                //小屏时不触摸滑动
                holder.jzplayerview.setIsTouchWiget(false);
            }
        } else {
            // With no media, both the player and the grid are hidden, which also clears whatever a
            // recycled row showed.
            holder.jzplayerview.setVisibility(View.GONE);
            holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        }

//        根据 点赞的状态，改变样式。并且修改点赞的数量。
        if (recordsBean.getIsClick() == 0) {
            Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
        } else {
            Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
        }
        znaNum = 0;
        // Negative totals are clamped for display: -2 shows 0, and 5 shows 5.
        if (recordsBean.getSupportTotal() < 0) {
            znaNum = 0;
        } else {
            znaNum = recordsBean.getSupportTotal();
        }
        holder.zan_num.setText(znaNum + "");
        // An avatar tap reports the poster's userId and userName to onClickUserPar, if one is set.
        holder.user_pohot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickUserPar != null) {
                    onClickUserPar.onClickStart(recordsBean.getUserId(), recordsBean.getUserName()); // 跳转个人界面
                }
            }
        });
//        点赞按钮的监听
        holder.zan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The branch is chosen from the record's isClick at tap time, not from the row's
                // views. If no dianzan listener is set, the tap changes nothing.
                if (recordsBean.getIsClick() == 0) {
//                    未选中
                    if (dianzan != null) {
                        // Type 1 is sent with the dynamicsId and row position. The record then
                        // becomes isClick 1, and its total goes up by one after clamping: 4
                        // becomes 5, and -1 becomes 1.
                        dianzan.dianZan(1, recordsBean.getDynamicsId(), position);  //动态id
                        int znaNum = 0;
                        if (recordsBean.getSupportTotal() < 0) {
                            znaNum = 0;
                        } else {
                            znaNum = recordsBean.getSupportTotal();
                        }
                        // The icon and colour change on this row at once. notifyDataSetChanged
                        // then rebinds every visible row from the updated record.
                        Glide.with(context).load(R.drawable.dianzande).into(finalHolder.zan_image);
                        finalHolder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
                        recordsBean.setIsClick(1);
                        recordsBean.setSupportTotal(znaNum + 1);
                        notifyDataSetChanged();
                    }
                } else {
                    if (dianzan != null) {
                        // Type 2 reverses it. isClick goes to 0 and the total drops by one after
                        // clamping, so 5 becomes 4 and 0 becomes -1, which getView shows as 0.
                        dianzan.dianZan(2, recordsBean.getDynamicsId(), position);
                        int znaNum = 0;
                        if (recordsBean.getSupportTotal() < 0) {
                            znaNum = 0;
                        } else {
                            znaNum = recordsBean.getSupportTotal();
                        }
                        Glide.with(context).load(R.drawable.dianzan).into(finalHolder.zan_image);
                        finalHolder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
                        recordsBean.setIsClick(0);
                        recordsBean.setSupportTotal(znaNum - 1);
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onFastClick() {
            }
        });

        // A tap elsewhere on the row reports the poster's userId and the post's dynamicsId to
        // dynamicDettails, if one is set.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dynamicDettails != null) {
                    dynamicDettails.setOnClick(recordsBean.getUserId(), recordsBean.getDynamicsId());
                }
            }
        });
        return convertView;
    }

    /**
     * Overloaded by the DynamicDettails version below; the argument's type picks which listener is
     * stored.
     */
    public void setOnClickListener(setOnClickBigener clicks) {
        this.click = clicks;
    }

    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }


    /**
     * Registers the callback for the support button. Without it, taps on that button change
     * neither the record nor the view.
     */
    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }

    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }

    /**
     * Receives the poster's userId and the post's dynamicsId when a row is tapped.
     */
    public interface DynamicDettails {
        void setOnClick(int id, int dynamicsId);
    }

    /**
     * Caches a row's views so a recycled row skips the findViewById lookups; it is kept in the row
     * view's tag.
     */
    class ViewHolder {
        private ImageView user_pohot; //个人头像
        private TextView user_name; // 昵称
        private TextView user_createTime; // 时间
        private TextView isMaxLength; // 内容超过6行时显示
        private TextView user_content; // 内容
        private NineGridTestLayout dynamis_ninegridtestLayout; // 集合多张图片
        private SampleCoverVideo jzplayerview; // 视频播放的控件
        private TextView user_address_name; // 地址
        private LinearLayout zan_btn; // 点赞按钮
        private TextView zan_num; // 点赞数量
        private LinearLayout pinglun_btn; // 评论按钮
        private TextView pinglun_num; // 评论数量
        private ImageView zan_image; // 点赞图片
    }


    /**
     * Receives the grid's URL list and the index of the tapped image.
     */
    public interface setOnClickBigener {
        void setClickListener(List<String> url, int position);
    }

    /**
     * t is 1 when isClick was 0 and 2 otherwise; id is the dynamicsId, and position is the row
     * index.
     */
    public interface setDianZan {
        void dianZan(int t, int id, int position);
    }

    /**
     * Receives the poster's userId and userName when the avatar is tapped.
     */
    public interface OnClickUserPar {
        void onClickStart(int id, String name);
    }
}
