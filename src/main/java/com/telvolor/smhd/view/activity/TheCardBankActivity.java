/*
 * Lets the user pick a bank from a list fetched through MinePresenter and returns the choice to
 * the caller. initData sets the toolbar title, hides the publish button and sends a request built
 * from an empty parameter map under tag 1. callBackSuccess builds a new adapter for the returned
 * list. Tapping a row puts the chosen DataBean into the launching Intent, sets result code 1000
 * and goes back.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BankListBean;
import com.telvolor.smhd.presenter.MinePresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.TheCardBankAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheCardBankActivity extends BaseActivity<MinePresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.Bank_list)
    RecyclerView BankList;

    @Override
    protected int getLayout() {
        return R.layout.activity_the_card_bank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        tooleTitleName.setText("开卡银行");
        toolePublish.setVisibility(View.GONE);
        initBankList();
    }

    /**
     * The map starts empty, and the map returned by MD5Utils.getObjectMap is the one sent to the
     * presenter.
     */
    private void initBankList() {
        HashMap<String ,Object>hashMap=new HashMap<>();

        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getBankListData(objectMap,1);


    }

    @Override
    protected void createPresenter() {
        mPresenter=new MinePresenter();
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
    public void callBackSuccess(Object o, int tag, int flag) {
        // Each reply with tag 1 and flag 1 creates a fresh adapter and layout manager, replacing
        // any earlier list. Other tags and flags are ignored.
        if (tag==1&&flag==1){
            BankListBean bankListBean= (BankListBean) o;
            List<BankListBean.DataBean> data = bankListBean.getData();
            TheCardBankAdapter theCardBankAdapter=new TheCardBankAdapter(data,this);
            BankList.setLayoutManager(new LinearLayoutManager(this));
            BankList.setAdapter(theCardBankAdapter);

            /**
             * 选中银行后带结果返回
             */
            theCardBankAdapter.setOnClickListener(new TheCardBankAdapter.TheCardbank() {
                @Override
                public void setThBank(BankListBean.DataBean dataBean) {

                    // Reuses the launching Intent as the result data, so any extras the caller
                    // sent go back along with BankListBean under result code 1000.
                    Intent intent=getIntent();
                    intent.putExtra("BankListBean",dataBean);
                    setResult(1000,intent);
                    // Going back after setResult delivers this result to the caller.
                    TheCardBankActivity.this.onBackPressed();
                }
            });


        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Leaves without setting a result, so the caller receives no bank.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
