/*
 * Lists book records for a community in pages, filtered by a two-button selector (state 1 or 2)
 * and by a book category code. The community id sits in a static field set by getInstance. The
 * category code comes from the fragment arguments at start and from MessageCodeBean events later.
 * Each selector tap or event resets PageNo to 1 and calls initDatas, which sends all these values,
 * and callBackSuccess then shows the page. Only load-more is enabled, because pull-to-refresh is
 * switched off.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.LibrayBean;
import com.telvolor.smhd.model.MessageCodeBean;
import com.telvolor.smhd.presenter.CommunityLibraryPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.LibraryCommunityAdpter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LibraryCommunityFragment extends BaseFragment<CommunityLibraryPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private LibraryCommunityAdpter libraryCommunityAdpter;
    @BindView(R.id.benxiaoqu_btn)
    TextView benxiaoqu_btn;
    @BindView(R.id.fujinxiaoqu_btn)
    TextView fujinxiaoqu_btn;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;

    /**
     * Static, so every instance shares it, and the latest getInstance call decides the CommunityId
     * that all of them send.
     */
    public static int communityId;

    public static LibraryCommunityFragment getInstance(int CommunityId,String code) {
        communityId=CommunityId;
        LibraryCommunityFragment sf = new LibraryCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key",code);
        sf.setArguments(bundle);
        return sf;
    }
    @Override
    protected void initData() {
        // The isRegistered check keeps a repeated initData from registering this object twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            // Keeps the current code ("001") when the arguments have no "key" entry.
            code = getArguments().getString("key", code);
        }

        libraryCommunityAdpter = new LibraryCommunityAdpter(getActivity(),getActivity());
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcast_recy.setAdapter(libraryCommunityAdpter);
        broadcast_smartrefreshlayout.setEnableRefresh(false);
        isClick();
        isLoadRefsh();//上拉加载
    }
    private int state=1;

    /**
     * Sent as "BookCategoryCode". It starts at the code given to getInstance ("001" without one)
     * and is replaced by each MessageCodeBean received.
     */
    private String code="001";

    /**
     * Runs on the main thread for each MessageCodeBean posted. It switches to the new category,
     * resets the selector to the first button (state 1) and page 1, and requests again. The empty
     * view stays shown until a successful reply brings the list back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageCodeBean messageCodeBean) {
        rl_empty.setVisibility(View.VISIBLE);
        broadcast_smartrefreshlayout.setVisibility(View.GONE);
        code=messageCodeBean.Code;
         PageNo=1;
        state = 1;
        benxiaoqu_btn.setTextColor(getResources().getColor(R.color.colorttt));
        benxiaoqu_btn.setBackgroundResource(R.drawable.xuanzebg);
        fujinxiaoqu_btn.setTextColor(getResources().getColor(R.color.ebf2f));
        fujinxiaoqu_btn.setBackgroundColor(getResources().getColor(R.color.Gray));
        initDatas();
    }

    /*
    初始化列表请求数据
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Example: on the second button after one load-more, this sends State 2, PageNo 2, PageSize
     * 10, the static communityId and the current code.
     */
    private void initDatas() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("State", state);
        stringObjectMap.put("PageSize", PageSize);
        stringObjectMap.put("PageNo", PageNo);
        stringObjectMap.put("CommunityId", communityId);
        stringObjectMap.put("BookCategoryCode",code);
        Map<String, Object> map = MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getCommunityLibraryList(map, 1);
    }

    /*
    选择器点击事件
     */
    private void isClick() {

        // The two handlers mirror each other. The tapped button gets the xuanzebg background and
        // colorttt text, the other gets the grey look, and the list restarts at page 1.
        benxiaoqu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state=1;
                PageNo=1;
                benxiaoqu_btn.setTextColor(getResources().getColor(R.color.colorttt));
                benxiaoqu_btn.setBackgroundResource(R.drawable.xuanzebg);
                fujinxiaoqu_btn.setTextColor(getResources().getColor(R.color.ebf2f));
                fujinxiaoqu_btn.setBackgroundColor(getResources().getColor(R.color.Gray));
                initDatas();
            }
        });
        fujinxiaoqu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state=2;
                PageNo=1;
                fujinxiaoqu_btn.setTextColor(getResources().getColor(R.color.colorttt));
                fujinxiaoqu_btn.setBackgroundResource(R.drawable.xuanzebg);
                benxiaoqu_btn.setTextColor(getResources().getColor(R.color.ebf2f));
                benxiaoqu_btn.setBackgroundColor(getResources().getColor(R.color.Gray));
                initDatas();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_library_community;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityLibraryPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A successful page always shows the list, even when records is empty, and passes PageNo
        // along with the records.
        if(tag==1&&flag==1){
            LibrayBean libraybean = (LibrayBean) o;
            LibrayBean.DataBean data = libraybean.getData();
            List<LibrayBean.DataBean.RecordsBean> records = data.getRecords();
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            libraryCommunityAdpter.setDatas(records,PageNo);
            rl_empty.setVisibility(View.GONE);

        }
        else if(tag==2){
            rl_empty.setVisibility(View.VISIBLE);
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            broadcast_smartrefreshlayout.finishLoadMore();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Rolls back a failed load-more so that the next one asks for the same page again. For
        // example, if page 3 fails PageNo drops to 2, and the next load-more requests 3. Page 1 is
        // never decremented.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /*
    上拉加载
     */
    public void isLoadRefsh() {

        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The spinner is finished right after sending, not when the reply arrives.
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }

}
