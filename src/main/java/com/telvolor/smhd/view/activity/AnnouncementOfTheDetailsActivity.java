/*
 * Shows the detail page of a posted notice, either the regular kind or the SheTuan kind, chosen by
 * the IsSheTuanAndSociety extra. initData reads the extras and hides or labels the delete action.
 * initDatas then asks ActivityPresenter for the matching details with tag 1. callBackSuccess fills
 * in the poster's avatar, name, role badge, time, title and text, and shows either a nine-image
 * grid or a single video from the attachment list. Tapping the avatar opens
 * FriendPersonalActivity, and the delete action sends the matching delete request. A success with
 * tag 1 and flag 2 posts AllOrderRefreshEven and closes the page.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.NotificationDetailsBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.view.IMvpView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnnouncementOfTheDetailsActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.Notrelease_UserImage)
    ImageView NotreleaseUserImage;
    @BindView(R.id.Notrelease_UserName)
    TextView NotreleaseUserName;
    @BindView(R.id.Notrelease_userPosition)
    TextView NotreleaseUserPosition;
    @BindView(R.id.Notrelease_UserTimeAndAddress)
    TextView NotreleaseUserTimeAndAddress;
    @BindView(R.id.Notrelease_title)
    TextView NotreleaseTitle;
    @BindView(R.id.Notrelease_content)
    TextView NotreleaseContent;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.Notrelease_ninegridtestLayout)
    NineGridTestLayout NotreleaseNinegridtestLayout;
    @BindView(R.id.Notrelease_sampleCoverVideo)
    SampleCoverVideo NotreleaseSampleCoverVideo;

    /**
     * Id from the NoticeId extra, used for both loading and deleting; it is 0 if the extra is
     * missing.
     */
    private int noticeId;
    /**
     * Any non-zero value shows the delete action in the toolbar; 0 hides it.
     */
    private int isMy;

    /**
     * The poster's id and name, copied from the loaded details and forwarded when the avatar is
     * tapped; until the details arrive they hold 0 and null.
     */
    private int userId;
    private String userName;

    /**
     * Scratch list for the big-image viewer: it is filled on each grid tap and cleared right after
     * the viewer is started.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * URLs of the attached images in list order; entries are only ever appended, and the list is
     * empty until the first successful load.
     */
    private ArrayList<String> imageString;
    /**
     * 0 selects the regular notice requests and photo list, and any other value selects the
     * SheTuan ones, for loading and deleting alike.
     */
    private int isSheTuanAndSociety;

    @Override
    protected int getLayout() {
        return R.layout.activity_announcement_of_the_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("详情");
        images = new ArrayList<>();
        imageString = new ArrayList<>();
        noticeId = getIntent().getIntExtra("NoticeId", 0);
        isMy = getIntent().getIntExtra("IsMy", 0);//0时隐藏删除按钮
        isSheTuanAndSociety = getIntent().getIntExtra("IsSheTuanAndSociety", 0);// 0表示公告详情，非0表示社团详情

        // GONE removes the delete text from the toolbar layout entirely, not just from sight.
        if (isMy == 0) {
            toolePublish.setVisibility(View.GONE);
        } else {
            toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
            toolePublish.setText("删除");
        }
        // Both lists must exist before this request, because the success callback appends to
        // imageString.
        initDatas();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared video manager is paused and resumed together with the screen, so a playing
        // video stops while the page is in the background.
        GSYVideoManager.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees every player as soon as the page is no longer visible, not
        // only when it is destroyed.
        GSYVideoManager.releaseAllVideos();

    }

    /**
     * Builds the request map with the notice id, passes it through MD5Utils.getObjectMap and sends
     * it with tag 1, either to the notification details call or to the SheTuan details call,
     * depending on isSheTuanAndSociety.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("NoticeId", noticeId);
        if (isSheTuanAndSociety == 0) {
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getNotificationDetails(hashMap, 1);
        } else {
            Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
            mPresenter.getSheTuanDetails(map, 1);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 carries the details. Both kinds are cast to NotificationDetailsBean,
        // and the attachment list is read further down from getSocietyNoticePhotos or
        // getSheTuanNoticePhotos depending on the kind.
        if (tag == 1 && flag == 1) {
            NotificationDetailsBean mNotificationDetailsBean = (NotificationDetailsBean) o;
            NotificationDetailsBean.DataBean notiDataBean = mNotificationDetailsBean.getData();

            NotreleaseTitle.setText(notiDataBean.getNoticeTitle());//标题

            if (!TextUtils.isEmpty(notiDataBean.getUserPhoto())) {//用户头像
                // Both branches crop the avatar to a circle; a null or empty photo URL falls back
                // to the bundled morentou drawable.
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this).load(notiDataBean.getUserPhoto()).apply(mRequestOptions).into(NotreleaseUserImage);

            } else {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this).load(R.drawable.morentou).apply(mRequestOptions).into(NotreleaseUserImage);
            }

            userId = notiDataBean.getUserId();
            userName = notiDataBean.getUserName();

            if (!TextUtils.isEmpty(notiDataBean.getUserName())) {//用户名字
                NotreleaseUserName.setText(notiDataBean.getUserName());
            } else {
                NotreleaseUserName.setText("默认用户");
            }

            // JobType 1 gets the huizhang_blue background and any other value gets huizhang_bg;
            // the label text is JobTypeName in both cases.
            if (notiDataBean.getJobType() == 1) {//会长还是社员
                NotreleaseUserPosition.setText(notiDataBean.getJobTypeName());
                NotreleaseUserPosition.setBackgroundResource(R.drawable.huizhang_blue);
            } else {
                NotreleaseUserPosition.setText(notiDataBean.getJobTypeName());
                NotreleaseUserPosition.setBackgroundResource(R.drawable.huizhang_bg);
            }


            NotreleaseUserTimeAndAddress.setText(notiDataBean.getCreateTime());//时间

            NotreleaseContent.setText(notiDataBean.getNoticeContent());//内容

            if (isSheTuanAndSociety == 0) {
                List<NotificationDetailsBean.DataBean.SocietyNoticePhotosBean> communityNoticePhoto = notiDataBean.getSocietyNoticePhotos();
                // An empty list hides both the grid and the player. Otherwise only the first
                // entry's VedioType picks the mode, so a mixed list is shown either as all images
                // or as one video. A type other than 1 or 2 leaves both views exactly as the
                // layout set them.
                if (communityNoticePhoto.size() > 0) {
                    if (communityNoticePhoto.get(0).getVedioType() == 1) {//图片
                        NotreleaseNinegridtestLayout.setVisibility(View.VISIBLE);
                        NotreleaseSampleCoverVideo.setVisibility(View.GONE);
                        for (int i = 0; i < communityNoticePhoto.size(); i++) {
                            imageString.add(communityNoticePhoto.get(i).getPhotoUrl());
                        }
                        // imageString only grows, so this equality holds when it was empty before
                        // the loop; for example, three photos give three URLs and the grid is
                        // filled, with setIsShowAll(true) showing every image.
                        if (imageString.size() > 0 && communityNoticePhoto.size() == imageString.size()) {
                            NotreleaseNinegridtestLayout.setIsShowAll(true);
                            NotreleaseNinegridtestLayout.setUrlList(imageString);
                            NotreleaseNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                                @Override
                                public void setOnClickListener(List<String> urlList, int pos) {

                                    // Every URL in the grid is wrapped in a BigImagesBean, so the
                                    // viewer receives the whole set and opens at the tapped index
                                    // pos.
                                    for (int i = 0; i < urlList.size(); i++) {
                                        BigImagesBean mBigImagesBean = new BigImagesBean();
                                        mBigImagesBean.image = (urlList.get(i));
                                        images.add(mBigImagesBean);
                                    }

                                    Intent intent = new Intent(AnnouncementOfTheDetailsActivity.this, BigImageActivity.class);
                                    intent.putExtra("BigImage", images);
                                    intent.putExtra("pos", pos);
                                    startActivity(intent);
                                    // Clearing after startActivity keeps the next tap from
                                    // appending to the previous set; without it, tapping a
                                    // three-image grid twice would send six entries.
                                    images.clear();
                                }
                            });
                        }
                    } else if (communityNoticePhoto.get(0).getVedioType() == 2) {//视频

                        // Only the first attachment is played, and its VedioPic is loaded into a
                        // new ImageView that serves as the cover.
                        NotificationDetailsBean.DataBean.SocietyNoticePhotosBean mCommunityNoticePhotosBean = communityNoticePhoto.get(0);

                        NotreleaseNinegridtestLayout.setVisibility(View.GONE);
                        NotreleaseSampleCoverVideo.setVisibility(View.VISIBLE);


                        // The second argument asks the player to cache while it plays. The empty
                        // title is never seen, because the title view is hidden below.
                        NotreleaseSampleCoverVideo.setUp(mCommunityNoticePhotosBean.getPhotoUrl(), true, "");
                        //增加封面
                        ImageView imageView = new ImageView(this);

                        Glide.with(this).load(mCommunityNoticePhotosBean.getVedioPic()).into(imageView);
                        NotreleaseSampleCoverVideo.setThumbImageView(imageView);

                        //全屏按钮
                        NotreleaseSampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Goes full screen over this activity; the two flags state that
                                // the action bar is absent and the status bar is present.
                                NotreleaseSampleCoverVideo.startWindowFullscreen(AnnouncementOfTheDetailsActivity.this, false, true);
                            }
                        });

                        //隐藏标题
                        NotreleaseSampleCoverVideo.getTitleTextView().setVisibility(View.GONE);

                        //隐藏返回键
                        NotreleaseSampleCoverVideo.getBackButton().setVisibility(View.GONE);
                        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意， 这时候默认旋转无效
                        NotreleaseSampleCoverVideo.setAutoFullWithSize(false);
                        //音频焦点冲突时是否释放
                        NotreleaseSampleCoverVideo.setReleaseWhenLossAudio(false);
                        //全屏动画
                        NotreleaseSampleCoverVideo.setShowFullAnimation(true);
                        //小屏时不触摸滑动
                        NotreleaseSampleCoverVideo.setIsTouchWiget(false);

                    }
                } else {
                    NotreleaseNinegridtestLayout.setVisibility(View.GONE);
                    NotreleaseSampleCoverVideo.setVisibility(View.GONE);
                }
            } else {

                // Same flow as the regular branch, but it reads the SheTuan attachment list from
                // the same details bean.
                List<NotificationDetailsBean.DataBean.SheTuanNoticePhotosBean> sheTuanNoticePhotos = notiDataBean.getSheTuanNoticePhotos();
                if (sheTuanNoticePhotos.size() > 0) {
                    if (sheTuanNoticePhotos.get(0).getVedioType() == 1) {//图片
                        NotreleaseNinegridtestLayout.setVisibility(View.VISIBLE);
                        NotreleaseSampleCoverVideo.setVisibility(View.GONE);
                        for (int i = 0; i < sheTuanNoticePhotos.size(); i++) {
                            imageString.add(sheTuanNoticePhotos.get(i).getPhotoUrl());
                        }
                        if (imageString.size() > 0 && sheTuanNoticePhotos.size() == imageString.size()) {
                            NotreleaseNinegridtestLayout.setIsShowAll(true);
                            NotreleaseNinegridtestLayout.setUrlList(imageString);
                            NotreleaseNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                                @Override
                                public void setOnClickListener(List<String> urlList, int pos) {

                                    for (int i = 0; i < urlList.size(); i++) {
                                        BigImagesBean mBigImagesBean = new BigImagesBean();
                                        mBigImagesBean.image = (urlList.get(i));
                                        images.add(mBigImagesBean);
                                    }

                                    Intent intent = new Intent(AnnouncementOfTheDetailsActivity.this, BigImageActivity.class);
                                    intent.putExtra("BigImage", images);
                                    intent.putExtra("pos", pos);
                                    startActivity(intent);
                                    images.clear();
                                }
                            });
                        }
                    } else if (sheTuanNoticePhotos.get(0).getVedioType() == 2) {//视频
                        // As above, only the first SheTuan attachment is played, with its VedioPic
                        // as the cover.
                        NotificationDetailsBean.DataBean.SheTuanNoticePhotosBean mCommunityNoticePhotosBean = sheTuanNoticePhotos.get(0);

                        NotreleaseNinegridtestLayout.setVisibility(View.GONE);
                        NotreleaseSampleCoverVideo.setVisibility(View.VISIBLE);

                        NotreleaseSampleCoverVideo.setUp(mCommunityNoticePhotosBean.getPhotoUrl(), true, "");

                        //增加封面
                        ImageView imageView = new ImageView(this);
                        Glide.with(this).load(mCommunityNoticePhotosBean.getVedioPic()).into(imageView);
                        NotreleaseSampleCoverVideo.setThumbImageView(imageView);

                        //全屏按钮
                        NotreleaseSampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NotreleaseSampleCoverVideo.startWindowFullscreen(AnnouncementOfTheDetailsActivity.this, false, true);
                            }
                        });

                        //隐藏标题
                        NotreleaseSampleCoverVideo.getTitleTextView().setVisibility(View.GONE);

                        //隐藏返回键
                        NotreleaseSampleCoverVideo.getBackButton().setVisibility(View.GONE);
                        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意， 这时候默认旋转无效
                        NotreleaseSampleCoverVideo.setAutoFullWithSize(false);
                        //音频焦点冲突时是否释放
                        NotreleaseSampleCoverVideo.setReleaseWhenLossAudio(false);
                        //全屏动画
                        NotreleaseSampleCoverVideo.setShowFullAnimation(true);
                        //小屏时不触摸滑动
                        NotreleaseSampleCoverVideo.setIsTouchWiget(false);
                    }
                } else {
                    NotreleaseNinegridtestLayout.setVisibility(View.GONE);
                    NotreleaseSampleCoverVideo.setVisibility(View.GONE);
                }
            }
        }

        // Posting AllOrderRefreshEven on the default EventBus lets any registered subscribers
        // refresh before this page closes.
        if (tag == 1 && flag == 2) {
            EventBus.getDefault().post(new AllOrderRefreshEven());
            finish();
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * One handler serves the back button, the avatar and the delete text, told apart by the
     * clicked view's id.
     */
    @OnClick({R.id.return_btn, R.id.Notrelease_UserImage, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.Notrelease_UserImage://进入个人主页
                Intent intent = new Intent(AnnouncementOfTheDetailsActivity.this, FriendPersonalActivity.class);
                // Compares the poster with the id stored under UserID in SPUtils: a match sends
                // isFraAndMy "1", otherwise "2"; for example, poster 42 with stored 42 gives "1".
                // UserId and NickName are sent in both cases.
                if (userId == SPUtils.getInstance().getInt("UserID")) {
                    intent.putExtra("UserId", userId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");
                } else {
                    intent.putExtra("UserId", userId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");
                }

                startActivity(intent);
                break;
            case R.id.toole_publish:
                // Delete follows the same kind switch as initDatas but passes 2 as the last
                // argument. The page closes only when callBackSuccess later sees tag 1 with flag
                // 2.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("NoticeId", noticeId);
                if (isSheTuanAndSociety == 0) {
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.getDeleteNotification(hashMap, 2);
                } else {
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.getDeleteSheTuan(hashMap, 2);
                }
                break;
        }
    }
}
