/*
 * Shows a residential community's details: initData reads the community id from the intent, builds
 * a parameter map, passes it to MD5Utils.getObjectMap and asks the presenter for data under method
 * code 1. The answer comes back through callBackSuccess, which acts only for method 1 with flag 1
 * and fills the header image and text fields from the returned bean. Each optional field falls
 * back to one shared placeholder string when its value is null or empty. Analytics session calls
 * are paired in onResume and onPause, and the back button finishes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.DetailsCommunityBean;
import com.telvolor.smhd.presenter.DetailsCommunityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 小区详情的Activty
 */
public class DetailsCommunity extends BaseActivity<DetailsCommunityPresenter, Object>
        implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.detiils_community_name)
    TextView detiilsCommunityName;
    @BindView(R.id.owner_number)
    TextView ownerNumber;
    @BindView(R.id.Number_of_tenants)
    TextView NumberOfTenants;
    @BindView(R.id.tourist_quantity)
    TextView touristQuantity;
    @BindView(R.id.detiils_community_address)
    TextView detiilsCommunityAddress;
    @BindView(R.id.detiils_community_address_details)
    TextView detiilsCommunityAddressDetails;
    @BindView(R.id.Wuyeleixing)
    TextView Wuyeleixing;
    @BindView(R.id.Jianzhumianji)
    TextView Jianzhumianji;
    @BindView(R.id.Zongzhuhu)
    TextView Zongzhuhu;
    @BindView(R.id.Jianzaoniandai)
    TextView Jianzaoniandai;
    @BindView(R.id.Tingchewei)
    TextView Tingchewei;
    @BindView(R.id.Rongjilv)
    TextView Rongjilv;
    @BindView(R.id.Lvhualv)
    TextView Lvhualv;
    @BindView(R.id.Kaifashang)
    TextView Kaifashang;
    @BindView(R.id.Wuyegongsi)
    TextView Wuyegongsi;
    @BindView(R.id.XiangGuanxuexiao)
    TextView XiangGuanxuexiao;
    @BindView(R.id.xiaoqujieshao)
    TextView xiaoqujieshao;

    @Override
    protected int getLayout() {
        return R.layout.activity_details_community;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, which is still sent as CommunityId; nothing here checks for it.
        int CommunityId = getIntent().getIntExtra("CommunityId", 0);

        tooleTitleName.setText("小区资料");
        toolePublish.setVisibility(View.GONE);

        Map<String, Object> mp = new HashMap<>();
        mp.put("CommunityId", CommunityId);
        // The return value of getObjectMap is not used; only mp itself is handed to the presenter.
        MD5Utils.getObjectMap(mp);
        // The 1 is the method code that callBackSuccess tests, so the two must change together.
        mPresenter.getDatas(mp, 1);

    }

    @Override
    protected void createPresenter() {
        // Assigns the mPresenter field that initData calls getDatas on.
        mPresenter = new DetailsCommunityPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and onPause below must stay paired so each visit to this
        // screen is counted as one session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackSuccess(Object o, int method, int flag) {
        // Any other method or flag is ignored, so the views keep their layout defaults.
        if (method == 1 && flag == 1) {
            // The cast assumes the presenter delivers a DetailsCommunityBean for method 1, and
            // data is used without a null check.
            DetailsCommunityBean bean = (DetailsCommunityBean) o;
            DetailsCommunityBean.DataBean data = bean.getData();
            // A null or empty photo URL falls back to the local drawable, so the header never
            // stays blank.
            if (!TextUtils.isEmpty(data.getCommunityPhoto())) {
                Glide.with(this).load(data.getCommunityPhoto()).into(imageTop);
            } else {
                Glide.with(this).load(R.drawable.zhanzhan).into(imageTop);
            }
            detiilsCommunityName.setText(data.getCommunityName());
            // Province, city and area are joined with no separator between them.
            detiilsCommunityAddress.setText(data.getProvince() + data.getCity() + data.getArea());
            // Appending "" hands setText a String whatever type the getter returns.
            ownerNumber.setText(data.getOwnerCount() + "");
            NumberOfTenants.setText(data.getTenantCount() + "");
            touristQuantity.setText(data.getVisitorCount() + "");
            // This field is tested directly with TextUtils.isEmpty, while the ones below go
            // through textOf to cope with non-text values.
            if (!TextUtils.isEmpty(data.getTotalHouseholds())) {
                Zongzhuhu.setText(data.getTotalHouseholds() + "");
            } else {
                Zongzhuhu.setText("暂无数据");
            }

            // textOf turns null into "" and anything else into its string form, so for example 0
            // becomes "0" and is shown instead of the placeholder.
            if (!TextUtils.isEmpty(textOf(data.getParkings()))) {
                Tingchewei.setText(data.getParkings() + "");
            } else {
                Tingchewei.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getGreening()))) {
                Lvhualv.setText(data.getGreening() + "");
            } else {
                Lvhualv.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getVolume()))) {
                Rongjilv.setText(data.getVolume());
            } else {
                Rongjilv.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getPropertyType()))) {
                Wuyeleixing.setText(data.getPropertyType());
            } else {
                Wuyeleixing.setText("暂无数据");
            }


            if (!TextUtils.isEmpty(textOf(data.getBuildingYear()))) {
                Jianzaoniandai.setText(data.getBuildingYear());
            } else {
                Jianzaoniandai.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getTotleBuildingArea()))) {
                Jianzhumianji.setText(data.getTotleBuildingArea());
            } else {
                Jianzhumianji.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getAddress()))) {
                detiilsCommunityAddressDetails.setText(data.getAddress());
            } else {
                detiilsCommunityAddressDetails.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getProducer()))) {
                Kaifashang.setText(data.getProducer());
            } else {
                Kaifashang.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getManagement()))) {
                Wuyegongsi.setText(data.getManagement());
            } else {
                Wuyegongsi.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getRelatedSchool()))) {
                XiangGuanxuexiao.setText(data.getRelatedSchool());
            } else {
                XiangGuanxuexiao.setText("暂无数据");
            }

            if (!TextUtils.isEmpty(textOf(data.getCommunityIntroduction()))) {
                xiaoqujieshao.setText(data.getCommunityIntroduction());
            } else {
                xiaoqujieshao.setText("暂无数据");
            }
        }
    }

    /**
     * Null-tolerant string conversion used by the emptiness checks: null gives "", and any other
     * value gives value + "".
     */
    private static String textOf(Object value) {
        return value == null ? "" : value + "";
    }

    @Override
    public void callBackError(Object o, Object o2, int method) {

    }


    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }


    /**
     * Both size overrides return constants, so this screen's answers never depend on loaded data.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
