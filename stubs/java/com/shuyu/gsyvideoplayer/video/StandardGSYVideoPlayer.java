// Plain stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (video renderer
// host, not rebuilt): shows the thumb with title, back, start and full-screen controls and keeps the URL,
// tag and position it is given; the start control reports to the callback and the manager, but no video is
// decoded. Full screen is a state reported to the callback and the manager.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back, start, fullscreen;
    private String url = "", videoTitle = "", playTag = "";
    private int playPosition = -1;
    private boolean ifCurrentIsFullscreen;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(size, size / 4, 0, 0);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickStartIcon(url, videoTitle, this);
            }
            startPlayLogic();
        });
        addView(start, new LayoutParams(size, size, Gravity.CENTER));
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreen.setOnClickListener(v -> startWindowFullscreen(getContext(), false, true));
        addView(fullscreen, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        videoTitle = title;
        this.title.setText(title);
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void setThumbImageView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /**
     * This setter and the next three ignore their argument, unlike GSYVideoPlayer, where they
     * switch touch gestures, automatic full screen by video size, release on audio focus loss and
     * the full-screen animation.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only records this player's tag and position in the manager; GSYVideoPlayer starts preparing
     * and playing the URL here.
     */
    public void startPlayLogic() {
        GSYVideoManager.instance().setPlayer(this);
    }

    /**
     * Pause and resume do nothing here, unlike GSYVideoPlayer, which pauses and resumes playback.
     */
    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    /**
     * Only marks this player as full screen and returns it; GSYVideoPlayer builds a separate
     * full-screen player in the window and returns that one.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        GSYVideoManager.instance().setFullPlayer(this);
        if (callBack != null) {
            callBack.onEnterFullscreen(url, videoTitle, this);
        }
        return this;
    }

    /** Leaves full screen (GSYVideoManager.backFromWindowFull). */
    public void quitWindowFullscreen() {
        ifCurrentIsFullscreen = false;
        GSYVideoManager.instance().setFullPlayer(null);
        if (callBack != null) {
            callBack.onQuitFullscreen(url, videoTitle, this);
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }
}
