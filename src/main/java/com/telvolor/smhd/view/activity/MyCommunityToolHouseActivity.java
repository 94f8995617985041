/*
 * Lists the current user's published tool-house entries in a paged list and lets them change an
 * entry's rent state or listing state, or delete it, from a bottom popup. initData sets up the
 * adapter, the refresh and load-more listeners and the adapter's edit callback. Each load goes
 * through initDatas, and the presenter's answer comes back to callBackSuccess, which picks a
 * branch by flag. The list branch (flag 1) hands the records and PageNo to the adapter. The action
 * branches (flags 2 to 4) call autoRefresh, which runs the refresh listener and reloads from page
 * 1. PageNo is the state shared by onResume, both listeners and the list callback.
 */
package com.telvolor.smhd.view.activity;

import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyToolRoomBean;
import com.telvolor.smhd.presenter.ToolRoomPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyCommunityToolHouseAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
我的社区工具屋
* */
public class MyCommunityToolHouseActivity extends BaseActivity<ToolRoomPresenter, Object> implements IMvpView<Object> {
    /**
     * Bound by MyCommunityToolHouseActivity_ViewBinding, which also routes this button's clicks to
     * onClick.
     */
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;

    @BindView(R.id.broadcast_recy)
    RecyclerView mBroadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout mBroadcastSmartrefreshlayout;
    private MyCommunityToolHouseAdapter myCommunityToolHouseAdapter;
    /**
     * Current page. It is set to 1 on resume and on refresh and increased by load-more, and it is
     * passed to the adapter with each list result.
     */
    private int PageNo=1;
    private int PageSize=10;
    /**
     * Holds the popup most recently built by showAddress, so that its button listeners can dismiss
     * it. Each call to showAddress replaces it.
     */
    PopupWindow popupWindow;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_community_tool_house;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("社区工具屋");
        myCommunityToolHouseAdapter = new MyCommunityToolHouseAdapter(MyCommunityToolHouseActivity.this,this);
        mBroadcastRecy.setLayoutManager(new LinearLayoutManager(this));
        mBroadcastRecy.setAdapter(myCommunityToolHouseAdapter);
        isLoadRefsh();
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads on every resume starting again from page 1.
        PageNo = 1;
        initDatas();
    }

    /*
    实现编辑接口
    * */
    private void isClick() {
        // The adapter reports the tapped entry's id, its rent state and its listing state, and
        // these open the action popup.
        myCommunityToolHouseAdapter.setOnClickEditingTools(new MyCommunityToolHouseAdapter.EditingTools() {
            @Override
            public void setOnClickEditingTools(int ComToolsId,int isRent,int state) {
                showAddress(ComToolsId,isRent,state);
            }
        });
    }

//    获取我发布的工具屋
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // UserId is read as an int from SPUtils under "UserID". MD5Utils.getObjectMap then turns
        // the map into the one the presenter sends.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // The numbers passed as the last argument here and in the popup actions (1 to 4) match the
        // flag values that callBackSuccess checks.
        mPresenter.getMyPublishToolRomm(objectMap,1);

    }


    @Override
    protected void createPresenter() {
        mPresenter = new ToolRoomPresenter();
    }
    @OnClick({R.id.returnButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
//        我发布的工具列表
        if (tag == 1 && flag == 1) {
            MyToolRoomBean toolbean = (MyToolRoomBean) o;
            List<MyToolRoomBean.DataBean.RecordsBean> records = toolbean.getData().getRecords();
            myCommunityToolHouseAdapter.setData(records,PageNo);
        }
//        是否出租
        if (tag == 1 && flag == 2) {
            // autoRefresh runs the refresh listener, so after a rent change, listing change or
            // delete the list is fetched again from page 1.
            mBroadcastSmartrefreshlayout.autoRefresh();
        }
//        是否上下架
        if (tag == 1 && flag == 3) {
            mBroadcastSmartrefreshlayout.autoRefresh();
        }
//        删除
        if (tag == 1 && flag == 4) {
            mBroadcastSmartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
    private ValueCallback<Uri[]> mUploadMessage;
    private int chooseMode = PictureMimeType.ofImage();
    private PictureSelectionModel pictureSelectionModel;
    private Uri result;
    private File cameraFile;
    private ClipboardManager clipboardManager;
    
    /**
     * 刷新加载
     */
    public void isLoadRefsh() {
        mBroadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh runs right after the request is issued, so the spinner closes
                // before the data arrives.
                PageNo = 1;
                initDatas();
                mBroadcastSmartrefreshlayout.finishRefresh();
            }
        });
        mBroadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is raised before the request, and the adapter receives the
                // raised value with the results.
                PageNo++;
                initDatas();
                mBroadcastSmartrefreshlayout.finishLoadMore();
            }
        });

    }

    /**
     * Builds a bottom popup whose rent and listing buttons offer the opposite of the entry's
     * current state. The matching new value is sent to the presenter when a button is tapped.
     */
    private void showAddress(int comToolsId,int isRent,int state) {
        View contentView = View.inflate(MyCommunityToolHouseActivity.this, R.layout.house_state_item, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //进入退出的动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Undoes the 0.7 dimming applied before the popup is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView canle = (TextView) contentView.findViewById(R.id.canle);
        TextView SetToLet = (TextView) contentView.findViewById(R.id.SetToLet);
        TextView Remove_sth = (TextView) contentView.findViewById(R.id.Remove_sth);
        TextView delete_goods = (TextView) contentView.findViewById(R.id.delete_goods);
        // Rent state 1 gives the label "set as rented" and sends 2. Rent state 2 gives "set as for
        // rent" and sends 1. Any other value keeps the layout's label and sends that value
        // unchanged.
        if (isRent==1){
            SetToLet.setText("设为已出租");
            isRent=2;
        }else if (isRent ==2){
            SetToLet.setText("设为租售中");
            isRent=1;
        }

        // For example, state 1 (listed) shows the rent button, labels the second button "take
        // down" and sends ToolState 0. State 0 hides the rent button, labels it "put up" and sends
        // 1.
        if (state==1){
            SetToLet.setVisibility(View.VISIBLE);
            Remove_sth.setText("商品下架");
            state=0;
        }else if (state==0){
            SetToLet.setVisibility(View.GONE);
            Remove_sth.setText("商品上架");
            state=1;
        }
        //设为已出租
        int IsRent = isRent;
        SetToLet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("ComToolsId", comToolsId);
                hashMap.put("RentState", IsRent);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                mPresenter.getUpDateisLease(objectMap,2);
                // The popup closes as soon as the request is issued. The list is refreshed later,
                // when flag 2 succeeds.
                popupWindow.dismiss();
            }
        });
        // This is a final copy of the reassigned state, made for the same capture reason as
        // IsRent.
        int State = state;
        //下架商品
        Remove_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("ComToolsId", comToolsId);
                hashMap.put("ToolState", State);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                mPresenter.getUpDateisPutaway(objectMap,3);
                popupWindow.dismiss();
            }
        });
        //删除商品
        delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("ComToolsId", comToolsId);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                mPresenter.getDeleteCommunityTool(objectMap,4);
                popupWindow.dismiss();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
