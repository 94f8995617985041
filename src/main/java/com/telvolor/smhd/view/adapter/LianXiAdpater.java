/*
 * Lists contact people from a paged result, showing each one's photo, name and job next to a chat
 * button. Pages arrive through setDatas. Tapping the chat button first registers a RongIM user
 * info provider built from that row's record, then opens a private chat with that user. The chat
 * screen can therefore show the contact's name and photo.
 */
package com.telvolor.smhd.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.WuYeLixiBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LianXiAdpater extends RecyclerView.Adapter<LianXiAdpater.ViewHolder> {

    private Context context;
    private Activity activity;
    /**
     * The adapter owns this list, and it is filled only through setDatas.
     */
    private List<WuYeLixiBean.DataBean.RecordsBean> records;

    public LianXiAdpater(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
        this.records = new ArrayList<>();
    }

    /**
     * Page 1 clears the list before adding. Any other page number appends to what is already
     * shown.
     */
    public void setDatas(List<WuYeLixiBean.DataBean.RecordsBean> data,int PageNo) {
        if(PageNo==1){
            records.clear();
            records.addAll(data);
            notifyDataSetChanged();
        }else {
            records.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent to get layout parameters but are not attached,
        // because RecyclerView attaches them itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fuzenren_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WuYeLixiBean.DataBean.RecordsBean recordsBean = records.get(position);

        Glide.with(context).load(recordsBean.getUserPhoto()).into(holder.guanliyuan_image);
        holder.gunaliyuan_name.setText(recordsBean.getMasterName());
        holder.gunaliyuan_job.setText(recordsBean.getJob());
        holder.gunaliyuan_liaotian.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //动态刷新
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String userId) {
                        // The provider answers only for the tapped row's id and returns null for
                        // any other id. Ids are compared as strings, so a numeric user id of 42
                        // matches "42".
                        if (!String.valueOf(recordsBean.getUserId()).equals(userId)) {
                            return null;
                        }
                        // Builds the profile from the record's id, master name and photo URL. It
                        // is pushed into RongIM's user info cache as well as returned.
                        UserInfo userInfo = new UserInfo(String.valueOf(recordsBean.getUserId()), recordsBean.getMasterName(), Uri.parse(recordsBean.getUserPhoto()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        return userInfo;
                    }
                }, true);
                // requireNonNull makes a null activity fail here with a NullPointerException
                // rather than inside RongIM.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(activity), String.valueOf(recordsBean.getUserId()), recordsBean.getMasterName());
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
     * Holds the four row views, looked up once when the row layout is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView guanliyuan_image;
        private final TextView gunaliyuan_name;
        private final TextView gunaliyuan_job;
        private final TextView gunaliyuan_liaotian;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            guanliyuan_image = itemView.findViewById(R.id.guanliyuan_image);
            gunaliyuan_name = itemView.findViewById(R.id.gunaliyuan_name);
            gunaliyuan_job = itemView.findViewById(R.id.gunaliyuan_job);
            gunaliyuan_liaotian = itemView.findViewById(R.id.gunaliyuan_liaotian);
        }
    }

}
