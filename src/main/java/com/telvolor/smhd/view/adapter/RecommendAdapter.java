/*
 * Shows recommended friends grouped by user group. Each outer row shows the group name and count
 * and holds a nested RecyclerView driven by its own ChildFriendAdapter. Tapping the row shows or
 * hides that nested list and spins an arrow image. The FUserId given to the constructor is passed
 * to every child adapter and also used to drop the matching entry from each group's list. A friend
 * tapped in any child list goes to the one listener set with setOnFUseIdClickLiener.
 */
package com.telvolor.smhd.view.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.RecommendBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    private Context context;
    private List<RecommendBean.DataBean> data;
    /**
     * This is reassigned on every bind, so it only points to the child adapter of the row bound
     * most recently.
     */
    private ChildFriendAdapter childFriendAdapter;
    /**
     * This stays null until setOnFUseIdClickLiener is called. Until then, taps on friends are
     * dropped by the null check.
     */
    private onClick onclick;

    /**
     * This is handed to each ChildFriendAdapter and compared with each friend's getFUserId while
     * binding.
     */
    private int FUserId;

    public RecommendAdapter(Context context, int FUserId) {
        this.context = context;
        data = new ArrayList<>();

        this.FUserId = FUserId;
    }

    /**
     * Null or empty input is ignored and the current groups stay, so an empty result never clears
     * the list. Non-empty input replaces every group.
     */
    public void setData(List<RecommendBean.DataBean> datas) {
        if (datas != null && datas.size() > 0) {
            this.data.clear();
            this.data.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recommend_item, parent, false));
        return viewHolder;
    }

    /**
     * A working field that holds the bound group's list. It is only read inside onBindViewHolder.
     */
    private List<RecommendBean.DataBean.AddressBooksBean> addressBooks;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RecommendBean.DataBean dataBean = data.get(position);
        holder.groupName.setText(dataBean.getUserGroupName());
        holder.groupNum.setText("(" + dataBean.getCount() + ")");
        // Every bind starts with the nested list hidden, whatever state a recycled row was in.
        holder.childFriend.setVisibility(View.GONE);
        // Toggles the group's friend list and flips the arrow
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list's visibility is the only expand state. The arrow turns on
                // rotationX, so it flips around its horizontal axis, and a repeat count of 0 plays
                // the animation once.
                if (holder.childFriend.getVisibility() != View.VISIBLE) {
                    holder.childFriend.setVisibility(View.VISIBLE);
                    ObjectAnimator rotationY = ObjectAnimator.ofFloat(holder.image_top_btn, "rotationX", 0.0f, 180.0f);
                    rotationY.setRepeatMode(ValueAnimator.RESTART);
                    rotationY.setRepeatCount(0);
                    rotationY.start();
                } else {
                    holder.childFriend.setVisibility(View.GONE);
                    ObjectAnimator rotationY = ObjectAnimator.ofFloat(holder.image_top_btn, "rotationX", 180.0f, 0.0f);
                    rotationY.setRepeatMode(ValueAnimator.RESTART);
                    rotationY.setRepeatCount(0);
                    rotationY.start();
                }
            }
        });

        // A new layout manager and child adapter are made on each bind, so a recycled row never
        // keeps the friends of the group it showed before.
        holder.childFriend.setLayoutManager(new LinearLayoutManager(context));
        childFriendAdapter = new ChildFriendAdapter(context, FUserId);

        holder.childFriend.setAdapter(childFriendAdapter);

        // setDataAll gets this list before the matching entry is removed, and setData gets it
        // after.
        addressBooks = dataBean.getAddressBooks();
        if (addressBooks.size() > 0 && addressBooks != null) {
            childFriendAdapter.setDataAll(addressBooks);
        }
        // Leave the current user out of the shown list
        for (int j = 0; j < addressBooks.size(); j++) {
            if (addressBooks.get(j).getFUserId() == FUserId) {
                addressBooks.remove(j);
                break;
            }
        }
        if (addressBooks.size() > 0 && addressBooks != null) {
            childFriendAdapter.setData(addressBooks);
        }

        // Passes the tapped friend's whole bean to the outer listener, if one is set.
        childFriendAdapter.setOnClickListener(new ChildFriendAdapter.tuiJianFriend() {
            @Override
            public void onClickFriendId(RecommendBean.DataBean.AddressBooksBean addressbeans) {
                if (onclick != null) {
                    onclick.setOnClickFUseId(addressbeans);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView groupName;
        private final TextView groupNum;
        private final ImageView image_top_btn;
        private final RecyclerView childFriend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            groupName = (TextView) itemView.findViewById(R.id.recomm_group_name);
            groupNum = (TextView) itemView.findViewById(R.id.recomm_group_num);
            image_top_btn = (ImageView) itemView.findViewById(R.id.image_top_btn);
            childFriend = (RecyclerView) itemView.findViewById(R.id.recycler_child_friend);
        }
    }

    /**
     * This replaces any earlier listener. Rows that are already bound read the field when tapped,
     * so they use the new one too.
     */
    public void setOnFUseIdClickLiener(onClick onclicks) {
        this.onclick = onclicks;

    }

    public interface onClick {
        void setOnClickFUseId(RecommendBean.DataBean.AddressBooksBean addressBook);
    }


}
