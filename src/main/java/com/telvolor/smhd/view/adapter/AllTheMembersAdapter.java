/*
 * Fills a ListView-style list of members with a circular avatar loaded by Glide and a name.
 * setData replaces the rows on page 1 and appends them on later pages. A row tap sends that row's
 * record to the OnItemClick set through setOnClickUserPra. That listener is called without a null
 * check, so it must be set before any row can be tapped.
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

public class AllTheMembersAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private OnItemClick onStartClickGeRen;
    /**
     * Backing list for getCount, getItem and getView; it starts empty.
     */
    private List<AllTheMembersListBean.DataBean.RecordsBean>adapterList = new ArrayList<>();

    public AllTheMembersAdapter(FragmentActivity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * pages 1 clears before adding, and any other value appends. Example: page 1 with 20 members,
     * then page 2 with 20, gives 40 rows.
     */
    public void setData(List<AllTheMembersListBean.DataBean.RecordsBean>records,int pages){
       if (pages==1){
           adapterList.clear();
           adapterList.addAll(records);
           notifyDataSetChanged();
       }else {
           adapterList.addAll(records);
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
        // A null view means nothing can be reused, so a row is inflated and its holder stored as
        // the tag. Otherwise the recycled row's tag already holds its looked-up children.
        if (view == null){
            view = mInflater.inflate(R.layout.all_the_members_listitem, viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.hean = (ImageView) view.findViewById(R.id.head_Portrait);
            holder.itemClick = (LinearLayout) view.findViewById(R.id.itemClick);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        AllTheMembersListBean.DataBean.RecordsBean  bean = adapterList.get(i);

        // The listener is attached again on each call, so a recycled row reports the record it
        // shows now rather than an earlier one.
        holder.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStartClickGeRen.setOnClick(bean);
            }
        });
        // circleCropTransform makes Glide crop the photo to a circle before drawing it into the
        // avatar view.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context)
                .load(bean.getUserPhoto())
                .apply(mRequestOptions)
                .into(holder.hean);
        // The empty-string prefix turns the name into text; a null name shows as the word null.
        holder.name.setText(""+bean.getUserName());
        return view;
    }




    public void setOnClickUserPra(OnItemClick onStartClickGeRen){
        this.onStartClickGeRen = onStartClickGeRen;
    }



    private static class ViewHolder{
        LinearLayout itemClick;
        TextView name;
        ImageView hean;
    }
    public interface  OnItemClick{
        void setOnClick(AllTheMembersListBean.DataBean.RecordsBean records);
    }

}
