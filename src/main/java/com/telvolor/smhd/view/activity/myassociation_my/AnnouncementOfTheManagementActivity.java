/*
 * Runs the society notices screen, a two-page ViewPager holding a NotificationFragment and a
 * ProclamationFragment, both built from the society bean in the "obj" intent extra. Tapping the
 * my_joined and my_managed headers switches pages, the headers are restyled whenever a page is
 * selected, and the "pos" extra picks the starting page. The release button opens a bottom popup
 * with four publish entries. Each entry starts ReleaseAssociationNoticeActivity or
 * ReleaseAssociationVideoActivity with the same bean and a TYPE extra. The presenter callbacks are
 * empty, so no network result is handled here.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.presenter.MyAssociationPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.fragment.NotificationFragment;
import com.telvolor.smhd.view.fragment.ProclamationFragment;

import java.util.ArrayList;

public class AnnouncementOfTheManagementActivity extends BaseActivity<MyAssociationPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.my_managed)
    TextView myManaged;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.my_joined)
    TextView myJoined;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.my_activity_vp)
    ViewPager myActivityVp;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.my_joined_line)
    View myJoinedLine;
    @BindView(R.id.my_managed_line)
    View myManagedLine;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.release)
    TextView release;
    private ArrayList<Fragment> fragments;
    private PopupWindow pop;
    /**
     * Society bean read from the "obj" extra; it is handed to both fragments and passed on to
     * every publish screen.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;
    @Override
    protected int getLayout() {
        return R.layout.announcement_of_the_management_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        titleName.setVisibility(View.VISIBLE);
        titleName.setTextSize(16);
        titleName.setTextColor(Color.parseColor("#092D5D"));
        titleName.setText("通知公告");
        release.setVisibility(View.VISIBLE);

        // List order fixes the page indexes, with 0 for the NotificationFragment and 1 for the
        // ProclamationFragment; the page listener and the header clicks rely on this.
        fragments = new ArrayList<>();

        fragments.add(NotificationFragment.getInstance(MyManagedBean));
        fragments.add(ProclamationFragment.getInstance(MyManagedBean));

        Intent intent = getIntent();
        // Starting page, or 0 when the extra is absent.
        int pos = intent.getIntExtra("pos", 0);

        //设置适配器
        myActivityVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }


            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        //标题跟随滑动切换
        myActivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 gives my_joined the selected color, bold text and its underline while
                // my_managed goes normal; page 1 does the reverse, and any other index changes
                // nothing.
                switch (i) {
                    case 0:
                        //通知
                        myJoined.setTextColor(getResources().getColor(R.color.association_select_tab));
                        myManaged.setTextColor(getResources().getColor(R.color.association_noselect_tab));
                        myJoined.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        myManaged.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        myJoinedLine.setVisibility(View.VISIBLE);
                        myManagedLine.setVisibility(View.GONE);
                        break;
                    case 1:
                       //公告
                        myJoined.setTextColor(getResources().getColor(R.color.association_noselect_tab));
                        myManaged.setTextColor(getResources().getColor(R.color.association_select_tab));
                        myManaged.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        myJoined.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        myJoinedLine.setVisibility(View.GONE);
                        myManagedLine.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Set after the listener is attached so that a starting pos of 1 fires onPageSelected and
        // styles the headers. A pos of 0 selects the page already shown and fires nothing, which
        // leaves the layout's default styling. ViewPager clamps out-of-range values, so pos 5
        // lands on page 1.
        myActivityVp.setCurrentItem(pos);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyAssociationPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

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
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.my_joined, R.id.my_managed, R.id.returnButton, R.id.release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_joined:
                //通知
                myActivityVp.setCurrentItem(0);

                break;
            case R.id.my_managed:
                //公告
                myActivityVp.setCurrentItem(1);
                break;
            case R.id.returnButton:
                finish();
                break;
            case R.id.release:
                // Each tap on release builds a new popup and replaces pop.
                showPop();
                break;
        }
    }

    private void showPop() {
        // Three entries are forced visible, and all four get this screen's labels.
        View bottomView = View.inflate(this,R.layout.sign_up_limit_poplayout,null);
        TextView tv_cancel_buchong = bottomView.findViewById(R.id.tv_cancel_buchong);
        TextView tv_cancel_baoming= bottomView.findViewById(R.id.tv_cancel_baoming);
        TextView tv_cancel_huodong = bottomView.findViewById(R.id.tv_cancel_huodong);
        TextView tv_cancel_notice= bottomView.findViewById(R.id.tv_cancel_notice);
        tv_cancel_notice.setVisibility(View.VISIBLE);
        tv_cancel_baoming.setVisibility(View.VISIBLE);
        tv_cancel_huodong.setVisibility(View.VISIBLE);
        tv_cancel_buchong.setText("发图文通知");
        tv_cancel_baoming.setText("发视频通知");
        tv_cancel_huodong.setText("发图文公告");
        tv_cancel_notice.setText("发视频公告");
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a fully transparent one, together with outside touch and
        // focus lets a tap outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open; onDismiss sets
        // it back to 1, and every closing path shown goes through dismiss.
        lp.alpha = 0.5f;
        //设置Activity背景色
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭popupWindow时恢复Activity背景
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom edge with no offset, at full width.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // tv_cancel_buchong and tv_cancel_huodong open ReleaseAssociationNoticeActivity with TYPE
        // 1 and 2, and tv_cancel_baoming and tv_cancel_notice open ReleaseAssociationVideoActivity
        // with TYPE 1 and 2. Each entry passes the bean under "obj" and then dismisses, which
        // restores the window alpha.
        tv_cancel_buchong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发图文通知
                Intent intent = new Intent(AnnouncementOfTheManagementActivity.this, ReleaseAssociationNoticeActivity.class);
                intent.putExtra("obj",MyManagedBean);
                intent.putExtra("TYPE",1);
                startActivity(intent);
                pop.dismiss();
            }
        });

        tv_cancel_baoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //发视频通知
                Intent intent = new Intent(AnnouncementOfTheManagementActivity.this, ReleaseAssociationVideoActivity.class);
                intent.putExtra("obj",MyManagedBean);
                // isBBS 4 goes only to the video screen; the notice screen receives just obj and
                // TYPE.
                intent.putExtra("isBBS",4);
                intent.putExtra("TYPE",1);
                startActivity(intent);
                pop.dismiss();
            }
        });

        tv_cancel_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             //发图文公告
                Intent intent = new Intent(AnnouncementOfTheManagementActivity.this, ReleaseAssociationNoticeActivity.class);
                intent.putExtra("obj",MyManagedBean);
                intent.putExtra("TYPE",2);
                startActivity(intent);
                pop.dismiss();
            }
        });
        // Same as the tv_cancel_baoming entry, but with TYPE 2.
        tv_cancel_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发视频公告
                Intent intent = new Intent(AnnouncementOfTheManagementActivity.this, ReleaseAssociationVideoActivity.class);
                intent.putExtra("obj",MyManagedBean);
                intent.putExtra("isBBS",4);
                intent.putExtra("TYPE",2);
                startActivity(intent);
                pop.dismiss();
            }
        });
    }
}
