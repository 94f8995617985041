/*
 * Lets a user edit an existing job-seeking post, identified by the "JobId" intent extra. On start
 * it sends three presenter requests: the education options, the work-experience options and the
 * post's current details. callBackSuccess tells the replies apart by flag numbers 1, 2 and 4,
 * filling the picker lists and the form fields. Sex, education and experience are picked in bottom
 * popups that reuse one inflated wheel view and store the chosen ids in fields. Submitting
 * validates the form and sends the fields with those ids under flag 3; on success it shows a
 * custom toast and closes.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.telvolor.smhd.model.DetailsOfJobSeekersBean;
import com.telvolor.smhd.model.EducationBackgroundBean;
import com.telvolor.smhd.model.SexBean;
import com.telvolor.smhd.model.WorkExperienceBean;
import com.telvolor.smhd.presenter.EditMyJobPostingPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is created in createPresenter and used through mPresenter. Replies come back
 * through callBackSuccess, which this class handles as the IMvpView.
 */
public class JobInfoUpDateActivity extends BaseActivity<EditMyJobPostingPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.title_recruiting_position)
    EditText mTitleRecruitingPosition;
    @BindView(R.id.sex_text)
    TextView mSexText;
    @BindView(R.id.sex_btn)
    RelativeLayout mSexBtn;
    @BindView(R.id.title_recruiting_name)
    EditText mTitleRecruitingName;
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
     * Popup content inflated once in initData. All three pickers set it as the content of a new
     * PopupWindow, so opening one replaces the title, wheel adapter and click listeners left by
     * the last.
     */
    private View views;
    /**
     * Education options from reply flag 1. The education picker indexes this list with XueLiIndex,
     * so its order must match xueliList.
     */
    private List<EducationBackgroundBean.DataBean> data;
    /**
     * Education names shown in the wheel, appended in the same order as data.
     */
    private ArrayList<String> xueliList;
    /**
     * Last wheel position in the education picker. It is kept between openings, so the wheel
     * reopens where it was left.
     */
    private int XueLiIndex = 0;
    //性别一级
    private ArrayList<SexBean> sexBeans;
    /**
     * Gender id sent on submit. It starts at the int default 0 until the details reply or the sex
     * picker sets it.
     */
    private int sexId;
    private String sexName;
    //性别名称
    private ArrayList<String> sex;
    /**
     * Wheel position in the sex picker. It indexes both sex and sexBeans, which therefore hold the
     * same order.
     */
    private int SexIndex = 0;
    /**
     * Work-experience options from reply flag 2, indexed by GongZuoJingYanIndex in the experience
     * picker.
     */
    private List<WorkExperienceBean.DataBean> data1;
    /**
     * Experience names for the wheel, appended in the same order as data1.
     */
    private ArrayList<String> gongZuoJingYanList1;
    private int GongZuoJingYanIndex = 0;
    /**
     * Education id sent on submit, set from the details reply or the education picker.
     */
    private int educationId;

    private int workExperienceId;
    private String workExperienceName;
    /**
     * Id of the post being edited, taken from the "JobId" extra (0 if the extra is absent). It is
     * sent both when loading the details and when submitting.
     */
    private int jobId;

    /**
     * 将视图资源ID返回
     */
    @Override
    protected int getLayout()
    {
        return R.layout.activity_job_info_up_date;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // Inflated before any picker can open, because each picker looks up its views inside this
        // one.
        views = View.inflate(this, R.layout.pop_house_intfor_one, null);
        jobId = getIntent().getIntExtra("JobId",0);
        mToolePublish.setVisibility(View.GONE);
        sexBeans = new ArrayList<>();
        SexBean sexBean1 = new SexBean();
        // Id 1 is paired with 男 and id 0 with 女. The details reply maps gender 1 to 男 and any
        // other value to 女, so the two must agree.
        sexBean1.SexId = 1;
        sexBean1.SexName = "男";
        SexBean sexBean2 = new SexBean();
        sexBean2.SexId = 0;
        sexBean2.SexName = "女";
        sexBeans.add(sexBean1);
        sexBeans.add(sexBean2);

        // The labels are added in the same order as sexBeans, index 0 男 and index 1 女. A wheel
        // index chosen from this list is then used on sexBeans.
        sex = new ArrayList<>();
        sex.add("男");
        sex.add("女");

        // The option lists are created before the requests below, because their callbacks append
        // to them.
        xueliList = new ArrayList<>();



        //工作经验
        gongZuoJingYanList1 = new ArrayList<>();

        mTooleTitleName.setText("发布求职信息");
        mToolePublish.setVisibility(View.GONE);


        // Three requests go out in order: flag 1 education, flag 2 experience, flag 4 details.
        // Each reply is handled on its own in callBackSuccess, so the form can be filled before
        // the option lists arrive.
        initEducationBackground();
        initWorkExperience();

        initDetailsDatas();





    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reports the page's resume to the Umeng analytics agent. It is paired with the onPause
        // call below so the session is closed.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);

    }


    /**
     * 查看求职信息数据
     */
    private void initDetailsDatas()
    {
        // Request body for the post's details: the post id and the user id read from SPUtils under
        // "UserID". The reply, flag 4, fills the form.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("JobId",jobId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Flag 4 selects the branch in callBackSuccess that fills the fields and the ids.
        mPresenter.getDetailsOfJKobSeekers(objectMap,4);

    }


    @Override
    protected void createPresenter()
    {
        mPresenter = new EditMyJobPostingPresenter();
    }


    /**
     * 学历背景的接口
     */
    private void initEducationBackground()
    {
        // The map is empty: the option lists take no parameters, and only the flag (1) tells this
        // reply apart.
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getEducationBackground(objectMap, 1);


    }

    /**
     * 工作经验
     */
    private void initWorkExperience()
    {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Flag 2 sends the reply into the experience branch of callBackSuccess, which fills data1
        // and gongZuoJingYanList1.
        mPresenter.getWorkExperience(objectMap, 2);

    }


    @OnClick({R.id.sex_btn, R.id.education_background_btn, R.id.Experience_requirements_btn, R.id.return_btn,R.id.publish_Hiring})
    public void onClick(View view)
    {
        // Sends each bound view to its picker, back (closes the screen) or submit.
        switch (view.getId())
        {
            case R.id.sex_btn:
                showSexDialog(sex);
                break;
            case R.id.education_background_btn:
                showChooseDialog(xueliList);
                break;
            case R.id.Experience_requirements_btn:
                showChooseDialogs(gongZuoJingYanList1);
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.publish_Hiring:
                publishJobstring();
                break;


        }
    }


    /**
     * 编辑求职信息提交
     */
    private void publishJobstring()
    {
        // Every text field is trimmed first, so input made only of spaces counts as empty in the
        // checks below.
        String TitleRecruitingPosition = mTitleRecruitingPosition.getText().toString().trim();
        String TitleRecruitingName = mTitleRecruitingName.getText().toString().trim();
        String PublishTooles = mPublishToolesEdtext.getText().toString().trim();
        String MonthSalaryLeft = mMonthSalaryLeft.getText().toString().trim();
        String MonthSalaryRight = mMonthSalaryRight.getText().toString().trim();
        String Age = title_recruiting_age.getText().toString().trim();

        // Checks run in a fixed order: title, name, profile, low salary, high salary, salary
        // order, age, then the three ids. The first failure shows its toast and returns, so
        // nothing is sent.
        if (!TextUtils.isEmpty(TitleRecruitingPosition))
        {
            if (!TextUtils.isEmpty(TitleRecruitingName))
            {
                if (!TextUtils.isEmpty(PublishTooles))
                {
                    if (!TextUtils.isEmpty(MonthSalaryLeft))
                    {
                        if (!TextUtils.isEmpty(MonthSalaryRight))
                        {
                            // Both salary fields are parsed as numbers. The lower must be strictly
                            // below the upper, so equal values are rejected too, for example 5000
                            // and 5000.
                            if (Double.valueOf(MonthSalaryLeft) < Double.valueOf(MonthSalaryRight))
                            {
                                // Example: low 3000 and high 8000 pass the salary check and reach
                                // the age check. An empty age stops here with its toast.
                                if (!TextUtils.isEmpty(Age))
                                {
                                    if (!TextUtils.isEmpty(String.valueOf(educationId)))
                                    {
                                        if (!TextUtils.isEmpty(String.valueOf(sexId)))
                                        {
                                            if (!TextUtils.isEmpty(String.valueOf(workExperienceId)))
                                            {
                                                // Age and both salaries are sent as trimmed strings;
                                                // gender, education, experience and job ids as ints.
                                                HashMap<String, Object> hashMap = new HashMap<>();
                                                hashMap.put("JobTitle", TitleRecruitingPosition);
                                                hashMap.put("Name", TitleRecruitingName);
                                                hashMap.put("Gender", sexId);
                                                hashMap.put("Age", Age);
                                                hashMap.put("EducationId", educationId);
                                                hashMap.put("WorkExperienceId", workExperienceId);
                                                hashMap.put("FromSalary", MonthSalaryLeft);
                                                hashMap.put("EndSalary", MonthSalaryRight);
                                                hashMap.put("PersonalProfile", PublishTooles);
                                                hashMap.put("JobId",jobId);
                                                // Submission goes through postObjectMap, while the
                                                // reads above use getObjectMap. Flag 3 makes success
                                                // close the screen.
                                                Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
                                                mPresenter.getUpdateJobInfoData(stringObjectMap, 3);

                                            } else
                                            {
                                                ToolUtils.getToast(this, "请填写经验");
                                                return;
                                            }

                                        } else
                                        {
                                            ToolUtils.getToast(this, "请填写性别");
                                            return;
                                        }

                                    } else
                                    {
                                        ToolUtils.getToast(this, "请填写学历要求");
                                        return;
                                    }

                                } else
                                {
                                    ToolUtils.getToast(this, "请填写年龄");
                                    return;
                                }

                            } else
                            {
                                ToolUtils.getToast(this, "最低薪资不得大于最高薪资");
                                return;
                            }


                        } else
                        {
                            ToolUtils.getToast(this, "请填写最高薪资");
                            return;
                        }

                    } else
                    {
                        ToolUtils.getToast(this, "请填写薪资");
                        return;
                    }

                } else
                {
                    ToolUtils.getToast(this, "请填写详情");
                    return;
                }

            } else
            {
                ToolUtils.getToast(this, "请填写姓名");
                return;
            }
        } else
        {
            ToolUtils.getToast(this, "请填写求职名称");
            return;
        }


    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

      // Only tag 1 is handled. The flag number matches the one given with each request: 1
      // education, 2 experience, 3 update, 4 details.
      if (tag == 1 && flag == 1)
       {

         EducationBackgroundBean educationbean = (EducationBackgroundBean) o;
         data = educationbean.getData();
         // Names are appended in list order, so wheel index i names the same option as
         // data.get(i).
         for (int i = 0; i < data.size(); i++)
        {
            xueliList.add(data.get(i).getEducationName());
        }
    }
    if (tag == 1 && flag == 2)
    {
        WorkExperienceBean workExperienceBean = (WorkExperienceBean) o;
        data1 = workExperienceBean.getData();
        for(int i = 0; i< data1.size();i++)
        {
            gongZuoJingYanList1.add(data1.get(i).getWorkExperienceName());
        }
    }
    // Successful update: shows the custom toast, then finishes, which returns to the previous
    // screen.
    if (tag == 1 && flag == 3)
        {
            viewToast();
            finish();
    }
        if (tag == 1 && flag == 4)
        {
            DetailsOfJobSeekersBean detailsOfJobSeekersBean = (DetailsOfJobSeekersBean) o;
            // This local data shadows the education list field only inside this branch.
            DetailsOfJobSeekersBean.DataBean data = detailsOfJobSeekersBean.getData();
            mTitleRecruitingPosition.setText(data.getJobTitle());
            mTitleRecruitingName.setText(data.getName());
            if (data.getGender() == 1)
            {
                mSexText.setText("男");
            }else
            {
                mSexText.setText("女");
            }
            // Numbers are turned into text by concatenation with an empty string, for example age
            // 25 becomes "25".
            title_recruiting_age.setText(""+data.getAge());
            mEducationBackground.setText(data.getEducationName());
            mExperienceRequirements.setText(data.getWorkExperienceName());
            mMonthSalaryLeft.setText(""+data.getFromSalary());
            mMonthSalaryRight.setText(""+data.getEndSalary());
            mPublishToolesEdtext.setText(data.getPersonalProfile());
            // The loaded ids are stored so a submit without using a picker sends the current
            // values. The wheel indexes are left unchanged, so pickers still open at their
            // previous positions.
            sexId = data.getGender();
            educationId = data.getEducationId();
            workExperienceId = data.getWorkExperienceId();
        }
    }




    @Override
    public void callBackError(Object o, Object o2, int flag) {

    }
    public void viewToast()
    {
        // A Toast with a custom view inflated from toast_layout, shown centred with no offset
        // instead of in the default spot.
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();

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
     * Bottom picker for education. It fills the shared wheel with the given names and, on confirm,
     * stores the matching id and name from data.
     */
    private void showChooseDialog(ArrayList<String> hubieList)
    {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(views);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height of 900 pixels, full width. Focusable and outside-touchable, so tapping
        // outside dismisses it.
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Translucent black background behind the popup content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = views.findViewById(R.id.cancle);
        TextView true_queding = views.findViewById(R.id.true_queding);
        TextView huxing_title = views.findViewById(R.id.huxing_title);
        WheelView wheelview1 = views.findViewById(R.id.wheelview1);
        huxing_title.setText("学历要求");


        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(int index)
            {
                // Only records the index. Nothing is stored until the confirm button is pressed.
                XueLiIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(hubieList);
        wheelview1.setAdapter(wheelViewAdPter1);
        // Set after the adapter, so the wheel opens on this picker's own index.
        wheelview1.setCurrentItem(XueLiIndex);


        cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                EducationBackgroundBean.DataBean educationBackgroundData = null;
                // Indexes into data, the education list from reply flag 1. If it has not arrived,
                // the popup just closes.
                if (data == null || data.isEmpty())
                {
                    popupWindow.dismiss();
                    return;
                }
                // Example: wheel left at index 2 gives data.get(2), whose id goes to educationId
                // and whose name is shown. This works because xueliList was built from data in the
                // same order.
                educationBackgroundData = data.get(XueLiIndex);
                educationId = educationBackgroundData.getEducationId();
                String educationName = educationBackgroundData.getEducationName();
                mEducationBackground.setText(educationName);




                popupWindow.dismiss();
            }
        });
        // Undoes the dimming set below, however the popup is closed: cancel, confirm or an outside
        // touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // Dims the activity window to 70% opacity while the popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Same popup setup as the education picker. The parameter receives the sex labels, and confirm
     * reads sexBeans at SexIndex.
     */
    private void showSexDialog(ArrayList<String> xueliList)
    {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(views);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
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


        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(int index)
            {
                SexIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(xueliList);
        wheelview1.setAdapter(wheelViewAdPter1);
        // Set after the adapter, so the wheel opens on this picker's own index.
        wheelview1.setCurrentItem(SexIndex);


        cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener()
        {

            private String rentTypeName;

            @Override
            public void onClick(View view)
            {
                // SexIndex 0 gives id 1 and 男, index 1 gives id 0 and 女, following the order built
                // in initData.
                SexBean sexBean = sexBeans.get(SexIndex);
                 sexId = sexBean.SexId;
                 sexName = sexBean.SexName;
                mSexText.setText(sexName);


                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // The window is dimmed before showing, and the dismiss listener above restores full
        // opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Bottom picker for work experience. It shows gongZuoJingYanList1 and, on confirm, stores the
     * matching id and name from data1.
     */
    private void showChooseDialogs(ArrayList<String> hubieList)
    {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(views);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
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


        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(int index)
            {
                GongZuoJingYanIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(hubieList);
        wheelview1.setAdapter(wheelViewAdPter1);
        // Set after the adapter, so the wheel opens on this picker's own index.
        wheelview1.setCurrentItem(GongZuoJingYanIndex);


        cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener()
        {

            private String rentTypeName;

            @Override
            public void onClick(View view)
            {

                WorkExperienceBean.DataBean educationBackgroundData = null;

                // GongZuoJingYanIndex indexes data1 in the same order its names were added to
                // gongZuoJingYanList1. The chosen id is what publishJobstring sends as
                // WorkExperienceId.
                educationBackgroundData = data1.get(GongZuoJingYanIndex);
                workExperienceId = educationBackgroundData.getWorkExperienceId();
                workExperienceName = educationBackgroundData.getWorkExperienceName();
                mExperienceRequirements.setText(workExperienceName);




                popupWindow.dismiss();
            }
        });
        // Restores full window opacity once this popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // Shown at the bottom of the screen. The views argument here supplies the window for the
        // popup.
        popupWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);

    }


}
