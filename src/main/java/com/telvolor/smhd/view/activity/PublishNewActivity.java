/*
 * Builds the form for creating an activity: the user sets a cover image, title, introduction,
 * type, four times, places, head-count limits, publishing range and optional fee items and linked
 * shops, and the form is sent through PublishPresenter. Sub-screens are opened with
 * startActivityForResult, and their answers come back through onActivityResult keyed by request
 * code (188 for the gallery, 1000 to 6000 for the editors), where they are stored in fields and
 * echoed into the views. Network answers arrive in callBackSuccess, told apart by the flag given
 * with each presenter call: 1 image upload, 2 publish, 3 shop check, 4 loading an existing
 * activity. publishActivity sends only after isPubliSh has copied the view texts into fields and
 * checked them. The image has to be uploaded first, because only the returned URL is sent.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityIntroduceBean;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.model.CommiuntyBean;
import com.telvolor.smhd.model.JiaoFeiBaoCunBean;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.PublishActivityBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.ShopListBean;
import com.telvolor.smhd.model.ShopListNewBean;
import com.telvolor.smhd.model.UpDataAllCodeBean;
import com.telvolor.smhd.model.WhetherIsShopBean;
import com.telvolor.smhd.presenter.PublishPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.StringUpDate;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IRegisterView, whose callBackSuccess and callBackError are the entry points for the
 * request results handled further down.
 */
public class PublishNewActivity extends BaseActivity<PublishPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.act_pub_image)
    ImageView actPubImage;
    @BindView(R.id.act_imageAdd_image_btn)
    RelativeLayout actImageAddImageBtn;
    @BindView(R.id.activity_title_text)
    EditText activityTitleText;
    @BindView(R.id.dianpu_text)
    TextView dianpuText;
    @BindView(R.id.jiaofei_text)
    TextView jiaofeiText;
    @BindView(R.id.jieshao_text)
    TextView jieshao_text;
    @BindView(R.id.activity_time_end)
    TextView activity_time_end;
    @BindView(R.id.activity_Starttime)
    TextView activity_Starttime;
    @BindView(R.id.activity_Endtime)
    TextView activity_Endtime;
    @BindView(R.id.jiehe_time)
    TextView jiehe_time;
    @BindView(R.id.fabufanwei_text)
    TextView fabufanwei_text;
    @BindView(R.id.act_delete_image_btn)
    ImageView actDeleteImageBtn;
    @BindView(R.id.delete_PubImage_isV)
    RelativeLayout delete_PubImage_isV;
    @BindView(R.id.act_Publish_btn)
    TextView actPublishBtn;
    @BindView(R.id.act_jieshao_btn)
    RelativeLayout actJieshaoBtn;
    @BindView(R.id.act_leixing_btn)
    RelativeLayout actLeixingBtn;
    @BindView(R.id.act_jiezhibaoming_btn)
    RelativeLayout actJiezhibaomingBtn;
    @BindView(R.id.act_AtcivityStartTime_btn)
    RelativeLayout actAtcivityStartTimeBtn;
    @BindView(R.id.act_AtcivityEndTime_btn)
    RelativeLayout actAtcivityEndTimeBtn;
    @BindView(R.id.act_jiehe_btn)
    RelativeLayout actJieheBtn;
    @BindView(R.id.act_fabufenwei_btn)
    RelativeLayout actFabufenweiBtn;
    @BindView(R.id.act_DianPuLiebiao_btn)
    RelativeLayout act_DianPuLiebiao_btn;
    @BindView(R.id.act_jiaofeixiang_btn)
    RelativeLayout actJiaofeixiangBtn;
    @BindView(R.id.Type_Text)
    TextView Type_Text;
    @BindView(R.id.isVActType)
    ImageView isVActType;
    @BindView(R.id.reshu_text_min)
    EditText reshuTextMin;
    @BindView(R.id.reshu_text_max)
    EditText reshuTextMax;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.act_didian_btn)
    EditText actDidianBtn;
    @BindView(R.id.act_jihedidian_btn)
    EditText actJihedidianBtn;
    @BindView(R.id.isVJiaofei)
    LinearLayout isVJiaofei;
    @BindView(R.id.SwitchButton_disturb1)
    ImageView SwitchButtonDisturb1;
    @BindView(R.id.isVDianpu)
    LinearLayout isVDianpu;
    @BindView(R.id.SwitchButton_disturb2)
    ImageView SwitchButtonDisturb2;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    private ArrayList<CommiuntyBean> commtybean;
    private ArrayList<String> communityIds;
    private String communityIdString;
    private ArrayList<String> strings;
    /**
     * Communities chosen on the range screen, with duplicate ids removed; publishActivity sends
     * their ids, and the range screen gets them back when it is reopened.
     */
    private ArrayList<CommiuntyBean> commiuntyBeans;
    /**
     * Passed to the range screen; unless it is 1, onActivityResult replaces commiuntyBeans with
     * the communities that screen returns.
     */
    private int isCommunityNum;
    private ArrayList<String> imageText;
    private ArrayList<ActivityIntroduceBean> actInd;
    private ArrayList<ActivityIntroduceBean> actInds;
    private int numBer = 0;
    /**
     * URL returned by the image upload or loaded from an existing activity; isPubliSh rejects the
     * form while it is empty, and it is sent as ActivityImg.
     */
    private String imageUrl = "";
    /**
     * Category code from the type screen or from an existing activity; while it is empty,
     * isPubliSh reports a missing type.
     */
    private String childCode = "";
    private String childParentName;
    /**
     * Range object from the range screen, kept so it can be handed back when that screen is opened
     * again.
     */
    private UpDataAllCodeBean upDataAllCode1;
    /**
     * Area code of the publishing range, sent as AreaCode; while it is empty, publishing is
     * blocked.
     */
    private String upDataAllCode = "";
    private String activityTitle;
    private String activityBaoMingEndTime;
    private String activityStartTime;
    private String activityEndTime;
    private String actDidian;
    private String jiheTime;
    private String actJihedidian;
    private boolean isPublish = false;
    private String reshuMax;
    private String reshuMin;
    private int High = 0;
    private int Low = 0;
    private String nowDate = "";
    private int ImageZhu = 0;
    private String intName;
    /**
     * Introduction text as the editor returns it; it is stored and sent as-is, and is converted
     * from <br/> and &nbsp; only when the editor is reopened.
     */
    private String goodsDetailHtml = "";
    /**
     * Fee items from the fee list screen; it must hold at least one entry when isPay is 1.
     */
    private ArrayList<JiaoFeiBaoCunBean> jiaoFeiBaoCunBean;
    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Requested through CheckpermissionsUtils when its isNeedCheck returns false and the gallery
     * is not opened.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    /**
     * Shops chosen on the shop list screen; used for the names shown and handed back to that
     * screen when it is reopened.
     */
    private ArrayList<ShopListBean> shopNames;
    /**
     * Shop records from the same screen; their JSON becomes ShopList, and isPubliSh requires a
     * non-empty list while isShop is 1.
     */
    private ArrayList<ShopListNewBean> shopListNewBean;
    /**
     * JSON of shopListNewBean, sent as ActivitiesShopAccounts only when isShop is 1; otherwise
     * "no" is sent.
     */
    private String ShopList;
    /**
     * Answer of the shop check (flag 3). When it equals 1, the fee switch toggles; any other
     * value, including the initial 0 before the answer arrives, opens the dialog from upDateShow
     * instead.
     */
    private int data;
    private String s;
    private String groupCode;
    private MyActivityBean.DataBean.RecordsBean myActivityBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        DestroyActivityUtil.addDestoryActivityToMap(PublishNewActivity.this, "PublishNewActivity");
        // The lists are created before any request or tap can happen, because the result handlers
        // and publishActivity read their sizes.
        commtybean = new ArrayList<>();
        communityIds = new ArrayList<>();
        strings = new ArrayList<>();
        commiuntyBeans = new ArrayList<>();
        imageText = new ArrayList<>();
        actInds = new ArrayList<>();
        jiaoFeiBaoCunBean = new ArrayList<>();
        shopNames = new ArrayList<>();
        // The toolbar's publish text stays hidden; publishing goes through actPublishBtn, which
        // isClick wires up.
        toolePublish.setVisibility(View.GONE);
        // With isReStartActivity 1, the screen first loads the activity named by the ActivityId
        // extra, and the flag-4 answer fills the form.
        isReStartActivity = getIntent().getIntExtra("isReStartActivity", 0);
        if (isReStartActivity == 1) {
            initDatas();
        }
        // The shop check runs on every open, so that data can be set before the fee switch is
        // used.
        initShopWhether();//查询是否是商家
        isClick();
    }

    /**
     * Requests the details of the activity whose id came in the ActivityId extra (0 if absent),
     * together with the stored UserID; the map returned by MD5Utils.getObjectMap is what is sent,
     * and flag 4 pairs it with the form-filling branch of callBackSuccess.
     */
    private void initDatas() {
        int activityId = getIntent().getIntExtra("ActivityId", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getActivityParticulars(objectMap, 4);
    }

    /**
     * Routes publish taps through CustomClickListenerUtils built with 5 * 1000; only onSingleClick
     * publishes, and onFastClick is empty, so taps the listener classes as fast send nothing.
     */
    private void isClick() {
        actPublishBtn.setOnClickListener(new CustomClickListenerUtils(5 * 1000) {
            @Override
            protected void onSingleClick() {
                publishActivity();
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    /**
     * Asks whether the stored user is tied to a shop, and the flag-3 branch stores the answer in
     * data. The hashMap object itself is what is passed to the presenter after
     * MD5Utils.getObjectMap.
     */
    private void initShopWhether() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getWhetherTheAssociation(hashMap, 3);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PublishPresenter();
    }

    /**
     * Dispatches taps on the bound views. The four time rows share initUpdateBirthday and are told
     * apart by 1 enrollment deadline, 2 start, 3 end and 4 gathering time; each editor screen is
     * opened for a result with its own request code, which onActivityResult matches.
     */
    @OnClick({R.id.return_btn, R.id.act_delete_image_btn, R.id.act_imageAdd_image_btn,
            R.id.act_jieshao_btn, R.id.act_leixing_btn, R.id.act_jiezhibaoming_btn,
            R.id.act_AtcivityStartTime_btn, R.id.act_AtcivityEndTime_btn, R.id.act_jiehe_btn,
            R.id.act_fabufenwei_btn, R.id.act_DianPuLiebiao_btn, R.id.act_jiaofeixiang_btn, R.id.SwitchButton_disturb1, R.id.SwitchButton_disturb2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.act_delete_image_btn:
                // Removing the image only swaps the views back to the add button.
                actImageAddImageBtn.setVisibility(View.VISIBLE);
                actPubImage.setVisibility(View.GONE);
                delete_PubImage_isV.setVisibility(View.GONE);
                break;
            case R.id.act_imageAdd_image_btn:
                goPhotoAlbum();

                break;
            case R.id.act_jieshao_btn:
                // The editor receives plain text, so stored "<br/>" and "&nbsp;" are turned back
                // into a newline and a space before it opens.
                String StringTwo = goodsDetailHtml.replace("<br/>", "\n").replace("&nbsp;", " ");
                Intent detailintent = new Intent(this, EditGoodsDetailActivity.class);
                detailintent.putExtra("detailHtml", StringTwo);
                startActivityForResult(detailintent, 1000);
                break;
            case R.id.act_leixing_btn:
                Intent intent1 = new Intent(this, ActivityTypes.class);
                startActivityForResult(intent1, 2000);
                break;
            case R.id.act_jiezhibaoming_btn:
                initUpdateBirthday(1);
                break;
            case R.id.act_AtcivityStartTime_btn:
                initUpdateBirthday(2);
                break;
            case R.id.act_AtcivityEndTime_btn:
                initUpdateBirthday(3);
                break;
            case R.id.act_jiehe_btn:
                initUpdateBirthday(4);
                break;
            case R.id.act_fabufenwei_btn:
                // The range screen receives isCommunityNum, the current communities when any were
                // chosen, and the last range object, so it can show the earlier choice.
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
            case R.id.act_jiaofeixiang_btn://缴费项
                Intent intent = new Intent(this, JiaoFeiListActivity.class);
                Bundle bundle = new Bundle();
                // The current fee items go along, so the list screen starts from them.
                bundle.putSerializable("JiaoFeiBaoCunBean", jiaoFeiBaoCunBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4000);
                break;
            case R.id.act_DianPuLiebiao_btn://店铺列表
                Intent intents = new Intent(this, DianPuListActivity.class);
                Bundle bundles = new Bundle();
                // The chosen ShopListBean list is passed back in the same way, so the shop screen
                // starts from it.
                bundles.putSerializable("ShopListBean", shopNames);
                intents.putExtras(bundles);
                startActivityForResult(intents, 5000);
                break;
            case R.id.SwitchButton_disturb1://缴费项
                // The fee switch toggles only once the shop check has set data to 1; otherwise a
                // dialog offers to link or register a shop.
                if (data == 1) {
                    if (SwitchButtonDisturb1.isSelected()) {
                        isPay = 0;
                        SwitchButtonDisturb1.setSelected(false);
                        isVJiaofei.setVisibility(View.GONE);
                    } else {
                        isPay = 1;
                        SwitchButtonDisturb1.setSelected(true);
                        isVJiaofei.setVisibility(View.VISIBLE);
                    }
                } else {
                    upDateShow();
                }
                break;
            case R.id.SwitchButton_disturb2://店铺
                // The shop switch toggles freely; while it is on, isPubliSh later demands at least
                // one linked shop.
                if (SwitchButtonDisturb2.isSelected()) {
                    isShop = 0;
                    SwitchButtonDisturb2.setSelected(false);
                    isVDianpu.setVisibility(View.GONE);
                } else {
                    isShop = 1;
                    SwitchButtonDisturb2.setSelected(true);
                    isVDianpu.setVisibility(View.VISIBLE);
                }
                break;


        }
    }

    /**
     * JSON of the chosen fee items, sent as ActivityPaymentItems only when isPay is 1; otherwise
     * "no" is sent.
     */
    private String payMentStr;
    /**
     * 1 when the fee switch is on, else 0. It is sent as IsCharge and is set to 1 after a shop is
     * linked (request 6000).
     */
    private int isPay;
    /**
     * 1 when the shop switch is on, else 0; sent as IsAssociationShop.
     */
    private int isShop;
    /**
     * Intent extra that, when it is 1, makes initData load an existing activity into the form.
     */
    private int isReStartActivity;

    /**
     * Runs isPubliSh first, which also fills the fields read here. On success it builds a string
     * map of all fields, with the community ids and the fee and shop lists as JSON and "no" for a
     * switched-off option, and sends the map returned by MD5Utils.postStringMap under flag 2.
     */
    private void publishActivity() {
        if (isPubliSh()) {
            ArrayList<String> CommunityIds = new ArrayList<>();
            // Collects only the ids; the list is sent as a JSON array in CommunityIds, for example
            // ["a","b"] for two communities.
            if (commiuntyBeans.size() > 0) {
                for (int i = 0; i < commiuntyBeans.size(); i++) {
                    CommunityIds.add(commiuntyBeans.get(i).getCommunityId());
                }
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ActivityName", activityTitle);//活动标题
            hashMap.put("EnrollEndDate", activityBaoMingEndTime);//活动报名截止时间
            hashMap.put("ActivitStatDate", activityStartTime);//活动开始时间
            hashMap.put("ActivitEndDate", activityEndTime);//活动结束时间
            hashMap.put("SetDate", jiheTime);//活动集合时间
            hashMap.put("SetAddress", actJihedidian);//活动集合地址
            hashMap.put("ActivityIntroduction", goodsDetailHtml);//活动介绍
            hashMap.put("ActivityAddress", actDidian);//活动地点
            hashMap.put("ActivtyCategoryCode", childCode);//活动类型
            hashMap.put("MinActivitiesCount", reshuMin);//最低人数
            hashMap.put("MaxActivitiesCount", reshuMax);//最高人数
            hashMap.put("AreaCode", upDataAllCode);//发布范围
            hashMap.put("CommunityIds", GsonUtils.GsonString(CommunityIds));//小区ID多个
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID") + "");//用户ID
            hashMap.put("ActivityImg", imageUrl);//图片
            hashMap.put("ActivityPaymentItems", isPay == 1 ? payMentStr : "no");
            hashMap.put("TextActivityIntroduction", goodsDetailHtml);//活动介绍
            hashMap.put("IsCharge", isPay + "");//是否收费
            // ActivityType is always sent as "1" from this screen.
            hashMap.put("ActivityType", "1");
            hashMap.put("IsAssociationShop", isShop + "");
            hashMap.put("ActivitiesShopAccounts", isShop == 1 ? ShopList : "no");
            Map<String, String> stringStringMap = MD5Utils.postStringMap(hashMap);
            Log.e("publishAc", stringStringMap.toString());
            mPresenter.getPubLishActivity(stringStringMap, 2);
        }
    }

    /**
     * Gallery result. It is handed to the picker as the current selection and cleared after each
     * handled pick, so the picker opens without a preselection.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Paths of the picked files; only the first is shown and uploaded, and the list is cleared
     * after each pick.
     */
    List<String> listpath = new ArrayList<>();
    /**
     * Set to the label of the last time row chosen in the picker.
     */
    String title = "";

    /**
     * Opens the PictureSelector gallery for a single compressed image, answering with request code
     * 188. When CheckpermissionsUtils reports isNeedCheck as false, it asks for the camera
     * permission instead, and the user has to tap again.
     */
    private void goPhotoAlbum() {
        if (CheckpermissionsUtils.getInstance(PublishNewActivity.this).isNeedCheck()) {
            // 进入相册
            PictureSelector.create(PublishNewActivity.this)
                    .openGallery(chooseMode)//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_WeChat_style)//主题样式设置
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(0)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .setRequestedOrientation(-1)// 屏幕方向，-1 为不指定
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPreviewImage(true)// 是否可预览图片
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(110, 110)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .selectionData(selectList)// 当前已选中的图片 List<LocalMedia> 集合数据
                    .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                    .previewImage(true) //是否启用外部预览
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .forResult(188);//结果回调onActivityResult code

        } else {
            CheckpermissionsUtils.getInstance(PublishNewActivity.this).checkPermissions(needPermissions);
        }
    }

    /**
     * Shows a dialog from update_ruzhu_view with four choices: link an existing shop
     * (AddGuanLianShopActivity, request 6000), two registration screens that differ only in the
     * isShopType extra 1 or 2, and cancel; each choice closes the dialog.
     */
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // shezhilinear only supplies layout parameters; attachToRoot is false, so the view goes
        // into the dialog instead.
        View view = LayoutInflater.from(this).inflate(R.layout.update_ruzhu_view, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView shangjia_yiyou = (TextView) view.findViewById(R.id.shangjia_yiyou);
        TextView shangjiaSheQu_zhuce = (TextView) view.findViewById(R.id.shangjiaSheQu_zhuce);
        TextView shangjiaQuanGuo_zhuce = (TextView) view.findViewById(R.id.shangjiaQuanGuo_zhuce);
        TextView shangjia_quxiao = (TextView) view.findViewById(R.id.shangjia_quxiao);
        shangjia_yiyou.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Only this choice asks for a result; coming back with 6000 turns on the fee
                // switch and reruns the shop check.
                startActivityForResult(new Intent(PublishNewActivity.this, AddGuanLianShopActivity.class), 6000);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        shangjiaSheQu_zhuce.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(PublishNewActivity.this, CommunityToRecruitActivity.class);
                intent.putExtra("isShopType", 1);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        shangjiaQuanGuo_zhuce.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(PublishNewActivity.this, CommunityToRecruitActivity.class);
                intent.putExtra("isShopType", 2);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        shangjia_quxiao.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }

    /**
     * Handles every sub-screen answer. The gallery case runs first in a switch; the others are
     * separate ifs that need both the request code and the matching result code (the editor uses
     * RESULT_OK, -1; the other screens echo their request code, such as 3000 with 3000).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                selectList = PictureSelector.obtainMultipleResult(data);
                // Returns early when ToolUtils reports the pick as empty, which also skips the
                // request-code checks below; none of them match 188.
                if (!ToolUtils.isNotEmptyForList(selectList)) {
                    return;
                }
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // At most one file can be picked (maxSelectNum 1), so listpath holds a
                        // single path here.
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    // The upload marker in Constant is set to false here and back to true only
                    // when the upload succeeds (flag 1).
                    Constant.getInstance().setUpDateUrl(false);
                    // The picked file is previewed at once with 10dp rounded corners, but the add
                    // button stays visible until the server confirms the upload.
                    CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                    transformation.setExceptCorner(false, false, false, false);
                    Glide.with(this).load(listpath.get(0)).
                            diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(transformation).into(actPubImage);
                    // The result of ImageUtils.getImage is what is uploaded, with Ts set to the
                    // current time in whole seconds; for example, 12345678 ms becomes "12345".
                    String image = ImageUtils.getImage(listpath.get(0));
                    ImageUtils.readPictureDegree(image);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Ts", System.currentTimeMillis() / 1000 + "");
                    map.put("File", image);
                    MD5Utils.postImageMap(map);//添加图片进行上传
                    mPresenter.getUploadActivityPhoto(map, 1);
                }
                selectList.clear();
                listpath.clear();
                break;
        }

        // The editor's text replaces the introduction. An empty answer resets the label to 请添加 but
        // leaves its colour as it was.
        if (requestCode == 1000 && resultCode == -1) {
            goodsDetailHtml = data.getStringExtra("detailHtml");
            if (!TextUtils.isEmpty(goodsDetailHtml)) {
                jieshao_text.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                jieshao_text.setText("去修改");
            } else {
                jieshao_text.setText("请添加");
            }
        }
        if (requestCode == 2000 && resultCode == 2000) {
            // The code and its display name both come from the type screen.
            childCode = data.getStringExtra("childParentCode");
            childParentName = data.getStringExtra("ChildParentName");
            isVActType.setVisibility(View.GONE);
            Type_Text.setVisibility(View.VISIBLE);
            Type_Text.setText(childParentName);
        }
        if (requestCode == 3000 && resultCode == 3000) {
            // When isCommunityNum is 1, the community list is left as it was and only the range is
            // taken.
            if (isCommunityNum != 1) {
                ArrayList<CommiuntyBean> combeans = new ArrayList<>();
                // A missing list becomes an empty one, so a range returned without communities
                // clears the earlier choice.
                this.commtybean = (ArrayList<CommiuntyBean>) data.getSerializableExtra("commtybean");
                if (commtybean != null) {
                    combeans.addAll(commtybean);
                }
                // getCommunityids removes duplicate ids from combeans in place, so the stored list
                // holds each id once.
                getCommunityids(combeans);
                this.commiuntyBeans = combeans;
                if (commiuntyBeans.size() > 0) {
                }
            }
            // The range object is read without a null check, so the range screen must return
            // UpDataAllCode whenever it answers with 3000.
            upDataAllCode1 = (UpDataAllCodeBean) data.getSerializableExtra("UpDataAllCode");
            upDataAllCode = upDataAllCode1.AreaCode;
            String areaName = upDataAllCode1.AreaName;
            if (!TextUtils.isEmpty(upDataAllCode)) {
                fabufanwei_text.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                fabufanwei_text.setText(areaName);
            } else {
                fabufanwei_text.setText("请添加");
            }

        }
        if (requestCode == 4000 && resultCode == 4000) {
            jiaoFeiBaoCunBean = (ArrayList<JiaoFeiBaoCunBean>) data.getSerializableExtra("JiaoFeiBaoCunBean");
            // Names are joined with commas, and the last comma is cut off: "A" and "B" give "A,B,"
            // and then "A,B". An empty list gives "", because Math.max keeps the end index at 0.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < jiaoFeiBaoCunBean.size(); i++) {
                stringBuffer.append(jiaoFeiBaoCunBean.get(i).getActivityPaymentItemName());
                stringBuffer.append(",");
            }
            jiaofeiText.setText(stringBuffer.toString().substring(0, Math.max(0, stringBuffer.toString().length() - 1)));
            jiaofeiText.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
            payMentStr = GsonUtils.GsonString(jiaoFeiBaoCunBean);
        }
        if (requestCode == 5000 && resultCode == 5000) {
            // Both lists come from the same answer: the ShopListNewBean list feeds the JSON that
            // is sent, and the ShopListBean list feeds the names shown and is handed back on
            // reopening.
            shopListNewBean = (ArrayList<ShopListNewBean>) data.getSerializableExtra("ShopListNewBean");
            shopNames = (ArrayList<ShopListBean>) data.getSerializableExtra("ShopListBean");
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < shopNames.size(); i++) {
                stringBuffer.append(shopNames.get(i).ShopName);
                stringBuffer.append(",");
            }
            dianpuText.setText(stringBuffer.toString().substring(0, Math.max(0, stringBuffer.toString().length() - 1)));
            dianpuText.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
            ShopList = GsonUtils.GsonString(shopListNewBean);
        }
        if (requestCode == 6000 && resultCode == 6000) {
            // Linking a shop turns the fee switch on, and the shop check is asked again so that
            // data is refreshed.
            isPay = 1;
            SwitchButtonDisturb1.setSelected(true);
            isVJiaofei.setVisibility(View.VISIBLE);
            initShopWhether();//查询是否是商家
        }

    }

    /**
     * Dispatches on tag 1 and the flag given with each request; any other tag is ignored.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            PublishImagesBean objectBean = (PublishImagesBean) o;
            // Only a Result of "1" counts as success. The server URL then replaces the local
            // preview, goes into imageUrl, and the delete control appears; any other Result leaves
            // imageUrl as it was.
            if (objectBean.getResult().equals("1")) {
                actImageAddImageBtn.setVisibility(View.GONE);
                actPubImage.setVisibility(View.VISIBLE);
                delete_PubImage_isV.setVisibility(View.VISIBLE);
                ToolUtils.getToast(this, objectBean.getMessage());
                CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(this).load(objectBean.getData()).
                        diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformation).into(actPubImage);
                imageUrl = objectBean.getData();
                Constant.getInstance().setUpDateUrl(true);
            }
        }
        if (tag == 1 && flag == 2) {
            PublishActivityBean publish = (PublishActivityBean) o;
            // After publishing, the detail screen opens for the new id returned in Data, with
            // CreateGroup and isResh set to 1, and this screen closes.
            Intent intent = new Intent(this, ActivityNewDetail.class);
            intent.putExtra("ActivityId", publish.getData());
            intent.putExtra("CreateGroup", 1);
            intent.putExtra("isResh", 1);
            startActivity(intent);
            finish();
        }
        if (tag == 1 && flag == 3) {
            WhetherIsShopBean isShopBean = (WhetherIsShopBean) o;
            data = isShopBean.getData();
        }
        if (tag == 1 && flag == 4) {
            // Fills the form from an existing activity: image, title, places, counts, range, type
            // and introduction. The four time rows, fee items, shops and communities are not
            // filled here.
            ActivityParticularsBean particularsBean = (ActivityParticularsBean) o;
            ActivityParticularsBean.DataBean data = particularsBean.getData();
            actImageAddImageBtn.setVisibility(View.GONE);
            actPubImage.setVisibility(View.VISIBLE);
            delete_PubImage_isV.setVisibility(View.VISIBLE);
            CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(this).load(data.getActivityImg()).
                    diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(transformation).into(actPubImage);
            imageUrl = data.getActivityImg();
            activityTitleText.setText(data.getActivityName() + "");
            actDidianBtn.setText(data.getActivityAddress() + "");
            actJihedidianBtn.setText(data.getSetAddress() + "");
            // String concatenation turns each count into text for the edit fields.
            reshuTextMin.setText(data.getMinActivitiesCount() + "");
            reshuTextMax.setText(data.getMaxActivitiesCount() + "");
            upDataAllCode = data.getAreaCode();
            fabufanwei_text.setText(data.getAreaCodeName());
            childCode = data.getActivtyCategoryCode();
            childParentName = data.getActivtyCategoryName();
            Type_Text.setText(data.getActivtyCategoryName());
            isVActType.setVisibility(View.GONE);
            Type_Text.setVisibility(View.VISIBLE);
            // An empty introduction leaves goodsDetailHtml unchanged and shows 请添加.
            if (!data.getTextActivityIntroduction().equals("")) {
                goodsDetailHtml = data.getTextActivityIntroduction();
                jieshao_text.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                jieshao_text.setText("去修改");
            } else {
                jieshao_text.setText("请添加");
            }
        }

    }

    /**
     * Errors get no handling here, and the form stays as it is.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Copies each view's text into its field, then checks in a fixed order and stops at the first
     * problem with a toast. The order is: image, title, introduction, type, three time rows still
     * showing 请添加, place, gathering time, gathering place, both counts, minimum not above maximum,
     * and range. After that, the times must keep the order enrollment end < gathering ≤ start ≤
     * end, and fee items or shops are required only while their switch is on.
     */
    public boolean isPubliSh() {
        boolean isflag = false;
        activityTitle = activityTitleText.getText().toString();
        activityBaoMingEndTime = activity_time_end.getText().toString();
        activityStartTime = activity_Starttime.getText().toString();
        activityEndTime = activity_Endtime.getText().toString();
        actDidian = actDidianBtn.getText().toString();
        jiheTime = jiehe_time.getText().toString();
        actJihedidian = actJihedidianBtn.getText().toString();
        reshuMin = reshuTextMin.getText().toString();
        reshuMax = reshuTextMax.getText().toString();
        if (TextUtils.isEmpty(imageUrl)) {
            ToolUtils.getToast(this, "请添加活动主图");
            return isflag;
        }
        if (TextUtils.isEmpty(activityTitle)) {
            ToolUtils.getToast(this, "请添加活动标题");
            return isflag;
        }
        if (TextUtils.isEmpty(goodsDetailHtml)) {
            ToolUtils.getToast(this, "请添加活动介绍");
            return isflag;
        }
        if (TextUtils.isEmpty(childCode)) {
            ToolUtils.getToast(this, "请添加活动类型");
            return isflag;
        }
        if (activityBaoMingEndTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动报名截止时间");
            return isflag;
        }
        if (activityStartTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动开始时间");
            return isflag;
        }
        if (activityEndTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动结束时间");
            return isflag;
        }
        if (TextUtils.isEmpty(actDidian)) {
            ToolUtils.getToast(this, "请添加活动地点");
            return isflag;
        }
        if (jiheTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动集合时间");
            return isflag;
        }
        if (TextUtils.isEmpty(actJihedidian)) {
            ToolUtils.getToast(this, "请添加活动集合地点");
            return isflag;
        }
        if (TextUtils.isEmpty(reshuMin)) {
            ToolUtils.getToast(this, "请添加活动的最低人数");
            return isflag;
        }
        if (TextUtils.isEmpty(reshuMax)) {
            ToolUtils.getToast(this, "请添加活动的最高人数");
            return isflag;
        }
        // The counts must parse as integers and are compared as numbers: minimum 9 with maximum 10
        // passes, even though "9" sorts after "10" as text, while 10 and 9 fails.
        if (Integer.valueOf(reshuMin) > Integer.valueOf(reshuMax)) {
            ToolUtils.getToast(this, "最低人数不能大于最大人数");
            return isflag;
        }
        if (TextUtils.isEmpty(upDataAllCode)) {
            ToolUtils.getToast(this, "请添加活动发布范围");
            return isflag;
        }
        // Each time text goes through StringUpDate.getTime before it is compared. Example:
        // enrollment end 09:00, gathering 10:00, start 10:00 and end 12:00 passes because
        // gathering may equal start, but an enrollment end equal to the gathering time fails
        // because that comparison is strict.
        if (StringUpDate.getTime(activityBaoMingEndTime) < StringUpDate.getTime(jiheTime)) {
            if (StringUpDate.getTime(jiheTime) <= StringUpDate.getTime(activityStartTime)) {
                if (StringUpDate.getTime(activityStartTime) <= StringUpDate.getTime(activityEndTime)) {
                    if (isPay == 0) {

                    } else {
                        if (jiaoFeiBaoCunBean.size() <= 0) {
                            ToolUtils.getToast(this, "请添加缴费项");
                            return isflag;
                        }
                    }
                    if (isShop == 0) {

                    } else {
                        // shopListNewBean stays null until the shop screen has answered, hence the
                        // null check.
                        if (shopListNewBean == null || shopListNewBean.size() <= 0) {
                            ToolUtils.getToast(this, "请添加关联店铺");
                            return isflag;
                        }
                    }
                    return true;
                } else {
                    ToolUtils.getToast(this, "活动开始时间要在活动结束时间之前");
                    return isflag;
                }
            } else {
                ToolUtils.getToast(this, "集合时间要在活动时间之前或者与活动开始时间一致");
                return isflag;
            }
        } else {
            ToolUtils.getToast(this, "报名结束时间要在集合时间之前");
            return isflag;
        }

    }


    /**
     * 去除小区ID重复的数据
     */
    private ArrayList<CommiuntyBean> getCommunityids(ArrayList<CommiuntyBean> commty) {

        // For each i, later entries with the same id are removed, and j steps back so the element
        // that shifts into position j is checked too. Example: ids A,B,A,C,B; i=0 removes the
        // second A, giving A,B,C,B; i=1 removes the last B, giving A,B,C. The first occurrence of
        // each id keeps its place.
        for (int i = 0; i < commty.size() - 1; i++) {
            for (int j = i + 1; j < commty.size(); j++) {
                if (commty.get(i).getCommunityId().equals(commty.get(j).getCommunityId())) {
//                    如果小区ID相同，则把那条数据删除
                    commty.remove(j);
                    j--;
                }
            }
        }
        return commty;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 1.5 is 15, plus
        // 0.5 gives 15.5, which becomes 15; at density 2.75 it is 27.5, plus 0.5 gives 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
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
     * Shows a year-to-minute picker whose earliest choice is two hours from now, and writes the
     * picked time as "yyyy-MM-dd HH:mm" into the row chosen by isTime (1 enrollment deadline, 2
     * start, 3 end, any other value gathering time). The picker has no upper bound and cannot be
     * closed by tapping outside it.
     */
    private void initUpdateBirthday(final int isTime) {
        //在控件上创建一个时间选择器
        String startime = getStartTime();
        // The getStartTime text splits into six parts; the first five become year, month, day,
        // hour and minute, and the month is reduced by 1 because Calendar months count from 0.
        String[] startarr = startime.split("-");
        Calendar startDate = Calendar.getInstance();
        startDate.set(Integer.parseInt(startarr[0]), Integer.parseInt(startarr[1]) - 1, Integer.parseInt(startarr[2]),
                Integer.parseInt(startarr[3]), Integer.parseInt(startarr[4]));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isTime == 1) {
                    activity_time_end.setText(getTime(date));
                    title = "截止报名时间";
                } else if (isTime == 2) {
                    activity_Starttime.setText(getTime(date));
                    title = "活动开始时间";
                } else if (isTime == 3) {
                    activity_Endtime.setText(getTime(date));
                    title = "活动结束时间";
                } else {
                    jiehe_time.setText(getTime(date));
                    title = "活动集合时间";
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("选择时间")
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.Community_TextColor_WuYe))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.gray_tab))//取消按钮文字颜色
                .setTitleColor(getResources().getColor(R.color.tagweixuanzhong))//标题文字颜色
                .setRangDate(startDate, null)
                .setLabel("年", "月", "日", "时", "分", "")
                .setOutSideCancelable(false)
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * Formats now plus two hours with dashes between all fields, so initUpdateBirthday can split
     * it; for example, 23:30 becomes 01:30 of the next day, because Calendar.add carries into the
     * date.
     */
    private String getStartTime() {
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        //当前系统时间往后推两小时
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);
        cal.add(Calendar.HOUR_OF_DAY, 2);
        return df.format(cal.getTime());
    }

    /**
     * Returns today plus 30 days as yyyy-MM-dd; for example, the 20th of a 30-day month gives the
     * 20th of the next month.
     */
    private String getEndTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        //new Date()为获取当前系统时间
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 30);
        return df.format(cal.getTime());
    }

    /**
     * Formats a picked date to the minute; this is the text that isPubliSh later reads back from
     * the time rows and passes to StringUpDate.getTime.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
