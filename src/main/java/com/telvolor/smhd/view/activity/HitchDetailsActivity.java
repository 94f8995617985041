/*
 * Shows the details of one ride-sharing listing, either a car owner's offer or a passenger's
 * request, chosen by the "isRiding" intent extra. From the page the user can open the poster's
 * profile, start a private chat or toggle a favorite. initData picks the mode, sets the title and
 * shows or hides the owner-only rows, then asks RideSharingPresenter for the details using a map
 * passed through MD5Utils.getObjectMap. callBackSuccess fills the views and stores the poster's
 * id, name, listing id and favorite state, which the click handler reads later. After a favorite
 * add or remove succeeds, the details are requested again so the icon follows the server's state.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PassengerDetailsBean;
import com.telvolor.smhd.model.TheOwnerDetailsBean;
import com.telvolor.smhd.presenter.RideSharingPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HitchDetailsActivity extends BaseActivity<RideSharingPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.hitch_UserImage)
    ImageView mHitchUserImage;
    @BindView(R.id.hitch_UserName)
    TextView mHitchUserName;
    @BindView(R.id.hitch_UserTime)
    TextView mHitchUserTime;
    @BindView(R.id.hitch_UserAddress)
    TextView mHitchUserAddress;
    @BindView(R.id.hitch_qishi_City)
    TextView mHitchQishiCity;
    @BindView(R.id.hitch_qishi_Street)
    TextView mHitchQishiStreet;
    @BindView(R.id.hitch_zhongdian_City)
    TextView mHitchZhongdianCity;
    @BindView(R.id.hitch_zhongdian_Street)
    TextView mHitchZhongdianStreet;
    @BindView(R.id.car_type)
    TextView mCarType;
    @BindView(R.id.Number_of_empty_seats)
    TextView mNumberOfEmptySeats;
    @BindView(R.id.go_off)
    TextView mGoOff;
    @BindView(R.id.hitch_content)
    TextView mHitchContent;
    @BindView(R.id.hitch_siliao)
    LinearLayout mHitchSiliao;
    @BindView(R.id.shoucang_image)
    ImageView mShoucangImage;
    @BindView(R.id.hitch_shoucang)
    LinearLayout mHitchShoucang;
    @BindView(R.id.house_woxiangjie)
    TextView mHouseWoxiangjie;
    @BindView(R.id.isMybtn)
    RelativeLayout mIsMybtn;
    /**
     * 1 selects owner mode; any other value, including the default 0, selects passenger mode.
     */
    private int isRiding;
    /**
     * Listing id from the intent. Both modes send it as the lookup key for the details request.
     */
    private int sfCarOwnersId;
    private int sfCarPassengerId;
    private String userName;
    private int userId;
    /**
     * Owner listing id as returned in the owner details response. Favorite requests use this
     * value, not the intent id.
     */
    private int sfCarOwnersId1;
    /**
     * Favorite state from the latest details response: 0 means not favorited, any other value
     * means favorited.
     */
    private int isCollection;

    @Override
    protected int getLayout() {
        return R.layout.activity_hitch_details;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667.0F;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        // Both extras default to 0 when absent, so a launch without "isRiding" opens in passenger
        // mode.
        sfCarOwnersId = getIntent().getIntExtra("SFCarOwnersId", 0);
        isRiding = getIntent().getIntExtra("isRiding", 0);
        Log.e("HitchDetailss", isRiding + "");
        // The publish button in the shared toolbar is hidden in both modes.
        mToolePublish.setVisibility(View.GONE);
        // Owner mode shows the car-type and empty-seat rows. Passenger mode hides them because the
        // passenger branch of callBackSuccess never fills them.
        if (isRiding == 1) {
            mTooleTitleName.setText("车主详情");
            initTheOwnerDetails();
            cartypeIsv.setVisibility(View.VISIBLE);
            NumberOfEmptySeatsIsv.setVisibility(View.VISIBLE);
            mHouseWoxiangjie.setText("我坐车");
        } else {
            mTooleTitleName.setText("乘客详情");
            initPassengerDetaile();
            cartypeIsv.setVisibility(View.GONE);
            NumberOfEmptySeatsIsv.setVisibility(View.GONE);
            mHouseWoxiangjie.setText("我顺路");
        }


    }


    /***
     *  车主详情
     */
    private void initTheOwnerDetails() {
        // The request holds the listing id and the logged-in user id read from SPUtils under
        // "UserID". The 1 passed to the presenter matches the flag that callBackSuccess uses for
        // the owner branch.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SFCarOwnersId", sfCarOwnersId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getTheOwnerDetailsDatas(objectMap, 1);
    }


    /***
     *
     * 乘客详情
     */
    private void initPassengerDetaile() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The intent id is sent under the passenger key. The 2 matches the passenger branch of
        // callBackSuccess.
        hashMap.put("SFCarPassengerId", sfCarOwnersId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getPassengerDetailsDatas(objectMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RideSharingPresenter();

    }

    /**
     * The avatar, chat and action-button cases read userId and userName. These are set only once
     * callBackSuccess has handled a details response; until then they hold 0 and null.
     */
    @OnClick({R.id.return_btn, R.id.hitch_UserImage, R.id.hitch_siliao, R.id.house_woxiangjie, R.id.hitch_shoucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.hitch_UserImage:
                Intent intent = new Intent(HitchDetailsActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("NickName", userName);
                // Passes "1" when the poster is the current user and "2" otherwise. For example,
                // userId 42 with a stored UserID of 42 gives "1".
                intent.putExtra("isFraAndMy", userId == SPUtils.getInstance().getInt("UserID") ? "1" : "2");
                startActivity(intent);
                break;
            case R.id.hitch_siliao:
                // Opens a RongIM private chat with the poster, using the poster's numeric id as a
                // string target and their name as the title.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), userId + "", userName);
                break;
            case R.id.house_woxiangjie:
                // The main action button opens the same chat as the chat row.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), userId + "", userName);
                break;
            case R.id.hitch_shoucang:
                // Picks one of four presenter calls from the mode and isCollection: owner add 3,
                // owner remove 4, passenger add 5, passenger remove 6. Each number comes back as
                // the flag checked in callBackSuccess.
                if (isRiding == 1) {
                    if (isCollection == 0) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("SFCarOwnersId", sfCarOwnersId1);
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                        mPresenter.getCheZhuShouCang(objectMap, 3);
                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("SFCarOwnersId", sfCarOwnersId1);
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                        mPresenter.getQuXiaoCheZhuShouCang(objectMap, 4);
                    }
                } else {
                    if (isCollection == 0) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("SFCarPassengerId", sfCarPassengerId);
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                        mPresenter.getChengKeShouCang(objectMap, 5);
                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("SFCarPassengerId", sfCarPassengerId);
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                        mPresenter.getQuXiaoChengKeShouCang(objectMap, 6);
                    }
                }
                break;

        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Owner details response. The avatar is loaded through Glide with a circle crop.
        if (tag == 1 && flag == 1) {
            TheOwnerDetailsBean theOwnerDetailsBean = (TheOwnerDetailsBean) o;
            TheOwnerDetailsBean.DataBean data = theOwnerDetailsBean.getData();
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mHitchUserImage);
            mHitchUserName.setText(data.getUserName());
            mHitchUserTime.setText(data.getCreateTime());
            mHitchUserAddress.setText(data.getCommunityName());
            mHitchQishiCity.setText(data.getFromAddressCodeName());
            mHitchZhongdianCity.setText(data.getComeAddressCodeName());
            mHitchQishiStreet.setText(data.getFromAddress());
            mHitchZhongdianStreet.setText(data.getComeAddress());
            mCarType.setText(data.getCarTypeName());
            // Concatenating with "" turns the count into text. setText(int) would instead treat
            // the number as a string resource id.
            mNumberOfEmptySeats.setText(data.getEmptyNumber() + "");
            mGoOff.setText(data.getStartTime());
            mHitchContent.setText(data.getSFCarIntroduction());
            // These values are kept for the later profile, chat and favorite clicks.
            userName = data.getUserName();
            userId = data.getUserId();
            sfCarOwnersId1 = data.getSFCarOwnersId();
            isCollection = data.getIsCollection();
            // The icon is chosen from isCollection: the shoucang drawable for 0, shoucangde
            // otherwise.
            if (isCollection == 0) {
                mShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mShoucangImage.setImageResource(R.drawable.shoucangde);
            }
        }

        // Passenger details response. It fills the same views as the owner branch except car type
        // and seat count, which stay hidden in this mode.
        if (tag == 1 && flag == 2) {
            PassengerDetailsBean theOwnerDetailsBean = (PassengerDetailsBean) o;
            PassengerDetailsBean.DataBean data = theOwnerDetailsBean.getData();
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mHitchUserImage);
            mHitchUserName.setText(data.getUserName());
            mHitchUserTime.setText(data.getCreateTime());
            mHitchUserAddress.setText(data.getCommunityName());
            mHitchContent.setText(data.getSFCarPasIntroduction());
            mHitchQishiCity.setText(data.getFromAddressCodeName());
            mHitchZhongdianCity.setText(data.getComeAddressCodeName());
            mHitchQishiStreet.setText(data.getFromAddress());
            mHitchZhongdianStreet.setText(data.getComeAddress());
            mGoOff.setText(data.getStartTime());
            userName = data.getUserName();
            userId = data.getUserId();
            sfCarPassengerId = data.getSFCarPassengerId();
            isCollection = data.getIsCollection();
            if (isCollection == 0) {
                mShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mShoucangImage.setImageResource(R.drawable.shoucangde);
            }
        }


        // Flags 3 to 6 report a successful favorite change. Re-requesting the details refreshes
        // isCollection and the icon before the toast appears.
        if (tag == 1 && flag == 3) {
            initTheOwnerDetails();
            ToolUtils.getToast(this, "收藏成功");
        }
        if (tag == 1 && flag == 4) {
            initTheOwnerDetails();
            ToolUtils.getToast(this, "取消收藏");
        }
        if (tag == 1 && flag == 5) {
            initPassengerDetaile();
            ToolUtils.getToast(this, "收藏成功");
        }
        if (tag == 1 && flag == 6) {
            initPassengerDetaile();
            ToolUtils.getToast(this, "取消收藏");
        }


    }

    /**
     * Failures are ignored: no message is shown and the favorite icon and stored state stay as
     * they were.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Bound rows whose visibility initData switches by mode.
     */
    @BindView(R.id.cartype_isv)
    RelativeLayout cartypeIsv;
    @BindView(R.id.Number_of_empty_seats_isv)
    RelativeLayout NumberOfEmptySeatsIsv;

    /**
     * Both cases do nothing, so taps on these rows are received and dropped.
     */
    @OnClick({R.id.cartype_isv, R.id.Number_of_empty_seats_isv})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.cartype_isv:
                break;
            case R.id.Number_of_empty_seats_isv:
                break;
        }
    }
}
