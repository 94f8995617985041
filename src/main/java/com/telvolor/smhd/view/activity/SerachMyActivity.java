/*
 * Search entry screen. It reads the typed keyword and rejects an empty one with a toast; otherwise
 * it opens SearchListActivity with the keyword and closes itself. The search icon and the Enter
 * key both run search(), and the cancel button only closes the screen. createPresenter and both
 * callbacks are empty, so no request starts from here.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.SearchListPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

/**
 * 活动搜索输入页：输入关键字后进入搜索列表（SearchListActivity，"Keyword"）
 */
public class SerachMyActivity extends BaseActivity<SearchListPresenter, Object> implements IRegisterView<Object> {
    private EditText etSearch;

    @Override
    protected int getLayout() {
        return R.layout.activity_serach_my;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Enter searches once, on key up.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                // Returning false leaves the key event unconsumed, so the EditText's own handling
                // of the key still runs after the search starts.
                return false;
            }
        });
    }

    private void search() {
        String keyword = etSearch.getText().toString();
        // Only the exact empty string is rejected; a keyword of spaces such as "  " passes and is
        // searched as typed.
        if (keyword.equals("")) {
            ToolUtils.getToast(this, "输入的内容不能为空");
            return;
        }
        startActivity(new Intent(this, SearchListActivity.class).putExtra("Keyword", keyword));
        // Finishing after the start takes this screen off the back stack, so going back from the
        // results skips it.
        finish();
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }
}
