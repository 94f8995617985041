/*
 * Reads a list of BigImagesBean from the intent. It then either plays the first item's video in a
 * GSY player or pages through the images as zoomable PhotoViews. Only one of the two views is
 * visible at a time. The player is paused in onPause, and all GSY videos are released in
 * onDestroy.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.tools.ViewPagePhotoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * Full-screen viewer. "BigImage" is the list of BigImagesBean, "pos" the page to open on; with
 * "isVedio" 1 the first item's VideoUrl plays instead, with its image as the cover.
 */
public class BigImageActivity extends AppCompatActivity {
    @BindView(R.id.vp_Image)
    ViewPagePhotoView vpImage;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before setContentView, so the viewer opens without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_big_image);
        ButterKnife.bind(this);
        List<BigImagesBean> images = (List<BigImagesBean>) getIntent().getSerializableExtra("BigImage");
        // Any value other than 1, including a missing extra (read as 0), shows the image pager.
        if (getIntent().getIntExtra("isVedio", 0) == 1) {
            vpImage.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            // Only the first list item is used in video mode. The true argument asks the player to
            // cache while playing, and the empty string is the title.
            videoPlayer.setUp(images.get(0).VideoUrl, true, "");
            ImageView cover = new ImageView(this);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(images.get(0).image).into(cover);
            videoPlayer.setThumbImageView(cover);
            videoPlayer.getBackButton().setOnClickListener(v -> finish());
            videoPlayer.startPlayLogic();
            // Returning here leaves the pager hidden and without an adapter.
            return;
        }
        videoPlayer.setVisibility(View.GONE);
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Page count follows the list, so an empty list gives no pages.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own PhotoView, so view and key are matched by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(BigImageActivity.this);
                Glide.with(BigImageActivity.this).load(images.get(position).image).into(photoView);
                // A tap on the photo closes the viewer.
                photoView.setOnViewTapListener((view, x, y) -> finish());
                // Each page fills the pager and is removed again in destroyItem once the pager
                // drops it.
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // A missing "pos" opens the first page, and ViewPager clamps values past the last index.
        vpImage.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player resources once the viewer is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
