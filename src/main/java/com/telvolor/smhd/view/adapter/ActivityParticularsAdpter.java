/*
 * Binds community entries to rows and writes each entry's community name into the row's text view.
 * Inflation and holder handling come from the base adapter.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.ActivityParticularsBean;

import java.util.List;

/**
 * 活动详情里的同步小区，每行一个小区名
 */
public class ActivityParticularsAdpter extends BaseAdapter<ActivityParticularsBean.DataBean.CommunityListBean> {

    public ActivityParticularsAdpter(Context context, List<ActivityParticularsBean.DataBean.CommunityListBean> list) {
        super(R.layout.item_activity_particulars, list);
        // The base constructor takes only the layout and the list, so the context is set on the
        // inherited field afterwards.
        mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, ActivityParticularsBean.DataBean.CommunityListBean item, int position) {
        holder.setText(R.id.community_name, item.getCommunityName());
    }
}
