/*
 * Shows which level of association president the user may apply for, then runs a two-step check
 * before opening the application form. The level comes from the length of the AreaCode extra.
 * Tapping apply shows a full-screen loading popup and requests the user's home region, which
 * returns under flag 2. callBackSuccess compares the matching region code with AreaCode and, on a
 * match, sends the eligibility check, which returns under flag 1. Its result opens
 * ApplyForActivity, a notice dialog, or a prompt to go to AuthorityActivity. mPopUpWindow is
 * shared between showDialog and the reply handlers that close it.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyGuiShuBean;
import com.telvolor.smhd.model.ShenQingObjBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class AsscoiationActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isApplyFor_title)
    TextView isApplyForTitle;
    @BindView(R.id.isApplyFor_content)
    TextView isApplyForContent;
    @BindView(R.id.shenqing_Btn)
    TextView shenqingBtn;
    @BindView(R.id.isV_Ass)
    RelativeLayout isVAss;
    private int data;
    /**
     * Region code of the association, read once in initData; its length decides both the level
     * label and which home-region code it is compared with.
     */
    private String AreaCode;
    private int branchSocietyId;
    /**
     * Created anew by each showDialog call and dismissed in callBackSuccess, so it must exist
     * before any reply arrives.
     */
    private PopupWindow mPopUpWindow;
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * These four home-region codes are filled from the flag-2 reply; only the one chosen by
     * AreaCode's length is compared.
     */
    private String provinceCode;
    private String cityCode1;
    private String areaCodes;
    private String townCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_asscoiation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("协会会长申请");
        toolePublish.setVisibility(View.GONE);
        AreaCode = getIntent().getStringExtra("AreaCode");
        branchSocietyId = getIntent().getIntExtra("BranchSocietyId", 0);
        // Lengths map to labels: 1 province, 3 city, 6 county and 9 township; any other length, 12
        // included, hides the box. getStringExtra gives null when AreaCode is missing, and
        // length() would then throw, so callers must pass it.
        if (AreaCode.length() == 1) {
            isVAss.setVisibility(View.VISIBLE);
            isApplyForTitle.setText("省级协会会长");
            isApplyForContent.setText("仅省级协会会长申请");
        } else if (AreaCode.length() == 3) {
            isVAss.setVisibility(View.VISIBLE);
            isApplyForTitle.setText("市级协会会长");
            isApplyForContent.setText("仅市级协会会长申请");
        } else if (AreaCode.length() == 6) {
            isVAss.setVisibility(View.VISIBLE);
            isApplyForTitle.setText("县级协会会长");
            isApplyForContent.setText("仅县级协会会长申请");
        } else if (AreaCode.length() == 9) {
            isVAss.setVisibility(View.VISIBLE);
            isApplyForTitle.setText("乡级协会会长");
            isApplyForContent.setText("仅乡级协会会长申请");
        } else {
            isVAss.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the user's home region with UserId only; the reply comes back to callBackSuccess
     * under flag 2. The map goes through MD5Utils.getObjectMap and is then sent as is.
     */
    private void initGuiShuDi() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyGuiShuDi(hashMap, 2);
    }

    /**
     * Sends the eligibility check for this branch society and user; unlike initGuiShuDi, it sends
     * the map returned by MD5Utils.getObjectMap, logging it first, and the reply comes back under
     * flag 1.
     */
    private void upDateRenZheng() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BranchSocietyId", branchSocietyId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("upDateRenZheng", objectMap.toString());
        mPresenter.getAsscoioationisTrue(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick({R.id.return_btn, R.id.shenqing_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn://返回
                finish();
                break;
            case R.id.shenqing_Btn://申请
                // showDialog must run first because it creates mPopUpWindow, which the reply
                // handlers dismiss.
                showDialog();
                initGuiShuDi();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1 carries a ShenQingObjBean, and the popup is closed before branching. Result 1
        // opens the form with the same BranchSocietyId, result 3 offers the AuthorityActivity
        // prompt, and 2 or any other value shows the notice dialog.
        if (tag == 1 && flag == 1) {
            ShenQingObjBean objbean = (ShenQingObjBean) o;
            int result = objbean.getData().getResult();
            mPopUpWindow.dismiss();
            if (result == 1) {
                startActivity(new Intent(this, ApplyForActivity.class).putExtra("BranchSocietyId", branchSocietyId));
            } else if (result == 2) {
                upDateShow();
            } else if (result == 3) {
                upDateShow2();

            } else {
                upDateShow();
            }
        }
        // Flag 2 carries a MyGuiShuBean. AreaCode is compared by its length: 3 with ProvinceCode,
        // 6 with CityCode, 9 with AreaCode and 12 with TownCode, while a 1-character AreaCode
        // skips the comparison. Example: a 6-character AreaCode equal to the returned CityCode
        // goes on to upDateRenZheng; otherwise the popup closes and the notice shows. Other
        // lengths send no further request.
        if (tag == 1 && flag == 2) {
            MyGuiShuBean myGuiShuBean = (MyGuiShuBean) o;
            MyGuiShuBean.DataBean data = myGuiShuBean.getData();
            provinceCode = data.getProvinceCode();
            cityCode1 = data.getCityCode();
            areaCodes = data.getAreaCode();
            townCode = data.getTownCode();
            if (AreaCode.length() != 1) {
                if (AreaCode.length() == 3) {
                    if (!(AreaCode.equals(provinceCode))) {
                        // Dismissing first also fires the popup's dismiss listener, which restores
                        // the window alpha before the notice dialog appears.
                        mPopUpWindow.dismiss();
                        upDateShow();
                        return;
                    } else {
                        upDateRenZheng();
                    }
                } else if (AreaCode.length() == 6) {
                    if (!(AreaCode.equals(cityCode1))) {
                        mPopUpWindow.dismiss();
                        upDateShow();
                        return;
                    } else {
                        upDateRenZheng();
                    }
                } else if (AreaCode.length() == 9) {
                    if (!(AreaCode.equals(areaCodes))) {
                        mPopUpWindow.dismiss();
                        upDateShow();
                        return;
                    } else {
                        upDateRenZheng();
                    }
                } else if (AreaCode.length() == 12) {
                    if (!(AreaCode.equals(townCode))) {
                        mPopUpWindow.dismiss();
                        upDateShow();
                        return;
                    } else {
                        upDateRenZheng();
                    }
                }
            } else {
                upDateRenZheng();
            }
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
     * Inflating with shezhilinear as parent but attachToRoot false gives the layout's root proper
     * layout params without adding it to the screen; no listeners are attached to the notice's
     * views here.
     */
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //获取要嵌入的布局
        View view = LayoutInflater.from(this).inflate(R.layout.xiehui_tishi_view, shezhilinear, false);
        //将布局设置给dialog
        builder.setView(view);

        //最后创建弹框，并显示
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void upDateShow2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //获取要嵌入的布局
        View view = LayoutInflater.from(this).inflate(R.layout.rezheng_pop_view, shezhilinear, false);
        //将布局设置给dialog
        builder.setView(view);

        //最后创建弹框，并显示
        AlertDialog dialog = builder.create();
        // The buttons are looked up in the inflated view, not the activity, because they exist
        // only in the dialog layout; both close the dialog, and rezheng_Btn starts
        // AuthorityActivity first.
        TextView quxiao_Btn = view.findViewById(R.id.quxiao_Btn);
        TextView rezheng_Btn = view.findViewById(R.id.rezheng_Btn);

        quxiao_Btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        rezheng_Btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //去认证
                startActivity(new Intent(AsscoiationActivity.this, AuthorityActivity.class));
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }

    private void showDialog() {
        // The loading popup fills the whole window and is shown centred over shezhilinear, while
        // the activity window is dimmed to alpha 0.7.
        View mContentView = View.inflate(this, R.layout.loading_view, null);
        mPopUpWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置允许在外点击消失
        mPopUpWindow.setBackgroundDrawable(new BitmapDrawable());//注意这里如果不设置，下面的setOutsideTouchable(true);允许点击外部消失会失效
        mPopUpWindow.setOutsideTouchable(true);//是否外部点击有效
        mPopUpWindow.setFocusable(true); //设置弹出窗体可点击
        // Runs however the popup closes, whether from a reply handler or an outside touch, and
        // puts the window alpha back to 1 so the dim never outlives the popup.
        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView tipMsg = mContentView.findViewById(R.id.tips_loading_msg);
        tipMsg.setText("加载中...");
        //设置背景颜色，范围透明度0-1，0是完全透明，1是完全不透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(shezhilinear, Gravity.CENTER, 0, 0);
    }

}
