/*
 * Shows one owners' committee: it reads OwnerCommitteeId from the launching intent, asks the
 * presenter for the committee's details and its member list, and fills the header image, name,
 * residency badge and member rows as each answer returns. Both requests leave at once from
 * initData, and callBackSuccess tells the answers apart by tag, 1 for details and 2 for members,
 * so they may arrive in either order. Error callbacks do nothing, so the views keep their layout
 * defaults.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommitteeetailsBean;
import com.telvolor.smhd.model.MemberListbean;
import com.telvolor.smhd.presenter.CommitteeDetailsPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//业委会详情Activity
public class CommitteeDetailsActivity extends BaseActivity<CommitteeDetailsPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.committee_detalis_image)
    ImageView committeeDetalisImage;
    @BindView(R.id.committee_detalis_title)
    TextView committeeDetalisTitle;
    @BindView(R.id.chengyuan_list)
    LinearLayout chengyuan_list;
    @BindView(R.id.isRuZhu)
    TextView isRuZhu;

    /**
     * Committee id from the intent; it is 0 when the extra is absent, and it is sent unchanged in
     * both requests.
     */
    private int ownerCommitteeIdeeId;
    /**
     * Member entries from the last tag-2 response, replaced by each such response.
     */
    private List<MemberListbean.DataBean> data;

    @Override
    protected int getLayout() {
        return R.layout.activity_committee_details;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("业委会详情");
        ownerCommitteeIdeeId = getIntent().getIntExtra("OwnerCommitteeId",0);
        Map<String, Object> map = new HashMap<>();
        map.put("OwnerCommitteeId",ownerCommitteeIdeeId);
        MD5Utils.getObjectMap(map);
        // The last argument 1 marks the details request, which callBackSuccess expects under tag
        // 1.
        mPresenter.getCommitteeDetailsDatas(map,1);
        initRecyclerView();
    }

    private void initRecyclerView() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OwnerCommitteeId",ownerCommitteeIdeeId);
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        // The last argument 2 marks the member-list request, handled by the tag-2 branch of
        // callBackSuccess.
        mPresenter.getNemberList(map,2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommitteeDetailsPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int what, int tag) {
        if (what == 1 && tag ==1){
            CommitteeetailsBean commitbean = (CommitteeetailsBean) data;
            CommitteeetailsBean.DataBean data1 = commitbean.getData();
            // Glide loads a non-empty photo string as the image source; an empty string falls back
            // to the default avatar drawable.
            if (data1.getOwnerCommitteePhotos().length()>0){
                Glide.with(this).load(data1.getOwnerCommitteePhotos()).into(committeeDetalisImage);
            }else {
                Glide.with(this).load(R.drawable.morentouxiang).into(committeeDetalisImage);
            }
            committeeDetalisTitle.setText(data1.getOwnerCommitteeName());

            // IsAuthen picks between the settled badge, shown in the community text color, and the
            // unsettled badge, shown in grey.
            if (data1.isIsAuthen()){
                isRuZhu.setBackgroundResource(R.drawable.yirenzhengwuye);
                isRuZhu.setText("已入驻");
                isRuZhu.setTextColor(getResources().getColor(R.color.Community_TextColor_WuYe));
            }else{
                isRuZhu.setBackgroundResource(R.drawable.weirenzheng);
                isRuZhu.setText("未入驻");
                isRuZhu.setTextColor(getResources().getColor(R.color.color_cccccc));
            }

        }if (what == 1 && tag ==2){
            // This test stands apart from the tag-1 branch, so every response is checked against
            // both tags and only the matching branch runs.
            MemberListbean menberlistBean = (MemberListbean) data;
            this.data = menberlistBean.getData();
            // Rows are rebuilt only for a non-empty list. removeAllViews first drops earlier rows
            // so a repeated response does not stack duplicates, while an empty list leaves the
            // rows already shown.
            if (this.data.size()>0){
                chengyuan_list.removeAllViews();
                for (int i = 0; i < this.data.size(); i++) {
                    // Each member gets a fresh phone_item view holding name, job and phone. It is
                    // inflated without a parent and then appended in list order.
                    View inflate = View.inflate(this, R.layout.phone_item, null);
                    TextView call_name = inflate.findViewById(R.id.call_name);
                    TextView weiyuanhui_state = inflate.findViewById(R.id.weiyuanhui_state);
                    TextView call_phone = inflate.findViewById(R.id.call_phone);
                    MemberListbean.DataBean dataBean = this.data.get(i);
                    call_name.setText(dataBean.getMemberName());
                    weiyuanhui_state.setText(dataBean.getJob());
                    weiyuanhui_state.setTextColor(getResources().getColor(R.color.juqi));
                    // Concatenating with an empty string turns the phone value into text, whatever
                    // type getTelePhone returns.
                    call_phone.setText(dataBean.getTelePhone()+"");
                    chengyuan_list.addView(inflate);
                }
            }
        }
    }

    @Override
    public void callBackError(Object what, Object data, int tag) {

    }

    //使用友盟统计访问页面
    @Override
    protected void onResume() {
        super.onResume();
        // This call pairs with the onPause call below so the analytics library can time each visit
        // to this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
