/*
 * Builds the form a society manager uses to publish an activity, and sends the signed publish
 * request once every field passes validation. Sub-screens return their values through
 * onActivityResult, matched by request code: the introduction editor, payment items, shop list,
 * scope selector, category screen, shop-linking screen and the image gallery. The presenter
 * answers through callBackSuccess, where the flag picks the request: 1 is the image upload, 2 the
 * publish, 3 the merchant check and 4 the category list. The managed society arrives as a sticky
 * EventBus event. It must arrive before the category picker can open, and before publishing,
 * because publishActivity reads its ids.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityIntroduceBean;
import com.telvolor.smhd.model.CommiuntyBean;
import com.telvolor.smhd.model.JiaoFeiBaoCunBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.PublishActivityBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.ShopListBean;
import com.telvolor.smhd.model.ShopListNewBean;
import com.telvolor.smhd.model.SocietyIDListBean;
import com.telvolor.smhd.model.UpDataAllCodeBean;
import com.telvolor.smhd.model.WhetherIsShopBean;
import com.telvolor.smhd.presenter.PublishPresenter;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DatePopupActivity;
import com.telvolor.smhd.tools.DatePopupWindow;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.ImageUtils.PhotoBitmapUtils;
import com.telvolor.smhd.tools.ImageUtils.getPhotoFromPhotoAlbum;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.StringUpDate;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.AddGuanLianShopActivity;
import com.telvolor.smhd.view.activity.DianPuListActivity;
import com.telvolor.smhd.view.activity.EditGoodsDetailActivity;
import com.telvolor.smhd.view.activity.JiaoFeiListActivity;
import com.telvolor.smhd.view.activity.CommunityToRecruitActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on EventBus for the lifetime of the activity, from onCreate to onDestroy, to receive
 * the managed society; implements IRegisterView so the presenter can report results back by tag
 * and flag.
 */
public class MyReleaseActivity extends BaseActivity<PublishPresenter, Object> implements IRegisterView<Object> {
    private static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Gallery request code; onActivityResult tests the literal 1, which must stay equal to this
     * value.
     */
    private static final int PHOTO_REQUEST_GALLERY = 1;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVActType)
    ImageView isVActType;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.fabufanwei_text)
    TextView fabufanwei_text;
    @BindView(R.id.jieshao_text)
    TextView jieshao_text;
    @BindView(R.id.jiaofei_text)
    TextView jiaofeiText;
    @BindView(R.id.dianpu_text)
    TextView dianpuText;
    @BindView(R.id.activity_title_text)
    EditText activityTitleText;
    private String s;
    /**
     * Merchant status from the flag 3 reply. Only the value 1 lets the payment switch toggle
     * directly; any other value, including the default 0 before the reply arrives, opens the
     * upgrade dialog instead.
     */
    private int data;
    @BindView(R.id.SwitchButton_disturb1)
    ImageView SwitchButtonDisturb1;
    @BindView(R.id.SwitchButton_disturb2)
    ImageView SwitchButtonDisturb2;
    @BindView(R.id.isVJiaofei)
    LinearLayout isVJiaofei;
    @BindView(R.id.isVDianpu)
    LinearLayout isVDianpu;

    @BindView(R.id.reshu_text_min)
    EditText reshuTextMin;
    @BindView(R.id.reshu_text_max)
    EditText reshuTextMax;
    @BindView(R.id.jiehe_time)
    TextView jiehe_time;
    @BindView(R.id.activity_time)
    TextView activity_time;
    @BindView(R.id.activity_time_end)
    TextView activity_time_end;
    @BindView(R.id.associatedName)
    TextView associatedName;
    @BindView(R.id.act_didian_btn)
    EditText actDidianBtn;
    @BindView(R.id.act_jihedidian_btn)
    EditText actJihedidianBtn;
    @BindView(R.id.act_pub_image)
    ImageView actPubImage;
    @BindView(R.id.Type_Text)
    TextView Type_Text;
    @BindView(R.id.delete_PubImage_isV)
    RelativeLayout delete_PubImage_isV;
    @BindView(R.id.act_Publish_btn)
    TextView actPublishBtn;
    @BindView(R.id.act_fabufenwei_btn)
    RelativeLayout actFabufenweiBtn;
    @BindView(R.id.act_jieshao_btn)
    RelativeLayout actJieshaoBtn;
    @BindView(R.id.act_jiaofeixiang_btn)
    RelativeLayout actJiaofeixiangBtn;
    @BindView(R.id.act_DianPuLiebiao_btn)
    RelativeLayout act_DianPuLiebiao_btn;
    @BindView(R.id.act_leixing_btn)
    RelativeLayout actLeixingBtn;
    @BindView(R.id.act_imageAdd_image_btn)
    RelativeLayout actImageAddImageBtn;
    @BindView(R.id.act_delete_image_btn)
    ImageView actDeleteImageBtn;
    @BindView(R.id.act_jiezhibaoming_btn)
    RelativeLayout actJiezhibaomingBtn;
    @BindView(R.id.act_AtcivityTime_btn)
    RelativeLayout actAtcivityTimeBtn;
    @BindView(R.id.act_jiehe_btn)
    RelativeLayout actJieheBtn;

    @BindView(R.id.associationAssociationClick)
    RelativeLayout associationAssociationClick;
    /**
     * Server URL of the uploaded main image, set only after a successful upload. Empty means no
     * image, which blocks publishing; deleting the image resets it to empty.
     */
    private String imageUrl = "";
    private ArrayList<CommiuntyBean> commtybean;
    private ArrayList<String> communityIds;
    private ArrayList<String> strings;
    /**
     * Communities sent as CommunityIds in the publish request, already deduplicated by community
     * id when they come back from the scope screen.
     */
    private ArrayList<CommiuntyBean> commiuntyBeans;
    private ArrayList<String> imageText;
    private String childParentName;//活动类型的名字
    private UpDataAllCodeBean upDataAllCode1;
    private String groupCode;
    private String intName;

    private ArrayList<ActivityIntroduceBean> actInd;
    private ArrayList<ActivityIntroduceBean> actInds;
    private String reshuMin;
    private String reshuMax;

    private int numBer = 0;
    private String communityIdString;

    /**
     * When this equals 1, a scope result updates only the area code and leaves the community list
     * as it was.
     */
    private int isCommunityNum;
    /**
     * Area code of the publish scope. The society event sets a default, and the scope screen can
     * replace it; an empty value fails validation.
     */
    private String upDataAllCode = "";
    @BindView(R.id.sign_up_limitname)
    TextView signUpLimitname;

    /**
     * The strings below cache the form's text, read from the views each time isPubliSh runs, so
     * publishActivity sends exactly what was validated.
     */
    private boolean isPublish = false;
    private String activityTitle;
    private String activityBaoMingEndTime;
    private String activityTime;
    private String actDidian;
    private String jiheTime;
    private String actJihedidian;
    private int High = 0;
    private int Low = 0;
    private String nowDate = "";
    private ArrayList<JiaoFeiBaoCunBean> jiaoFeiBaoCunBean;
    private String payMentStr;
    private int ImageZhu = 0;
    /**
     * Introduction as HTML, returned by the editor under request 1000; it must be non-empty to
     * publish.
     */
    private String goodsDetailHtml = "";
    /**
     * Activity time text split on "/": element 0 is the start day and element 1 the end day.
     */
    private String[] split;
    /**
     * Category code set by the picker or by request 2000; empty blocks publishing.
     */
    private String childCode = "";
    /**
     * Visibility sent as IsAllMember: "0" for all users (the default) and "1" for members of this
     * society only.
     */
    private String Type = "0";
    /**
     * Society from the sticky event; null until it arrives. While it is null the category button
     * does nothing; publishActivity reads its ids without a null check.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;
    private OptionsPickerView pvOptions;
    /**
     * Names shown by the category picker, built in the same order as SocietyIDBeanList, so one
     * index picks the matching entry in both lists.
     */
    List<String> options1Items = new ArrayList<>();
    /**
     * 1 when the payment switch is on, else 0; it decides whether payment items are required and
     * sent.
     */
    private int isPay;
    /**
     * 1 when shop linking is on, else 0; it decides whether linked shops are required and sent.
     */
    private int isShop;
    private ArrayList<ShopListNewBean> shopListNewBean;
    private ArrayList<ShopListBean> shopNames;
    /**
     * JSON of the selected linked shops, sent as ActivitiesShopAccounts when isShop is 1.
     */
    private String ShopList;
    private boolean isSelectedUnit = false;
    @BindView(R.id.sign_up_limit_click)
    RelativeLayout signUpLimitClick;
    private PopupWindow pop;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    private SocietyIDListBean.DataBean SocietyIDBean;
    private List<SocietyIDListBean.DataBean> SocietyIDBeanList;
    /**
     * Start and end days from the range picker, joined as "start/end" on confirm.
     */
    String startData = "";
    String endData = "";
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    String format = df.format(new Date());
    /**
     * Last day tapped in the single-date popup; confirm copies it into whichever TextView that
     * popup was opened for.
     */
    String JiHeTime = "";
    DatePopupWindow datePopupWindow1;
    DatePopupActivity datePopupActivity;
    StringBuffer stringBuffer;

    @Override
    protected int getLayout() {
        return R.layout.my_release_activity_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        DestroyActivityUtil.addDestoryActivityToMap(MyReleaseActivity.this, "PublishNewActivity");
        commtybean = new ArrayList<>();
        communityIds = new ArrayList<>();
        strings = new ArrayList<>();
        commiuntyBeans = new ArrayList<>();
        imageText = new ArrayList<>();
        actInds = new ArrayList<>();
        jiaoFeiBaoCunBean = new ArrayList<>();
        shopNames = new ArrayList<>();
        // The toolbar publish button is hidden; publishing goes only through the form's own
        // publish button.
        toolePublish.setVisibility(View.GONE);
        // Starts the merchant check (flag 3) at once, so data is usually set before the payment
        // switch is tapped.
        initShopWhether();
        initPickerView();
    }

    /**
     * Builds the category picker once with no options; the flag 4 reply fills it and shows it. A
     * selection stores the category code and shows its name.
     */
    private void initPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String typeName = options1Items.get(options1);
                // Relies on options1Items and SocietyIDBeanList sharing order: picking index 2
                // shows the third name and takes the third entry's code.
                SocietyIDBean = SocietyIDBeanList.get(options1);
                isSelectedUnit = true;
                Type_Text.setVisibility(View.VISIBLE);
                Type_Text.setText(typeName);
                childCode = SocietyIDBean.getActivtyCategoryCode();
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setTitleColor(Color.parseColor("#092D5D"))
                .setSubmitColor(Color.parseColor("#3C82FE"))
                .setCancelColor(Color.parseColor("#B7C4D7"))
                .setTitleText("活动类型")
                .build();
    }

    /**
     * Asks the server whether the user is a merchant, sending the stored UserID; the answer comes
     * back as flag 3.
     */
    private void initShopWhether() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getWhetherTheAssociation(map, 3);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PublishPresenter();
    }

    /**
     * One handler for every form control; each case either opens a popup, starts a sub-screen for
     * result, or toggles a switch and the section it shows.
     */
    @OnClick({R.id.act_AtcivityTime_btn, R.id.act_jiezhibaoming_btn, R.id.act_jiehe_btn
            , R.id.act_jieshao_btn, R.id.act_jiaofeixiang_btn, R.id.act_leixing_btn, R.id.act_Publish_btn
            , R.id.return_btn, R.id.act_imageAdd_image_btn, R.id.act_delete_image_btn, R.id.SwitchButton_disturb1
            , R.id.SwitchButton_disturb2, R.id.act_DianPuLiebiao_btn, R.id.sign_up_limit_click
            , R.id.act_fabufenwei_btn, R.id.associationAssociationClick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_AtcivityTime_btn:
                // The range picker writes "start/end" into activity_time, which isPubliSh later
                // splits on "/".
                publishEndTime2(MyReleaseActivity.this, "活动开始时间", activity_time, "取消", "下一步");
                break;
            case R.id.act_DianPuLiebiao_btn://店铺列表页面
                Intent intents = new Intent(this, DianPuListActivity.class);
                Bundle bundles = new Bundle();
                // Passes the current shop selection so the list screen can show it; request 5000
                // returns the new choice.
                bundles.putSerializable("ShopListBean", shopNames);
                intents.putExtras(bundles);
                startActivityForResult(intents, 5000);
                break;
            case R.id.act_Publish_btn://活动发布
            {
                publishActivity();
            }
            break;
            case R.id.sign_up_limit_click://报名限制
                showPop();
                break;
            case R.id.SwitchButton_disturb1://缴费项
                // A merchant toggles payment on and off, showing or hiding the payment items row;
                // anyone else gets the upgrade dialog, whose first option can turn payment on
                // through request 6000.
                if (data == 1) {//是商户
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
            case R.id.act_jiaofeixiang_btn://缴费项添加界面
                Intent intent = new Intent(this, JiaoFeiListActivity.class);
                Bundle bundle = new Bundle();
                // Passes the saved payment items for editing; request 4000 returns the edited
                // list.
                bundle.putSerializable("JiaoFeiBaoCunBean", jiaoFeiBaoCunBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4000);
                break;
            case R.id.SwitchButton_disturb2://店铺关联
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
            case R.id.act_jiehe_btn://集合时间
                // Both single-date fields share publishEndTime and its JiHeTime buffer; only the
                // target TextView differs.
                publishEndTime(MyReleaseActivity.this, "集合时间", jiehe_time);
                break;
            case R.id.act_jiezhibaoming_btn://截止报名时间
                publishEndTime(MyReleaseActivity.this, "报名截至时间", activity_time_end);
                break;
            case R.id.act_leixing_btn://活动类型
                // Without the society event nothing happens, since the category list is fetched
                // per society id.
                if (MyManagedBean != null) {
                    getList();
                }
                break;
            case R.id.act_imageAdd_image_btn://活动主图点击事件
                goPhotoAlbum();
                break;
            case R.id.act_delete_image_btn://活动主图删除点击事件
                // Clearing the URL makes validation fail until a new image is uploaded, and shows
                // the add button again.
                imageUrl = "";
                actImageAddImageBtn.setVisibility(View.VISIBLE);
                actPubImage.setVisibility(View.GONE);
                delete_PubImage_isV.setVisibility(View.GONE);
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.act_jieshao_btn://活动介绍事件
                // The introduction is kept as HTML. It is turned back into plain text for editing,
                // e.g. "a<br/>b&nbsp;c" becomes "a\nb c".
                String StringTwo = goodsDetailHtml.replace("<br/>", "\n").replace("&nbsp;", " ");
                Intent detailintent = new Intent(this, EditGoodsDetailActivity.class);
                detailintent.putExtra("detailHtml", StringTwo);
                startActivityForResult(detailintent, 1000);
                break;
        }
    }

    /**
     * 发布活动
     */
    private void publishActivity() {
        // isPubliSh also fills the cached strings and split that the map below reads, so it must
        // run first.
        if (isPubliSh()) {
            ArrayList<String> CommunityIds = new ArrayList<>();
            // An empty community list still sends CommunityIds, as the JSON of an empty list.
            if (commiuntyBeans.size() > 0) {
                for (int i = 0; i < commiuntyBeans.size(); i++) {
                    CommunityIds.add(commiuntyBeans.get(i).getCommunityId());
                }
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("ActivityName", activityTitle);//活动标题
            map.put("EnrollEndDate", activityBaoMingEndTime);//报名截止时间
            // split has two parts here because activity_time is only ever set to "start/end" by
            // the range picker, and the placeholder text is rejected before the split parts are
            // compared.
            map.put("ActivitStatDate", split[0]);//活动开始时间
            map.put("ActivitEndDate", split[1]);//活动结束时间
            map.put("SetDate", jiheTime);//集合时间
            map.put("SetAddress", actJihedidian);//集合地点
            map.put("ActivityIntroduction", goodsDetailHtml);//活动介绍
            map.put("ActivityAddress", actDidian);//活动地点
            map.put("ActivtyCategoryCode", childCode);//活动类型code
            map.put("MinActivitiesCount", reshuMin);//最低人数限制
            map.put("MaxActivitiesCount", reshuMax);//最高人数限制
            map.put("AreaCode", upDataAllCode);//发布范围
            map.put("CommunityIds", GsonUtils.GsonString(CommunityIds));//小区Id集合
            map.put("UserId", SPUtils.getInstance().getInt("UserID") + "");//活动发布人Id
            map.put("ActivityImg", imageUrl);//活动图
            // Payment items JSON is sent only when payment is on; otherwise the literal "no" is
            // sent, with IsCharge carrying 0.
            map.put("ActivityPaymentItems", isPay == 1 ? payMentStr : "no");//缴费项
            map.put("IsCharge", isPay + "");//是否交费
            // ActivityType is always "4" from this screen.
            map.put("ActivityType", "4");
            map.put("IsAssociationShop", isShop + "");//是否关联店铺
            // Same pattern as payment: shop JSON when linking is on, else "no".
            map.put("ActivitiesShopAccounts", isShop == 1 ? ShopList : "no");//关联店铺集合
            map.put("SocietyId", String.valueOf(MyManagedBean.getSocietyId()));//协会Id
            map.put("BranchSocietyId", String.valueOf(MyManagedBean.getBranchSocietyId()));//分会Id
            map.put("BranchSocietyAreaCode", String.valueOf(MyManagedBean.getAreaCode()));//行政编号
            map.put("IsAllMember", Type);//可见类型
            // The map is signed by MD5Utils.postStringMap and posted with flag 2; success opens
            // the new activity's detail page.
            Map<String, String> stringStringMap = MD5Utils.postStringMap(map);
            mPresenter.getReleaseActivity(stringStringMap, 2);
        }
    }

    /**
     * 检测发布内容
     */
    public boolean isPubliSh() {
        // Checks run in a fixed order, and only the first failure is shown as a toast; true is
        // returned only when all checks pass. Time fields are checked against the "请添加"
        // placeholder instead of emptiness, because unset time labels show that text.
        boolean isflag = false;
        activityTitle = activityTitleText.getText().toString();//活动标题
        activityBaoMingEndTime = activity_time_end.getText().toString();//报名截止时间
        activityTime = activity_time.getText().toString();//活动时间
        actDidian = actDidianBtn.getText().toString();//活动地点
        jiheTime = jiehe_time.getText().toString();//集合时间
        actJihedidian = actJihedidianBtn.getText().toString();//集合地点
        reshuMin = reshuTextMin.getText().toString();//最低人数
        reshuMax = reshuTextMax.getText().toString();//最高人数
        // Split before the checks so the time comparisons below can use both parts.
        split = activityTime.split("/");
        if (TextUtils.isEmpty(imageUrl)) {
            ToolUtils.getToast(this, "请添加活动主图");
        } else if (TextUtils.isEmpty(activityTitle)) {
            ToolUtils.getToast(this, "请添加活动标题");
        } else if (TextUtils.isEmpty(goodsDetailHtml)) {
            ToolUtils.getToast(this, "请添加活动介绍");
        } else if (TextUtils.isEmpty(childCode)) {
            ToolUtils.getToast(this, "请添加活动类型");
        } else if (activityBaoMingEndTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动报名截止时间");
        } else if (activityTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动时间");
        } else if (TextUtils.isEmpty(actDidian)) {
            ToolUtils.getToast(this, "请添加活动地点");
        } else if (jiheTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动集合时间");
        } else if (TextUtils.isEmpty(actJihedidian)) {
            ToolUtils.getToast(this, "请添加活动集合地点");
        } else if (TextUtils.isEmpty(reshuMin)) {
            ToolUtils.getToast(this, "请添加活动的最低人数");
        } else if (TextUtils.isEmpty(reshuMax)) {
            ToolUtils.getToast(this, "请添加活动的最高人数");
        } else if (Integer.valueOf(reshuMin) > Integer.valueOf(reshuMax)) {
            ToolUtils.getToast(this, "最低人数不能大于最大人数");
        } else if (TextUtils.isEmpty(upDataAllCode)) {
            ToolUtils.getToast(this, "请添加活动发布范围");
        } else if (StringUpDate.getTime(activityBaoMingEndTime) >= StringUpDate.getTime(jiheTime)) {
            ToolUtils.getToast(this, "报名结束时间要在集合时间之前");
        } else if (StringUpDate.getTime(jiheTime) > StringUpDate.getTime(split[0])) {
            ToolUtils.getToast(this, "集合时间要在活动时间之前或者与活动开始时间一致");
        } else if (StringUpDate.getTime(split[0]) > StringUpDate.getTime(split[1])) {
            ToolUtils.getToast(this, "活动开始时间小于活动结束时间");
        } else if (isPay != 0 && jiaoFeiBaoCunBean.size() <= 0) {
            ToolUtils.getToast(this, "请添加缴费项");
        } else if (isShop != 0 && (shopListNewBean == null || shopListNewBean.size() <= 0)) {
            ToolUtils.getToast(this, "请添加关联店铺");
        } else {
            isflag = true;
        }
        return isflag;
    }

    /**
     * 调用手机图库，添加图片
     */
    private void goPhotoAlbum() {
        // Opens any app that can pick an image; the chosen URI returns under
        // PHOTO_REQUEST_GALLERY.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType(IMAGE_UNSPECIFIED);
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 获取活动类型
     */
    private void getList() {
        // Fetches the categories for the managed society; the flag 4 reply fills and shows the
        // picker.
        Map<String, Object> map = new HashMap<>();
        map.put("SocietyId", MyManagedBean.getSocietyId());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getSocietyList(objectMap, 4);
    }

    /**
     * 升级提示
     */
    private void upDateShow() {
        // Offers a non-merchant four choices. Linking an existing shop starts request 6000, whose
        // result turns payment on and re-runs the merchant check. The two registration entries
        // open the recruit screen with isShopType 1 or 2 and return nothing. Cancel only closes
        // the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // shezhilinear is passed only so the inflated root gets layout params; attachToRoot is
        // false because the dialog owns the view.
        View view = LayoutInflater.from(this).inflate(R.layout.update_ruzhu_view, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView shangjia_yiyou = view.findViewById(R.id.shangjia_yiyou);
        TextView shangjiaSheQu_zhuce = view.findViewById(R.id.shangjiaSheQu_zhuce);
        TextView shangjiaQuanGuo_zhuce = view.findViewById(R.id.shangjiaQuanGuo_zhuce);
        TextView shangjia_quxiao = view.findViewById(R.id.shangjia_quxiao);
        shangjia_yiyou.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                startActivityForResult(new Intent(MyReleaseActivity.this, AddGuanLianShopActivity.class), 6000);
                dialog.dismiss();
            }
        });
        shangjiaSheQu_zhuce.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(MyReleaseActivity.this, CommunityToRecruitActivity.class);
                intent.putExtra("isShopType", 1);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        shangjiaQuanGuo_zhuce.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(MyReleaseActivity.this, CommunityToRecruitActivity.class);
                intent.putExtra("isShopType", 2);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        shangjia_quxiao.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     *  消息粘性事件接受
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evn(MyManagedSocietyListBean.DataBean event) {
        // Sticky delivery hands over a society posted before this screen registered. The event
        // sets the society, the default publish scope and its visible name in one step.
        if (event != null) {
            MyManagedBean = new MyManagedSocietyListBean.DataBean();
            MyManagedBean = event;
            associatedName.setText(event.getSocietyName());
            upDataAllCode = event.getAreaCode();
            fabufanwei_text.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
            fabufanwei_text.setText(event.getAreaCodeName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the URI becomes a file path, rotation is corrected, the image is
        // compressed, and the file is posted with a seconds timestamp under flag 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The shared upload flag stays false from here until a successful upload sets it back
            // to true.
            Constant.getInstance().setUpDateUrl(false);
            String photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            photoPath = PhotoBitmapUtils.amendRotatePhoto(photoPath, this);//这是选择相册中照片上传
            String path = ImageUtils.getImage(photoPath);//图片压缩
            ImageUtils.readPictureDegree(path);
            HashMap<String, Object> stringStringHashMap = new HashMap<>();
            long time = System.currentTimeMillis();
            // Ts is whole seconds: 12345678 ms becomes "12345".
            stringStringHashMap.put("Ts", time / 1000 + "");
            stringStringHashMap.put("File", path);
            MD5Utils.postImageMap(stringStringHashMap);
            mPresenter.getUploadActivityPhoto(stringStringHashMap, 1);
        }
        // The editor returns HTML. An empty result resets the label to the placeholder, and
        // publishing stays blocked until an introduction is added.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            goodsDetailHtml = data.getStringExtra("detailHtml");
            if (!TextUtils.isEmpty(goodsDetailHtml)) {
                jieshao_text.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                jieshao_text.setText("去修改");
            } else {
                jieshao_text.setText("请添加");
            }
        }
        // These sub-screens report success by returning their request code as the result code, not
        // RESULT_OK.
        if (requestCode == 2000 && resultCode == 2000) {
            childCode = data.getStringExtra("childParentCode");
            childParentName = data.getStringExtra("ChildParentName");
            isVActType.setVisibility(View.GONE);
            Type_Text.setVisibility(View.VISIBLE);
            Type_Text.setText(childParentName);
        }
        if (requestCode == 3000 && resultCode == 3000) {
            if (isCommunityNum != 1) {//区域添加
                ArrayList<CommiuntyBean> combeans = new ArrayList<>();
                commtybean = (ArrayList<CommiuntyBean>) data.getSerializableExtra("commtybean");
                if (commtybean != null) {
                    combeans.addAll(commtybean);
                }
                // Removes repeated community ids, keeping the first of each, before the list
                // replaces commiuntyBeans.
                combeans = getCommunityids(combeans);//检测是否有重复
                commiuntyBeans = combeans;
            }
            upDataAllCode1 = (UpDataAllCodeBean) data.getSerializableExtra("UpDataAllCode");
            // The returned area code and name replace the society default; an empty code restores
            // the placeholder and fails validation.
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
            StringBuffer stringBuffer = new StringBuffer();
            // Joins names with commas, then drops the trailing comma: ["A","B"] gives "A,B," and
            // then "A,B". Math.max keeps an empty list at substring(0,0), so the label becomes "".
            for (int i = 0; i < jiaoFeiBaoCunBean.size(); i++) {
                stringBuffer.append(jiaoFeiBaoCunBean.get(i).getActivityPaymentItemName());
                stringBuffer.append(",");
            }
            jiaofeiText.setText(stringBuffer.toString().substring(0, Math.max(0, stringBuffer.toString().length() - 1)));
            jiaofeiText.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
            payMentStr = GsonUtils.GsonString(jiaoFeiBaoCunBean);
        }
        if (requestCode == 5000 && resultCode == 5000) {//店铺关联回调
            // shopNames is kept so the next visit to the shop list starts from this selection;
            // shopListNewBean is what validation and the request use.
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
            // After a shop is linked, payment is switched on and the merchant check is repeated so
            // data reflects the new status.
            isPay = 1;
            SwitchButtonDisturb1.setSelected(true);
            isVJiaofei.setVisibility(View.VISIBLE);
            initShopWhether();
        }

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 replies are handled; the flag says which request answered.
        if (tag == 1 && flag == 1) {
            PublishImagesBean objectBean = (PublishImagesBean) o;
            // Only Result "1" counts as a successful upload; any other result leaves the add
            // button shown and imageUrl unchanged.
            if (objectBean.getResult().equals("1")) {
                actImageAddImageBtn.setVisibility(View.GONE);
                actPubImage.setVisibility(View.VISIBLE);
                delete_PubImage_isV.setVisibility(View.VISIBLE);
                ToolUtils.getToast(this, objectBean.getMessage());
                // Rounds the preview's corners by 10 dp, converted to pixels for this screen's
                // density.
                CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(this)
                        .load(objectBean.getData())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformation)
                        .into(actPubImage);
                imageUrl = objectBean.getData();//缓存，传主图给发布界面
                Constant.getInstance().setUpDateUrl(true);//标志位置true
            }
        }
        if (tag == 1 && flag == 2) {
            PublishActivityBean publish = (PublishActivityBean) o;
            // After publishing, opens the new activity's detail with the returned id and closes
            // this form.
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
            SocietyIDListBean isShopBean = (SocietyIDListBean) o;
            SocietyIDBeanList = isShopBean.getData();
            // Cleared first so repeated taps on the category button do not append the names again.
            options1Items.clear();
            for (SocietyIDListBean.DataBean dataBean : SocietyIDBeanList) {
                options1Items.add(dataBean.getActivtyCategoryName());
            }
            pvOptions.setPicker(options1Items);
            // The show is skipped if the picker is already open, so only its options are
            // refreshed.
            if (!pvOptions.isShowing()) {
                pvOptions.show();
            }
        }
    }

    /**
     * 数据错误提示展示
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * 去重集合
     */
    private ArrayList<CommiuntyBean> getCommunityids(ArrayList<CommiuntyBean> commty) {
        // Removes duplicates in place and returns the same list, keeping the first occurrence.
        // After a removal, j-- re-checks the index the next item shifted into: ids [a,b,a,a] end
        // as [a,b]. Lists of zero or one item pass through unchanged.
        for (int i = 0; i < commty.size() - 1; i++) {
            for (int j = i + 1; j < commty.size(); j++) {
                if (commty.get(i).getCommunityId().equals(commty.get(j)
                        .getCommunityId())) {
                    commty.remove(j);
                    j--;
                }
            }
        }
        return commty;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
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

    //选择单个日期
    private void publishEndTime(Context context, String title, TextView time) {
        // Dims the window to half opacity while the popup is open. Cancel, confirm and dismiss
        // each restore full opacity, so closing the popup by any of them brings the screen back.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        datePopupWindow1 = new DatePopupWindow(context, df.format(new Date()), title, getResources());
        datePopupWindow1.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            datePopupWindow1.setOutsideTouchable(false);
        }
        datePopupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        datePopupWindow1.setAnimationStyle(R.style.main_menu_photo_anim);
        datePopupWindow1.showAtLocation(getWindow()
                .getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        datePopupWindow1.setOnItemClick(new DatePopupWindow.OnItemClick() {
            @Override
            public void onItemClick(String date) {
                // Every tapped day overwrites JiHeTime; only confirm copies it to the target
                // field.
                JiHeTime = date;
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
        datePopupWindow1.setCancel(new DatePopupWindow.Confirm() {
            @Override
            public void confirm() {
                time.setText(JiHeTime);
                time.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupWindow1.dismiss();
            }
        });
        datePopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    //选择活动起止日期
    private void publishEndTime2(Context context, String title, TextView time, String left, String right) {
        // Same dimming and restore pattern as the single-date popup; the two picks fill startData
        // and endData separately.
        stringBuffer = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        datePopupActivity = new DatePopupActivity(context, df.format(new Date()), title, getResources());
        datePopupActivity.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            datePopupActivity.setOutsideTouchable(false);
        }
        datePopupActivity.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        datePopupActivity.setAnimationStyle(R.style.main_menu_photo_anim);
        datePopupActivity.showAtLocation(getWindow()
                .getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        datePopupActivity.setOnItemClick(new DatePopupActivity.OnItemClick() {
            @Override
            public void onItemClickStart(String date, boolean ischecked) {
                try {
                    startData = date;
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }

            @Override
            public void onItemClickEnd(String date, boolean ischecked) {
                try {
                    endData = date;
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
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
        datePopupActivity.setCancel(new DatePopupActivity.Confirm() {
            @Override
            public void confirm() {
                // Writes "start/end", the exact format isPubliSh splits on "/" into start and end.
                activity_time.setText(startData + "/" + endData);
                activity_time.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupActivity.dismiss();
            }
        });
        // The two callbacks swap which pair of buttons the popup shows: one shows bomboot and
        // cancle, the other topboot and sure.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before registering, because EventBus delivers a sticky event during
        // register on the main thread, and Evn writes to bound views.
        ButterKnife.bind(this);
        // The guard avoids EventBus rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops sticky or later events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //报名限制选择弹窗
    private void showPop() {
        // Bottom sheet for the sign-up limit, full width (-1) and wrapped height (-2); it dims the
        // window while open and restores it on dismiss.
        View bottomView = View.inflate(this, R.layout.sign_up_limit_poplayout, null);
        bottomView.findViewById(R.id.tv_cancel_huodong);
        TextView tv_cancel_buchong = bottomView.findViewById(R.id.tv_cancel_buchong);
        TextView tv_cancel_baoming = bottomView.findViewById(R.id.tv_cancel_baoming);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        tv_cancel_baoming.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // "0" is sent as IsAllMember, meaning any user may sign up.
                Type = "0";
                signUpLimitname.setText("全部用户");
                signUpLimitname.setTextColor(getResources().getColor(R.color.colorBlack));
                pop.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // Cancel resets the label to the placeholder but keeps the previous Type value.
                pop.dismiss();
                signUpLimitname.setText("请选择");
            }
        });
        tv_cancel_buchong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" restricts sign-up to members of this society.
                Type = "1";
                signUpLimitname.setText("仅限本协会成员");
                signUpLimitname.setTextColor(getResources().getColor(R.color.colorBlack));
                pop.dismiss();
            }
        });
    }
}
