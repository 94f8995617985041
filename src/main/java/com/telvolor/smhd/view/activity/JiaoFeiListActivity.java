/*
 * Edits a list of payment items that arrives as a serialized ArrayList under JiaoFeiBaoCunBean,
 * and returns the list on back. Tapping an item opens AddJiaoFeiActivity in update mode with the
 * item's position; the add button opens it without them. onActivityResult then feeds the returned
 * item back to the adapter together with its position and update flag. Swipe-delete removes an
 * item from the adapter, and back sends the adapter's current list under result code 4000 before
 * finishing.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.telvolor.smhd.model.JiaoFeiBaoCunBean;
import com.telvolor.smhd.view.adapter.JiaoFeiListAdapter;

import java.util.ArrayList;

public class JiaoFeiListActivity extends AppCompatActivity implements JiaoFeiListAdapter.onSlidingViewClickListener {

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

    private ArrayList<JiaoFeiBaoCunBean> strings;
    private JiaoFeiListAdapter jiaoFeiListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiao_fei_list);
        ButterKnife.bind(this);
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("缴费项");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        jiaofeiList.setLayoutManager(linearLayoutManager);

        // Must run before setDatass below, because jiaoFeiListAdapter stays null until this method
        // creates it.
        isItemDelete();
        Intent intent = getIntent();
        ArrayList<JiaoFeiBaoCunBean> jiaoFeiBaoCunBeanList = (ArrayList<JiaoFeiBaoCunBean>) intent.getSerializableExtra("JiaoFeiBaoCunBean");
        jiaoFeiListAdapter.setDatass(jiaoFeiBaoCunBeanList);
    }

    //添加侧滑删除
    private void isItemDelete() {
        // On the first call it creates and attaches the adapter; on later calls it only redraws.
        // In both cases this activity is registered as the swipe and click listener.
        if (jiaoFeiListAdapter == null) {
            jiaoFeiListAdapter = new JiaoFeiListAdapter(this, this);
            jiaofeiList.setAdapter(jiaoFeiListAdapter);
            jiaofeiList.setItemAnimator(new DefaultItemAnimator());
        } else {

            jiaoFeiListAdapter.notifyDataSetChanged();
        }
        jiaoFeiListAdapter.setOnSlidListener(this);
    }

    //点击条目，打开编辑页面修改该缴费项
    @Override
    public void onItemClick(View view, int postion, JiaoFeiBaoCunBean member) {
        Intent intent = new Intent(JiaoFeiListActivity.this, AddJiaoFeiActivity.class);
        intent.putExtra("JiaoFeiBaoCunBean", member);
        // isUpDate 1 and Position identify the row to replace, and onActivityResult reads them
        // back from the result. Request code 1000 is the only one onActivityResult handles.
        intent.putExtra("isUpDate", 1);
        intent.putExtra("Position", postion);
        startActivityForResult(intent, 1000);
    }

    //侧滑删除按钮
    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // The list returned on back comes from the adapter, so removals made here are included in
        // it.
        jiaoFeiListAdapter.removeData(position);
    }

    @OnClick({R.id.return_btn, R.id.jiaofei_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                ArrayList<JiaoFeiBaoCunBean> strings = jiaoFeiListAdapter.getDatas();
                // The list is sent back even when empty, so the caller also sees every deletion.
                if (strings != null) {
                    Intent backIntent = getIntent();
                    Bundle bundleBack = new Bundle();
                    bundleBack.putSerializable("JiaoFeiBaoCunBean", strings);
                    backIntent.putExtras(bundleBack);
                    // The starting intent is reused as the result, so it carries its original
                    // extras along with the list. If the adapter returns null, no result is set
                    // and the caller receives RESULT_CANCELED.
                    setResult(4000, backIntent);
                }
                finish();
                break;
            case R.id.jiaofei_btn:
                Intent intent = new Intent(JiaoFeiListActivity.this, AddJiaoFeiActivity.class);
                // Started without Position or isUpDate, so unless the result sets them, both
                // arrive as 0 in onActivityResult.
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JiaoFeiBaoCunBean jiaoFeiBaoCunBean;
        int position;
        int isUpDate;
        if (requestCode == 1000) {
            if (requestCode == 1000) {
                // resultCode is not checked: a result with data is applied whatever its code, and
                // a null data intent leaves the list unchanged.
                if (data != null) {
                    jiaoFeiBaoCunBean = (JiaoFeiBaoCunBean) data.getSerializableExtra("JiaoFeiBaoCunBean");
                    // Missing extras default to 0, so such a result reaches setDatas as position 0
                    // with isUpDate 0.
                    position = data.getIntExtra("Position", 0);
                    isUpDate = data.getIntExtra("isUpDate", 0);
                    Log.e("onActivityResult", position + "   " + isUpDate);
                    jiaoFeiListAdapter.setDatas(jiaoFeiBaoCunBean, position, isUpDate);
                }
            }
        }

    }
}
