/*
 * Collects the fields of a new community activity (main image, name, category, introduction HTML,
 * sign-up deadline, activity start and end, gathering time and place, venue, participant bounds,
 * area and target communities) and submits them through PublishPresenter. Values come back from
 * child screens in onActivityResult (request codes 2, 1000, 2000 and 3000), or from date popups
 * that write straight into TextViews. setPublish reads them back, checks them in a fixed order and
 * sends one map. Presenter replies reach callBackSuccess keyed by flag: 1 is the image upload,
 * which sets the imageUrl that setPublish requires, and 2 is the publish, which opens the new
 * activity and closes this screen. Fields such as imageUrl, goodsDetailHtml, childCode,
 * upDataAllCode and commiuntyBeans carry each pick forward to the submit step.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityIntroduceBean;
import com.telvolor.smhd.model.CommiuntyBean;
import com.telvolor.smhd.model.PublishActivityBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.UpDataAllCodeBean;
import com.telvolor.smhd.presenter.PublishPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DatePopupActivity;
import com.telvolor.smhd.tools.DatePopupWindow;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.ImageUtils.ImgBase64Utils;
import com.telvolor.smhd.tools.ImageUtils.PhotoBitmapUtils;
import com.telvolor.smhd.tools.ImageUtils.getPhotoFromPhotoAlbum;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.StringUpDate;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The presenter reports back through IRegisterView with a plain Object, so callBackSuccess casts
 * each reply according to its flag.
 */
public class PublishActivity extends BaseActivity<PublishPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.publish_main_picture)
    LinearLayout publishMainPicture;
    @BindView(R.id.publish_pic)
    ImageView publishPic;
    @BindView(R.id.activity_name)
    EditText activityName;
    @BindView(R.id.insert_activity_type)
    RelativeLayout insertActivityType;
    @BindView(R.id.activity_enditme_rel)
    RelativeLayout activityEnditmeRel;
    @BindView(R.id.activity_time_btn)
    RelativeLayout activityTimeBtn;
    @BindView(R.id.activity_jihe_time_btn)
    RelativeLayout activityJiheTimeBtn;
    @BindView(R.id.insert_activity_instrcut)
    RelativeLayout insertActivityInstrcut;
    @BindView(R.id.graphic_details_rl)
    RelativeLayout graphicDetailsRl;
    @BindView(R.id.insert_activity_name)
    RelativeLayout insertActivityName;
    @BindView(R.id.bt_publish)
    Button btPublish;
    @BindView(R.id.activity_publish_gathertime)
    ImageView activityPublishGathertime;
    @BindView(R.id.arrangement_time_btn)
    RelativeLayout arrangementTimeBtn;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.aggregate_place)
    EditText aggregatePlace;
    @BindView(R.id.activity_place)
    EditText activityPlace;
    @BindView(R.id.low_people)
    EditText lowPeople;
    @BindView(R.id.high_people)
    EditText highPeople;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.aggregate_time)
    TextView aggregateTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.startactivity_time)
    TextView startactivityTime;
    @BindView(R.id.endactivity_time)
    TextView endactivityTime;
    private Uri uri;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    String format = df.format(new Date());

    private PopupWindow pop;
    private StringBuffer stringBuffer;
    private File file;
    public String date = "";
    private DatePopupWindow datePopupWindow1;
    /**
     * startData and endData hold the range picker's picks until its confirm button copies them
     * into the two activity-time TextViews; both are reset to "" afterwards.
     */
    String startData = "";
    String endData = "";
    private DatePopupActivity datePopupActivity;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.degree_type)
    TextView degreeType;
    @BindView(R.id.publish_range)
    TextView publishRange;
    /**
     * childCode is the category code returned by ActivityTypes (request 2000); while it is empty,
     * setPublish refuses to submit.
     */
    private String childCode = "";
    /**
     * upDataAllCode is the area code taken from the PublishAddressActivity result (request 3000);
     * while it is empty, setPublish refuses to submit.
     */
    private String upDataAllCode = "";
    private boolean isPublish = false;
    /**
     * High and Low keep the last parsed participant bounds; setPublish needs High strictly greater
     * than Low.
     */
    private int High = 0;
    private int Low = 0;
    /**
     * nowDate is today's date in yyyy-MM-dd, set in onCreate; setPublish rejects a sign-up
     * deadline that comes before it.
     */
    private String nowDate = "";
    private int ImageZhu = 0;
    /**
     * goodsDetailHtml is the introduction HTML returned by EditGoodsDetailActivity; it is also
     * passed back when the editor reopens, so earlier text is kept.
     */
    private String goodsDetailHtml = "";
    /**
     * imageUrl is empty until an upload reply with result "1" arrives; setPublish checks it first
     * of all.
     */
    public String imageUrl = "";
    LoadingDialog loadingDialog;
    /**
     * isCommunityNum comes from the launching intent; 1 means publish only to the community id
     * passed in, and any other value means use the communities picked on the address screen.
     */
    private int isCommunityNum;
    String fileName = "";
    /**
     * communityIds is cleared and rebuilt on each publish attempt, then serialised as JSON into
     * the request.
     */
    private ArrayList<String> communityIds;
    private ArrayList<CommiuntyBean> commtybean;
    private ArrayList<String> strings;
    /**
     * commiuntyBeans is the de-duplicated list of picked communities; it is sent back to the
     * address screen when that screen reopens.
     */
    private ArrayList<CommiuntyBean> commiuntyBeans;
    private ArrayList<ActivityIntroduceBean> actInds;
    /**
     * upDataAllCode1 keeps the whole area bean, so reopening the area picker can hand back the
     * previous selection.
     */
    private UpDataAllCodeBean upDataAllCode1;
    private String groupCode;
    private String s;
    private ArrayList<String> imageText;
    private String intName;
    private String communityIdString;
    private ArrayList<ActivityIntroduceBean> actInd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields; titleName and the other views are null
        // before this call.
        ButterKnife.bind(this);
        titleName.setText("发布活动");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        nowDate = df.format(new Date());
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
        lowPeople.setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        highPeople.setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        // These lists are created here and not where they are declared, so they are null until
        // initData runs.
        commtybean = new ArrayList<>();
        communityIds = new ArrayList<>();
        strings = new ArrayList<>();
        commiuntyBeans = new ArrayList<>();
        imageText = new ArrayList<>();
        actInds = new ArrayList<>();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FF29E694"));
        btPublish.setBackgroundDrawable(drawable);
        Intent intent = getIntent();
        // With no CommunityId extra, the default 0 becomes the string "0" and is used as the
        // single community when isCommunityNum is 1.
        isCommunityNum = intent.getIntExtra("isCommunityNum", 0);
        int communityId = intent.getIntExtra("CommunityId", 0);
        communityIdString = String.valueOf(communityId);// 传过来的社区id
        // Not cancelable by touch. Shown while the publish request runs, it stays up until the
        // reply closes this screen or callBackError dismisses it.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder().setLoadingText("正在上传活动...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(RadioGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(RadioGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim).build();
        // onFastClick is empty, so taps the listener classes as fast are dropped and only single
        // clicks call setPublish.
        btPublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                setPublish();
            }

            @Override
            protected void onFastClick() {

            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new PublishPresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            PublishImagesBean objectBean = (PublishImagesBean) o;
            // Only result "1" shows the image; any other result leaves the placeholder visible
            // with no message.
            if (objectBean.getResult().equals("1")) {
                publishMainPicture.setVisibility(View.GONE);
                publishPic.setVisibility(View.VISIBLE);
                ToolUtils.getToast(this, objectBean.getMessage());

                // The placeholder is hidden and the returned URL is loaded into publishPic; that
                // view is also clickable, so the user can tap it to pick another image.
                Glide.with(this).load(objectBean.getData()).into(publishPic);
                imageUrl = objectBean.getData();
                // The flag is set to false just before each upload in onActivityResult and back to
                // true here once the upload succeeds.
                Constant.getInstance().setUpDateUrl(true);
                // Guarded with isVisible because dismissing a dialog that is not showing is not
                // wanted here.
                if (loadingDialog.isVisible()) {
                    loadingDialog.dismiss();
                }
            }
        }
        // The publish reply's data is the new activity id; it is passed on with CreateGroup set to
        // 1, and finish removes this form from the back stack.
        if (tag == 1 && flag == 2) {
            PublishActivityBean publish = (PublishActivityBean) o;
            Intent intent = new Intent(this, ActivityParticulars.class);
            intent.putExtra("ActivityId", publish.getData());
            intent.putExtra("CreateGroup", 1);
            startActivity(intent);
            finish();
        }
        if (tag == 1 && flag == 3) {
            PublishImagesBean publish = (PublishImagesBean) o;
            String data = publish.getData();
            strings.add(data);
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
        ToolUtils.getToast(this, "请求失败，请重试");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publish;
    }


    private void setPublish() {
        // communityIds is rebuilt from scratch: when isCommunityNum is 1 it holds only
        // communityIdString, otherwise it takes the id of each picked community in list order.
        communityIds.clear();
        if (isCommunityNum != 1) {
            if (commiuntyBeans != null && commiuntyBeans.size() > 0) {
                for (int i = 0; i < commiuntyBeans.size(); i++) {
                    communityIds.add(commiuntyBeans.get(i).getCommunityId());
                }
            }
        } else {
            communityIds.add(communityIdString);
        }
        //活动名称
        String ActivityName = activityName.getText().toString().trim();
        //报名截止时间
        String EndTime = endTime.getText().toString().trim();
        //活动开始时间
        String StartactivityTime = startactivityTime.getText().toString();
        String EndactivityTime = endactivityTime.getText().toString();
        //集合时间
        String AggregateTime = aggregateTime.getText().toString().trim();
        //集合地点
        String AggregatePlace = aggregatePlace.getText().toString().trim();
        //活动地点
        String ActivityPlace = activityPlace.getText().toString().trim();
        //最少人数
        String LowPeople = lowPeople.getText().toString().trim();
        //最多人数
        String HighPeople = highPeople.getText().toString().trim();

        // The bounds are parsed only when both are filled. If either is blank, the toast shows but
        // the method goes on, and the non-empty check further down stops the submit.
        if (!TextUtils.isEmpty(HighPeople) && !TextUtils.isEmpty(LowPeople)) {
            High = Integer.parseInt(HighPeople);
            Low = Integer.parseInt(LowPeople);
        } else {
            ToolUtils.getToast(this, "参与人数不能为空");
        }

        // Checks run in a fixed order and only the first one that fails shows its toast, so each
        // tap gives at most one validation message.
        if (!imageUrl.equals("")) {
            if (!TextUtils.isEmpty(ActivityName)) {
                if (!TextUtils.isEmpty(goodsDetailHtml)) {
                    if (!TextUtils.isEmpty(childCode)) {
                        if (!TextUtils.isEmpty(EndTime)) {
                            // The deadline may equal today but must not come before it: with
                            // getTime values of 100 for today and 100 for the deadline the check
                            // passes, and 101 against 100 fails.
                            if (StringUpDate.getTime(nowDate) <= StringUpDate.getTime(EndTime)) {
                                if (!TextUtils.isEmpty(StartactivityTime) && !TextUtils.isEmpty(EndactivityTime)) {
                                    if (!TextUtils.isEmpty(AggregateTime)) {
                                        // The deadline must be strictly before the gathering time:
                                        // equal values such as 200 and 200 are rejected, while 199
                                        // and 200 pass.
                                        if (!(StringUpDate.getTime(EndTime) >= StringUpDate.getTime(AggregateTime))) {
                                            // The gathering time must not be after the activity
                                            // start; equal values are allowed.
                                            if (!(StringUpDate.getTime(AggregateTime) > StringUpDate.getTime(StartactivityTime))) {
                                                // The activity start must not be after its end, so a
                                                // single-day activity with equal values passes.
                                                if (!(StringUpDate.getTime(StartactivityTime) > StringUpDate.getTime(EndactivityTime))) {
                                                    if (!TextUtils.isEmpty(AggregatePlace)) {
                                                        if (!TextUtils.isEmpty(ActivityPlace)) {
                                                            if (!TextUtils.isEmpty(LowPeople) && !TextUtils.isEmpty(HighPeople)) {
                                                                if (!TextUtils.isEmpty(upDataAllCode)) {
                                                                    // The comparison is strict: Low 10 with High 10 is
                                                                    // rejected, and Low 10 with High 11 is sent.
                                                                    if (High > Low) {
                                                                        // The dialog is shown before the request and stays
                                                                        // up until the reply finishes this screen or
                                                                        // callBackError dismisses it.
                                                                        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                                                                        Map<String, String> map = new HashMap<>();
                                                                        map.put("ActivityName", ActivityName);
                                                                        map.put("EnrollEndDate", endTime.getText().toString().trim() + "");//Date	true	报名截止时间
                                                                        map.put("ActivitStatDate", startactivityTime.getText().toString() + "");//Date	true	活动开始时间
                                                                        map.put("ActivitEndDate", endactivityTime.getText().toString() + "");//Date	true	活动结束时间
                                                                        map.put("SetDate", aggregateTime.getText().toString().trim() + "");//Date	true	集合时间
                                                                        map.put("SetAddress", aggregatePlace.getText().toString().trim() + "");//String	true	集合地址
                                                                        map.put("ActivityIntroduction", goodsDetailHtml + "");
                                                                        map.put("ActivityAddress", activityPlace.getText().toString().trim() + "");//String	true	活动地址
                                                                        map.put("ActivtyCategoryCode", childCode + "");//String	true	活动分类
                                                                        map.put("MinActivitiesCount", lowPeople.getText().toString().trim() + "");//Int	true	最少参加人数
                                                                        map.put("MaxActivitiesCount", highPeople.getText().toString().trim() + "");//String	true	最多参加人数
                                                                        map.put("AreaCode", upDataAllCode + "");//String	true	地区
                                                                        // The list goes out as one JSON array string, for
                                                                        // example ids 12 and 15 become ["12","15"].
                                                                        map.put("CommunityIds", new Gson().toJson(communityIds) + "");//String	true	社区Id列表，
                                                                        map.put("UserId", SPUtils.getInstance().getInt("UserID") + "");//Int	true	创建人
                                                                        map.put("ActivityImg", imageUrl);//String	false	活动图片
                                                                        // The map returned by MD5Utils.postStringMap, and
                                                                        // not the raw map, is the one handed to the
                                                                        // presenter.
                                                                        Map<String, String> stringStringMap = MD5Utils.postStringMap(map);
                                                                        Log.e("getHtmlText", stringStringMap.toString());
                                                                        // Request tag 2 is what callBackSuccess matches as
                                                                        // flag 2.
                                                                        mPresenter.getPubLishActivity(stringStringMap, 2);
                                                                        // The community ids were already turned into a JSON
                                                                        // string above, so clearing the list here does not
                                                                        // change the request that was sent.
                                                                        communityIds.clear();
                                                                        imageText.clear();
                                                                        strings.clear();

                                                                    } else {
                                                                        ToolUtils.getToast(this, "最低人数不能大于或等于最高人数");
                                                                    }
                                                                } else {
                                                                    ToolUtils.getToast(this, "请选择发布地区");
                                                                }
                                                            } else {
                                                                ToolUtils.getToast(this, "请填人数");
                                                            }
                                                        } else {
                                                            ToolUtils.getToast(this, "请填写活动地点");
                                                        }
                                                    } else {
                                                        ToolUtils.getToast(this, "请填写集合地点");
                                                    }
                                                } else {
                                                    ToolUtils.getToast(this, "活动结束时间不能再活动开始时间之前");
                                                }
                                            } else {
                                                ToolUtils.getToast(this, "活动开始时间不能再集合时间之前");
                                            }
                                        } else {
                                            ToolUtils.getToast(this, "报名截止时间不能等于集合时间");
                                        }

                                    } else {
                                        ToolUtils.getToast(this, "请选择集合时间");
                                    }
                                } else {
                                    ToolUtils.getToast(this, "请选择活动时间");
                                }
                            } else {
                                ToolUtils.getToast(this, "开始报名时间不能再截止报名时间之前");
                            }
                        } else {
                            ToolUtils.getToast(this, "请填写活动截止报名时间");
                        }
                    } else {
                        ToolUtils.getToast(this, "请填写活动类型");
                    }
                } else {
                    ToolUtils.getToast(this, "请填写活动介绍");
                }
            } else {
                ToolUtils.getToast(this, "请填写活动名称");
            }
        } else {
            ToolUtils.getToast(this, "请选择活动主图");
        }
    }

    /**
     * Shows a single-date picker and writes the chosen date straight into the given TextView; it
     * is used for both the sign-up deadline and the gathering time.
     */
    private void publishEndTime(Context context, String title, final TextView time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // 初始化自定义PopupWindow布局对象
        datePopupWindow1 = new DatePopupWindow(context, df.format(new Date()), title, getResources());
        datePopupWindow1.setFocusable(true);
        datePopupWindow1.setOutsideTouchable(false);
        datePopupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        //使透明度改变
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        datePopupWindow1.setAnimationStyle(R.style.main_menu_photo_anim);//自定义相关位置动画效果
        datePopupWindow1.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // A picked date goes into the TextView at once, before confirm is pressed, so cancelling
        // after a pick still leaves that date in the field.
        datePopupWindow1.setOnItemClick(new DatePopupWindow.OnItemClick() {
            @Override
            public void onItemClick(String date) {
                time.setText(date);
            }
        });
        datePopupWindow1.setCancel(new DatePopupWindow.Cancel() {
            @Override
            public void cancel() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupWindow1.dismiss();
            }
        });
        // setCancel is given a Confirm here, a second callback type separate from the Cancel set
        // just above, so both buttons get handlers.
        datePopupWindow1.setCancel(new DatePopupWindow.Confirm() {
            @Override
            public void confirm() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupWindow1.dismiss();

            }
        });

        // Whatever closes the popup, this listener restores full opacity so the screen does not
        // stay dimmed.
        datePopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * Shows a two-step range picker for the activity start and end; only confirm copies the picks
     * into startactivityTime and endactivityTime.
     */
    private void publishEndTime2(Context context, String title, final TextView time, String isMinDialogNo, String isMinDialogNo1) {
        stringBuffer = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // 初始化自定义PopupWindow布局对象
        datePopupActivity = new DatePopupActivity(context, df.format(new Date()), title, getResources());
        datePopupActivity.setFocusable(true);
        datePopupActivity.setOutsideTouchable(false);
        datePopupActivity.setBackgroundDrawable(new ColorDrawable(0));
        //使透明度改变
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        datePopupActivity.setAnimationStyle(R.style.main_menu_photo_anim);//自定义相关位置动画效果
        datePopupActivity.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Picks are buffered in startData and endData and not shown until confirm.
        datePopupActivity.setOnItemClick(new DatePopupActivity.OnItemClick() {
            @Override
            public void onItemClickStart(String date, boolean ischecked) {
                startData = date;
            }

            @Override
            public void onItemClickEnd(String date, boolean ischecked) {
                endData = date;
            }
        });
        datePopupActivity.setCancel(new DatePopupActivity.Cancel() {
            @Override
            public void cancel() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupActivity.dismiss();
            }
        });
        // Confirm copies both buffers even if one is still empty; an empty field then makes
        // setPublish ask for the activity time.
        datePopupActivity.setCancel(new DatePopupActivity.Confirm() {
            @Override
            public void confirm() {
                startactivityTime.setText(startData);
                endactivityTime.setText(endData);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupActivity.dismiss();
                startData = "";
                endData = "";
            }
        });
        // The picker reports its two button pairs through these callbacks: tv_top hides topboot
        // and sure and shows bomboot and cancle, and tv_bom does the reverse, so one pair is
        // visible at a time.
        datePopupActivity.setTv_top(new DatePopupActivity.Tv_top() {
            @Override
            public void tv_top(TextView bomboot, TextView cancle, TextView topboot, TextView sure) {
                topboot.setVisibility(View.GONE);
                sure.setVisibility(View.GONE);
                bomboot.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);

            }
        });
        datePopupActivity.setTv_bom(new DatePopupActivity.Tv_bom() {
            @Override
            public void tv_bom(TextView topboot, TextView sure, TextView bomboot, TextView cancle) {

                bomboot.setVisibility(View.GONE);
                cancle.setVisibility(View.GONE);
                topboot.setVisibility(View.VISIBLE);
                sure.setVisibility(View.VISIBLE);

            }
        });
        datePopupActivity.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupActivity.dismiss();
            }
        });
    }

    private void showPop() {
        goPhotoAlbum();
    }


    /**
     * Request code 2 matches the album branch in onActivityResult.
     */
    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {// 拍照
            if (resultCode == RESULT_OK) {
                Constant.getInstance().setUpDateUrl(false);
                String photoPath;
                // On Android N and later the photo is read from fileName and rotated first; on
                // older versions the encoded path of uri is used. In both cases a Base64 string is
                // what goes into "File".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoPath = PhotoBitmapUtils.amendRotatePhoto(fileName, this);
                    photoPath = ImgBase64Utils.getImageStr(photoPath);
                } else {
                    String filepath = uri.getEncodedPath();
                    photoPath = ImgBase64Utils.getImageStr(filepath);
                }
                HashMap<String, Object> map = new HashMap<>();
                // Ts is the current Unix time in whole seconds, sent next to the file data.
                map.put("Ts", (System.currentTimeMillis() / 1000) + "");
                map.put("File", photoPath);
                MD5Utils.postImageMap(map);
                // Tag 1 makes the reply land in the flag 1 branch of callBackSuccess, which sets
                // imageUrl.
                mPresenter.getUploadActivityPhoto(map, 1);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Constant.getInstance().setUpDateUrl(false);
                // The content Uri is turned into a file path, its rotation is fixed, and
                // ImageUtils.getImage makes the string sent as "File".
                String photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                String filepath = PhotoBitmapUtils.amendRotatePhoto(photoPath, this);
                photoPath = ImageUtils.getImage(filepath);
                ImageUtils.readPictureDegree(photoPath);
                HashMap<String, Object> map = new HashMap<>();
                map.put("Ts", (System.currentTimeMillis() / 1000) + "");
                map.put("File", photoPath);
                MD5Utils.postImageMap(map);
                mPresenter.getUploadActivityPhoto(map, 1);
            }
        }
        // The editor returns the HTML under detailHtml; the add view shows only when the text is
        // not empty, as a filled-in marker.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            goodsDetailHtml = data.getStringExtra("detailHtml");
            Log.e("goodsDetailHtml", goodsDetailHtml);
            if (!TextUtils.isEmpty(goodsDetailHtml)) {
                add.setVisibility(View.VISIBLE);
            } else {
                add.setVisibility(View.GONE);
            }
        }
        // ActivityTypes must return result code 2000, not RESULT_OK, for the category to be
        // accepted.
        if (requestCode == 2000 && resultCode == 2000) {
            childCode = data.getStringExtra("childParentCode");
            if (!childCode.equals("")) {
                degreeType.setVisibility(View.VISIBLE);
            } else {
                degreeType.setVisibility(View.GONE);
            }
        }
        // The address screen must return result code 3000. The community list is replaced, not
        // merged, and then de-duplicated in place by getCommunityids.
        if (requestCode == 3000 && resultCode == 3000) {
            if (isCommunityNum != 1) {
                commiuntyBeans = new ArrayList<>();
                commtybean = (ArrayList<CommiuntyBean>) data.getSerializableExtra("commtybean");
                if (commtybean != null) {
                    commiuntyBeans.addAll(commtybean);
                }
                getCommunityids(commiuntyBeans);

                if (commiuntyBeans.size() > 0 && commiuntyBeans != null) {
                    publishRange.setVisibility(View.VISIBLE);
                } else {
                    publishRange.setVisibility(View.GONE);
                }
            }
            // The area bean is read for every 3000 result, including when isCommunityNum is 1, and
            // its AreaCode decides whether the range marker shows.
            upDataAllCode1 = (UpDataAllCodeBean) data.getSerializableExtra("UpDataAllCode");
            upDataAllCode = upDataAllCode1.AreaCode;
            if (!TextUtils.isEmpty(upDataAllCode)) {
                publishRange.setVisibility(View.VISIBLE);
            } else {
                publishRange.setVisibility(View.GONE);
            }
        }
        // super is called after the local handling, with the same arguments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 去除社区id重复的社区
    private ArrayList<CommiuntyBean> getCommunityids(ArrayList<CommiuntyBean> commty) {
        for (int i = 0; i < (commty.size() - 1); i++) {
            for (int j = (i + 1); j < commty.size(); j++) {
                if (commty.get(i).getCommunityId().equals(commty.get(j).getCommunityId())) {
                    commty.remove(j);
                    j--;
                }
            }
        }
        return commty;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.insert_activity_name, R.id.insert_activity_type, R.id.activity_enditme_rel,
            R.id.activity_time_btn, R.id.activity_jihe_time_btn, R.id.insert_activity_instrcut, R.id.graphic_details_rl
            , R.id.publish_main_picture, R.id.publish_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.insert_activity_type:
                Intent intent1 = new Intent(this, ActivityTypes.class);
                startActivityForResult(intent1, 2000);

                break;
            case R.id.activity_enditme_rel:
                // The deadline and the gathering time share the single-date popup and differ only
                // by title and target TextView.
                publishEndTime(this, "报名截至时间", endTime);
                break;
            case R.id.activity_time_btn:
                // The activity time opens the range picker, which fills both the start and end
                // TextViews on confirm.
                publishEndTime2(this, "活动开始时间", startactivityTime, "取消", "下一步");
                break;
            case R.id.activity_jihe_time_btn:
                publishEndTime(this, "集合时间", aggregateTime);
                break;
            case R.id.insert_activity_instrcut:
                Intent detailintent = new Intent(this, EditGoodsDetailActivity.class);
                // The current HTML is passed in so the editor opens with the text written so far.
                detailintent.putExtra("detailHtml", goodsDetailHtml);
                startActivityForResult(detailintent, 1000);
                break;
            case R.id.graphic_details_rl:
                // The current community list and area bean are passed in so the address screen
                // reopens with the earlier selection.
                Intent intent2 = new Intent(this, PublishAddressActivity.class);
                intent2.putExtra("isCommunityNum", isCommunityNum);
                if (commiuntyBeans.size() > 0) {
                    if (commiuntyBeans != null) {
                        intent2.putExtra("commtybean", commiuntyBeans);
                    }
                }
                if (upDataAllCode1 != null) {
                    intent2.putExtra("UpDataAllCode", upDataAllCode1);
                }
                startActivityForResult(intent2, 3000);
                break;
            // Tapping the placeholder and tapping the loaded image both open the album, so
            // replacing the main image works the same way as picking it.
            case R.id.publish_main_picture:
                showPop();
                break;
            case R.id.publish_pic:
                showPop();
                break;
        }
    }
}
