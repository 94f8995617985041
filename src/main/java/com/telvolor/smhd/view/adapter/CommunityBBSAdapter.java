/*
 * Shows community posts in a RecyclerView: each row has the author's circular avatar, name, time,
 * text, community name, comment count and a like toggle, plus either a nine-image grid or a lazily
 * loaded video, chosen by the first media item. setDatas replaces the rows for page 1 and appends
 * otherwise. Taps are handed to optional callbacks registered through setters: image-grid taps,
 * like toggles, row taps for details and avatar taps. A callback left null makes its tap do
 * nothing, and for the like button the displayed count and icon then stay unchanged too.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class CommunityBBSAdapter extends RecyclerView.Adapter<CommunityBBSAdapter.ViewHolder> {
    /**
     * Play tag given to every row's video player, marking it as belonging to this list.
     */
    public static final String TAG = "ListNormalAdapter22";

    private Context context;
    private Activity activity;
    private List<CommunityBBSListBean.DataBean.RecordsBean> records;
    private Resources resources;
    private setOnClickBigener click;
    private setDianZan dianzan;
    private DynamicDettails dynamicDettails;
    private int play = 0;
    /**
     * Image URLs for the row being bound; a fresh list is created at the start of every bind.
     */
    private ArrayList<String> images;//九宫图的地址
    private OnClickUserPar onClickUserPar;

    /**
     * resources supplies the like-count colours; records starts empty and is filled by setDatas.
     */
    public CommunityBBSAdapter(Context context, Activity activity, Resources resources){
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
        this.resources = resources;
    }

    //加载下拉列表数据
    public void setDatas(List<CommunityBBSListBean.DataBean.RecordsBean> recordss, int PageNo) {

        // Page 1 replaces the rows and any other value appends; both branches redraw the whole
        // list, so rows already on screen are rebound as well.
        if (PageNo == 1){
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        }else {
            records.addAll(recordss);
            notifyDataSetChanged();//通知数据变化
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.community_bbs_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //每次绑定重新初始化
           images = new ArrayList<>();
        // Declared final so the click listeners below capture this row's bean; the like listener
        // also updates it.
        final CommunityBBSListBean.DataBean.RecordsBean recordsBean = records.get(position);
        //用户头像
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);

        holder.user_name.setText(recordsBean.getUserName());//用户姓名
        holder.user_createTime.setText(recordsBean.getCreateTime());//发布消息的时间
        holder.user_content.setText(recordsBean.getDynamicsContent());//动态描述
        holder.pinglun_num.setText(recordsBean.getCommentTotal()+"");//评论数量
        holder.user_address_name.setText(recordsBean.getCommunityName());//小区名称

        //获取视频和九宫格图片资源
        List<CommunityBBSListBean.DataBean.RecordsBean.ImageBeanVedioBean> imageBeanVedioBeanList = recordsBean.getDynamicsPhotos();
        // Only the first element's type decides the layout: 1 for images, 2 for video. With an
        // empty list or any other type, both views stay hidden.
        holder.jzplayerview.setVisibility(View.GONE);
        // Both media views start hidden because a recycled holder may still be showing the
        // previous row's grid or player.
        holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        if (imageBeanVedioBeanList.size()>0) {
            if (imageBeanVedioBeanList.get(0).getVedioType() == 1) {//图片
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // Every item's URL goes into the grid, since only the first item's type was
                // checked.
                for (int i = 0; i < imageBeanVedioBeanList.size(); i++) {
                    images.add(imageBeanVedioBeanList.get(i).getPhotoUrl());//图片url地址
                }
                holder.dynamis_ninegridtestLayout.setIsShowAll(true);//显示所有图片
                holder.dynamis_ninegridtestLayout.setUrlList(images);//设置显示的图片地址

                // Grid taps forward the URL list and the tapped index to the setOnClickBigener
                // callback when one is registered.
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int index) {
                        if (click != null){
                            click.setClickListener(urlList, index);//九宫图片点击事件  查看大图
                        }
                    }
                });
                images.clear();
            } else if (imageBeanVedioBeanList.get(0).getVedioType() == 2) {//视频
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                //视频封面
                ImageView imageView = new ImageView(context);
                Glide.with(context).load(imageBeanVedioBeanList.get(0).getVedioPic()).into(imageView);
                holder.jzplayerview.setThumbImageView(imageView);

                // Only the first item is set up as video, with an empty title; the player is
                // prepared lazily rather than loading at bind.
                holder.jzplayerview.setUpLazy(imageBeanVedioBeanList.get(0).getPhotoUrl(), true, null, null, "");
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);//隐藏原有title
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);//隐藏返回键
                // The tag and this row's position mark the player with its list row.
                holder.jzplayerview.setPlayTag(TAG);
                holder.jzplayerview.setPlayPosition(position);
                //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                holder.jzplayerview.setAutoFullWithSize(false);
                //音频焦点冲突时是否释放
                holder.jzplayerview.setReleaseWhenLossAudio(false);
                //全屏动画
                holder.jzplayerview.setShowFullAnimation(false);
                //小屏时不触摸滑动
                holder.jzplayerview.setIsTouchWiget(false);
            }

        }


        // isClick 0 means the post is not liked: the plain icon and colorttt text; any other value
        // shows the liked icon and colour.
        if (recordsBean.getIsClick() == 0){

            Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));

        }else {

            Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
        }
        int znaNum = 0;
        // Negative totals are shown as 0; for example -2 displays 0, while 5 displays 5.
        if (recordsBean.getSupportTotal() >= 0){
            znaNum = recordsBean.getSupportTotal();
        }
        holder.zan_num.setText(znaNum+"");//默认

        holder.user_pohot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //点击用户头像回调
                if (onClickUserPar != null){
                    // Avatar taps pass the author's id and name to OnClickUserPar.
                    onClickUserPar.onClickStart(recordsBean.getUserId(),recordsBean.getUserName());
                }
            }
        });

        holder.zan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞请求接口
                if (recordsBean.getIsClick() == 0){
                    // Liking sends type 1; the shown count is updated locally from the TextView's
                    // text, e.g. "7" becomes "8", and isClick flips to 1 so the next tap unlikes.
                    if (dianzan != null){
                        dianzan.dianZan(1,recordsBean.getDynamicsId(),position);
                        String num = holder.zan_num.getText().toString();//获得控件上的值
                       int zannum = Integer.parseInt(num);
                        holder.zan_num.setText((zannum+1)+"");
                        Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
                        recordsBean.setIsClick(1);
                    }
                }else {
                    if (dianzan != null){
                        // Unliking sends type 2 and lowers the shown count, never below 0: "1"
                        // becomes "0" and "0" stays "0".
                        dianzan.dianZan(2,recordsBean.getDynamicsId(),position);
                        String num = holder.zan_num.getText().toString();//获得控件上的值
                        int zannums = Integer.parseInt(num);
                        if (zannums>0){
                            holder.zan_num.setText((zannums-1)+"");
                        }else {
                            holder.zan_num.setText(0+"");
                        }

                        Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
                        // isClick goes back to 0 so the next tap sends a like again.
                        recordsBean.setIsClick(0);
                    }
                }
            }
        });

        //详情接口
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (dynamicDettails != null){
                   // Row taps pass the author id and the post id to DynamicDettails.
                   dynamicDettails.setOnClick(recordsBean.getUserId(),recordsBean.getDynamicsId());//动态人id  动态id
               }
            }
        });


    }

    //九宫格 点击事件   点击后查看大图
    public interface setOnClickBigener{
        void setClickListener(List<String> urlList, int index);
    }
    /**
     * setOnClickListener is overloaded: this one registers the grid callback, and the one taking
     * DynamicDettails registers the details callback.
     */
    public void setOnClickListener(CommunityBBSAdapter.setOnClickBigener clickListener){
        this.click = clickListener;
    }

    //点赞事件
    public interface setDianZan {
        /**
         * type is 1 for like and 2 for unlike; position is the row position captured when the
         * listener was bound.
         */
        void dianZan(int type, int dynamicsId, int position);//点赞类型， 动态id， 位置
    }
    /**
     * Registering this callback is what enables the like button; without it like taps do nothing.
     */
    public void setOnClick(setDianZan dianz) {
        this.dianzan = dianz;
    }

    //点击进入详情页面
    public interface DynamicDettails {
        void setOnClick(int userId, int dysmamicsId);
    }
    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds the views of one community_bbs_item row, looked up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView user_pohot;
        private final TextView user_name;
        private final TextView user_createTime;
        private final TextView user_content;
        private final NineGridTestLayout dynamis_ninegridtestLayout;
        private final GSYSampleADVideoPlayer jzplayerview;
        private final TextView user_address_name;
        private final LinearLayout zan_btn;
        private final TextView zan_num;
        private final LinearLayout pinglun_btn;
        private final TextView pinglun_num;
        private final ImageView zan_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_pohot = itemView.findViewById(R.id.user_pohot);//头像
            user_name = itemView.findViewById(R.id.user_name);//姓名
            user_createTime = itemView.findViewById(R.id.user_createTime);//时间
            user_content = itemView.findViewById(R.id.user_content);//内容
            dynamis_ninegridtestLayout = itemView.findViewById(R.id.dynamis_ninegridtestLayout);//九宫图片
            jzplayerview = itemView.findViewById(R.id.jzplayerview);//播放器
            user_address_name = itemView.findViewById(R.id.user_address_name);//小区名称

            zan_btn = itemView.findViewById(R.id.zan_btn);//点赞
            zan_num = itemView.findViewById(R.id.zan_num);//点赞数量
            pinglun_btn = itemView.findViewById(R.id.pinglun_btn);//评论
            pinglun_num = itemView.findViewById(R.id.pinglun_num);//评论数量
            zan_image = itemView.findViewById(R.id.zan_image);//点赞小图标
        }
    }

    //点击用户头像传参
    public interface OnClickUserPar {
        void onClickStart(int userId, String userName);
    }

    /**
     * Registers the avatar-tap callback; passing null turns avatar taps off.
     */
    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }
}
