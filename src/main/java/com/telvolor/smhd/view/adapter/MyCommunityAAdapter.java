/*
 * Feeds a ListView-style widget with community activity rows through the BaseAdapter contract.
 * setData replaces the rows on page 1 and appends them on later pages. getView reuses convertView
 * and keeps its looked-up child views in the view's tag. Each row shows a cover, attention count,
 * name, address, start date, avatar, and a status label, color and icon chosen by the state code.
 * A row click forwards the state, activity id and user id to a listener registered through
 * setGetActivtyCategoryCode, if one is set.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.tools.RoundImageView;

import java.util.ArrayList;
import java.util.List;

//社团活动列表的适配器
public class MyCommunityAAdapter extends BaseAdapter {
    private Context context;
    private List<CommunityAcBean.DataBean.RecordsBean> records;
    private Resources resources;
    /**
     * Optional callback that stays null until the setter is called; clicks are ignored while it is
     * null.
     */
    private getActivtyCategoryCode getActivtyCategoryCodes;


    public MyCommunityAAdapter(Context conetxt, Resources resources) {
        this.context = conetxt;
        this.records = new ArrayList <> ();
        this.resources = resources;
    }

    /**
     * Same paging rule as the other list adapters: page 1 clears and then adds, any other page
     * appends. The list must not be null.
     */
    public void setData(List<CommunityAcBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up only for a new row. Recycled rows get their holder back
        // from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_communityattention, null);
            viewHolder = new ViewHolder();
            viewHolder.communityimage = convertView.findViewById(R.id.communityimage);
            viewHolder.communityattention = convertView.findViewById(R.id.communityattention);
            viewHolder.communitycontent = convertView.findViewById(R.id.communitycontent);
            viewHolder.communityaddress = convertView.findViewById(R.id.communityaddress);
            viewHolder.communitytime = convertView.findViewById(R.id.communitytime);
            viewHolder.communityheadportrait = convertView.findViewById(R.id.communityheadportrait);
            viewHolder.communityfragment_gif = convertView.findViewById(R.id.communityfragment_gif);
            viewHolder.communityis = convertView.findViewById(R.id.communityis);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below can capture this row's record.
        final CommunityAcBean.DataBean.RecordsBean recordsBean = records.get(position);
        //活动封面
        Glide.with(context).load( recordsBean.getActivityImg()).into(viewHolder.communityimage);
        //关注数量
        viewHolder.communityattention.setText(recordsBean.getAttentionCount() + "");
        //活动名称
        viewHolder.communitycontent.setText(recordsBean.getActivityName());
        //活动地址
        viewHolder.communityaddress.setText(recordsBean.getActivityAddress());
        //活动时间
        viewHolder.communitytime.setText(recordsBean.getActivitStatDate() + "");
        //用户头像
        //加载圆形图片
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load( recordsBean.getUserPhoto()).apply(mRequestOptions).into(viewHolder.communityheadportrait);
        //根据活动状态设置文字、颜色和图标
        int state = recordsBean.getState();
        switch (state) {
            case 1:
                viewHolder.communityis.setText("报名中");
                viewHolder.communityis.setTextColor(resources.getColor(R.color.colorGrassGreen));
                Glide.with(context).load( R.drawable.signup).into(viewHolder.communityfragment_gif);
                break;
            case 2:
                viewHolder.communityis.setText("报名已截止");
                viewHolder.communityis.setTextColor(resources.getColor(R.color.colorBlackjian));
                Glide.with(context).load( R.drawable.blackcircle).into(viewHolder.communityfragment_gif);
                break;
            case 3:
                viewHolder.communityis.setText("进行中");
                viewHolder.communityis.setTextColor(resources.getColor(R.color.colorOrangeRed));
                Glide.with(context).load( R.drawable.redcircle).into(viewHolder.communityfragment_gif);
                break;
            case 4:
                viewHolder.communityis.setText("已结束");
                viewHolder.communityis.setTextColor(resources.getColor(R.color.colorGray));
                Glide.with(context).load( R.drawable.graycircle).into(viewHolder.communityfragment_gif);
                break;
            case 5:
                viewHolder.communityis.setText("已取消");
                viewHolder.communityis.setTextColor(resources.getColor(R.color.colorGray));
                Glide.with(context).load( R.drawable.graycircle).into(viewHolder.communityfragment_gif);
                break;
        }

        //点击
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivtyCategoryCodes != null){
                    getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(),recordsBean.getActivityId(), recordsBean.getUserId());
                }
            }
        });
        return convertView;
    }

    /**
     * Plain holder that is stored as the row view's tag.
     */
    class ViewHolder {
        private ImageView communityimage;
        private TextView communityattention;
        private TextView communitycontent;
        private TextView communityaddress;
        private TextView communitytime;
        private RoundImageView communityheadportrait;
        private ImageView communityfragment_gif;
        private TextView communityis;
    }


    public void setGetActivtyCategoryCode(getActivtyCategoryCode getActivtyCategoryCode) {
        getActivtyCategoryCodes = getActivtyCategoryCode;
    }

    /**
     * Receives the activity's state as its first argument, followed by the activity id and the
     * user id.
     */
    public interface getActivtyCategoryCode {
        void getActivtyCategoryCode(int activtyCategoryCode, int activityID, int UserID);
    }
}
