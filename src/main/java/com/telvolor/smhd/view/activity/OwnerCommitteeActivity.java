/*
 * Shows one community's owners' committee: its score as one to five stars, its photo and name,
 * whether it has settled in, a scrolling banner of notices and a paged list of suggestions. Each
 * onResume asks CommitteePresenter for the committee details (flag 1) and for the current page of
 * suggestions (flag 2). Results come back through callBackSuccess, which branches on tag and flag
 * to fill either the header or the list. Pull-to-refresh and load-more change the page before
 * asking again, and returning from the suggestion form with result 2000 reloads both requests.
 * Taps open announcements, details, rating or the suggestion form, passing the community and
 * committee ids taken from the launching intent.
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
import com.telvolor.smhd.model.CommitteeListBean;
import com.telvolor.smhd.model.CommitteeMessageBean;
import com.telvolor.smhd.presenter.CommitteePresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.OwnerCommitteeAdapter;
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

//业委会
public class OwnerCommitteeActivity extends BaseActivity<CommitteePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.community_image)
    ImageView communityImage;
    @BindView(R.id.community_name)
    TextView communityName;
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
    @BindView(R.id.pingfen_text)
    TextView pingfenText;
    @BindView(R.id.All_BroadCast_btn)
    LinearLayout AllBroadCastBtn;
    @BindView(R.id.committee_banner_gonggao)
    TextBannerView committeeBannerGonggao;
    @BindView(R.id.pingjia_btn)
    RelativeLayout pingjia_btn;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.jianyi_btn)
    TextView jianyiBtn;
    @BindView(R.id.jianyiList)
    RecyclerView jianyiList;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.wushuju_isv)
    RelativeLayout wushuju_isv;
    @BindView(R.id.CommunityBG)
    RelativeLayout CommunityBG;
    @BindView(R.id.isRuZhu)
    TextView isRuZhu;
    /**
     * Set from the details response, while the intents below send ownerCommitteeId from the
     * launching intent instead.
     */
    private int OwnerCommitteeId;//业委会Id
    /**
     * Taken from the details response. Until that response arrives it is false, so a tap on the
     * details button shows a toast.
     */
    private boolean isAuthen;//是否入驻
    private int communityId;
    /**
     * Page number sent as PageNo. Refresh resets it to 1, load-more adds 1, and onResume reuses
     * whatever value it currently holds.
     */
    private int page = 1;
    /**
     * Score times ten, truncated, as passed to isStar.
     */
    private int pingjiastar;//评分星数

    private OwnerCommitteeAdapter ownerCommitteeAdapter;
    /**
     * Records from the most recent list response, as handed to the adapter.
     */
    private List<CommitteeListBean.DataBean.RecordsBean> records;
    private int commonType;
    private int identityType;
    private int ownerCommitteeId;
    private PopupWindow loginLoadingDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_owner_committee;
    }

    /**
     * Notice titles handed to the banner. ContentText holds the matching notice bodies at the same
     * index.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<String> ContentText = new ArrayList<>();

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Extras default to 0 when the launcher does not supply them, and that 0 is then sent in
        // requests and forwarded intents.
        communityId = intent.getIntExtra("CommunityId", 0);
        ownerCommitteeId = intent.getIntExtra("OwnerCommitteeId", 0);
        Map<String,Object> map=new HashMap<>();
        map.put("OwnerCommitteeId",ownerCommitteeId);
        MD5Utils.getObjectMap(map);
        identityType = intent.getIntExtra("IdentityType", 0);


        // Vertical scrolling is turned off both by this override and by setScrollEnabled(false),
        // so the suggestion list never scrolls by itself.
        MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(jianyiList);
        myRecycleview.setOrientation(MyLinearLayoutManager.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        jianyiList.setLayoutManager(myRecycleview);
        ownerCommitteeAdapter = new OwnerCommitteeAdapter(this, this);
        jianyiList.setAdapter(ownerCommitteeAdapter);
        isClick();
        isLoadRefsh();
    }

    /**
     * Refresh goes back to page 1 and load-more asks for the next page. Both reissue only the
     * suggestion request, not the details request.
     */
    public void isLoadRefsh() {
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                RestartinitViews();
                // finishRefresh(2000) closes the header after a 2000 ms delay. A matching response
                // also calls finishRefresh() directly.
                communitySmartrefreshlayout.finishRefresh(2000);
            }
        });
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page += 1;
                RestartinitViews();
                communitySmartrefreshlayout.finishLoadMore(2000);
            }
        });
    }


    private void initDatas() {

        Map<String, Object> map = new HashMap<>();
        map.put("CommunityId", communityId);
        MD5Utils.getObjectMap(map);
        // Flag 1 marks this as the details request, and callBackSuccess fills the header when it
        // sees tag 1 with flag 1.
        mPresenter.getCommitteeDatas(map, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every return to the foreground, so the header and list also pick up
        // changes made in screens opened from here.
        initDatas();
        RestartinitViews();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Requests ten suggestions for the current page under flag 2. For example, after two
     * load-mores page is 3 and PageNo 3 is sent.
     */
    private void RestartinitViews() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("CommunityId", communityId);
        maps.put("PageSize", 10);
        maps.put("PageNo", page);
        MD5Utils.getObjectMap(maps);
        mPresenter.getCommitteeJianYiDatas(maps, 2);

    }

    private void isClick() {
        communityImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        committeeBannerGonggao.setItemOnClickListener(new ITextBannerItemClickListener() {
            // Any banner item opens the full announcement list for this community; data and
            // position are not used.
            @Override
            public void onItemClick(String data, int position) {
                Intent intent = new Intent(OwnerCommitteeActivity.this, AnnounCementsActivity.class);
                intent.putExtra("communityId", communityId);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void createPresenter() {
        // Assigned here and then used through mPresenter by initDatas and RestartinitViews.
        mPresenter = new CommitteePresenter();
    }





    /**
     * One handler serves all five tappable views, dispatched by view id. pingjia and pingjia_btn
     * are separate targets with different actions.
     */
    @OnClick({R.id.return_btn, R.id.All_BroadCast_btn,R.id.pingjia,R.id.jianyi_btn,R.id.pingjia_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                //返回
                finish();
                break;
            case R.id.All_BroadCast_btn:
                // Same destination as a banner tap, keyed by communityId.
                Intent intent=new Intent(this,AnnounCementsActivity.class);
                intent.putExtra("communityId",communityId);
                startActivity(intent);
                break;
            case R.id.pingjia_btn:
                // Details open only when the committee has settled in, according to the last
                // details response; otherwise a toast explains why.
                if (isAuthen) {
                    Intent intent1 = new Intent(this, CommitteeDetailsActivity.class);
                    intent1.putExtra("OwnerCommitteeId", ownerCommitteeId);
                    startActivity(intent1);
                } else {
                    ToolUtils.getToast(this, "业委会暂未入驻，无法查看详情");

                }
                break;
                //立即评价
            case R.id.pingjia:
                // The rating screen receives the committee id from the launching intent, plus the
                // community id and identity type.
                Intent intent1 = new Intent(this, CommitteeSatisfactionActivity.class);
                intent1.putExtra("OwnerCommitteeId", ownerCommitteeId);
                intent1.putExtra("CommunityId", communityId);
                intent1.putExtra("IdentityType", identityType);
                startActivity(intent1);
                break;
                //提交建议
            case R.id.jianyi_btn:
                Intent intent2=new Intent(this,AdviceCommitteeActivity.class);
                intent2.putExtra("CommunityId",communityId);
                intent2.putExtra("OwnerCommitteeId",ownerCommitteeId);
                // Request code 1000 is matched in onActivityResult, where result code 2000
                // triggers a reload.
                startActivityForResult(intent2,1000);

                break;
        }
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 is the details response; flag 2 further down is the suggestion list.
        if (tag == 1 && flag == 1) {
            CommitteeMessageBean committeeMessageBean = (CommitteeMessageBean) o;
            CommitteeMessageBean.DataBean datas = committeeMessageBean.getData();
            pingfenText.setText(datas.getCompositeScore());
            // The score string is parsed, scaled by ten and truncated. For example, "3.6" gives
            // 36, which lights three stars. A non-numeric score makes parseFloat throw
            // NumberFormatException.
            float pingjiastar = Float.parseFloat(datas.getCompositeScore());
            int pingjia = (int)(pingjiastar*10);
            this.pingjiastar=pingjia;
            isStar(pingjia);


            // A non-empty photo string is loaded as the image source and cropped to a circle. An
            // empty one falls back to the default drawable, which is also cropped to a circle.
            if (datas.getOwnerCommitteePhotos().length()>0) {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this).load(datas.getOwnerCommitteePhotos()).apply(mRequestOptions).into(communityImage);
            } else {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this)
                        .load(R.drawable.morenwuyetouxiang)
                        .apply(mRequestOptions)
                        .into(communityImage);
            }
            communityName.setText(datas.getOwnerCommitteeName());
            OwnerCommitteeId = datas.getOwnerCommitteeId();
            isAuthen = datas.isIsAuthen();

            // The badge's background, text and colour switch between the settled and not-settled
            // styles.
            if (isAuthen) {
                isRuZhu.setBackgroundResource(R.drawable.yirenzhengwuye);
                isRuZhu.setText("已入驻");
                isRuZhu.setTextColor(getResources().getColor(R.color.Community_TextColor_WuYe));
            } else {
                isRuZhu.setBackgroundResource(R.drawable.weirenzheng);
                isRuZhu.setText("未入驻");
                isRuZhu.setTextColor(getResources().getColor(R.color.color_cccccc));
            }
            // Both lists are cleared first, so that repeated responses, such as one on each
            // onResume, replace the notices rather than append to them.
            list.clear();
            ContentText.clear();
            if (datas.getCommunityNotices()!=null&&datas.getCommunityNotices().size()>0){
                for (int i = 0; i < datas.getCommunityNotices().size(); i++) {
                    list.add(datas.getCommunityNotices().get(i).getCommunityNoticeName());
                    ContentText.add(datas.getCommunityNotices().get(i).getNoticeContent());
                }
                committeeBannerGonggao.setDatas(list);
                committeeBannerGonggao.startViewAnimator();
            }else{
                list.add("暂无公告");
                committeeBannerGonggao.setDatas(list);
                committeeBannerGonggao.stopViewAnimator();
            }

        }
        // The list response closes both the refresh and load-more indicators. It then hands the
        // records to the adapter together with the page and the current item count, and swaps the
        // no-data view for the list.
        if (tag == 1 && flag == 2) {
            communitySmartrefreshlayout.finishLoadMore();
            communitySmartrefreshlayout.finishRefresh();
            CommitteeListBean committeeListBean = (CommitteeListBean) o;
            records = committeeListBean.getData().getRecords();
            ownerCommitteeAdapter.setRealEstateDatas(records, page, ownerCommitteeAdapter.getItemCount());
            wushuju_isv.setVisibility(View.GONE);
            jianyiList.setVisibility(View.VISIBLE);
        } else if (tag == 2 && flag == 2) {
            communitySmartrefreshlayout.finishLoadMore();
            communitySmartrefreshlayout.finishRefresh();
            wushuju_isv.setVisibility(View.VISIBLE);
            jianyiList.setVisibility(View.GONE);
        }

    }

    /**
     * Lights one star per whole ten: 10–19 lights one star, 20–29 lights two, and so on up to
     * 40–49 with four; exactly 50 lights all five. Anything below 10 or above 50 falls to the last
     * branch and shows every star unlit, so 7 (a 0.7 score) and 55 (a 5.5 score) both show none.
     */
    private void isStar(int pingjia) {
        if (pingjia>=10&&pingjia<20){
            committeeOneStar.setImageResource(R.drawable.yidianping);
            committeeTwoStar.setImageResource(R.drawable.weidianping);
            committeeThreeStar.setImageResource(R.drawable.weidianping);
            committeeFourStar.setImageResource(R.drawable.weidianping);
            committeeFiveStar.setImageResource(R.drawable.weidianping);
        }else if (pingjia>=20&&pingjia<30){
            committeeOneStar.setImageResource(R.drawable.yidianping);
            committeeTwoStar.setImageResource(R.drawable.yidianping);
            committeeThreeStar.setImageResource(R.drawable.weidianping);
            committeeFourStar.setImageResource(R.drawable.weidianping);
            committeeFiveStar.setImageResource(R.drawable.weidianping);
        }else if (pingjia>=30&&pingjia<40){
            committeeOneStar.setImageResource(R.drawable.yidianping);
            committeeTwoStar.setImageResource(R.drawable.yidianping);
            committeeThreeStar.setImageResource(R.drawable.yidianping);
            committeeFourStar.setImageResource(R.drawable.weidianping);
            committeeFiveStar.setImageResource(R.drawable.weidianping);
        }else if (pingjia>=40&&pingjia<50){
            committeeOneStar.setImageResource(R.drawable.yidianping);
            committeeTwoStar.setImageResource(R.drawable.yidianping);
            committeeThreeStar.setImageResource(R.drawable.yidianping);
            committeeFourStar.setImageResource(R.drawable.yidianping);
            committeeFiveStar.setImageResource(R.drawable.weidianping);
        }else if (pingjia==50){
            committeeOneStar.setImageResource(R.drawable.yidianping);
            committeeTwoStar.setImageResource(R.drawable.yidianping);
            committeeThreeStar.setImageResource(R.drawable.yidianping);
            committeeFourStar.setImageResource(R.drawable.yidianping);
            committeeFiveStar.setImageResource(R.drawable.yidianping);
        }else {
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
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the suggestion form's request 1000 returning result 2000 reloads the details and
        // the current page of suggestions.
        if (requestCode ==1000&&resultCode==2000){
            initDatas();
            RestartinitViews();
        }
    }
    private void showDialog(){

            ViewGroup menuView = (ViewGroup) View.inflate(this, R.layout.view_tips_community_loading, null);
            TextView loadTxt =(TextView)menuView.findViewById(R.id.tips_loading_msg);
            loadTxt.setText("加载中...    ");
            // Builds a focusable, outside-touchable popup from the loading layout with the text
            // set above. It is shown centred over CommunityBG and kept in loginLoadingDialog.
            loginLoadingDialog =new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
            loginLoadingDialog.setOutsideTouchable(true);
            loginLoadingDialog.setFocusable(true);
            loginLoadingDialog.showAtLocation(CommunityBG, Gravity.CENTER, 0, 0);
    }
}
