/*
 * Drives a screen with two lists: a horizontal strip of the user's own societies, switched among
 * three cached lists, and a vertical paged list with two sources. One source is requested with the
 * user id alone and the other with an area code taken from a GPS fix. initData wires the adapters
 * and refresh listeners, then fires both requests through the presenter, whose results come back
 * later to callBackSuccess, routed by flag. The fields state, StateSheTuan and PageNo are read
 * both when a request is built and when its response arrives. Clicks change these fields, restyle
 * the tab views, and either redraw from the cached lists or refetch page 1.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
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

import com.amap.api.location.AMapLocation;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityListBean;
import com.telvolor.smhd.model.GetMySheTuanbean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AllSocietiesActivity;
import com.telvolor.smhd.view.activity.CreateSheTuanActivity;
import com.telvolor.smhd.view.activity.MySheTuanActivity;
import com.telvolor.smhd.view.adapter.CommunityListAdapter;
import com.telvolor.smhd.view.adapter.MyCommunityAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社团
 */

public class SheTuanHomeFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {

    /**
     * ButterKnife fills these fields from the view ids; initData, callBackSuccess and the click
     * handler assume they are already bound when they run.
     */
    @BindView(R.id.CreateSheTuan_btn)
    ImageView CreateSheTuanBtn;
    @BindView(R.id.xiehui_XHBtn)
    TextView xiehuiXHBtn;
    @BindView(R.id.guanzhu_text_btn)
    TextView guanzhuTextBtn;
    @BindView(R.id.jairu_text_btn)
    TextView jairuTextBtn;
    @BindView(R.id.chuangjian_text_btn)
    TextView chuangjianTextBtn;
    @BindView(R.id.xiehui_recy)
    RecyclerView xiehuiRecy;
    @BindView(R.id.gengduo_xiehui_btn)
    TextView gengduoXiehuiBtn;
    @BindView(R.id.TuiJianShtuan_btn)
    RelativeLayout TuiJianShtuanBtn;
    @BindView(R.id.TongChengShtuan_btn)
    RelativeLayout TongChengShtuanBtn;
    @BindView(R.id.tuijian_text)
    TextView tuijianText;
    @BindView(R.id.tuijian_view)
    View tuijianView;
    @BindView(R.id.tongcheng_text)
    TextView tongchengText;
    @BindView(R.id.tongcheng_view)
    View tongchengView;
    @BindView(R.id.xiehui_recyList)
    RecyclerView xiehuiRecyList;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    @BindView(R.id.jiarushetuan_btn)
    ImageView jiarushetuanBtn;
    @BindView(R.id.smarShetuan)
    SmartRefreshLayout smarShetuan;
    /**
     * Created once in initListAdapter; every later response or click only hands them new data.
     */
    private MyCommunityAdapter myCommunityAdapter;
    private CommunityListAdapter communityListAdapter;
    /**
     * One-based page number shared by both paged sources: reset to 1 on refresh and on a source
     * switch, incremented on load-more. For example, a refresh followed by two load-mores requests
     * pages 1, 2 and 3.
     */
    private int PageNo = 1;
    /**
     * Fixed page size sent with every paged request; nothing here changes it.
     */
    private int PageSize = 10;
    /**
     * Selects the paged source: 1 sends the plain request, and any other value (the click sets 2)
     * goes through GPS. callBackSuccess also reads it to pick which flag it accepts.
     */
    private int state = 1;
    /**
     * Selects the strip's list: 1 is collection, 2 is join, and any other value (the click sets 3)
     * falls to manager in callBackSuccess.
     */
    private int StateSheTuan = 1;


    /**
     * Cached from the last flag 2 response and null until one arrives; tab clicks read these
     * without refetching.
     */
    private List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> collectionSheTuanList;
    private List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> joinSheTuanList;
    private List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> managerSheTuanList;

    /**
     * Attaches an empty Bundle as arguments, so nothing is passed in through them.
     */
    public static SheTuanHomeFragment getInstance() {
        SheTuanHomeFragment sf = new SheTuanHomeFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * The order matters: adapters and listeners must exist before the two requests go out, since
     * their responses write into the adapters.
     */
    @Override
    protected void initData() {
        initListAdapter();
        isLoadRefsh();
        initDatas();
        initMySheTuan();
    }

    /**
     * Sends only UserId, read from SPUtils, under flag 2, so callBackSuccess treats the answer as
     * the three own-society lists.
     */
    private void initMySheTuan() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGetMySheTuanList(hashMap, 2);
    }

    /**
     * With state 1 the request goes out at once under flag 1; otherwise it waits for a location
     * fix and goes out under flag 3.
     */
    private void initDatas() {
        if (state == 1) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("PageSize", PageSize);
            hashMap.put("PageNo", PageNo);
            Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

            mPresenter.getTuiJianDatas(objectMap, 1);
        } else {
            // A new GPSUtils is made on each call. PageSize and PageNo are read when the fix
            // arrives, not when this method runs. For example, with state 2 and PageNo 1, a fix
            // sends AreaCode from getAdCode with PageNo 1.
            GPSUtils gpsUtils = new GPSUtils(getActivity());
            gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS3() {
                @Override
                public void onSuccessGPS(AMapLocation aMapLocation) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    hashMap.put("AreaCode", aMapLocation.getAdCode());
                    hashMap.put("PageSize", PageSize);
                    hashMap.put("PageNo", PageNo);
                    Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

                    mPresenter.getTongChengDatas(objectMap, 3);
                }

                @Override
                public void onErrorGPS() {

                }
            });

        }
    }

    @SuppressLint("WrongConstant")
    private void initListAdapter() {

        myCommunityAdapter = new MyCommunityAdapter(getActivity(), getActivity());
        // The own-societies strip scrolls horizontally.
        xiehuiRecyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        xiehuiRecyList.setAdapter(myCommunityAdapter);


        // Vertical scrolling is switched off for xiehuiRecy, so this list does not take scroll
        // gestures itself.
        MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //false--禁止recyclerview滚动
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(xiehuiRecy);//防止闪烁
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        xiehuiRecy.setLayoutManager(myRecycleview);
        communityListAdapter = new CommunityListAdapter(getActivity(), getActivity());
        xiehuiRecy.setAdapter(communityListAdapter);
    }

    /**
     * Refresh resets to page 1 and refetches both the strip and the current paged source.
     * Load-more fetches only the next page of the current source. Both spinners are closed right
     * after the requests are issued, not when the responses arrive.
     */
    public void isLoadRefsh() {
        smarShetuan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initMySheTuan();
                initDatas();
                smarShetuan.finishRefresh();
            }
        });
        smarShetuan.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, PageNo 1 becomes 2, and page 2 of 10 items is requested; there is
                // no upper bound check before the increment.
                PageNo++;

                initDatas();
                smarShetuan.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_she_tuan_home;
    }

    @Override
    protected void createPresenter() {
        // The presenter is the single ActivityPresenter used by every request in this fragment.
        mPresenter = new ActivityPresenter();
    }

    /**
     * Responses are routed by flag: 1 is the paged recommend list, 3 the paged same-city list, 2
     * is the three lists of the user's own societies. A paged list is taken only while its tab is
     * shown; one with any tag other than 1 hides the list and shows the wusuowei placeholder
     * instead.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        // The accepted flag is worked out from the current state, so a response from the other
        // source is dropped. For example, if the user switches to state 2 before a flag 1 response
        // returns, neither of the first two branches runs for it.
        if (tag == 1 && flag == (state == 1 ? 1 : 3)) {
            CommunityListBean communityListBean = (CommunityListBean) o;
            List<CommunityListBean.DataBean.RecordsBean> records = communityListBean.getData().getRecords();
            // PageNo is passed as it stands when the response arrives, which can differ from the
            // page requested if a load-more or refresh happened in between.
            communityListAdapter.setDatas(records, PageNo);
            wusuowei.setVisibility(View.GONE);
            xiehuiRecy.setVisibility(View.VISIBLE);
        } else if (flag == (state == 1 ? 1 : 3)) {
            wusuowei.setVisibility(View.VISIBLE);
            xiehuiRecy.setVisibility(View.GONE);

        }
        // Handled separately from the paged branches above, so a flag 2 response never touches the
        // placeholder or xiehuiRecy.
        if (tag == 1 && flag == 2) {
            GetMySheTuanbean tuanListBean = (GetMySheTuanbean) o;
            GetMySheTuanbean.DataBean data = tuanListBean.getData();
            collectionSheTuanList = data.getCollectionSheTuanList();
            joinSheTuanList = data.getJoinSheTuanList();
            managerSheTuanList = data.getManagerSheTuanList();
            // Restyles the three tabs the same way the tab clicks do, so a refresh keeps the
            // current tab selected.
            if (StateSheTuan == 1) {
                guanzhuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF092D5D));
                jairuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                chuangjianTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                guanzhuTextBtn.setBackgroundResource(R.drawable.shetuan_state_true_bg);
                jairuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                chuangjianTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                // As with the tab clicks, the visibility of the list and jiarushetuanBtn follows
                // whether the selected list has items; it is set after this chain.
                myCommunityAdapter.setDatas(collectionSheTuanList);
            } else if (StateSheTuan == 2) {
                guanzhuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                jairuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF092D5D));
                chuangjianTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                guanzhuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                jairuTextBtn.setBackgroundResource(R.drawable.shetuan_state_true_bg);
                chuangjianTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                myCommunityAdapter.setDatas(joinSheTuanList);
            } else {
                guanzhuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                jairuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                chuangjianTextBtn.setTextColor(getResources().getColor(R.color.btn_FF092D5D));
                guanzhuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                jairuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                chuangjianTextBtn.setBackgroundResource(R.drawable.shetuan_state_true_bg);
                myCommunityAdapter.setDatas(managerSheTuanList);
            }
            // For example, with StateSheTuan 2 and an empty joinSheTuanList, the adapter still
            // gets the empty list, the strip is hidden and jiarushetuanBtn is shown.
            List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> selectedList = StateSheTuan == 1
                    ? collectionSheTuanList : StateSheTuan == 2 ? joinSheTuanList : managerSheTuanList;
            boolean hasItems = selectedList != null && selectedList.size() > 0;
            jiarushetuanBtn.setVisibility(hasItems ? View.GONE : View.VISIBLE);
            xiehuiRecyList.setVisibility(hasItems ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Failures are ignored: views, cached lists and PageNo are left unchanged, including the
     * PageNo already advanced by a load-more.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * One handler for every bound button, dispatched on the view id.
     */
    @OnClick({R.id.CreateSheTuan_btn, R.id.guanzhu_text_btn, R.id.chuangjian_text_btn, R.id.xiehui_XHBtn,
            R.id.TuiJianShtuan_btn, R.id.TongChengShtuan_btn, R.id.jairu_text_btn, R.id.gengduo_xiehui_btn, R.id.jiarushetuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.CreateSheTuan_btn:
                // The same intent variable is reused by the later cases, since all cases share one
                // switch scope.
                Intent intent = new Intent(getActivity(), CreateSheTuanActivity.class);
                startActivity(intent);
                break;
            case R.id.xiehui_XHBtn:
                intent = new Intent(getActivity(), MySheTuanActivity.class);
                startActivity(intent);
                break;

            // Tab clicks work only from the cached lists. When the chosen list is null or empty
            // the adapter keeps its previous items, but the strip is hidden, so they are not seen.
            case R.id.guanzhu_text_btn:
                StateSheTuan = 1;
                guanzhuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF092D5D));
                jairuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                chuangjianTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                guanzhuTextBtn.setBackgroundResource(R.drawable.shetuan_state_true_bg);
                jairuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                chuangjianTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                if (collectionSheTuanList != null && collectionSheTuanList.size() > 0) {
                    jiarushetuanBtn.setVisibility(View.GONE);
                    xiehuiRecyList.setVisibility(View.VISIBLE);
                    myCommunityAdapter.setDatas(collectionSheTuanList);
                } else {
                    jiarushetuanBtn.setVisibility(View.VISIBLE);
                    xiehuiRecyList.setVisibility(View.GONE);
                }
                break;
            case R.id.jairu_text_btn:
                StateSheTuan = 2;
                guanzhuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                jairuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF092D5D));
                chuangjianTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                guanzhuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                jairuTextBtn.setBackgroundResource(R.drawable.shetuan_state_true_bg);
                chuangjianTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                if (joinSheTuanList != null && joinSheTuanList.size() > 0) {
                    jiarushetuanBtn.setVisibility(View.GONE);
                    xiehuiRecyList.setVisibility(View.VISIBLE);
                    myCommunityAdapter.setDatas(joinSheTuanList);
                } else {
                    jiarushetuanBtn.setVisibility(View.VISIBLE);
                    xiehuiRecyList.setVisibility(View.GONE);
                }
                break;
            case R.id.chuangjian_text_btn:
                StateSheTuan = 3;
                guanzhuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                jairuTextBtn.setTextColor(getResources().getColor(R.color.btn_FF98A2B3));
                chuangjianTextBtn.setTextColor(getResources().getColor(R.color.btn_FF092D5D));
                guanzhuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                jairuTextBtn.setBackgroundResource(R.drawable.shetuan_state_bg);
                chuangjianTextBtn.setBackgroundResource(R.drawable.shetuan_state_true_bg);
                if (managerSheTuanList != null && managerSheTuanList.size() > 0) {
                    jiarushetuanBtn.setVisibility(View.GONE);
                    xiehuiRecyList.setVisibility(View.VISIBLE);
                    myCommunityAdapter.setDatas(managerSheTuanList);
                } else {
                    jiarushetuanBtn.setVisibility(View.VISIBLE);
                    xiehuiRecyList.setVisibility(View.GONE);
                }
                break;

            // Switching source restarts at page 1 and refetches. The old items stay in the list
            // until the new response is accepted.
            case R.id.TuiJianShtuan_btn:
                tuijianText.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                tuijianView.setBackgroundColor(getResources().getColor(R.color.guanzhu_btn));
                tongchengText.setTextColor(getResources().getColor(R.color.hui_text));
                tongchengView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                state = 1;
                PageNo = 1;
                initDatas();
                break;
            case R.id.TongChengShtuan_btn:
                tuijianText.setTextColor(getResources().getColor(R.color.hui_text));
                tuijianView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                tongchengText.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                tongchengView.setBackgroundColor(getResources().getColor(R.color.guanzhu_btn));
                // The value 2 makes initDatas take the GPS path, and callBackSuccess then waits
                // for flag 3.
                state = 2;
                PageNo = 1;
                initDatas();
                break;
            // Both this id and jiarushetuanBtn open AllSocietiesActivity without extras.
            case R.id.gengduo_xiehui_btn:
                intent = new Intent(getActivity(), AllSocietiesActivity.class);
                startActivity(intent);
                break;
            case R.id.jiarushetuan_btn:
                intent = new Intent(getActivity(), AllSocietiesActivity.class);
                startActivity(intent);
                break;

        }
    }
}
