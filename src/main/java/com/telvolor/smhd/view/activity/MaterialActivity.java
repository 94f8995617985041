/*
 * Shows the detail page of one association or branch association, chosen by the isAssociation
 * extra, and from it opens the branch, team and apply screens. initData reads the intent extras
 * and sets the title, then initDatas sends one signed request through the presenter.
 * callBackSuccess fills the views from the AssociationDetailBean and stores isAapply and
 * branchSocietyId, which onViewClicked reads when the team and apply buttons are tapped. Until
 * that response arrives, those fields keep their defaults, false and 0.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationDetailBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class MaterialActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.xiehui_ziliaoImage)
    ImageView xiehuiZiliaoImage;
    @BindView(R.id.xiehui_ziliaoName)
    TextView xiehuiZiliaoName;
    @BindView(R.id.xiehui_ziliaoNumberPeople)
    TextView xiehuiZiliaoNumberPeople;
    @BindView(R.id.xiehui_ziliaoJianjie)
    TextView xiehuiZiliaoJianjie;
    @BindView(R.id.xiehui_ziliaoTuanDuiBtn)
    RelativeLayout xiehuiZiliaoTuanDuiBtn;
    @BindView(R.id.xiehui_ziliaoFenZhiBtn)
    RelativeLayout xiehuiZiliaoFenZhiBtn;
    @BindView(R.id.isShenQing)
    TextView isShenQing;
    @BindView(R.id.xiehui_ziliaoShenQingBtn)
    RelativeLayout xiehuiZiliaoShenQingBtn;
    @BindView(R.id.xiehui_address)
    TextView xiehui_address;
    @BindView(R.id.isBangongdi)
    TextView isBangongdi;

    /**
     * Id of the association to show, from the SocietyId extra, and 0 when the extra is absent; it
     * is sent in the detail request and passed on to the branch list.
     */
    private int societyId;
    /**
     * 0-是分支，1-是总协会
     */
    private int isAssociation;
    /**
     * Area code from the Code extra, null when absent; it is sent only in branch requests and
     * forwarded to the apply and team screens.
     */
    private String areaCode;
    /**
     * Filled from the detail response and 0 until it arrives, so an early tap on the team button
     * forwards 0.
     */
    private int branchSocietyId;
    /**
     * Copied from the response; it gates the apply button, which does nothing while this is false,
     * including before any response has arrived.
     */
    private boolean isAapply;
    private String code;

    @Override
    protected int getLayout() {
        return R.layout.activity_material;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The publish slot of the shared title bar is not used on this screen.
        toolePublish.setVisibility(View.GONE);
        societyId = getIntent().getIntExtra("SocietyId", 0);
        isAssociation = getIntent().getIntExtra("isAssociation", 0);
        areaCode = getIntent().getStringExtra("Code");
        // Any value other than 1, including the default 0 when the extra is missing, is treated as
        // a branch association.
        if (isAssociation == 1) {
            tooleTitleName.setText("协会资料");
        } else {
            tooleTitleName.setText("分支协会资料");
        }

        initDatas();


    }

    private void initDatas() {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("SocietyId", societyId);
        // Main associations are queried by SocietyId alone; branches add AreaCode and use a
        // different presenter call. Both pass tag 1, which callBackSuccess checks.
        if (isAssociation == 1) {
            MD5Utils.getObjectMap(params);
            mPresenter.getAssociationONE(params, 1);
        } else {
            params.put("AreaCode", areaCode);
            Map<String, Object> personmap = MD5Utils.getObjectMap(params);
            mPresenter.getAssociationTWO(personmap, 1);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag1, int tag2) {
        // Only the detail response, tagged 1 in both positions, is handled; any other callback
        // leaves the screen unchanged.
        if (tag2 == 1 && tag1 == 1) {
            AssociationDetailBean detailBean = (AssociationDetailBean) o;
            AssociationDetailBean.DataBean data = detailBean.getData();
            // An empty logo URL falls back to the bundled default image; the same empty-string
            // test picks fallback text for the introduction and the office address below.
            if (!data.getSocietyLogo().equals("")) {
                Glide.with(this).load(data.getSocietyLogo()).into(xiehuiZiliaoImage);
            } else {
                Glide.with(this).load(R.drawable.xiehui_morentou).into(xiehuiZiliaoImage);
            }
            xiehuiZiliaoName.setText(data.getSocietyName());
            // Appending an empty string turns the count into text before it reaches setText.
            xiehuiZiliaoNumberPeople.setText(data.getMemberCount()+"");
            if (!data.getBranchSocietyIntroduce().equals("")) {
                xiehuiZiliaoJianjie.setText(data.getBranchSocietyIntroduce());
            } else {
                xiehuiZiliaoJianjie.setText("协会负责人比较懒，没有留下任何简介。。。");
            }
            // Kept for onViewClicked, which checks it again when the apply button is tapped.
            isAapply = data.isIsAapply();
            if (data.isIsAapply()) {
                isShenQing.setText("可申请");
            } else {
                isShenQing.setText("不可申请");
            }
            if (!data.getOfficeAddress().equals("")) {
                isBangongdi.setText(data.getOfficeAddress());
            } else {
                isBangongdi.setText("无");
            }
            /**
             * 过去分支协会id和 code
             */
            branchSocietyId = data.getBranchSocietyId();
            code = data.getAreaCode();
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

    @OnClick({R.id.return_btn, R.id.xiehui_ziliaoFenZhiBtn, R.id.xiehui_ziliaoTuanDuiBtn, R.id.xiehui_ziliaoShenQingBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            // Uses the SocietyId from the intent rather than anything from the response, so this
            // button works before the detail request returns.
            case R.id.xiehui_ziliaoFenZhiBtn:
                /**
                 * 分支协会传递id
                 */
                Intent intent = new Intent(this, EmbranchmentActivity.class);
                intent.putExtra("SocietyId", societyId);
                startActivity(intent);
                break;
            case R.id.xiehui_ziliaoShenQingBtn:
                if (isAapply) {
                    Intent intent1 = new Intent(this, AsscoiationActivity.class);
                    // Forwards the AreaCode from the launching intent, not the code stored from
                    // the response.
                    intent1.putExtra("AreaCode", areaCode);
                    intent1.putExtra("BranchSocietyId", branchSocietyId);
                    startActivity(intent1);
                }

                break;
            case R.id.xiehui_ziliaoTuanDuiBtn:
                /**
                 * 传递id
                 */
                Intent intent2 = new Intent(this, ManagementActivity.class);
                intent2.putExtra("BranchSocietyId",branchSocietyId);
                intent2.putExtra("AreaCode",areaCode);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Its body is empty, so a click routed here changes nothing; the switch in onViewClicked(View)
     * does the real handling.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
    }
}
