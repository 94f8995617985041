/*
 * Adapter for a ListView of community posts. It keeps one list of records: setDatas replaces it
 * for page 1 and appends to it for later pages, and deleteItem removes one entry. getView binds a
 * record to a recycled row whose ViewHolder is stored as the row's tag. The row shows the avatar,
 * name, time and text with a long-text marker, a photo grid or a video player, the comment count,
 * and the like count and state. Taps are passed to callbacks registered through the setters. Each
 * callback is optional and is skipped when it is null.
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
import com.telvolor.smhd.model.MyCommunityBBSBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView界面
 */
public class MyCommunityBBSAdapter extends BaseAdapter {

    /**
     * Passed to the video player as its play tag in getView, together with the row position.
     */
    public static final String TAG = "ListNormalAdapter22";
    private Context context;
    private Activity activity;
    private List<MyCommunityBBSBean.DataBean.RecordsBean> records;
    /**
     * Scratch list of photo URLs. getView allocates a new list on each call and fills it only for
     * grid posts, so its contents belong to the most recent bind.
     */
    private ArrayList<String> images;

    /**
     * Supplies the two text colours of the like count, both in getView and in the like button
     * handler.
     */
    private Resources resources;

    /**
     * Optional callback, set through setOnClickUserParListener and checked for null before each
     * avatar tap is forwarded.
     */
    private OnClickUserPar onClickUserPar;

    public MyCommunityBBSAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        // Starts empty, so getCount returns 0 until setDatas runs. The adapter keeps this one list
        // and copies incoming records into it rather than holding the caller's list.
        this.records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * 数据更新
     */
    public void setDatas(List<MyCommunityBBSBean.DataBean.RecordsBean> records, int PageNo) {
        // Page 1 replaces the whole list and any other page number appends, e.g. page 1 with 10
        // records then page 2 with 10 gives 20 rows. The incoming list must not be null, since
        // addAll reads it.
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            this.notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 删除某个item
     */
    public void deleteItem(int position) {
        // The position must be in range or List.remove throws. After the refresh, later rows shift
        // up by one.
        records.remove(position);
        this.notifyDataSetChanged();
    }


    /**
     * 获取个数
     */
    @Override
    public int getCount() {
        return records.size();
    }

    /**
     * 获取数据
     */
    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    /**
     * 获取id
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a fresh row is inflated and has its child views looked up. A recycled row reuses
        // the ViewHolder from its tag, so every view below must be set again on each call or
        // values from another record remain.
        if (null == convertView) {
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
            holder.diankai_btn = convertView.findViewById(R.id.diankai_btn);
            holder.isMaxLength = convertView.findViewById(R.id.isMaxLength);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyCommunityBBSBean.DataBean.RecordsBean recordsBean = records.get(position);

        //圆形头像
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();

        // circleCropTransform makes Glide crop the avatar into a circle.
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);
        holder.user_name.setText(recordsBean.getUserName());
        holder.user_createTime.setText(recordsBean.getCreateTime());
        //获取line长度，人为控制
        ViewHolder mHoderList = holder;
        // The listener is added before setText, so on the next pre-draw, after the new text is
        // laid out, getLineCount reflects this record. It removes itself at once and so runs once
        // per bind. Fewer than 7 lines hides isMaxLength and 7 or more shows it. Returning false
        // cancels this drawing pass.
        mHoderList.user_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mHoderList.user_content.getViewTreeObserver().removeOnPreDrawListener(this);
                if(mHoderList.user_content.getLineCount() < 7){
                    mHoderList.isMaxLength.setVisibility(View.GONE);
                }else{
                    mHoderList.isMaxLength.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        holder.user_content.setText(recordsBean.getDynamicsContent());

        // Concatenating with an empty string turns the int into text, because setText with a bare
        // int would be read as a string resource id.
        holder.pinglun_num.setText("" + recordsBean.getCommentTotal());
        holder.user_address_name.setText(recordsBean.getCommunityName());

        //加载图片
        images = new ArrayList<>();
        images.clear();
        // getDynamicsPhotos must not return null here. Type 0 or 1 on the first entry selects the
        // grid, type 2 selects the video player, and an empty list hides both.
        if (recordsBean.getDynamicsPhotos().size() > 0) {

            //显示图片和视屏封面，显示九宫格
            final List<MyCommunityBBSBean.DataBean.RecordsBean.DynamicsPhotosBean> dynamicsPhotos = recordsBean.getDynamicsPhotos();

            //判断是图片还是视频
            if ((dynamicsPhotos.get(0).getVedioType() == 1 && images.size() == 0) || (dynamicsPhotos.get(0).getVedioType() == 0)) {
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // Every photo URL goes to the grid, in list order.
                for (int r = 0; r < dynamicsPhotos.size(); r++) {
                    images.add(dynamicsPhotos.get(r).getPhotoUrl());
                }
                //加载九宫格图片
                holder.dynamis_ninegridtestLayout.setIsShowAll(true); // 设置图片显示不全是否显示查看全部入口
                holder.dynamis_ninegridtestLayout.setUrlList(images);
                // The position here is the tapped grid index, not the row. The URL list and that
                // index are relayed to the callback set through
                // setOnClickListener(setOnClickBigener), if any.
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int position) {
                        if (click != null)
                            click.setClickListener(urlList, position);
                    }
                });
                images.clear();
                //显示视频封面和正常视屏
            } else if (dynamicsPhotos.get(0).getVedioType() == 2) {
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                // A video post uses only the first entry's URL and cover picture. The cover goes
                // into a new ImageView created on each bind.
                holder.jzplayerview.setUp(dynamicsPhotos.get(0).getPhotoUrl(), true, "");
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                //加载封面
                Glide.with(context).load(dynamicsPhotos.get(0).getVedioPic()).into(imageView);
                holder.jzplayerview.setThumbImageView(imageView);
                //去掉后退键和title
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);
                holder.jzplayerview.setPlayTag(TAG);
                holder.jzplayerview.setPlayPosition(position);
                holder.jzplayerview.setAutoFullWithSize(false);
                holder.jzplayerview.setReleaseWhenLossAudio(false);
                holder.jzplayerview.setShowFullAnimation(false);
                holder.jzplayerview.setIsTouchWiget(false);
            }
        } else {
            holder.jzplayerview.setVisibility(View.GONE);
            holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        }

        // isClick 0 means not liked and shows the dianzan icon in colorttt, while any other value
        // shows the liked icon and colour. The like handler flips this flag, so a rebound row
        // keeps the state the user set.
        if (recordsBean.getIsClick() == 0) {
            Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
        } else {
            Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
        }

        int znaNum;
        // A negative total is shown as 0, e.g. -3 becomes "0".
        if (recordsBean.getSupportTotal() < 0) {
            znaNum = 0;
        } else {
            znaNum = recordsBean.getSupportTotal();
        }

        holder.zan_num.setText("" + znaNum);

        // Each bind replaces this row's listeners, so they capture the record and position
        // currently shown.
        holder.user_pohot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickUserPar != null) {
                    onClickUserPar.onClickStart(recordsBean.getUserId(), recordsBean.getUserName());
                }
            }
        });

        // Only onSingleClick acts, since onFastClick has an empty body. Nothing changes on screen
        // or in the record when no like callback is set.
        holder.zan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (recordsBean.getIsClick() == 0) {
                    if (dianzan != null) {
                        // Sends 1 for a like. The shown count is parsed back from the TextView and
                        // raised by one, e.g. "5" becomes "6". The parse works because getView and
                        // this handler only write plain integers there.
                        dianzan.dianZan(1, recordsBean.getDynamicsId(), position);
                        String s = holder.zan_num.getText().toString();
                        int zannum = Integer.parseInt(s);
                        holder.zan_num.setText("" + (zannum + 1) + "");
                        Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
                        recordsBean.setIsClick(1);//0=没点击  1点击 为了滚动刷新是否点击了
                    }
                } else {
                    if (dianzan != null) {
                        // Sends 2 for an unlike. The count drops by one but not below zero, so "0"
                        // stays "0".
                        dianzan.dianZan(2, recordsBean.getDynamicsId(), position);
                        String s = holder.zan_num.getText().toString();
                        int zannums = Integer.parseInt(s);
                        if (zannums > 0) {
                            holder.zan_num.setText("" + (zannums - 1) + "");
                        } else {
                            holder.zan_num.setText("0");
                        }
                        Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
                        recordsBean.setIsClick(0);
                    }
                }
            }

            @Override
            protected void onFastClick() {

            }

        });


        // A tap on the row outside its buttons passes the author's user id and the post id to the
        // dynamicDettails callback.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dynamicDettails != null) {
                    dynamicDettails.setOnClick(recordsBean.getUserId(), recordsBean.getDynamicsId());
                }
            }
        });

        // The delete icon is shown on every row and reports the post id together with the row
        // position from bind time.
        holder.diankai_btn.setVisibility(View.VISIBLE);
        holder.diankai_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (deleteDynamicItem != null)
                    deleteDynamicItem.deleteDynamic(recordsBean.getDynamicsId(), position);
            }

            @Override
            protected void onFastClick() {

            }
        });


        return convertView;
    }

    /**
     * Holds the row's child views so a recycled row skips findViewById. It is stored as the row's
     * tag.
     */
    class ViewHolder {
        private ImageView user_pohot;
        private TextView user_name;
        private TextView user_createTime;
        private TextView user_content;
        private NineGridTestLayout dynamis_ninegridtestLayout;
        private SampleCoverVideo jzplayerview;
        private TextView user_address_name;
        private TextView pinglun_num;
        private LinearLayout zan_btn;
        private TextView zan_num;
        private LinearLayout pinglun_btn;
        private ImageView zan_image;
        private ImageView diankai_btn;
        private TextView isMaxLength;
    }

    /**
     * Receives grid image taps as the post's URL list and the tapped index.
     */
    public interface setOnClickBigener {
        void setClickListener(List<String> urlList, int position);
    }

    private setOnClickBigener click;

    /**
     * Overloaded with setOnClickListener(DynamicDettails), and the argument type decides which
     * callback is stored.
     */
    public void setOnClickListener(setOnClickBigener clicks) {
        this.click = clicks;
    }

    public interface OnClickUserPar {
        void onClickStart(int id, String userName);
    }

    public void setOnClickUserParListener(OnClickUserPar asd) {
        onClickUserPar = asd;
    }

    /**
     * The first argument is 1 when liking and 2 when unliking, as sent by the like handler.
     */
    public interface setDianZan {
        void dianZan(int id, int dynamicsId, int position);
    }

    private setDianZan dianzan;

    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }

    /**
     * Called on a row tap with the author's user id and the post id.
     */
    public interface DynamicDettails {
        void setOnClick(int userId, int dynamicsId);
    }

    private DynamicDettails dynamicDettails;

    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }

    /**
     * The position is the row index at bind time, which the callee can pass to deleteItem.
     */
    public interface DeleteDynamicItem {
        void deleteDynamic(int dynamicsId, int position);
    }

    private DeleteDynamicItem deleteDynamicItem;

    public void setOnClickDeleteDynamic(DeleteDynamicItem deleteDynamicItem) {
        this.deleteDynamicItem = deleteDynamicItem;
    }
}
