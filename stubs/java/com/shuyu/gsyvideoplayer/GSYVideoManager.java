// Plain stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (video renderer host, not
// rebuilt): keeps which player was started (tag and position) and which one is full screen. Nothing is
// decoded, so nothing is ever playing.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer fullPlayer;
    private String playTag = "";
    private int playPosition = -1;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Called by a player when it is started. */
    public void setPlayer(StandardGSYVideoPlayer player) {
        playTag = player.getPlayTag();
        playPosition = player.getPlayPosition();
    }

    /** Called by a player when it enters (player) or leaves (null) full screen. */
    public void setFullPlayer(StandardGSYVideoPlayer player) {
        fullPlayer = player;
    }

    public static void releaseAllVideos() {
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -1;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static boolean isFullState(Activity activity) {
        return INSTANCE.fullPlayer != null && INSTANCE.fullPlayer.getContext() == activity;
    }

    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.fullPlayer;
        if (player == null) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }

    public boolean isPlaying() {
        return false;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
