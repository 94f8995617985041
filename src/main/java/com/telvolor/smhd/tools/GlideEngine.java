/*
 * Lets the PictureSelector library load its images through Glide, using one shared instance from
 * createGlideEngine. Plain, folder, grid and GIF loads go straight into the given ImageView. Both
 * preview overloads go through loadPreview. It decodes a bitmap and, when a long-image view is
 * supplied and MediaUtils.isLongImg judges the picture long, shows it in that zoomable view
 * instead of the ImageView. It also reports loading start and end to an optional callback.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, done by Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created eagerly. The class has no fields, so this one instance serves every caller.
     */
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // A null callback means no loading notifications are sent for this load.
        loadPreview(context, url, imageView, longImageView, null);
    }

    /**
     * Preview: a very long image goes to the zoomable long-image view, any other to imageView.
     */
    private void loadPreview(Context context, String url, ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (callback != null) {
            // Loading is shown before the request starts. Each outcome hides it: a failure in
            // onLoadFailed, a result in setResource.
            callback.onShowLoading();
        }
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // Without a long-image view, every picture counts as not long and goes to the
                // ImageView.
                boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Both views get their visibility on every load, so a view reused for another
                // picture does not keep the state of the previous one.
                view.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (longImageView != null) {
                    longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                }
                if (isLong) {
                    // Passes an explicit starting state to the long view: scale 0, centre (0, 0),
                    // orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    view.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // The override makes Glide decode folder covers at 180 x 180 px and centre-crop them, so a
        // large source is not decoded at full size for a small thumbnail.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells get the same treatment at 200 x 200 px.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
