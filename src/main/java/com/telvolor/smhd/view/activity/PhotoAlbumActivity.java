/*
 * Shows the albums of one SheTuanId in a two-column grid and lets the user add an album through a
 * centred popup. initData reads the intent extras, sets up the toolbar and list, requests the
 * list, then wires the pull-to-refresh and add-button handlers. Each presenter request carries a
 * number: 1 for the list load and 2 for the add. Results come back through callBackSuccess, where
 * tag and flag decide whether to fill the grid, show the empty view, or reload and close the
 * popup. The pop field links showGuanLiPop with that callback.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PhotoAbumListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PhotoAlbumAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class PhotoAlbumActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Both come from intent extras and default to 0. isUpDate 0 shows the add button and any other
     * value hides it. isUpDate is also handed to each new adapter.
     */
    private int sheTuanId,isUpDate;
    /**
     * Holds the most recently shown popup. It stays null until showGuanLiPop runs, and
     * callBackSuccess dismisses it after an add succeeds.
     */
    private PopupWindow pop;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_album;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("相册管理");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setText("新增");
        sheTuanId = getIntent().getIntExtra("SheTuanId",0);
        isUpDate = getIntent().getIntExtra("isUpDate",0);
        // For example, an extra isUpDate of 1 hides the add button, so no popup can be opened on
        // this screen.
        if (isUpDate ==0){
            toolePublish.setVisibility(View.VISIBLE);
        }else {
            toolePublish.setVisibility(View.GONE);
        }
        orderRecy.setLayoutManager(new GridLayoutManager(this,2));
        // Load-more is switched off, so the load-more listener set in isLoadRefsh only fires if
        // this is re-enabled.
        smartrefreshlayout.setEnableLoadMore(false);
        initDatas();
        isClick();
        isLoadRefsh();
    }

    /**
     * Builds the request parameters from sheTuanId, passes the map through MD5Utils.getObjectMap,
     * and asks the presenter for the list with 1. The answer arrives in callBackSuccess with flag
     * 1.
     */
    private void initDatas() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("SheTuanId",sheTuanId);
        MD5Utils.getObjectMap(map);
        mPresenter.getPhotoAbumList(map,1);
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                initDatas();
                // The refresh indicator is stopped right away rather than when the reply arrives,
                // so it can close before the grid updates.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void isClick() {
        // Only single clicks open the popup. Clicks routed to onFastClick do nothing.
        toolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                showGuanLiPop();
            }

            @Override
            protected void onFastClick() {

            }
        });
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Each successful load replaces the adapter instead of updating the old one. A flag-1
        // reply with any tag other than 1 counts as no data: for tag 0 and flag 1, the grid is
        // hidden and rlEmpty is shown.
        if (tag ==1&&flag ==1){
            PhotoAbumListBean photoAbumListBean = (PhotoAbumListBean) o;
            List<PhotoAbumListBean.DataBean> beanList = photoAbumListBean.getData();
            PhotoAlbumAdapter orderHspAdapter = new PhotoAlbumAdapter(this, beanList,this,isUpDate);
            orderRecy.setAdapter(orderHspAdapter);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }else if (flag ==1){
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }

        // An add request is only sent from the popup, so pop is set by the time a tag-1, flag-2
        // reply arrives. The list is reloaded so the new album appears.
        if (tag ==1&&flag ==2){
            initDatas();
            pop.dismiss();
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
        return 0;
    }

    @OnClick({R.id.return_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }
    private void showGuanLiPop() {
        View view = View.inflate(this, R.layout.addphotoalbum_view, null);
        EditText PhotoAlbum_Name = view.findViewById(R.id.PhotoAlbum_Name);
        TextView PhotoAlbum_quxiao = view.findViewById(R.id.PhotoAlbum_quxiao);
        TextView PhotoAlbum_queding = view.findViewById(R.id.PhotoAlbum_queding);

        // The MATCH_PARENT width given here is overridden below with a fixed 800 pixels.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background is set together with outside-touchable and focusable so
        // that touching outside the popup or pressing back dismisses it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(800);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Dims the whole activity window to half opacity while the popup is shown. The dismiss
        // listener restores it to 1, however the popup is closed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f; // 0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
        PhotoAlbum_quxiao.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });

        PhotoAlbum_queding.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // A blank name only shows a toast and leaves the popup open. Otherwise the album
                // is posted with the stored UserID and sheTuanId under 2, and success is handled
                // in callBackSuccess.
                if (!TextUtils.isEmpty(PhotoAlbum_Name.getText().toString())){
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("UserId",SPUtils.getInstance().getInt("UserID"));
                    map.put("SheTuanId",sheTuanId);
                    map.put("AlbumName",PhotoAlbum_Name.getText().toString());
                    MD5Utils.postObjectMap(map);
                    mPresenter.getAddSheTuanAlbum(map,2);
                }else {
                    ToolUtils.getToast(PhotoAlbumActivity.this,"请输入相册名称");
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1000 for the list to be reloaded. Any
        // other combination is ignored.
        if (requestCode == 1000 &&resultCode==1000){
            initDatas();
        }
    }
}
