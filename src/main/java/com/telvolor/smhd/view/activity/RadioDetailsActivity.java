/*
 * Shows the details of one community broadcast. initData reads the notice id and the ownership
 * state from the intent, covers the screen with a loading dialog and asks BroadcastPresenter for
 * the details with last argument 1. callBackSuccess with tag 1 and flag 1 fills the title, author,
 * time, community and text. It then shows either an image grid or a single video player, chosen by
 * the first attachment's type code. The codes it reads depend on isMyState. Flag 2, which matches
 * the 2 passed with a delete request, closes the screen. callBackError dismisses the dialog and
 * shows a toast, and the lifecycle methods pause, resume and release the shared GSYVideoManager.
 */
package com.telvolor.smhd.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.BroadDetailsBean;
import com.telvolor.smhd.presenter.BroadcastPresenter;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广播详情
 **/
public class RadioDetailsActivity extends BaseActivity<BroadcastPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.Broadcast_title)
    TextView mBroadcastTitle;
    @BindView(R.id.Broadcast_UserImage)
    ImageView mBroadcastUserImage;
    @BindView(R.id.Broadcast_UserName)
    TextView mBroadcastUserName;
    @BindView(R.id.Broadcast_UserTime)
    TextView mBroadcastUserTime;
    @BindView(R.id.Broadcast_UserAddress)
    TextView mBroadcastUserAddress;
    @BindView(R.id.Broadcast_content)
    TextView mBroadcastContent;
    @BindView(R.id.dynamis_ninegridtestLayout)
    NineGridTestLayout mDynamisNinegridtestLayout;
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    /**
     * Ownership state from the "isMyState" extra, 0 when missing. Value 1 shows the delete text
     * and makes the avatar open the current user's own profile. Value 3 reads media codes 0 =
     * image and 1 = video. Any other value reads 1 = image and 2 = video.
     */
    private int isMyState;
    /**
     * Notice id sent with both the details request and the delete request; it is 0 when the extra
     * is missing.
     */
    private int communityNoticeId;
    private LoadingDialog dialog;
    /**
     * Photo URLs gathered from the details response and handed to the nine-grid; it is filled in
     * callBackSuccess.
     */
    private ArrayList<String> imageString;
    /**
     * Scratch list rebuilt on each grid tap and sent to BigImageActivity, then emptied so the next
     * tap starts from nothing.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Author id and name from the latest details response, used by the avatar click. Before
     * details arrive they hold 0 and null.
     */
    private int userId;
    private String userName;
    @Override
    protected int getLayout() {
        return R.layout.activity_radio_details;
    }

    /**
     * Reads the extras, sets up the toolbar, shows a blocking loading dialog and requests the
     * details. The dialog is dismissed in the flag 1 success branch or when a request fails.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Both lists are created before the request is sent, so the callbacks can append to them
        // without null checks.
        images = new ArrayList<>();
        imageString = new ArrayList<>();
        dialog = new LoadingDialog(RadioDetailsActivity.this, R.layout.view_tips_loading);
        // Neither back nor an outside touch closes the dialog, so the screen stays covered until
        // the details arrive or the request fails.
        dialog.setCancelable(false);
        // 点击加载框以外的区域
        dialog.setCanceledOnTouchOutside(false);
        isMyState = intent.getIntExtra("isMyState",0);
        mTooleTitleName.setText("详情");
        //1表示我自己的广播，如果不是我自己的广播 那就不给删除
        communityNoticeId = intent.getIntExtra("CommunityNoticeId",0);
        if (isMyState ==1){
            mToolePublish.setVisibility(View.VISIBLE);
            mToolePublish.setText("删除");
            mToolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        }else {
            mToolePublish.setVisibility(View.GONE);
        }
        // The size is set after show(), fixing the dialog at 180dp converted to pixels for this
        // screen, with its height wrapping the content.
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(RadioDetailsActivity.this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        //发送网络请求进行调取数据
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("CommunityNoticeId",communityNoticeId);
        // The raw map goes through MD5Utils.getObjectMap and only the returned map is sent.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        // The last argument 1 marks this as the details request; callBackSuccess handles it in the
        // flag 1 branch.
        mPresenter.setBroadcastDetails(objectMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BroadcastPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {

        // Details path. The dialog is dismissed only here and in callBackError.
        if (tag ==1&&flag ==1){
            //广播详情
            if (dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            // The cast expects this tag and flag to carry a BroadDetailsBean, and getData() is
            // used without a null check.
            BroadDetailsBean broadbean = (BroadDetailsBean) result;
            BroadDetailsBean.DataBean data = broadbean.getData();
            mBroadcastTitle.setText(data.getCommunityNoticeName());
            // A null or empty photo URL falls back to the bundled default avatar; both branches
            // crop the image to a circle.
            if (!TextUtils.isEmpty(data.getUserPhoto())){
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(RadioDetailsActivity.this).load(data.getUserPhoto())
                        .apply(mRequestOptions)
                        .into(mBroadcastUserImage);
            }else {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(RadioDetailsActivity.this).load(R.drawable.morentou)
                        .apply(mRequestOptions)
                        .into(mBroadcastUserImage);
            }
            // The fallback name is for display only. userName below keeps the raw value, so the
            // profile screen gets the empty name, not the default text.
            if (!TextUtils.isEmpty(data.getUserName())){
                mBroadcastUserName.setText(data.getUserName());
            }else {
                mBroadcastUserName.setText("默认用户");
            }
            mBroadcastUserTime.setText(data.getCreateTime());
            mBroadcastUserAddress.setText(data.getCommunityName());
            mBroadcastContent.setText(data.getNoticeContent());
            userName = data.getUserName();
            userId = data.getUserId();
            // State 3 reads media codes 0/1; every other state uses the codes 1/2 in the else
            // branch.
            if (isMyState==3){
                List<BroadDetailsBean.DataBean.CommunityNoticePhotoBean> communityNoticePhoto = data.getCommunityNoticePhoto();
                //我的广播详情
                if (communityNoticePhoto.size() >0){
                    //0 图片 1视频
                    if (communityNoticePhoto.get(0).getVedioType()==0){
                        mDynamisNinegridtestLayout.setVisibility(View.VISIBLE);
                        sampleCoverVideo.setVisibility(View.GONE);
                        // Every attachment's URL is added, whatever its own type; only the first
                        // item's type decides how the whole list is shown.
                        for (int i = 0; i < communityNoticePhoto.size(); i++) {
                            imageString.add(communityNoticePhoto.get(i).getPhotoUrl());
                        }
                        // This holds when imageString was empty before the loop. For example, 3
                        // attachments give 3 URLs and the grid is filled.
                        if (imageString.size()>0&&(communityNoticePhoto.size()==imageString.size())) {
                            mDynamisNinegridtestLayout.setIsShowAll(true);
                            mDynamisNinegridtestLayout.setUrlList(imageString);
                            mDynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                                @Override
                                public void setOnClickListener(List<String> urlList, int i) {

                                    // urlList comes from the grid and i is the tapped index, sent
                                    // as "pos" so the viewer opens at that picture. For example,
                                    // tapping the second of 4 images sends 4 beans with pos 1.
                                    for (int j = 0; j < urlList.size(); j++) {
                                        BigImagesBean bigImagesBean = new BigImagesBean();
                                        bigImagesBean.image = urlList.get(j);
                                        images.add(bigImagesBean);
                                    }
                                    Intent mIntent = new Intent(RadioDetailsActivity.this, BigImageActivity.class);
                                    mIntent.putExtra("BigImage",images);
                                    mIntent.putExtra("pos",i);
                                    startActivity(mIntent);
                                    // Emptying the list here stops the next tap from piling its
                                    // URLs on top of this tap's.
                                    images.clear();
                                }
                            });
                        }
                    }
                    else if (communityNoticePhoto.get(0).getVedioType()==1){
                        // Only the first attachment is played, even if the list holds more than
                        // one.
                        BroadDetailsBean.DataBean.CommunityNoticePhotoBean communityNoticePhotoBean = communityNoticePhoto.get(0);
                        mDynamisNinegridtestLayout.setVisibility(View.GONE);
                        sampleCoverVideo.setVisibility(View.VISIBLE);
                        // In GSYVideoPlayer's setUp, true asks it to cache while playing, and the
                        // title is left empty.
                        sampleCoverVideo.setUp(communityNoticePhotoBean.getPhotoUrl(), true , "");
                        //增加封面
                        ImageView imageView = new ImageView(RadioDetailsActivity.this);
                        // The cover comes from getVedioPic, is loaded into a new ImageView and set
                        // as the player's thumbnail.
                        Glide.with(RadioDetailsActivity.this).load(communityNoticePhotoBean.getVedioPic()).into(imageView);
                        sampleCoverVideo.setThumbImageView(imageView);
                        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sampleCoverVideo.startWindowFullscreen(RadioDetailsActivity.this, false, true);
                            }
                        });
                        // The title and back button are hidden in the small window; going
                        // fullscreen goes through the listener set just above.
                        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
                        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
                        //外部辅助的旋转，帮助全屏
                        sampleCoverVideo.setAutoFullWithSize(false);
                        //音频焦点冲突时是否释放
                        sampleCoverVideo.setReleaseWhenLossAudio(false);
                        //全屏动画
                        sampleCoverVideo.setShowFullAnimation(true);
                        //小屏时不触摸滑动
                        sampleCoverVideo.setIsTouchWiget(false);
                    }
                }else {
                    //没有图片和视频时都隐藏
                    mDynamisNinegridtestLayout.setVisibility(View.GONE);
                    sampleCoverVideo.setVisibility(View.GONE);
                }

            }
            //别人的广播详情
            else {
                // Another user's broadcast, where code 1 means images and 2 means video.
                List<BroadDetailsBean.DataBean.CommunityNoticePhotoBean> communityNoticePhoto = data.getCommunityNoticePhoto();
                if (communityNoticePhoto.size() >0){
                    //1 图片 2视频
                    if (communityNoticePhoto.get(0).getVedioType()==1){
                        mDynamisNinegridtestLayout.setVisibility(View.VISIBLE);
                        sampleCoverVideo.setVisibility(View.GONE);
                        for (int i = 0; i < communityNoticePhoto.size(); i++) {
                            imageString.add(communityNoticePhoto.get(i).getPhotoUrl());
                        }
                        if (imageString.size()>0&&(communityNoticePhoto.size()==imageString.size())) {
                            mDynamisNinegridtestLayout.setIsShowAll(true);
                            mDynamisNinegridtestLayout.setUrlList(imageString);
                            mDynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                                @Override
                                public void setOnClickListener(List<String> urlList, int i) {

                                    for (int j = 0; j < urlList.size(); j++) {
                                        BigImagesBean bigImagesBean = new BigImagesBean();
                                        bigImagesBean.image = urlList.get(j);
                                        images.add(bigImagesBean);
                                    }
                                    Intent mIntent = new Intent(RadioDetailsActivity.this, BigImageActivity.class);
                                    mIntent.putExtra("BigImage",images);
                                    mIntent.putExtra("pos",i);
                                    startActivity(mIntent);
                                    images.clear();
                                }
                            });
                        }
                    }
                    else if (communityNoticePhoto.get(0).getVedioType()==2){
                        BroadDetailsBean.DataBean.CommunityNoticePhotoBean communityNoticePhotoBean = communityNoticePhoto.get(0);
                        mDynamisNinegridtestLayout.setVisibility(View.GONE);
                        sampleCoverVideo.setVisibility(View.VISIBLE);
                        sampleCoverVideo.setUp(communityNoticePhotoBean.getPhotoUrl(), true , "");
                        //增加封面
                        ImageView imageView = new ImageView(RadioDetailsActivity.this);
                        Glide.with(RadioDetailsActivity.this).load(communityNoticePhotoBean.getVedioPic()).into(imageView);
                        sampleCoverVideo.setThumbImageView(imageView);
                        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sampleCoverVideo.startWindowFullscreen(RadioDetailsActivity.this, false, true);
                            }
                        });
                        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
                        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
                        sampleCoverVideo.setAutoFullWithSize(false);
                        sampleCoverVideo.setReleaseWhenLossAudio(false);
                        sampleCoverVideo.setShowFullAnimation(true);
                        sampleCoverVideo.setIsTouchWiget(false);
                    }
                }else {
                    //没有图片和视频时都隐藏
                    mDynamisNinegridtestLayout.setVisibility(View.GONE);
                    sampleCoverVideo.setVisibility(View.GONE);
                }
            }

        }
        // Delete succeeded: the screen closes and the toast uses this activity as its context.
        if (tag==1&&flag==2){
            //删除广播成功
            finish();
            ToolUtils.getToast(RadioDetailsActivity.this, "删除成功");
        }
    }

    @Override
    public void callBackError(Object result, Object t,int tag) {
        // Failures of both the details and the delete request end here with the same toast. A
        // failed delete leaves the screen open.
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        ToolUtils.getToast(RadioDetailsActivity.this, "请求失败");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.toole_publish,R.id.Broadcast_UserImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                // The delete request is sent straight away, with no confirmation step. Its last
                // argument 2 leads to the flag 2 branch of callBackSuccess.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("CommunityNoticeId",communityNoticeId);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                mPresenter.setDeleteBroadcastDetails(objectMap,2);
                break;
            case R.id.Broadcast_UserImage:
                Intent user_intent = new Intent(RadioDetailsActivity.this, FriendPersonalActivity.class);
                // For the user's own broadcast (1), the profile opens with the "UserID" stored in
                // SPUtils and "isFraAndMy" set to "1". Otherwise it uses the author id from the
                // details, which is still 0 if they haven't arrived.
                if (isMyState ==1){
                    user_intent.putExtra("UserId",SPUtils.getInstance().getInt("UserID"));
                    user_intent.putExtra("NickName",userName);
                    user_intent.putExtra("isFraAndMy","1");
                }else {
                    user_intent.putExtra("UserId",userId);
                    user_intent.putExtra("NickName",userName);
                    user_intent.putExtra("isFraAndMy","0");
                }
                startActivity(user_intent);

                break;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();

        // The video is paused and the MobclickAgent session is paused along with the activity;
        // onResume undoes both.
        GSYVideoManager.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        MobclickAgent.onResume(this);
    }

    //释放所有视频
    @Override
    protected void onStop() {
        super.onStop();
        // Every video is released when the activity is no longer visible.
        GSYVideoManager.releaseAllVideos();
    }
}
