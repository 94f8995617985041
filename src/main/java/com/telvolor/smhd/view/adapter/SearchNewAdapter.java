/*
 * Shows map place search results from the AMap services library as a paged list. Each row shows
 * the place title and a details line built from its province, city, district and snippet. setDatas
 * replaces on page 1 and appends otherwise, rebinding everything each time. Tapping a row hands
 * the tapped PoiItem itself to the SearchCommunity listener, if one is set.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.telvolor.smhd.R;

import java.util.ArrayList;

/**
 * @des 地点搜索结果的adapter
 */

public class SearchNewAdapter extends RecyclerView.Adapter<SearchNewAdapter.ViewHolder>{
    private Context context;
    private ArrayList<PoiItem> records;
    private Activity activity;
    public SearchNewAdapter(Context context,Activity activity){
        this.context=context;
        this.activity=activity;
        this.records=new ArrayList<>();
    }

    /**
     * recordss is used without a null check, so null throws. Only PageNo 1 clears; any other
     * value, including 0, appends.
     */
    public void setDatas(ArrayList<PoiItem> recordss,int PageNo) {
        if (PageNo == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_item, parent, false));
            return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItem poiItem = records.get(position);
        holder.community_village_name.setText(poiItem.getTitle());
        // The four parts are joined with no separators, and a part that returns null appears as
        // the text "null".
        holder.community_village_details.setText(poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchCommunity!=null){
                    // The listener receives the whole PoiItem object, not a single id.
                    searchCommunity.clickCommunityId(poiItem);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return records.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView community_village_name;
        private final TextView community_village_details;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.community_village_name = (TextView) itemView.findViewById(R.id.community_village_name);
            this.community_village_details = (TextView) itemView.findViewById(R.id.community_village_details);
        }
    }
    private SearchCommunity searchCommunity;
    public void setOnClickPoiItemListener(SearchCommunity searchCommunity){
        this.searchCommunity=searchCommunity;
    }
    public interface SearchCommunity{
        void clickCommunityId(PoiItem poiItem);
    }
}
