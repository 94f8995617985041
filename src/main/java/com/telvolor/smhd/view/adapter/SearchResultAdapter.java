/*
 * Lists map search results (PoiItem) in a RecyclerView and treats the first entry as a location
 * row. setData replaces the contents and onBindViewHolder fills each row's title and subtitle.
 * Taps on any row but the first are passed, with their position, to the listener set through
 * setOnClickItemListener.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    private Context context;
    private List<PoiItem> data;
    private int selectedPosition = 0;
    private SearchResultitem searchResultitem;

    public SearchResultAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();

    }

    /**
     * The argument must not be null, because it is copied with addAll after the old contents are
     * cleared. An empty list leaves the adapter showing no rows.
     */
    public void setData(List<PoiItem> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_holder_result, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItem poiItem = data.get(position);
        // Row 0 puts the fixed label "[位置]" in the title view and the result's own title
        // underneath. Other rows show the title, with a subtitle made by joining city name, area
        // name and snippet with no separators, so "A", "B" and "C" become "ABC".
        if (position == 0) {
            holder.text_title_sub.setText(poiItem.getTitle());
            holder.text_title.setText("[位置]");
        } else {
            holder.text_title.setText(poiItem.getTitle());
            holder.text_title_sub.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        }
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // Taps on row 0 are dropped, and with no listener set other taps do nothing. The
                // position passed is the one captured when the row was bound.
                if (position != 0) {
                    if (searchResultitem != null) {
                        searchResultitem.setOnClick(poiItem, position);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text_title;
        private final TextView text_title_sub;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.text_title);
            text_title_sub = itemView.findViewById(R.id.text_title_sub);
        }
    }

    public interface SearchResultitem {
        void setOnClick(PoiItem poiItem, int position);
    }

    public void setOnClickItemListener(SearchResultitem searchResultitem) {
        this.searchResultitem = searchResultitem;
    }
}
