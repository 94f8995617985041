/*
 * Rows come from an internal list that starts empty and is filled page by page through setDatas.
 * Each row shows the photo, name and registration time, with the money view hidden.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.InvitationResultsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Users who registered through the current user's invitation: photo, name and registration time.
 */
public class InviteResultsAdapter extends BaseAdapter<InvitationResultsBean.DataBean.RecordsBean> {

    public InviteResultsAdapter(Context context, Activity activity, int type) {
        super(R.layout.yaoqingren_item, new ArrayList<>());
    }

    /**
     * Page 1 replaces the rows, any other page appends.
     */
    public void setDatas(List<InvitationResultsBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            mDatas.clear();
        }
        // Page 1 with 10 records leaves 10 rows, and page 2 with 10 more makes 20. records must
        // not be null, because addAll throws on null.
        mDatas.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseHolder holder, InvitationResultsBean.DataBean.RecordsBean item, int position) {
        // The money view is hidden on every bind, so a recycled row never shows it.
        holder.setGlide(R.id.YaoQing_UserPhot, item.getUserPhoto())
                .setText(R.id.YaoQing_UserName, item.getUserName())
                .setText(R.id.YaoQing_Time, "注册时间" + item.getRegisterTime())
                .setVisibility(R.id.YaoQing_Money, false);
    }
}
