/*
 * Shows one community notice: its title, creation time and text, plus either a grid of images or a
 * single video. initData requests the notice by its "CommunityNoticeId" extra with tag 1.
 * callBackSuccess then chooses the media view from the type of the first attachment. Tapping an
 * image opens BigImageActivity with every image URL and the position that was tapped.
 * GSYVideoManager pauses, resumes and releases the video player in step with the activity
 * lifecycle.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.GongGaoXiangQiang;
import com.telvolor.smhd.presenter.GongGaoParticularsPresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.view.IMvpView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GongGaoXiangQiangActivity extends BaseActivity<GongGaoParticularsPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.gonggao_xiangqing_title)
    TextView gonggaoXiangqingTitle;
    @BindView(R.id.gonggao_xiangqing_time)
    TextView gonggaoXiangqingTime;
    @BindView(R.id.gonggao_xiangqing_context)
    TextView gonggaoXiangqingContext;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.dynamis_ninegridtestLayout)
    NineGridTestLayout mDynamisNinegridtestLayout;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;

    /**
     * images is rebuilt on each image tap and emptied once the viewer is launched. imageString
     * collects the attachment URLs for the grid. Both lists are created in initData before the
     * request is sent.
     */
    private ArrayList<BigImagesBean> images;
    private ArrayList<String> imageString;
    @Override
    protected int getLayout() {
        return R.layout.activity_gong_gao_xiang_qiang;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("公告");
        images = new ArrayList<>();
        imageString = new ArrayList<>();
        // 0 is sent when the extra is absent.
        int CommunityNoticeId = getIntent().getIntExtra("CommunityNoticeId", 0);//公告id
        Map<String, Object> map = new HashMap<>();
        map.put("CommunityNoticeId",CommunityNoticeId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getGongGaoParticularsData(objectMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new GongGaoParticularsPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (flag ==1&&tag ==1) {
            GongGaoXiangQiang gonggaoxingqing = (GongGaoXiangQiang) data;
            List<GongGaoXiangQiang.DataBean.CommunityNoticePhotoBean> communityNoticePhoto = gonggaoxingqing.getData().getCommunityNoticePhoto();
            // An empty attachment list hides both media views. Otherwise the first attachment's
            // type decides for all of them: 0 shows every attachment in the image grid, 1 plays
            // only the first attachment as video, and any other value leaves both views unchanged.
            if(communityNoticePhoto.size()>0){
                //图片===
                if (communityNoticePhoto.get(0).getVedioType() == 0) {//图

                    mDynamisNinegridtestLayout.setVisibility(View.VISIBLE);
                    sampleCoverVideo.setVisibility(View.GONE);
                    // For example, three type-0 attachments add three URLs here.
                    for (int i =0;i<communityNoticePhoto.size();i++){
                        imageString.add(communityNoticePhoto.get(i).getPhotoUrl());
                    }
                    // The grid is filled only when the URL count equals the attachment count. That
                    // holds when imageString was empty before the loop above.
                    if (imageString.size() > 0 && communityNoticePhoto.size()== imageString.size()){
                        mDynamisNinegridtestLayout.setIsShowAll(true);//显示全部
                        mDynamisNinegridtestLayout.setUrlList(imageString);
                        mDynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                            @Override
                            public void setOnClickListener(List<String> urlList, int poss) {
                                // urlList comes from the grid. Each URL is wrapped in a
                                // BigImagesBean, and poss, the index of the tapped image, is
                                // passed on as "pos".
                                for(int j = 0; j< urlList.size(); j++){
                                    BigImagesBean bigImage = new BigImagesBean();
                                    bigImage.image = urlList.get(j);
                                    images.add(bigImage);
                                }
                                Intent intent = new Intent(GongGaoXiangQiangActivity.this, BigImageActivity.class);
                                intent.putExtra("BigImage", images);
                                intent.putExtra("pos",poss);
                                startActivity(intent);
                                images.clear();//清空大图，不然会重复
                            }
                        });
                    }

                } else if (communityNoticePhoto.get(0).getVedioType() == 1) {//视频

                    GongGaoXiangQiang.DataBean.CommunityNoticePhotoBean communityPhoto = communityNoticePhoto.get(0);
                    mDynamisNinegridtestLayout.setVisibility(View.GONE);
                    sampleCoverVideo.setVisibility(View.VISIBLE);
                    sampleCoverVideo.setUp(communityPhoto.getPhotoUrl(), true, "");
                    //增加封面
                    ImageView imageView = new ImageView(this);
                    Glide.with(this).load(communityPhoto.getVedioPic()).into(imageView);//加载视频封面
                    sampleCoverVideo.setThumbImageView(imageView);
                    // Replaces the player's default full-screen button action with a direct switch
                    // to full screen.
                    sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            sampleCoverVideo.startWindowFullscreen(GongGaoXiangQiangActivity.this,false,true);
                        }
                    });
                    //隐藏title
                    sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
                    //隐藏返回键
                    sampleCoverVideo.getBackButton().setVisibility(View.GONE);
                    //不需要屏幕旋转
                    sampleCoverVideo.setAutoFullWithSize(false);
                    //音频焦点冲突时是否释放
                    sampleCoverVideo.setReleaseWhenLossAudio(false);
                    sampleCoverVideo.setShowFullAnimation(true);//全屏动画
                    // Turns off the player's touch gestures in the normal, non-full-screen view.
                    sampleCoverVideo.setIsTouchWiget(false);
                }
            }else{
                mDynamisNinegridtestLayout.setVisibility(View.GONE);
                sampleCoverVideo.setVisibility(View.GONE);
            }

            // The "" + prefix turns each value into a String before setText, so a null value
            // appears as the text null.
            gonggaoXiangqingTitle.setText(""+gonggaoxingqing.getData().getCommunityNoticeName());
            gonggaoXiangqingTime.setText("" + gonggaoxingqing.getData().getCreateTime());
            gonggaoXiangqingContext.setText(""+gonggaoxingqing.getData().getNoticeContent());



        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current video while the screen is in the background; onResume below resumes
        // it.
        GSYVideoManager.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases every video player once the screen is no longer visible, so nothing keeps
        // playing after the user leaves.
        GSYVideoManager.releaseAllVideos();
    }
    /**
     * Failures are ignored; the text and media views keep their layout defaults.
     */
    @Override
    public void callBackError(Object data, Object errorMsg, int tag) {

    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
    /**
     * Binds the annotated fields and the return-button click to this activity's views once
     * super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    /**
     * Only the return button is bound to this handler, so the single case closes the screen.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }
}
