/*
 * Lets the user fill in and publish a job-seeking post for a community. When the screen is created
 * it fires two lookup requests, for education levels and work-experience levels, through
 * CommunityRecruitmentPresenter. callBackSuccess fills the picker lists from their replies,
 * telling each reply apart by its flag. Three bottom popups share one inflated wheel layout and
 * set ids and names in fields. publishJobstring checks those fields and the text inputs, then
 * posts them. On a successful publish it dismisses the loading dialog, posts a
 * PassengerIsOwnerBean on EventBus carrying the intent's status values, and finishes.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.EducationBackgroundBean;
import com.telvolor.smhd.model.PassengerIsOwnerBean;
import com.telvolor.smhd.model.SexBean;
import com.telvolor.smhd.model.WorkExperienceBean;
import com.telvolor.smhd.presenter.CommunityRecruitmentPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JobostingPublishActivity extends BaseActivity<CommunityRecruitmentPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.title_recruiting_position)
    EditText mTitleRecruitingPosition;
    @BindView(R.id.title_recruiting_name)
    EditText mTitleRecruitingName;
    @BindView(R.id.sex_btn)
    RelativeLayout mSexBtn;
    @BindView(R.id.sex_text)
    TextView mSexText;
    @BindView(R.id.education_background)
    TextView mEducationBackground;
    @BindView(R.id.education_background_btn)
    RelativeLayout mEducationBackgroundBtn;
    @BindView(R.id.Experience_requirements)
    TextView mExperienceRequirements;
    @BindView(R.id.Experience_requirements_btn)
    RelativeLayout mExperienceRequirementsBtn;
    @BindView(R.id.Month_salary_left)
    EditText mMonthSalaryLeft;
    @BindView(R.id.Month_salary_right)
    EditText mMonthSalaryRight;
    @BindView(R.id.publish_tooles_edtext)
    EditText mPublishToolesEdtext;
    @BindView(R.id.publish_Hiring)
    TextView mPublishHiring;
    @BindView(R.id.title_recruiting_age)
    EditText title_recruiting_age;

    /**
     * Read from the launching intent, defaulting to 0, and sent back unchanged in the event posted
     * after a successful publish.
     */
    private int isStatus, state;

    /**
     * One popup layout inflated once and reused by all three pickers. Each show call replaces its
     * title, wheel adapter and click listeners, so only the picker shown last has live listeners.
     */
    private View views;
    /**
     * Raw education entries, null until the flag-1 reply arrives. xueliList holds their names in
     * the same order, so a wheel index maps straight to an entry here.
     */
    private List<EducationBackgroundBean.DataBean> data;
    private List<WorkExperienceBean.DataBean> data1;
    /**
     * communityId comes from the intent, defaulting to 0. The other three stay 0 until a picker's
     * confirm button sets them.
     */
    private int communityId, sexId,educationId,workExperienceId;

    private ArrayList<SexBean> sexBeans;
    private ArrayList<String> sex;
    private String sexName,workExperienceName;
    /**
     * Last wheel position reported for each picker. Each starts at 0 and only changes when its
     * wheel reports a selection, so a confirm before any scroll reads entry 0.
     */
    private int XueLiIndex = 0;
    private int SexIndex = 0;
    private int GongZuoJingYanIndex = 0;

    /**
     * Shown just before the publish request and dismissed by either callback.
     */
    LoadingDialog loadingDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_jobosting_publish;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        views = View.inflate(this, R.layout.pop_house_intfor_one, null);
        communityId = getIntent().getIntExtra("CommunityId", 0);
        sexBeans = new ArrayList<>();
        SexBean sexBean1 = new SexBean();
        sexBean1.SexId = 1;
        sexBean1.SexName = "男";
        SexBean sexBean2 = new SexBean();
        sexBean2.SexId = 0;
        sexBean2.SexName = "女";
        sexBeans.add(sexBean1);
        sexBeans.add(sexBean2);

        sex = new ArrayList<>();
        sex.add("男");
        sex.add("女");

        // Both lists must exist before the two requests below are fired, because callBackSuccess
        // appends to them.
        xueliList = new ArrayList<>();
        gongZuoJingYanList1 = new ArrayList<>();

        mTooleTitleName.setText("发布求职信息");
        mToolePublish.setVisibility(View.GONE);
        initEducationBackground();
        initWorkExperience();

        // Built with cancel and outside-cancel off, so the user cannot close it while the upload
        // runs.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setmHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();
        isStatus = getIntent().getIntExtra("isStatus", 0);
        state = getIntent().getIntExtra("State", 0);

    }

    /**
     * Sends an empty parameter map, passed through MD5Utils.getObjectMap, with request code 1. The
     * reply comes back in callBackSuccess with flag 1.
     */
    private void initEducationBackground() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getEducationBackground(objectMap, 1);
    }

    /**
     * Same pattern as the education request, but with request code 2, matched by flag 2 in
     * callBackSuccess.
     */
    private void initWorkExperience() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getWorkExperience(objectMap, 2);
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
        mPresenter = new CommunityRecruitmentPresenter();
    }

    /**
     * Routes the five bound views. The two pickers receive the lists filled by callBackSuccess,
     * which stay empty until their replies arrive.
     */
    @OnClick({R.id.Experience_requirements_btn,R.id.education_background_btn, R.id.publish_Hiring, R.id.return_btn, R.id.sex_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.education_background_btn:
                showChooseDialog(xueliList);
                break;
            case R.id.Experience_requirements_btn:
                showChooseDialogs(gongZuoJingYanList1);
                break;
            case R.id.publish_Hiring:
                publishJobstring();
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.sex_btn:
                showSexDialog(sex);
                break;
        }
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows its own toast and sends
     * nothing. The order is: position, name, profile, both salaries, min below max, age, then the
     * three picked values. Salaries must be strictly increasing: 3000/5000 passes, while 5000/3000
     * and 3000/3000 both get the salary-order toast.
     */
    private void publishJobstring() {
        String TitleRecruitingPosition = mTitleRecruitingPosition.getText().toString().trim();
        String TitleRecruitingName = mTitleRecruitingName.getText().toString().trim();
        String PublishTooles = mPublishToolesEdtext.getText().toString().trim();
        String MonthSalaryLeft = mMonthSalaryLeft.getText().toString().trim();
        String MonthSalaryRight = mMonthSalaryRight.getText().toString().trim();
        String Age = title_recruiting_age.getText().toString().trim();

        if (!TextUtils.isEmpty(TitleRecruitingPosition)){
            if (!TextUtils.isEmpty(TitleRecruitingName)){
                if (!TextUtils.isEmpty(PublishTooles)) {
                    if (!TextUtils.isEmpty(MonthSalaryLeft)) {
                        if (!TextUtils.isEmpty(MonthSalaryRight)) {
                            if (Integer.valueOf(MonthSalaryLeft) < Integer.valueOf(MonthSalaryRight)) {
                                if (!TextUtils.isEmpty(Age)){
                                    // The ids stay 0 until picked; sexId 0 is also 女, so sex is
                                    // checked by its picked name.
                                    if (educationId != 0){
                                        if (!TextUtils.isEmpty(sexName)){
                                            if (workExperienceId != 0){
                                                // Shown before the request so the user cannot submit
                                                // again while it runs. Age and both salaries are
                                                // sent as the raw trimmed strings.
                                                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                                                HashMap<String, Object> hashMap = new HashMap<>();
                                                hashMap.put("JobTitle", TitleRecruitingPosition);
                                                hashMap.put("Name", TitleRecruitingName);
                                                hashMap.put("Gender", sexId);
                                                hashMap.put("Age", Age);
                                                hashMap.put("EducationId",educationId);
                                                hashMap.put("WorkExperienceId", workExperienceId);
                                                hashMap.put("FromSalary", MonthSalaryLeft);
                                                hashMap.put("EndSalary", MonthSalaryRight);
                                                hashMap.put("PersonalProfile", PublishTooles);
                                                hashMap.put("CommunityId", communityId);
                                                // The user id is read from SPUtils under key UserID
                                                // at publish time, not cached on the screen.
                                                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                                Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
                                                // Request code 3 pairs with the flag-3 branch of
                                                // callBackSuccess.
                                                mPresenter.getPublishJobInfo(stringObjectMap, 3);
                                            }else {
                                                ToolUtils.getToast(this,"请填写经验");
                                            }
                                        }else {
                                            ToolUtils.getToast(this,"请填写性别");
                                        }
                                    }else {
                                        ToolUtils.getToast(this,"请填写学历要求");
                                    }
                                }else {
                                    ToolUtils.getToast(this,"请填写年龄");
                                }
                            }else {
                                ToolUtils.getToast(this, "最低薪资不得大于最高薪资");
                            }
                        } else {
                            ToolUtils.getToast(this,"请填写最高薪资");
                        }
                    } else {
                        ToolUtils.getToast(this, "请填写薪资");
                    }
                } else {
                    ToolUtils.getToast(this, "请填写详情");
                }
            }else {
                ToolUtils.getToast(this,"请填写姓名");
            }
        }else {
            ToolUtils.getToast(this,"请填写求职名称");
        }
    }

    /**
     * 回调接口
     *
     * @param o
     * @param tag
     * @param flag
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 is handled here. The flag matches the request code given to the presenter: 1
        // for education, 2 for work experience, 3 for publish.
        if (tag == 1 && flag == 1) {
            EducationBackgroundBean educationbean = (EducationBackgroundBean) o;
            data = educationbean.getData();
            // Each name is appended in reply order, keeping list index i equal to data index i. A
            // second reply with the same flag would append duplicates.
            for (int i = 0; i < data.size(); i++) {
                xueliList.add(data.get(i).getEducationName());
            }
        }
        if (tag == 1 && flag == 2) {
            WorkExperienceBean workExperienceBean = (WorkExperienceBean) o;
            data1 = workExperienceBean.getData();
            for (int i = 0; i < data1.size(); i++) {
                gongZuoJingYanList1.add(data1.get(i).getWorkExperienceName());
            }
        }
        // Publish succeeded, so the screen hides the loading dialog and posts the event for
        // subscribers elsewhere. It then closes without showing any message.
        if (tag == 1 && flag == 3) {
            if (loadingDialog.isVisible()){
                loadingDialog.dismiss();
            }
            PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
            passengerIsOwnerBean.State = state;
            passengerIsOwnerBean.isStatus = isStatus;
            EventBus.getDefault().post(passengerIsOwnerBean);
            finish();
        }
    }

    //自定义toolst
    public void viewToast() {
        // The toast's view comes from toast_layout and is centered on screen with zero offsets.
        Toast toast = new Toast(this);
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * 回调接口
     *
     * @param o
     * @param t1
     * @param tag
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Handles any failed request, including the two lookups. The null check guards errors that
        // might arrive before initData has built the dialog.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
        ToolUtils.getToast(this, "网络请求失败，请稍后重试");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Wheel labels for the education and work-experience pickers. They are created in initData and
     * filled in callBackSuccess.
     */
    private ArrayList<String> xueliList;
    private ArrayList<String> gongZuoJingYanList1;

    //学历要求
    private void showChooseDialog(ArrayList<String> xueliList) {
        // Each call builds a new PopupWindow around the shared views layout. The fixed height of
        // 900 is in pixels. A background drawable is set together with outside-touchable, so a tap
        // outside the popup dismisses it.
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(views);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = views.findViewById(R.id.cancle);
        TextView true_queding = views.findViewById(R.id.true_queding);
        TextView huxing_title = views.findViewById(R.id.huxing_title);
        WheelView wheelview1 = views.findViewById(R.id.wheelview1);

        huxing_title.setText("学历要求");
        // Replaces whatever listener another picker left on the shared wheel, so scrolling now
        // updates XueLiIndex only.
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                XueLiIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(xueliList);
        wheelview1.setAdapter(wheelViewAdPter1);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // data is still null if the education reply has not arrived. Confirming then just
                // closes the popup and leaves educationId at 0.
                if (data == null) {
                    popupWindow.dismiss();
                    return;
                }
                // Works because xueliList was built from data in the same order. For example,
                // wheel position 2 reads data.get(2) for both the id and the displayed name.
                EducationBackgroundBean.DataBean dataBean = data.get(XueLiIndex);
                educationId = dataBean.getEducationId();
                String educationName = dataBean.getEducationName();
                mEducationBackground.setText(educationName);
                popupWindow.dismiss();
            }
        });
        // Restores full window opacity whenever the popup closes, whether by cancel, confirm or an
        // outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity window to 0.7 alpha while the popup is open. The dismiss listener
        // above undoes this.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the sex labels from onClick despite the parameter's name. Its layout steps match
     * the education picker.
     */
    private void showSexDialog(ArrayList<String> xueliList) {
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(views);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = views.findViewById(R.id.cancle);
        TextView true_queding = views.findViewById(R.id.true_queding);
        TextView huxing_title = views.findViewById(R.id.huxing_title);
        WheelView wheelview1 = views.findViewById(R.id.wheelview1);

        huxing_title.setText("性别");
        // Writes SexIndex only, leaving the education and experience indices untouched.
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                SexIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(xueliList);
        wheelview1.setAdapter(wheelViewAdPter1);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener() {
            private String rentTypeName;

            @Override
            public void onClick(View view) {
                // No null check is needed because sexBeans is filled in initData. Its order
                // matches the sex labels, so index 0 gives 男 with SexId 1 and index 1 gives 女 with
                // SexId 0.
                SexBean sexBean = sexBeans.get(SexIndex);
                sexId = sexBean.SexId;
                sexName = sexBean.SexName;
                mSexText.setText(sexName);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }

    //工作经验
    private void showChooseDialogs(ArrayList<String> xueliList1) {
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(views);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = views.findViewById(R.id.cancle);
        TextView true_queding = views.findViewById(R.id.true_queding);
        TextView huxing_title = views.findViewById(R.id.huxing_title);
        WheelView wheelview1 = views.findViewById(R.id.wheelview1);

        huxing_title.setText("工作经验");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                GongZuoJingYanIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(xueliList1);
        wheelview1.setAdapter(wheelViewAdPter1);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener() {
            private String rentTypeName;

            @Override
            public void onClick(View view) {
                // data1 stays null until the flag-2 reply arrives. Confirming earlier closes the
                // popup and leaves workExperienceId at 0, which publishJobstring rejects.
                if (data1 == null) {
                    popupWindow.dismiss();
                    return;
                }
                // The index maps to data1 because gongZuoJingYanList1 was appended in the same
                // order. The name is also kept in workExperienceName.
                WorkExperienceBean.DataBean dataBean = data1.get(GongZuoJingYanIndex);
                workExperienceId = dataBean.getWorkExperienceId();
                workExperienceName = dataBean.getWorkExperienceName();
                mExperienceRequirements.setText(workExperienceName);
                popupWindow.dismiss();
            }
        });
        // Same opacity restore as the other pickers. Each popup instance sets its own dismiss
        // listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }
}
