/*
 * Shows a community's property-satisfaction score for one year quarter and lets residents start
 * rating it. On start it builds the current quarter's label from the clock, then asks the
 * presenter for the quarter list and for scores. callBackSuccess routes each reply by its flag: it
 * maps the matching quarter name to YearQuarterId and reloads scores, fills the six category rows
 * and star images, or opens GradeActivity. YearQuarterId is the shared state that the picker
 * dialog, the reload in onRestart and the rating check all read, and it stays 0 until a quarter
 * name matches.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.telvolor.smhd.model.PingjiaisDown;
import com.telvolor.smhd.model.PropertyGradeBean;
import com.telvolor.smhd.model.PropertyPingFenBean;
import com.telvolor.smhd.model.QuarterListBean;
import com.telvolor.smhd.presenter.PropertyGradePresnter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PropertyAdapter;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zh.com.dialog_picker.DataPickerDialog;

public class PropertyGradeActivity extends BaseActivity <PropertyGradePresnter,Object>implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.property_quarter_pingjia)
    TextView propertyQuarterPingjia;

    @BindView(R.id.property_isquarter)
    RelativeLayout propertyIsquarter;
    @BindView(R.id.porperty_pingfen)
    TextView porpertyPingfen;
    @BindView(R.id.pone_star)
    ImageView poneStar;
    @BindView(R.id.ptwo_star)
    ImageView ptwoStar;
    @BindView(R.id.pthree_star)
    ImageView pthreeStar;
    @BindView(R.id.pfour_star)
    ImageView pfourStar;
    @BindView(R.id.pfive_star)
    ImageView pfiveStar;
    @BindView(R.id.property_updatepingfen)
    LinearLayout propertyUpdatepingfen;
    @BindView(R.id.property_recycler)
    RecyclerView propertyRecycler;
    @BindView(R.id.startpingfen)
    Button startpingfen;
    private int identityType;
    private int month;
    private String format;
    private DataPickerDialog dialog;
    private PropertyAdapter propertyAdapter;
    /**
     * Row labels for the six categories; index i pairs with pingfen[i] as filled in
     * callBackSuccess, so both arrays must keep the same length and order.
     */
    private String[] ServiceName={"服务态度","小区卫生","报修及时处理","公共秩序维护","车辆停放管理","小区安全防护"};
    /**
     * Quarter names offered by the picker, appended in server order on each quarter-list reply, so
     * positions line up with data1.
     */
    private ArrayList<String> quarterlist=new ArrayList<>();
    /**
     * Quarter id sent with the score and rating-check requests; 0 is sent until a quarter is
     * matched or picked.
     */
    private int YearQuarterId=0;
    private int Propertyscore;
    private String[] pingfen=new String[6];
    private int communityId;
    private int companyId;
    private ArrayList<QuarterListBean.DataBean> data;
    private String strm;
    private String property;
    private String year;
    private ArrayList<QuarterListBean.DataBean> data1;
    private int isPingLun;
    List<PropertyPingFenBean> list=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_property_grade;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("物业满意度");

        // Month and year come from the device clock; a month of 5, for example, selects the
        // second-quarter label in UpDateTime.
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy");
        String dateNowStr = sdf.format(d);
        format = sdfs.format(d);
        month = Integer.parseInt(dateNowStr);
        UpDateTime(month);

        Intent intent = getIntent();
        // Missing extras default to 0, and an IdentityType of 0 is outside the 1 and 2 that
        // onViewClicked lets rate.
        communityId = intent.getIntExtra("CommunityId", 0);
        companyId = intent.getIntExtra("CompanyId", 0);
        identityType = intent.getIntExtra("IdentityType", 0);
        Map<String, Object> maps = new HashMap<>();
        MD5Utils.getObjectMap(maps);
        // The reply comes back in callBackSuccess as flag 2; the score request in initDatas that
        // follows still goes out with YearQuarterId 0.
        mPresenter.getQuarterList (maps,2);
        initDatas();
    }

    //根据当前月份得出所在季度，并且显示在文本框上
    private void UpDateTime(int month) {
        // The label is the year text followed by a quarter suffix; callBackSuccess and the picker
        // find the quarter id by exact string equality with this text, so it must match the
        // server's YearQuarterName. Any month outside 1 to 9 falls to the fourth quarter.
        if (month>=1 && month<=3){
            year = format + "年第一季度";
        }else if (month>=4&&month<=6){
            year = format + "年第二季度";
        }else if (month>=7&&month<=9){
            year = format + "年第三季度";
        }else {
            year = format + "年第四季度";
        }
        propertyQuarterPingjia.setText(year);

    }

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
    protected void onRestart() {
        super.onRestart();
        // Reloads scores for the current YearQuarterId when the activity comes back into view,
        // such as after returning from the GradeActivity it started.
        initDatas();

    }

    private void initDatas() {
        // Requests scores as flag 1 for communityId and YearQuarterId; every place that changes
        // YearQuarterId calls this afterwards to refresh the screen.
        Map<String,Object> map=new HashMap<>();
        map.put("CommunityId",communityId);
        map.put("YearQuarterId",YearQuarterId);
        MD5Utils.getObjectMap(map);
        mPresenter.getPropertyGradeDatas(map,1);
        // Integer division runs first, so a Propertyscore of 37 shows as 3.0; the scores reply
        // later replaces this text with CompositeScore.
        porpertyPingfen.setText((Propertyscore/10*1.0)+"");

    }

    @Override
    protected void createPresenter() {
        mPresenter=new PropertyGradePresnter();

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Replies are routed by flag, which equals the number passed to the presenter call: 1 for
        // scores, 2 for the quarter list, 3 for the rating check.
        if (tag == 1 && flag == 1) {
            PropertyGradeBean propertybean = (PropertyGradeBean) o;
            PropertyGradeBean.DataBean data = propertybean.getData();
            porpertyPingfen.setText(data.getCompositeScore());
            pingfen[0]=data.getServiceAttitude();   //服务态度
            pingfen[1]=data.getCommunityHealth();   //小区卫生
            pingfen[2]=data.getGuarantee();   //报修及时处理
            pingfen[3]=data.getOrdrePublic(); //公共秩序维护
            pingfen[4]=data.getPark(); //车辆停放管理
            pingfen[5]=data.getGuardAgainst(); //小区安全防护
            String compositeScore = data.getCompositeScore();
            // The composite score is truncated, then scaled for isStar: "3.7" becomes 3 and then
            // 30, which lights three stars. Text that is not a number makes Float.parseFloat throw
            // NumberFormatException.
            int pingjia = (int) Float.parseFloat(compositeScore);
            isStar(pingjia*10);
            // Builds one row per category, pairing ServiceName[i] with pingfen[i].
            for (int i=0;i<ServiceName.length;i++){
                PropertyPingFenBean propertyPingFenBean=new PropertyPingFenBean();
                propertyPingFenBean.setServiceName(ServiceName[i]);
                propertyPingFenBean.setServiceGrade(pingfen[i]);
                list.add(propertyPingFenBean);

            }
            // A new layout manager and adapter are installed on every scores reply, replacing the
            // previous ones.
            propertyRecycler.setLayoutManager(new LinearLayoutManager(this));
            propertyAdapter = new PropertyAdapter(getApplicationContext());
            propertyRecycler.setAdapter(propertyAdapter);
            propertyAdapter.setData(list);
            // The shared list is emptied so the next scores reply builds six fresh rows instead of
            // appending to these.
            list.clear();

        }
        if (tag == 1 && flag == 2) {
            QuarterListBean quarterListbean = (QuarterListBean) o;
            data1 = quarterListbean.getData();
            // Names are appended without clearing first, so a repeated quarter-list reply would
            // add them again.
            for (int i = 0; i < data1.size(); i++) {
                QuarterListBean.DataBean dataBean = data1.get(i);
                quarterlist.add(dataBean.getYearQuarterName());
            }
            // Every month range runs the same test. The first entry whose name equals the label
            // from UpDateTime supplies YearQuarterId and reloads scores, and then the loop stops.
            // If no name matches, YearQuarterId keeps its value and no second score request is
            // sent.
            for (int i=0;i<data1.size();i++){
                if (month>=1 && month<=3){
                    if (year.equals(data1.get(i).getYearQuarterName())) {
                        propertyQuarterPingjia.setText(data1.get(i).getYearQuarterName());
                        YearQuarterId = data1.get(i).getYearQuarterId();
                        initDatas();
                        break;
                    }

                }else if (month>=4&&month<=6){
                    if (year.equals(data1.get(i).getYearQuarterName())) {
                        propertyQuarterPingjia.setText(data1.get(i).getYearQuarterName());
                        YearQuarterId = data1.get(i).getYearQuarterId();
                        initDatas();
                        break;
                    }
                }else if (month>=7&&month<=9){
                    if (year.equals(data1.get(i).getYearQuarterName())) {
                        propertyQuarterPingjia.setText(data1.get(i).getYearQuarterName());
                        YearQuarterId = data1.get(i).getYearQuarterId();
                        initDatas();
                        break;
                    }
                }else {
                    if (year.equals(data1.get(i).getYearQuarterName())) {
                        propertyQuarterPingjia.setText(data1.get(i).getYearQuarterName());
                        YearQuarterId = data1.get(i).getYearQuarterId();
                        initDatas();
                        break;
                    }
                }

                
            }


        }
        if (tag==1&&flag==3){
            PingjiaisDown commitee= (PingjiaisDown) o;
            // A data value of 0 opens the rating screen with the community, company and quarter
            // ids; any other value only shows a toast.
            if (commitee.getData()==0){
                Intent intent = new Intent(this, GradeActivity.class);
                intent.putExtra("CommunityId", communityId);
                intent.putExtra("CompanyId", companyId);
                intent.putExtra("YearQuarterId", YearQuarterId);
                startActivity(intent);

            }else {
                ToolUtils.getToast(this, "本季度已经评过分数");
            }

        }

    }

    private void initYearDatas() {
        // Asks whether this user has already rated the chosen quarter; the user id is read from
        // SPUtils under "UserID" and the reply arrives as flag 3.
        Map<String,Object> hashMap=new HashMap<>();
        hashMap.put("YearQuarterId",YearQuarterId);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        hashMap.put("CommunityId",communityId);

        MD5Utils.getObjectMap(hashMap);
        mPresenter.getIsPingjia(hashMap,3);

    }
    private void showChooseDialog(ArrayList<String> list, final int fla) {
        // Opens a picker over the given quarter names with index 1 preselected. Choosing one
        // displays it, looks up its id in data1 by name and reloads scores, while cancelling
        // leaves the quarter unchanged.
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        dialog = builder.setData(list).setSelection(1).setTitle("取消").setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
            @Override
            public void onDataSelected(String itemValue, int position) {
                propertyQuarterPingjia.setText(itemValue);
                for (int i=0;i<data1.size();i++){
                    if(itemValue.equals(data1.get(i).getYearQuarterName())){
                        YearQuarterId=data1.get(i).getYearQuarterId();
                        initDatas();
                        break;
                    }
                }

            }

            @Override
            public void onCancel() {

            }
        }).create();
        dialog.show();
    }
    //按分数（已乘以10）点亮对应数量的星星
    private void isStar(int i) {
        // i is the truncated composite score times ten, so each band of ten lights one more star:
        // 10 to 19 lights one and 40 to 49 lights four. Only exactly 50 lights all five; values
        // under 10, negative values and values above 50 leave every star unlit.
        if (i >= 10 && i < 20) {
            poneStar.setImageResource(R.drawable.yidianping);
            ptwoStar.setImageResource(R.drawable.weidianping);
            pthreeStar.setImageResource(R.drawable.weidianping);
            pfourStar.setImageResource(R.drawable.weidianping);
            pfiveStar.setImageResource(R.drawable.weidianping);
        } else if (i >= 20 && i < 30) {
            poneStar.setImageResource(R.drawable.yidianping);
            ptwoStar.setImageResource(R.drawable.yidianping);
            pthreeStar.setImageResource(R.drawable.weidianping);
            pfourStar.setImageResource(R.drawable.weidianping);
            pfiveStar.setImageResource(R.drawable.weidianping);
        } else if (i >= 30 && i < 40) {
            poneStar.setImageResource(R.drawable.yidianping);
            ptwoStar.setImageResource(R.drawable.yidianping);
            pthreeStar.setImageResource(R.drawable.yidianping);
            pfourStar.setImageResource(R.drawable.weidianping);
            pfiveStar.setImageResource(R.drawable.weidianping);
        } else if (i >= 40 && i < 50) {
            poneStar.setImageResource(R.drawable.yidianping);
            ptwoStar.setImageResource(R.drawable.yidianping);
            pthreeStar.setImageResource(R.drawable.yidianping);
            pfourStar.setImageResource(R.drawable.yidianping);
            pfiveStar.setImageResource(R.drawable.weidianping);
        } else if (i == 50) {
            poneStar.setImageResource(R.drawable.yidianping);
            ptwoStar.setImageResource(R.drawable.yidianping);
            pthreeStar.setImageResource(R.drawable.yidianping);
            pfourStar.setImageResource(R.drawable.yidianping);
            pfiveStar.setImageResource(R.drawable.yidianping);
        } else {
            poneStar.setImageResource(R.drawable.weidianping);
            ptwoStar.setImageResource(R.drawable.weidianping);
            pthreeStar.setImageResource(R.drawable.weidianping);
            pfourStar.setImageResource(R.drawable.weidianping);
            pfiveStar.setImageResource(R.drawable.weidianping);
        }

    }
    @Override
    public void callBackError(Object o, Object t, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through PropertyGradeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.property_isquarter, R.id.startpingfen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.property_isquarter:
                showChooseDialog(quarterlist, 1);
                break;
            case R.id.startpingfen:
                // Only identity types 1 and 2 may rate, and they pass through the server check in
                // initYearDatas rather than going straight to GradeActivity.
                if (identityType == 1 || identityType == 2) {
                    initYearDatas();
                } else {
                    ToolUtils.toast(this, "您是游客身份，暂不可对物业评分");
                    return;
                }
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667.0F;
    }
}
