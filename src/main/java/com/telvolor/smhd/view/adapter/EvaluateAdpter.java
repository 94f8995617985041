/*
 * A RecyclerView adapter listing purchased goods that can be reviewed, filled page by page from
 * paged comment-list results. setDatas uses the page number to decide whether to replace the list
 * or append to it. Each row shows the product image, name and price. Tapping the comment button
 * hands the whole record to the registered listener.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommentListBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdpter extends RecyclerView.Adapter<EvaluateAdpter.ViewHolder> {
    private Context context;
    private List<CommentListBean.DataBean.RecordsBean> records;
    /**
     * 评论
     */
    private OnEvaluateGoodsComm onEvaluateGoodsComm;

    public EvaluateAdpter(Context c) {
        context = c;
        records = new ArrayList<>();
    }

    /**
     * 设置数据
     *
     * @param recordsBeans
     */
    public void setDatas(List<CommentListBean.DataBean.RecordsBean> recordsBeans, int current) {
        // Page 1 always replaces the list, even with null or an empty page, which clears it. A
        // later page is appended only when it has entries. For example, current 1 with null leaves
        // an empty list, while current 3 with an empty page changes nothing.
        if (current == 1 || (recordsBeans != null && recordsBeans.size() > 0)) {
            if (current == 1) {
                this.records.clear();
                if (recordsBeans != null) this.records.addAll(recordsBeans);
                notifyDataSetChanged();
            } else {
                this.records.addAll(recordsBeans);
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_content_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentListBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.goods_name.setText(recordsBean.getProductName());
        Glide.with(context).load(recordsBean.getThumbnailsUrl()).into(holder.goods_images);
        // The price is shown with a yuan sign in front, as in "¥12.5" for a product price of 12.5.
        holder.goods_price.setText("¥" + recordsBean.getProductPrice());
        holder.goods_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set the button does nothing.
                if (onEvaluateGoodsComm != null) {
                    onEvaluateGoodsComm.onClick(recordsBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView goods_images;
        private final TextView goods_name;
        private final TextView goods_price;
        private final TextView goods_comment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_images = itemView.findViewById(R.id.goods_images);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_comment = itemView.findViewById(R.id.goods_comment);
        }
    }

    /**
     * 评价监听
     */
    public interface OnEvaluateGoodsComm {
        void onClick(CommentListBean.DataBean.RecordsBean recordsBean);
    }

    public void setOnClickEvaluateGoodsComm(OnEvaluateGoodsComm onEvaluateGoodsComm) {
        this.onEvaluateGoodsComm = onEvaluateGoodsComm;
    }
}
