/*
 * Binds society forum posts to RecyclerView rows, each showing an avatar, name, time, text with a
 * more-indicator, an image grid or a video player chosen by the first media entry's type, and
 * comment and like counts. Taps are forwarded to five optional listener interfaces that the host
 * registers. The like button also flips the bean's like state and count and rebinds the row. The
 * constructor starts with an empty list, so no rows appear until setDatas supplies posts.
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
import com.telvolor.smhd.model.AssociationHomeBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 社团论坛适配器
 *
 */

public class AssociationLunTanAdapter extends RecyclerView.Adapter<AssociationLunTanAdapter.Viewholder> {

    private Context context;
    /**
     * Holds the caller's list itself, so the like toggle below changes the beans the caller also
     * sees.
     */
    private List<AssociationHomeBean.DataBean.SocietyCirclesBean> societyCircles;
    /**
     * Shared by every bind and rebuilt from scratch for each row, so it never carries URLs from
     * one post into another.
     */
    private ArrayList<String> images;
    private AssociationLunTanAdapter.setOnClickBigener click;
    /**
     * Used as the video player's play tag in every row.
     */
    public static final String TAG = "ListNormalAdapter22";
    /**
     * Supplies the like-count text colours for both the liked and unliked states.
     */
    private Resources resources;
    private AssociationLunTanAdapter.setDianZan dianzan;
    private OnClickUserPar onClickUserPar;
    public AssociationLunTanAdapter(Context context, Resources resources) {
        this.context = context;
        societyCircles = new ArrayList<>();
        this.resources = resources;
    }
    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setDatas(List<AssociationHomeBean.DataBean.SocietyCirclesBean> societyCircles) {
        this.societyCircles = societyCircles;
        notifyDataSetChanged();
    }
    public List<AssociationHomeBean.DataBean.SocietyCirclesBean> getData() {
        return this.societyCircles;
    }
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        Viewholder viewholder = new Viewholder(LayoutInflater.from(context).inflate(R.layout.association_bbs_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        AssociationHomeBean.DataBean.SocietyCirclesBean bean=societyCircles.get(position);
        //圆形图片
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        // Loads the avatar with a circle-crop transform.
        Glide.with(context).load(bean.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);
        //名称
        holder.user_name.setText(bean.getUserName());
        //发布时间
        holder.user_createTime.setText(bean.getCreateTime());
        //内容展示
        holder.user_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself so the check runs once per bind, not on every frame.
                holder.user_content.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount=holder.user_content.getLineCount();
                // Six lines or fewer hide the more indicator, and seven or more show it.
                if (lineCount<7){
                    holder.isMaxLength.setVisibility(View.GONE);
                }else {
                    holder.isMaxLength.setVisibility(View.VISIBLE);
                }
                // Returning false cancels this frame's drawing, so the next frame is drawn with
                // the indicator's new visibility.
                return false;
            }
        });
        holder.user_content.setText(bean.getContent());

        holder.pinglun_num.setText(bean.getCommentCount()+"");
        //图片
        images = new ArrayList<>();

        images.clear();
        // The photo list must be non-null. An empty list hides both the grid and the player.
        int i=bean.getSocietyCirclePhotos().size();
        if (i>0){
            List<AssociationHomeBean.DataBean.SocietyCirclesBean.SocietyCirclePhotosBean> list=bean.getSocietyCirclePhotos();
            // Because images was just emptied, this branch runs when the first entry's type is 0
            // or 1, and type 2 takes the video branch.
            if (list.get(0).getVedioType() == 1  && images.size() == 0 ||  list.get(0).getVedioType()==0){
                holder.jzplayerview.setVisibility(View.GONE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.VISIBLE);
                // Every entry's photoUrl goes into the grid, not just the first.
                for (int ii=0;ii<list.size();ii++){
                    images.add(list.get(ii).getPhotoUrl());
                }
                holder.dynamis_ninegridtestLayout.setIsShowAll(true);
                holder.dynamis_ninegridtestLayout.setUrlList(images);
                // Grid taps pass the URL list and tapped index to the host only if it has
                // registered a setOnClickBigener.
                holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int position) {
                        if (click!=null){
                            click.setClickListener(urlList,position);
                        }

                    }
                });
                images.clear();
            }else if (list.get(0).getVedioType()==2){
                // Video mode uses only the first entry: its photoUrl is the stream and its
                // vedioPic is loaded as the cover thumbnail.
                holder.jzplayerview.setVisibility(View.VISIBLE);
                holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
                holder.jzplayerview.setUp(list.get(0).getPhotoUrl(), true, "");
                ImageView view = new ImageView(context);
                Glide.with(context).load( list.get(0).getVedioPic()).into(view);
                holder.jzplayerview.setThumbImageView(view);
                // The default fullscreen handling is replaced with a direct startWindowFullscreen
                // call on the row's player.
                holder.jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.jzplayerview.startWindowFullscreen(context, false, true);
                    }
                });
                // Title and back controls are hidden inside the list row.
                holder.jzplayerview.getTitleTextView().setVisibility(View.GONE);
                holder.jzplayerview.getBackButton().setVisibility(View.GONE);
                // Tags the player with the shared TAG and this row's bind-time position.
                holder.jzplayerview.setPlayTag(TAG);
                holder.jzplayerview.setPlayPosition(position);
                holder.jzplayerview.setAutoFullWithSize(false);
                holder.jzplayerview.setReleaseWhenLossAudio(false);
                holder.jzplayerview.setShowFullAnimation(false);
                holder.jzplayerview.setIsTouchWiget(false);
            }
        }else {
            holder.jzplayerview.setVisibility(View.GONE);
            holder.dynamis_ninegridtestLayout.setVisibility(View.GONE);
        }


        // An isClick of 0 shows the unliked icon and colour. Any other value shows the liked ones.
        if (bean.getIsClick()==0){
            Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
        }else {
            Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
            holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
        }
        int num=0;
        // Negative counts display as 0. For example, a clickCount of -3 shows "0".
        if (bean.getClickCount()>=0){
            num=bean.getClickCount();
        }
        holder.zan_num.setText(num+"");

        // Avatar taps hand the post author's id and name to OnClickUserPar.
        holder.user_pohot.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickUserPar!=null){
                    onClickUserPar.onClickStart(bean.getUserId(),bean.getUserName());
                }
            }

            // Taps routed to onFastClick do nothing here, and the same holds for the other
            // listeners.
            @Override
            protected void onFastClick() {

            }
        });

        holder.zan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //点赞
                if (bean.getIsClick()==0){
                    if (dianzan!=null){
                        // Sends status 1 for a bean whose isClick is 0, with the post's forumsId
                        // and bind-time position.
                        dianzan.dianZan(1,bean.getForumsId(),position);//1dianzan
                        int num=0;
                        if (bean.getClickCount()>=0){
                            num=bean.getClickCount();
                        }
                        Glide.with(context).load(R.drawable.dianzande).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
                        // Updates the bean before rebinding. For example, isClick 0 with
                        // clickCount 4 becomes isClick 1 with clickCount 5.
                        bean.setIsClick(1);
                        bean.setClickCount(num+1);
                        // The payload does not change the result here: with only the two-argument
                        // onBindViewHolder overridden, RecyclerView rebinds the whole row from the
                        // updated bean.
                        notifyItemChanged(position,0);
                    }
                }else {//取消点赞
                    if (dianzan!=null){
                        // Sends status 2 when the bean is currently liked.
                        dianzan.dianZan(2,bean.getForumsId(),position);//2取消点赞
                        int num=0;
                        if (bean.getClickCount()<0){
                            num=0;
                        }else {
                            num=bean.getClickCount();
                        }
                        Glide.with(context).load(R.drawable.dianzan).into(holder.zan_image);
                        holder.zan_num.setTextColor(resources.getColor(R.color.colorttt));
                        bean.setIsClick(0);
                        // For example, clickCount 5 becomes 4 and isClick becomes 0, which the
                        // rebind then shows as the unliked state.
                        bean.setClickCount(num-1);
                        notifyItemChanged(position,0);
                    }
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Row taps pass the post's forumsId to DynamicDettails, even though that interface names
        // its parameter position.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (dynamicDettails!=null){
                    dynamicDettails.setOnClick(bean.getForumsId());
                }
            }

            @Override
            protected void onFastClick() {

            }
        });


        // Passes forumsId and the bind-time position so the host can act on both the server record
        // and the list row.
        holder.diankai_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (deleteDynamicItem!=null){
                    deleteDynamicItem.deleteDynamic(bean.getForumsId(),position);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the current backing list, so it is zero until setDatas supplies posts.
        return societyCircles.size();
    }

    /**
     * Looks up each child view once per inflated row so that binds reuse the references.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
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
        /**
         * Shown by the pre-draw check when the content runs to seven or more lines.
         */
        private final TextView isMaxLength;
        private final ImageView diankai_btn;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            user_pohot=itemView.findViewById(R.id.user_pohot);
            user_name=itemView.findViewById(R.id.user_name);
            user_createTime =itemView.findViewById(R.id.user_createTime);
            user_content=itemView.findViewById(R.id.user_content);
            dynamis_ninegridtestLayout=itemView.findViewById(R.id.dynamis_ninegridtestLayout);
            jzplayerview=itemView.findViewById(R.id.jzplayerview);
            zan_btn=itemView.findViewById(R.id.zan_btn);
            zan_num=itemView.findViewById(R.id.zan_num);
            pinglun_btn=itemView.findViewById(R.id.pinglun_btn);
            pinglun_num=itemView.findViewById(R.id.pinglun_num);
            zan_image=itemView.findViewById(R.id.zan_image);
            isMaxLength=itemView.findViewById(R.id.isMaxLength);
            diankai_btn=itemView.findViewById(R.id.diankai_btn);
        }
    }

    //调用图片点击件
    public void setOnClickListener(setOnClickBigener click) {
        // Registers the grid-image listener. The other setOnClickListener overload takes a
        // DynamicDettails instead, and the argument type picks between them.
        this.click = click;
    }
    public interface setOnClickBigener {
        /**
         * Receives the grid's URL list and the index of the tapped image.
         */
        void setClickListener(List<String> urlList, int position);
    }

    //点赞事件
    public void setOnClick(setDianZan dianzan) {
        // Registers the like listener. Until it is set, the like button does nothing.
        this.dianzan = dianzan;
    }
    public interface setDianZan {
        /**
         * status is 1 for liking and 2 for unliking, and position is the row's position when it
         * was bound.
         */
        void dianZan(int status,int forumsId,int position);
    }

    //点击用户头像
    public void setOnClickUserParListener(OnClickUserPar onClickUserPar){
        // Registers the avatar-tap listener.
        this.onClickUserPar=onClickUserPar;
    }
    public interface OnClickUserPar{
        void onClickStart(int userId,String userName);
    }

    /**
     * Row-tap listener. It may stay null, in which case row taps are ignored.
     */
    private DynamicDettails dynamicDettails;
    //item跳转动态详情
    public void setOnClickListener(DynamicDettails dynamicDettails){
        this.dynamicDettails=dynamicDettails;
    }

    public interface DynamicDettails{
        /**
         * Called with the post's forumsId, not a list position.
         */
        void setOnClick(int position);
    }


    /**
     * Listener for the diankai_btn tap. It may stay null, in which case that tap does nothing.
     */
    private DeleteDynamicItem deleteDynamicItem;
    public void setOnClickDeleteDynamic(DeleteDynamicItem deleteDynamicItem){
        this.deleteDynamicItem=deleteDynamicItem;
    }
    public interface DeleteDynamicItem{
        /**
         * Receives the post's forumsId and the row position captured at bind time.
         */
        void deleteDynamic(int forumsId,int position);
    }

}
