/*
 * Shows one shared tool listing and lets the viewer collect it, message its publisher or open the
 * publisher's profile. initData reads the tool id and an ownership flag, then requests details
 * with tag 1. callBackSuccess fills the views, records the publisher's id and name, and sets the
 * collect state from the response. Collect and uncollect requests use tags 2 and 3, and only their
 * successful responses flip state and the icon. Chat and profile actions rely on userId, userId1
 * and userName, which stay 0, 0 and null until the detail response arrives.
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
import com.telvolor.smhd.model.ToolRoomDetailsBean;
import com.telvolor.smhd.presenter.ToolRoomPresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ToolsForDetailsActivity extends BaseActivity<ToolRoomPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.tooleromm_UserImage)
    ImageView mToolerommUserImage;
    @BindView(R.id.tooleromm_UserName)
    TextView mToolerommUserName;
    @BindView(R.id.tooleromm_UserTime)
    TextView mToolerommUserTime;
    @BindView(R.id.tooleromm_UserAddress)
    TextView mToolerommUserAddress;
    @BindView(R.id.tooleromm_price)
    TextView mToolerommPrice;
    @BindView(R.id.woxiangjie)
    TextView mWoxiangjie;
    @BindView(R.id.tooleromm_content)
    TextView mToolerommContent;
    @BindView(R.id.tooleromm_ninegridtestLayout)
    NineGridTestLayout mToolerommNinegridtestLayout;
    @BindView(R.id.toolroom_title)
    TextView mToolroomTitle;
    @BindView(R.id.siliao)
    LinearLayout siliao;
    @BindView(R.id.shoucang_image)
    ImageView shoucang_image;
    @BindView(R.id.shoucang)
    LinearLayout mShoucang;
    @BindView(R.id.isMybtn)
    RelativeLayout isMybtn;
    /**
     * Buffer for the full-screen image viewer. It is filled on each image tap and cleared once the
     * viewer has been started.
     */
    private ArrayList<BigImagesBean> images;
    private int comToolsId;
    /**
     * Decides which request the collect button sends. Only successful responses change it, so a
     * failed request leaves it as it was.
     */
    private int state = 1; //1未收藏，2已收藏
    /**
     * Both userId and userId1 receive the publisher's id from the detail response. userId feeds
     * the chat actions and userId1 the profile screen.
     */
    private int userId;
    private String userName;
    private int userId1;

    @Override
    protected int getLayout() {
        return R.layout.activity_tools_for_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("商品详情");
        comToolsId = getIntent().getIntExtra("ComToolsId", 0);
        // An isMyState of 1 hides the action row (isMybtn). Any other value, including 0 from a
        // missing extra, shows it.
        int isMyState = getIntent().getIntExtra("isMyState", 0);
        images = new ArrayList<>();
        if (isMyState == 1) {
            isMybtn.setVisibility(View.GONE);
        } else {
            isMybtn.setVisibility(View.VISIBLE);
        }
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("ComToolsId", comToolsId);
        dataMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> nnnn = MD5Utils.getObjectMap(dataMap);
        mPresenter.getToolRoomDetailsDatas(nnnn, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ToolRoomPresenter();
    }

    @OnClick({R.id.returnButton, R.id.woxiangjie, R.id.shoucang, R.id.siliao, R.id.tooleromm_UserImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.woxiangjie:
                // Opens a chat with the publisher using the id and name set in callBackSuccess.
                // Before that response arrives they are 0 and null.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId), userName);
                break;
            case R.id.shoucang:
                // Both branches build the same parameters. Only the presenter method and the tag
                // differ: 2 to collect, 3 to uncollect.
                if (state == 1) {//1，未收藏，进行收藏，2.以收藏进行未收藏
                    HashMap<String, Object> dataMap = new HashMap<>();
                    dataMap.put("ComToolsId", comToolsId);
                    dataMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> nnnn = MD5Utils.getObjectMap(dataMap);
                    mPresenter.getToolRoomDetailsshouchang(nnnn, 2);
                } else {
                    HashMap<String, Object> dataMap = new HashMap<>();
                    dataMap.put("ComToolsId", comToolsId);
                    dataMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> nnnn = MD5Utils.getObjectMap(dataMap);
                    mPresenter.getToolRoomDetailsquxiao(nnnn, 3);
                }
                break;
            case R.id.siliao:
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId), userName);
                break;
            case R.id.tooleromm_UserImage://查看发布人信息
                Intent intent = new Intent(this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId1);
                intent.putExtra("NickName", userName);
                // isFraAndMy is "1" when the publisher is the logged-in user and "2" otherwise.
                intent.putExtra("isFraAndMy", userId1 == SPUtils.getInstance().getInt("UserID") ? "1" : "2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page session. It is paired with the MobclickAgent.onPause call in
        // onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void callBackSuccess(Object bean, int totalPage, int tag) {
        // Each tag (1 details, 2 collected, 3 uncollected) is handled only when totalPage is 1.
        // Other combinations are ignored.
        if (totalPage == 1 && tag == 1) {
            ToolRoomDetailsBean toolebean = (ToolRoomDetailsBean) bean;
            userName = toolebean.getData().getUserName();
            userId1 = toolebean.getData().getUserId();
            ToolRoomDetailsBean.DataBean data = toolebean.getData();
            mToolroomTitle.setText(data.getToolsName());
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mToolerommUserImage);
            mToolerommUserName.setText(data.getUserName());
            mToolerommUserTime.setText(data.getCreateTime());
            mToolerommUserAddress.setText(data.getCommunityName());
            // The daily price is shown with a yuan sign in front, as returned, with no formatting.
            mToolerommPrice.setText("¥" + data.getDailyPrice());
            mToolerommContent.setText(data.getToolsDetail());
            userId = data.getUserId();
            List<String> photos = data.getPhotos();
            // Both checks test the same list, so the grid is set up only when there is at least
            // one photo. With no photos the grid is left untouched.
            if (data.getPhotos().size() > 0 && photos.size() > 0) {
                mToolerommNinegridtestLayout.setIsShowAll(true);
                mToolerommNinegridtestLayout.setUrlList(photos);
                mToolerommNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int pos) {
                        // Every grid URL is wrapped into the buffer, not just the tapped one. A
                        // five-photo grid adds five entries and passes the grid's pos along
                        // unchanged as the starting image.
                        for (int i = 0; i < urlList.size(); i++) {
                            BigImagesBean bigImagesBean = new BigImagesBean();
                            bigImagesBean.image = urlList.get(i);
                            images.add(bigImagesBean);
                        }
                        Intent intent = new Intent(ToolsForDetailsActivity.this, BigImageActivity.class);
                        intent.putExtra("BigImage", images);
                        intent.putExtra("pos", pos);
                        startActivity(intent);
                        // Emptying the buffer keeps a second tap from appending another full set
                        // of URLs to the first.
                        images.clear();
                    }
                });
            }
            // Only an isCollection of 1 means collected. Any other value is treated as not
            // collected.
            if (toolebean.getData().getIsCollection() == 1) {
                state = 2;
                shoucang_image.setImageResource(R.drawable.shoucangde);

            } else {
                state = 1;
                shoucang_image.setImageResource(R.drawable.shoucang);
            }
        }
        if (totalPage == 1 && tag == 2) {
            state = 2;
            shoucang_image.setImageResource(R.drawable.shoucangde);
        }
        if (totalPage == 1 && tag == 3) {
            state = 1;
            shoucang_image.setImageResource(R.drawable.shoucang);
        }
    }

    @Override
    public void callBackError(Object result, Object parms, int stateCode) {

    }
}
