/*
 * Lists posts liked by the signed-in user in a pull-to-refresh list, paging them through
 * MyThumbUpPresenter. initData shows a loading dialog, attaches the adapter, sends the first page
 * request and wires refresh, load-more and the adapter's tap callbacks. Replies come back through
 * callBackSuccess, keyed by tag: 1 for a page of the list, 2 for a like toggle. callBackError only
 * closes the dialog. PageNo is shared by initDatas and both refresh handlers, and video playback
 * follows the activity lifecycle through GSYVideoManager.
 */
package com.telvolor.smhd.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.presenter.MyThumbUpPresenter;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityBBSListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyThumbUpActivityw extends BaseActivity<MyThumbUpPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.community_recy)
    ListView communityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    /**
     * Created once in initData; every page of results is handed to it together with the page
     * number.
     */
    private CommunityBBSListAdapter communityBBSAdapter;
    private LoadingDialog dialog;
    /**
     * Scratch list reused on each image tap: filled just before opening the viewer and emptied
     * right after.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Sent with every request; PageNo starts at 1, is reset to 1 on refresh and is raised by 1 on
     * load-more.
     */
    private int PageSize = 10;
    private int PageNo = 1;


    @Override
    protected int getLayout() {
        return R.layout.activity_my_thumb_up2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("我的点赞");
        toolePublish.setVisibility(View.GONE);

        images = new ArrayList<>();

        // The dialog cannot be cancelled with Back or by touching outside it. callBackSuccess
        // closes it for tag 1 or 2 with flag 1, and callBackError closes it on any error.
        dialog = new LoadingDialog(this, R.layout.view_tips_loading,
                "加载中...");
        dialog.setCancelable(false);// 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Fixes the dialog width at 180 dp converted to pixels; the height follows its content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);

        communityBBSAdapter = new CommunityBBSListAdapter(this, this,getResources());
        communityRecy.setAdapter(communityBBSAdapter);

        initDatas();
        isLoadRefsh();
        isClick();
    }

    /**
     * Builds one page request. UserId and LoginUserId both take the stored UserID, so the list
     * covers the current user's own likes. The map returned by MD5Utils.getObjectMap is what is
     * sent, and tag 1 routes the reply to the list branch of callBackSuccess. For example, after
     * two load-mores PageNo is 3, so page 3 of size 10 is asked for.
     */
    private void initDatas() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));//用户的ID
        maps.put("PageSize",PageSize);
        maps.put("PageNo",PageNo);
        maps.put("LoginUserId",  SPUtils.getInstance().getInt("UserID"));//登录用户的ID
        Map<String, Object> objectMap = MD5Utils.getObjectMap(maps);
        mPresenter.getMyThumbUpDatas(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter=new MyThumbUpPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Both tag and flag must match; a tag 1 or 2 reply with another flag changes nothing here.
        if (tag == 1 && flag==1) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            // The cast assumes tag 1 replies carry a CommunityBBSListBean.
            CommunityBBSListBean communityBBSListBean = (CommunityBBSListBean) o;
            List<CommunityBBSListBean.DataBean.RecordsBean> records = communityBBSListBean.getData().getRecords();
            communityBBSAdapter.setDatas(records,PageNo);

            // The list is shown and the empty view hidden whenever a tag 1 reply arrives, whatever
            // the number of records.
            rlEmpty.setVisibility(View.GONE);
            communitySmartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (tag == 2 && flag==1) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            rlEmpty.setVisibility(View.VISIBLE);
            communitySmartrefreshlayout.setVisibility(View.GONE);
        }
    }

    private void isClick() {


        /**
         * 点击用户，跳转个人主页
         */
        communityBBSAdapter.setOnClickUserParListener(new CommunityBBSListAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                Intent friendPersonal = new Intent(MyThumbUpActivityw.this, FriendPersonalActivity.class);
                friendPersonal.putExtra("UserId", UaseId);
                friendPersonal.putExtra("NickName", userName);
                friendPersonal.putExtra("isFraAndMy", "2");
                startActivity(friendPersonal);
            }
        });

        /**
         * 点击gridview的方法
         */
        communityBBSAdapter.setOnClickListener(new CommunityBBSListAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // Wraps each photo URL in a BigImagesBean so the list can travel as an intent
                // extra; pos indexes the tapped photo in that list.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = dynamicsPhotos.get(i);
                    images.add(bigImagesBean);
                }
                Intent bigImage = new Intent(MyThumbUpActivityw.this, BigImageActivity.class);
                bigImage.putExtra("BigImage", images);
                bigImage.putExtra("pos", pos);
                startActivity(bigImage);
                // Emptying the list lets the next tap start fresh. Without it, photos from earlier
                // taps would sit ahead of the new ones and pos would point at the wrong picture.
                images.clear();
            }
        });


        /**
         *点击赞接口
         */
        communityBBSAdapter.setOnClick(new CommunityBBSListAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int communityDid,int pos) {
                Map<String, Object> maps = new HashMap<>();
                maps.put("SupportState", isclick);
                maps.put("DynamicsId", communityDid);
                maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(maps);
                mPresenter.getDianZan(maps, 2);
            }
        });

        /**
         * 点击listview。跳转细节界面等。。。
         */
        communityBBSAdapter.setOnClickListener(new CommunityBBSListAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int CommunityUserId, int DynamicId) {
                startActivity(new Intent(MyThumbUpActivityw.this,BBSDetailsActivity.class)
                        .putExtra("DynamicId",DynamicId));

            }
        });

    }


    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Any failed request closes the dialog; the list and empty views keep their current
        // visibility.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
    /**
     * Both handlers share PageNo with initDatas: refresh resets it to 1, load-more raises it
     * first, e.g. from 1 to 2 on the first load-more. Each animation ends as soon as the request
     * has been sent, not when its reply arrives.
     */
    public void isLoadRefsh() {
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();
                communitySmartrefreshlayout.finishRefresh();
            }
        });
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // If a video is fullscreen, Back only leaves fullscreen and the screen stays open;
        // otherwise normal Back handling runs.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused and resumed together with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }


}
