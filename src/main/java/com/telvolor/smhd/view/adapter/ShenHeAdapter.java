/*
 * Shows a list of ShenHeBean.DataBean requests, each with a circle-cropped user photo, the name
 * and a state chosen from getIsAgree. The adapter owns its own ArrayList, which starts empty and
 * is refilled only through setDatas. When getIsAgree is 1, the isGone area with tongyi and jujue
 * is shown; when it is 2 or any other value, a fixed text_shenhe label is shown instead. tongyi
 * reports code 2 and jujue reports code 3 with the member id through setClick. A tap on the photo
 * reports the user id and name through setClickByFrendId.
 */
package com.telvolor.smhd.view.adapter;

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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ShenHeBean;

import java.util.ArrayList;
import java.util.List;

public class ShenHeAdapter extends RecyclerView.Adapter<ShenHeAdapter.ViewHolder> {
    private Context context;
    private List<ShenHeBean.DataBean> data;
    private setClick setonClick;
    private setClickByFrendId setClickByFrendIds;

    public interface setClick {
        /**
         * i is the action code, 2 from tongyi or 3 from jujue, and id is the row's getMemberId
         * value.
         */
        void setonClick(int i, int id);
    }

    /**
     * A null argument is ignored and the current rows stay; an empty one clears the list.
     */
    public void setDatas(List<ShenHeBean.DataBean> shenHeBeans) {
        if (shenHeBeans != null) {
            // The adapter keeps its own list and copies the elements in, so later changes to the
            // caller's list do not reach the rows.
            data.clear();
            data.addAll(shenHeBeans);
            notifyDataSetChanged();
        }
    }

    public void setOnClickListener(setClick setonClick) {
        this.setonClick = setonClick;
    }

    public void setOnClickByFrendListener(setClickByFrendId setClickByFrendIds) {
        this.setClickByFrendIds = setClickByFrendIds;
    }

    public interface setClickByFrendId {
        void setOnClick(int frendId, String name);
    }

    /**
     * Rows appear only after setDatas is called, since the list starts empty.
     */
    public ShenHeAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shenhe_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ShenHeBean.DataBean dataBean = data.get(position);

        // CircleCrop as a bitmap transform crops the photo to a circle before it is shown.
        Glide.with(context).load(dataBean.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.user_imagse);
        holder.user_name.setText(dataBean.getUserName());
        // Only 1 leaves the tongyi and jujue actions visible; 2 shows "已同意", and any other value,
        // 0 or 3 included, falls through to "已拒绝".
        if (dataBean.getIsAgree() == 1) {
            holder.isGone.setVisibility(View.VISIBLE);
            holder.text_shenhe.setVisibility(View.GONE);
        } else if (dataBean.getIsAgree() == 2) {
            holder.isGone.setVisibility(View.GONE);
            holder.text_shenhe.setVisibility(View.VISIBLE);
            holder.text_shenhe.setText("已同意");
        } else {
            holder.isGone.setVisibility(View.GONE);
            holder.text_shenhe.setVisibility(View.VISIBLE);
            holder.text_shenhe.setText("已拒绝");
        }

        // setonClick is called without a null check, so setOnClickListener must be set before a
        // row with visible actions can be tapped.
        holder.tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 matches the getIsAgree value that renders the "已同意" label.
                setonClick.setonClick(2, dataBean.getMemberId());
            }
        });

        holder.jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setonClick.setonClick(3, dataBean.getMemberId());
            }
        });

        holder.user_imagse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo tap is optional and does nothing when no setClickByFrendId listener is
                // set.
                if (setClickByFrendIds != null) {
                    setClickByFrendIds.setOnClick(dataBean.getUserId(), dataBean.getUserName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_imagse;
        private final TextView user_name;
        private final LinearLayout isGone;
        private final TextView tongyi;
        private final ImageView jujue;
        private final TextView text_shenhe;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_imagse = (ImageView) itemView.findViewById(R.id.user_imagse);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            isGone = (LinearLayout) itemView.findViewById(R.id.isGone);
            tongyi = (TextView) itemView.findViewById(R.id.tongyi);
            jujue = (ImageView) itemView.findViewById(R.id.jujue);
            text_shenhe = (TextView) itemView.findViewById(R.id.text_shenhe);
        }
    }
}
