/*
 * Lets the user link a shop account. They pick a shop type from a bottom wheel popup, enter a
 * phone and password, and submit them through ActivityPresenter.getAddDianPu with tag 1. The popup
 * stores the chosen type's id in ShopId, which publishData checks before the phone and password.
 * Results come back through callBackSuccess: tag 1 with flag 1 closes the screen with result code
 * 6000, and flag 1 with any other tag shows the returned message. shopNames and shopTypeBeans are
 * parallel lists, so one wheel position indexes both.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShopTypeBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 添加关联商家账号的界面
 */
public class AddGuanLianShopActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.tv_shopType)
    TextView tvShopType;
    @BindView(R.id.upDate_shopType_Btn)
    RelativeLayout upDateShopTypeBtn;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.publishop)
    ImageView publishop;

    /**
     * Popup content, inflated once in initData and reused by every showChooseDialog2 call. Its
     * button listeners are replaced each time the popup is shown.
     */
    private View viewadds;

    /**
     * Wheel labels; position i must describe shopTypeBeans.get(i).
     */
    private ArrayList<String> shopNames;
    private ArrayList<ShopTypeBean> shopTypeBeans;
    /**
     * Last wheel position reported by the popup, kept between popups. Confirming without a new
     * selection reuses whatever it holds; at first that is 0, the first type.
     */
    private int Index = 0;
    /**
     * Empty until a type is confirmed in the popup; publishData refuses to submit while it is
     * empty.
     */
    private String ShopId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_guan_lian_shop;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("关联商家账号");
        // The toolbar's publish action is hidden; submission goes through the publishop button
        // instead.
        toolePublish.setVisibility(View.GONE);
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        initShopData();
    }

    /**
     * 添加数据
     */
    private void initShopData() {
        shopTypeBeans = new ArrayList<>();
        ShopTypeBean shopTypeBean = new ShopTypeBean();
        shopTypeBean.ShopTypeName = "社区店";
        shopTypeBean.ShopTypeId ="1";
        ShopTypeBean shopTypeBean1 = new ShopTypeBean();
        shopTypeBean1.ShopTypeName = "全国店";
        shopTypeBean1.ShopTypeId ="2";
        shopTypeBeans.add(shopTypeBean);
        // Order here must match shopNames, because the wheel shows shopNames and confirm reads
        // shopTypeBeans at the same index. For example, wheel position 1 gives ShopTypeId 2.
        shopTypeBeans.add(shopTypeBean1);

        shopNames = new ArrayList<>();
        shopNames.add("社区店");
        shopNames.add("全国店");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 is the value publishData passes to getAddDianPu. Only tag 1 together with flag 1
        // finishes the screen.
        if (tag == 1 && flag == 1) {
            ToolUtils.getToast(this, "店铺绑定成功！");
            Intent intent = getIntent();
            // Returns result code 6000 with the intent this activity was started with, so the
            // caller can tell that a bind completed.
            setResult(6000, intent);
            onBackPressed();
        } else if (flag == 1) {
            // With flag 1 and any other tag, the result object is cast to ObjectBean to read its
            // message.
            ObjectBean objectBean = (ObjectBean) o;
            ToolUtils.getToast(this, objectBean.getMessage());
        }
    }

    @Override
    public void callBackError(Object o, Object msg, int tag) {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.return_btn, R.id.publishop, R.id.upDate_shopType_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.publishop:
                publishData();
                break;
            case R.id.upDate_shopType_Btn:
                showChooseDialog2(shopNames);
                break;
        }
    }

    /**
     * 添加商家账号
     */
    private void publishData() {
        String Phone = edPhone.getText().toString();
        String Password = edPassword.getText().toString();
        // The checks run in order (type, phone, password) and stop at the first failure with its
        // own toast.
        if (TextUtils.isEmpty(ShopId)) {
            ToolUtils.getToast(this, "请选填店铺类型");
            return;
        }
        if (TextUtils.isEmpty(Phone)) {
            ToolUtils.getToast(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(Password)) {
            ToolUtils.getToast(this, "请输入密码");
            return;
        }

        HashMap<String ,Object> objectHashMap=new HashMap<>();
        objectHashMap.put("ShopType",ShopId);
        objectHashMap.put("MobilePhone",Phone);
        // The map holds the md5Sign result rather than the typed password.
        objectHashMap.put("Password", MD5Utils.md5Sign(Password));
        // The user id is read from SPUtils under the key UserID.
        objectHashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        // postObjectMap is given the completed map before the request is made, so every entry must
        // already be in place.
        MD5Utils.postObjectMap(objectHashMap);
        mPresenter.getAddDianPu(objectHashMap,1);
    }

    private void showChooseDialog2(ArrayList<String> longs) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Fixed height of 900 pixels at full width, shown anchored to the bottom of the screen.
        popupWindow.setHeight(900);
        // Focusable plus outside-touchable, together with the background set below, lets an
        // outside tap or the back key dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);//背景半透明
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = viewadds.findViewById(R.id.cancle);
        TextView true_queding = viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        wheelview1.setCyclic(false);//是否循环滚动
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(longs);
        wheelview1.setAdapter(wheelViewAdPter1);
        huxing_title.setText("选择商店类型");
        // Only records the position; ShopId and the shown label change when the confirm button is
        // pressed.
        wheelview1.setOnItemSelectedListener(index -> {
            Index = index;
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index was last set by the wheel listener. It is a valid position in
                // shopTypeBeans as long as both lists have the same length.
                ShopTypeBean shopTypeBean = shopTypeBeans.get(Index);
                ShopId =shopTypeBean.ShopTypeId;
                tvShopType.setText(shopTypeBean.ShopTypeName);
                popupWindow.dismiss();
            }
        });
        // Every way of closing (cancel, confirm, outside tap, back) goes through dismiss, so the
        // window alpha is restored to fully opaque.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity window to 70 percent opacity while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
}
