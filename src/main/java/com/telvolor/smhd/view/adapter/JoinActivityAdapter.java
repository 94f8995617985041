/*
 * Lists members of an activity with an avatar, name and role label, and pages data in through
 * setData. A tapped member's bean is passed to the setOnClickListener callback when one is set.
 * The role label and its color follow the member's user level. Avatars are loaded through Glide
 * and cropped to a circle.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.JoinActivityBean;

import java.util.ArrayList;
import java.util.List;

public class JoinActivityAdapter extends RecyclerView.Adapter<JoinActivityAdapter.ViewHodler> {

    private Context context;
    private List<JoinActivityBean.DataBean> data;
    private Resources resources;
    private int UserId;

    public JoinActivityAdapter(Context context, int UserId, Resources resources) {
        this.context = context;
        data = new ArrayList<>();
        this.UserId = UserId;
        this.resources = resources;
    }

    /**
     * Page 1 replaces the contents. Other pages are appended after the current last item and
     * announced as inserted: with 10 items and 5 new, they go in at 10-14.
     */
    public void setData(List<JoinActivityBean.DataBean> datas, int page) {
        if (page == 1) {
            data.clear();
            data.addAll(datas);
            notifyDataSetChanged();
        } else {
            data.addAll(datas);
            notifyItemRangeInserted(data.size() - datas.size(), datas.size());
        }

    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the item's root in the XML are not
        // turned into LayoutParams for it.
        View inflate = View.inflate(context, R.layout.join_activity_item, null);
        ViewHodler viewHodler = new ViewHodler(inflate);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        JoinActivityBean.DataBean dataBean = data.get(position);

        holder.join_username.setText(dataBean.getUserName());

        // Level 3 is labelled publisher in blue and level 2 administrator in amber. Every other
        // level, such as 0 or 1, is labelled member.
        if (dataBean.getUserLevel() == 3) {
            holder.join_role.setText("发布人");
            holder.join_role.setTextColor(resources.getColor(R.color.blue_tab));
        } else if (dataBean.getUserLevel() == 2) {
            holder.join_role.setText("管理员");
            holder.join_role.setTextColor(resources.getColor(R.color.color_F5BA44));
        } else {
            holder.join_role.setText("成员");
            holder.join_role.setTextColor(resources.getColor(R.color.xiaoquzilaio));
        }

        // A non-empty photo URL is loaded from the network. An empty one falls back to the bundled
        // fqrtx drawable. Both use the same circle crop, so placeholder and real avatars look
        // alike.
        if (!dataBean.getUserPhoto().equals("")) {
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(context).load(dataBean.getUserPhoto()).apply(mRequestOptions).into(holder.roundImageView);
        } else {
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(context).load(R.drawable.fqrtx).apply(mRequestOptions).into(holder.roundImageView);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored.
                if (setOnClickListener != null) {
                    setOnClickListener.onClick(dataBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    /**
     * Optional tap callback, held under the same name as its interface type.
     */
    private setOnClickListener setOnClickListener;

    public void setOnClickListener(JoinActivityAdapter.setOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;

    }

    public interface setOnClickListener {
        void onClick(JoinActivityBean.DataBean dataBean);
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        //定义图片为圆形的
        private final ImageView roundImageView;

        private final TextView join_role;
        private final TextView join_username;

        /**
         * The avatar view is the join_head image, which Glide fills with a circle-cropped image in
         * onBindViewHolder.
         */
        public ViewHodler(@NonNull View itemView) {
            super(itemView);


            this.roundImageView = (ImageView) itemView.findViewById(R.id.join_head);
            join_role = (TextView) itemView.findViewById(R.id.join_role);
            join_username = (TextView) itemView.findViewById(R.id.join_username);
        }
    }
}
