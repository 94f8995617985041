/*
 * Shows a paged points ranking for one society. Records from the first page fill three podium
 * slots with photo, name and point value, and the rest of that page plus every later page go to
 * the RecyclerView adapter. Requests are built in initDatas and sent to
 * ActivityPresenter.getUserIdPrivate with tag 1, and results come back through callBackSuccess and
 * callBackError. PageNo is shared by refresh (reset to 1), load-more (add one) and errors (take
 * one back). The podium users' ids are kept in fields so a tap on a podium photo opens
 * FriendPersonalActivity for that user.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.RankingListPrivateBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.RankingListPrivateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class RankingListPrivateFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.TopOne_UserName)
    TextView TopOneUserName;
    @BindView(R.id.TopOne_UserNum)
    TextView TopOneUserNum;
    @BindView(R.id.TopOne_UserPhoto)
    ImageView TopOneUserPhoto;
    @BindView(R.id.TopTwo_UserName)
    TextView TopTwoUserName;
    @BindView(R.id.TopTwo_UserNum)
    TextView TopTwoUserNum;
    @BindView(R.id.TopTwo_UserPhoto)
    ImageView TopTwoUserPhoto;
    @BindView(R.id.TopThree_UserName)
    TextView TopThreeUserName;
    @BindView(R.id.TopThree_UserNum)
    TextView TopThreeUserNum;
    @BindView(R.id.TopThree_UserPhoto)
    ImageView TopThreeUserPhoto;
    /**
     * This field is public and static and is set by getInstance; each instance reads its own
     * society from its arguments.
     */
    public static int SocietyId;
    private RankingListPrivateAdapter  rankingListPrivateAdapter;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private int PageSize = 10;
    private int PageNo = 1;

    public static RankingListPrivateFragment getInstance(int SocietyId) {
        // The static field is written on every call, so it holds the id passed to the most recent
        // getInstance; e.g. getInstance(5) then getInstance(7) leaves 7 there while the first
        // fragment's bundle still holds 5.
        RankingListPrivateFragment.SocietyId = SocietyId;
        RankingListPrivateFragment sf = new RankingListPrivateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SocietyId", SocietyId);
        sf.setArguments(bundle);
        return sf;
    }
    /**
     * The first request is sent before the adapter is built, and callBackSuccess needs
     * rankingListPrivateAdapter, so the answer must arrive after initAdapter has run.
     */
    @Override
    protected void initData() {
        initDatas();
        initAdapter();
        isLoadRefsh();

    }

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.TopOneiV)
    LinearLayout TopOneiV;
    @BindView(R.id.TopTwoisV)
    LinearLayout TopTwoisV;
    @BindView(R.id.TopThreeisV)
    LinearLayout TopThreeisV;

    /**
     * Refresh reloads page 1 and load-more asks for the next page; each stops its indicator right
     * after the request is sent, not when the answer arrives.
     */
    public  void isLoadRefsh()
    {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        rankingListPrivateAdapter = new RankingListPrivateAdapter( getActivity(), getActivity());
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(rankingListPrivateAdapter);
    }

    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // Prefers this instance's bundle value and falls back to the static SocietyId only when
        // there are no arguments or the key is absent.
        stringObjectHashMap.put("SocietyId", getArguments() != null ? getArguments().getInt("SocietyId", SocietyId) : SocietyId);
        stringObjectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        stringObjectHashMap.put("PageSize", PageSize);
        stringObjectHashMap.put("PageNo", PageNo);
        MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getUserIdPrivate(stringObjectHashMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ranking_list_private;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object object, int tag, int flag) {
        // Tag 1 with flag 1 is a page of ranking records; flag 1 with another tag is shown as
        // empty, and other flags change nothing.
        if (tag == 1 && flag == 1) {
            RankingListPrivateBean  listPrivateBean = (RankingListPrivateBean ) object;
            List<RankingListPrivateBean.DataBean.RecordsBean> records = listPrivateBean.getData().getRecords();
            // Only page 1 feeds the podium. Each slot takes records.get(0) and then removes it, so
            // the next slot sees the next-ranked entry. E.g. 10 records give slots 1 to 3 the
            // first three and the adapter 7; 2 records fill slots one and two, hide slot three,
            // and leave the adapter an empty list.
            if(PageNo==1)
            {
                // the first three entries go to the podium views, the rest to the list
                if (records.size() >= 1) {
                    TopOneiV.setVisibility(View.VISIBLE);
                    RankingListPrivateBean.DataBean.RecordsBean recordsBean = records.get(0);
                    userId1 = recordsBean.getUserId();
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(TopOneUserPhoto);
                    TopOneUserName.setText(recordsBean.getUserName());
                    // Joining with "" turns the point value into a String, so setText shows it as
                    // text.
                    TopOneUserNum.setText(recordsBean.getPointValue() + "");
                    // This removes from the list held by the response bean itself.
                    records.remove(0);
                }else{ TopOneiV.setVisibility(View.GONE);
                }
                if (records.size() >= 1) {
                    TopTwoisV.setVisibility(View.VISIBLE);
                    RankingListPrivateBean.DataBean.RecordsBean recordsBean = records.get(0);
                    userId2 = recordsBean.getUserId();
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(TopTwoUserPhoto);
                    TopTwoUserName.setText(recordsBean.getUserName());
                    TopTwoUserNum.setText(recordsBean.getPointValue() + "");
                    records.remove(0);
                }else{ TopTwoisV.setVisibility(View.GONE);}
                if (records.size() >= 1) {
                    TopThreeisV.setVisibility(View.VISIBLE);
                    RankingListPrivateBean.DataBean.RecordsBean recordsBean = records.get(0);
                    userId3 = recordsBean.getUserId();
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(TopThreeUserPhoto);
                    TopThreeUserName.setText(recordsBean.getUserName());
                    TopThreeUserNum.setText(recordsBean.getPointValue() + "" + "");
                    records.remove(0);
                }
                else
                {TopThreeisV.setVisibility(View.GONE);}
                rankingListPrivateAdapter.setDatas(records,PageNo);
            }else
            {
                // Later pages skip the podium and go straight to the adapter with their page
                // number.
                rankingListPrivateAdapter.setDatas(records,PageNo);
            }

            // Reached on any success, so the empty view is hidden even if this page has no
            // records.
            rlEmpty.setVisibility(View.GONE);
            orderRecy.setVisibility(View.VISIBLE);

        }else if(flag == 1)
        {
            // Hides all three podium slots and the list, leaving only the empty view.
            TopOneiV.setVisibility(View.GONE);
            TopTwoisV.setVisibility(View.GONE);
            TopThreeisV.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            orderRecy.setVisibility(View.GONE);
        }
    }


    /**
     * User ids of the podium entries from the last first-page response; they stay 0 until one
     * arrives, and a hidden slot keeps its old id while its view is GONE.
     */
    private int userId1,userId2,userId3;
    @Override
    public void callBackError(Object object, Object errorMsg, int tag) {
        // Unlike the success path, this ignores tag and rolls back any failure: PageNo 3 becomes
        // 2, so the next load-more requests 3 again.
        if (PageNo > 1) {
            PageNo--;
        }
    }

 
    /**
     * Click wiring for these three ids is done by the binding class, which forwards each click
     * here.
     */
    @OnClick({R.id.TopOne_UserPhoto, R.id.TopThree_UserPhoto, R.id.TopTwo_UserPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TopOne_UserPhoto:
                Intent FriendPersonalActivity5 = new Intent(getActivity(), FriendPersonalActivity.class);
                FriendPersonalActivity5.putExtra("UserId", userId1);
                // Every podium tap passes the same "isFraAndMy" value of "2"; only UserId differs
                // between slots.
                FriendPersonalActivity5.putExtra("isFraAndMy", "2");
                startActivity(FriendPersonalActivity5);
                break;
            case R.id.TopThree_UserPhoto:
                Intent FriendPersonalActivity6 = new Intent(getActivity(),FriendPersonalActivity.class);
                FriendPersonalActivity6.putExtra("UserId", userId3)   ;
                FriendPersonalActivity6.putExtra("isFraAndMy","2");
                startActivity(FriendPersonalActivity6);
                break;
            case R.id.TopTwo_UserPhoto:
                Intent FriendPersonalActivity7 = new Intent(getActivity(), FriendPersonalActivity.class);
                FriendPersonalActivity7.putExtra("UserId", userId2);
                FriendPersonalActivity7.putExtra("isFraAndMy", "2");
                startActivity(FriendPersonalActivity7);
                break;
        }
    }
}
