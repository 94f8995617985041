/*
 * Shows one job posting and lets the user view the poster, chat with them, or toggle a saved mark.
 * initDatas asks the presenter for the details with flag 1. callBackSuccess then fills the views
 * and keeps the poster's id, name and saved state in fields that the click handler reads later.
 * Adding or removing the saved mark uses flags 2 and 3. Either reply triggers initDatas again, so
 * the icon is always redrawn from the server's reply and never from local state.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.RecruitmentDetailsBean;
import com.telvolor.smhd.presenter.CommunityRecruitmentPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.RecruiterTwoTagAdapter;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecruitmentDetailsActivity extends BaseActivity<CommunityRecruitmentPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.Recruitment_title)
    TextView mRecruitmentTitle;
    @BindView(R.id.isMybtn)
    RelativeLayout mIsMybtn;
    @BindView(R.id.Recruitment_UserImage)
    ImageView mRecruitmentUserImage;
    @BindView(R.id.Recruitment_UserName)
    TextView mRecruitmentUserName;
    @BindView(R.id.Recruitment_UserTime)
    TextView mRecruitmentUserTime;
    @BindView(R.id.Recruitment_UserAddress)
    TextView mRecruitmentUserAddress;
    @BindView(R.id.Recruitment_price)
    TextView mRecruitmentPrice;
    @BindView(R.id.education_text)
    TextView mEducationText;
    @BindView(R.id.education_recycler)
    RecyclerView mEducationRecycler;
    @BindView(R.id.education_address)
    TextView mEducationAddress;
    @BindView(R.id.Recruitment_content)
    TextView mRecruitmentContent;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    @BindView(R.id.Recruitment_shenqingzhipin)
    TextView mRecruitmentShenqingzhipin;
    @BindView(R.id.Recruitment_siliao)
    LinearLayout mRecruitmentSiliao;
    @BindView(R.id.Recruitment_shoucang_image)
    ImageView mRecruitmentShoucangImage;
    @BindView(R.id.Recruitment_shoucang_btn)
    LinearLayout mRecruitmentShoucangBtn;
    /**
     * These four fields hold 0, null and 0 until the first details reply arrives. Clicks made
     * before that use those defaults, for example a chat opened with user id "0".
     */
    private int recruitmentId;
    private int userId;
    private String userName;
    private int isCollection;

    @Override
    protected int getLayout() {
        return R.layout.activity_recruitment_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the "RecruitmentId" extra, or 0 when the extra is missing. This id is sent with
        // every request this screen makes.
        recruitmentId = getIntent().getIntExtra("RecruitmentId",0);
        mTitleName.setText("详情");

        //初始化
        initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause, so the analytics SDK can measure time spent on this
        // page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Also called after each saved-state change, so every view is rebuilt from a fresh reply.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("RecruitmentId", recruitmentId);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        mPresenter.getRecruitmentDetailsData(map,1);

    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityRecruitmentPresenter();
    }

    @OnClick({R.id.returnButton,R.id.Recruitment_UserImage, R.id.Recruitment_shoucang_btn, R.id.Recruitment_siliao, R.id.Recruitment_shenqingzhipin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.Recruitment_UserImage:
                Intent intent = new Intent(RecruitmentDetailsActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("NickName", userName);
                // Passes "1" when the poster is the logged-in user and "2" otherwise. For example,
                // poster 42 viewed while logged in as 42 gives "1".
                intent.putExtra("isFraAndMy", (userId == SPUtils.getInstance().getInt("UserID")) ? "1" : "2");
                startActivity(intent);
                break;
            case R.id.Recruitment_shoucang_btn:
                // The request chosen depends on the last loaded state: 0 sends the add request
                // with flag 2, and any other value sends the remove request with flag 3.
                if (isCollection == 0) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("RecruitmentId", recruitmentId);
                    hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
                    mPresenter.getRecruitmentDetailsShouCang(map,2);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("RecruitmentId", recruitmentId);
                    hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
                    mPresenter.getRecruitmentDetailsQuXiaoShouCang(map,3);
                }
                break;
            case R.id.Recruitment_siliao:
                // The message button and the apply button both open a private chat with the
                // poster, using the id and name stored from the last reply.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(RecruitmentDetailsActivity.this), String.valueOf(userId), userName);

                break;
            case R.id.Recruitment_shenqingzhipin:
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(RecruitmentDetailsActivity.this), String.valueOf(userId), userName);
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Runs on every reload, so the layout manager and the adapter are both recreated each time
        // the details come back.
        if (tag == 1 && flag == 1) {
            RecruitmentDetailsBean recruitmentbean = (RecruitmentDetailsBean) o;
            RecruitmentDetailsBean.DataBean data = recruitmentbean.getData();
            mRecruitmentTitle.setText(data.getRecruitmentTitle());
            //头像
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            // circleCropTransform makes Glide draw the poster's photo as a circle.
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mRecruitmentUserImage);
            mRecruitmentUserName.setText(data.getUserName());
            mRecruitmentUserTime.setText(data.getCreateTime());
            mRecruitmentUserAddress.setText(data.getCommunityName());
            // The salary range is built as "from-end" followed by the unit. For example, 3000 and
            // 5000 give "3000-5000元/月".
            mRecruitmentPrice.setText(data.getFromSalary() + "-" + data.getEndSalary() + "元/月");
            //学历和工作经验
            mEducationText.setText(data.getEducationName() + " | " + data.getWorkExperienceName());
            //福利标签
            mEducationRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
            List<RecruitmentDetailsBean.DataBean.BenefitsTagsBean> benefitsTags = data.getBenefitsTags();
            RecruiterTwoTagAdapter recruiterTwoTagAdapter = new RecruiterTwoTagAdapter(RecruitmentDetailsActivity.this, benefitsTags);
            mEducationRecycler.setAdapter(recruiterTwoTagAdapter);
            //上班地址
            mEducationAddress.setText(data.getWorkAddress() + data.getCommunityName());
            //岗位职责
            mRecruitmentContent.setText(data.getJobPostings());
            //聊天
            userId = data.getUserId();
            userName = data.getUserName();
            //收藏
            isCollection = data.getIsCollection();
            if (isCollection == 0) {
                mRecruitmentShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mRecruitmentShoucangImage.setImageResource(R.drawable.shoucangde);
            }
        }
        // A successful add or remove does not change the icon directly. It reloads the details,
        // and the flag-1 branch redraws the icon from the new value.
        if (tag == 1 && flag == 2) {
            //重新请求数据
            initDatas();
        }
        if (tag == 1 && flag == 3) {
            //重新请求数据
           initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object msg, int flag) {

    }
}
