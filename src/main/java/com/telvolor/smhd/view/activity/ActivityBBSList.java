/*
 * Shows the forum of one society as three fragment tabs in a ViewPager under a sliding tab strip.
 * The society id comes from the "SocietyId" intent extra and is passed to every fragment and both
 * publish screens. Tab changes and incoming publish events are re-posted over EventBus as an
 * AssociationMessageBean holding the visible tab index. The activity is registered as a subscriber
 * in onCreate and unregistered in onDestroy. The publish button opens a full-screen popup that
 * leads to either the picture-post or the video-post screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.AssociationPubMsgBean;
import com.telvolor.smhd.view.fragment.JingHuaFragment;
import com.telvolor.smhd.view.fragment.TuiJianFragment;
import com.telvolor.smhd.view.fragment.ZuiXinFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityBBSList extends AppCompatActivity {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.myactivity_TabLayout)
    SlidingTabLayout myactivityTabLayout;
    @BindView(R.id.my_activity_vp)
    ViewPager myActivityVp;
    /**
     * Must stay in the same order as the fragments list, since the tab strip labels fragment i
     * with title i.
     */
    String[] titles = new String[]{"推荐", "精华", "最新"};
    private ArrayList<Fragment> fragments;
    /**
     * Defaults to 0 when the launching intent carries no "SocietyId" extra.
     */
    private int societyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_list);
        ButterKnife.bind(this);
        toolePublish.setText("发布");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        tooleTitleName.setText("协会论坛");
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        societyId = getIntent().getIntExtra("SocietyId", 0);
        // With three pages, a limit of 3 keeps every fragment created and retained while the user
        // swipes between tabs.
        myActivityVp.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        TuiJianFragment tuiJianFragment = TuiJianFragment.getInstance(societyId);
        JingHuaFragment jingHuaFragment = JingHuaFragment.getInstance(societyId);
        ZuiXinFragment zuiXinFragment = ZuiXinFragment.getInstance(societyId);
        fragments.add(tuiJianFragment);
        fragments.add(jingHuaFragment);
        fragments.add(zuiXinFragment);
        myactivityTabLayout.setViewPager(myActivityVp, titles, this, fragments);

        myActivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AssociationMessageBean associationMessageBean = new AssociationMessageBean();
                associationMessageBean.pos = position;
                EventBus.getDefault().post(associationMessageBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.toole_publish:
                BottomDialog();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationPubMsgBean pubMsgBean) {
        myActivityVp.setCurrentItem(2);
        AssociationMessageBean associationMessageBean = new AssociationMessageBean();
        associationMessageBean.pos = 2;
        EventBus.getDefault().post(associationMessageBean);
    }

    /**
     * Builds a new PopupWindow on every call, sized MATCH_PARENT in both directions, so it covers
     * the screen rather than appearing as a small menu.
     */
    private void BottomDialog() {

        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        // 创建一个PopupWindow对象
        PopupWindow window = new PopupWindow();
        window.setContentView(inflate);
        window.setAnimationStyle(R.style.pop_animation);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //初始化控件
        LinearLayout xiangji = (LinearLayout) inflate.findViewById(R.id.xiangji);
        LinearLayout shipin = (LinearLayout) inflate.findViewById(R.id.shipin);
        ImageView cancle = (ImageView) inflate.findViewById(R.id.cancle);
        RelativeLayout pop_rgb = (RelativeLayout) inflate.findViewById(R.id.pop_rgb);
        // Makes the popup background slightly see-through, at 0.95 opacity.
        pop_rgb.setAlpha((float) 0.95);
        // 监听点击事件
        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转照片界面
                Intent intent = new Intent(ActivityBBSList.this, PubLishCirccleItem.class);
                intent.putExtra("SocietyId", societyId);
                // Request code 1000 is used for the picture-post screen only. The video screen
                // below is started without expecting a result.
                startActivityForResult(intent, 1000);
                window.dismiss();
            }
        });
        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转添加视频界面
                Intent intent = new Intent(ActivityBBSList.this,
                        AddSocietyVideoActivity.class);
                intent.putExtra("SocietyId", societyId);
                // Passes the society id together with a fixed isBBS value of 3.
                intent.putExtra("isBBS", 3);
                startActivity(intent);
                window.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        // Below Android 7.0 (API 24) the popup is anchored as a drop-down under the publish
        // button. From 7.0 on it is placed at an absolute y offset taken from the inflated view's
        // screen position plus its height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            window.showAsDropDown(toolePublish);
        } else {
            //7.0及以上按屏幕位置显示
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);
            window.showAtLocation(toolePublish, Gravity.NO_GRAVITY, 0, location[1] + inflate.getHeight());
        }
    }


    /**
     * Before closing, returns the launching intent to the caller with result code 1000.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        setResult(1000, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no EventBus event reaches an activity that is
        // being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
