/*
 * Shows one ordered product and collects a review of it. The user picks one of three rating
 * buttons, types a comment of up to 100 characters and can toggle anonymity. initData reads the
 * order record from the launching intent and fills the product views, and onViewClicked updates
 * CommentType, isAnyone and the button styles. On submit, addNatProductComment builds a signed
 * request map for NationwideShoppingOrdersPresenter. A success callback with tag 1 and page 1
 * toasts the server message, posts a NationOrderEvent and closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.model.NationwideEvaluateOrderBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MaxLengthWatcher;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NationwideEvaluateActivity extends BaseActivity<NationwideShoppingOrdersPresenter, Object> implements IMvpView<Object> {


    private static final String TAG = "NationwideEvaluateActivity";
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_title)
    TextView goodsTitle;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.good_evaluate)
    TextView goodEvaluate;
    @BindView(R.id.middle_evaluate)
    TextView middleEvaluate;
    @BindView(R.id.bad_evaluate)
    TextView badEvaluate;
    @BindView(R.id.evaluate_content)
    EditText evaluateContent;
    @BindView(R.id.char_count)
    TextView charCount;
    @BindView(R.id.tv_anyone)
    TextView tvAnyone;
    @BindView(R.id.submit_evaluate)
    TextView submitEvaluate;
    private Drawable anyOneDrawable;
    /**
     * Flipped by the anonymity label; sent as IsAnonymous 1 when true, 0 otherwise.
     */
    private boolean isAnyone = false;
    /**
     * Text of the last rating button pressed; wihchOne maps it to CommentType.
     */
    private String evaluateString;
    private Drawable drawableEvaluate;
    private final int charToatal = 100;
    private Drawable noneDrawableEvaluate;
    private NationwideEvaluateOrderBean.DataBean.RecordsBean recordsBean;
    /**
     * Rating sent to the server: 1, 2 or 3 for the first, second or third rating button. It starts
     * at 1 to match the default selection.
     */
    private int CommentType;
    private int userid;

    @Override
    protected int getLayout() {
        return R.layout.activity_nationwide_evaluate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null when the intent carries no such extra; loadData and the submit branch both check
        // for that.
        recordsBean = (NationwideEvaluateOrderBean.DataBean.RecordsBean) getIntent().getSerializableExtra("recordsBean");
        userid = getIntent().getIntExtra("userid",-1);
        titleName.setText(R.string.nationwide_evaluate);
        // Defaults the selection to the first rating button, in step with CommentType = 1 below.
        // The button backgrounds stay as the layout defines them until a rating is tapped.
        evaluateString = goodEvaluate.getText().toString();
        CommentType  =1;
        drawableEvaluate = getResources().getDrawable(R.drawable.haopinganniu);
        noneDrawableEvaluate = getResources().getDrawable(R.drawable.zhongpinganniu);
        // Attaches the watcher with the 100-character limit, the comment field and charCount as
        // the counter view it is given.
        evaluateContent.addTextChangedListener(new MaxLengthWatcher(charToatal,evaluateContent, charCount));
        loadData();
    }

    private void loadData() {
        if(recordsBean != null) {
            goodsTitle.setText(recordsBean.getProductName());
            // Price and count get a currency sign and an "x" prefix, e.g. a buy count of 2 shows
            // as x2.
            tvGoodsPrice.setText("¥" + recordsBean.getProductPrice());
            tvGoodsNum .setText("x"+recordsBean.getBuyCount());
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingOrdersPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int page) {
        // Only tag 1 with page 1 is acted on, and addNatProductComment passes 1 to the presenter.
        // Any other combination is ignored.
        if(tag ==1){
            switch (page){
                case 1:
                    if(o instanceof ObjectBean){
                        ObjectBean objectBean = (ObjectBean)o;
                        ToolUtils.toast(NationwideEvaluateActivity.this,objectBean.getMessage());
                    }
                    // Posted whether or not the result was an ObjectBean, so the event goes out on
                    // every handled success before the screen finishes.
                    EventBus.getDefault().post(new NationOrderEvent(null,0,true));
                    finish();

                    break;
            }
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
        return 667f;
    }

    @OnClick({R.id.good_evaluate, R.id.middle_evaluate, R.id.bad_evaluate, R.id.returnButton, R.id.submit_evaluate, R.id.tv_anyone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.good_evaluate:
                evaluateString = goodEvaluate.getText().toString();
                wihchOne();
                break;
            case R.id.middle_evaluate:
                evaluateString = middleEvaluate.getText().toString();
                wihchOne();
                break;
            case R.id.bad_evaluate:
                evaluateString = badEvaluate.getText().toString();
                wihchOne();
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.submit_evaluate:
                // A stored value of -1 counts as not logged in: the user is sent to LoginActivity
                // and nothing is submitted.
                int userID = SPUtils.getInstance().getInt("UserID");
                if(userID == -1){
                    ToolUtils.toast(NationwideEvaluateActivity.this,"您还没有登录，请重新登录");
                    Intent intent = new Intent(NationwideEvaluateActivity.this,LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if(recordsBean == null){
                    break;
                }
                // Empty text is sent as an empty string and other text is trimmed, e.g. "  nice "
                // becomes "nice" and whitespace-only text becomes "".
                addNatProductComment( userID,CommentType,isAnyone?1:0, recordsBean.getProductId(), TextUtils.isEmpty(evaluateContent.getText().toString())?"":evaluateContent.getText().toString().trim(),recordsBean.getOrderProductId());
                break;
            case R.id.tv_anyone:
                isAnyone = !isAnyone;
                // Picks the selected or unselected anonymity icon to match the new value of
                // isAnyone.
                anyOneDrawable = isAnyone ? getResources().getDrawable(R.drawable.nimingpingjiaaa) : getResources().getDrawable(R.drawable.nimingpingjia);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; otherwise the icon would have zero size.
                anyOneDrawable.setBounds(0,0,anyOneDrawable.getMinimumWidth(),anyOneDrawable.getMinimumHeight());
                tvAnyone.setCompoundDrawables(anyOneDrawable,null,null,null);
                break;
        }
    }


    //判断点击的评价
    private void wihchOne() {
        // Compares the chosen button text with the three rating labels: the first gives
        // CommentType 1, the second 2 and the third 3. The matched button gets the highlight
        // background and colour, and the other two are reset. Text that matches no label leaves
        // CommentType and the styling unchanged.
        switch (evaluateString) {
            case "好评":
                CommentType = 1;
                goodEvaluate.setBackground(drawableEvaluate);
                middleEvaluate.setBackground(noneDrawableEvaluate);
                badEvaluate.setBackground(noneDrawableEvaluate);
                goodEvaluate.setTextColor(getResources().getColor(R.color.color_ED763C));
                badEvaluate.setTextColor(getResources().getColor(R.color.color_ABADAC));
                middleEvaluate.setTextColor(getResources().getColor(R.color.color_ABADAC));
                break;
            case "中评":
                CommentType = 2;
                middleEvaluate.setBackground(drawableEvaluate);
                goodEvaluate.setBackground(noneDrawableEvaluate);
                badEvaluate.setBackground(noneDrawableEvaluate);
                middleEvaluate.setTextColor(getResources().getColor(R.color.color_ED763C));
                badEvaluate.setTextColor(getResources().getColor(R.color.color_ABADAC));
                goodEvaluate.setTextColor(getResources().getColor(R.color.color_ABADAC));
                break;
            case "差评":
                CommentType = 3;
                badEvaluate.setBackground(drawableEvaluate);
                goodEvaluate.setBackground(noneDrawableEvaluate);
                middleEvaluate.setBackground(noneDrawableEvaluate);
                badEvaluate.setTextColor(getResources().getColor(R.color.color_ED763C));
                middleEvaluate.setTextColor(getResources().getColor(R.color.color_ABADAC));
                goodEvaluate.setTextColor(getResources().getColor(R.color.color_ABADAC));
                break;
        }

    }

    /**
     * 添加商品评价
     */
    private void addNatProductComment(int UserId ,
                                      int CommentType ,
                                      int IsAnonymous ,
                                      int productId ,
                                      String Comments ,
                                      int OrderProductId) {
        // Keys are the server's field names. The map returned by MD5Utils.postObjectMap, not this
        // raw one, goes to the presenter with tag 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", UserId);
        map.put("CommentType", CommentType);
        map.put("IsAnonymous", IsAnonymous);
        map.put("ProductId", productId);
        map.put("Comments" , Comments);
        map.put("OrderProductId", OrderProductId);
        Map<String, Object> mapSign = MD5Utils.postObjectMap(map);
        Log.e(TAG, "MD5Utils: "+mapSign.toString() );
        mPresenter.getAddNatProductComment(mapSign,1);
    }


}
