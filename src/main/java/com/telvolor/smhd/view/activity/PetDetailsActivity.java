/*
 * Shows one pet foster listing and lets the viewer start a RongIM chat with its poster, open the
 * poster's profile, view photos full screen and toggle the listing's collection state. initData
 * reads the PetFosterId extra, and initDatas asks PetFosterCarePresenter for the details with flag
 * 1. callBackSuccess fills the views from that reply and stores the poster's id and name and the
 * isCollection value. A tap on the collection control sends flag 2 when isCollection is 0 and flag
 * 3 otherwise, and either success reloads the details. The chat and profile actions use userId and
 * userName, which stay 0 and null until the first details reply.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.PetDetailsBean;
import com.telvolor.smhd.presenter.PetFosterCarePresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PetDetailsActivity extends BaseActivity<PetFosterCarePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.house_title)
    TextView mHouseTitle;
    @BindView(R.id.house_UserImage)
    ImageView mHouseUserImage;
    @BindView(R.id.house_UserName)
    TextView mHouseUserName;
    @BindView(R.id.house_UserTime)
    TextView mHouseUserTime;
    @BindView(R.id.house_UserAddress)
    TextView mHouseUserAddress;
    @BindView(R.id.tooleromm_price)
    TextView mToolerommPrice;
    @BindView(R.id.house_content)
    TextView mHouseContent;
    @BindView(R.id.house_ninegridtestLayout)
    NineGridTestLayout mHouseNinegridtestLayout;
    @BindView(R.id.house_siliao)
    LinearLayout mHouseSiliao;
    @BindView(R.id.shoucang_image)
    ImageView mShoucangImage;
    @BindView(R.id.shoucang)
    LinearLayout mShoucang;
    @BindView(R.id.house_woxiangjie)
    TextView mHouseWoxiangjie;
    @BindView(R.id.isMybtn)
    RelativeLayout mIsMybtn;
    /**
     * Listing id from the launching intent, 0 when the extra is absent; it is sent with every
     * request.
     */
    private int petFosterId1;
    private int userId;
    private String userName;
    /**
     * 0 selects the shoucang icon and the flag 2 request; any other value selects shoucangde and
     * the flag 3 request.
     */
    private int isCollection;
    /**
     * Scratch list reused on each photo tap: it is filled, passed to the viewer and emptied within
     * one click.
     */
    private ArrayList<BigImagesBean> images;
    private int petFosterId;

    @Override
    protected int getLayout() {
        return R.layout.activity_pet_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("寄养详情");
        mTitleName.setTextColor(getResources().getColor(R.color.tagweixuanzhong));
        images = new ArrayList<>();
        petFosterId1 = getIntent().getIntExtra("PetFosterId", 0);
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PetFosterId", petFosterId1);
        // UserId is read from SPUtils at call time, and the map then passes through
        // MD5Utils.getObjectMap, whose result is what the presenter receives.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

        Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
        // The 1 comes back as flag in callBackSuccess, where it selects the branch that fills the
        // views.
        mPresenter.getPetFosterCareDetails(stringObjectMap, 1);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics library can time this page.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void createPresenter() {
        mPresenter = new PetFosterCarePresenter();
    }

    @Override
    public void callBackSuccess(final Object o, int tag, int flag) {
        // Only tag 1 is handled, and flag tells the three replies apart: 1 is the details, 2 a
        // successful collect request, 3 a successful cancel request.
        if (tag == 1 && flag == 1) {
            PetDetailsBean petdetailsbean = (PetDetailsBean) o;
            PetDetailsBean.DataBean data = petdetailsbean.getData();
            mHouseTitle.setText(data.getPetFosterTitle());
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mHouseUserImage);
            mHouseUserName.setText(data.getUserName());
            mHouseUserTime.setText(data.getCreateTime());
            mHouseUserAddress.setText(data.getCommunityName());
            // For a price of 30 this shows ¥30元/天.
            mToolerommPrice.setText("¥" + data.getPrice() + "元/天");
            mHouseContent.setText(data.getPFIntroduction());
            userId = data.getUserId();
            userName = data.getUserName();
            List<String> photos = data.getPhotos();
            // The grid is set up only when there is at least one photo; an empty list leaves it as
            // it was.
            if (data.getPhotos().size() > 0) {
                if (photos.size() > 0) {
                    mHouseNinegridtestLayout.setIsShowAll(true);
                    mHouseNinegridtestLayout.setUrlList(photos);
                    mHouseNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                        @Override
                        public void setOnClickListener(List<String> urlList, int position) {
                            // Each URL becomes a BigImagesBean, so the viewer gets the whole list
                            // plus the tapped index; with three photos and a tap on the second,
                            // pos is 1.
                            for (int j = 0; j < urlList.size(); j++) {
                                BigImagesBean bigImagesBean = new BigImagesBean();
                                bigImagesBean.image = urlList.get(j);
                                images.add(bigImagesBean);
                            }
                            Intent intent = new Intent(PetDetailsActivity.this, BigImageActivity.class);
                            intent.putExtra("BigImage", images);
                            intent.putExtra("pos", position);
                            startActivity(intent);
                            // Clearing after startActivity keeps the next tap from appending a
                            // second copy of the URLs.
                            images.clear();
                        }
                    });
                }
            }
            // The stored value decides which request the next collection tap sends.
            isCollection = data.getIsCollection();
            if (isCollection == 0) {
                mShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mShoucangImage.setImageResource(R.drawable.shoucangde);
            }
        }
        if (tag == 1 && flag == 2) {
            ToolUtils.getToast(this, "收藏成功");
            // Reloading instead of flipping isCollection locally keeps the flag and the icon in
            // step with what the details request returns.
            initDatas();
        }
        if (tag == 1 && flag == 3) {
            ToolUtils.getToast(this, "取消收藏");
            initDatas();
        }

    }

    @Override
    public void callBackError(final Object o, final Object t1, final int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.house_siliao, R.id.house_woxiangjie, R.id.shoucang, R.id.house_UserImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.house_siliao:
                // Passes the poster's id as a string and the poster's name, both taken from the
                // last details reply.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId), userName);
                break;
            case R.id.house_woxiangjie:
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId), userName);
                break;
            case R.id.shoucang:
                // Both branches send the same listing and user ids; only the presenter method and
                // the flag, 2 or 3, differ, and callBackSuccess reloads the details after either
                // one.
                if (isCollection == 0) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("PetFosterId", petFosterId1);
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

                    Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
                    mPresenter.getPetFosterCareShouCang(stringObjectMap, 2);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("PetFosterId", petFosterId1);
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

                    Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
                    mPresenter.getPetFosterCareQuXiaoShouCang(stringObjectMap, 3);

                }
                break;
            case R.id.house_UserImage:
                Intent intent = new Intent(this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("NickName", userName);
                // Passes "1" when the poster's id equals the current user's id and "2" otherwise.
                intent.putExtra("isFraAndMy", userId == SPUtils.getInstance().getInt("UserID") ? "1" : "2");
                startActivity(intent);
                break;
        }
    }
}
