/*
 * Lets the user write a comment on an activity and post it. The activity id comes from the
 * launching intent and the text from the edit field, and the presenter sends the post with flag 1.
 * The reply's message is shown as a toast, and a tag 1, flag 1 reply also closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommentActivityBean;
import com.telvolor.smhd.presenter.CommentActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动评价
 */
public class CommentActivity extends BaseActivity<CommentActivityPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.pingjia_edtext)
    EditText pingjiaEdtext;
    @BindView(R.id.pingjia_but)
    Button pingjiaBut;
    /**
     * Defaults to 0 when the launching intent has no ActivityId extra, and is then posted as 0.
     */
    private int activityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价");
        activityId = getIntent().getIntExtra("ActivityId",0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommentActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Every reply is cast to CommentActivityBean, whatever its tag or flag. Only a tag 1, flag
        // 1 reply closes the screen; any other reply keeps it open after showing the message.
        if(tag==1&&flag==1){
            CommentActivityBean o1 = (CommentActivityBean) o;
            finish();
            ToolUtils.getToast(this,o1.getMessage());
        }else {
            CommentActivityBean o1 = (CommentActivityBean) o;
            ToolUtils.getToast(this,o1.getMessage());
        }
    }

    /**
     * Failed posts are ignored, leaving the screen open with the typed text.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick({R.id.returnButton, R.id.pingjia_edtext, R.id.pingjia_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.pingjia_but:
                // Blank or whitespace-only text trims to empty, so nothing is posted and no
                // message is shown.
                String trim = pingjiaEdtext.getText().toString().trim();
                if(!TextUtils.isEmpty(trim)){
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    map.put("ActivityId",activityId);
                    map.put("CommentContent",pingjiaEdtext.getText().toString().trim());
                    // The map returned by postObjectMap, not the original, is what the presenter
                    // posts.
                    Map<String, Object> getMap = MD5Utils.postObjectMap(map);
                    mPresenter.postDate(getMap, 1);
                }
                break;
        }
    }

    /**
     * Always false. Paired with getSizeInDp's 667, this is the same pair CloseAccActivity returns.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
