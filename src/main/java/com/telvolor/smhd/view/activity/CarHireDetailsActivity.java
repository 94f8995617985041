/*
 * Shows one car rental listing. It reads the listing id from the launching intent, asks
 * CarRentalPresenter for the details and fills the layout when the result comes back through
 * callBackSuccess. Requests and responses are matched by the small id passed to each presenter
 * call: 1 for details, 2 for adding a favourite, 3 for removing it. After either favourite call
 * succeeds, the details are fetched again, so the favourite flag and icon always come from fresh
 * data. The detail response stores the poster's id, the poster's name and the favourite flag in
 * fields, which the click handler reads later.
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
import com.telvolor.smhd.model.CarHireDetailBean;
import com.telvolor.smhd.presenter.CarRentalPresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CarHireDetailsActivity extends BaseActivity<CarRentalPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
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
    @BindView(R.id.car_way_house)
    TextView mCarWayHouse;
    @BindView(R.id.car_type_house)
    TextView mCarTypeHouse;
    @BindView(R.id.car_of_payment_house)
    TextView mCarOfPaymentHouse;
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
     * Listing id from the "CarRentalId" intent extra, or 0 when the extra is absent; every request
     * sends it.
     */
    private int carRentalId;
    /**
     * Favourite flag from the last detail response: 0 means not a favourite and any other value
     * means it is. onClick uses it to choose between the add and remove requests.
     */
    private int isCollection;
    /**
     * Reused buffer for the full-screen image viewer, filled on each grid tap and emptied once the
     * viewer has been started.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Both userId and userId1 hold the poster's id from the detail response: userId feeds the two
     * chat buttons and userId1 the profile tap.
     */
    private int userId;
    private int userId1;
    private String userName;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_hire_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTitleName.setText("汽车详情");
        // The listing id must be read before initDatas runs, because that call sends it.
        carRentalId = getIntent().getIntExtra("CarRentalId", 0);
        images = new ArrayList<>();
        initDatas();
    }

    /**
     * Builds the request parameters (listing id and the current user's id stored by SPUtils under
     * "UserID") and starts the detail request with id 1, whose result arrives in callBackSuccess.
     * It is also called after each favourite change to refresh the screen.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("CarRentalId", carRentalId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The raw map goes through MD5Utils.getObjectMap, and only the returned map is sent.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getCarRentalDetails(objectMap, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page statistics need onResume and onPause paired, so each call sits in the
        // matching lifecycle method.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new CarRentalPresenter();
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Handles the five bound clicks. userId, userId1 and userName stay 0 or null until the first
     * detail response has arrived.
     */
    @OnClick({R.id.car_UserImage, R.id.car_siliao_btn, R.id.car_shoucang_btn, R.id.car_woxiangjie_btn, R.id.returnButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_UserImage:
                Intent intent = new Intent(this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId1);
                intent.putExtra("NickName", userName);
                // Tells the profile screen whether it shows the current user: "1" when the poster
                // id equals the stored user id, otherwise "2".
                intent.putExtra("isFraAndMy", userId1 == SPUtils.getInstance().getInt("UserID") ? "1" : "2");
                startActivity(intent);
                break;
            case R.id.car_siliao_btn:           //跟他聊
                // Opens a private chat with the poster, passing the id as its decimal string
                // together with the poster's name.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId), userName);
                break;
            case R.id.car_shoucang_btn:         //收藏
                // When the listing is not a favourite, sends the add request (id 2); otherwise
                // sends the remove request (id 3). Both carry the same parameters as the detail
                // request.
                if (isCollection == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("CarRentalId", carRentalId);
                    map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
                    mPresenter.getCarRentalShouCang(objectMap, 2);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("CarRentalId", carRentalId);
                    map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
                    mPresenter.getCarRentalCancleShouCang(objectMap, 3);
                }

                break;
            case R.id.car_woxiangjie_btn:       //我想借
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId), userName);
                break;
            case R.id.returnButton:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Acts only on tag 1 and branches on the request id that this activity passed to its
     * presenter.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int id) {
        if (tag == 1 && id == 1) {
            CarHireDetailBean carbean = (CarHireDetailBean) o;
            CarHireDetailBean.DataBean data = carbean.getData();
            Log.e("callBackSuccesss", data.toString());
            // Glide crops the poster's photo to a circle before showing it.
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mCarUserImage);
            mCarUserName.setText(data.getUserName());
            mCarUserTime.setText(data.getCreateTime());
            mCarUserAddress.setText(data.getCommunityName());
            // Price shown as a monthly amount, for example a price of 1500 gives "¥1500元/月".
            mCarToolerommPrice.setText("¥" + data.getPrice() + "元/月");
            userId1 = data.getUserId();

            // Masks the plate by keeping the first and last characters and replacing every
            // character in between with '*'. For example, "ABC1234" (7 chars) becomes "A*****4". A
            // 1- or 2-character plate is shown unchanged.
            String carPlate = data.getCarPlate();
            StringBuilder stringBuilder = new StringBuilder();
            if (carPlate.length() == 7) {
                if (carPlate.length() == 7) {
                    char[] chars = new char[7];
                    for (int i = 0; i < carPlate.length(); i++) {
                        if (i > 0 && i < carPlate.length() - 1) {
                            chars[i] = '*';
                        } else {
                            chars[i] = carPlate.charAt(i);
                        }
                        stringBuilder.append(chars[i]);
                    }
                }
            } else {
                char[] chars = new char[carPlate.length()];
                for (int i = 0; i < carPlate.length(); i++) {
                    if (i > 0 && i < carPlate.length() - 1) {
                        chars[i] = '*';
                    } else {
                        chars[i] = carPlate.charAt(i);
                    }
                    stringBuilder.append(chars[i]);
                }
            }

            mCarWayHouse.setText(stringBuilder.toString());
            // Gear type 1 is shown as automatic ("自动挡"); any other value is shown as manual
            // ("手动挡").
            if (data.getGearType() == 1) {
                mCarTypeHouse.setText("自动挡");
            } else {
                mCarTypeHouse.setText("手动挡");
            }
            // Seat count shown as "乘坐N人", for example 5 gives 乘坐5人.
            mCarOfPaymentHouse.setText("乘坐" + data.getSeatNumber() + "人");
            mCarContent.setText(data.getCarIntroduction());
            // Car state 1 hides the mIschuzu image; any other state shows it.
            if (data.getCarState() == 1) {
                mIschuzu.setVisibility(View.GONE);
            } else {
                mIschuzu.setVisibility(View.VISIBLE);
            }
            //九宫格图片显示
            if (data.getPhotos().size() > 0) {
                // The grid is filled only when the listing has at least one photo, and it is set
                // to show all of them.
                mHouseNinegridtestLayout.setIsShowAll(true);
                mHouseNinegridtestLayout.setUrlList(data.getPhotos());
                mHouseNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int pos) {
                        // Turns the grid's URLs into BigImagesBean items in the same order, so pos
                        // points at the tapped image in the viewer.
                        for (int i = 0; i < urlList.size(); i++) {
                            BigImagesBean bigImagesBean = new BigImagesBean();
                            bigImagesBean.image = urlList.get(i);
                            images.add(bigImagesBean);
                        }
                        Intent intent = new Intent(CarHireDetailsActivity.this, BigImageActivity.class);
                        intent.putExtra("BigImage", images);
                        intent.putExtra("pos", pos);
                        startActivity(intent);
                        // Empties the shared list so the next tap starts from nothing instead of
                        // appending to the previous set.
                        images.clear();
                    }
                });
            }

            // These fields drive the chat and favourite buttons, so later clicks use the values
            // from the most recent load.
            userId = data.getUserId();
            userName = data.getUserName();
            isCollection = data.getIsCollection();
            // Icon follows the flag: shoucang when not a favourite, shoucangde otherwise.
            if (isCollection == 0) {
                mShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mShoucangImage.setImageResource(R.drawable.shoucangde);
            }
        }
        // Favourite added: shows a toast, then reloads the details (id 1) so isCollection and the
        // icon are refreshed.
        if (tag == 1 && id == 2) {
            ToolUtils.getToast(this, "收藏成功");
            initDatas();
        }
        // Favourite removed: shows a toast and reloads the details the same way.
        if (tag == 1 && id == 3) {
            ToolUtils.getToast(this, "取消收藏");
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object throwable, int id) {

    }

}
