/*
 * Feeds an AdapterView such as a ListView with a paged list of members, showing each one's
 * circular photo and name. setData replaces the list for page 1 and appends for later pages.
 * getView binds rows with view recycling. Tapping a row hands that row's record to the OnItemClick
 * listener set through setOnClickUserPra.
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
import com.telvolor.smhd.model.AllTheMembersListBean;

import java.util.ArrayList;
import java.util.List;

public class MTMemberListAdapter extends BaseAdapter {
    /**
     * The adapter owns this list. setData copies records into it rather than keeping the caller's
     * list.
     */
    private List<AllTheMembersListBean.DataBean.RecordsBean> adapterList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClick onStartClickGeRen;

    public MTMemberListAdapter(FragmentActivity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<AllTheMembersListBean.DataBean.RecordsBean> recordss, int pages) {
        // Page 1 starts over, so loading page 1 and then page 2 leaves page 1 followed by page 2.
        // Loading page 1 again drops both.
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
        // When there is no recyclable row, one is inflated and its views are stored as its tag.
        // When a recycled row arrives, its tag already holds them.
        if (view == null) {
            view = mInflater.inflate(R.layout.mt_member_list_item, viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.hean = (ImageView) view.findViewById(R.id.head_Portrait);
            holder.itemClick = view.findViewById(R.id.itemClick);
            holder.appointmentButton = view.findViewById(R.id.appointmentButton);
            holder.recallButton = view.findViewById(R.id.recallButton);
            holder.areaName = view.findViewById(R.id.areaName);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        AllTheMembersListBean.DataBean.RecordsBean bean = adapterList.get(i);

        // The listener is replaced on each bind so that a recycled row reports its current record,
        // not the one it showed before.
        holder.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here, so setOnClickUserPra must be called before a row is
                // tapped.
                onStartClickGeRen.setOnClick(bean);
            }
        });
        //设置图片圆角角度
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        //通过Glide设置图片
        Glide.with(context).load(bean.getUserPhoto()).apply(mRequestOptions).into(holder.hean);
        // Concatenating with "" shows a null name as "null".
        holder.name.setText("" + bean.getUserName());
        return view;
    }

    private static class ViewHolder {
        TextView name;
        TextView areaName;
        ImageView hean;
        LinearLayout itemClick;
        TextView appointmentButton;
        TextView recallButton;
    }

    public interface OnItemClick {
        void setOnClick(AllTheMembersListBean.DataBean.RecordsBean bean);
    }

    public void setOnClickUserPra(OnItemClick onStartClickGeRen) {
        this.onStartClickGeRen = onStartClickGeRen;
    }

}
