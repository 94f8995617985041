/*
 * Shows the detail of one property item chosen by the ClassId intent extra. initData sets the
 * header, creates the two lists and sends a request through CommunityPresenter with a map passed
 * through MD5Utils.getObjectMap, and callBackSuccess fills in the title, time and text from the
 * reply. The first attachment's type decides the media: types 0 and 1 show all attachments as a
 * tappable image grid that opens BigImageActivity, and type 2 sets up the video player with a
 * Glide-loaded cover. Back, pause and destroy detach, pause and release the player.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.WuYeDetailsBean;
import com.telvolor.smhd.presenter.CommunityPresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.view.IRegisterView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:物业 详情
 */
public class WuYeDetailsActivity extends BaseActivity<CommunityPresenter,Object> implements IRegisterView<Object> {

  @BindView(R.id.toole_titleName)
  TextView tooleTitleName;
  @BindView(R.id.Community_BG)
  LinearLayout Community_BG;
  @BindView(R.id.toole_publish)
  TextView toolePublish;
  @BindView(R.id.wenti_title)
  TextView wentiTitle;
  @BindView(R.id.wenti_time)
  TextView wentiTime;
  @BindView(R.id.wenti_ninegridtestLayout)
  NineGridTestLayout wentiNinegridtestLayout;
  @BindView(R.id.wenti_content)
  TextView wentiContent;
  @BindView(R.id.return_btn)
  ImageView returnBtn;
  @BindView(R.id.wenti_jzplayerview)
  SampleCoverVideo wentiJzplayerview;

  @Override
  protected int getLayout() {
    return R.layout.activity_wu_ye_details;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    tooleTitleName.setText("详情");
    tooleTitleName.setTextColor(getResources().getColor(R.color.hui_text));
    toolePublish.setVisibility(View.GONE);

    // A missing extra yields 0, which is then sent as the ClassId of the request.
    classId = getIntent().getIntExtra("ClassId",0);
    // Both lists must exist before the request goes out, since callBackSuccess and the grid's
    // click handler add to them.
    images = new ArrayList<>();
    images1 = new ArrayList<>();
    initDatas();
  }

  private void initDatas() {
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("ClassId",classId);
    Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

    // Label 1 tags this request; callBackSuccess only reacts to label 1 with type 1, so any other
    // reply is ignored.
    mPresenter.getWenTiDetails(objectMap,1);
  }



  @Override
  protected void createPresenter() {
    mPresenter = new CommunityPresenter();   //对象的实列化
  }

  @Override
  public void callBackSuccess(Object data, int requestLabel, int type) {
    if(requestLabel == 1 && type ==1){
      WuYeDetailsBean wuYeDetailsBean = (WuYeDetailsBean) data;
    WuYeDetailsBean.DataBean wuYeDetailsBeanData= wuYeDetailsBean.getData();

    wentiTitle.setText(wuYeDetailsBeanData.getClassName());
    wentiTime.setText(wuYeDetailsBeanData.getCreateTime());
    wentiContent.setText(wuYeDetailsBeanData.getClassDetail());
    if (wuYeDetailsBeanData.getPropertyClassPhoto()!=null){
      List<WuYeDetailsBean.DataBean.PropertyClassPhotoBean> propertyClassPhoto=wuYeDetailsBeanData.getPropertyClassPhoto();

      if(propertyClassPhoto.size()>0){
        // Only the first attachment's type is checked; for example, a list of [type 0, type 2] is
        // shown entirely as a grid of photo URLs.
        if(propertyClassPhoto.get(0).getVedioType()==1 || propertyClassPhoto.get(0).getVedioType()==0){
          wentiJzplayerview.setVisibility(View.GONE);
          for (int i = 0; i < propertyClassPhoto.size(); i++) {
            images.add(propertyClassPhoto.get(i).getPhotoUrl());
          }
          wentiNinegridtestLayout.setIsShowAll(true);
          wentiNinegridtestLayout.setUrlList(images);
          wentiNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
            @Override
            public void setOnClickListener(List<String> imagesList, int pos) {
              // Rebuilds the BigImagesBean list from every grid URL on each tap and passes it with
              // the tapped index. It then clears both lists so the next tap does not append
              // duplicates to images1.
              for (int i = 0; i < imagesList.size(); i++) {
                //设置图片
                BigImagesBean bigImagesBean = new BigImagesBean();
                bigImagesBean.image = imagesList.get(i);
                images1.add(bigImagesBean);

              }


              Intent i = new Intent(WuYeDetailsActivity.this,BigImageActivity.class);
              i.putExtra("BigImage",images1);
              i.putExtra("pos",pos);
              startActivity(i);
              images1.clear();
              images.clear();
            }
          });
        }else if(propertyClassPhoto.get(0).getVedioType()==2){
          wentiJzplayerview.setVisibility(View.VISIBLE);
          // Only the first attachment is played as the video, even if more are listed.
          wentiJzplayerview.setUp(propertyClassPhoto.get(0).getPhotoUrl(), true, "");
          //增加封面
          ImageView imageView = new ImageView(this);


          Glide.with(this).load(propertyClassPhoto.get(0).getVedioPic()).into(imageView);
          wentiJzplayerview.setThumbImageView(imageView);
          wentiJzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              wentiJzplayerview.startWindowFullscreen(WuYeDetailsActivity.this, false, true);
            }
          });
          wentiJzplayerview .getTitleTextView().setVisibility(View.GONE);   //隐藏视频子标题
          wentiJzplayerview .getBackButton().setVisibility(View.GONE);   //隐藏视频 左上角的返回键

          wentiJzplayerview .setPlayTag(TAG);
          wentiJzplayerview .setPlayPosition(0);
          // These flags keep fullscreen manual through the button above and keep playback going
          // when audio focus is lost. They also turn off the fullscreen animation and touch
          // gestures on the player.
          wentiJzplayerview .setAutoFullWithSize(false);
          wentiJzplayerview .setReleaseWhenLossAudio(false);
          wentiJzplayerview .setShowFullAnimation(false);
          wentiJzplayerview .setIsTouchWiget(false);
        }

      }

    }
    }
  }

  /**
   * Errors are ignored, so on failure the screen keeps only the header text.
   */
  @Override
  public void callBackError(Object cause, Object data, int requestLabel) {

  }

  @Override
  public boolean isBaseOnWidth() {
    return false;
  }

  @Override
  public float getSizeInDp() {
    return 0;
  }



  @OnClick(R.id.return_btn)
  public void onViewClicked() {
    onBackPressed();
  }
  public static final String TAG = "ListNormalAdapter22";
  private ArrayList<String> images;
  //图片集合
  private ArrayList<BigImagesBean> images1;
  private int classId;


  @Override
  public void onBackPressed() {
    // The player callback is cleared before leaving so it cannot fire on a finishing activity.
    wentiJzplayerview.setVideoAllCallBack(null);
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    wentiJzplayerview.onVideoPause();
  }



  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases every video in the library's shared manager, not just this screen's player.
    GSYVideoManager.releaseAllVideos();
  }
}
