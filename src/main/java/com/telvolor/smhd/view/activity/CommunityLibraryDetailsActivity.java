/*
 * Shows the details of one community library book listing and lets the user collect or uncollect
 * it, open the poster's profile, start a private chat, or view the photos full screen. initData
 * reads the book id from the Intent and calls initDatas, which asks the presenter for the details.
 * callBackSuccess fills the views and stores the poster's id, name and the collection state in
 * fields. The click handlers later read those fields. After a collect or uncollect succeeds, the
 * details are requested again so the icon follows the new state.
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
import com.telvolor.smhd.model.CommunityLibraryDetailsBean;
import com.telvolor.smhd.presenter.CommunityLibraryPresenter;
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

/**
 * 小区图书库详情
 */
public class CommunityLibraryDetailsActivity extends BaseActivity<CommunityLibraryPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.car_title)
    TextView mCarTitle;
    @BindView(R.id.car_UserImage)
    ImageView mCarUserImage;
    @BindView(R.id.car_UserName)
    TextView mCarUserName;
    @BindView(R.id.car_UserTime)
    TextView mCarUserTime;
    @BindView(R.id.car_UserAddress)
    TextView mCarUserAddress;
    @BindView(R.id.car_tooleromm_price)
    TextView mCarToolerommPrice;
    @BindView(R.id.Of_the_number_of_days)
    TextView mOfTheNumberOfDays;
    @BindView(R.id.car_content)
    TextView mCarContent;
    @BindView(R.id.house_ninegridtestLayout)
    NineGridTestLayout mHouseNinegridtestLayout;
    @BindView(R.id.ischuzu)
    ImageView mIschuzu;
    @BindView(R.id.car_siliao_btn)
    LinearLayout mCarSiliaoBtn;
    @BindView(R.id.shoucang_image)
    ImageView mShoucangImage;
    @BindView(R.id.car_shoucang_btn)
    LinearLayout mCarShoucangBtn;
    @BindView(R.id.car_woxiangjie_btn)
    TextView mCarWoxiangjieBtn;
    @BindView(R.id.car_isMybtn)
    RelativeLayout mCarIsMybtn;
    /**
     * Id of the shown book, sent with every details, collect and uncollect request.
     */
    private int communityBookId;
    /**
     * Collection state from the last details response: 0 shows the uncollected icon and makes a
     * tap send a collect request; any other value does the opposite.
     */
    private int isCollection;
    /**
     * Scratch list, refilled on each photo tap and emptied once the viewer is started.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Poster's user id, taken from the details response; it stays 0 until that response arrives,
     * so earlier taps on the avatar or chat buttons use 0.
     */
    private int userId1;
    /**
     * Poster's name, starting as an empty string until the details arrive, then passed as the
     * profile nickname and the chat title.
     */
    private String   userName = "";
    private int    userId;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_library_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("图书详情");
        // Falls back to 0 when the launching Intent carries no "CommunityBookId" extra.
        communityBookId = getIntent().getIntExtra("CommunityBookId", 0);
        images = new ArrayList<>();
        initDatas();
    }

    /**
     * Builds the request from the book id and the logged-in user's id stored under "UserID",
     * passes it through MD5Utils.getObjectMap, and sends the returned map with number 1, which
     * callBackSuccess handles as the details flag.
     */
    private void initDatas() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("CommunityBookId", communityBookId);
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap1 = MD5Utils.getObjectMap(objectMap);
        mPresenter.getCommunityLibraryDetails(objectMap1, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics page session opens and closes
        // with the activity's visible lifetime.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityLibraryPresenter();
    }

    /**
     * The ViewBinding forwards clicks on these five ids here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.returnButton, R.id.car_UserImage, R.id.car_siliao_btn, R.id.car_shoucang_btn, R.id.car_woxiangjie_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.car_UserImage:
                // Opens FriendPersonalActivity with the poster's id, name and isFraAndMy set to
                // "1"; the extras are the same whether or not the poster is the logged-in user.
                if (SPUtils.getInstance().getInt("UserID") == userId1) {
                    Intent intents = new Intent(this, FriendPersonalActivity.class);
                    intents.putExtra("UserId", userId1);
                    intents.putExtra("NickName", userName);
                    intents.putExtra("isFraAndMy", "1");
                    startActivity(intents);
                } else {
                    Intent intents = new Intent(this, FriendPersonalActivity.class);
                    intents.putExtra("UserId", userId1);
                    intents.putExtra("NickName", userName);
                    intents.putExtra("isFraAndMy", "1");
                    startActivity(intents);
                }
                break;
            case R.id.car_shoucang_btn:
                // Sends the same book and user map as initDatas, with number 2 to collect or 3 to
                // uncollect, chosen by the state from the last details response.
                if (isCollection == 0) {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("CommunityBookId", communityBookId);
                    objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> objectMap1 = MD5Utils.getObjectMap(objectMap);
                    mPresenter.getCommunityLibraryDetailsShouCang(objectMap1, 2);
                } else {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("CommunityBookId", communityBookId);
                    objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> objectMap1 = MD5Utils.getObjectMap(objectMap);
                    mPresenter.getCommunityLibraryDetailsQuXiaoShouCang(objectMap1, 3);
                }
                break;
            case R.id.car_siliao_btn:
                // Opens a RongIM private chat whose target id is the poster's id as a string, e.g.
                // userId1 42 gives "42", titled with the poster's name.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(CommunityLibraryDetailsActivity.this),
                        String.valueOf(userId1),
                        userName);
                break;
            // The "borrow" button opens the same private chat as the chat button.
            case R.id.car_woxiangjie_btn:
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(CommunityLibraryDetailsActivity.this),
                        String.valueOf(userId1),
                        userName);
                break;
            default:
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1 is the details response; the object is cast to CommunityLibraryDetailsBean.
        if (tag == 1 && flag == 1) {
            CommunityLibraryDetailsBean communitybean = (CommunityLibraryDetailsBean) o;
            CommunityLibraryDetailsBean.DataBean data = communitybean.getData();
            mCarTitle.setText(data.getCommunityBookTitle());
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            // circleCropTransform makes Glide show the poster's photo cropped to a circle.
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mCarUserImage);
            userName = data.getUserName();
            mCarUserName.setText(data.getUserName());
            mCarUserTime.setText(data.getCreateTime());
            mCarUserAddress.setText(data.getCommunityName());
            // Price is shown per day; for example, a price of 5 gives "¥5元/天", and a minimum of 3
            // borrow days gives "3天起租".
            mCarToolerommPrice.setText("¥" + data.getPrice() + "元" + "/" + "天");
            mOfTheNumberOfDays.setText(data.getMinBorrowDays() + "天起租");
            mCarContent.setText(data.getComBookIntroduction());
            // Stored for the avatar and chat clicks, which read it later.
            userId1 = data.getUserId();
            // State 1 hides the mIschuzu marker; any other state shows it.
            if (data.getState() == 1) {
                mIschuzu.setVisibility(View.GONE);
            } else {
                mIschuzu.setVisibility(View.VISIBLE);
            }
            List<String> photos = data.getPhotos();
            // With no photos, no URLs or click listener are given to the grid.
            if (data.getPhotos().size() > 0) {
                if (photos.size() > 0) {
                    mHouseNinegridtestLayout.setIsShowAll(true);
                    mHouseNinegridtestLayout.setUrlList(photos);
                    // On a tap, the grid gives its URL list and the tapped index; each URL is
                    // wrapped in a BigImagesBean and BigImageActivity opens at that index.
                    mHouseNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                        @Override
                        public void setOnClickListener(List<String> urlList, int i) {
                            for (int i1 = 0; i1 < urlList.size(); i1++) {
                                BigImagesBean bigImagesBean = new BigImagesBean();
                                bigImagesBean.image = urlList.get(i1);
                                images.add(bigImagesBean);
                            }
                            Intent intent = new Intent(CommunityLibraryDetailsActivity.this, BigImageActivity.class);
                            intent.putExtra("BigImage", images);
                            intent.putExtra("pos", i);
                            startActivity(intent);
                            // Emptying the shared list lets the next tap start from an empty list
                            // instead of adding to the old URLs.
                            images.clear();
                        }
                    });
                }
            }
            // Refreshes the stored state and its icon, so the next tap on the collect button sends
            // the opposite request.
            isCollection = data.getIsCollection();
            if (isCollection == 0) {
                mShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mShoucangImage.setImageResource(R.drawable.shoucangde);
            }
        }
        // Flags 2 and 3 are collect and uncollect success; each reloads the details so
        // isCollection and the icon come from the server before the toast is shown.
        if (tag == 1 && flag == 2) {
            initDatas();
            ToolUtils.getToast(this, "收藏成功");
        }
        if (tag == 1 && flag == 3) {
            initDatas();
            ToolUtils.getToast(this, "取消收藏");
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the views and stored state unchanged.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Sizing hooks the base class requires; this activity returns false and 0.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
