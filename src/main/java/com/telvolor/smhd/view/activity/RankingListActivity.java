/*
 * Shows two ranking tabs, personal and club, for one association. onCreate binds the views, sets
 * up the toolbar and builds one fragment per tab from the "SocietyId" extra. It then hands the
 * titles, fragments and ViewPager to the SlidingTabLayout. The help icon opens a dialog explaining
 * the rankings, and the back icon closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.fragment.RankingListPrivateFragment;
import com.telvolor.smhd.view.fragment.RankingListSheTuanFragment;

import java.util.ArrayList;

/**
 * 排行榜
 **/
public class RankingListActivity extends AppCompatActivity {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.gengduo_btn)
    ImageView gengduoBtn;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.zhuye)
    LinearLayout zhuye;
    @BindView(R.id.Recommended_TabLayout)
    SlidingTabLayout RecommendedTabLayout;
    @BindView(R.id.Recommended_viewPager)
    ViewPager RecommendedViewPager;
    /**
     * Titles are matched to fragments by index: 0 is the personal fragment and 1 is the club
     * fragment, added in that order below.
     */
    private final String[] mTitles = {"个人排行榜","社团排行榜"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);
        // Binding must come after setContentView, because it searches the inflated layout.
        ButterKnife.bind(this);

        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("排行榜");
        tishiBtn.setVisibility(View.VISIBLE);
        //获取当前的协会主页面协会ID
        Intent intent = getIntent();
        // Both fragments receive the same id, 0 when the extra is missing.
        int SocietyId = intent.getIntExtra("SocietyId", 0);
        ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
        mFragments.add(RankingListPrivateFragment.getInstance(SocietyId));
        mFragments.add(RankingListSheTuanFragment.getInstance(SocietyId));
        RecommendedTabLayout.setTabSpaceEqual(true);
        // The layout receives the pager, titles, activity and fragment list together, so the two
        // titles and two fragments must stay in step.
        RecommendedTabLayout.setViewPager(RecommendedViewPager, mTitles,this,mFragments);
    }

    @OnClick({R.id.return_btn, R.id.tishi_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.tishi_Btn:
                upDateShow();
                break;
        }
    }
    /**
     * A new dialog is built on every tap of the help icon.
     */
    private void upDateShow(){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // zhuye is passed only so the root's layout params resolve; attachToRoot is false
            // because the view goes into the dialog.
            View view = LayoutInflater.from(this).inflate(
                    R.layout.publisg_tishi_view, zhuye,
                    false);
            builder.setView(view);
            final AlertDialog dialog = builder.create();

            TextView title_text = view.findViewById(R.id.title_text);
            TextView content_text = view.findViewById(R.id.content_text);
            TextView tishi_btn = view.findViewById(R.id.tishi_btn);
        title_text.setText("排行榜说明");
        content_text.setText("• 个人排行榜：当前协会成员在本协会获取活动积\n分排行榜。\n• 社团排行榜：当前协会在所有社团的影响\n力排行榜。\n\n\n所有榜单每日0时刷新。");
        // Only onSingleClick dismisses the dialog; onFastClick is left empty, so a tap that goes
        // to it does nothing.
        tishi_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
            // The dialog is shown last, after its text and the dismiss listener are set.
            dialog.show();
    }
}
