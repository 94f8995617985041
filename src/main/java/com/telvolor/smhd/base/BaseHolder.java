/*
 * Caches the child views of one RecyclerView item by id and sets text, colours, images,
 * backgrounds, visibility and click listeners on them. Every setter returns the holder for
 * chaining. Most setters skip the change when the id finds no view, but setGlide and
 * setOnClickListener use the view without a check.
 */
package com.telvolor.smhd.base;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view ids to views found under itemView, so a view that is found is searched for once
     * per holder instead of on every bind.
     */
    private HashMap<Integer, View> mViews = new HashMap<>();

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * The unchecked cast takes T from the assignment, so asking for the wrong view class fails
     * with ClassCastException in the caller. A null result is stored but is searched for again on
     * the next call.
     */
    public <T> T getView(Integer viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseHolder setText(Integer id, String value) {
        TextView textView = getView(id);
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(value) ? "" : value);
        }
        return this;
    }

    public BaseHolder setTextUnderline(Integer id, String value) {
        TextView textView = getView(id);
        if (textView != null) {
            // setFlags replaces all paint flags with these two, so the text is drawn struck
            // through and anti-aliased, and any flags set earlier on this paint are dropped.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            textView.setText(TextUtils.isEmpty(value) ? "" : value);
        }
        return this;
    }
    public BaseHolder setGlide(Integer imageId,String url){
        ImageView itemView = getView(imageId);
        // The id must name an ImageView in the item, or getContext() is called on null.
        Glide.with(itemView.getContext()).load(url).into(itemView);
        return this;
    }
    public BaseHolder setTextColor(Integer id, Integer color) {
        TextView textView = getView(id);
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    public BaseHolder setImageResource(Integer id, Integer resId) {
        ImageView imageView = getView(id);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }

    public BaseHolder setImageBitmap(Integer id, Bitmap bitmap) {
        ImageView imageView = getView(id);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    public BaseHolder setVisibility(Integer id, boolean visibility) {
        View view = getView(id);
        if (view != null) {
            // false gives GONE rather than INVISIBLE, so the view also gives up its space in the
            // layout.
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public BaseHolder setBackgroundColor(Integer id, Integer color) {
        View view = getView(id);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public BaseHolder setBackground(Integer id, Drawable drawable) {
        View view = getView(id);
        if (view != null) {
            view.setBackground(drawable);
        }
        return this;
    }

    public BaseHolder setBackgroundRes(Integer id, Integer drawableId) {
        View view = getView(id);
        if (view != null) {
            view.setBackgroundResource(drawableId);
        }
        return this;
    }

    public BaseHolder setOnClickListener(int id, View.OnClickListener onClickListener) {
        View view = getView(id);
        view.setOnClickListener(onClickListener);
        return this;
    }
}
