/*
 * Shows community books in a RecyclerView. setDatas replaces the whole list and refreshes it. Each
 * bind loads the cover with Glide and sets the title. A single tap opens
 * CommunityLibraryDetailsActivity with the book's id in the CommunityBookId extra. dip2px turns a
 * dp value into pixels for the cover's corner transform.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityBooksBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.CommunityLibraryDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区图书列表
 */
public class CommunityBooksAdapter extends RecyclerView.Adapter<CommunityBooksAdapter.ViewHolder> {
    private Context context;
    private List<CommunityBooksBean.DataBean> data;
    private Activity activity;

    public CommunityBooksAdapter(Context context, Activity activity) {
        this.data = new ArrayList<>();
        this.context = context;
        this.activity = activity;
    }

    /**
     * Any previous books are dropped first, so each call shows exactly the list passed in, and an
     * empty list shows no items.
     */
    public void setDatas(List<CommunityBooksBean.DataBean> datas) {
        this.data.clear();
        this.data.addAll(datas); // 添加数据
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommunityBooksAdapter.ViewHolder viewHolder = new CommunityBooksAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.community_books_item, parent, false));
        return viewHolder;
    }

    @Override  // 当前界面 绑定的视图，  当前绑定的下标
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        final int position = position1;
        // The book is read by the bound position, and the click listener below keeps this same
        // dataBean for the tap.
        CommunityBooksBean.DataBean dataBean = data.get(position);
        // 圆角
        CornerTransform cornerTransform = new CornerTransform(context, dip2px(context, 0));
        // The corner radius passed in is dip2px(0), which is 0 px. Caching ALL keeps both the
        // source image and the transformed image on disk, and the placeholder colour shows until
        // loading ends.
        Glide.with(context).load(dataBean.getPhoto()). //url
                fitCenter(). // 强制缩放到控件的大小
                        placeholder(R.color.app_color_f6). // 占位图
                diskCacheStrategy(DiskCacheStrategy.ALL).transform(cornerTransform).into(holder.community_books_image); // setImage
        holder.community_books_name.setText(dataBean.getCommunityBookTitle());
        // 图片点击的监听
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The book's id goes under the CommunityBookId key, and the activity passed to the
                // constructor starts the new screen.
                activity.startActivity(new Intent(activity, CommunityLibraryDetailsActivity.class).putExtra("CommunityBookId",dataBean.getCommunityBookId()));
            }

            @Override
            protected void onFastClick() {
                return;
            }
        });
    }

    @Override
    public int getItemCount() {
        // data.size() 请求几条数据就展示几条
        return data.size();
    }

    /**
     * Looks up the cover and title views once per inflated item, so binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView community_books_image;
        private final TextView community_books_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            community_books_image = itemView.findViewById(R.id.community_books_image);
            community_books_name = itemView.findViewById(R.id.community_books_name);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        //屏幕的分辨率
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with the display density. For example, 10 dp at density 3.0 gives
        // (int)(30.5) = 30, and 0 dp gives 0.
        return (int) (dpValue * scale + 0.5f);
    }
}
