/*
 * Runs the identity verification screen: the user types a real name and an ID number, then
 * photographs the front and back of an ID card. Each photo is uploaded as soon as it is taken. The
 * value the server returns is kept in idFrontCard or idBackCard. Submitting sends both names, the
 * ID number and those two values through the presenter, and the presenter's answers come back
 * through callBackSuccess or callBackError. The order therefore matters: both uploads must succeed
 * before publishRenzheng will submit.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublishIDCardBean;
import com.telvolor.smhd.presenter.AuthorityPresenter;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.ImageUtils.PhotoBitmapUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.HashMap;
import java.util.Map;

/**
 * requestCode_net in the callbacks tells which presenter call answered: 1 for the submit, 2 for
 * the front upload, 3 for the back upload.
 */
public class AuthorityActivity extends BaseActivity<AuthorityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.reality_name)
    EditText realityName;
    @BindView(R.id.idnum)
    EditText idnum;
    @BindView(R.id.idcard_frontage)
    ImageView idcardFrontage;
    @BindView(R.id.idcard_reverseside)
    ImageView idcardReverseside;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.publish_renzheng)
    TextView publishRenzheng;
    @BindView(R.id.bianji_text)
    TextView BianjiText;
    @BindView(R.id.add_imagezheng)
    ImageView add_imagezheng;
    @BindView(R.id.add_imagefan)
    ImageView add_imagefan;
    //身份证照片
    private String idBackCard = "";
    /**
     * Each value stays unset until its upload succeeds, and publishRenzheng refuses to submit
     * while either is unset. Photographing a side again replaces the value only once the new
     * upload returns.
     */
    private String idFrontCard = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_authority;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("认证中心");
        BianjiText.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so analytics sees when this page becomes visible and
        // when it leaves.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AuthorityPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int requestCode, int requestCode_net) {
        // Only results with requestCode 1 are handled; each branch casts result to the bean type
        // expected for that requestCode_net.
        if (requestCode == 1 && requestCode_net == 1) {
            ObjectBean objbean = (ObjectBean) result;
            ToolUtils.getToast(this, objbean.getMessage());
            // A successful submit shows the server's message and closes the screen.
            finish();
        }
        if (requestCode == 1 && requestCode_net == 2) {
            PublishIDCardBean publishIDCardBean = (PublishIDCardBean) result;
            String data = publishIDCardBean.getData();
            // Kept for publishRenzheng, which sends it as IDFrontPic.
            idFrontCard = data;
        }
        if (requestCode == 1 && requestCode_net == 3) {
            PublishIDCardBean publishIDCardBean = (PublishIDCardBean) result;
            String data = publishIDCardBean.getData();
            idBackCard = data;
        }
    }

    @Override
    public void callBackError(Object errorMessage, Object Tag, int code) {
        // Failures from all three calls are only shown as a toast, and neither stored photo value
        // is reset.
        ToolUtils.getToast(this, String.valueOf(errorMessage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handler to this layout after super.onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.add_imagezheng, R.id.add_imagefan, R.id.publish_renzheng})
    public void onViewClicked(View view) {
        // Each case ends in break after its block, so one click runs exactly one action.
        switch (view.getId()) {
            case R.id.returnButton: {
                finish();
            }
            break;
            case R.id.publish_renzheng: {
                publishRenzheng();
            }
            break;
            case R.id.add_imagezheng: {
                zhengCamera();
            }
            break;
            case R.id.add_imagefan: {
                fanCamera();
            }
            break;
        }
    }

    //发布个人认证
    private void publishRenzheng() {
        // Input is trimmed, so a name made only of spaces counts as missing. The checks run in
        // order (name, ID number, front photo, back photo) and stop at the first gap, so one tap
        // shows at most one toast.
        String realityNames = realityName.getText().toString().trim();
        String idnums = idnum.getText().toString().trim();
        if (realityNames.equals("")) {
            ToolUtils.getToast(AuthorityActivity.this, "还没有填写姓名");
        } else if (idnums.equals("")) {
            ToolUtils.getToast(AuthorityActivity.this, "还没有填写身份证号");
        } else if (idFrontCard.equals("")) {
            ToolUtils.getToast(AuthorityActivity.this, "还没有添加正面身份证");
        } else if (idBackCard.equals("")) {
            ToolUtils.getToast(AuthorityActivity.this, "还没有添加反面身份证");
        } else {
            Map<String, Object> hashMap = new HashMap<>();
            // UserId is sent as the int read from SPUtils here, while the photo uploads send it as
            // a string.
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("RealName", realityNames);
            hashMap.put("IDCard", idnums);
            hashMap.put("IDBackPic", idBackCard);
            hashMap.put("IDFrontPic", idFrontCard);
            // The map goes through MD5Utils.postObjectMap both before and after it is handed to
            // the presenter with code 1, whose reply reaches callBackSuccess.
            MD5Utils.postObjectMap(hashMap);
            mPresenter.getAuthorityDatas(hashMap, 1);
            MD5Utils.postObjectMap(hashMap);
            Log.e("idBackCard",idBackCard);
        }
    }

    private void fanCamera() {
        // The number given to openCamera comes back as requestCode in onActivityResult: 2 here for
        // the back side, 1 in zhengCamera for the front.
        IDCardCamera.create(this)//参数为activity或fragment
                .openCamera(2);//拍摄身份证反面
    }

    private void zhengCamera() {
        IDCardCamera.create(this)//参数为activity或fragment
                .openCamera(1);//拍摄身份证正面
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 17 is processed, and an empty path is ignored as well; in both cases
        // the previews and stored values stay unchanged.
        if (resultCode == 17) {//将回调给你的data转成图片路径
            String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (requestCode == 1) {
                    //身份证正面拍摄完成
                    add_imagezheng.setVisibility(View.GONE);
                    idcardFrontage.setVisibility(View.VISIBLE);
                    // The preview shows the raw file as decoded, while the upload uses the path
                    // from amendRotatePhoto passed through ImageUtils.getImage.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    idcardFrontage.setImageBitmap(bitmap);
                    String filepath = PhotoBitmapUtils.amendRotatePhoto(path, this);
                    String image = ImageUtils.getImage(filepath);
                    ImageUtils.readPictureDegree(image);
                    //上传身份证正面照片
                    Map<String, Object> mapimags = new HashMap<>();
                    mapimags.put("UserId", "" + SPUtils.getInstance().getInt("UserID"));
                    mapimags.put("File", image);
                    // Ts is the time in whole seconds; for example, 1700000000123 ms divided by
                    // 1000 with integer division gives 1700000000.
                    mapimags.put("Ts", "" + System.currentTimeMillis() / 1000);
                    MD5Utils.postImageMap(mapimags);
                    // Code 2 sends the reply to the branch of callBackSuccess that fills
                    // idFrontCard.
                    mPresenter.getUpLoadIDCard(mapimags, 2);
                } else if (requestCode == 2) {
                    //身份证反面拍摄完成
                    add_imagefan.setVisibility(View.GONE);
                    idcardReverseside.setVisibility(View.VISIBLE);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    idcardReverseside.setImageBitmap(bitmap);

                    // The same steps as for the front side, except that code 3 makes the reply
                    // fill idBackCard.
                    String filepath = PhotoBitmapUtils.amendRotatePhoto(path, this);
                    String image = ImageUtils.getImage(filepath);
                    ImageUtils.readPictureDegree(image);
                    //上传身份证反面照片
                    Map<String, Object> mapimags = new HashMap<>();
                    mapimags.put("UserId", "" + SPUtils.getInstance().getInt("UserID"));
                    mapimags.put("File", image);
                    mapimags.put("Ts", "" + System.currentTimeMillis() / 1000);
                    MD5Utils.postImageMap(mapimags);
                    mPresenter.getUpLoadIDCard(mapimags, 3);
                }
            }
        }
    }
}
