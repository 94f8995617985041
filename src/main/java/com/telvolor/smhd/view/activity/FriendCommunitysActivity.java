/*
 * Shows a paged feed of posts for the user id in the UserId extra, requested on behalf of the
 * logged-in user, in the my-community layout with the publish button hidden. initDatas builds the
 * list request for the current PageNo. Refresh resets PageNo to 1 and load-more advances it before
 * calling initDatas, and callBackSuccess with tag 1 hands the records and that page number to the
 * adapter. The adapter's three callbacks open the photo viewer, send a like as tag 2, or open a
 * post's details. Back answers result code 1000 with the incoming intent.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityRecyBBSAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Another user's community posts (the "UserId" extra), paged 10 at a time, with likes, photos
 * and the post details.
 */
public class FriendCommunitysActivity extends BaseActivity<FriendPersonalPresenter, Object> implements IMvpView<Object> {
    private SmartRefreshLayout refresh;
    private CommunityRecyBBSAdapter adapter;
    /**
     * Holds 0 when the UserId extra is missing.
     */
    private int userId;
    /**
     * Page being requested, shared by initDatas and callBackSuccess, so it has to be set before
     * initDatas runs.
     */
    private int PageNo = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_community_bbs;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userId = getIntent().getIntExtra("UserId", 0);
        ((TextView) findViewById(R.id.toole_titleName)).setText("他的社区动态");
        findViewById(R.id.toole_publish).setVisibility(View.GONE);
        findViewById(R.id.return_btn).setOnClickListener(v -> {
            setResult(1000, getIntent());
            finish();
        });
        refresh = findViewById(R.id.community_smartrefreshlayout);
        RecyclerView recy = findViewById(R.id.community_recy);
        adapter = new CommunityRecyBBSAdapter(this, this, getResources());
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        adapter.setOnClickListener(new CommunityRecyBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // Each photo URL is wrapped in a BigImagesBean, so the viewer gets the whole list
                // of the post and opens at pos.
                ArrayList<BigImagesBean> images = new ArrayList<>();
                for (String url : dynamicsPhotos) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = url;
                    images.add(bigImagesBean);
                }
                startActivity(new Intent(FriendCommunitysActivity.this, BigImageActivity.class)
                        .putExtra("BigImage", images).putExtra("pos", pos));
            }
        });
        adapter.setOnClick(new CommunityRecyBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int CommunityDId, int pos) {
                // isclick goes out as SupportState, together with the post id and the logged-in
                // user's id; the reply comes back with tag 2.
                HashMap<String, Object> map = new HashMap<>();
                map.put("SupportState", isclick);
                map.put("DynamicsId", CommunityDId);
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(map);
                mPresenter.getDianZan(map, 2);
            }
        });
        adapter.setOnClickListener(new CommunityRecyBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int CommunityUserId, int DynamicId, int position) {
                startActivity(new Intent(FriendCommunitysActivity.this, BBSDetailsActivity.class)
                        .putExtra("DynamicId", DynamicId).putExtra("Position", position));
            }
        });
        refresh.setOnRefreshListener((OnRefreshListener) r -> {
            // Refresh restarts at page 1, and the spinner is closed as soon as the request is
            // sent, not when the reply arrives.
            PageNo = 1;
            initDatas();
            refresh.finishRefresh();
        });
        refresh.setOnLoadMoreListener((OnLoadMoreListener) r -> {
            // Load more asks for the next page (after page 1, PageNo becomes 2) and gives the
            // adapter the index of its current last item.
            PageNo++;
            initDatas();
            adapter.lastItemCount(adapter.getItemCount() - 1);
            refresh.finishLoadMore();
        });
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", PageNo);
        // LoginUserId is the viewer read from SPUtils, while UserId is the owner of the profile.
        map.put("LoginUserId", SPUtils.getInstance().getInt("UserID"));
        map.put("UserId", userId);
        MD5Utils.getObjectMap(map);
        mPresenter.getMyCommunityBBS(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FriendPersonalPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            // Passing PageNo tells the adapter which page these records belong to.
            adapter.setDatas(((CommunityBBSListBean) o).getData().getRecords(), PageNo);
            findViewById(R.id.rl_empty).setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
        } else if (flag == 1 && PageNo == 1) {
            findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }
}
