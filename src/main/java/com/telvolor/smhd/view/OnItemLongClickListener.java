/*
 * Reports a long press on a RecyclerView item with its holder, position and view.
 */
package com.telvolor.smhd.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按回调
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int pos, View view);
}
