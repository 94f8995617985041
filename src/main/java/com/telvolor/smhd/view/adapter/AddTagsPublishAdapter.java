/*
 * Shows a list of tag records, one row per tag, with each row displaying the tag's name from the
 * item_tagsadd layout. The caller fills the list with setDatas and later reads it back through
 * getTagDatas, which turns the held tags' ids into a JSON array string. setDatas does not notify
 * the adapter, so the rows refresh only when the caller notifies it.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.TagListBean;

import java.util.ArrayList;
import java.util.List;

public class AddTagsPublishAdapter extends RecyclerView.Adapter<AddTagsPublishAdapter.ViewHolder> {

    private Context context;
    private List<TagListBean.DataBean.RecordsBean> tagNames;
    private String tags = "";
    private List<String> tagId;

    public AddTagsPublishAdapter(Context context) {
        this.context = context;
        tagNames = new ArrayList<>();
        tagId = new ArrayList<>();
    }

    /**
     * The records are copied into the adapter's own list, so later changes to the caller's list do
     * not change what the adapter holds.
     */
    public void setDatas(List<TagListBean.DataBean.RecordsBean> tagNames) {
        this.tagNames.clear();
        this.tagNames.addAll(tagNames);
    }

    /**
     * For two tags with ids 3 and 7 this returns ["3","7"]. When no tags are held it returns the
     * literal string "no", so callers have to check for that sentinel before parsing the result as
     * JSON.
     */
    public String getTagDatas() {
        // The id list is cleared first so that repeated calls rebuild it from scratch instead of
        // appending duplicates.
        tagId.clear();
        // The list is created in the constructor and is only ever cleared and refilled, so an
        // empty list is the case that leads to "no".
        if (tagNames.size() > 0 && tagNames != null) {
            for (int i = 0; i < tagNames.size(); i++) {
                tagId.add(String.valueOf(tagNames.get(i).getTagId()));
            }
        } else {
            return "no";
        }
        return new Gson().toJson(tagId);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddTagsPublishAdapter.ViewHolder viewHolder = new AddTagsPublishAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tagsadd, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.add_tagsName.setText(tagNames.get(position).getTagName());

    }

    @Override
    public int getItemCount() {
        return tagNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView add_tagsName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            add_tagsName = itemView.findViewById(R.id.add_tagsName);

        }
    }

}
