/*
 * Shows the details of one association. It reads the association id from the launching intent,
 * asks the presenter for the association's home-page data, and fills the header, counts and
 * introduction from the reply that arrives through callBackSuccess. The same id is reused by the
 * click handler when it opens PrincipalActivity, MembersOfTheAssociationActivity and
 * SheTuanFansActivity, so initData must set it before any of those taps.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MassOrganHomePageBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * 群众社团页面
 */
public class MassOrganizationDetailsActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.st_club)
    TextView stClub;
    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;

    //简介
    @BindView(R.id.st_AssAddress)
    TextView stAssAddress;
    //社团人数
    @BindView(R.id.st_NumberOfMember)
    TextView stNumberOfMember;
    @BindView(R.id.chengyuan_btn)
    LinearLayout chengyuanBtn;
    //关注人数
    @BindView(R.id.st_NumberOfFans)
    TextView stNumberOfFans;
    @BindView(R.id.fensi_btn)
    LinearLayout fensiBtn;
    @BindView(R.id.fuzeren_btn)
    RelativeLayout fuzerenBtn;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;

    //背景图
    @BindView(R.id.CorporateLogo_bg)
    ImageView CorporateLogoBg;
    //logo
    @BindView(R.id.st_Image)
    ImageView stImage;
    @BindView(R.id.st_Name)
    TextView stName;
    @BindView(R.id.st_lvText)
    TextView stLvText;
    @BindView(R.id.st_DesignationText)
    TextView stDesignationText;
    @BindView(R.id.address_Name)
    TextView addressName;
    /**
     * Set once from the SheTuanId extra, and 0 when the extra is absent; that value is then sent
     * in the request and forwarded to each screen opened from here.
     */
    private int sheTuanId;

    @Override
    protected int getLayout() {
        return R.layout.activity_mass_organization_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        initDatas();
    }

    /**
     * The request carries the association id and the user id held in SPUtils; the map goes through
     * MD5Utils.getObjectMap before it reaches the presenter, with 1 as the second argument.
     */
    private void initDatas() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("SheTuanId", sheTuanId);
        data.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(data);
        mPresenter.getMassOrganHomePage(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int flag, int type) {
        // Any other flag or type combination falls through and leaves the screen unchanged.
        if (flag == 1 && type == 1) {
            MassOrganHomePageBean massOrganHomePageBean = (MassOrganHomePageBean) o;
            MassOrganHomePageBean.DataBean assoOrgBaseInfo = massOrganHomePageBean.getData();
            // The corner radius is given in pixels: dip2px turns 10dp into 30px on a screen of
            // density 3.0.
            CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(MassOrganizationDetailsActivity.this)
                    .load(assoOrgBaseInfo.getSheTuanLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(transformation)
                    .into(stImage);
            // The following setText calls fill the header. The level gets a prefix, so level 3
            // shows as Lv3. The two counts have an empty string appended so setText receives text
            // and not a number, which as an int would be read as a resource id.
            stName.setText(assoOrgBaseInfo.getSheTuanName());
            //等级
            stLvText.setText("Lv" + assoOrgBaseInfo.getSheTuanLevel());
            //称号
            stDesignationText.setText(assoOrgBaseInfo.getSheTuanRankName());
            //社团种别
            stClub.setText(assoOrgBaseInfo.getSheTuanTypeName());
            //地址
            addressName.setText(assoOrgBaseInfo.getAreaCodeName());
            //社团人数
            stNumberOfMember.setText(assoOrgBaseInfo.getMrmberCount() + "");
            //关注人数
            stNumberOfFans.setText(assoOrgBaseInfo.getCollectionCount() + "");
            // Loads the same logo a second time, without the corner transform, and uses it as the
            // header image's background once Glide delivers it; if the load never completes, the
            // background is not touched.
            Glide.with(this).load(assoOrgBaseInfo.getSheTuanLogo()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    CorporateLogoBg.setBackground(resource);
                }
            });
            // An empty introduction is replaced by a fixed placeholder message instead of leaving
            // the text blank.
            if (assoOrgBaseInfo.getSheTuanIntroduce().equals("")) {
                stAssAddress.setText("社团负责人比较懒，没有留下任何简介。。。");
            } else {
                stAssAddress.setText(assoOrgBaseInfo.getSheTuanIntroduce());
            }
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int flag) {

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
     * Converts dp to pixels, rounding to the nearest pixel. For example, density 1.5 and 3dp give
     * 4.5 + 0.5 = 5.0, which is cast to 5; a value such as 4.4 becomes 4.9 and truncates to 4.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Every bound tap lands here. Each navigation case passes the current sheTuanId, and the
     * member screen also gets JobType 2 and isV 1.
     */
    @OnClick({R.id.return_btn, R.id.chengyuan_btn, R.id.fensi_btn, R.id.fuzeren_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.fuzeren_btn:
                Intent intent = new Intent(this, PrincipalActivity.class);
                intent.putExtra("SheTuanId", sheTuanId);
                startActivity(intent);
                break;
            case R.id.chengyuan_btn:
                Intent intent1 = new Intent(this, MembersOfTheAssociationActivity.class);
                intent1.putExtra("SheTuanId", sheTuanId);
                intent1.putExtra("JobType", 2);
                intent1.putExtra("isV", 1);
                startActivity(intent1);
                break;
            case R.id.fensi_btn:
                Intent intent2 = new Intent(this, SheTuanFansActivity.class);
                intent2.putExtra("SheTuanId", sheTuanId);
                startActivity(intent2);
                break;
        }
    }
}
