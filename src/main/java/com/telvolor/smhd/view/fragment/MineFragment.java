/*
 * Shows the current user's profile tab: an avatar, a nickname, a two-slide banner and many entries
 * that open other activities. Each time the fragment resumes, it reads the stored "UserID" into
 * anInt, resets the avatar and name when that id is -1, and then asks MinePresenter for the
 * profile. The answer arrives in callBackSuccess, which fills the views. Most entries check anInt
 * against -1 and open LoginActivity instead of their target. initData wires the listeners in code,
 * and the Butterknife @OnClick method handles the remaining ids.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.presenter.MinePresenter;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.CommonQuestion;
import com.telvolor.smhd.view.activity.FanKuiActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.HealthRecordActivity;
import com.telvolor.smhd.view.activity.IReleasedActivity;
import com.telvolor.smhd.view.activity.InvitationToRegisterActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
import com.telvolor.smhd.view.activity.MyActivity;
import com.telvolor.smhd.view.activity.MyCollectionOfActivity;
import com.telvolor.smhd.view.activity.MyCommentsActivity;
import com.telvolor.smhd.view.activity.MyPublishJiJinActivity;
import com.telvolor.smhd.view.activity.MySheTuanActivity;
import com.telvolor.smhd.view.activity.MyThumbUpActivityw;
import com.telvolor.smhd.view.activity.NationwideShoppingOrdersActivity;
import com.telvolor.smhd.view.activity.RenzhengActivity;
import com.telvolor.smhd.view.activity.SMSQAppActivity;
import com.telvolor.smhd.view.activity.SheZhiActivity;
import com.telvolor.smhd.view.activity.ShippingAddressActivity;
import com.telvolor.smhd.view.activity.TuiGuangActivity;
import com.telvolor.smhd.view.activity.WatchListActivity;
import com.telvolor.smhd.view.activity.myassociation_my.MyAssociationActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 首页 我的 页面
 */
public class MineFragment extends BaseFragment<MinePresenter, Object> implements IRegisterView<Object>, CustomAdapt {


    /**
     * Views bound by Butterknife to ids in the layout returned by getLayout; the Chinese notes
     * name each entry.
     */
    @BindView(R.id.user_pic)//头像
            ImageView userPic;
    @BindView(R.id.user_name)//用户名
            TextView userName;
    @BindView(R.id.personalhomepage_btn)//个人信息主页
            TextView personalhomepageBtn;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.renzheng_btn)//认证
            RelativeLayout renzhengBtn;
    @BindView(R.id.jiankang_btn)//健康
            RelativeLayout jiankangBtn;
    @BindView(R.id.address_btn)//社区收货地址
            RelativeLayout addressBtn;
    @BindView(R.id.invitation_btn)//邀请注册
            RelativeLayout invitationBtn;
    @BindView(R.id.wenti_btn)//常见问题
            RelativeLayout wentiBtn;
    @BindView(R.id.fankui_btn)//反馈
            RelativeLayout fankuiBtn;
    @BindView(R.id.shezhi_my)//设置
            RelativeLayout shezhiMy;
    @BindView(R.id.min_banner_Bottom)
    Banner minBannerBottom;
    @BindView(R.id.woxiaoqu_btn)
    LinearLayout woxiaoqu_btn;
    @BindView(R.id.woshoucang_btn)
    LinearLayout woshoucang_btn;//我的收藏
    @BindView(R.id.wodianzan_btn)
    LinearLayout wodianzan_btn;//我的点赞
    @BindView(R.id.woping_btn)
    LinearLayout woping_btn;//我的评论
    @BindView(R.id.jiankang)
    RelativeLayout jiankang;//我的健康
    @BindView(R.id.wofabu_btn)
    LinearLayout wofabu_btn;//我的发布
    @BindView(R.id.guanzhu_btn)
    LinearLayout guanzhu_btn;//我的关注
    @BindView(R.id.baoming_btn)
    LinearLayout baoming_btn;//我的报名
    @BindView(R.id.allorder_btn)
    RelativeLayout allorder_btn;//全部订单
    @BindView(R.id.guanli_btn)
    LinearLayout guanli_btn;//我管理
    @BindView(R.id.fabu_btn)
    LinearLayout fabu_btn;//我的社团
    /**
     * Copy of the stored user id, taken in onResume; the click handlers treat -1 as signed out. It
     * keeps its default of 0 until the first onResume runs.
     */
    private int anInt;
    /**
     * Last profile response, cast and stored in callBackSuccess.
     */
    private MineMyBean minebean;

    /**
     * Only wires listeners and starts the banner; the profile itself is loaded from onResume so it
     * refreshes on every return to this tab.
     */
    @Override
    protected void initData() {
        isClickBtn();
        isClickCommBtn();

        initBanner2();


    }

    /**
     * Listeners for release, thumbs-up, comments, community and collection; among these only the
     * release entry checks for a signed-in user.
     */
    private void isClickCommBtn() {
        wofabu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no user id is stored, so the user is sent to log in instead.
                if (anInt != -1) {
                    Intent intent = new Intent(getActivity(), IReleasedActivity.class);//我的发布

                    startActivity(intent);

                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
        wodianzan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyThumbUpActivityw.class));//我的点赞

            }
        });
        woping_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyCommentsActivity.class));//我的评论

            }
        });
        woxiaoqu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), WatchListActivity.class);
                // Opens the community list with the extra isUpDateCommunity set to 1; the
                // receiving activity decides what that value means.
                intent.putExtra("isUpDateCommunity", 1);
                startActivity(intent);//思摩社区


            }
        });
        woshoucang_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyCollectionOfActivity.class));//我的收藏
            }
        });

    }

    /**
     * Listeners for follows, sign-ups, management and clubs; only the follow entry checks for a
     * signed-in user.
     */
    private void isClickBtn() {
        guanzhu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anInt == -1) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // "pos" 0 is passed to MyActivity, which chooses what to show from it.
                    startActivity(new Intent(getActivity(), MyActivity.class).putExtra("pos", 0));//我的关注

                }
            }
        });
        baoming_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyPublishJiJinActivity.class));//我的报名

            }
        });
        guanli_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyAssociationActivity.class);
                startActivity(intent);


            }
        });
        fabu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MySheTuanActivity.class);
                startActivity(intent);


            }
        });
    }


    /**
     * Builds the bottom banner from two fixed local drawables, so the loader receives Integer
     * resource ids as its path argument.
     */
    private void initBanner2() {
        ArrayList<Integer> urlNull2 = new ArrayList<>();
        //设置样式（0：不显示指示器）
        minBannerBottom.setBannerStyle(0);
        //设置图片加载器，图片加载器在下方
        minBannerBottom.setImageLoader(new MyLoader2());
        urlNull2.clear();
        // List order sets the click positions: zhaomu is position 0 and yaoqingbanner is position
        // 1, which the switch below relies on.
        urlNull2.add(R.drawable.zhaomu);
        urlNull2.add(R.drawable.yaoqingbanner);


        minBannerBottom.setImages(urlNull2);
        //设置banner动画效果
        minBannerBottom.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        minBannerBottom.setDelayTime(3000);
        //设置是否自动轮播（不设置则没有轮播效果）
        minBannerBottom.isAutoPlay(true);
        //设置指示器的位置（6：居中）
        minBannerBottom.setIndicatorGravity(6)
                //设置点击事件，下标是从0开始
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Position 0 opens SMSQAppActivity through its launcher, and position 1
                        // opens TuiGuangActivity; any other position does nothing.
                        switch (position) {
                            case 0:
                                SMSQAppActivity.launcher(getActivity());
                                break;
                            case 1:
                                Intent intent = new Intent(getActivity(), TuiGuangActivity.class);
                                startActivity(intent);

                                break;

                        }
                    }
                })
                //必须最后调用的方法，启动轮播图。
                .start();
    }


    /**
     * Banner calls displayImage for each slide; Glide loads the path (a drawable id here) with
     * every disk cache level and the corner transform applied.
     */
    private class MyLoader2 extends ImageLoader {


        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            // A radius of 0 dp becomes 0 px through dip2px: 0 * density + 0.5 = 0.5, which
            // truncates to 0.
            CornerTransform cornerTransform = new CornerTransform(context, dip2px(context, 0));
            //设置圆角弧度
            cornerTransform.setExceptCorner(false, false, false, false);
            //通过Glide框架加载
            Glide.with(context)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(cornerTransform)
                    .into(imageView);

        }
    }

    /**
     * Converts dp to pixels by multiplying by the screen density; adding 0.5 before the int cast
     * rounds positive values to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, which becomes 28.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Runs on every return to the fragment, so a login or logout done in another activity shows up
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        anInt = SPUtils.getInstance().getInt("UserID");
        // Resets to the default round avatar and an empty name right away, so a previous user's
        // profile is not left on screen while the request runs.
        if (anInt == -1) {
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(getActivity()).load(R.drawable.morentou).apply(mRequestOptions).into(userPic);
            userName.setText("");
        }
        // The request is sent even when anInt is -1; callBackSuccess then decides from the flag
        // whether to fill or reset the views.
        initDatas();
    }

    /*
    加载个人信息
     */
    private void initDatas() {
        // Builds the request with UserId and OtherUserId both set to the stored id, so the user's
        // own profile is requested.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("OtherUserId", SPUtils.getInstance().getInt("UserID"));
        // The map is passed through MD5Utils.getObjectMap before it is handed to the presenter.
        MD5Utils.getObjectMap(map);
        // Tag 1 is the value callBackSuccess checks to recognise this profile response.
        mPresenter.getMineDatas(map, 1);
    }


    @Override
    protected int getLayout() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter();

    }


    /**
     * Tag 1 with flag 1 carries a MineMyBean profile. Flag 2 resets the views to the signed-out
     * look whatever the tag is. Every other combination is ignored.
     */
    @Override
    public void callBackSuccess(Object response, int tag, int flag) {

        if (tag == 1 && flag == 1) {
            // The cast requires a MineMyBean for tag 1 and flag 1, and the lines below require
            // getData() to be non-null.
            minebean = (MineMyBean) response;
            MineMyBean.DataBean data = minebean.getData();

            // A null or empty portrait URL falls back to the morentou drawable; both branches use
            // the same circle crop, so the avatar shape stays the same.
            if (!TextUtils.isEmpty(data.getHeadPortrait())) {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(getActivity()).load(data.getHeadPortrait()).apply(mRequestOptions).into(userPic);
            } else {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(getActivity()).load(R.drawable.morentou).apply(mRequestOptions).into(userPic);
            }
            userName.setText(data.getNickName());

        } else if (flag == 2) {
            // Same reset as in onResume when no user id is stored.
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(getActivity()).load(R.drawable.morentou).apply(mRequestOptions).into(userPic);
            userName.setText("");


        }

    }

    /**
     * Errors are ignored, so the avatar and name keep whatever was last shown.
     */
    @Override
    public void callBackError(Object response, Object t, int tag) {

    }

    /**
     * Butterknife sends each listed id here. Most cases use anInt from the last onResume, while
     * the avatar case reads storage again.
     */
    @OnClick({R.id.user_pic, R.id.personalhomepage_btn, R.id.shezhi, R.id.renzheng_btn,
            R.id.address_btn, R.id.invitation_btn, R.id.wenti_btn, R.id.jiankang
            , R.id.fankui_btn, R.id.shezhi_my,R.id.allorder_btn,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_pic: {
                // Only a missing id (-1) leads to login; tapping the avatar while signed in does
                // nothing.
                int anInts = SPUtils.getInstance().getInt("UserID");
                if (anInts == -1) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    //判断本地userId是否有值，如果没有，就跳转到登陆界面
                }
                break;
            }
            case R.id.personalhomepage_btn://个人信息主页
                if (anInt != -1) {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    // Passes the user's own id, with isFraAndMy set to "1", to the personal page.
                    intent.putExtra("UserId", SPUtils.getInstance().getInt("UserID"));
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.allorder_btn: {//全部订单
                Intent intent1 = new Intent(getActivity(), NationwideShoppingOrdersActivity.class);//物流订单
                startActivity(intent1);
                break;
            }
            case R.id.shezhi: {
                Intent intent = new Intent(getActivity(), SheZhiActivity.class);//设置
                // Both settings entries start SheZhiActivity with request code 1000. The result is
                // not read here, and the view refresh comes from onResume.
                startActivityForResult(intent, 1000);
                break;
            }
            case R.id.shezhi_my: {
                Intent intent3 = new Intent(getActivity(), SheZhiActivity.class);//设置
                startActivityForResult(intent3, 1000);
                break;
            }
            case R.id.renzheng_btn://认证
                if (anInt != -1) {
                    Intent intent2 = new Intent(getActivity(), RenzhengActivity.class);
                    startActivity(intent2);//认证
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.jiankang://健康邦
                if (anInt != -1) {
                    Intent intent4 = new Intent(getActivity(), HealthRecordActivity.class);//我的健康
                    startActivity(intent4);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.address_btn://社区收货地址
                if (anInt != -1) {
                    Intent intent1 = new Intent(getActivity(), ShippingAddressActivity.class);//社区收货地址
                    // whereFrom 1 tells the address activity which caller opened it.
                    intent1.putExtra("whereFrom", 1);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.invitation_btn: {//邀请注册
                // Invitation opens without a login check, unlike the address and feedback entries
                // around it.
                Intent intent1 = new Intent(getActivity(), InvitationToRegisterActivity.class);//我要邀请注册
                startActivity(intent1);
                break;
            }
            case R.id.wenti_btn://常见问题
                // Common questions open through that activity's own launcher, with no login check.
                CommonQuestion.launcher(getActivity());
                break;
            case R.id.fankui_btn://反馈
                if (anInt != -1) {
                    Intent intent3 = new Intent(getActivity(), FanKuiActivity.class);//意见反馈
                    startActivity(intent3);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Only delegates to the base class; request code 1000 gets no special handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Returning false makes AndroidAutoSize scale this screen by its height rather than its width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * With height-based scaling, 667 is the design height in dp that the layout is scaled against.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }
}
