/*
 * A RecyclerView adapter that inflates one layout for every row and passes each row's item to
 * convert. The list is the caller's own reference, so changes to it show only after a notify call.
 */
package com.telvolor.smhd.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One item layout for every row; subclasses fill each row in convert.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    /**
     * Set in onCreateViewHolder, so it is null until the first row is created, but it is set by
     * the time convert runs.
     */
    protected Context mContext;
    protected List<T> mDatas;
    private int layoutId;

    public BaseAdapter(int layoutId, List<T> datas) {
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    protected abstract void convert(BaseHolder holder, T item, int position);

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BaseHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads it.
        return mDatas == null ? 0 : mDatas.size();
    }
}
