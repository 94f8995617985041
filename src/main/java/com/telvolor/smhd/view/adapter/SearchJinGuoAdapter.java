/*
 * Lists posts found by a search: avatar, user name, time, text, a photo grid, community name and
 * like and comment counts, with paging. setDatasOne clears on page 1 and otherwise appends, then
 * rebinds everything. Taps are forwarded to optional listener interfaces, each checked for null
 * when the tap happens. Grid taps go to setOnClickBigener, avatar taps to OnClickUserPar and
 * whole-row taps to DynamicDettails.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.telvolor.smhd.model.CommunitySearchList;
import com.telvolor.smhd.tools.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 动态的搜寻
 */

public class SearchJinGuoAdapter extends RecyclerView.Adapter<SearchJinGuoAdapter.ViewHolder> {
    private Context context;
    private List<CommunitySearchList.DataBean.RecordsBean>listOne;
    private Activity activity;
    public SearchJinGuoAdapter(Context context, Activity activity){
        this.context=context;
        this.listOne=new ArrayList<>();
        this.activity=activity;
    }
    /**
     * The list argument is used without a null check, so null makes addAll throw a
     * NullPointerException. An empty first page clears the list, and an empty later page changes
     * nothing but still triggers a rebind.
     */
    public void setDatasOne(List<CommunitySearchList.DataBean.RecordsBean>listTwP, int pageNum){
        if (pageNum==1){
            this.listOne.clear();
            this.listOne.addAll(listTwP);
            notifyDataSetChanged();
        }else{
            listOne.addAll(listTwP);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // grandViewHolder is overwritten on every call, so it only ever refers to the most
        // recently created holder, not to any particular row.
        grandViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dynamis_state_item, parent, false));
        return grandViewHolder;
    }
    private ViewHolder grandViewHolder;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunitySearchList.DataBean.RecordsBean records=listOne.get(position);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();// 图片裁成圆形
        // The avatar is loaded with a fresh circle-crop option on each bind, so every image load
        // asks Glide for the cropped form.
        Glide.with(context).load(records.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);
        holder.dynamis_username.setText(records.getUserName());
        holder.dynamis_createtime.setText(records.getCreateTime());
        holder.dynamis_context.setText(records.getDynamicsContent());
        holder.dynamis_ninegridtestLayout.setIsShowAll(true);
        // The grid receives the post's photo list as returned by the record; the layout decides
        // how the URLs are shown.
        holder.dynamis_ninegridtestLayout.setUrlList(records.getDynamicsPhotos());
        holder.dynamis_address.setText(records.getCommunityName());
        // The position in this callback is the value the grid reports, which shadows the row
        // position of onBindViewHolder. It is passed to the listener together with the grid's URL
        // list, both unchanged.
        holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
            @Override
            public void setOnClickListener(List<String> urlList, int position) {
                if (click != null) {
                    click.setClickListener(urlList, position);
                }
            }
        });
        // An avatar tap reports the post author's id and name, not the row index.
        holder.user_pohot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (onClickUserPar != null) {
                        onClickUserPar.onClickStart(records.getUserId(),records.getUserName());
                    }
            }
        });
        // Concatenating with "" turns the count into text. Passing a number straight to setText
        // would select setText(int), which looks up a string resource by that id.
        holder.zanNum.setText(records.getSupportTotal() + "");
        holder.pinglunNum.setText(records.getCommentTotal() + "");
        holder.dynamis_dianzan.setOnClickListener(new View.OnClickListener() {// 点赞
            @Override
            public void onClick(View v) {
            }
        });
        // A tap anywhere else on the row reports the author id and the post id, both as ints.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dynamicDettails!=null){
                    dynamicDettails.setOnClick(records.getUserId(),records.getDynamicsId());
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return listOne.size();
    }
    /**
     * Views are looked up once per created holder and then reused each time the holder is bound to
     * another post.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pohot;
        private final TextView dynamis_username;
        private final TextView dynamis_createtime;
        private final TextView dynamis_context;
        private final TextView dynamis_address;
        private final LinearLayout dynamis_dianzan;
        private final LinearLayout dynamis_pinglun;
        private final TextView zanNum;
        private final TextView pinglunNum;
        private final ImageView zanimage;
        private final NineGridTestLayout dynamis_ninegridtestLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.zanimage = (ImageView) itemView.findViewById(R.id.zanimage);
            this.user_pohot = (ImageView) itemView.findViewById(R.id.user_pohot);
            this.dynamis_username = (TextView) itemView.findViewById(R.id.dynamis_username);
            this.dynamis_createtime = (TextView) itemView.findViewById(R.id.dynamis_createtime);
            this.dynamis_context = (TextView) itemView.findViewById(R.id.dynamis_context);
            this.dynamis_address = (TextView) itemView.findViewById(R.id.dynamis_address);
            this.dynamis_dianzan = (LinearLayout) itemView.findViewById(R.id.dynamis_dianzan);
            this.dynamis_pinglun = (LinearLayout) itemView.findViewById(R.id.dynamis_pinglun);
            this.zanNum = (TextView) itemView.findViewById(R.id.zanNum);
            this.pinglunNum = (TextView) itemView.findViewById(R.id.pinglunNum);
            this.dynamis_ninegridtestLayout = (NineGridTestLayout) itemView.findViewById(R.id.dynamis_ninegridtestLayout);
        }
    }
    private setOnClickBigener click;
    /**
     * This overload and the DynamicDettails one share a name and both take two-argument
     * interfaces, so a lambda with untyped parameters matches both. Callers need an anonymous
     * class, a typed lambda or a cast.
     */
    public void setOnClickListener(setOnClickBigener clicks){
        this.click=clicks;
    }
    public interface setOnClickBigener{
        void setClickListener(List<String> urlList, int position);
    }
    // 点赞
    private setDianZan dianzan;
    public void setOnClick(setDianZan dinazn){
        this.dianzan=dinazn;
    }
    public interface setDianZan{
        void dianZan(int userId,int dynamicId,int position);
    }
    //动态点击详情
    private DynamicDettails dynamicDettails;
    public void setOnClickListener(DynamicDettails dynamicDettails){
        this.dynamicDettails=dynamicDettails;
    }
    public interface DynamicDettails{
        void setOnClick(int userId,int dynamicId);
    }

    private OnClickUserPar onClickUserPar;
    /**
     * The avatar listener gets the author's id and display name from the same record as the row.
     */
    public void setOnClickUserParListener(OnClickUserPar onClickUserPar){
        this.onClickUserPar=onClickUserPar;
    }
    public interface OnClickUserPar{
        void onClickStart(int userId,String nike_name);
    }
}
