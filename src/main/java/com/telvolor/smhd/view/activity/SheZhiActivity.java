/*
 * Settings screen that sends taps to other screens, clears the cache after confirmation, signs the
 * user out, and checks for and installs app updates. A version request goes through the presenter.
 * When callBackSuccess finds a newer server version, it opens an upgrade popup whose button sends
 * the download URL to a bound download service over a Messenger. The service answers through
 * mHandler, which opens a progress popup, updates it, and then starts the package installer. The
 * service connection started in initData must be live before the upgrade button is pressed,
 * because mMessengerService is only set once that connection arrives.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.APPVewsionInfoBean;
import com.telvolor.smhd.model.FileInfo;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.presenter.SheZhiPresenter;
import com.telvolor.smhd.services.DownloadService;
import com.telvolor.smhd.tools.CustomHorizontalProgressBar;
import com.telvolor.smhd.tools.DataCleanManager;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.VersionUpDateUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SheZhiActivity extends BaseActivity<SheZhiPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.zhanghaoanquan_btn)
    RelativeLayout zhanghaoanquanBtn;
    @BindView(R.id.SetuppersonalHomepage_btn)
    RelativeLayout SetuppersonalHomepageBtn;
    @BindView(R.id.PlaceOfAffiliation_btn)
    RelativeLayout PlaceOfAffiliationBtn;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.yonghuxieyi_btn)
    RelativeLayout yonghuxieyiBtn;
    @BindView(R.id.guanyuwomen_btn)
    RelativeLayout guanyuwomenBtn;
    @BindView(R.id.tuichudenglu_btn)
    RelativeLayout tuichudengluBtn;
    @BindView(R.id.qingchuhuancun_btn)
    RelativeLayout qingchuhuancunBtn;
    @BindView(R.id.jianchagengxin_btn)
    RelativeLayout jianchagengxinBtn;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.clearhuancun)
    TextView clearhuancun;
    @BindView(R.id.gerenziliao_btn)
    RelativeLayout gerenziliaoBtn;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    private Intent intent;
    private MineMyBean mineMyBean;

    private PopupWindow popupWindow;
    private TextView upDate_download;
    private CustomHorizontalProgressBar upDate_downloadBar;

    /**
     * 服务端返回的Messenger实例
     */
    private Messenger mMessengerService;
    /**
     * Intent used to bind DownloadService in initData; the local of the same name in onViewClicked
     * shadows it there.
     */
    private Intent intents;
    String http;
    int ver;

    /**
     * Holds the latest file descriptor from the service. It is set by messages 3 and 6, and
     * installApk reads the downloaded file's name from it.
     */
    FileInfo fileInfo;


    /**
     * Receives replies from DownloadService on the main thread. Message 3 carries the FileInfo and
     * opens the progress popup, message 5 carries the percent done in arg1, and message 6 carries
     * the finished FileInfo.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 3:
                    fileInfo = (FileInfo) msg.obj;
                    showDwondload();
                    break;
                case 5:
                    int finished = msg.arg1;
                    int size = msg.arg2;
                    // Case 5 needs case 3 to have run first, because the bar and label only exist
                    // once showDwondload has inflated them. arg1 is shown as a percentage: 42 sets
                    // the bar to 42 and the label ends in 42%.
                    upDate_downloadBar.setProgress(finished);
                    upDate_download.setText("下载进度  " + finished + "%");
                    break;
                case 6:
                    // Closes the progress popup before starting the install; the dismissal also
                    // restores window opacity through the listener set in showDwondload.
                    popupWindow.dismiss();
                    fileInfo = (FileInfo) msg.obj;
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds a new bottom-anchored progress popup on each message 3 and stores its bar and label
     * in fields so that message 5 can update them. It takes no focus and ignores outside taps, so
     * it stays until message 6 arrives or the activity pauses.
     */
    private void showDwondload() {
        View view = View.inflate(this, R.layout.appdownload_view, null);
        upDate_downloadBar = view.findViewById(R.id.upDate_DownloadBar);
        upDate_download = view.findViewById(R.id.upDate_Download);


        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置宽度
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popupWindow是否获取焦点
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);

        //背景透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // Dims the activity to 70% opacity while the progress popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);        //统计时长
        // Dismissing here also runs the dismiss listener, so the window is not left dimmed while
        // the screen is in the background.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the DownloadService binding made in initData, before the base class tears down.
        unbindService(conn);
        super.onDestroy();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_she_zhi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        titleName.setText("设置");

        // Fills the clear-cache row with the current cache size as soon as the screen opens.
        upDateCach();

        // Binding starts here, but mMessengerService stays null until onServiceConnected runs, and
        // the upgrade path depends on it.
        intents = new Intent(this, DownloadService.class);
        bindService(intents, conn, BIND_AUTO_CREATE);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new SheZhiPresenter();
    }

    /**
     * Reads the total cache size as text from DataCleanManager and shows it in the row label. Any
     * failure is only logged, and the label keeps its previous text.
     */
    private void upDateCach() {
        try {
            String resultCache = DataCleanManager.getTotalCacheSize(this);
            clearhuancun.setText(resultCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On connect, wraps the binder in a Messenger and sends message 2 with replyTo set to a
     * Messenger on mHandler, so the service knows where to send its updates. A failed send is only
     * logged, which leaves the service without a reply target.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMessengerService = new Messenger(service);
            Messenger messenger = new Messenger(mHandler);
            Message msg = Message.obtain();
            msg.what = 2;
            msg.replyTo = messenger;
            try {
                mMessengerService.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Dispatches each row tap by view id. Only the profile row starts for a result, with request
     * code 1000, which onActivityResult handles.
     */
    @OnClick({R.id.zhanghaoanquan_btn, R.id.gerenziliao_btn, R.id.SetuppersonalHomepage_btn, R.id.PlaceOfAffiliation_btn, R.id.yonghuxieyi_btn, R.id.guanyuwomen_btn, R.id.tuichudenglu_btn, R.id.qingchuhuancun_btn, R.id.jianchagengxin_btn, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhanghaoanquan_btn: //账号设置
                Intent intents = new Intent(this, UpDatePwdActivity.class);
                startActivity(intents);

                break;
            case R.id.SetuppersonalHomepage_btn: //设置个人主页
                Intent intent1 = new Intent(this, SetUpPersonalHomepageActivity.class);
                startActivity(intent1);
                break;
            case R.id.PlaceOfAffiliation_btn://所在地
                Intent intent5 = new Intent(this, UpDateLocationActivity.class);
                startActivity(intent5);
                break;
            case R.id.yonghuxieyi_btn: //用户协议
                Intent intent2 = new Intent(this, YongHuXieYiActivity.class);
                startActivity(intent2);
                break;
            case R.id.gerenziliao_btn:  //个人资料
                Intent intent = new Intent(this, DataDatumActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.guanyuwomen_btn: //关于我们
                Intent intent3 = new Intent(this, AboutUsActivity.class);
                startActivity(intent3);
                break;
            case R.id.tuichudenglu_btn: //退出登录
                // Ends the analytics profile and wipes every stored preference. It then opens
                // login with NEW_TASK and CLEAR_TASK, so no earlier screen stays in the back
                // stack.
                MobclickAgent.onProfileSignOff();
                SPUtils.getInstance().clear();
                Intent intent4 = new Intent(this, LoginActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent4);
                break;
            case R.id.qingchuhuancun_btn:
                show();
                break;
            case R.id.jianchagengxin_btn:  //版本更新
                upDateApk();
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    /**
     * Asks the server for the latest version with Type set to 2. The map passes through
     * MD5Utils.getObjectMap before the request, and tag 1 sends the reply to callBackSuccess.
     */
    private void upDateApk() {
        Map<String, Object> map = new HashMap<>();
        map.put("Type", 2);
        MD5Utils.getObjectMap(map);
        mPresenter.getUpDateVersion(map, 1);
    }

    /**
     * Shows a full-screen, focusable popup centred on the settings layout that offers upgrade or
     * close. The empty BitmapDrawable background together with outside-touchable lets a tap
     * outside dismiss it. The close button also moves the whole task to the background.
     */
    private void upDateShow(final String http) {// 版本升级

        View inflate = View.inflate(this, R.layout.version_updating_layout, null);

        ImageView add_close = inflate.findViewById(R.id.add_close);
        TextView add_upgrade = inflate.findViewById(R.id.add_upgrade);

        final PopupWindow mPopUpWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopUpWindow.setOutsideTouchable(true);
        mPopUpWindow.setFocusable(true);

        //背景半透明
        mPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        add_close.setOnClickListener(new View.OnClickListener() {
            //关闭弹框并将程序移到后台
            @Override
            public void onClick(View v) {
                mPopUpWindow.dismiss();
                moveTaskToBack(true);
            }
        });

        add_upgrade.setOnClickListener(new View.OnClickListener() {
            //通过下载服务下载安装包
            @Override
            public void onClick(View v) {
                // Sends the download request first, then asks for write-storage permission if it
                // is not held; UpDateVersion runs the same check.
                UpDateVersion(http);
                if (ContextCompat.checkSelfPermission(SheZhiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SheZhiActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                mPopUpWindow.dismiss();
            }

        });
        // Dims the window to 70% while the popup is up; the dismiss listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopUpWindow.showAtLocation(shezhilinear, Gravity.CENTER, 0, 0);
    }


    /**
     * Builds the cache confirmation dialog. Confirm clears everything through DataCleanManager,
     * recomputes the label with upDateCach, then closes; cancel only closes. The 270×190 dp size
     * is applied after show(), once the dialog window exists.
     */
    private void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取自定义布局文件的视图
        final View dialog_view = LayoutInflater.from(this)
                .inflate(R.layout.clear_the_cache, shezhilinear, false);
        // 设置自定义视图
        builder.setView(dialog_view);
        // 创建对话框
        final AlertDialog dialog = builder.create();

        TextView quxiao = dialog_view.findViewById(R.id.quxiao_clear);
        TextView queding = dialog_view.findViewById(R.id.queding_ok);
        queding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DataCleanManager.clearAllCache(SheZhiActivity.this);
                upDateCach();
                dialog.dismiss();
            }

        });
        quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 对话框显示
        dialog.show();

        // 自定义对话框的宽高
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 270),
                DensityUtil.dip2px(this, 190));
    }

    /**
     * Sends message 3 to the service with a new FileInfo holding the given URL and a fixed file
     * name. mMessengerService must already be set by onServiceConnected, and a RemoteException is
     * only logged.
     */
    private void UpDateVersion(String http) {
        FileInfo fileInfo = new FileInfo(0, http, "SuiMiaoSheQu.apk", 0, 0);
        android.os.Message message = android.os.Message.obtain();
        message.what = 3;
        message.obj = fileInfo;
        try {
            mMessengerService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 is the version reply to upDateApk. Only a compareVersion result of 1,
        // comparing the server's versionsSn with the installed version name, opens the upgrade
        // popup; any other result shows the up-to-date toast.
        if (tag == 1 && flag == 1) {
            APPVewsionInfoBean apk = (APPVewsionInfoBean) o;
            String appVersionName = VersionUpDateUtils.getAppVersionName(this);
            int i = VersionUpDateUtils.compareVersion(apk.getData().getVersionsSn(), appVersionName);
            if (i == 1) {  //  versionsSn --》服务器 versionName ---》app
                upDateShow(apk.getData().getVersionsFileUrl());
            } else {
                ToolUtils.getToast(this, "已是最新版本");
            }

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Opens the package installer on the file named by the last FileInfo, inside the app's
     * download folder. From Android N on, a file URI cannot be passed to another app, so the file
     * goes through FileProvider with a read grant; older versions pass the file URI directly.
     */
    private void installApk() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.telvolor.smsq.fileprovider", new File(Constant.APP_ROOT_PATH + "/downlaod/", fileInfo.getFileName()));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(new File(Constant.APP_ROOT_PATH + "/downlaod/", fileInfo.getFileName())), "application/vnd.android.package-archive");
        }
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the profile screen returns 2000, this screen returns the same code to its own
        // caller along with its launch intent, so that caller can react as well.
        if (requestCode == 1000 && resultCode == 2000) {
            Intent intent = getIntent();
            setResult(2000, intent);
        }
    }



}
