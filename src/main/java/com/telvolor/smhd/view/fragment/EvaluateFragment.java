/*
 * Lists the user's evaluation records page by page in a pull-to-refresh list, and opens a comment
 * screen when a record is tapped. initData subscribes to EventBus, attaches the adapter, sets the
 * tap handler and installs the refresh listeners. onResume, the AllOrderRefreshEven event and
 * pull-down all reload from page 1 through initDatas, while pull-up asks for the next page.
 * Replies come back through callBackSuccess under tag 1, and callBackError steps PageNo back after
 * a failed load-more.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.model.CommentListBean;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.GoodsCommentsActivity;
import com.telvolor.smhd.view.adapter.EvaluateAdpter;
import com.telvolor.smhd.view.adapter.OrderFormPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateFragment extends BaseFragment<OrderFormPresenter, Object> implements IMvpView<Object> {


  @BindView(R.id.order_recy)
  MyRecyclerView orderRecy;
  @BindView(R.id.smartrefreshlayout)
  SmartRefreshLayout smartrefreshlayout;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  /**
   * The 1-based page to request next; the listeners, onResume, the event handler and both
   * callbacks share it.
   */
  private   int PageNo = 1;
  private  int  PageSize =10;

  private EvaluateAdpter evaluateAdpter;

  public static EvaluateFragment getInstance() {

    EvaluateFragment sf = new EvaluateFragment();
    Bundle b = new Bundle();
    sf.setArguments(b);
    return sf;
  }


  @Override
  protected void initData() {
    // Guarded so that running initData again does not register twice, which EventBus would reject
    // with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    evaluateAdpter =new EvaluateAdpter(getActivity());
    orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
    orderRecy.setAdapter(evaluateAdpter);
    // isClick dereferences evaluateAdpter, so it has to follow the adapter's creation.
    isClick();
    isLoadRefsh();
  }

  /**
   * Reloads from page 1 on every resume.
   */
  @Override
  public void onResume() {
    super.onResume();
    PageNo=1;
    initDatas();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven) {
    // Any AllOrderRefreshEven triggers a reload from page 1; no field of the event is checked.
    PageNo=1;
    initDatas();
  }

  private void isClick() {
    evaluateAdpter.setOnClickEvaluateGoodsComm(new EvaluateAdpter.OnEvaluateGoodsComm() {
      @Override
      public void onClick(CommentListBean.DataBean.RecordsBean recordsBean) {
        // This putExtra overload only compiles if RecordsBean is Serializable or Parcelable; the
        // record travels under the key "recordsBean".
        Intent intent=new Intent(getActivity(), GoodsCommentsActivity.class);
        intent.putExtra("recordsBean",recordsBean);
        startActivity(intent);
      }
    });
  }

  private void initDatas() {
    // All values are turned into strings with "" + so that they fit a Map<String, String>; the
    // user id comes from the "UserID" preference.
    Map<String, String>  map=new HashMap<>();
    map.put("PageNo",""+PageNo);
    map.put("PageSize",""+PageSize);
    map.put("UserId",""+SPUtils.getInstance().getInt("UserID"));
    MD5Utils.getPostMap(map);
    mPresenter.getEvaluateDatas(map,1);

  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_evaluate;
  }

  @Override
  protected void createPresenter() {
    mPresenter = new OrderFormPresenter();
  }

  @Override
  public void callBackSuccess(Object o, int tag, int flag) {
    // With tag 1 and flag 1 the records fill the list. With flag 1 and another tag the empty view
    // is shown. With any other flag, neither view changes; for example, tag 1 with flag 0 keeps
    // whatever was on screen.
    if (tag == 1 && flag == 1) {
      CommentListBean commbean = (CommentListBean) o;
     List< CommentListBean.DataBean.RecordsBean> records = commbean.getData().getRecords();
      evaluateAdpter.setDatas(records,PageNo);
      rlEmpty.setVisibility(View.GONE);
      orderRecy.setVisibility(View.VISIBLE);
    }else  if(flag==1){
      rlEmpty.setVisibility(View.VISIBLE);
      orderRecy.setVisibility(View.GONE);
    }
  }

  @Override
  public void callBackError(Object o, Object t1, int tag) {
    // Takes back a failed load-more. For example, if page 2 fails, PageNo goes back to 1 and the
    // next pull-up requests 2 again; page 1 is never lowered.
    if (tag==1&&PageNo>1){
      PageNo--;
    }
  }
  public void  isLoadRefsh(){
    smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        EvaluateFragment.this.PageNo =1;
        initDatas();
        // finishRefresh runs as soon as initDatas returns, not when callBackSuccess handles the
        // reply.
        smartrefreshlayout.finishRefresh();
      }
    });
    smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is incremented before the request is built; callBackError undoes it on failure.
        EvaluateFragment.this.PageNo++;
        initDatas();
        smartrefreshlayout.finishLoadMore();
      }
    });

  }
}
