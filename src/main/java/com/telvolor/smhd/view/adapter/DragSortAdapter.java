/*
 * A ListView adapter for the user's followed communities, drawn in one of two modes chosen by the
 * public finish field. When finish is 1, each row shows the name, address and an identity badge,
 * and offers tap targets that report the community id to the mark and open listeners. For any
 * other value, each row shows only the name and a delete button that reports the id to the delete
 * listener. The list passed to the constructor is kept as is, so remove, insert and deleteitem
 * change the caller's list and then redraw. getDatas reads the identity ids back in reverse order.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.FocusnCommunityBean;

import java.util.ArrayList;
import java.util.List;

public class DragSortAdapter extends BaseAdapter {
    private List<FocusnCommunityBean.DataBean> lists;
    private ArrayList<Integer> CommunityIds = new ArrayList<>();
    private Context context;
    /**
     * Row mode read by getView: 1 gives the detail row, and any other value gives the delete row.
     */
    public int finish;// 0完成 1编辑
    /***
     * 监听
     */
    private WatchListAdapter.watDeleteClickListener watDeleteClickListener;
    private WatchListAdapter.onClickCommunity onClickCommunitys;
    private WatchListAdapter.upDateIdentity upDateIdentity;

    public DragSortAdapter(Context ctx, List<FocusnCommunityBean.DataBean> lists) {
        this.context = ctx;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int arg0) {
        return lists.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    public void remove(int arg0) {
        lists.remove(arg0);
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged for rows already on screen to
     * switch mode.
     */
    public void setFinish(int finish) {
        this.finish = finish;
    }

    /**
     * For each id given, scans the whole list and removes the entries whose community id matches,
     * then redraws once after all ids are processed.
     */
    public void deleteitem(List<Integer> mIds) {
        //循环遍历所选数据
        for (int i = 0; i < mIds.size(); i++) {
            Integer ids = mIds.get(i);
            //循环遍历数据进行删除
            for (int j = 0; j < lists.size(); j++) {
                if (ids == lists.get(j).getCommunityId()) {
                    lists.remove(j);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the identity id of each entry from last to first, so for rows A, B, C the result is
     * the ids of C, B, A; each call replaces the stored list with a new one.
     */
    public ArrayList<Integer> getDatas() {
        CommunityIds = new ArrayList<>();
        for (int i = lists.size() - 1; i >= 0; i--) {
            CommunityIds.add(lists.get(i).getCommunityIdentityId());
        }
        return CommunityIds;
    }

    /**
     * Inserts the item at the given index, shifting later entries up by one; the index must be
     * between 0 and the current size.
     */
    public void insert(FocusnCommunityBean.DataBean item, int arg0) {
        lists.add(arg0, item);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View framLayout, ViewGroup arg2) {
        ViewHolder viewHolder;
        // A new row view is inflated only when there is no recycled view; its holder is stored as
        // the view's tag so later calls skip the findViewById lookups.
        if (framLayout == null) {
            framLayout = View.inflate(context, R.layout.watchlist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.watchlist_title = framLayout.findViewById(R.id.watchlist_title);
            viewHolder.watchlist_address = framLayout.findViewById(R.id.watchlist_address);
            viewHolder.biaoji_btn = framLayout.findViewById(R.id.biaoji_btn);
            viewHolder.yezhu_text = framLayout.findViewById(R.id.yezhu_text);
            viewHolder.yezhu_bg = framLayout.findViewById(R.id.yezhu_bg);
            viewHolder.compile_item = framLayout.findViewById(R.id.compile_item);
            viewHolder.delete_item = framLayout.findViewById(R.id.delete_item);
            viewHolder.delete_community_btn = framLayout.findViewById(R.id.delete_community_btn);
            viewHolder.delete_community_name = framLayout.findViewById(R.id.delete_community_name);
            viewHolder.delete_community_yi = framLayout.findViewById(R.id.delete_community_yi);
            framLayout.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) framLayout.getTag();
        }
        FocusnCommunityBean.DataBean dataBean = lists.get(position);
        if (finish == 1) {
            viewHolder.watchlist_title.setText(dataBean.getCommunityName());
            viewHolder.compile_item.setVisibility(View.VISIBLE);
            viewHolder.delete_item.setVisibility(View.GONE);
            // Identity type 1 shows the owner badge, 2 shows the tenant badge, and any other value
            // falls back to the visitor badge.
            if (dataBean.getIdentityType() == 1) {
                viewHolder.yezhu_text.setText("业主");
                viewHolder.yezhu_bg.setBackgroundResource(R.drawable.yezhu);
            } else if (dataBean.getIdentityType() == 2) {
                viewHolder.yezhu_text.setText("租户");
                viewHolder.yezhu_bg.setBackgroundResource(R.drawable.zuhhu);
            } else {
                viewHolder.yezhu_text.setText("游客");
                viewHolder.yezhu_bg.setBackgroundResource(R.drawable.youke_image);
            }
            viewHolder.watchlist_address.setText(dataBean.getAddress());
            // Click listeners are set again on every bind because a recycled view would otherwise
            // still report the community id of the row it last showed.
            viewHolder.biaoji_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //标记
                    if (upDateIdentity != null) {
                        upDateIdentity.setOnClickupDateIdentity(dataBean.getCommunityId());
                    }
                }
            });
            viewHolder.compile_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCommunitys != null) {
                        onClickCommunitys.onClickCommunityId(dataBean.getCommunityId());
                    }
                }
            });
        } else {
            viewHolder.compile_item.setVisibility(View.GONE);
            viewHolder.delete_item.setVisibility(View.VISIBLE);
            viewHolder.delete_community_name.setText(dataBean.getCommunityName());
            viewHolder.delete_community_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (watDeleteClickListener != null) {
                        watDeleteClickListener.setClickListener(dataBean.getCommunityId());
                    }
                }
            });
        }
        return framLayout;
    }

    public static class ViewHolder {
        private TextView watchlist_title;
        private TextView watchlist_address;
        private ImageView biaoji_btn;
        private TextView yezhu_text;
        private RelativeLayout yezhu_bg;
        private RelativeLayout compile_item;
        private RelativeLayout delete_item;
        private ImageView delete_community_btn;
        private TextView delete_community_name;
        private ImageView delete_community_yi;
    }

    public interface watDeleteClickListener {
        void setClickListener(int ViewId);
    }

    public void setClickListener(WatchListAdapter.watDeleteClickListener watDeleteClickListener) {
        this.watDeleteClickListener = watDeleteClickListener;
    }

    public interface onClickCommunity {
        void onClickCommunityId(int Id);
    }

    public void setOnClickCommunityId(WatchListAdapter.onClickCommunity onClickCommunitys) {
        this.onClickCommunitys = onClickCommunitys;
    }

    public interface upDateIdentity {
        void setOnClickupDateIdentity(int Id);
    }

    public void setOnClickListener(WatchListAdapter.upDateIdentity upDateIdentity) {
        this.upDateIdentity = upDateIdentity;
    }


}
