/*
 * Displays activity categories as groups, each with a four-column grid of sub-category tags whose
 * selection toggles are forwarded to one OnParentCode listener. Each group's
 * ActivityTypesChildAdapter is created on that group's first bind and cached against the bean
 * object, so selections survive scrolling and rebinding. The list given to the constructor is held
 * as is, so changes the caller makes to it show only after the caller notifies this adapter.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityTypesBean;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ActivityTypesAdapter extends RecyclerView.Adapter<ActivityTypesAdapter.ViewHolder>{
    private List<ActivityTypesBean.DataBean> data;
    private Context context;
    public OnParentCode onParentCode;
    private Resources resources;
    /**
     * Keyed by object identity, not equals: a group bean replaced by a new but equal object gets a
     * new child adapter with nothing selected.
     */
    private final Map<ActivityTypesBean.DataBean, ActivityTypesChildAdapter> childAdapters = new IdentityHashMap<>();

    public ActivityTypesAdapter(List<ActivityTypesBean.DataBean> data, Context context, Resources resources) {
        this.context = context;
        this.data = data;
        this.resources = resources;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.acttype_group_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ActivityTypesBean.DataBean dataBean = data.get(position);
        holder.group_name_types.setText(dataBean.getActivtyCategoryName());
        //二级
        final List<ActivityTypesBean.DataBean.SonActivtyCategorysBean> sonActivtyCategorys = dataBean.getSonActivtyCategorys();
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(holder.child_recycler);
        // One child adapter is kept per group, so a row's selected tags stay selected when the
        // row is rebound.
        ActivityTypesChildAdapter activityTypesChildAdapter = childAdapters.get(dataBean);
        // A newly created child adapter starts with all of its tags unselected.
        if (activityTypesChildAdapter == null) {
            activityTypesChildAdapter = new ActivityTypesChildAdapter(context, sonActivtyCategorys, resources);
            childAdapters.put(dataBean, activityTypesChildAdapter);
        }
        // Four columns; the layout manager is new on each bind while the child adapter is reused.
        holder.child_recycler.setLayoutManager(new GridLayoutManager(context, 4));
        holder.child_recycler.setAdapter(activityTypesChildAdapter);
        //二级标签点击事件
        activityTypesChildAdapter.setOnClickParentCode(new ActivityTypesChildAdapter.setOnClickParentCode() {
            @Override
            public void onClickListener(String ActivtyCategoryCode, boolean isbutton) {
                // Without a listener the toggle still changes the tag's look, but nothing outside
                // the adapter is told.
                if (onParentCode != null) {
                    onParentCode.getParentCodeData(ActivtyCategoryCode, isbutton);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickParentCodeListener(OnParentCode onParentCodes) {
        onParentCode = onParentCodes;
    }

    /**
     * Receives the clicked tag's code and whether that tag is now selected.
     */
    public interface OnParentCode {
        void getParentCodeData(String ActivtyCategoryCode, boolean isbutton);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView group_name_types;
        private final RecyclerView child_recycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            group_name_types = itemView.findViewById(R.id.group_name_types);
            child_recycler = itemView.findViewById(R.id.child_recycler);

        }
    }
}
