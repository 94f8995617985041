// Plain stand-in for RongCloud IMKit's io.rong.imkit.widget.AsyncImageView (IM cloud host, not rebuilt): an
// ImageView the app loads with Glide.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
