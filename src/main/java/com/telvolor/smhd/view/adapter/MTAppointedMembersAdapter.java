/*
 * Feeds an AdapterView such as a ListView with a paged list of members and lets the user pick one
 * of them. setData first removes from the incoming list any record whose user id equals the stored
 * "UserID", then replaces or extends the list. getView binds rows with view recycling. Tapping a
 * row makes it the only selected one, redraws the list and hands that row's record to the
 * OnItemClick listener.
 */
package com.telvolor.smhd.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MTAppointedMembersListBean;
import com.telvolor.smhd.tools.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MTAppointedMembersAdapter extends BaseAdapter {
    /**
     * Selection lives in each record's type flag, so it survives redraws and changes only when a
     * row is tapped.
     */
    private List<MTAppointedMembersListBean.DataBean.RecordsBean> adapterList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClick onStartClickGeRen;

    public MTAppointedMembersAdapter(FragmentActivity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<MTAppointedMembersListBean.DataBean.RecordsBean> recordss, int pages) {

        // Removes records from the caller's own list in place, so the caller sees the change too.
        for (int i = 0; i < recordss.size(); i++) {
            if (recordss.get(i).getUserId() == SPUtils.getInstance().getInt("UserID")) {
                recordss.remove(i);
            }
        }

        // Page 1 replaces the list, and any other page appends to it.
        if (pages == 1) {
            adapterList.clear();
            adapterList.addAll(recordss);
            notifyDataSetChanged();
        } else {
            adapterList.addAll(recordss);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return adapterList.size();
    }

    @Override
    public Object getItem(int i) {
        return adapterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so a new one is inflated and its looked-up
        // views are stored as its tag. A recycled row reuses that tag instead.
        if (view == null) {
            view = mInflater.inflate(R.layout.mt_appointedmember_list_item, viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.hean = (ImageView) view.findViewById(R.id.head_Portrait);
            holder.itemClick = view.findViewById(R.id.itemClick);
            holder.choose = view.findViewById(R.id.choose);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MTAppointedMembersListBean.DataBean.RecordsBean bean = adapterList.get(i);

        holder.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag on every record before setting the tapped one, so at most one
                // check mark shows after the redraw.
                for (int t = 0; t < adapterList.size(); t++) {
                    adapterList.get(t).setType(false);
                }
                adapterList.get(i).setType(true);
                notifyDataSetChanged();
                // The listener is called without a null check, so setOnClickUserPra must be called
                // before any row can be tapped.
                onStartClickGeRen.setOnClick(bean);
            }
        });

        if (adapterList.get(i).isType()) {
            holder.choose.setVisibility(View.VISIBLE);
        } else {
            holder.choose.setVisibility(View.GONE);
        }
        //设置图片圆角角度
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        //通过Glide设置图片
        Glide.with(context).load(bean.getUserPhoto()).apply(mRequestOptions).into(holder.hean);
        // Concatenating with "" turns a null name into the text "null".
        holder.name.setText("" + bean.getUserName());
        return view;
    }

    private static class ViewHolder {
        TextView name;
        ImageView hean;
        LinearLayout itemClick;
        ImageView choose;
    }

    public interface OnItemClick {
        void setOnClick(MTAppointedMembersListBean.DataBean.RecordsBean bean);
    }

    public void setOnClickUserPra(OnItemClick onStartClickGeRen) {
        this.onStartClickGeRen = onStartClickGeRen;
    }

}
