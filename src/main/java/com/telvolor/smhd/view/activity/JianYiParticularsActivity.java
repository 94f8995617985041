/*
 * Shows one item's detail page, loaded as a suggestion when the intent's IsJianYi is 1 and as a
 * proposal otherwise, with its author, text, support and oppose counts, and a paged comment list.
 * initData reads the item id, sends the detail request and the first comment page request, and
 * sets up the scroll, load-more and comment-dialog handlers. Replies return through
 * callBackSuccess, where the tag picks the branch: 1 for the detail, 2 for a vote, 3 for comments
 * and 4 for a new comment. Each request map carries the user id and item id and goes through an
 * MD5Utils helper before the presenter call.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.JianYiFanDuiisJianYiBean;
import com.telvolor.smhd.model.JianYiParticularsBean;
import com.telvolor.smhd.model.JianYiPingLunBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.JianYiParticularsPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.JianYIPingLunAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class JianYiParticularsActivity extends BaseActivity<JianYiParticularsPresenter,Object> implements IMvpView<Object>{


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.details_jianyi_topbiaoti)
    RelativeLayout detailsJianyiTopbiaoti;
    @BindView(R.id.details_jianyi_textfd)
    TextView detailsJianyiTextfd;
    @BindView(R.id.details_jianyi_textzc)
    TextView detailsJianyiTextzc;
    @BindView(R.id.details_jianyi_head)
    RoundImageView detailsJianyiHead;//头像
    @BindView(R.id.details_jianyi_name)
    TextView detailsJianyiName;//名字
    @BindView(R.id.details_jianyi_time)
    TextView detailsJianyiTime;//时间
    @BindView(R.id.details_jianyi_title)
    TextView detailsJianyiTitle;//标题
    @BindView(R.id.details_jianyi_contextheight)
    LinearLayout details_jianyi_contextheight;
    @BindView(R.id.details_jianyi_context)
    TextView detailsJianyiContext;//正文
    @BindView(R.id.details_jianyi_fandui)
    RelativeLayout detailsJianyiFandui;
    @BindView(R.id.details_jianyi_zhichi)
    RelativeLayout detailsJianyiZhichi;
    @BindView(R.id.details_jianyi_zhichishu)
    TextView detailsJianyiZhichishu;
    @BindView(R.id.details_jianyi_fanduishu)
    TextView detailsJianyiFanduishu;
    @BindView(R.id.details_jianyi__recy)
    RecyclerView detailsjianyirecy;
    @BindView(R.id.details_jianyi_ScrollView)
    MyScrollView details_jianyi_ScrollView;
    @BindView(R.id.details_jianyi_addpinglun)
    RelativeLayout detailsjianyiaddpinglun;
    @BindView(R.id.details_jianyi_smartrefreshlayout)
    SmartRefreshLayout detailsjianyismartrefreshlayout;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @BindView(R.id.details_jianyi_pinglun)
    RelativeLayout details_jianyi_pinglun;

    private JianYIPingLunAdapter jianYIPingLunAdapter;
    private KeyMapDailog dialog;
    /**
     * Defaults to 0 when the intent has no SuggestId extra. It is sent with every request.
     */
    private int suggestId;
    /**
     * One-based comment page number. Load-more raises it, and an empty later page lowers it again,
     * so the next load-more asks for that page once more.
     */
    private int page=1;

    private int isFirst = 1;//设置是否已经投票
    /**
     * Both counts start from the detail reply and are raised locally when the user votes. They are
     * never lowered.
     */
    private int ZhiChiNum = 0;
    private int FanDuiNum = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_jian_yi_particulars;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("详情");

        // Only load-more is enabled. Comments reload only through load-more or after a comment is
        // posted.
        detailsjianyismartrefreshlayout.setEnableRefresh(false);

        // Vertical scrolling is turned off here and in setScrollEnabled, so scrolling is left to
        // the enclosing MyScrollView.
        MyLinearLayoutManager gridLayoutManager = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //RecyclerView在ScrollView中不自行滚动
                return false;
            }
        };
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        //禁止滚动
        gridLayoutManager.setScrollEnabled(false);
        detailsjianyirecy.setLayoutManager(gridLayoutManager);
        jianYIPingLunAdapter = new JianYIPingLunAdapter(this);

        detailsjianyirecy.setAdapter(jianYIPingLunAdapter);


        Intent intent = getIntent();
        // With no extras, the id is 0 and isJianYi is 0, which takes the proposal branch for every
        // request.
        suggestId = intent.getIntExtra("SuggestId",0);
        isJianYi = intent.getIntExtra("IsJianYi",0);


        //获取建议的详情页数据
        if (isJianYi == 1){
            Map<String, Object> map = new HashMap<>();
            map.put("SuggestId",suggestId);
            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
            MD5Utils.getObjectMap(map);
            mPresenter.getJianYiParticulars(map,1);
        }else{
            //获取提案的详情页数据
            Map<String, Object> map = new HashMap<>();
            map.put("SuggestId",suggestId);
            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
            MD5Utils.getObjectMap(map);
            mPresenter.getCommitteParticulars(map,1);
        }

        // The dialog is built here, after the requests are sent. It must exist before the
        // add-comment row is clicked, because onViewClicked calls dialog.show.
        initDatas();
        initPingLunDatas();
        isLoadRefsh();
        KeyMapDailogShow();

    }

    /**
     * Only builds the dialog and its send callback. The dialog is shown from onViewClicked.
     */
    private void KeyMapDailogShow() {
        dialog = new KeyMapDailog("", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String input) {
               //input 输入的内容
                if (TextUtils.isEmpty(input)){
                    // Empty input only shows a toast and sends nothing. The keyboard is still
                    // hidden and the dialog is dismissed below.
                    ToolUtils.getToast(JianYiParticularsActivity.this,"输入的内容不能为空");
                }else{

                    if (isJianYi == 1){
                        Map<String, Object> map = new HashMap<>();
                        map.put("CommentContent",input);//评论内容
                        map.put("UserId",SPUtils.getInstance().getInt("UserID"));//用户ID
                        map.put("SuggestId",suggestId);//建议id
                        MD5Utils.postObjectMap(map);
                        // Tag 4 marks the post. Its reply shows the server message and reloads
                        // comments at the current page.
                        mPresenter.addJianYiPingLun(map,4);

                    }else{
                        Map<String, Object> map = new HashMap<>();
                        map.put("CommentContent",input);//评论内容
                        map.put("UserId",SPUtils.getInstance().getInt("UserID"));//用户ID
                        map.put("SuggestId",suggestId);//建议id
                        MD5Utils.postObjectMap(map);
                        mPresenter.addCommittePingLun(map,4);

                    }

                }


                hideKeyboard(JianYiParticularsActivity.this);

                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Umeng analytics page tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    /**
     * Requests the current page, ten comments per page. The reply arrives in callBackSuccess as
     * tag 3.
     */
    private void initPingLunDatas(){
        //获取建议的评论数据
        if (isJianYi == 1){
            Map<String, Object> map = new HashMap<>();
            map.put("SuggestId",suggestId);//建议id
            map.put("UserId",SPUtils.getInstance().getInt("UserID"));//用户ID
            map.put("PageSize",10);//每页条数
            map.put("PageNo",page);//页码数
            MD5Utils.getObjectMap(map);
            mPresenter.getJianYiPingLun(map,3);
        }else{
            //获取提案的评论
            Map<String, Object> map = new HashMap<>();
            map.put("SuggestId",suggestId);//建议id
            map.put("UserId",SPUtils.getInstance().getInt("UserID"));//用户ID
            map.put("PageSize",10);//每页条数
            map.put("PageNo",page);//页码数
            MD5Utils.getObjectMap(map);
            mPresenter.getCommittePingLun(map,3);
        }

    }

    private void initDatas() {

        details_jianyi_ScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int l, int t, int oldl, int oldt) {
                // The top title bar shows once the scroll offset passes the height of the content
                // block. For example, with a height of 600, t 601 shows it and t 600 hides it.
                int height = details_jianyi_contextheight.getHeight();
                if (t > height) {
                    detailsJianyiTopbiaoti.setVisibility(View.VISIBLE);
                } else {
                    detailsJianyiTopbiaoti.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(int scrollY) {

            }
        });
    }



    //P层presenter
    @Override
    protected void createPresenter() {
        mPresenter = new JianYiParticularsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int whith, int tag) {
        //请求建议数据
        if (whith == 1 && tag == 1){
            // The cast relies on the presenter delivering this bean type for tag 1.
            JianYiParticularsBean jianyiParticularsBean = (JianYiParticularsBean)o;

            JianYiParticularsBean.DataBean data = jianyiParticularsBean.getData();

            // Anonymous posts show a fixed drawable. Otherwise the user photo URL is loaded, or a
            // default drawable if the URL is empty, both circle-cropped.
            if (data.isIsAnonymity() == true){
                detailsJianyiHead.setImageResource(R.drawable.niming);
            }else{
                if (!TextUtils.isEmpty(data.getUserPhoto())){
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(this).load(""+data.getUserPhoto()).apply(mRequestOptions).into(detailsJianyiHead);
                }else{
                    RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                    Glide.with(this).load(R.drawable.morentou).apply(mRequestOptions).into(detailsJianyiHead);
                }
            }

            detailsJianyiTitle.setText(""+data.getSuggestTitle());

            detailsJianyiContext.setText(""+data.getSuggestContent());

            detailsJianyiName.setText(""+data.getUserName());

            detailsJianyiTime.setText(""+data.getCreateTime());

            ZhiChiNum = data.getSupportTotal();
            FanDuiNum = data.getOppositionTotal();
            detailsJianyiZhichishu.setText(""+ZhiChiNum);
            detailsJianyiFanduishu.setText(""+FanDuiNum);

            // A ClickState of 1 or 2 means an earlier vote: isFirst becomes 2 so further clicks
            // only toast, and the matching marker shows. Any other value leaves isFirst at 1.
            if (data.getClickState() == 1){
                isFirst = 2;
                detailsJianyiTextzc.setVisibility(View.VISIBLE);
                detailsJianyiTextfd.setVisibility(View.GONE);
            } else if (data.getClickState() == 2) {
                isFirst = 2;
                detailsJianyiTextzc.setVisibility(View.GONE);
                detailsJianyiTextfd.setVisibility(View.VISIBLE);
            }

        }

        //用户是否点击了支持或者反对建议的反馈数据
        if (whith == 1 && tag == 2){
            // The reply is cast but not used, because the counts and markers were already changed
            // before the request.
            JianYiFanDuiisJianYiBean jianYiFanDuiisJianYiBean = (JianYiFanDuiisJianYiBean)o;


        }

        //请求建议评论数据
        if (whith == 1 && tag == 3){
            JianYiPingLunBean jianYiPingLunBean = (JianYiPingLunBean)o;
            // Any successful comment reply shows the list and hides the placeholder, even when the
            // page is empty.
            List<JianYiPingLunBean.DataBean.RecordsBean> records = jianYiPingLunBean.getData().getRecords();
            detailsjianyirecy.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);

            // With an empty page, the adapter is left unchanged. If the page was 3, it drops back
            // to 2; page 1 stays 1.
            if (records.size() > 0){
                jianYIPingLunAdapter.setDatas(records,page);
            }else{
                if (page >1){
                    page --;
                }
            }

        } else if (tag == 3){

            detailsjianyirecy.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }


        //发表评论数据
        if (whith == 1 && tag == 4){
            ObjectBean objbean = (ObjectBean)o;
            ToolUtils.getToast(this,objbean.getMessage());
            // Reloads comments at the current page value, not page 1.
            initPingLunDatas();

            hideKeyboard(JianYiParticularsActivity.this);
        }
    }

    //评论上拉加载更多
    public  void  isLoadRefsh(){


        detailsjianyismartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The page rises before the request, and finishLoadMore runs at once without
                // waiting for the reply.
                page ++;
                initPingLunDatas();

                detailsjianyismartrefreshlayout.finishLoadMore();
            }
        });


    }



    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.returnButton,R.id.details_jianyi_addpinglun,R.id.details_jianyi_zhichi,R.id.details_jianyi_fandui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                Intent intent1 = getIntent();

                // Returns result code 2000 with the intent this activity was started with, so the
                // caller gets its own extras back.
                setResult(2000,intent1);

                finish();
                break;
            case R.id.details_jianyi_addpinglun:

                // Focuses the add-comment row and forces the keyboard after a delay, while the
                // dialog is shown under the fragment tag "tag".
                showKeyboard(JianYiParticularsActivity.this,detailsjianyiaddpinglun);
                dialog.show(getSupportFragmentManager(),"tag");

                break;
            case R.id.details_jianyi_zhichi:

                // isFirst is 1 when no vote is recorded, 2 after a vote, and 3
                // after a repeat click. Only state 1 sends a request. It is also set to 2
                // from the reply's ClickState, so a reopened page keeps the earlier vote.
                if (isFirst == 1){
                    ZhiChiisFanDui(1);
                    isFirst = 2;
                }else if (isFirst == 3){
                    ToolUtils.getToast(JianYiParticularsActivity.this,"您只能投一票，不能更改");
                }else{
                    // The message depends on which marker is visible: if the oppose marker shows,
                    // the text says the user already opposed.
                    ToolUtils.getToast(JianYiParticularsActivity.this, detailsJianyiTextfd.getVisibility() == View.VISIBLE ? "您已经反对了此意见，不可以更改选项" : "您已经支持了此意见，不可以更改选项");
                    isFirst = 3;
                }


                break;
            case R.id.details_jianyi_fandui:
                if (isFirst == 1){
                    ZhiChiisFanDui(2);
                    isFirst = 2;
                }else if (isFirst == 3){
                    ToolUtils.getToast(JianYiParticularsActivity.this,"您只能投一票，不能更改");
                }else{
                    ToolUtils.getToast(JianYiParticularsActivity.this, detailsJianyiTextzc.getVisibility() == View.VISIBLE ? "您已经支持了此意见，不可以更改选项" : "您已经反对了此意见，不可以更改选项");

                    isFirst = 3;

                }
                break;
                default:break;
        }
    }
    /**
     * 1 selects the suggestion endpoints and any other value the proposal endpoints. Set in
     * initData and read by every request method.
     */
    private int isJianYi;

    private void showKeyboard(Context context, View editText) {
        editText.requestFocus();
        // The task runs once, 100 ms later, on the Timer's own thread, and then cancels the Timer
        // so its thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // forced display soft keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 2);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();
            }
        }, 100);
    }

    //隐藏键盘的方法
    public void hideKeyboard(Activity context) {
        // 使用DecorView的WindowToken隐藏键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides whichever view in the window
        // has focus.
        imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
    }




    /**
     * 支持或者反对建议
     *
     * isZcisFD 1支持  2反对
     *
     * */
    private void ZhiChiisFanDui(int isZcisFD){

        // Called only from onViewClicked while isFirst is 1, which sets isFirst to 2 right after
        // this returns.
        if (isZcisFD == 1){

            // The other count is left as it is. If it is below zero it is reset to 0 and its
            // label is left as it was. Counts and markers change
            // locally before the request is sent, and the tag 2 reply does not touch them.
            ZhiChiNum  ++;
            detailsJianyiTextzc.setVisibility(View.VISIBLE);
            detailsJianyiTextfd.setVisibility(View.GONE);
            detailsJianyiZhichishu.setText(""+ZhiChiNum);
            if (FanDuiNum >=0){
                detailsJianyiFanduishu.setText(""+FanDuiNum);
            }else{
                FanDuiNum = 0;
            }
        }else{
            FanDuiNum  ++;
            detailsJianyiTextzc.setVisibility(View.GONE);
            detailsJianyiTextfd.setVisibility(View.VISIBLE);
            detailsJianyiFanduishu.setText(""+FanDuiNum);
            if (ZhiChiNum >=0){
                detailsJianyiZhichishu.setText(""+ZhiChiNum);
            }else{
                ZhiChiNum = 0;
            }

        }


        // Tag 2 marks the vote request. State carries isZcisFD, 1 for support and 2 for oppose.
        if (isJianYi == 1){
            //请求支持反对建议
            Map<String, Object> map = new HashMap<>();
            map.put("UserId",SPUtils.getInstance().getInt("UserID"));
            map.put("SuggestId",suggestId);
            map.put("State",isZcisFD);
            MD5Utils.postObjectMap(map);
            mPresenter.getJianYiSuggestClick(map,2);
        }else {
            //请求支持反对建议
            Map<String, Object> map = new HashMap<>();
            map.put("UserId",SPUtils.getInstance().getInt("UserID"));
            map.put("SuggestId",suggestId);
            map.put("State",isZcisFD);
            MD5Utils.postObjectMap(map);
            mPresenter.getCommitteSuggestClick(map,2);
        }

    }

    /**
     * 是否按照屏幕的宽度来适配
     * true：按照宽度来适配，false：按照高度来适配
     *
     * @return
     */
    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes screen adaptation follow height, so getSizeInDp must give the
        // design height.
        return false;
    }

    /**
     * 设置适配的尺寸
     * <p>
     * 如果 isBaseOnWidth() 方法的返回值为true，请填写设计图纸的宽度
     * 如果 isBaseOnWidth() 方法的返回值为false，请填写设计图纸的高度
     *
     * @return
     */
    @Override
    public float getSizeInDp() {
        // The design height in dp used for that height-based adaptation.
        return 667;
    }
}
