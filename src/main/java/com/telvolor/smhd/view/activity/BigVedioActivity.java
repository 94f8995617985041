/*
 * Previews a chosen video in a GSY video player, with a thumbnail drawn from the file itself, then
 * forwards the video to a publishing screen. onCreate copies the intent extras into fields.
 * onViewClicked picks the target screen from isBBS and passes on the video path, the thumbnail
 * path and the ids that screen needs. Back, from either the system or the player's own button,
 * reopens ConnunityBBSPubVedioActivity instead. DestroyActivityUtil closes the earlier picker
 * screen by key and registers this one, and because onStop finishes the activity, leaving for any
 * other screen also ends it.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.view.activity.myassociation_my.ReleaseAssociationVideoActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class BigVedioActivity extends AppCompatActivity {
    private StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    /**
     * Only forwarded when isBBS is 4, to ReleaseAssociationVideoActivity, together with
     * MyManagedBean as "obj".
     */
    private int TYPE;
    private String videoPath;//视频路径
    private String thumbnailData;//缩略图路径
    private MyManagedSocietyListBean.DataBean MyManagedBean;
    private int communityId;//社区Id
    private int isCommunityHomePage;//判断是否是从社区主页进入发布视频页
    private int activityId;//活动的id
    private int societyId;//社团id
    /**
     * Values 0 to 6 each pick a publishing screen in onViewClicked, and any other value makes the
     * publish button do nothing. A missing extra reads as 0, which picks ReleaseVideosActivity.
     */
    private int isBBS;//判断从哪个页面传过来，根据不同的值跳转到相应的发布页面
    private int jobType;//心愿任务项目
    private int sheTuanId;//心愿任务社团Id
    private int noticeType;//区分学校和企业
    private int isVideo;//区分发布选项
    private int vedioType;//区分判断免费还是加密
    private int albumId;//相册Id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_vedio);
        ButterKnife.bind(this);

        // Closes the picker instance registered under that key, then records this activity under
        // its own key so that other screens can close it the same way.
        DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
        DestroyActivityUtil.addDestoryActivityToMap(this, "BigVedioActivity");

        // Null when no "obj" extra was sent; it is only passed on and never read here.
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        Intent intent = getIntent();
        thumbnailData = intent.getStringExtra("ThumbnailData");
        TYPE = getIntent().getIntExtra("TYPE", 0);
        videoPath = intent.getStringExtra("VideoPath");
        communityId = intent.getIntExtra("CommunityId", 0);
        activityId = intent.getIntExtra("ActivityId", 0);
        societyId = getIntent().getIntExtra("SocietyId", 0);
        isBBS = intent.getIntExtra("isBBS", 0);
        isCommunityHomePage = getIntent().getIntExtra("isCommunityHomePage", 0);
        jobType = intent.getIntExtra("JobType", 0);
        sheTuanId = intent.getIntExtra("SheTuanId", 0);
        noticeType = intent.getIntExtra("NoticeType", 0);
        isVideo = intent.getIntExtra("isVideo", 0);
        vedioType = getIntent().getIntExtra("VedioType", 0);
        albumId = getIntent().getIntExtra("AlbumId", 0);
        init();
    }

    private void init() {
        // The player is looked up directly rather than through a bound field.
        videoPlayer =findViewById(R.id.video_player);;

        //边播边缓存
        videoPlayer.setUp(videoPath, true, "");

//      给视频增加缩略图
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // createVideoThumbnail decodes a frame on the UI thread before Glide receives it, and it
        // hands Glide null when the file cannot be read.
        Glide.with(this).load(createVideoThumbnail(videoPath)).into(imageView);
        videoPlayer.setThumbImageView(imageView);

        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //增加返回按键功能
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        // The player's back button goes through onBackPressed, so it behaves like the system back
        // key.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the player along with the activity stops playback while the screen
        // is hidden.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because this screen finishes on every stop, any screen started from here, including the
        // picker opened on back, replaces this one instead of stacking above it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player state that GSYVideoManager holds for all players, not only this one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Player callbacks are dropped before leaving. super.onBackPressed is not called, and
        // onStop finishes this screen once the picker covers it.
        videoPlayer.setVideoAllCallBack(null);
        // Only CommunityId and isBBS are sent back, so the picker opens for the same source
        // screen.
        Intent intent = new Intent(this, ConnunityBBSPubVedioActivity.class);
        intent.putExtra("CommunityId", communityId);
        intent.putExtra("isBBS", isBBS);
        startActivity(intent);
    }

    @OnClick(R.id.toole_publish)
    public void onViewClicked() {
        // Each branch first closes the picker screen, then starts its target. Example: isBBS 3
        // opens AddSocietyVideoActivity with ThumbnailData, VideoPath, SocietyId and isBBS.
        if (isBBS == 0) {
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            Intent intent = new Intent(this, ReleaseVideosActivity.class);
            intent.putExtra("ThumbnailData", thumbnailData);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("CommunityId", communityId);
            intent.putExtra("isBBS", isBBS);
            intent.putExtra("isCommunityHomePage", isCommunityHomePage);
            startActivity(intent);
        } else if (isBBS == 1) {
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            Intent intent = new Intent(this, BroadcastVideoActivity.class);
            intent.putExtra("ThumbnailData", thumbnailData);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("CommunityId", communityId);
            intent.putExtra("isBBS", isBBS);
            startActivity(intent);
        } else if (isBBS == 2) {
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            Intent intent = new Intent(this, AddJiJinVideoActivity.class);
            intent.putExtra("ThumbnailData", thumbnailData);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("ActivityId", activityId);
            intent.putExtra("isBBS", isBBS);
            startActivity(intent);
        } else if (isBBS == 3) {
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            Intent intent = new Intent(this, AddSocietyVideoActivity.class);
            intent.putExtra("ThumbnailData", thumbnailData);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("SocietyId", societyId);
            intent.putExtra("isBBS", isBBS);
            startActivity(intent);
        } else if (isBBS == 4) {
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            Intent intent = new Intent(this, ReleaseAssociationVideoActivity.class);
            intent.putExtra("ThumbnailData", thumbnailData);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("SocietyId", societyId);
            intent.putExtra("isBBS", isBBS);
            intent.putExtra("obj", MyManagedBean);
            intent.putExtra("TYPE", TYPE);
            startActivity(intent);
        } else if (isBBS == 5) {
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            Intent intent = new Intent(this, ReleasingNoticesActivity.class);
            intent.putExtra("ThumbnailData", thumbnailData);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("JobType", jobType);
            intent.putExtra("SheTuanId", sheTuanId);
            intent.putExtra("NoticeType", noticeType);
            intent.putExtra("isVideo", isVideo);
            startActivity(intent);
        } else if (isBBS == 6) {
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            // Any existing album details screen is closed as well, so the one started here,
            // carrying VedioType and AlbumId, is the only one left.
            DestroyActivityUtil.destoryActivity("PhotoAlbumDetailsActivity");
            Intent intent = new Intent(this, PhotoAlbumDetailsActivity.class);
            intent.putExtra("ThumbnailData", thumbnailData);
            intent.putExtra("VideoPath", videoPath);
            intent.putExtra("VedioType", vedioType);
            intent.putExtra("AlbumId", albumId);
            startActivity(intent);
        }
    }

    /**
     * Returns a frame that the retriever picks as representative of the video, or null when the
     * path is null or the data cannot be read.
     */
    private Bitmap createVideoThumbnail(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // IllegalArgumentException is caught ahead of RuntimeException because Java rejects a
        // subclass catch placed after its superclass's. Either exception leaves bitmap null.
        try {
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {

        } catch (RuntimeException ex) {

        } finally {
            // release runs on every path, and any failure there is ignored, so the bitmap or null
            // is still returned.
            try {
                retriever.release();
            } catch (Exception ex) {

            }
        }
        return bitmap;
    }
}
