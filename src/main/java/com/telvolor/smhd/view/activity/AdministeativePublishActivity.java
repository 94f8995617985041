/*
 * Runs a form that collects an association activity's details and publishes them through
 * ActivityPresenter. initData reads the association id and name from the launching intent, builds
 * the two sign-up restriction options and asks the server whether the user is a merchant. Taps
 * either open in-screen pickers or start child screens with request codes 1 and 1000 to 6000.
 * onActivityResult copies what those screens return into fields and labels. Publishing runs
 * isPubliSh over those fields and then sends one signed map. The presenter answers through
 * callBackSuccess with tag 1 and a flag naming the request (1 image upload, 2 publish, 3 merchant
 * check); callBackError closes the loading dialog and clears the publish guard so publishing can
 * be retried.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityIntroduceBean;
import com.telvolor.smhd.model.CommiuntyBean;
import com.telvolor.smhd.model.JiaoFeiBaoCunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.ShopListBean;
import com.telvolor.smhd.model.ShopListNewBean;
import com.telvolor.smhd.model.UpDataAllCodeBean;
import com.telvolor.smhd.model.WhetherIsShopBean;
import com.telvolor.smhd.model.XianZhiBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DatePopupActivity;
import com.telvolor.smhd.tools.DatePopupWindow;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.ImageUtils.PhotoBitmapUtils;
import com.telvolor.smhd.tools.ImageUtils.getPhotoFromPhotoAlbum;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.StringUpDate;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ActWheelViewAdPter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * mPresenter is assigned in createPresenter, and every server request in this class goes through
 * it with a flag that callBackSuccess later matches.
 */
public class AdministeativePublishActivity extends BaseActivity<ActivityPresenter,Object> implements IMvpView<Object> {

    /**
     * The views below are bound by ButterKnife to ids in the layout returned by getLayout; the
     * field names follow those ids.
     */
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.jieshao_text)
    TextView jieshao_text;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.act_pub_image)
    ImageView actPubImage;
    @BindView(R.id.act_imageAdd_image_btn)
    RelativeLayout actImageAddImageBtn;
    @BindView(R.id.delete_PubImage_isV)
    RelativeLayout delete_PubImage_isV;
    @BindView(R.id.act_delete_image_btn)
    ImageView actDeleteImageBtn;
    @BindView(R.id.act_jieshao_btn)
    RelativeLayout actJieshaoBtn;
    @BindView(R.id.activity_title_text)
    EditText activityTitleText;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.activity_time)
    TextView activity_time;
    @BindView(R.id.activity_time_end)
    TextView activity_time_end;
    @BindView(R.id.fabufanwei_text)
    TextView fabufanwei_text;
    @BindView(R.id.reshu_text_min)
    EditText reshuTextMin;
    @BindView(R.id.reshu_text_max)
    EditText reshuTextMax;
    @BindView(R.id.xiehui_guanlian)
    TextView SheTuanGuanlian;
    /**
     * The selected state of this switch mirrors isPay, and it shows or hides the payment-item row
     * isVJiaofei.
     */
    @BindView(R.id.SwitchButton_disturb1)
    ImageView SwitchButtonDisturb1;
    /**
     * The selected state of this switch mirrors isShop, and it shows or hides the shop row
     * isVDianpu.
     */
    @BindView(R.id.SwitchButton_disturb2)
    ImageView SwitchButtonDisturb2;
    @BindView(R.id.dianpu_text)
    TextView dianpuText;
    @BindView(R.id.jiaofei_text)
    TextView jiaofeiText;
    @BindView(R.id.xianzhi_text)
    TextView xianzhiText;
    @BindView(R.id.jiehe_time)
    TextView jiehe_time;
    @BindView(R.id.act_jiehe_btn)
    RelativeLayout actJieheBtn;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    @BindView(R.id.isVJiaofei)
    LinearLayout isVJiaofei;
    @BindView(R.id.isVDianpu)
    LinearLayout isVDianpu;
    @BindView(R.id.act_jihedidian_btn)
    EditText actJihedidianBtn;
    @BindView(R.id.act_AtcivityTime_btn)
    RelativeLayout actAtcivityTimeBtn;
    @BindView(R.id.act_fabufenwei_btn)
    RelativeLayout actFabufenweiBtn;
    @BindView(R.id.act_jiezhibaoming_btn)
    RelativeLayout actJiezhibaomingBtn;
    @BindView(R.id.act_didian_btn)
    EditText actDidianBtn;
    @BindView(R.id.act_Publish_btn)
    TextView actPublishBtn;
    @BindView(R.id.act_jiaofeixiang_btn)
    RelativeLayout actJiaofeixiangBtn;
    @BindView(R.id.act_DianPuLiebiao_btn)
    RelativeLayout act_DianPuLiebiao_btn;
    @BindView(R.id.act_xianzhi_btn)
    RelativeLayout actXianzhiBtn;
    @BindView(R.id.isVActType)
    ImageView isVActType;
    @BindView(R.id.act_leixing_btn)
    RelativeLayout actLeixingBtn;
    @BindView(R.id.Type_Text)
    TextView Type_Text;
    /**
     * Holds the restriction option confirmed last in the wheel popup; it stays null until the
     * first confirm.
     */
    private XianZhiBean xianZhiBean;
    /**
     * 报名限制选中的位置
     */
    private int Index = 0;
    /**
     * 用作选择小区的数量
     */
    private int isCommunityNum ;
    private PopupWindow popupWindow;
    /**
     * Bottom popup that holds the restriction wheel. initFenBu builds it once and every
     * showChooseDialog call reuses it.
     */
    private PopupWindow popupWindow1;
    /**
     * A new range picker is created on each tap of the activity-time row.
     */
    DatePopupActivity datePopupActivity;
    /**
     * A new single-date picker is created on each tap of the gathering-time or sign-up-end row.
     */
    DatePopupWindow datePopupWindow1;
    private String activityTitle;
    private String activityBaoMingEndTime;
    private String activityTime;
    private String actDidian;
    private String jiheTime;
    private String actJihedidian;
    private String reshuMin;
    private String reshuMax;
    /**
     * Last bean returned by the publish-range screen; it is passed back to that screen the next
     * time it opens.
     */
    private UpDataAllCodeBean upDataAllCode1;
    /**
     * Area code sent as AreaCode; while it is empty, isPubliSh refuses to publish.
     */
    private String upDataAllCode = "";
    private int numBer = 0;
    private String s;
    private String intName;
    private boolean isPublish = false;
    private int High = 0;
    private int Low = 0;
    private String nowDate = "";
    private int ImageZhu = 0;
    private ArrayList<CommiuntyBean> commtybean;
    private ArrayList<String> communityIds;
    /**
     * 字符串拼接
     */
    StringBuffer stringBuffer;
    /**
     * 这个是社团的Id
     */
    private int sheTuanId;
    private String sheTuanName;
    private String communityIdString;
    /**
     * Server address of the uploaded main image. It is set only by a successful upload reply and
     * cleared by the delete button.
     */
    private String imageUrl = "";
    /**
     * Filled by isPubliSh from the activity time text; publishActivity reads indexes 0 and 1 only
     * after that check has passed.
     */
    private String[] split;
    /**
     * 集合：缴费项
     */
    private ArrayList<JiaoFeiBaoCunBean> jiaoFeiBaoCunBean;
    /**
     * 是否为商家的标识
     */
    private int data;
    /**
     * 店铺的集合
     */
    private ArrayList<ShopListBean> shopNames;
    /**
     * JSON of the payment items; it is sent only while isPay is 1.
     */
    private String payMentStr;
    /**
     * 是否收费、是否关联店铺
     */
    private int isPay = 0, isShop = 0;
    /**
     * Last start and end days tapped in the range picker. As fields, they keep the values from an
     * earlier opening until a new day is tapped.
     */
    String startData = "", endData = "";
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    String format = df.format(new Date());
    /**
     * Shared by both single-date pickers. publishEndTime resets it on each opening, so confirming
     * without a tap leaves the target text unchanged.
     */
    String JiHeTime = "";
    /**
     * 这个是否可以报名的标识
     */
    private String IsAllMember = "";
    /**
     * 选择限制人群的View
     */
    private View viewadds;
    /**
     * These three views live inside viewadds and are looked up once in initFenBu.
     */
    private WheelView wheelview1;
    private TextView cancle;
    private TextView true_queding;
    /**
     * Set only by the shop-list result; while it is null or empty with isShop on, publishing is
     * refused.
     */
    private ArrayList<ShopListNewBean> shopListNewBean;
    /**
     * JSON of shopListNewBean, sent as ActivitiesShopAccounts only while isShop is 1.
     */
    private String ShopList;
    /**
     * The bean list and the label list are filled in the same order, so the wheel index picks the
     * matching bean.
     */
    private ArrayList<XianZhiBean> xianZhiBeans;
    private ArrayList<String> xianzhilist;
    /**
     * Created by showDialog, so it is null until the first publish attempt; callBackError checks
     * for that.
     */
    private LoginLoadingDialog loginLoadingDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_administeative_publish;
    }

    /**
     * Sets up the form state before any click can arrive, then starts the merchant check. Until
     * that reply arrives, data stays 0, and the pay switch behaves as for a non-merchant.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //已经固定只能选择一个小区
        isCommunityNum = 1;
        // Index 0 is the members-only option with id 1, and index 1 is the unrestricted option
        // with id 0, matching the order of xianzhilist.
        xianZhiBeans = new ArrayList<>();
        XianZhiBean xianZhiBean = new XianZhiBean();
        xianZhiBean.XianZhiName = "仅社团成员";
        xianZhiBean.XianZhiId = 1;
        XianZhiBean xianZhiBean1 = new XianZhiBean();
        xianZhiBean1.XianZhiName = "不限身份";
        xianZhiBean1.XianZhiId = 0;
        xianZhiBeans.add(xianZhiBean);
        xianZhiBeans.add(xianZhiBean1);
        xianzhilist = new ArrayList<>();
        xianzhilist.add("仅社团成员");
        xianzhilist.add("不限身份");
        // Falls back to 0 when the extra is missing; the value is sent as both SocietyId and
        // BranchSocietyId.
        sheTuanId = getIntent().getIntExtra("SheTuanId",0);
        sheTuanName = getIntent().getStringExtra("SheTuanName");
        SheTuanGuanlian.setText(sheTuanName);
        // The popup content must be inflated here, before initFenBu looks up its child views.
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        commtybean = new ArrayList<>();
        communityIds = new ArrayList<>();
        // These lists must be non-null before publishActivity reads commiuntyBeans and isPubliSh
        // reads jiaoFeiBaoCunBean.size().
        strings = new ArrayList<>();
        commiuntyBeans = new ArrayList<>();
        imageText = new ArrayList<>();
        actInds = new ArrayList<>();
        jiaoFeiBaoCunBean = new ArrayList<>();
        shopNames = new ArrayList<>();
        // The toolbar publish text is hidden; publishing goes through act_Publish_btn instead.
        toolePublish.setVisibility(View.GONE);
        initShopWhether();
        initFenBu();
    }

    /**
     * Sends the stored UserId, after passing the map through MD5Utils.getObjectMap, as request
     * flag 3. The reply sets data, the merchant flag. The check runs again after a shop is linked
     * under request code 6000.
     */
    private void initShopWhether() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getWhetherTheAssociation(map, 3);
    }

    /**
     * Routes each bound click. Child screens are started for a result under these request codes: 1
     * album, 1000 details, 2000 type, 3000 range, 4000 payments, 5000 shops, and 6000 (shop link,
     * in upDateShow).
     */
    @OnClick({R.id.return_btn, R.id.act_jieshao_btn, R.id.act_imageAdd_image_btn, R.id.act_delete_image_btn, R.id.act_jiehe_btn, R.id.act_AtcivityTime_btn, R.id.act_fabufenwei_btn, R.id.act_Publish_btn, R.id.SwitchButton_disturb1, R.id.SwitchButton_disturb2, R.id.act_jiaofeixiang_btn, R.id.act_DianPuLiebiao_btn, R.id.act_xianzhi_btn, R.id.act_jiezhibaoming_btn, R.id.act_leixing_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            /***
             * 跳到详情编辑
             */
            case R.id.act_jieshao_btn:
                //将详情中的<br/>和&nbsp;还原为换行和空格，再交给编辑页
                String StringTwo = goodsDetailHtml.replace("<br/>", "\n").replace("&nbsp;", " ");
                // The edited text comes back under request code 1000 and replaces goodsDetailHtml.
                // Because goodsDetailHtml starts as an empty string, the replace calls above never
                // see null.
                Intent detailintent = new Intent(this, EditGoodsDetailActivity.class);
                detailintent.putExtra("detailHtml", StringTwo);
                startActivityForResult(detailintent, 1000);
                break;
            /**
             * image添加
             */
            case R.id.act_imageAdd_image_btn:
                goPhotoAlbum();
                break;
            /**
             * 删除图片
             */
            case R.id.act_delete_image_btn:
                // Deleting hides the preview and clears the last uploaded address.
                imageUrl = "";
                // The add button is shown again so another image can be picked; isPubliSh rejects
                // the form until a new upload succeeds.
                actImageAddImageBtn.setVisibility(View.VISIBLE);
                actPubImage.setVisibility(View.GONE);
                delete_PubImage_isV.setVisibility(View.GONE);
                break;
            //集合时间
            case R.id.act_jiehe_btn:
                // The single-date picker writes the confirmed day straight into jiehe_time.
                publishEndTime(this, "集合时间",jiehe_time);
                break;
            //活动时间
            case R.id.act_AtcivityTime_btn:
                // The range picker's confirm always writes into activity_time as "start/end",
                // which isPubliSh later splits.
                publishEndTime2(this, "活动开始时间", activity_time, "取消", "下一步");
                break;
            //发布范围
            case R.id.act_fabufenwei_btn:
                Intent intent2 = new Intent(this, PublishAddressActivity.class);
                // Always 1 here, as set in initData.
                intent2.putExtra("isCommunityNum", isCommunityNum);
                intent2.putExtra("UpDataAllCode", upDataAllCode1);
                startActivityForResult(intent2, 3000);
                break;
            //报名截止时间
            case R.id.act_jiezhibaoming_btn:
                publishEndTime(this, "报名截至时间",activity_time_end);
                break;
            //缴费项
            case R.id.act_jiaofeixiang_btn:
                Intent intent = new Intent(this, JiaoFeiListActivity.class);
                Bundle bundle = new Bundle();
                // The current payment list is passed along so the child screen opens with the
                // earlier choice.
                bundle.putSerializable("JiaoFeiBaoCunBean", jiaoFeiBaoCunBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4000);
                break;
            case R.id.SwitchButton_disturb1:
                // When the merchant check returned 1, the switch toggles isPay and the payment
                // row. For any other value, including the 0 held before the reply arrives, it
                // opens upDateShow instead and leaves isPay unchanged.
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
                }else {
                    upDateShow();
                }

                break;
            case R.id.SwitchButton_disturb2:
                // The shop switch toggles freely, with no merchant check.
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
            //店铺列表
            case R.id.act_DianPuLiebiao_btn:
                Intent intents = new Intent(this, DianPuListActivity.class);
                Bundle bundles = new Bundle();
                // The last ShopListBean list is passed along so the shop screen can show the
                // earlier choice.
                bundles.putSerializable("ShopListBean", shopNames);
                intents.putExtras(bundles);
                startActivityForResult(intents, 5000);
                break;
            //报名限制
            case R.id.act_xianzhi_btn:
                showChooseDialog();
                break;
            /**
             * 发布活动
             */
            case R.id.act_Publish_btn:
                publishActivity();
                break;
            /**
             * 选择活动的类型
             */
            case R.id.act_leixing_btn:
                Intent intent1 = new Intent(this, ActivityTypes.class);
                startActivityForResult(intent1, 2000);
                break;
        }
    }

    /**
     * Builds the restriction popup once: full width, a fixed height of 900 pixels and a
     * semi-transparent dark background. It is neither focusable nor closed by outside touches, so
     * only its cancel and confirm buttons close it.
     */
    private void initFenBu() {
        popupWindow1 = new PopupWindow();
        popupWindow1.setContentView(viewadds);
        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(900);

        popupWindow1.setFocusable(false);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow1.setBackgroundDrawable(dw);

        cancle = (TextView) viewadds.findViewById(R.id.cancle);
        true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        wheelview1 = (WheelView) viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择地区");
    }

    /**
     * Index is reset on each opening because the wheel's listener fires only on a scroll, so
     * confirming without scrolling takes index 0. For example, scrolling to the second row sets
     * Index to 1, and confirm picks the bean with id 0, making IsAllMember "0".
     */
    private void showChooseDialog() {
        Index = 0;
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Index = index;
            }
        });

        // A new adapter and new listeners are set on each opening, replacing those from the last
        // one.
        wheelview1.setCyclic(false);
        ActWheelViewAdPter wheelViewAdPter1 = new ActWheelViewAdPter(xianzhilist);
        wheelview1.setAdapter(wheelViewAdPter1);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsAllMember becomes the chosen id as text ("1" or "0"). Until the first confirm
                // it stays empty, which isPubliSh rejects.
                xianZhiBean = xianZhiBeans.get(Index);
                xianzhiText.setText(xianZhiBean.XianZhiName);
                IsAllMember = String.valueOf(xianZhiBean.XianZhiId);
                popupWindow1.dismiss();
            }
        });


        // The window is dimmed to 0.7 just below, and this listener restores it to full opacity
        // however the popup closes.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置popupWindow透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow1.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }


    //保存发布
    private int isBtn = 0;

    private void publishActivity() {
        // A tap while isBtn is 1 does nothing, and a failed isPubliSh leaves isBtn at 0 so the
        // user can fix the form and tap again.
        if (isBtn == 0) {
            if (isPubliSh()) {
                isBtn = 1;
                // The loading dialog is shown before the request, so the flag 2 reply can always
                // dismiss it.
                showDialog();
                ArrayList<String> CommunityIds = new ArrayList<>();
                if (commiuntyBeans.size() > 0) {
                    for (int i = 0; i < commiuntyBeans.size(); i++) {
                        CommunityIds.add(commiuntyBeans.get(i).getCommunityId());
                    }
                }
                HashMap<String, Object> stringStringMap = new HashMap<>();
                // Each value comes from the fields isPubliSh has just refreshed from the views.
                stringStringMap.put("ActivityName", activityTitle);
                stringStringMap.put("EnrollEndDate", activityBaoMingEndTime);
                // isPubliSh has already checked that split has at least two parts, so both indexes
                // exist.
                stringStringMap.put("ActivitStatDate", split[0]);
                stringStringMap.put("ActivitEndDate", split[1]);
                stringStringMap.put("SetDate", jiheTime);
                stringStringMap.put("SetAddress", actJihedidian);
                stringStringMap.put("ActivityIntroduction", goodsDetailHtml);
                stringStringMap.put("ActivityAddress", actDidian);
                stringStringMap.put("ActivtyCategoryCode", childCode);
                // The counts are sent as typed text; isPubliSh has checked that they parse and
                // that the minimum is not above the maximum.
                stringStringMap.put("MinActivitiesCount", reshuMin);//最低人数
                stringStringMap.put("MaxActivitiesCount", reshuMax);//最高人数
                stringStringMap.put("AreaCode", upDataAllCode);//地区
                stringStringMap.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
                stringStringMap.put("ActivityImg", imageUrl);//图片
                // While the pay switch is off, the literal "no" is sent in place of the payment
                // JSON; the shop field below follows the same rule.
                stringStringMap.put("ActivityPaymentItems", (isPay == 1 ? payMentStr : "no"));//缴费项
                stringStringMap.put("IsCharge",isPay+"");//是否收费
                stringStringMap.put("ActivityType", "3");//活动类型
                stringStringMap.put("IsAssociationShop",isShop+"");//是否关联店铺
                stringStringMap.put("ActivitiesShopAccounts",(isShop == 1 ?  ShopList:"no"));//关联店铺的账户
                // The same association id from the launching intent is used for both fields.
                stringStringMap.put("SocietyId", sheTuanId+"");//关联的社团Id
                stringStringMap.put("BranchSocietyId", sheTuanId+"");//关联的社团Id
                stringStringMap.put("BranchSocietyAreaCode", "");//关联的社团的区域
                stringStringMap.put("IsAllMember",IsAllMember);//报名限制

                // Unlike getObjectMap in initShopWhether, this call's returned map is what goes to
                // the presenter.
                Map<String, Object> map = MD5Utils.postObjectMap(stringStringMap);
                // Flag 2 marks the reply as the publish result in callBackSuccess.
                mPresenter.getSheTuanActivity(map,2);
            }
        }
    }

    private String childParentName;
    private String groupCode;
    /**
     * 这个是活动详情
     */
    private String goodsDetailHtml = "";

    /**
     * 验证是否可以发布
     *
     * @return
     */
    public boolean isPubliSh() {
        // Copies every input from the views into fields for publishActivity, then checks them in a
        // fixed order. The first failure shows a toast and returns false.
        activityTitle = activityTitleText.getText().toString();
        activityBaoMingEndTime = activity_time_end.getText().toString();
        activityTime = activity_time.getText().toString();
        actDidian = actDidianBtn.getText().toString();
        jiheTime = jiehe_time.getText().toString();
        actJihedidian = actJihedidianBtn.getText().toString();
        reshuMin = reshuTextMin.getText().toString();
        reshuMax = reshuTextMax.getText().toString();
        // The activity time text is written by the range picker as "start/end", so split[0] is the
        // start date and split[1] the end date. Those indexes are only read after the activity time
        // check below has passed.
        split = activityTime.split("/");

        // imageUrl is set only after a successful upload, so an image still uploading also fails
        // here.
        if (TextUtils.isEmpty(imageUrl)) {
            ToolUtils.getToast(this, "请添加活动主图");
            return false;
        } else if (TextUtils.isEmpty(activityTitle)) {
            ToolUtils.getToast(this, "请添加活动标题");
            return false;
        } else if (TextUtils.isEmpty(goodsDetailHtml)) {
            ToolUtils.getToast(this, "请添加活动介绍");
            return false;
        }else if (TextUtils.isEmpty(childCode)) {
            ToolUtils.getToast(this, "请添加活动类型");
            return false;
        }else if (activityBaoMingEndTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动报名截止时间");
            return false;
        } else if (activityTime.equals("请添加") || split.length < 2) {
            ToolUtils.getToast(this, "请添加活动时间");
            return false;
        } else if (TextUtils.isEmpty(actDidian)) {
            ToolUtils.getToast(this, "请添加活动地点");
            return false;
        } else if (jiheTime.equals("请添加")) {
            ToolUtils.getToast(this, "请添加活动集合时间");
            return false;
        } else if (TextUtils.isEmpty(actJihedidian)) {
            ToolUtils.getToast(this, "请添加活动集合地点");
            return false;
        } else if (TextUtils.isEmpty(reshuMin)) {
            ToolUtils.getToast(this, "请添加活动的最低人数");
            return false;
        } else if (TextUtils.isEmpty(reshuMax)) {
            ToolUtils.getToast(this, "请添加活动的最高人数");
            return false;
        } else if (Integer.valueOf(reshuMin) > Integer.valueOf(reshuMax)) {
            ToolUtils.getToast(this, "最低人数不能大于最大人数");
            return false;
        } else if (TextUtils.isEmpty(upDataAllCode)) {
            ToolUtils.getToast(this, "请添加活动发布范围");
            return false;
        }else if (IsAllMember.equals("")) {
            ToolUtils.getToast(this, "请添加活动报名限制");
            return false;
        } else if (StringUpDate.getTime(activityBaoMingEndTime) < StringUpDate.getTime(jiheTime)) {
            if (StringUpDate.getTime(jiheTime) > StringUpDate.getTime(split[0])) {
                ToolUtils.getToast(this, "集合时间要在活动时间之前或者与活动开始时间一致");
                return false;
            } else if (StringUpDate.getTime(split[0]) > StringUpDate.getTime(split[1])) {
                ToolUtils.getToast(this, "活动开始时间小于活动结束时间");
                return false;
            }
            // The pay and shop checks are reached only once all the time checks above have passed.
            if (isPay != 0 && jiaoFeiBaoCunBean.size()<=0) {
                ToolUtils.getToast(this, "请添加缴费项");
                return false;
            }
            // shopListNewBean stays null until the shop screen first returns, hence the null test.
            if (isShop != 0 && (shopListNewBean == null || shopListNewBean.size()<=0)) {
                ToolUtils.getToast(this, "请添加关联店铺");
                return false;
            }
        } else {
            ToolUtils.getToast(this, "报名结束时间要在集合时间之前");
            return false;
        }
        return true;
    }

    /**
     * 选择图片
     */
    private void goPhotoAlbum() {
        // Asks the system picker for any image; the result comes back under request code 1.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    //初始化上传为商家的选择框
    //上传商家
    private void upDateShow() {
        // Shown when a non-merchant turns on the pay switch, offering to link an existing shop or
        // to open a sign-up screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The view is inflated against shezhilinear without attaching to it, so the layout
        // parameters resolve while the dialog owns the view.
        View view = LayoutInflater.from(this).inflate(R.layout.update_ruzhu_view, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView shangjia_yiyou = view.findViewById(R.id.shangjia_yiyou);
        TextView shangjiaSheQu_zhuce = view.findViewById(R.id.shangjiaSheQu_zhuce);
        TextView shangjiaQuanGuo_zhuce = view.findViewById(R.id.shangjiaQuanGuo_zhuce);
        TextView shangjia_quxiao = view.findViewById(R.id.shangjia_quxiao);

        // Only this option waits for a result (6000), which switches pay on and re-runs the
        // merchant check. Every onFastClick override in this dialog is empty.
        shangjia_yiyou.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                startActivityForResult(new Intent(AdministeativePublishActivity.this, AddGuanLianShopActivity.class), 6000);
                dialog.dismiss();

            }

            @Override
            protected void onFastClick() {

            }
        });
        shangjiaSheQu_zhuce.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Started without a result, so nothing on this form changes when that screen
                // closes; the same holds for the option below with type 2.
                Intent intent = new Intent(AdministeativePublishActivity.this, CommunityToRecruitActivity.class);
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
                Intent intent = new Intent(AdministeativePublishActivity.this, CommunityToRecruitActivity.class);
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
     * Title of the restriction popup, looked up and set in initFenBu.
     */
    private TextView huxing_title;

    /**
     * Each request code is checked on its own. Album and details results need RESULT_OK, while
     * codes 2000 to 6000 expect a result code equal to the request code. When the result code does
     * not match, the form stays unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The shared Constant flag is cleared before the upload starts and set back to
                // true only by a successful upload reply.
                Constant.getInstance().setUpDateUrl(false);
                // The picked URI becomes a file path, then a rotation-corrected copy, then the
                // string that ImageUtils.getImage returns. That string is sent as File.
                String photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(AdministeativePublishActivity.this, data.getData());
                String filepath = PhotoBitmapUtils.amendRotatePhoto(photoPath, AdministeativePublishActivity.this);
                String image = ImageUtils.getImage(filepath);
                //处理图片旋转问题
                ImageUtils.readPictureDegree(image);
                // 在这里把图片传递给服务器
                HashMap<String, Object> map = new HashMap<>();
                // The timestamp is in whole seconds; for example, 12,345,678 ms becomes "12345".
                map.put("Ts", "" + System.currentTimeMillis() / 1000L);
                map.put("File", image);
                MD5Utils.postImageMap(map);
                // Flag 1 marks the reply as the image upload result.
                mPresenter.getUploadActivityPhoto(map,1);
            }
        }
        /**
         * 修改活动的详情
         */
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // An empty returned text resets the label to the placeholder and leaves
                // goodsDetailHtml empty, which blocks publishing.
                goodsDetailHtml = data.getStringExtra("detailHtml");
                if (!TextUtils.isEmpty(goodsDetailHtml)) {
                    jieshao_text.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                    jieshao_text.setText("去修改");
                } else {
                    jieshao_text.setText("请添加");
                }
            }
        }
        /**
         * 选择活动的类型
         */
        if (requestCode == 2000) {
            if (resultCode == 2000) {
                // childCode is sent as ActivtyCategoryCode; while it stays empty, isPubliSh
                // rejects the form.
                childCode = data.getStringExtra("childParentCode");
                childParentName = data.getStringExtra("ChildParentName");
                isVActType.setVisibility(View.GONE);
                Type_Text.setVisibility(View.VISIBLE);
                Type_Text.setText(childParentName);
            }
        }
        /**
         * 发布范围
         */
        if (requestCode == 3000) {
            if (resultCode == 3000) {
                // The bean is kept so it can be handed back to the range screen, and its AreaName
                // fills the label.
                upDataAllCode1 = (UpDataAllCodeBean) data.getSerializableExtra("UpDataAllCode");
                String areaName = upDataAllCode1.AreaName;
                upDataAllCode = upDataAllCode1.AreaCode;
                if (!TextUtils.isEmpty(upDataAllCode)) {
                    fabufanwei_text.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                    fabufanwei_text.setText(areaName);
                } else {
                    fabufanwei_text.setText("请添加");
                }
            }
        }
        /**
         * 缴费项
         */
        if (requestCode == 4000) {
            if (resultCode == 4000) {
                // The returned list replaces the old one in full, and its JSON becomes payMentStr.
                jiaoFeiBaoCunBean = (ArrayList<JiaoFeiBaoCunBean>) data.getSerializableExtra("JiaoFeiBaoCunBean");
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < jiaoFeiBaoCunBean.size(); i++) {
                    stringBuffer.append(jiaoFeiBaoCunBean.get(i).getActivityPaymentItemName());
                    stringBuffer.append(",");
                }
                // The loop leaves a trailing comma, which the substring removes. For example,
                // "A,B," is shown as "A,B"; an empty list shows nothing.
                jiaofeiText.setText(stringBuffer.toString().substring(0, Math.max(0, stringBuffer.toString().length() - 1)));
                jiaofeiText.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                payMentStr = GsonUtils.GsonString(jiaoFeiBaoCunBean);
            }
        }
        /**
         * 店铺
         */
        if (requestCode == 5000) {
            if (resultCode == 5000) {
                // Two lists come back: the ShopListNewBean list is serialized for the request, and
                // the ShopListBean list supplies the label names and is passed to the shop screen
                // the next time it opens.
                shopListNewBean = (ArrayList<ShopListNewBean>)data.getSerializableExtra("ShopListNewBean");
                shopNames = (ArrayList<ShopListBean>) data.getSerializableExtra("ShopListBean");
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < shopNames.size(); i++) {
                    stringBuffer.append(shopNames.get(i).ShopName);
                    stringBuffer.append(",");
                }
                // The trailing comma is removed in the same way as for the payment label.
                dianpuText.setText(stringBuffer.toString().substring(0, Math.max(0, stringBuffer.toString().length() - 1)));
                dianpuText.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                ShopList = GsonUtils.GsonString(shopListNewBean);
            }
        }
        /**
         * 入住成功后添加关联店铺
         */
        if (requestCode == 6000) {
            if (resultCode == 6000) {
                // Switches pay on as if toggled, then repeats the merchant check so that data is
                // refreshed for later taps of the switch.
                isPay = 1;
                SwitchButtonDisturb1.setSelected(true);
                isVJiaofei.setVisibility(View.VISIBLE);
                initShopWhether();
            }
        }
    }

    /**
     * 临时ids
     */
    private ArrayList<String> strings;
    /**
     * Read only by publishActivity to build a community id list; it is created empty in initData.
     */
    private ArrayList<CommiuntyBean> commiuntyBeans;
    /**
     * 图片集合
     */
    private ArrayList<String> imageText;
    private ArrayList<ActivityIntroduceBean> actInd;
    private ArrayList<ActivityIntroduceBean> actInds;

    /**
     * 小区 去重
     * @param commty
     * @return
     */
    private ArrayList<CommiuntyBean> getCommunityids(ArrayList<CommiuntyBean> commty) {
        // Removes duplicate community ids in place, keeping each first occurrence. The inner loop
        // runs backwards, so remove(j) never shifts an index it has not visited yet. For example,
        // ids [a,b,a,c,b] become [a,b,c,b] after i=0 and [a,b,c] after i=1. An empty or one-item
        // list is returned untouched, and the same list object is returned.
        for (int i = 0; i < commty.size() - 1; i++) {
            for (int j = commty.size() - 1; j > i; j--) {
                if (commty.get(i).getCommunityId().equals(commty.get(j).getCommunityId())) {
                    commty.remove(j);
                }
            }
        }
        return commty;
    }

    /**
     * Category code from the type screen; an empty value blocks publishing.
     */
    private String childCode = "";


    /**
     * Converts dp to pixels using the display density, adding 0.5 before truncation to round. For
     * example, 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void createPresenter() {
        // Creates the presenter that every request in this class is sent through.
        mPresenter =new ActivityPresenter();
    }

    /**
     * Every branch requires tag 1, and flag picks the request: 1 upload, 2 publish, 3 merchant
     * check.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        if (tag == 1&&flag==1){
            PublishImagesBean objectBean =(PublishImagesBean)o ;
            // Only a result of "1" shows the image and sets imageUrl; any other result leaves the
            // form as it was.
            if (objectBean.getResult().equals("1")) {
                actImageAddImageBtn.setVisibility(View.GONE);
                actPubImage.setVisibility(View.VISIBLE);
                delete_PubImage_isV.setVisibility(View.VISIBLE);
                ToolUtils.getToast(this, objectBean.getMessage());
                // The corner radius is 10 dp, converted through dip2px.
                CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(this).load(objectBean.getData()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(actPubImage);
                imageUrl = objectBean.getData();
                Constant.getInstance().setUpDateUrl(true);
            }
        }
        /**
         * 发布事务
         */
        if (tag == 1&&flag==2){
            // The dialog is non-null here, because flag 2 is requested only after showDialog has
            // run.
            loginLoadingDialog.dismiss();
            Log.e("TWO_TAGss", "发布成功");
            Intent intent = getIntent();
            // Returns result code 1000 to the caller with the original intent, then closes the
            // form.
            setResult(1000, intent);
            finish();
        }
        if (tag == 1&&flag==3){
            WhetherIsShopBean isShopBean = (WhetherIsShopBean)o;
            // A value of 1 lets the pay switch toggle directly; any other value routes it to
            // upDateShow.
            data = isShopBean.getData();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
            loginLoadingDialog.dismiss();
        }
        isBtn = 0;
    }

    /**
     * Opens a single-date picker that starts on today (yyyy-MM-dd) and dims the window to 0.5.
     * Confirming copies the last tapped date into the given TextView.
     */
    private void publishEndTime(Context context, String title,TextView time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        datePopupWindow1 = new DatePopupWindow(context, df.format(new Date()), title, getResources());
        datePopupWindow1.setFocusable(true);
        if (Build.VERSION.SDK_INT >= 3) {
            datePopupWindow1.setOutsideTouchable(false);
        }
        // A transparent drawable is set as the popup background.
        datePopupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        datePopupWindow1.setAnimationStyle(R.style.main_menu_photo_anim);
        datePopupWindow1.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Resets the shared JiHeTime so that a day tapped in an earlier, cancelled opening is not
        // used.
        JiHeTime = "";
        datePopupWindow1.setOnItemClick(new DatePopupWindow.OnItemClick() {
            @Override
            public void onItemClick(String date) {
                // JiHeTime holds the last date tapped. Confirm copies it into the target TextView
                // when a date was tapped.
                JiHeTime = date;
            }
        });
        // The cancel and confirm handlers both restore full opacity before dismissing. The dismiss
        // listener does the same, so the window is undimmed however the picker closes.
        datePopupWindow1.setCancel(new DatePopupWindow.Cancel() {
            public void cancel() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupWindow1.dismiss();
            }
        });
        // Registers the confirm handler; when no date was tapped, the target keeps its current
        // text, such as the placeholder.
        datePopupWindow1.setCancel(new DatePopupWindow.Confirm() {
            public void confirm() {
                if (!TextUtils.isEmpty(JiHeTime)) {
                    time.setText(JiHeTime);
                    time.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupWindow1.dismiss();
            }
        });
        datePopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Opens the two-step range picker. The start and end callbacks store the tapped days in
     * startData and endData, and confirm joins them as "start/end" in activity_time. The title is
     * shown on the picker, today is its initial date, and the window is dimmed to 0.5 while it is
     * open.
     */
    private void publishEndTime2(Context context, String title, TextView time, String left, String right) {
        stringBuffer = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        datePopupActivity = new DatePopupActivity(context, df.format(new Date()), title, getResources());
        datePopupActivity.setFocusable(true);
        if (Build.VERSION.SDK_INT >= 3) {
            datePopupActivity.setOutsideTouchable(false);
        }
        datePopupActivity.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        datePopupActivity.setAnimationStyle(R.style.main_menu_photo_anim);
        datePopupActivity.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
        //设置取消事件
        datePopupActivity.setCancel(new DatePopupActivity.Cancel() {
            public void cancel() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupActivity.dismiss();
            }
        });
        //设置确定事件
        datePopupActivity.setCancel(new DatePopupActivity.Confirm() {
            public void confirm() {
                // With no new taps, the fields keep earlier values; if neither was ever set, "/"
                // is written, which isPubliSh rejects.
                activity_time.setText(startData + "/" + endData);
                activity_time.setTextColor(getResources().getColor(R.color.text_092D5D_colcr));

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupActivity.dismiss();
            }
        });
        // This callback hides the topboot/sure pair and shows the bomboot/cancle pair; the tv_bom
        // callback below does the reverse.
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
        // Restores full opacity whenever the range picker closes.
        datePopupActivity.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                datePopupActivity.dismiss();
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    /**
     * Creates a new loading dialog on each publish attempt and stores it in loginLoadingDialog for
     * the callbacks to close.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "上传中...");
        // Back cannot dismiss the upload dialog, so it stays up until a publish callback closes
        // it.
        loginLoadingDialog.setCancelable(false);//不可以用“返回键”取消
        // A touch outside can still close the dialog, but isBtn stays 1 until a callback resets
        // it.
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = loginLoadingDialog.getWindow();
        // The dialog window wraps its content and sits at the top of the screen.
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            if (attr != null) {
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attr.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attr.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }
}
