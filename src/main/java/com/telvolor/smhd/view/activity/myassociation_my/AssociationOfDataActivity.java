/*
 * Edits a branch society's introduction and office address. The fields are first filled from the
 * bean passed as the "obj" extra. initDatas then asks the presenter for current values, which
 * replace the fields when the reply carries data. The header save text posts both fields with the
 * branch id, and a successful save shows the server message and closes the screen.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BranchSocietyIntroduceBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.MyActivitiesPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;
import java.util.Map;

public class AssociationOfDataActivity extends BaseActivity<MyActivitiesPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.officeAddress)
    EditText officeAddress;
    @BindView(R.id.introductionCentent)
    EditText introductionCentent;

    private BranchSocietyIntroduceBean branchSocietyIntroduceBean;
    /**
     * Provides the branch id for both requests and the text shown before the server reply. Without
     * the extra it is null, and initData throws a NullPointerException.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;

    @Override
    protected int getLayout() {
        return R.layout.association_of_data_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");

        // Filling from the passed bean shows text at once. The server values loaded next overwrite
        // it, including anything the user typed before the reply arrived.
        officeAddress.setText(MyManagedBean.getOfficeAddress());
        introductionCentent.setText(MyManagedBean.getBranchSocietyIntroduce());

        tvSubmit.setVisibility(View.VISIBLE);
        titleName.setVisibility(View.VISIBLE);
        tvSubmit.setText("保存");
        titleName.setText("协会资料");
        titleName.setTextColor(getResources().getColor(R.color.association_select_tab));
        titleName.setTextSize(18);
        tvSubmit.setTextSize(15);
        tvSubmit.setTextColor(getResources().getColor(R.color.blue_tab));
        initDatas();

        // The save action is the header's text view, made visible above, and it is wired here
        // instead of through @OnClick.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //保存
                SaveData();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivitiesPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // In this screen flag 1 is the save reply from SaveData and flag 2 is the load reply from
        // initDatas.
        if (tag == 1 && flag == 1) {
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this, attentionBean.getMessage());
            // Closing right after a successful save returns the user to the previous screen. A
            // failed save leaves the screen open, because callBackError does nothing.
            finish();
        }
        if (tag == 1 && flag == 2) {
            BranchSocietyIntroduceBean attentionBean = (BranchSocietyIntroduceBean) o;
            BranchSocietyIntroduceBean.DataBean records = attentionBean.getData();
            // A reply without data keeps the values taken from the intent bean.
            if (records != null) {
                introductionCentent.setText(records.getBranchSocietyIntroduce());
                officeAddress.setText(records.getOfficeAddress());
            }
        }
    }

    /**   * 保存协会资料   */
    private void SaveData() {
        // The id is turned into a string because this request map holds only strings. Both texts
        // are sent as they stand, empty ones included.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("BranchSocietyId", MyManagedBean.getBranchSocietyId() + "");
        hashMap.put("BranchSocietyIntroduce", introductionCentent.getText().toString());
        hashMap.put("OfficeAddress", officeAddress.getText().toString());
        Map<String, String> stringStringMap = MD5Utils.postStringMap(hashMap);
        mPresenter.saveAssociationData(stringStringMap, 1);
    }

    /**   * 获取协会资料   */
    private void initDatas() {
        // The load request sends the map returned by MD5Utils.getObjectMap, with flag 2.
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        mPresenter.getSelectSocietyById(MD5Utils.getObjectMap(map), 2);
    }

    /**
     * Errors on load or save are not reported, and the fields and screen stay as they are.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
