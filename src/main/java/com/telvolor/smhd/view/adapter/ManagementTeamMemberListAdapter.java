/*
 * Backs an AdapterView list of members, each row showing a photo, a name and an area name, plus
 * one action button. The button's visibility, colours and label depend on the job name and mode
 * passed to setData. getView inflates a row only when no view is available for reuse and caches
 * its subviews in a ViewHolder stored as the view's tag. Taps on the row body and on the action
 * button pass the row's DataBean to two callbacks registered through setOnClickUserPra and
 * setOnClickAppointed. Both callbacks must be registered before the user taps.
 */
package com.telvolor.smhd.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.telvolor.smhd.model.MTMemberCustomListBean;

import java.util.ArrayList;
import java.util.List;

public class ManagementTeamMemberListAdapter extends BaseAdapter {

    /**
     * Set by each setData call and compared against a fixed label in getView to decide whether the
     * action button is visible.
     */
    private String JobName;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Mode set by setData: 1 styles the button from each member's isCouncilMember flag, 2 gives
     * every row the blue-text style, and any other value leaves the button's style as the view
     * last had it.
     */
    private int Type = 0;
    private List<MTMemberCustomListBean.DataBean> adapterList = new ArrayList<>();
    private ManagementTeamMemberListAdapter.OnItemClick onStartClickGeRen;
    private ManagementTeamMemberListAdapter.appointedOnItemClick appointedButton;

    //自定义item接口
    public interface appointedOnItemClick {
        void setOnClick(MTMemberCustomListBean.DataBean dataBean);
    }

    public interface OnItemClick {
        void setOnClick(MTMemberCustomListBean.DataBean dataBean);
    }

    public ManagementTeamMemberListAdapter(FragmentActivity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows and also sets the job name and mode that every row reads, all before the
     * single notifyDataSetChanged, so no row is drawn with a mismatched mode.
     */
    public void setData(List<MTMemberCustomListBean.DataBean> recordss, String Name, int Type) {
        this.JobName = Name;
        this.adapterList.clear();
        this.Type = Type;
        this.adapterList.addAll(recordss);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return adapterList.size();
    }

    @Override
    public Object getItem(int position) {
        return adapterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ManagementTeamMemberListAdapter.ViewHolder holder;
        // A null convertView means there is no view to reuse, so the row is inflated and its
        // subviews are looked up once; a reused view gives back its cached holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.management_team_member_list_item, parent, false);
            holder = new ManagementTeamMemberListAdapter.ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.hean = (ImageView) convertView.findViewById(R.id.head_Portrait);
            holder.itemClick = convertView.findViewById(R.id.itemClick);
            holder.appointedButton = convertView.findViewById(R.id.appointedButton);
            holder.recallButton = convertView.findViewById(R.id.recallButton);
            holder.areCodeName = convertView.findViewById(R.id.areCodeName);
            convertView.setTag(holder);
        } else {
            holder = (ManagementTeamMemberListAdapter.ViewHolder) convertView.getTag();
        }
        final MTMemberCustomListBean.DataBean bean = adapterList.get(position);
        // Listeners are set again on every call because a reused view may now show a different
        // bean; each closure captures this position's bean.
        holder.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClickGeRen.setOnClick(bean);
            }
        });
        holder.appointedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appointedButton.setOnClick(bean);
            }
        });
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(bean.getUserPhoto()).apply(mRequestOptions).into(holder.hean);
        holder.name.setText(bean.getUserName() + "");
        holder.areCodeName.setText(bean.getAreaName());
        // When the job name equals this fixed label the button is hidden, otherwise shown; its
        // style below is applied in both cases.
        if (this.JobName.equals("理事会成员")) {
            holder.appointedButton.setVisibility(View.GONE);
        } else {
            holder.appointedButton.setVisibility(View.VISIBLE);
        }
        int currentType = this.Type;
        // In mode 1, a flag of 1 gives the outlined blue-text style with one label and 0 gives the
        // white-text style with the other; any other flag value keeps the style the reused view
        // last had.
        if (currentType == 1) {
            if (bean.getIsCouncilMember() == 1) {
                holder.appointedButton.setBackgroundResource(R.drawable.mtmemberlistbamian);
                holder.appointedButton.setTextColor(Color.parseColor("#3F83FE"));
                holder.appointedButton.setText("罢免");
            } else if (bean.getIsCouncilMember() == 0) {
                holder.appointedButton.setBackgroundResource(R.drawable.mtmemberlistitemrenming);
                holder.appointedButton.setTextColor(Color.parseColor("#FFFFFF"));
                holder.appointedButton.setText("任命");
            }
        } else if (currentType == 2) {
            holder.appointedButton.setBackgroundResource(R.drawable.mtmemberlistbamian);
            holder.appointedButton.setTextColor(Color.parseColor("#3F83FE"));
            holder.appointedButton.setText("罢免");
        }
        return convertView;
    }

    //自定义监听事件(条目)
    public void setOnClickUserPra (ManagementTeamMemberListAdapter.OnItemClick onStartClickGeRen){
        this.onStartClickGeRen = onStartClickGeRen;
    }

    //自定义监听事件(任命&罢免)
    public void setOnClickAppointed (ManagementTeamMemberListAdapter.appointedOnItemClick onStartClickGeRen){
        this.appointedButton = onStartClickGeRen;
    }
    /**
     * Static so the holder keeps no reference to the adapter; one instance lives in each row
     * view's tag.
     */
    private static class ViewHolder {
        TextView name;
        ImageView hean;
        LinearLayout itemClick;
        TextView appointedButton;
        TextView recallButton;
        TextView areCodeName;
    }
}
