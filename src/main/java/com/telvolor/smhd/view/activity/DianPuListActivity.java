/*
 * Shows a list of shops passed in through the launching intent, lets the user delete rows with a
 * per-row delete button and add new ones through AddDianPuActivity, and returns the edited lists
 * to the caller. onCreate builds the adapter in isItemDelete before filling it, so the adapter
 * field is set before setDatass runs. An added shop comes back through onActivityResult with
 * request code 1000 and result code 5000. The return button hands both adapter lists back with
 * result code 5000, but only when the adapter's new-shop list is non-empty.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ShopListBean;
import com.telvolor.smhd.model.ShopListNewBean;
import com.telvolor.smhd.view.adapter.DianPuListAdapter;

import java.util.ArrayList;

/**
 * Registered with the adapter as its slide listener, so row clicks and delete-button clicks from
 * the list arrive in the two callbacks below.
 */
public class DianPuListActivity extends AppCompatActivity implements DianPuListAdapter.onSlidingViewClickListener {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.jiaofei_list)
    RecyclerView jiaofeiList;
    @BindView(R.id.jiaofei_btn)
    ImageView jiaofeiBtn;
    private DianPuListAdapter dianPuListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dian_pu_list);
        ButterKnife.bind(this);
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("店铺列表");

        jiaofeiList.setLayoutManager(new LinearLayoutManager(this));

        // Must run before the intent data is applied, because the first call creates the adapter;
        // without it dianPuListAdapter would still be null at setDatass.
        isItemDelete();

        //获取传过来的数据 放入适配器中
        ArrayList<ShopListBean> shopListBeans = (ArrayList<ShopListBean>) getIntent().getSerializableExtra("ShopListBean");
        // The list handed to the adapter was read under "ShopListBean", the same key the return
        // button uses for the shop list it sends back.
        dianPuListAdapter.setDatass(shopListBeans);

    }

    /*
     * 删除按钮
     * */
    private void isItemDelete() {
        // On the first call this creates and attaches the adapter; on later calls it only
        // refreshes it. The slide listener is set again in both cases.
        if (dianPuListAdapter == null) {
            dianPuListAdapter = new DianPuListAdapter(this, getResources());
            jiaofeiList.setAdapter(dianPuListAdapter);
            jiaofeiList.setItemAnimator(new DefaultItemAnimator());
        } else {
            dianPuListAdapter.notifyDataSetChanged();
        }
        dianPuListAdapter.setOnSlidListener(this);

    }

    @Override
    public void onItemClick(View view, int postion) {
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // The position comes straight from the adapter's delete-button callback and is passed back
        // to its removeData unchanged.
        dianPuListAdapter.removeData(position);

    }

    @OnClick({R.id.return_btn, R.id.jiaofei_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                //获取填写的数据 然后返回上一页面
                ArrayList<ShopListNewBean> datas = dianPuListAdapter.getDatas();
                ArrayList<ShopListBean> shopDatas = dianPuListAdapter.getShopDatas();
                // With an empty new-shop list no result is set, so the caller receives the default
                // canceled result after finish.
                if (datas.size() > 0) {
                    // Reuses the launching intent as the result, so the incoming "ShopListBean"
                    // extra is replaced by the adapter's current list while other original extras
                    // stay.
                    Intent moneyActivity = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ShopListNewBean", datas);
                    bundle.putSerializable("ShopListBean", shopDatas);
                    moneyActivity.putExtras(bundle);
                    // Uses result code 5000, the same value onActivityResult below accepts from
                    // the add screen.
                    setResult(5000, moneyActivity);
                }
                finish();
                break;
            case R.id.jiaofei_btn:
                Intent intent = new Intent(this, AddDianPuActivity.class);
                // Request code 1000 is matched in onActivityResult to pick up the added shop.
                this.startActivityForResult(intent,1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an add that ended with result 5000 is taken; any other outcome, such as backing out
        // of the add screen, leaves the list unchanged.
        if(requestCode == 1000 && resultCode ==5000){
            //获取添加名称的对象
            ShopListBean shopListBean = (ShopListBean) data.getSerializableExtra("ShopListBean");
            //把数据存入里面进行展示
            dianPuListAdapter.setDatas(shopListBean ,0);

        }

    }
}
