/*
 * Shows one job-seeker posting fetched by id and lets the user favourite it, open the poster's
 * profile or start a private chat. initData reads JobId from the launching Intent, and initDatas
 * sends it through the presenter with flag 1. callBackSuccess, for tag 1, fills the views on flag
 * 1. On flag 2 (added) or flag 3 (removed) it calls initDatas again, so the star icon and
 * isCollection are reloaded. userId, userName and isCollection are set only when a flag-1 response
 * arrives, so clicks that use them before then see 0 or null.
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
import com.telvolor.smhd.model.DetailsOfJobSeekersBean;
import com.telvolor.smhd.presenter.CommunityRecruitmentPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DetailsOfJKobSeekersActivity extends BaseActivity<CommunityRecruitmentPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.Recruitment_title)
    TextView mRecruitmentTitle;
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
    @BindView(R.id.education_sex)
    TextView mEducationSex;
    @BindView(R.id.education_age)
    TextView mEducationAge;
    @BindView(R.id.education_education_background)
    TextView mEducationEducationBackground;
    @BindView(R.id.education_work_experience)
    TextView mEducationWorkExperience;
    @BindView(R.id.Recruitment_content)
    TextView mRecruitmentContent;
    @BindView(R.id.Recruitment_siliao)
    LinearLayout mRecruitmentSiliao;
    @BindView(R.id.Recruitment_shoucang_image)
    ImageView mRecruitmentShoucangImage;
    @BindView(R.id.Recruitment_shoucang_btn)
    LinearLayout mRecruitmentShoucangBtn;
    @BindView(R.id.Recruitment_shenqingzhipin)
    TextView mRecruitmentShenqingzhipin;
    @BindView(R.id.isMybtn)
    RelativeLayout mIsMybtn;


    /**
     * Posting id taken from the Intent extra JobId; it is 0 when the extra is absent, and that 0
     * is still sent in every request.
     */
    private int jobId;//岗位id
    /**
     * userName and userId identify the poster and feed the profile and chat clicks; both come from
     * the flag-1 response.
     */
    private String userName;
    private int userId;
    /**
     * 0 means not collected and any other value means collected; it picks both the star drawable
     * and whether the button sends an add or a remove.
     */
    private int isCollection;
    @Override protected int getLayout() {
        return R.layout.activity_details_of_jkob_seekers;
    }

    @Override protected void initData(Bundle savedInstanceState) {

        mTitleName.setText("详情");
        jobId = getIntent().getIntExtra("JobId", 0);
        initDatas();
    }

    /**
     * Builds the detail request from JobId and the logged-in user's UserID. It runs the map
     * through MD5Utils.getObjectMap and sends the map that call returns, with flag 1 so
     * callBackSuccess takes the rendering branch. It is also reused after each favourite change to
     * reload the page.
     */
    private void initDatas() {
        Map<String,Object> objects=new HashMap<>();
        objects.put("JobId",jobId);
        objects.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> postMap = MD5Utils.getObjectMap(objects);
        mPresenter.getDetailsOfJKobSeekers(postMap,1);
    }

    //统计友盟方法
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    //统计友盟方法
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }






    /**
     * Supplies the presenter that initDatas and the favourite button call into.
     */
    @Override protected void createPresenter() {
        mPresenter = new CommunityRecruitmentPresenter();
    }

    /**
     * Dispatches presenter results by flag. Tag 1 is the only tag handled, and flags 1, 2 and 3
     * match the flags passed with the detail, add and remove requests.
     */
    @Override public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1){
            // A flag-1 result is treated as DetailsOfJobSeekersBean; any other type here would
            // throw ClassCastException.
            DetailsOfJobSeekersBean  detailsOfJobBean = (DetailsOfJobSeekersBean) o;
            DetailsOfJobSeekersBean.DataBean data = detailsOfJobBean.getData();
            userId = data.getUserId();
            userName = data.getUserName();
            mRecruitmentTitle.setText(data.getJobTitle());
            // circleCropTransform draws the poster's photo as a circle.
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mRecruitmentUserImage);
            mRecruitmentUserName.setText(data.getUserName());
            mRecruitmentUserTime.setText(data.getCreateTime());
            mRecruitmentUserAddress.setText(data.getCommunityName());
            // Shows the salary as a monthly range; for example, 3000 and 5000 give 3000-5000元/月.
            mRecruitmentPrice.setText(data.getFromSalary()+"-"+data.getEndSalary()+"元/月");
            mEducationText.setText(data.getEducationName());
            // Gender 1 shows male, and every other value, including 0, shows female.
            mEducationSex.setText(data.getGender() == 1 ?"性别：男": "性别：女");
            mEducationAge.setText("年龄："+data.getAge());
            mEducationEducationBackground.setText("学历："+data.getEducationName());
            mEducationWorkExperience.setText("工作经验："+data.getWorkExperienceName());
            mRecruitmentContent.setText(data.getPersonalProfile());
            isCollection = data.getIsCollection();
            // 0 shows the empty star and any other value shows the filled one.
            if (isCollection == 0){
                mRecruitmentShoucangImage.setImageResource(R.drawable.shoucang);
            } else {
                mRecruitmentShoucangImage.setImageResource(R.drawable.shoucangde);
            }
        }

        // After an add succeeds, the details are reloaded so the icon and isCollection follow the
        // server state before the toast shows.
        if (tag == 1 && flag == 2){
            initDatas();
            ToolUtils.getToast(this,"收藏成功");
        }

        // The same reload follows a remove, so the next tap on the button sends an add again.
        if (tag == 1 && flag == 3){
            initDatas();
            ToolUtils.getToast(this,"取消收藏");
        }
    }

    @Override public void callBackError(Object o, Object t1, int tag) {

    }


    /**
     * Returns false, so the 667 from getSizeInDp is taken as the design height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }


    /**
     * Routes clicks from every view listed in the annotation through one switch on the view id.
     */
    @OnClick({R.id.Recruitment_UserImage, R.id.Recruitment_shoucang_btn, R.id.Recruitment_shenqingzhipin, R.id.Recruitment_siliao, R.id.returnButton, R.id.isMybtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.Recruitment_UserImage:
                Intent intent = new Intent(this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("NickName", userName);
                // isFraAndMy is 1 when the poster is the logged-in user and 2 otherwise.
                intent.putExtra("isFraAndMy",userId==SPUtils.getInstance().getInt("UserID")?"1":"2");
                startActivity(intent);
                break;
            case R.id.Recruitment_shoucang_btn:
                // isCollection from the last detail load picks the request. 0 sends an add with
                // flag 2; any other value sends a remove with flag 3. Both carry the same JobId
                // and UserID map as the detail request.
                if (isCollection == 0){
                    Map<String,Object> objects=new HashMap<>();
                    objects.put("JobId",jobId);
                    objects.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> postMap = MD5Utils.getObjectMap(objects);
                    mPresenter.getDetailsOfJKobSeekersShouCang(postMap, 2);
                } else {
                    Map<String,Object> objects=new HashMap<>();
                    objects.put("JobId",jobId);
                    objects.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> postMap = MD5Utils.getObjectMap(objects);
                    mPresenter.getDetailsOfJKobSeekersQuXiaoShouCang(postMap,3);
                }

                break;
            case R.id.Recruitment_siliao:
                // Opens a RongIM private chat with the poster, using userId as a string target id
                // and userName as the title.
                RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userId),userName);
                break;
        }
    }
}
