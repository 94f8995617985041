/*
 * Shows every member of one society in a ListView inside a pull-to-refresh layout, ten members per
 * page. The society bean comes from the "obj" intent extra or from a sticky EventBus post, and its
 * SocietyId drives every page request that initDatas sends through the presenter. callBackSuccess
 * hands each page's records and the current page number to the adapter, and it switches between
 * the list and the wusuowei view. Refresh and a MyActivityMessage with upDate 0 restart from page
 * 1, while load-more moves to the next page. Tapping a member opens that user's profile.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllTheMembersListBean;
import com.telvolor.smhd.model.MyActivityMessage;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.presenter.MyActivitiesPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.AllTheMembersAdapter;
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

public class AllTheMembersActivity extends BaseActivity<MyActivitiesPresenter,Object> implements IRegisterView<Object> {
    @BindView(R.id.my_activity_recy)
    ListView myActivityRecy;
    @BindView(R.id.my_activity_smartrefreshlayoutcom)
    SmartRefreshLayout myActivitySmartrefreshlayout;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;


    private AllTheMembersAdapter adapter;
    /**
     * Society whose members are listed; only getSocietyId is read from it, so it must be non-null
     * before initDatas runs or the request throws a NullPointerException.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;
    /**
     * 1-based page number sent as PageNo; the refresh, load-more and EventBus paths share it, and
     * each sets it before calling initDatas.
     */
    int page=1;
    @Override
    protected int getLayout() {
        return R.layout.all_the_members_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("全部成员");
        titleName.setTextColor(getResources().getColor(R.color.association_select_tab));
        titleName.setTextSize(18);
        // The extra is read before registering, so a sticky society bean delivered to Evn during
        // registration replaces it before initDatas reads SocietyId; the isRegistered check keeps
        // this and the onCreate registration from registering twice.
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        adapter = new AllTheMembersAdapter(this);
        myActivityRecy.setAdapter(adapter);

        // The first page is requested only after the adapter is attached, so callBackSuccess
        // always has an adapter to fill.
        initDatas();

        adapter.setOnClickUserPra(new AllTheMembersAdapter.OnItemClick() {
            @Override
            public void setOnClick(AllTheMembersListBean.DataBean.RecordsBean bean) {
                Intent intent = new Intent(AllTheMembersActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId",bean.getUserId());
                intent.putExtra("NickName",bean.getUserName());
                intent.putExtra("isFraAndMy","2");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivitiesPresenter();

    }

    //分页加载社团全部成员
    private void initDatas() {
        // Builds the paged query; for example, page 3 with PageSize 10 asks for the third group of
        // ten members. The map goes through MD5Utils.getObjectMap, and the result is sent with 1
        // as the presenter's last argument.
        Map<String,Object> map = new HashMap<>();
        map.put("SocietyId",MyManagedBean.getSocietyId());
        map.put("PageSize",10);
        map.put("PageNo", page);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getAllMembersList(objectMap,1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyActivityMessage message) {
        // Only upDate 0 reloads from page 1; any other value is ignored.
        if (message.upDate==0){
            page=1;
            initDatas();
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A members response is used only when both tag and flag are 1, and a null or empty record
        // list leaves the views as they were. Any other tag with flag 1 hides the list and shows
        // wusuowei instead.
        if (tag==1&&flag==1){
            AllTheMembersListBean attentionBean= (AllTheMembersListBean) o;
            List<AllTheMembersListBean.DataBean.RecordsBean> records=attentionBean.getData().getRecords();
            if(records!=null&&records.size()>0){
                adapter.setData(records,page);
                myActivitySmartrefreshlayout.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
            }
        }else {
            if (flag==1){
                myActivitySmartrefreshlayout.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
            }
        // The refresh and load-more listeners are first set here, after a response or an error, so
        // they exist only once the first request has answered.
        isLoadRefsh();
        }



    /**
     * The refresh listener restarts at page 1 and the load-more listener asks for the next page;
     * each calls finishRefresh or finishLoadMore right after sending the request, not when the
     * response arrives.
     */
    public void isLoadRefsh(){
        myActivitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                AllTheMembersActivity.this.initDatas();
                refreshlayout.finishRefresh();
            }
        });

        myActivitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                AllTheMembersActivity.this.initDatas();

                refreshlayout.finishLoadMore();

            }
        });
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        isLoadRefsh();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void Evn(MyManagedSocietyListBean.DataBean bean){
        if (bean!=null){
            MyManagedBean=new MyManagedSocietyListBean.DataBean();
            MyManagedBean=bean;
        }
    }
    @OnClick({R.id.returnButton})
    public void onViewClicked() {
        finish();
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
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Binds views and registers with EventBus behind the same isRegistered guard that initData
        // uses.
        ButterKnife.bind(this);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering messages and sticky beans to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
