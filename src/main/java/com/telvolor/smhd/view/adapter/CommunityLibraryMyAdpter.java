/*
 * Lists the books a user has published in the community library, with page-by-page loading through
 * setDatas. Each row shows the cover or a placeholder, title, community, daily price, minimum
 * rental days and a status label derived from two state codes. The edit button and a row tap each
 * open an activity keyed by the book's id. The up/down icon hands the book's current state codes
 * to a host callback, which decides what to do with them.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityLibraryListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.CommunityLibraryDetailsActivity;
import com.telvolor.smhd.view.activity.EditMyPublishedLibraryActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityLibraryMyAdpter extends RecyclerView.Adapter<CommunityLibraryMyAdpter.ViewHolder> {

    private Context context;
    private List<CommunityLibraryListBean.DataBean.RecordsBean> recordsBeans;
    private Activity activity;
    /**
     * These three fields are overwritten on every bind, so they hold the values of whichever row
     * was bound last. The click handlers read from each row's own record instead.
     */
    private int cbState;
    private int communityBookId;
    private int state;

    public CommunityLibraryMyAdpter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        recordsBeans = new ArrayList<>();
    }

    /**
     * PageNo 1 replaces the list and any other value appends, for example 10 + 10 rows for pages 1
     * and 2; either way the whole list is redrawn.
     */
    public void setDatas(List<CommunityLibraryListBean.DataBean.RecordsBean> recordsBeans, int PageNo) {
        if (PageNo == 1) {
            this.recordsBeans.clear();
            this.recordsBeans.addAll(recordsBeans);
            notifyDataSetChanged();
        } else {
            this.recordsBeans.addAll(recordsBeans);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.libaray_item_update, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityLibraryListBean.DataBean.RecordsBean recordsBean = recordsBeans.get(position);
        // TextUtils.isEmpty is true for both null and "", so either one shows the zhanweiwei
        // placeholder.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            Glide.with(context).load(recordsBean.getPhoto()).into(holder.book_image);
        } else {
            Glide.with(context).load(R.drawable.zhanweiwei).into(holder.book_image);
        }
        holder.book_name.setText(recordsBean.getCommunityBookTitle());
        holder.book_city.setText(recordsBean.getCommunityName());
        // The price and the minimum number of days get fixed unit suffixes appended after the
        // number.
        holder.book_price.setText(recordsBean.getPrice() + "元/天");
        holder.book_close_days.setText(recordsBean.getMinBorrowDays() + "天起租");
        //图书状态
        cbState = recordsBean.getCBState();
        communityBookId = recordsBean.getCommunityBookId();
        state = recordsBean.getState();
        // Only state 1 together with cbState 1 or 2 gets the first or second label. Every other
        // combination, such as state 1 with cbState 3 or any state other than 1, shows the third
        // label.
        if (state == 1 && cbState == 1) {
            holder.book_state.setText("出租中");
        } else if (state == 1 && cbState == 2) {
            holder.book_state.setText("已出租");
        } else {
            holder.book_state.setText("已下架");
        }
        holder.book_toole_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving activity must read the id under the same "CommunityBookId" key.
                activity.startActivity(new Intent(activity, EditMyPublishedLibraryActivity.class).putExtra("CommunityBookId",recordsBean.getCommunityBookId()));
            }
        });
        holder.book_state_up_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getUpDownDatas != null) {
                    // Passes the record's values at tap time in the order state, CBState, id.
                    // Nothing happens when no callback is registered.
                    getUpDownDatas.setOnUpDownState(recordsBean.getState(),recordsBean.getCBState(),recordsBean.getCommunityBookId());
                }
            }
        });
        // Only onSingleClick opens the details page. Taps that CustomClickListenerUtils routes to
        // onFastClick do nothing, because that method body is empty.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                activity.startActivity(new Intent(activity, CommunityLibraryDetailsActivity.class).putExtra("CommunityBookId",recordsBean.getCommunityBookId()));
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView book_image;
        private final TextView book_name;
        private final TextView book_city;
        private final TextView book_price;
        private final TextView book_close_days;
        private final TextView book_state;
        private final TextView book_toole_update;
        private final ImageView book_state_up_down;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            book_image = (ImageView) itemView.findViewById(R.id.book_image);
            book_name = (TextView) itemView.findViewById(R.id.book_name);
            book_city = (TextView) itemView.findViewById(R.id.book_city);
            book_price = (TextView) itemView.findViewById(R.id.book_price);
            book_close_days = (TextView) itemView.findViewById(R.id.book_close_days);
            book_state = (TextView) itemView.findViewById(R.id.book_state);
            book_toole_update = (TextView) itemView.findViewById(R.id.book_toole_update);
            book_state_up_down = (ImageView) itemView.findViewById(R.id.book_state_up_down);
        }
    }
    private getUpDownDatas getUpDownDatas;

    /**
     * Registers the up/down callback. While it is null, the up/down icon ignores taps.
     */
    public void setOnClick(getUpDownDatas getUpDownDatas) {
        this.getUpDownDatas = getUpDownDatas;
    }

    public interface getUpDownDatas {
        void setOnUpDownState(int state, int CBState,int CommunityBookId);
    }
}
