/*
 * Search screen that keeps a local history of entered keywords in the records table of a SQLite
 * database and opens SearchJieGuoActivity to run a search. Pressing Enter stores the trimmed text
 * if it is new, reloads the history list, and starts the search with the keyword and the community
 * id. Tapping a history row starts the search with that row's text. queryData rebuilds the list
 * adapter from a fresh cursor each time and closes the previous cursor, and onDestroy closes the
 * last one; the clear button deletes every history row and reloads the empty list.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.db.RecordSQLiteOpenHelper;
import com.telvolor.smhd.presenter.CommitteeSearchPresenter;
import com.telvolor.smhd.tools.SearchTipsTag;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

public class CommitteeSearchActivity extends BaseActivity<CommitteeSearchPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.ac_search)
    ImageView acSearch;
    @BindView(R.id.cs_edittext)
    EditText csEdittext;
    @BindView(R.id.cs_deletecontext)
    ImageView csDeletecontext;
    @BindView(R.id.cs_search_cancel)
    TextView csSearchCancel;
    @BindView(R.id.cs_listView)
    ListView csListView;
    @BindView(R.id.cs_noSearch)
    TextView csNoSearch;
    @BindView(R.id.search_tips)
    SearchTipsTag searchTips;
    @BindView(R.id.cs_delete)
    LinearLayout csDelete;
    /**
     * Reassigned on every insert or delete and closed right after the write, so it holds no open
     * handle between calls.
     */
    private SQLiteDatabase db;
    private RecordSQLiteOpenHelper helper;
    String inputContent;
    private int communityId;
    private int communityIds;

    @Override
    protected int getLayout() {
        return R.layout.activity_committee_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The helper must be set before queryData runs, because queryData reads through it.
        helper = RecordSQLiteOpenHelper.getInstance();
        // An empty filter loads the whole history, newest first.
        queryData("");
        // Defaults to 0 when the caller sent no CommunityId extra.
        communityId = intent.getIntExtra("CommunityId", 0);
        communityIds = communityId;

        csEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A single key press delivers both ACTION_DOWN and ACTION_UP to this listener, so
                // checking for ACTION_UP runs the search once per press. Returning false below
                // leaves the event to the EditText's default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //点击回车键和Enter键响应的事件
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);  // 隐藏屏幕键盘，但不对软件盘关闭或显示方式进行操作
                    inputContent = csEdittext.getText().toString().trim();

                    // Whitespace-only input trims to an empty string and is ignored, so nothing is
                    // stored or searched.
                    if (!inputContent.equals("")) {
                        // Checking first keeps the history free of duplicates. A keyword that is
                        // already stored is searched without being stored again, so it keeps its
                        // old id and its place in the list does not change.
                        boolean inster = hasData(inputContent);
                        if (!inster) {
                            insertData(inputContent); //如果输入的数据库不存在就加入到数据库中
                            queryData("");
                        }
                        SearchText(inputContent);
                    }

                }
                return false;
            }
        });


        csListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Each row uses android.R.layout.simple_list_item_1, whose single TextView has the
                // id android.R.id.text1, as mapped in queryData.
                TextView tv = (TextView) view.findViewById(android.R.id.text1);
                String name = tv.getText().toString(); //将获取的值赋值给EditText
                csEdittext.setText(name);
                if (!TextUtils.isEmpty(csEdittext.getText().toString().trim())){
                    // Only the keyword is passed here, without the CommunityId extra that
                    // SearchText adds. The box is then cleared so it no longer shows the selected
                    // text when the user comes back.
                    startActivity(new Intent( getApplicationContext(),SearchJieGuoActivity.class)
                            .putExtra("KeyWord",csEdittext.getText().toString().trim()));
                    csEdittext.setText("");
                }else {
                    ToolUtils.getToast(getApplicationContext(),"请输入您要搜索的内容");
                }

            }
        });
    }

    /**
     * Starts the result screen with the keyword and the community id read in initData.
     */
    private void SearchText(String inputContent) {
        Intent intent = new Intent(this, SearchJieGuoActivity.class);
        intent.putExtra("KeyWord", inputContent);
        intent.putExtra("CommunityId", communityId);
        startActivity(intent);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommitteeSearchPresenter();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.cs_deletecontext, R.id.cs_search_cancel, R.id.cs_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cs_deletecontext:
                csEdittext.setText("");
                break;
            case R.id.cs_search_cancel:
                finish();
                break;
            // Deletes every stored keyword and then reloads; with zero rows, queryData hides the
            // list and shows the no-search text.
            case R.id.cs_delete:
                deleteData();
                queryData("");
                break;
        }
    }

    /**
     * 暂没有数据回调
     *
     * @param o
     * @param tag
     * @param flag
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // changeCursor(null) closes the cursor the adapter still holds, which would otherwise stay
        // open after the screen is gone.
        if (csListView != null && csListView.getAdapter() instanceof SimpleCursorAdapter) {
            ((SimpleCursorAdapter) csListView.getAdapter()).changeCursor(null);
        }
        super.onDestroy();
    }

    //TODO 查找数据库中所有的所有数据
    private void queryData(String tempName) {
        // The id column is renamed _id because CursorAdapter needs a column with that name. The
        // filter is wrapped in % on both sides, so 'ab' matches 'cab' and an empty filter matches
        // every row.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ",
                new String[]{"%" + tempName + "%"});
        //创建adapter适配器对象，装入模糊搜索的结果
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
                cursor, new String[]{"name"}, new int[]{android.R.id.text1}, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        // Closing the previous adapter's cursor before the adapters are swapped keeps only one
        // cursor open for the list.
        if (csListView.getAdapter() instanceof SimpleCursorAdapter) {
            ((SimpleCursorAdapter) csListView.getAdapter()).changeCursor(null);
        }
        csListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        System.out.println(cursor.getCount());
        // The list is shown only when the filter is empty and at least one row came back. Every
        // call in this class passes an empty filter, so the list appears whenever any history
        // exists; after deleteData the count is 0 and the no-search text is shown instead.
        if (tempName.equals("") && cursor.getCount()!=0) {
            csListView.setVisibility(View.VISIBLE);
            csNoSearch.setVisibility(View.GONE);
        } else {
            csListView.setVisibility(View.GONE);
            csNoSearch.setVisibility(View.VISIBLE);
        }
    }

    //TODO 查找数据是否存在
    private boolean hasData(String tempName) {
        // Uses an exact match, unlike the LIKE pattern in queryData, so 'ab' does not count as
        // present when only 'abc' is stored.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        try {
            // moveToNext returns true when at least one row matched, and the finally block closes
            // the cursor on both paths.
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    //TODO 如果输入的数据库不存在先插入到数据中，然后再查找出来
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // The keyword is bound as a parameter, so any quotes in it are stored as plain text.
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    //TODO 删除数据库中的所有数据
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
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
