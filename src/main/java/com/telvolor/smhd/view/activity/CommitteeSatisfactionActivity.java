/*
 * Shows owners' committee satisfaction scores for a quarter and lets an owner start rating it.
 * initData builds the current quarter's label from today's year and month, then asks for the
 * quarter list under tag 1. When that list arrives, the entry whose name equals the label supplies
 * YearQuarterId, which drives the score request under tag 2; its answer fills the overall score
 * and six per-item rows. The quarter picker changes YearQuarterId by name and reloads the scores,
 * and the rating button checks with the server under tag 3 before opening CommitteeAcoreActivity.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommitSatisfactionBean;
import com.telvolor.smhd.model.PingjiaisDown;
import com.telvolor.smhd.model.PropertyPingFenBean;
import com.telvolor.smhd.model.QuarterBean;
import com.telvolor.smhd.presenter.CommitteeSatisfactionPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommitteeSatisAdapter;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zh.com.dialog_picker.DataPickerDialog;

//业委会满意度Activity
public class CommitteeSatisfactionActivity extends BaseActivity<CommitteeSatisfactionPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.porpertysatis_pingfen)
    TextView porpertysatisPingfen;
    @BindView(R.id.ponesatis_star)
    ImageView ponesatisStar;
    @BindView(R.id.ptwosatis_star)
    ImageView ptwosatisStar;
    @BindView(R.id.pthreesatis_star)
    ImageView pthreesatisStar;
    @BindView(R.id.pfoursatis_star)
    ImageView pfoursatisStar;
    @BindView(R.id.pfivesatis_star)
    ImageView pfivesatisStar;
    @BindView(R.id.propertysatis_recycler)
    RecyclerView propertysatisRecycler;
    @BindView(R.id.propertysatis_isquarter)
    RelativeLayout propertysatisIsquarter;
    @BindView(R.id.propertysatis_quarter_pingjia)
    TextView propertysatisQuarterPingjia;
    @BindView(R.id.property_updatepingfen)
    LinearLayout propertyUpdatepingfen;
    @BindView(R.id.startpingfensatis)
    Button startpingfensatis;
    private CommitteeSatisAdapter propertyAdapter;
    /**
     * Six item names. CommitteePingFen holds their scores at the same indexes, and the tag-2
     * branch pairs them by index into rows.
     */
    private String[] CommitteeName = {"信息公示", "组织活动", "监督物业", "听取业主建议", "定期召开会议", "协调矛盾纠纷"};
    private String[] CommitteePingFen = new String[6];
    private int ownerCommitteeId;
    private int communityId;
    /**
     * Rows built for one tag-2 response, emptied after they are handed to the adapter.
     */
    private ArrayList<PropertyPingFenBean> list =new ArrayList<>();
    private DataPickerDialog dialog;
    /**
     * Current month, 1 to 12, parsed from the MM pattern in initData.
     */
    private int month;
    /**
     * Id of the quarter whose scores are shown. It stays 0 until a quarter name matches or one is
     * picked.
     */
    private int YearQuarterId=0;
    private List<QuarterBean.DataBean> data;
    /**
     * Quarter names in the order the server sent them, filled from the tag-1 response and offered
     * by the picker.
     */
    private ArrayList<String> JiDuName =new ArrayList<>();
    private String format;
    /**
     * Current quarter label built by UpDateTime, compared against the server's quarter names.
     */
    private String year;
    /**
     * IdentityType from the intent. Only 1 may start a rating, and a missing extra gives 0.
     */
    private int identityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_committee_satisfaction;
    }

    @Override
    public void callBackError(Object what, Object data, int tag) {

    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("业委会满意度");
        Date d = new Date();
        // Month and year come from the device clock in its default time zone, so the quarter
        // follows the phone's date.
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy");
        String dateNowStr = sdf.format(d);
        format = sdfs.format(d);
        //获取传过来的业主委员会Id和社区Id
        Intent intent = getIntent();
        ownerCommitteeId = intent.getIntExtra("OwnerCommitteeId", 0);
        communityId = intent.getIntExtra("CommunityId", 0);
        identityType = intent.getIntExtra("IdentityType", 0);
        Log.e("CommitteeActivitys","communityId:" + communityId +"     ownerCommitteeId:"+ownerCommitteeId);
        //将当前月份转换为int类型
        month = Integer.parseInt(dateNowStr);
        //根据当前月份显示季度
        UpDateTime(month);
        // The quarter-list request starts from an empty parameter map.
        Map<String, Object> mapjidu =new HashMap<>();
        Map<String, Object> mapmd = MD5Utils.getObjectMap(mapjidu);
        mPresenter.getCommitteeSatisfactionYears(mapmd,1);
        // This sends a score request right away with YearQuarterId still 0. Once the quarter list
        // arrives and a name matches, a second request follows with the real id.
        initYearDatas();
    }

    /**
     * Maps the month to a quarter label: month 5 falls in 4 to 6 and yields the year text followed
     * by 年第二季度, and any month above 9 lands in the last branch as the fourth quarter. The label
     * must equal the server's YearQuarterName exactly for the tag-1 lookup to succeed.
     */
    private void UpDateTime(int month) {
        if (month >= 1 && month <= 3) {
            year = this.format+"年第一季度";

        } else if (month >= 4 && month <= 6) {
            year = this.format+"年第二季度";
        } else if (month >= 7 && month <= 9) {
            year = this.format+"年第三季度";
        } else {
            year = this.format+"年第四季度";
        }
        propertysatisQuarterPingjia.setText(year);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads scores for the current YearQuarterId whenever the activity returns from being
        // stopped, for instance after CommitteeAcoreActivity closes.
        initYearDatas();
    }

    //使用友盟统计访问页面
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommitteeSatisfactionPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int what, int tag) {

        if (what == 1 && tag ==1){
            QuarterBean quatrbean = (QuarterBean) data;
            this.data= quatrbean.getData();
            // All four month branches run the same test, comparing the UpDateTime label with each
            // quarter name. The first exact match sets the shown label and YearQuarterId, requests
            // that quarter's scores and ends the search. With no match, YearQuarterId keeps its
            // old value and no extra request is sent.
            for (int i = 0; i < this.data.size(); i++) {
                if (this.month>=1&&this.month<=3){
                    if ((this.year).equals(this.data.get(i).getYearQuarterName())){
                        propertysatisQuarterPingjia.setText(this.data.get(i).getYearQuarterName());
                        YearQuarterId = this.data.get(i).getYearQuarterId();
                        initYearDatas();
                        break;
                    }
                } else if (this.month>=4&&this.month<=6){
                    if ((this.year).equals(this.data.get(i).getYearQuarterName())){
                        propertysatisQuarterPingjia.setText(this.data.get(i).getYearQuarterName());
                        YearQuarterId = this.data.get(i).getYearQuarterId();
                        initYearDatas();
                        break;
                    }
                }else if (this.month>=7&&this.month<=9){
                    if ((this.year).equals(this.data.get(i).getYearQuarterName())){
                        propertysatisQuarterPingjia.setText(this.data.get(i).getYearQuarterName());
                        YearQuarterId = this.data.get(i).getYearQuarterId();
                        initYearDatas();
                        break;
                    }
                }else {
                    if ((this.year).equals(this.data.get(i).getYearQuarterName())){
                        propertysatisQuarterPingjia.setText(this.data.get(i).getYearQuarterName());
                        YearQuarterId = this.data.get(i).getYearQuarterId();
                        initYearDatas();
                        break;
                    }
                }
            }
            // Every quarter name is appended to the picker list whether or not a match was found,
            // and each tag-1 response adds to what is already there.
            for (int i = 0; i < this.data.size(); i++) {
                JiDuName.add(this.data.get(i).getYearQuarterName());
            }
        }if (what == 1 && tag ==2){
            CommitSatisfactionBean quatrbean = (CommitSatisfactionBean) data;
            CommitSatisfactionBean.DataBean data1= quatrbean.getData();
            // In the tag-2 answer, the overall score goes straight to the header text, and the six
            // item scores are copied in the order of CommitteeName.
            porpertysatisPingfen.setText(data1.getCompositeScore());
            CommitteePingFen[0] = data1.getInfoPublicity();
            CommitteePingFen[1] = data1.getOrganizationActivities();
            CommitteePingFen[2] = data1.getSuperviseProperty();
            CommitteePingFen[3] = data1.getListenOwner();
            CommitteePingFen[4] = data1.getRegularMeetings();
            CommitteePingFen[5] = data1.getCoordinationDisputes();
            for (int i = 0; i < CommitteePingFen.length; i++) {
                PropertyPingFenBean propertyPingFenBean = new PropertyPingFenBean();
                propertyPingFenBean.setServiceName(CommitteeName[i]);
                propertyPingFenBean.setServiceGrade(CommitteePingFen[i]);
                list.add(propertyPingFenBean);
            }
            // A new layout manager and adapter are made for every score response, replacing the
            // previous ones on the RecyclerView.
            propertysatisRecycler.setLayoutManager(new LinearLayoutManager(this));
            propertyAdapter= new CommitteeSatisAdapter(getApplicationContext());
            propertysatisRecycler.setAdapter(propertyAdapter);
            propertyAdapter.setData(list);
            list.clear();


        }if (what == 1 && tag ==3){
            PingjiaisDown pingjiaisDown = (PingjiaisDown) data;
            // A data value of 0 opens the rating screen with the quarter, committee and community
            // ids. Any other value shows a toast saying this quarter has already been rated.
            if (pingjiaisDown.getData()==0){
                Intent intent = new Intent(this, CommitteeAcoreActivity.class);
                intent.putExtra("yearQuarterId",YearQuarterId);
                intent.putExtra("ownerCommitteeId",ownerCommitteeId);
                intent.putExtra("communityId",communityId);
                startActivity(intent);
            }else{
                ToolUtils.getToast(this,"本季度已经评过分数");
            }
        }
    }

    @OnClick({R.id.returnButton, R.id.propertysatis_isquarter, R.id.startpingfensatis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.propertysatis_isquarter:
                // Offers the names gathered from the quarter list; until that response arrives,
                // the list is empty.
                showChooseDialog(JiDuName, 0);
                break;
            case R.id.startpingfensatis:
                // Only IdentityType 1 may rate. Other users get a toast, and no request is sent.
                if (identityType!=1){
                    ToolUtils.toast(this,"业委会评分仅限业主可用");
                    return;
                }
                isShowBtn();
                break;
        }
    }

    /**
     * Asks whether this user has already rated the chosen quarter in this community, reading the
     * user id from SPUtils under UserID. The answer comes back under tag 3.
     */
    private void isShowBtn() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("YearQuarterId",YearQuarterId);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        hashMap.put("CommunityId",communityId);
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommitteeSatisfactionIsDown(map,3);
    }

    private void showChooseDialog(ArrayList<String> dataDick, int i) {
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        // The picker opens with the second entry preselected and uses 取消 as its title text.
        dialog =  builder.setData(dataDick)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue, int selection) {
                        propertysatisQuarterPingjia.setText(itemValue);
                        // The chosen name is looked up in data to find its YearQuarterId, and the
                        // scores are reloaded for it. A name that is not found leaves the old id
                        // in place, though the new label is still shown.
                        for (int i = 0; i < data.size(); i++) {
                            if (itemValue.equals(data.get(i).getYearQuarterName())){
                                YearQuarterId = data.get(i).getYearQuarterId();
                                initYearDatas();
                                break;
                            }
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Requests scores for communityId and the current YearQuarterId under tag 2; the answer
     * refills the score views.
     */
    private void initYearDatas() {
        Map<String, Object> maps =new HashMap<>();
        maps.put("CommunityId",communityId);
        maps.put("YearQuarterId",YearQuarterId);
        Map<String, Object> map = MD5Utils.getObjectMap(maps);
        mPresenter.getCommitteeSatisfactionDatas(map,2);
    }
}
