/*
 * Shows one post, looked up by the "AdId" intent extra, and lets its owner delete it. initData
 * asks the presenter for the detail with flag 1. callBackSuccess then fills the header, text and
 * image grid from the returned bean and stores the poster's type and id, which onViewClicked later
 * reads to choose between a personal page and a shop page. The delete button appears only when the
 * "isMy" extra is 1; it sends a request with flag 2, whose callback sets result 1000 and closes
 * the screen. The shop route first waits for a GPS address and falls back to a location-settings
 * dialog when none is found.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.XuanChuanZhanParticularsBean;
import com.telvolor.smhd.presenter.CommunityPublicityStationPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宣传站
 */

public class XuanChuanZhanActivity extends BaseActivity<CommunityPublicityStationPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.Broadcast_title)
    TextView BroadcastTitle;
    @BindView(R.id.Broadcast_UserImage)
    ImageView BroadcastUserImage;
    @BindView(R.id.Broadcast_UserName)
    TextView BroadcastUserName;
    @BindView(R.id.Broadcast_UserTime)
    TextView BroadcastUserTime;
    @BindView(R.id.Broadcast_UserAddress)
    TextView BroadcastUserAddress;
    @BindView(R.id.Broadcast_content)
    TextView BroadcastContent;
    @BindView(R.id.dynamis_ninegridtestLayout)
    NineGridTestLayout dynamisNinegridtestLayout;
    @BindView(R.id.jzplayerview)
    StandardGSYVideoPlayer jzplayerview;
    @BindView(R.id.isShopisV)
    ImageView isShopisV;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    @BindView(R.id.UserPage_Btn)
    LinearLayout UserPage_Btn;
    /**
     * Post id from the "AdId" extra, 0 when the extra is absent; it is sent both in the detail
     * request and in the delete request.
     */
    private int adId;
    /**
     * Photo URLs handed to the nine-grid; bigImages is refilled from the grid's list on each tap
     * and emptied once the viewer has been started.
     */
    private ArrayList<String> imagesString;
    private ArrayList<BigImagesBean> bigImages;
    /**
     * dataType and both user-id fields stay 0 until the detail callback sets them, so a tap on
     * UserPage_Btn before then takes the shop branch with id 0. UserId and userId receive the same
     * getUserId() value; the shop route reads UserId and the personal route reads userId.
     */
    private int dataType, UserId, userId;
    private String userName;

    @Override
    protected int getLayout() {
        return R.layout.activity_xuan_chuan_zhan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adId = getIntent().getIntExtra("AdId", 0);
        // isMy defaults to 0, so callers that omit it get no delete button.
        int isMy = getIntent().getIntExtra("isMy", 0);
        tooleTitleName.setText("详情");
        if (isMy == 1) {
            toolePublish.setVisibility(View.VISIBLE);
            toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
            toolePublish.setText("删除");
        } else {
            toolePublish.setVisibility(View.GONE);
        }

        // The lists must exist before the request below, because the callback appends to
        // imagesString and the grid listener fills bigImages.
        imagesString = new ArrayList<>();
        bigImages = new ArrayList<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("AdId", adId);
        Map<String, Object> mapMD5 = MD5Utils.getObjectMap(maps);
        Log.e("Bundless", mapMD5.toString());
        // Flag 1 marks this as the detail load; callBackSuccess checks for it before reading the
        // result as XuanChuanZhanParticularsBean.
        mPresenter.getSelectAdvertisingStation(mapMD5, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPublicityStationPresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause so the analytics library sees when this screen is in
        // front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void callBackSuccess(Object data, int method, int flag) {
        // Flag 1 is the detail load issued in initData and flag 2 is the delete issued from the
        // delete button. With method 1 and flag 2 the delete is reported as done, and with method
        // 2 and flag 2 as failed; both close the screen with result 1000.
        if (method == 1 && flag == 1) {
            // The cast assumes the presenter delivers this bean for this method and flag; any
            // other type would throw ClassCastException here.
            XuanChuanZhanParticularsBean chuanZhanParticularsBean = (XuanChuanZhanParticularsBean) data;
            XuanChuanZhanParticularsBean.DataBean dataBean = chuanZhanParticularsBean.getData();
            BroadcastTitle.setText(dataBean.getAdName());
            //头像
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            // circleCropTransform crops the avatar to a circle before Glide places it in the view.
            Glide.with(this).load(dataBean.getUserPhoto()).apply(mRequestOptions).into(BroadcastUserImage);
            BroadcastUserName.setText(dataBean.getUserName());
            BroadcastUserTime.setText(dataBean.getCreateTime());
            BroadcastUserAddress.setText(dataBean.getCommunityName());
            BroadcastContent.setText(dataBean.getAdIntroduction());
            dataType = dataBean.getType();
            UserId = dataBean.getUserId();
            // Type 1 hides isShopisV and every other type shows it; the same stored type later
            // picks the personal-page or shop-page route.
            if (dataType == 1) {
                isShopisV.setVisibility(View.GONE);
            } else {
                isShopisV.setVisibility(View.VISIBLE);
            }
//            图片
            List<XuanChuanZhanParticularsBean.DataBean.PhotosBean> listPhoto = dataBean.getPhotos();
            // The grid is filled only when the list is non-empty and its first item has VedioType
            // 1. The size check comes first, so get(0) is never called on an empty list; any other
            // first item leaves the grid untouched.
            if (listPhoto.size() > 0 && listPhoto.get(0).getVedioType() == 1) {
                // Each item's URL is added, including later items whose VedioType differs from the
                // first.
                for (int i = 0; i < listPhoto.size(); i++) {
                    imagesString.add(listPhoto.get(i).getPhotoUrl());
                }
                if (listPhoto.size() > 0) {
                    //图片九宫格
                    //1、设置要显示的图片的URL list集合；
                    dynamisNinegridtestLayout.setIsShowAll(true);
                    dynamisNinegridtestLayout.setUrlList(imagesString);
                    // The listener rebuilds the viewer list on each tap from the grid's URLs. For
                    // example, three photos give three BigImagesBean entries, sent with the tapped
                    // position as "pos".
                    dynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                        @Override
                        public void setOnClickListener(List<String> ImgURls, int position) {
                            for (int i = 0; i < ImgURls.size(); i++) {
                                BigImagesBean bigImagesBean = new BigImagesBean();
                                bigImagesBean.image = ImgURls.get(i);
                                bigImages.add(bigImagesBean);
                            }
                            Intent intent = new Intent(XuanChuanZhanActivity.this, BigImageActivity.class);
                            intent.putExtra("BigImage", bigImages);
                            intent.putExtra("pos", position);
                            startActivity(intent);
                            // Clearing after startActivity keeps the next tap from appending to
                            // this tap's entries, which would otherwise turn three images into
                            // six.
                            bigImages.clear();
                        }
                    });
                }
            }
            // Stored for the personal-page intent built in onViewClicked.
            userId = dataBean.getUserId();
            userName = dataBean.getUserName();
        }
        if (method == 1 && flag == 2) {
            Intent intent = getIntent();
            // Returns code 1000 with the launching intent so the opening screen can react to the
            // deletion; the toast is shown after finish has been requested.
            setResult(1000, intent);
            finish();
            ToolUtils.getToast(this, "删除成功！");
        } else if (method == 2 && flag == 2) {
            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
            ToolUtils.getToast(this, "删除失败！");
        }
    }

    @Override
    public void callBackError(Object data, Object errorMsg, int page) {
        // Every failed request, detail or delete, shows the same retry toast and leaves the screen
        // open.
        ToolUtils.getToast(this, "请求失败，请稍后重试");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.toole_publish, R.id.UserPage_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                // Delete sends the same AdId map as initData, with flag 2 so callBackSuccess
                // routes the reply to the delete branches.
                Map<String, Object> maps = new HashMap<>();
                maps.put("AdId", adId);
                Map<String, Object> mapMD5 = MD5Utils.getObjectMap(maps);
                mPresenter.getDeleteXuanChuan(mapMD5, 2);
                break;
            case R.id.UserPage_Btn:

                if (dataType == 1) {
                    // The signed-in user's id comes from SPUtils under "UserID". A match opens
                    // FriendPersonalActivity with isFraAndMy "1" and any other id with "2"; both
                    // pass userId and userName.
                    if (userId == SPUtils.getInstance().getInt("UserID")) {
                        //跳转个人主页
                        Intent intent = new Intent(this, FriendPersonalActivity.class);
                        intent.putExtra("UserId", userId);
                        intent.putExtra("NickName", userName);
                        intent.putExtra("isFraAndMy", "1");
                        startActivity(intent);
                    } else {
                        //跳转好友主页
                        Intent intent = new Intent(this, FriendPersonalActivity.class);
                        intent.putExtra("UserId", userId);
                        intent.putExtra("NickName", userName);
                        intent.putExtra("isFraAndMy", "2");
                        startActivity(intent);
                    }
                } else {
                    /**
                     * 跳转商户页面。需要经度和纬度。
                     */
                    GPSUtils gpsUtils = new GPSUtils(XuanChuanZhanActivity.this);
                    gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS2() {
                        @Override
                        public void onSuccessGPS(String address) {
                            startActivity(new Intent(XuanChuanZhanActivity.this, ShopDetailsActivity.class).putExtra("isShopping", 2).putExtra("GPSString", address).putExtra("BusAccountId", UserId));
                        }

                        @Override
                        public void onErrorGPS() {
                            // Without a position the user is offered the location settings instead
                            // of the shop page.
                            upDateShow();
                        }
                    });
                }
                break;
        }
    }

    private void upDateShow() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // shezhilinear supplies layout parameters for inflation, but attachToRoot is false, so the
        // dialog view is not added to the activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0; dismissing after the launch closes the prompt whether or not
                // location gets enabled.
                startActivityForResult(intent, 0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }
}
