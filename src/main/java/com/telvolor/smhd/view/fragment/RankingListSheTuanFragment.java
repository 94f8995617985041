/*
 * Shows a paged ranking of societies. The first three entries of page one fill three podium slots
 * with a round logo, name and experience total, and every other entry goes to a RecyclerView
 * adapter. initData wires the adapter, sends the first request, then installs pull-to-refresh and
 * load-more listeners. Each request sends society id, page size and page number through
 * ActivityPresenter.getSheTuanNum, and the answer comes back through callBackSuccess. PageNo is
 * the shared paging state: refresh resets it to 1, load-more increments it and callBackError steps
 * it back. Tapping a podium logo opens MassOrganizationActivity with the id stored for that slot.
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
import com.telvolor.smhd.model.PankingListSheTuanBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;
import com.telvolor.smhd.view.adapter.RankingListSheTuanAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 社团排行榜
 */

public class RankingListSheTuanFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.TopOne_UserPhoto)
    ImageView TopOneUserPhoto;
    @BindView(R.id.TopTwo_UserPhoto)
    ImageView TopTwoUserPhoto;
    @BindView(R.id.TopThree_UserPhoto)
    ImageView TopThreeUserPhoto;
    @BindView(R.id.TopTwo_UserName)
    TextView TopTwoUserName;
    @BindView(R.id.TopTwo_UserNum)
    TextView TopTwoUserNum;
    @BindView(R.id.TopOne_UserName)
    TextView TopOneUserName;
    @BindView(R.id.TopOne_UserNum)
    TextView TopOneUserNum;
    @BindView(R.id.TopThree_UserName)
    TextView TopThreeUserName;
    @BindView(R.id.TopThree_UserNum)
    TextView TopThreeUserNum;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.TopOneiV)
    LinearLayout TopOneiV;
    @BindView(R.id.TopTwoisV)
    LinearLayout TopTwoisV;
    @BindView(R.id.TopThreeisV)
    LinearLayout TopThreeisV;
    /**
     * Rows asked for in every request; PageNo starts at 1, and only an answer that arrives while
     * PageNo is 1 fills the podium.
     */
    private int PageSize=10;
    private int PageNo=1;

    /**
     * Created in initAdapter, which initData runs before the first request so the adapter exists
     * by the time callBackSuccess calls setDatas on it.
     */
    private RankingListSheTuanAdapter rankingListSheTuanAdapter;

    /**
     * Static, so every instance shares it. initDatas uses it only when the arguments carry no id.
     */
    public static int SocietyId;

    /**
     * The id goes into the static field and into the Bundle set as arguments.
     */
    public static RankingListSheTuanFragment getInstance(int SocietyId) {
        RankingListSheTuanFragment.SocietyId =SocietyId;
        RankingListSheTuanFragment sf = new RankingListSheTuanFragment();
        Bundle b = new Bundle();
        b.putInt("SocietyId", SocietyId);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initData() {
        // Order matters: the list needs its adapter before initDatas sends the request whose
        // answer is handed to that adapter.
        initAdapter();
        initDatas();
        isLoadRefsh();
    }

    /**
     * Both listeners change PageNo before calling initDatas, because initDatas reads PageNo when
     * it builds the request.
     */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so the next answer refills the podium and the adapter gets page
                // 1 again.
                PageNo=1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, from page 1 a swipe asks for page 2; if that fails, callBackError
                // sets PageNo back to 1 so the next swipe asks for page 2 again.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        // The activity is passed as both constructor arguments; the list is laid out vertically.
        rankingListSheTuanAdapter = new RankingListSheTuanAdapter(getActivity(),getActivity());
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(rankingListSheTuanAdapter);

    }

    private void initDatas(){
        // A fresh map is built for every call, so each request carries the current PageNo.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        Bundle args = getArguments();
        // The argument key wins and the static field is only the fallback, so getInstance(7) sends
        // 7 either way.
        hashMap.put("SocietyId", args != null ? args.getInt("SocietyId", SocietyId) : SocietyId);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        // The return value of MD5Utils.getObjectMap is not kept; the same map then goes to the
        // presenter.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getSheTuanNum(hashMap, 1);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_ranking_list_private;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    /**
     * Ids of the three podium entries from the last page-one answer. They stay 0 until one arrives
     * and keep their old value when a later page one hides that slot.
     */
    private int sheTuanId1;
    private int sheTuanId2;
    private int sheTuanId3;
    @Override
    public void callBackSuccess(Object o, int tag, int otherTag) {
        // Only an answer with tag 1 and otherTag 1 is read as the ranking list.
        if (tag == 1 && otherTag == 1) {
            PankingListSheTuanBean listSheTuanBean = (PankingListSheTuanBean) o;
            List<PankingListSheTuanBean.DataBean.RecordsBean> records = listSheTuanBean.getData().getRecords();
            // Each podium block takes records.get(0) and then removes it, so the next block sees
            // the next-ranked entry. With 10 records the podium takes 3 and the adapter gets 7;
            // with 2 records, slots one and two show, slot three is hidden and the adapter gets an
            // empty list.
            if(PageNo==1){
                if (records.size()>=1){
                    TopOneiV.setVisibility(View.VISIBLE);
                    PankingListSheTuanBean.DataBean.RecordsBean recordsBean =records.get(0);
                    sheTuanId1 = recordsBean.getSheTuanId();
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(recordsBean.getSheTuanLogo()).apply(mRequestOptions).into(TopOneUserPhoto);
                    TopOneUserName.setText(recordsBean.getSheTuanName());
                    // Appending "" turns the number into a String; setText with a bare int would
                    // be taken as a string resource id.
                    TopOneUserNum.setText(recordsBean.getSheTuanExpTotal()+"");
                    // This removal shifts the second-ranked entry to index 0 for the next block
                    // and keeps the top three out of the list below.
                    records.remove(0);
                }else {
                    TopOneiV.setVisibility(View.GONE);
                }
                if (records.size()>=1){
                    TopTwoisV.setVisibility(View.VISIBLE);
                    PankingListSheTuanBean.DataBean.RecordsBean recordsBean =records.get(0);
                    sheTuanId2 = recordsBean.getSheTuanId();
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(recordsBean.getSheTuanLogo()).apply(mRequestOptions).into(TopTwoUserPhoto);
                    TopTwoUserName.setText(recordsBean.getSheTuanName());
                    TopTwoUserNum.setText(recordsBean.getSheTuanExpTotal()+"");
                    records.remove(0);
                }else {
                    TopTwoisV.setVisibility(View.GONE);
                }
                if (records.size()>=1){
                    TopThreeisV.setVisibility(View.VISIBLE);
                    PankingListSheTuanBean.DataBean.RecordsBean recordsBean =records.get(0);
                    sheTuanId3 = recordsBean.getSheTuanId();
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(getActivity()).load(recordsBean.getSheTuanLogo()).apply(mRequestOptions).into(TopThreeUserPhoto);
                    TopThreeUserName.setText(recordsBean.getSheTuanName());
                    TopThreeUserNum.setText(recordsBean.getSheTuanExpTotal()+"");
                    records.remove(0);
                }else {
                    TopThreeisV.setVisibility(View.GONE);
                }
                // The adapter receives only what is left after the podium, together with page
                // number 1.
                rankingListSheTuanAdapter.setDatas(records,PageNo);
            }else {
                // Later pages go to the adapter whole, with their page number.
                rankingListSheTuanAdapter.setDatas(records,PageNo);
            }
            // Any ranking answer, even one with no records, hides the empty view and shows the
            // list.
            rlEmpty.setVisibility(View.GONE);
            orderRecy.setVisibility(View.VISIBLE);
        }else if (otherTag == 1){
            TopOneiV.setVisibility(View.GONE);
            TopTwoisV.setVisibility(View.GONE);
            TopThreeisV.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            orderRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // The check keeps PageNo from dropping below 1 when a failed request was for the first
        // page.
        if (PageNo > 1) {
            PageNo--;
        }
    }
    /**
     * One intent is built for every click, but it is only started in the case that matches the
     * clicked photo, with that slot's stored id under "SheTuanId".
     */
    @OnClick({R.id.TopOne_UserPhoto, R.id.TopTwo_UserPhoto, R.id.TopThree_UserPhoto})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), MassOrganizationActivity.class);
        switch (view.getId()) {
            case R.id.TopOne_UserPhoto:
                intent.putExtra("SheTuanId",sheTuanId1);
                startActivity(intent);
                break;
            case R.id.TopTwo_UserPhoto:
                intent.putExtra("SheTuanId",sheTuanId2);
                startActivity(intent);
                break;
            case R.id.TopThree_UserPhoto:
                intent.putExtra("SheTuanId",sheTuanId3);
                startActivity(intent);
                break;
        }
    }
}
