/*
 * Shows one community's property details, a scrolling notice banner, a paged list of suggestions
 * and buttons that open related screens. initData reads the community, company and identity ids
 * from the starting intent and sets up the list and the pull-to-refresh and load-more listeners.
 * Every onResume sends two presenter requests: property data with request number 1 and a page of
 * suggestions with number 2. The payment button sends request number 3. callBackSuccess tells the
 * responses apart by the flag, which matches that request number. The shared fields page,
 * CommunityId, CompanyId, isAuthen and isInPut carry state between these callbacks and the click
 * handler.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PropertyCommirtyBean;
import com.telvolor.smhd.model.PropertyJianYiBean;
import com.telvolor.smhd.model.WuYeZhuHuBean;
import com.telvolor.smhd.presenter.PropertyPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.RealEstateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业
 */
public class RealEstateActivity extends BaseActivity<PropertyPresenter, Object> implements IMvpView<Object> {

    // 得到小区名字
    private String CommunityName;
    //得到小区的id
    private int CommunityId;
    //得到物业公司的id
    private int CompanyId;
    @BindView(R.id.committee_banner_gonggao)
    TextBannerView committeeBannerGonggao;
    @BindView(R.id.pingfen_text)
    TextView pingfenText;
    @BindView(R.id.committee_one_star)
    ImageView committeeOneStar;
    @BindView(R.id.committee_two_star)
    ImageView committeeTwoStar;
    @BindView(R.id.committee_three_star)
    ImageView committeeThreeStar;
    @BindView(R.id.committee_four_star)
    ImageView committeeFourStar;
    @BindView(R.id.committee_five_star)
    ImageView committeeFiveStar;
    // 标记是否认证了 true认证了  false没认证
    private boolean isAuthen;
    @BindView(R.id.community_image)
    ImageView communityImage;
    @BindView(R.id.community_name)
    TextView communityName;
    @BindView(R.id.isRuZhu)
    TextView isRuZhu;
    @BindView(R.id.jiaofei_btn)
    ImageView jiaofei_btn;
    //记录进入的时候的身份类型
    private int identityType;
    @BindView(R.id.pingjia)
    TextView pingjia;
    /**
     * The composite score times ten, truncated; isStar turns it into filled stars.
     */
    private int pingjiastar;
    //建议
    @BindView(R.id.jianyi_btn)
    TextView jianyiBtn;
    //保存建议的展示的list对象
    private List<PropertyJianYiBean.DataBean.RecordsBean> records;
    //滚动的page
    private int page = 1;
    private RealEstateAdapter realEstateAdapter;
    @BindView(R.id.jianyiList)
    RecyclerView jianyiList;
    private MyLinearLayoutManager myRecycleview;
    /**
     * Notice titles handed to the text banner; rebuilt from scratch on every property response.
     */
    private List<String> list = new ArrayList<>();
    private List<String> ContentList = new ArrayList<>();
    /**
     * Starts true so the payment button works before the property response arrives; set from the
     * authentication flag afterwards.
     */
    private boolean isInPut = true;

    //返回按钮
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.pingjia_btn)
    RelativeLayout pingjiaBtn;
    @BindView(R.id.All_BroadCast_btn)
    LinearLayout AllBroadCastBtn;
    @BindView(R.id.Community_BG)
    RelativeLayout CommunityBG;
    private PopupWindow loginLoadingDialog;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.wushuju_isv)
    RelativeLayout wushuju_isv;
    @Override
    protected int getLayout() {
        return R.layout.activity_real_estate;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras default to 0, and CommunityName is null when absent. The ids may later be
        // replaced by values from the property response.
        CommunityId = intent.getIntExtra("CommunityId",0);
        CompanyId=  intent.getIntExtra("CompanyId",0);
        identityType = intent.getIntExtra("IdentityType",0);
        CommunityName= intent.getStringExtra("CommunityName");


        //初始化适配器
        myRecycleview =new MyLinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(jianyiList);
        //设置为垂直布
        myRecycleview.setOrientation(RecyclerView.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        //  创建适配器
        jianyiList.setLayoutManager(myRecycleview);
        realEstateAdapter=new RealEstateAdapter(this,this);
        jianyiList.setAdapter(realEstateAdapter);



        // Only listeners are registered here; the first data requests are sent from onResume,
        // which runs after creation.
        isClick();
        isLoadRefsh();
    }

    //加载刷新
    public void isLoadRefsh() {
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always reloads from the first page.
                page = 1;
                initRecyclerView();
                // finishRefresh is called right after initRecyclerView returns, not from
                // callBackSuccess.
                communitySmartrefreshlayout.finishRefresh();
            }
        });

        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If the requested page turns out empty, callBackSuccess (tag 2, flag 2)
                // decrements page again. For example, an empty page 3 sets page back to 2, so the
                // next load-more asks for page 3 again.
                page++;
                initRecyclerView();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void isClick() {

        // Any banner item opens the notice screen for the whole community; the tapped item's text
        // and position are not used.
        committeeBannerGonggao.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                Intent intents = new Intent(RealEstateActivity.this, GongGaoActivity.class);
                intents.putExtra("CommunityId", CommunityId);
                startActivity(intents);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are resent each time the screen becomes visible again. page is not reset
        // here, so the suggestions request uses whatever page the user last reached.
        initRecyclerView();
        initDatas();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    public void initDatas() {
        Map<String, String> map = new HashMap<>();
        // The id is sent as a string. The map built by MD5Utils.getPostMap is sent with its "Key"
        // entry removed, under request number 1.
        map.put("CommunityId", CommunityId+ "");
        Map<String, String> postMap = MD5Utils.getPostMap(map);
        postMap.remove("Key");
        mPresenter.getPropertyDatas(postMap, 1);
    }

    private void initRecyclerView() {
        Map<String, Object> map = new HashMap<>();
        map.put("CommunityId", CommunityId);
        map.put("PageSize", 10);
        // PageSize is fixed at 10; PageNo comes from the shared page field.
        map.put("PageNo", page);
        //得到map 集合
        MD5Utils.getObjectMap(map);
        mPresenter.getPropertyJianYiDatas(map, 2);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new PropertyPresenter();
    }

    @OnClick({R.id.All_BroadCast_btn, R.id.jianyi_btn, R.id.jiaofei_btn, R.id.pingjia, R.id.return_btn, R.id.pingjia_btn, R.id.community_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.All_BroadCast_btn:
                Intent intents = new Intent(this, GongGaoActivity.class);
                intents.putExtra("CommunityId", CommunityId);
                startActivity(intents);

                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.jianyi_btn:
                //建议
                Intent intent2 = new Intent(this, AdviceCommentsActivity.class);
                intent2.putExtra("CommunityId", CommunityId);
                intent2.putExtra("CompanyId", CompanyId);
                // Request code 1000 is matched in onActivityResult, which reloads both data sets
                // when that screen returns result 2000.
                startActivityForResult(intent2, 1000);
                break;
            case R.id.jiaofei_btn:
                //缴费按钮
                if (isInPut) {
                    upDataZhuHuData();
                } else {
                    ToolUtils.toast(this, "物业未入驻，缴费功能不能使用");
                }
                break;
            case R.id.pingjia:
                Intent intent = new Intent(this, PropertyGradeActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                intent.putExtra("CompanyId", CompanyId);
                intent.putExtra("IdentityType", identityType);
                startActivity(intent);
                break;
            case R.id.pingjia_btn:

                //去往物业详情页面
                if (isAuthen) {
                    Intent intent1 = new Intent(this, DetailsParticularsActivity.class);
                    intent1.putExtra("CompanyId", CompanyId);
                    startActivity(intent1);
                } else {
                    ToolUtils.getToast(this, "物业暂未入驻，无法查看详情");
                }
                break;
            default:
                break;

        }
    }

    private void upDataZhuHuData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("CommunityId", CommunityId);
        // The user id comes from SPUtils under "UserID". The response arrives as flag 3 and leads
        // to the payment screen.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getZhuhuList(objectMap, 3);
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //获取物业信息
        if (tag == 1 && flag == 1) {
            PropertyCommirtyBean propertyCommirtyBean = (PropertyCommirtyBean) o;
            PropertyCommirtyBean.DataBean datas = propertyCommirtyBean.getData();
            pingfenText.setText(datas.getCompositeScore());

            //得到分数
            float pingjiastarfoat = Float.parseFloat(datas.getCompositeScore());
            int pingjiastarint = (int) (pingjiastarfoat * 10);

            pingjiastar = pingjiastarint;
            isStar(pingjiastar);
            //        判断图片
            if (datas.getCompanyPhoto().length() > 0) {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this)
                        .load(datas.getCompanyPhoto())
                        .apply(mRequestOptions)
                        .into(communityImage);
            } else {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this)
                        .load(R.drawable.morenwuyetouxiang)
                        .apply(mRequestOptions)
                        .into(communityImage);
            }
//        名字
            if (!datas.getCompanyName().equals("")) {
                communityName.setText(datas.getCompanyName());
            } else {
                communityName.setText("小区物业暂无入驻");
            }
//        判断是否认证
            isAuthen = datas.isIsAuthen();
            if (isAuthen) {
                isInPut = true;
                isRuZhu.setBackgroundResource(R.drawable.yirenzhengwuye);
                isRuZhu.setText("已入驻");
                isRuZhu.setTextColor(getResources().getColor(R.color.Community_TextColor_WuYe));
            } else {
                isInPut = false;
                isRuZhu.setBackgroundResource(R.drawable.weirenzheng);
                isRuZhu.setText("未入驻");
                isRuZhu.setTextColor(getResources().getColor(R.color.color_cccccc));
            }
//        加载公告里面的数据
            list.clear();
            if (datas.getCommunityNotices() != null && datas.getCommunityNotices().size() > 0) {
                for (int i = 0; i < datas.getCommunityNotices().size(); i++) {
                    list.add(datas.getCommunityNotices().get(i).getCommunityNoticeName());
                }
                committeeBannerGonggao.setDatas(list);
                committeeBannerGonggao.startViewAnimator();
            } else {
                list.add("暂无公告");
                committeeBannerGonggao.setDatas(list);
                committeeBannerGonggao.stopViewAnimator();

            }

            // Non-zero ids from the server replace the intent values, so later requests and the
            // screens opened from here use them.
            if (datas.getCommunityId() != 0) {
                CommunityId = datas.getCommunityId();
            }
            if (datas.getCompanyId() != 0) {
                CompanyId = datas.getCompanyId();
            }

        }


        //加载页面数据
        if (tag == 1 && flag == 2) {
            PropertyJianYiBean propertyJianYiBean = (PropertyJianYiBean) o;
            records = propertyJianYiBean.getData().getRecords();

            // The adapter receives the new records together with the page number and the item
            // count it held before this update.
            realEstateAdapter.setRealEstateDatas(records,page, realEstateAdapter.getItemCount());
            wushuju_isv.setVisibility(View.GONE);
            jianyiList.setVisibility(View.VISIBLE);
        } else {
          // With no suggestion data on the first page, the empty-state view replaces the list.
          if(tag==2 && flag==2){
              // Only the first page being empty switches to the empty-state view. A later empty
              // page just undoes the load-more increment.
              if (page > 1) {
                  page--;
              } else {
                  wushuju_isv.setVisibility(View.VISIBLE);
                  jianyiList.setVisibility(View.GONE);
              }
          }
        }
        //缴费使用
        if (tag == 1 && flag == 3) {
            WuYeZhuHuBean wuYeZhuHuBean = (WuYeZhuHuBean) o;
            // Only the first resident record is used; its HoldInfoId and RoomCode go to the
            // payment screen.
            WuYeZhuHuBean.DataBean dataBean = wuYeZhuHuBean.getData().get(0);
            Intent intent3 = new Intent(this, WuYeJiaoFeiActivity.class);
            intent3.putExtra("CommunityId", CommunityId);
            intent3.putExtra("CommunityName", CommunityName);
            intent3.putExtra("HoldInfoId", dataBean.getHoldInfoId());
            intent3.putExtra("RoomCode", dataBean.getRoomCode());
            startActivity(intent3);
        }else  if (tag==2 && flag==3){
                // In this case the payment screen is opened with just the community id and name,
                // without room details.
                Intent intent3=new Intent(this,WuYeJiaoFeiActivity.class);
                intent3.putExtra("CommunityId",CommunityId);
                intent3.putExtra("CommunityName",CommunityName);
                startActivity(intent3);
        }

    }

    //得到分数，了解星星的
    private void isStar(int pingjiastar) {
          // Scores fall into bands of ten: 10–19 gives one star and 40–49 gives four. Only exactly
          // 50 gives five stars. Anything below 10 or above 50 falls to the final branch and
          // clears all stars.
          if(pingjiastar>=10 && pingjiastar<20){
              committeeOneStar.setImageResource(R.drawable.yidianping);
              committeeTwoStar.setImageResource(R.drawable.weidianping);
              committeeThreeStar.setImageResource(R.drawable.weidianping);
              committeeFourStar.setImageResource(R.drawable.weidianping);
              committeeFiveStar.setImageResource(R.drawable.weidianping);
          } else if(pingjiastar>=20 && pingjiastar<30) {
              committeeOneStar.setImageResource(R.drawable.yidianping);
              committeeTwoStar.setImageResource(R.drawable.yidianping);
              committeeThreeStar.setImageResource(R.drawable.weidianping);
              committeeFourStar.setImageResource(R.drawable.weidianping);
              committeeFiveStar.setImageResource(R.drawable.weidianping);
          }else if(pingjiastar>=30 && pingjiastar<40){
              committeeOneStar.setImageResource(R.drawable.yidianping);
              committeeTwoStar.setImageResource(R.drawable.yidianping);
              committeeThreeStar.setImageResource(R.drawable.yidianping);
              committeeFourStar.setImageResource(R.drawable.weidianping);
              committeeFiveStar.setImageResource(R.drawable.weidianping);
          }else if(pingjiastar>=40 && pingjiastar<50){
              committeeOneStar.setImageResource(R.drawable.yidianping);
              committeeTwoStar.setImageResource(R.drawable.yidianping);
              committeeThreeStar.setImageResource(R.drawable.yidianping);
              committeeFourStar.setImageResource(R.drawable.yidianping);
              committeeFiveStar.setImageResource(R.drawable.weidianping);
          }else if(pingjiastar==50){
              committeeOneStar.setImageResource(R.drawable.yidianping);
              committeeTwoStar.setImageResource(R.drawable.yidianping);
              committeeThreeStar.setImageResource(R.drawable.yidianping);
              committeeFourStar.setImageResource(R.drawable.yidianping);
              committeeFiveStar.setImageResource(R.drawable.yidianping);
          }else{
              committeeOneStar.setImageResource(R.drawable.weidianping);
              committeeTwoStar.setImageResource(R.drawable.weidianping);
              committeeThreeStar.setImageResource(R.drawable.weidianping);
              committeeFourStar.setImageResource(R.drawable.weidianping);
              committeeFiveStar.setImageResource(R.drawable.weidianping);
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
        return 667;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: 1000 identifies the suggestion screen started from the
        // jianyi button, and 2000 is the result that triggers a reload.
        if (requestCode == 1000 && resultCode == 2000) {
            initDatas();
            initRecyclerView();
        }
    }

    private void showDialog() {
        ViewGroup menuView = (ViewGroup) View.inflate(this, R.layout.view_tips_community_loading, null);
        TextView progressMsg = (TextView) menuView.findViewById(R.id.tips_loading_msg);
        progressMsg.setText("加载中...    ");
        // The last argument makes the popup focusable. Together with outside-touch enabled, a tap
        // outside the popup dismisses it.
        loginLoadingDialog = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        loginLoadingDialog.setOutsideTouchable(true);
        // 设置PopupWindow可获得焦点
        loginLoadingDialog.setFocusable(true);
        // Shown centered in the window, anchored on the CommunityBG view's window.
        loginLoadingDialog.showAtLocation(CommunityBG, Gravity.CENTER, 0, 0);
    }

}
