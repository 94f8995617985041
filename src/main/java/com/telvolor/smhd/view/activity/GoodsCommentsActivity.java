/*
 * Lets the user rate and review one purchased product. initData reads a RecordsBean from the
 * Intent, shows its picture, name, price and quantity, caps the review text at 100 characters and
 * keeps a live character count. The rating buttons set a score of 1 to 3 and restyle all three
 * buttons, and the anonymous icon toggles a 0/1 flag. Publishing sends the score, flag, product,
 * order line, user and text to GoodsCommentsPresenter, and the screen closes when the presenter
 * reports success. The back button posts a sticky event and opens CommunityMallActivity before
 * finishing.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.CommentListBean;
import com.telvolor.smhd.presenter.GoodsCommentsPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class GoodsCommentsActivity extends BaseActivity<GoodsCommentsPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.Goods_image)
    ImageView GoodsImage;
    @BindView(R.id.Goods_name)
    TextView GoodsName;
    @BindView(R.id.Goods_number)
    TextView GoodsNumber;
    @BindView(R.id.Goods_price)
    TextView GoodsPrice;
    @BindView(R.id.good_eputation)
    TextView goodEputation;
    @BindView(R.id.medium_review)
    TextView mediumReview;
    @BindView(R.id.negative_comment)
    TextView negativeComment;
    @BindView(R.id.Whether_anonymous)
    LinearLayout WhetherAnonymous;
    @BindView(R.id.publish_pinglun)
    TextView publishPinglun;
    @BindView(R.id.is_niming_image)
    ImageView isNimingImage;
    @BindView(R.id.text_content)
    EditText textContent;
    @BindView(R.id.community_publish_num)
    TextView communityPublishNum;

    /**
     * Order line being reviewed; its product id and order-product id go into the publish request.
     */
    private CommentListBean.DataBean.RecordsBean recordsBean;
    /**
     * Length cap for the review text and the denominator shown in the counter.
     */
    private int max = 100;
    /**
     * Stays 0 until a rating button is tapped, and publishing is refused while it is 0.
     */
    private int Evaluate = 0;//评价 好评1、中评2、差评3
    /**
     * Flipped by the anonymous icon and sent as "0" or "1".
     */
    private int IsAnonymous = 0;//0:否 1:是

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_comments2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("\u8bc4\u4ef7");
        InputFilter[] filters = new InputFilter[]{chineseFilter()};
        // The watcher rewrites the counter on every change, e.g. 37 characters show "37/100".
        textContent.addTextChangedListener(passwordListener());
        //请限制字符输入长度为100个
        textContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // The recordsBean extra must be present; when it is missing, the getter calls below throw
        // NullPointerException.
        recordsBean = (CommentListBean.DataBean.RecordsBean) getIntent().getSerializableExtra("recordsBean");
        Glide.with(this).load(recordsBean.getThumbnailsUrl()).into(GoodsImage);
        GoodsName.setText(recordsBean.getProductName());
        // Price and count are shown as plain string conversions, e.g. a count of 2 becomes "x2".
        GoodsPrice.setText(recordsBean.getProductPrice() + "");
        GoodsNumber.setText("x" + recordsBean.getBuyCount());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new GoodsCommentsPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Only the publish request (tag 1, flag 1) is acted on, and success closes the screen.
        if (tag == 1 && flag == 1) {
            finish();
        }
    }

    @Override
    public void callBackError(Object data, Object error, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.good_eputation, R.id.medium_review, R.id.negative_comment, R.id.publish_pinglun, R.id.is_niming_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                ComShopMessage comShopMessages = new ComShopMessage();
                comShopMessages.setIndex(2);
                // postSticky keeps the event so that subscribers registering after this call, such
                // as one in an activity started afterwards, can still receive index 2.
                EventBus.getDefault().postSticky(comShopMessages);
                Intent intent = new Intent(this, CommunityMallActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.good_eputation:
                // Each rating case paints its own button orange with the selected background and
                // resets the other two, so only one button looks selected. The three cases differ
                // only in which view is highlighted and which score is stored.
                goodEputation.setTextColor(getResources().getColor(R.color.colorOrangetext));
                mediumReview.setTextColor(getResources().getColor(R.color.colorGraytext));
                negativeComment.setTextColor(getResources().getColor(R.color.colorGraytext));
                goodEputation.setBackgroundResource(R.drawable.haopinganniu);
                mediumReview.setBackgroundResource(R.drawable.zhongpinganniu);
                negativeComment.setBackgroundResource(R.drawable.zhongpinganniu);
                Evaluate = 1;
                break;
            case R.id.medium_review:
                goodEputation.setTextColor(getResources().getColor(R.color.colorGraytext));
                mediumReview.setTextColor(getResources().getColor(R.color.colorOrangetext));
                negativeComment.setTextColor(getResources().getColor(R.color.colorGraytext));
                goodEputation.setBackgroundResource(R.drawable.zhongpinganniu);
                mediumReview.setBackgroundResource(R.drawable.haopinganniu);
                negativeComment.setBackgroundResource(R.drawable.zhongpinganniu);
                Evaluate = 2;
                break;
            case R.id.negative_comment:
                goodEputation.setTextColor(getResources().getColor(R.color.colorGraytext));
                mediumReview.setTextColor(getResources().getColor(R.color.colorGraytext));
                negativeComment.setTextColor(getResources().getColor(R.color.colorOrangetext));
                goodEputation.setBackgroundResource(R.drawable.zhongpinganniu);
                mediumReview.setBackgroundResource(R.drawable.zhongpinganniu);
                negativeComment.setBackgroundResource(R.drawable.haopinganniu);
                Evaluate = 3;
                break;
            case R.id.is_niming_image:
                // Toggles between 0 and 1 and swaps the icon to match the new state.
                if (IsAnonymous == 0) {
                    IsAnonymous = 1;
                    Glide.with(this).load(R.drawable.nimingpingjiaaa).into(isNimingImage);
                } else {
                    IsAnonymous = 0;
                    Glide.with(this).load(R.drawable.nimingpingjia).into(isNimingImage);
                }
                break;
            case R.id.publish_pinglun:
                // The text check runs before the rating check, so when both are missing only the
                // empty-text toast appears.
                if (!TextUtils.isEmpty(textContent.getText().toString())) {
                    if (Evaluate == 0) {
                        ToolUtils.getToast(this, "请选择评价");
                        break;
                    }
                    // Every value is sent as a string, e.g. a good anonymous rating gives
                    // CommentType "1" and IsAnonymous "1".
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("CommentType", Evaluate + "");
                    hashMap.put("IsAnonymous", IsAnonymous + "");
                    hashMap.put("ProductId", recordsBean.getProductId() + "");
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
                    hashMap.put("Comments", textContent.getText().toString());
                    hashMap.put("OrderProductId", recordsBean.getOrderProductId() + "");
                    // The map goes through MD5Utils before the presenter call, and the same map
                    // object is then sent.
                    MD5Utils.postStringMap(hashMap);
                    mPresenter.setGoodsCommentsDatas(hashMap, 1);
                } else {
                    ToolUtils.getToast(this, "\u8bf7\u586b\u5199\u8bc4\u8bba\u5185\u5bb9");
                }
                break;
        }
    }

    /**
     * 限制输入长度，中文按两个字符计算，总数不超过10
     */
    private InputFilter chineseFilter() {
        // Weighs input so each character in the CJK unified ideograph range U+4E00–U+9FA5 counts
        // as two and every other character as one. An insertion is rejected whole when the
        // weighted total would exceed 10.
        InputFilter inputFilter = new InputFilter() {

            String regEx = "[\\u4e00-\\u9fa5]";

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Weight is length plus the number of matching characters, and the whole of dest
                // is weighed, including any range dstart..dend being replaced. For example, dest
                // "ab中" gives 3 + 1 = 4 and source "文字" gives 2 + 2 = 4, a total of 8, so the
                // source is kept. Source "文字测试" gives 8, a total of 12, so it is replaced by an
                // empty string.
                float f = dest.toString().length() + getChineseCount(dest.toString());
                float pageCount = source.toString().length() + getChineseCount(source.toString());
                if (f + pageCount > 10) { //加起来超过10个，我就替换成空字符串
                    return "";
                }

                return source;
            }

            private float getChineseCount(String str) {
                float count = 0;

                // The pattern has no groups, so groupCount is 0 and the inner loop adds exactly 1
                // per match, one per matching character.
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                while (m.find()) {
                    for (int i = 0; i <= m.groupCount(); i++) {
                        count = count + 1;
                    }
                }
                return count;
            }
        };
        return inputFilter;
    }

    /**
     * 监听输入框的文本改变事件
     */
    private TextWatcher passwordListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so the counter shows the full length, which the
                // LengthFilter keeps at or below max.
                int textlLength = s.length();
                communityPublishNum.setText(textlLength + "/" + max);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        return textWatcher;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returns false; the paired size value, 667, comes from getSizeInDp below.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667.0F;
    }

}
