/*
 * Searches for a user by registered phone or for a group by its number, depending on the "TypesOf"
 * intent extra, and lists the single match. Pressing Enter in the edit text checks for input and a
 * login, builds a parameter map and hands it to SearchPresenter. The presenter answers through
 * callBackSuccess, which replaces the RecyclerView's adapter with one holding the found user or
 * group. The extra is read once in initData and decides every later search on this screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.UserGroupInfoBean;
import com.telvolor.smhd.model.UserInfoBean;
import com.telvolor.smhd.presenter.SearchPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.SearchAdapter;
import com.telvolor.smhd.view.adapter.SearchGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchActivity extends BaseActivity<SearchPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;

    /**
     * Read from the intent in initData; with any value other than "1" or "2", a non-empty Enter
     * sends no request.
     */
    private String typesOf;// 1为搜索用户，2为搜索群组

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData(Bundle bundle) {

        typesOf = getIntent().getStringExtra("TypesOf");
        edittext.setOnKeyListener(new View.OnKeyListener() {
            // Set only in the user branch, from the last submitted text; it lives as long as this
            // listener, so it keeps its value across key presses.
            private String phone;

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the down action of Enter, so one key press sends one request
                // instead of one for down and one for up.
                if (keyCode == event.KEYCODE_ENTER && event.getAction() == event.ACTION_DOWN) {
                    // The input is trimmed first, so text of only spaces counts as empty and gets
                    // the "enter something" toast.
                    if (!TextUtils.isEmpty(edittext.getText().toString().trim())) {
                        if (typesOf.equals("1")) {
                            // A stored UserID of -1 is treated as logged out: a toast asks the
                            // user to log in and no request goes out.
                            if (SPUtils.getInstance().getInt("UserID") == -1) {
                                ToolUtils.getToast(getApplicationContext(), "亲，请先登录");
                            } else {
                                phone = edittext.getText().toString().trim();
                                // Searching for one's own stored phone number is refused with a
                                // toast instead of a request.
                                if (phone.equals(SPUtils.getInstance().getString("Phone"))) {
                                    ToolUtils.getToast(getApplicationContext(), "自己不能加自己为好友呦");
                                } else {
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("RegisterPhone", edittext.getText().toString().trim());
                                    params.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                    MD5Utils.getObjectMap(params);
                                    // The 1 here and the 2 in the group branch are the same values
                                    // callBackSuccess compares flag against for user and group
                                    // results.
                                    mPresenter.getUserData(params, 1);
                                }
                            }

                        } else if (typesOf.equals("2")) {
                            if (SPUtils.getInstance().getInt("UserID") == -1) {
                                ToolUtils.getToast(getApplicationContext(), "亲，请先登录");
                            } else {
                                if (phone != null && phone.equals(SPUtils.getInstance().getInt("Phone"))) {
                                    ToolUtils.getToast(getApplicationContext(), "自己不能加自己为好友呦");
                                } else {
                                    HashMap<String, Object> params = new HashMap<>();
                                    // The group search sends the trimmed text as the group number
                                    // instead of a phone number.
                                    params.put("UserGroupSn", edittext.getText().toString().trim());
                                    params.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                    Log.i("callBss", typesOf + ":typesOf");
                                    MD5Utils.getObjectMap(params);
                                    mPresenter.getGroupDate(params, 2);
                                }
                            }
                        }
                    } else {
                        ToolUtils.getToast(SearchActivity.this, "请输入您要搜索的内容");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText's own Enter
                // handling still runs.
                return false;
            }
        });

    }


    @Override
    protected void createPresenter() {
        mPresenter = new SearchPresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            UserInfoBean userInfoBean = (UserInfoBean) o;
            // Only a Result of "1" shows anything; other results leave the current list as it was.
            // The single Data record is wrapped in a one-item list because the adapter takes a
            // list.
            if (userInfoBean.Result.equals("1")) {
                ArrayList<UserInfoBean.DataBean> list = new ArrayList<>();
                list.add(userInfoBean.Data);
                // The layout manager and adapter are built anew on each success, so a new search
                // replaces the previous result.
                searchRv.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                SearchAdapter searchAdapter = new SearchAdapter(R.layout.item_addphoneconter, list, SearchActivity.this, mPresenter);
                searchRv.setAdapter(searchAdapter);
            }

        }

        if (tag == 1 && flag == 2) {//群组搜索
            UserGroupInfoBean userGroupInfoBean = (UserGroupInfoBean) o;
            if (userGroupInfoBean.Result.equals("1")) {
                ArrayList<UserGroupInfoBean.DataBean> list = new ArrayList<>();
                list.add(userGroupInfoBean.Data);
                searchRv.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                // Uses the same item layout as the user result, with an adapter for group data.
                SearchGroupAdapter searchGroupAdapter = new SearchGroupAdapter(R.layout.item_addphoneconter, list, SearchActivity.this, mPresenter);

                searchRv.setAdapter(searchGroupAdapter);
            }

        }
    }

    /**
     * Errors are ignored here; the screen keeps its previous state and shows no message.
     */
    @Override
    public void callBackError(Object o, Object o2, int tag) {
    }

    /**
     * 在super.onCreate()之后绑定ButterKnife。
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 调用ButterKnife提供的注解，替换findViewById和setOnClickListener。
     *
     * @param view
     */
    @OnClick({R.id.textView, R.id.iv_delete})
    public void onViewClicked(View view) {
        // The textView acts as cancel and closes the screen; the delete icon only clears the input
        // and leaves the shown result in place.
        switch (view.getId()) {
            case R.id.textView:
                finish();
                break;
            case R.id.iv_delete:
                edittext.setText("");
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
