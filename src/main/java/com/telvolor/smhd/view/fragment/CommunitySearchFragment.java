/*
 * Runs a paged shop search inside a picker screen and acts on the row the user taps. Each sticky
 * SearhShopBean event, pull-to-refresh or load-more sends a Keyword/PageSize/PageNo request
 * through the presenter. callBackSuccess branches on tag and flag: search pages are merged into
 * allRecords and shown, or the empty view is shown, or an add result finishes the host or shows a
 * toast. The host activity, isMyShop, the type and the branch id are static fields set by
 * getInstance. They decide whether a tap opens an add-confirmation dialog or a bottom popup that
 * returns a ShopListBean with result code 5000.
 */
package com.telvolor.smhd.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunitySearchBean;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.model.ShopListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunitySearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunitySearchFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;

    /**
     * Sent as PageSize on every search request and never changed.
     */
    private int PageSize = 10;
    /**
     * One-based page counter. Events and pull-to-refresh reset it to 1, and load-more adds one.
     * callBackSuccess treats a response as a new search only while it is 1.
     */
    private int PageNo = 1;


    private String searhText;
    /**
     * Rows from every page loaded since the last page-1 response, in arrival order.
     */
    private List<CommunitySearchBean.DataBean.RecordsBean> allRecords = new ArrayList<>();
    /**
     * Set by getInstance and finished after an add request succeeds. onDestroy clears it only if
     * it is already finishing.
     */
    public static Activity AddDianPuActivity;
    /**
     * When true, tapping a row opens the add-confirmation dialog; otherwise it opens the sponsor
     * popup.
     */
    public static boolean isMyShop;

    /**
     * Sent as BranchSocietyId when Types is 2 and as SheTuanId when Types is 3.
     */
    private static int BranchSocietyIdS;
    /**
     * Picks the add request in upDateShow: 1, 2 or 3. Any other value sends nothing.
     */
    private static int Types;

    /**
     * The values go into static fields, not into the Bundle, which stays empty. All instances
     * share them, the last call wins, and they are not rebuilt from the fragment's arguments.
     */
    public static CommunitySearchFragment getInstance(Activity AddDianPuActivitys, boolean isMyShops, int Type, int BranchSocietyId) {
        AddDianPuActivity = AddDianPuActivitys;
        isMyShop = isMyShops;
        BranchSocietyIdS = BranchSocietyId;
        Types = Type;


        CommunitySearchFragment sf = new CommunitySearchFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;

    }

    @Override
    protected void initData() {
        // Evect is a sticky subscriber, so registering delivers the latest SearhShopBean already
        // posted, and that starts the first search.
        EventBus.getDefault().register(this);
        isLoadRefsh();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initData, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_search;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    /**
     * Every new search text starts over at page 1. The clear in callBackSuccess depends on this
     * reset.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean) {
        this.PageNo = 1;
        this.searhText = searhShopBean.SearhText;
        initDatas();
    }

    /**
     * Builds the request from the current fields. The map returned by MD5Utils.getObjectMap is
     * what gets sent. For example, after one load-more it carries PageNo 2 and PageSize 10.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Keyword", searhText);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

        mPresenter.getCommunitySearch(objectMap, 1);
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {


        // A page-1 response replaces the old rows; later pages append to them. An empty page
        // changes no rows but still shows the list and hides the empty view.
        if (tag == 1 && flag == 1) {
            CommunitySearchBean searchBean = (CommunitySearchBean) data;

            List<CommunitySearchBean.DataBean.RecordsBean> records = searchBean.getData().getRecords();
            if (PageNo == 1) {
                allRecords.clear();
            }

            if (records.size() > 0) {
                allRecords.addAll(records);
                // Each page builds a new adapter and layout manager from a copy of all accumulated
                // rows. For example, 10 rows on page 1 and 4 on page 2 give an adapter with 14
                // rows.
                CommunitySearchAdapter communitySearchAdapter = new CommunitySearchAdapter(getActivity(), new ArrayList<>(allRecords));
                shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
                shopeRecy.setAdapter(communitySearchAdapter);

                communitySearchAdapter.setOnClickListener(new CommunitySearchAdapter.onClickShop() {
                    @Override
                    public void shopItem(CommunitySearchBean.DataBean.RecordsBean recordsBean) {
                        if (isMyShop) {
                            upDateShow(recordsBean);
                        } else {
                            showAddress(recordsBean);

                        }
                    }
                });
            }
            smartrefreshlayout.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 1) {
            smartrefreshlayout.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }

        // Reached after an add request: posts a fresh SearhShopBean as a sticky event and closes
        // the static host activity.
        if (tag == 1 && flag == 2) {
            //这里发送EventBus刷新数据


            SearhShopBean searhShopBean = new SearhShopBean();

            EventBus.getDefault().postSticky(searhShopBean);
            AddDianPuActivity.finish();
        } else if (tag == 3 && flag == 2) {
            ToolUtils.getToast(getActivity(), "已添加过该店铺");

        }

    }


    /**
     * Both listeners close their indicator right after the request is issued, not when the
     * response arrives.
     */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response replace the rows instead of appending.
                PageNo = 1;

                //开始请求接口刷新数据
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter goes up before the request, so the response is appended as the next
                // page.
                PageNo++;

                //开始请求接口加载更多
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });

    }

    /**
     * Shows a bottom popup with two sponsor choices. Both build a ShopListBean with RType "1" and
     * SponsorType "1" or "2", set it as the activity's result and finish. While the popup shows,
     * the window is dimmed.
     */
    private void showAddress(CommunitySearchBean.DataBean.RecordsBean recordsBean) {
        View inflate = View.inflate(getActivity(), R.layout.shop_pub_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Restores full opacity however the popup closes: a button, cancel or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


        TextView guanMing_btn = inflate.findViewById(R.id.guanMing_btn);
        TextView zanZhu_btn = inflate.findViewById(R.id.zanZhu_btn);
        TextView canle_shop = inflate.findViewById(R.id.canle_shop);


        guanMing_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                ShopListBean shopListBean = new ShopListBean();
                // The account id is turned into a String by concatenation because ShopListBean
                // stores it as text.
                shopListBean.BusAccountId = recordsBean.getBusAccountId() + "";
                shopListBean.RType = "1";
                shopListBean.SponsorType = "1";
                shopListBean.ShopLogo = recordsBean.getShopLogo();
                shopListBean.ShopName = recordsBean.getShopName();


                // Dismissing before finish runs the dismiss listener, which restores window
                // opacity.
                popupWindow.dismiss();

                // Reuses the intent that launched the activity as the result data, so its original
                // extras go back along with ShopListBean under result code 5000.
                Intent intent = getActivity().getIntent();
                intent.putExtra("ShopListBean", shopListBean);
                getActivity().setResult(5000, intent);

                getActivity().finish();
            }
        });

        zanZhu_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                ShopListBean shopListBean = new ShopListBean();
                shopListBean.BusAccountId = recordsBean.getBusAccountId() + "";
                shopListBean.RType = "1";
                shopListBean.SponsorType = "2";
                shopListBean.ShopLogo = recordsBean.getShopLogo();
                shopListBean.ShopName = recordsBean.getShopName();


                popupWindow.dismiss();

                Intent intent = getActivity().getIntent();
                intent.putExtra("ShopListBean", shopListBean);
                getActivity().setResult(5000, intent);
                getActivity().finish();
            }
        });


        canle_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });


        // Dims the host window to 70% opacity behind the popup; the dismiss listener sets it back
        // to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;  //0.0-1.0
        getActivity().getWindow().setAttributes(lp);

        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);


    }

    @Override
    public void callBackError(Object data, Object error, int tag) {

    }

    @Override
    public void onDestroy() {
        // The static reference is dropped only once that activity is finishing; a running activity
        // stays referenced.
        if (AddDianPuActivity != null && AddDianPuActivity.isFinishing()) {
            AddDianPuActivity = null;
        }
        super.onDestroy();
    }


    /**
     * Opens a confirmation dialog. Confirm sends an add request chosen by Types with ShopType 1
     * and the row's BusAccountId, then closes the dialog. Its result comes back through
     * callBackSuccess.
     */
    private void upDateShow(CommunitySearchBean.DataBean.RecordsBean recordsBean) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // shezhilinear is passed only for layout params; false keeps the view out of it so the
        // dialog can own it.
        View view = inflater.inflate(R.layout.update_view_pop, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView QuXiaoBtn = view.findViewById(R.id.quxiao_btn);
        TextView QueDingBtn = view.findViewById(R.id.queding_btn);

        QuXiaoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }
        });

        QueDingBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {


                if (Types == 1) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // With Types 1 the request is keyed by the stored user id instead of
                    // BranchSocietyIdS.
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    hashMap.put("ShopType", 1);
                    hashMap.put("BusAccountId", recordsBean.getBusAccountId());
                    MD5Utils.postObjectMap(hashMap);
                    mPresenter.addMyShops(hashMap, 2);


                } else if (Types == 2) {
                    HashMap<String, Object> hashMap = new HashMap<>();


                    hashMap.put("BranchSocietyId", BranchSocietyIdS);
                    hashMap.put("ShopType", 1);
                    hashMap.put("BusAccountId", recordsBean.getBusAccountId());
                    MD5Utils.postObjectMap(hashMap);
                    mPresenter.AddSocietySelectedMerchants(hashMap, 2);


                } else if (Types == 3) {
                    HashMap<String, Object> hashMap = new HashMap<>();


                    hashMap.put("SheTuanId", BranchSocietyIdS);
                    hashMap.put("ShopType", 1);
                    hashMap.put("BusAccountId", recordsBean.getBusAccountId());
                    MD5Utils.postObjectMap(hashMap);
                    mPresenter.getAddSheTuanShop(hashMap, 2);
                }
                // Runs for every Types value, including values that send no request.
                dialog.dismiss();
            }
        });


        dialog.show();
    }
}
