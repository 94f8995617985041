/*
 * Shows a company's photo, name, settled status, phone and address for the CompanyId passed in the
 * launching Intent. initData puts the id into a map, calls MD5Utils.getObjectMap on it and hands
 * that map to the presenter with flag 1. callBackSuccess fills the views when tag 1 and flag 1
 * come back. The only click handled closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.DetailsParticularsBean;
import com.telvolor.smhd.presenter.DetailsParticularsPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class DetailsParticularsActivity extends BaseActivity<DetailsParticularsPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.detalis_image)
    ImageView detalisImage;
    @BindView(R.id.detalis_title)
    TextView detalisTitle;
    @BindView(R.id.detalis_ruzhu)
    ImageView detalisRuzhu;
    @BindView(R.id.isdetalis_ruzhu)
    TextView isdetalisRuzhu;
    @BindView(R.id.detalis_ruzhu_phone)
    TextView detalisRuzhuPhone;
    @BindView(R.id.detalis_ruzhu_address)
    TextView detalisRuzhuAddress;
    @Override
    protected int getLayout() {
        return R.layout.activity_details_particulars;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("物业详情");
        // 0 is used when the Intent has no CompanyId extra.
        int companyId = getIntent().getIntExtra("CompanyId", 0);
        Map<String,Object> map=new HashMap<>();
        map.put("CompanyId",companyId);
        MD5Utils.getObjectMap(map);
        mPresenter.getDetailsParticulars(map,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new DetailsParticularsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1){
            if (flag==1){
                DetailsParticularsBean detailsParticularsBean = (DetailsParticularsBean) o;
                DetailsParticularsBean.DataBean data = detailsParticularsBean.getData();
                // An empty photo address falls back to the bundled default drawable.
                // getCompanyPhoto must not return null, since equals is called on it.
                if (!data.getCompanyPhoto().equals("")){
                    Glide.with(this).load(data.getCompanyPhoto()).into(detalisImage);
                }else{
                    Glide.with(this).load(R.drawable.morentouxiang).into(detalisImage);
                }
                detalisTitle.setText(data.getCompanyName());
               // An authenticated company shows the settled icon and 已入驻; any other shows the
               // unsettled icon and 未入驻.
               if (data.isIsAuthen()){
                   detalisRuzhu.setImageResource(R.drawable.yiruzhu);
                   isdetalisRuzhu.setText("已入驻");
               }else {
                   detalisRuzhu.setImageResource(R.drawable.weiruzhu);
                   isdetalisRuzhu.setText("未入驻");
               }
               // Concatenating with an empty string turns the value into a String, so setText
               // never treats a number as a resource id, and a null shows as the text null.
               detalisRuzhuPhone.setText(""+data.getTelPhone());
                detalisRuzhuAddress.setText(""+data.getCompanyAddress());


            }
        }

    }

    //统计友盟方法
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    //统计友盟方法
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(this) binds against the window decor view, so it runs after
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Only returnButton is wired, so the switch has a single case, which finishes the activity.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }

    /**
     * Returns false, so the 667 from getSizeInDp is taken as the design height.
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
