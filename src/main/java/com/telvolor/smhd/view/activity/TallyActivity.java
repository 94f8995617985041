/*
 * Shows a paged, pull-to-refresh list of community posts that match a keyword in one community,
 * both taken from the launching Intent. initData binds the adapter and requests page one through
 * TallyPresenter. It then registers the adapter callbacks and the refresh listeners. Replies come
 * back through callBackSuccess, which passes the records and the current page to the adapter. The
 * page field is shared state: refresh resets it to 1 and load-more increments it, and initDatas
 * always sends its current value, so each listener must change it before calling initDatas.
 * Adapter callbacks open a user profile, an image viewer or a post detail screen, or send a like
 * request.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.CommunitySearchList;
import com.telvolor.smhd.presenter.TallyPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SearchJinGuoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TallyActivity extends BaseActivity<TallyPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.dunamic_smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.dunamic__recy)
    RecyclerView dunamic__recy;
    /**
     * Empty-state layout shown in place of the refresh layout when page 1 has no records, or when
     * a reply with flag 1 arrives under a tag other than 1.
     */
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;

    private SearchJinGuoAdapter searchJinGuoAdapter;
    /**
     * 1-based page number sent as PageNo. Refresh and load-more change it before each initDatas
     * call.
     */
    private int page=1;
    private String keyWord,communityId;
    private int isClick=0;
    /**
     * Reused buffer for the image viewer. It is cleared and refilled on each image click, so it
     * holds only the photos of the last tapped post.
     */
    private ArrayList<BigImagesBean> images;


    @Override
    protected int getLayout() {
        return R.layout.activity_tally;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        images=new ArrayList<>();
        // getStringExtra returns null when an extra is absent, and a null value then goes into the
        // request map as is.
        keyWord=getIntent().getStringExtra("KeyWord");
        communityId=getIntent().getStringExtra("CommunityId");

        titleName.setText(keyWord);
        searchJinGuoAdapter=new SearchJinGuoAdapter(TallyActivity.this,TallyActivity.this);
        dunamic__recy.setLayoutManager(new LinearLayoutManager(TallyActivity.this));
        dunamic__recy.setAdapter(searchJinGuoAdapter);

        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // Requests page 1. The reply is handled in callBackSuccess under tag 1.
        initDatas();

        isClick();
        isLoadRefsh();
    }

    private void isClick() {
        searchJinGuoAdapter.setOnClickUserParListener(new SearchJinGuoAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId,String userName) {
                Intent intent=new Intent(TallyActivity.this,FriendPersonalActivity.class);
                intent.putExtra("UserId",UaseId);
                intent.putExtra("NickName", userName);
                intent.putExtra("isFraAndMy","2");
                startActivity(intent);
            }
        });
        // setOnClickListener is called here and below with two different listener interfaces, so
        // the adapter overload picked by the argument type decides which click each one receives.
        searchJinGuoAdapter.setOnClickListener(new SearchJinGuoAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos,int pos) {
                // Wraps each photo string in a BigImagesBean in the same order, so pos still
                // points at the tapped photo. For example, with three photos and pos 1 the viewer
                // opens on the second one.
                images.clear();
                for (int i=0;i<dynamicsPhotos.size();i++){
                    BigImagesBean b=new BigImagesBean();
                    b.image=dynamicsPhotos.get(i);
                    images.add(b);
                }
                Intent intent=new Intent(TallyActivity.this,BigImageActivity.class);
                intent.putExtra("BigImage",images);
                intent.putExtra("pos",pos);
                startActivity(intent);
            }
        });

        searchJinGuoAdapter.setOnClick(new SearchJinGuoAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int communityDid,int pos) {
                // Builds the like request. SupportState carries the adapter's isclick value and
                // the request is sent with tag 6. The map returned by MD5Utils.getObjectMap is
                // discarded and the original map is passed on.
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState",isclick);
                hashMap.put("DynamicsId",communityDid);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getDianZan(hashMap,6);
                isClick=isclick;

            }
        });

        searchJinGuoAdapter.setOnClickListener(new SearchJinGuoAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int  CommunityUserId, int DynamicId) {
                Intent intent=new Intent(TallyActivity.this,BBSDetailsActivity.class);
                intent.putExtra("UserId",CommunityUserId);
                intent.putExtra("DynamicId",DynamicId);
                startActivity(intent);

            }
        });
    }

    /**
     * Sends one search request for the current page with a fixed page size of 10, under tag 1 so
     * callBackSuccess routes the reply to the list branch.
     */
    private void initDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("Keyword",keyWord);
        hashMap.put("PageSize",10);
        hashMap.put("PageNo",page);
        hashMap.put("CommunityId",communityId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommitteeSearchDatas(hashMap,1);
    }
    @Override
    protected void createPresenter() {
        mPresenter = new TallyPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Tag 1 with flag 1 is the search reply. If it has records, they go to the adapter together
     * with page, and the list replaces the empty state. An empty reply on page 1 shows the empty
     * state, while an empty later page only stops the loading indicators. Any other tag with flag
     * 1 shows the empty state.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1&&flag==1){
            CommunitySearchList commSearsh= (CommunitySearchList) o;
            List<CommunitySearchList.DataBean.RecordsBean> records = commSearsh.getData().getRecords();
            if (records!=null&&records.size()>0){
                searchJinGuoAdapter.setDatasOne(records,page);
                wusuowei.setVisibility(View.GONE);
                smartrefreshlayout.setVisibility(View.VISIBLE);
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }else {
                // Past page 1, an empty reply leaves the current list on screen. For example, if
                // page 3 returns nothing, only the load-more indicator stops.
                if (page==1){
                    wusuowei.setVisibility(View.VISIBLE);
                    smartrefreshlayout.setVisibility(View.GONE);
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        }else if (flag==1){
            wusuowei.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Refresh sets page back to 1 and load-more moves it forward before re-requesting. Both stop
     * their indicator at once, and callBackSuccess stops them again when the reply arrives.
     */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // From page 2, a load-more sends PageNo 3.
                page++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the session resume to the MobclickAgent analytics agent, paired with the onPause
        // call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
