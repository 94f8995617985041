/*
 * Lets the user report another user. A list of six fixed reasons feeds the adapter, whose click
 * callback stores the chosen text in comment. The submit button posts that reason with the
 * reporter's id and the FUserId extra, and nothing is sent until a reason has been picked. The
 * server's message is shown as a toast, and the screen closes after the tag 1 reply.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.informIsCheckbean;
import com.telvolor.smhd.presenter.InformUserPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.InformUserAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 举报用户: one reason is picked from the list and sent with the reported user's id ("FUserId").
 */
public class InformUserActivity extends BaseActivity<InformUserPresenter, Object> implements IRegisterView<Object> {
    /**
     * Null until the adapter reports a pick; after that it holds the last reason tapped.
     */
    private String comment;

    @Override
    protected int getLayout() {
        return R.layout.activity_inform_user;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.titleName)).setText("举报");
        ArrayList<informIsCheckbean> reasons = new ArrayList<>();
        for (String s : new String[]{"广告", "色情", "辱骂", "骚扰", "反动", "其他"}) {
            informIsCheckbean bean = new informIsCheckbean();
            bean.Comment = s;
            reasons.add(bean);
        }
        InformUserAdapter adapter = new InformUserAdapter(this, reasons);
        adapter.setOnClickLietener(s -> comment = s);
        RecyclerView recy = findViewById(R.id.inform_recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        findViewById(R.id.returnButton).setOnClickListener(v -> finish());
        findViewById(R.id.inform_submit).setOnClickListener(v -> {
            // TextUtils.isEmpty covers both null, when nothing has been picked yet, and an empty
            // string.
            if (TextUtils.isEmpty(comment)) {
                ToolUtils.getToast(this, "请选择举报原因");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
            // 0 is sent when the FUserId extra is missing.
            map.put("FUserId", getIntent().getIntExtra("FUserId", 0));
            map.put("Comment", comment);
            MD5Utils.postObjectMap(map);
            mPresenter.getInformUserDatas(map, 1);
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new InformUserPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (flag == 1) {
            // Any successful reply shows its Message, but only tag 1, the report itself, closes
            // the screen.
            ToolUtils.getToast(this, ((ObjectBean) o).Message);
            if (tag == 1) {
                finish();
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
