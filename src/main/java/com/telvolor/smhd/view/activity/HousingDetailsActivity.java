/*
 * Shows one rental listing and lets the viewer contact its poster or toggle it as a favourite,
 * with all server calls made through NearTheVillagePresenter. initDatas shows a blocking loading
 * dialog and requests the details with flag 1. That callback fills the views, keeps the house's
 * configuration list, and requests the full list of configuration options with flag 4. The flag 4
 * callback or any error closes the dialog. Flags 2 and 3 add or remove the favourite and then
 * rerun initDatas, so the icon and both lists reload from the server. callBackSuccess acts only on
 * tag 1 and ignores any other tag.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.HouseDetailsBean;
import com.telvolor.smhd.model.HousingAllocationBean;
import com.telvolor.smhd.presenter.NearTheVillagePresenter;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.HousingDetailsAdapter;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/***
 * 房屋详情
 */
public class HousingDetailsActivity extends BaseActivity<NearTheVillagePresenter, Object> implements IMvpView<Object> {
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
    @BindView(R.id.Rent_way_house)
    TextView mRentWayHouse;
    @BindView(R.id.house_type_house)
    TextView mHouseTypeHouse;
    @BindView(R.id.mode_of_payment_house)
    TextView mModeOfPaymentHouse;
    @BindView(R.id.house_ninegridtestLayout)
    NineGridTestLayout mHouseNinegridtestLayout;
    @BindView(R.id.house_content)
    TextView mHouseContent;
    @BindView(R.id.house_woxiangjie)
    TextView mHouseWoxiangjie;
    @BindView(R.id.house_siliao)
    LinearLayout mHouseSiliao;
    @BindView(R.id.isMybtn)
    RelativeLayout mIsMybtn;
    @BindView(R.id.recyclerview_house)
    RecyclerView mRecyclerviewHouse;
    @BindView(R.id.shoucang)
    LinearLayout mShoucang;
    @BindView(R.id.shoucang_image)
    ImageView mShoucangImage;

    /**
     * Starts as the intent's HouseId and is replaced by the id from the server response; favourite
     * requests send the current value.
     */
    private int houseId;
    /**
     * userId and userName are 0 and null until the details callback runs, so a tap on the avatar
     * or chat before then uses those values.
     */
    private int userId;
    private String userName;
    private ArrayList<BigImagesBean> images;
    /**
     * 0 means not a favourite; it chooses between the add and remove requests and is refreshed by
     * every details load.
     */
    private int isCollection;
    private LoadingDialog dialog;
    /**
     * Filled by the flag 1 callback and read by the flag 4 callback, so the details response must
     * arrive before the options list can be shown.
     */
    private List<HouseDetailsBean.DataBean.HousingConfiguresBean> housingConfigures;

    @Override
    protected int getLayout() {
        return R.layout.activity_housing_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("房屋详情");
        houseId = getIntent().getIntExtra("HouseId", 0);
        // Passing 1 hides the contact bar for the viewer's own listing; any other value, including
        // a missing extra, shows it.
        int isMyHouse = getIntent().getIntExtra("isMyHouse", 0);
        images = new ArrayList<>();
        dialog = new LoadingDialog(this, R.layout.view_tips_loading, "加载中...");
        // The dialog cannot be dismissed by the user. It stays up until the flag 4 branch of
        // callBackSuccess or callBackError closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (isMyHouse == 1) {
            mIsMybtn.setVisibility(View.GONE);
        } else {
            mIsMybtn.setVisibility(View.VISIBLE);
        }

        initDatas();
    }

    //房屋配置
    private void initPeiZhi() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The parameter map is empty; MD5Utils.getObjectMap produces the map the presenter sends.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getPublishHousingAllocation(objectMap, 4);
    }

    //房屋详情
    private void initDatas() {
        dialog.show();
        // The window size is set after show so the dialog is 180 dp wide in pixels for this screen
        // and as tall as its content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("HouseId", houseId);
        // The signed-in user's id is read from SPUtils and sent with the house id.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getHouseDrtailsDatas(objectMap, 1);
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
    protected void createPresenter() {
        mPresenter = new NearTheVillagePresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.house_UserImage, R.id.house_woxiangjie, R.id.house_siliao, R.id.shoucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.house_UserImage:
                Intent intent = new Intent(HousingDetailsActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("NickName", userName);
                // isFraAndMy is "1" when the poster is the signed-in user, else "2".
                if (userId == SPUtils.getInstance().getInt("UserID")) {
                    intent.putExtra("isFraAndMy", "1");
                } else {
                    intent.putExtra("isFraAndMy", "2");
                }
                startActivity(intent);
                break;
            case R.id.house_woxiangjie:
            case R.id.house_siliao:
                // Both contact views open the same RongIM private chat, keyed by the poster's id
                // as a string.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId), userName);
                break;
            case R.id.shoucang:
                // The current isCollection decides the call: 0 adds the favourite with flag 2, any
                // other value removes it with flag 3.
                if (isCollection == 0) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("HouseId", houseId);
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                    mPresenter.getHouseShoucang(objectMap, 2);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("HouseId", houseId);
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                    mPresenter.getCanleHouseShouCang(objectMap, 3);
                }
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            HouseDetailsBean housedetail = (HouseDetailsBean) o;
            HouseDetailsBean.DataBean data = housedetail.getData();
            mHouseTitle.setText(data.getHouseName());
            //头像圆形
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mHouseUserImage);
            mHouseUserName.setText(data.getUserName());
            mHouseUserTime.setText(data.getCreateTime());
            mHouseUserAddress.setText(data.getCommunityName());
            // Price 1500, for example, displays as ¥1500元/月.
            mToolerommPrice.setText("¥" + data.getPrice() + "元/月");
            mRentWayHouse.setText(data.getRentTypeName());
            // Room name and department name are joined with no separator.
            mHouseTypeHouse.setText(data.getRoomName() + data.getDepartmentName());
            mModeOfPaymentHouse.setText(data.getPaymenName());
            mHouseContent.setText(data.getHousingIntroduction());
            userId = data.getUserId();
            houseId = data.getHouseId();
            userName = data.getUserName();
            /**是否收藏**/
            isCollection = data.getIsCollection();
            if (isCollection == 0) {
                mShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mShoucangImage.setImageResource(R.drawable.shoucangde);
            }
            //房间照片
            List<String> photos = data.getPhotos();
            if(data.getPhotos().size() > 0) {
                if(photos.size() > 0){
                    mHouseNinegridtestLayout.setIsShowAll(true);
                    mHouseNinegridtestLayout.setUrlList(photos);
                    // The photo grid is filled and made clickable only when the list has entries.
                    mHouseNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                        @Override
                        public void setOnClickListener(List<String> urlList, int pos) {
                            // On each tap the list of full-size images is rebuilt from every URL
                            // in the grid, and pos is the tapped index that the viewer opens on.
                            for (int i = 0; i < urlList.size(); i++) {
                                BigImagesBean bigImagesBean = new BigImagesBean();
                                bigImagesBean.image = urlList.get(i);
                                images.add(bigImagesBean);
                            }
                            Intent intent = new Intent(HousingDetailsActivity.this, BigImageActivity.class);
                            intent.putExtra("BigImage", images);
                            intent.putExtra("pos", pos);
                            startActivity(intent);
                            // Emptied after the intent is built so the next tap does not add the
                            // same URLs again.
                            images.clear();
                        }
                    });
                }

            }
            //房屋配置
            housingConfigures = data.getHousingConfigures();
            // Started only after housingConfigures is set, since the flag 4 callback passes that
            // list to the adapter.
            initPeiZhi();
        }
        //收藏
        if (tag == 1 && flag == 2) {
            ToolUtils.getToast(HousingDetailsActivity.this,"收藏成功");
            // The details are reloaded instead of flipping isCollection here, so the icon follows
            // the server's value; the reload also reopens the loading dialog and requests the
            // options again.
            initDatas();
        }
        //取消收藏
        if (tag == 1 && flag == 3) {
            ToolUtils.getToast(HousingDetailsActivity.this,"取消收藏");
            initDatas();
        }
        //房屋配置
        if (tag == 1 && flag == 4) {
            // The dialog opened by initDatas stays up until this last step of the chain.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            HousingAllocationBean housingAllocationBean = (HousingAllocationBean) o;
            List<HousingAllocationBean.DataBean> data = housingAllocationBean.getData();
            // Five options per row; the adapter gets every available option together with this
            // house's configures.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            mRecyclerviewHouse.setLayoutManager(layoutManager);
            HousingDetailsAdapter housingDetailsAdapter = new HousingDetailsAdapter(data, this, housingConfigures);
            mRecyclerviewHouse.setAdapter(housingDetailsAdapter);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Any failed request closes the dialog and shows the same generic toast, whatever step
        // failed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(HousingDetailsActivity.this, "加载失败");
    }
}
