/*
 * Keeps two lists: the LocalMedia items that drive the cells, and a separate list of paths that is
 * handed as it is to the big-picture listener. The count is the number of picked items plus one
 * add cell while fewer than MAX are picked, so the add cell sits at position list.size(), and bind
 * recognises it by that position. The setters only replace references and do not notify, so
 * callers refresh the adapter themselves.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvolor.smhd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked for a post, each with a delete mark, followed by an "add" cell while
 * fewer than nine are picked. The add cell asks for more pictures; a delete mark reports its
 * position; a picture reports the path list set with setDatas and its position (for the big
 * picture viewer).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemDeleteClickLietener {
        void onItemDeleteClick(int position);
    }

    public interface OnItemShowBigImageListener {
        void OnItemClick(ArrayList<String> listImages, int pos);
    }

    /**
     * This is the picture cap: with 9 picked, getItemCount returns 9 instead of 10, and the add
     * cell is gone.
     */
    private static final int MAX = 9;
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private ArrayList<String> datas = new ArrayList<>();
    private OnItemDeleteClickLietener deleteClickLietener;
    private OnItemShowBigImageListener showBigImageListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
    }

    public void setmItemDeleteClickLietener(OnItemDeleteClickLietener deleteClickLietener) {
        this.deleteClickLietener = deleteClickLietener;
    }

    public void setOnItemShowBigImageListener(OnItemShowBigImageListener showBigImageListener) {
        this.showBigImageListener = showBigImageListener;
    }

    @Override
    public int getItemCount() {
        // For example, 0 picked gives 1 cell (only the add cell), 4 give 5, and 9 give 9.
        return list.size() < MAX ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell is the slot right after the last picture. When 9 are picked no position
        // equals list.size(), so it is never bound.
        if (position == list.size()) {
            holder.image.setImageResource(R.drawable.ic_add_image);
            // The delete mark is hidden explicitly because a recycled holder may come from a
            // picture cell.
            holder.delete.setVisibility(View.GONE);
            // addPicClickListener is set only in the constructor and is called without a null
            // check, so one must be passed in.
            holder.image.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // A compressed item shows its compressed file, otherwise its original path; centerCrop
        // fills the cell.
        Glide.with(context).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).centerCrop().into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            if (deleteClickLietener != null) {
                // The position is read at click time, so it reflects earlier deletions; it is
                // RecyclerView.NO_POSITION (-1) while a layout update is pending.
                deleteClickLietener.onItemDeleteClick(holder.getAdapterPosition());
            }
        });
        holder.image.setOnClickListener(v -> {
            if (showBigImageListener != null) {
                // datas is the list given to setDatas and is not derived from list, so both must
                // keep the same order for this index to point at the right path.
                showBigImageListener.OnItemClick(datas, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.grid_image);
            delete = itemView.findViewById(R.id.grid_delete);
        }
    }
}
