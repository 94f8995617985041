/*
 * Runs a screen for filling in a return request for one product. On start it asks the presenter
 * for the list of return reasons, and the user picks a reason in a picker dialog, selects up to
 * nine compressed images and types a description and contact details. Pressing submit either
 * uploads each image on a background thread and sends the order once every upload URL has come
 * back, or sends the order at once when there are no images. All presenter results arrive in
 * callBackSuccess and are told apart by the flag argument: 1 is the submitted order, 2 is the
 * reason list and 3 is one image upload. A loading dialog stays up until the order succeeds or a
 * field check fails.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.AfterApplicationBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.ReauestGoodsBean;
import com.telvolor.smhd.presenter.RequestGoodsPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zh.com.dialog_picker.DataPickerDialog;

public class RequestGoodsActivity extends BaseActivity<RequestGoodsPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.reason_for_return)
    RelativeLayout reasonForReturn;
    @BindView(R.id.problem_description)
    EditText problemDescription;
    @BindView(R.id.recy_imags)
    RecyclerView recyImags;
    @BindView(R.id.linkman_contacts)
    EditText linkmanContacts;
    @BindView(R.id.contact_number)
    EditText contactNumber;
    @BindView(R.id.publish_jianyi)
    RelativeLayout publishJianyi;
    /**
     * Background thread that uploads the images; stop() interrupts it while it is running.
     */
    private Thread mThread;
    /**
     * Last URL returned by an upload, used to skip a repeated result for the same image.
     */
    private String imageUrl;
    /**
     * Server URLs of uploaded images, sent as a JSON array in the Photos field.
     */
    private ArrayList<String> images;
    /**
     * Local paths of the images waiting to be uploaded, replaced on each selection or delete.
     */
    private ArrayList<String> publishimages;
    /**
     * Reason labels shown in the picker, filled in the same order as data so that a picker
     * position indexes both lists.
     */
    private ArrayList<String> Restrue;
    ArrayList<HumorImgAndVideoBean> lists;
    private AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean comReturnProductsBean;
    //选择图片添加
    private ArrayList<String> listImages = new ArrayList<>();
    private GridImageAdapter adapter;
    private int chooseMode = PictureMimeType.ofImage();//仅图片
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            PictureSelector.create(RequestGoodsActivity.this)
                    .openGallery(chooseMode)
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())//Glide加载方式
                    .maxSelectNum(9) // 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量

                    .imageSpanCount(3)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .setRequestedOrientation(-1)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPreviewImage(true) // 是否可预览图片
                    .compress(true) // 是否压缩
                    .synOrAsy(true) //同步true或异步false 压缩
                    .glideOverride(110, 110)
                    .selectionData(adapter.getData())
                    .minimumCompressSize(2048)// 小于该大小的不压缩
                    .previewImage(true)
                    .hideBottomControls(false)
                    .forResult(188);

        }
    };

    int themeId;
    /**
     * Reason records from the server; a picker position indexes this list.
     */
    private List<ReauestGoodsBean.DataBean> data;
    /**
     * Problem id of the chosen reason, sent as ProblemId. It stays 0 until a reason is picked.
     */
    private int RestrueId;
    private ArrayList<String> listpath;
    private String Photos = "";
    private String GsonImage;
    private LoginLoadingDialog loginLoadingDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_comments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        themeId = R.style.picture_default_style;

        titleName.setText("评价");

        images = new ArrayList<>();
        publishimages = new ArrayList<>();
        Restrue = new ArrayList<>();
        initReasonReturn();

        // The product being returned. ReturnOrder reads its order number, product id, name and
        // thumbnail.
        comReturnProductsBean = (AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean) getIntent().getSerializableExtra("comReturnProductsBean");

        lists = new ArrayList<>();


        recyImags.setLayoutManager(new GridLayoutManager(RequestGoodsActivity.this, 3));//girdlayoutManager 网格布局  参数1.上下文  2.一行存在的个数

        adapter = new GridImageAdapter(RequestGoodsActivity.this, onAddPicClickListener);
        recyImags.setAdapter(adapter);

        // Upload or submission starts before the loading dialog is created. Clicks that
        // CustomClickListenerUtils (argument 10000) classes as fast do nothing.
        publishJianyi.setOnClickListener(new CustomClickListenerUtils(10000) {
            @Override
            protected void onSingleClick() {
                publishJianYi();
                showDialog();
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //页面统计
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //页面统计
    }

    //退货原因接口
    private void initReasonReturn() {

        Map<String, String> map = new HashMap<>();
        MD5Utils.postStringMap(map);
        // The reply arrives in callBackSuccess with flag 2 and fills data and Restrue.
        mPresenter.getRequestGoodsDatas(map, 2);
    }

    @Override
    protected void createPresenter() {

        mPresenter = new RequestGoodsPresenter();

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Order accepted: the dialog is closed and the returned order data goes to the success
        // screen.
        if (tag == 1 && flag == 1) {//提交成功的数据回调

            if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
                loginLoadingDialog.dismiss();
            }

            AddJiJinImagesBean addjinjinbean = (AddJiJinImagesBean) o;
            //退货下单成功的数据
            Intent intent = new Intent(RequestGoodsActivity.this, ReturnSubmittedSuccessActivity.class);
            intent.putExtra("ComRetrunOrder", addjinjinbean.getData());
            startActivity(intent);

        }
        if (tag == 1 && flag == 2) {//退货原因数据
            ReauestGoodsBean returnbean = (ReauestGoodsBean) o;
            data = returnbean.getData();
            // Labels are appended in server order, so the label at picker position p belongs to
            // data.get(p).
            for (int i = 0; i < data.size(); i++) {
                ReauestGoodsBean.DataBean dataBean = data.get(i);
                Restrue.add(dataBean.getProblemName());
            }
        }
        if (tag == 1 && flag == 3) {//图片上传结果，全部上传完成后提交退货
            AddJiJinImagesBean addjilu = (AddJiJinImagesBean) o;
            String data = addjilu.getData();
            // A URL equal to the previous one is not added, so images only grows on a new URL.
            if (!data.equals(imageUrl)) {
                imageUrl = data;
                images.add(data);
            }

            // The order is sent once the number of returned URLs reaches the number of queued
            // images. For example, with 3 images queued, the third distinct URL makes both sizes 3
            // and ReturnOrder runs.
            if (publishimages.size() == images.size()) {
                Constant.getInstance().setUpDateUrl(true);
                ReturnOrder();
            }
        }
    }

    @Override
    public void callBackError(Object o, Object error, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through RequestGoodsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.reason_for_return, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reason_for_return:
                //原因选择
                showChooseDialog(Restrue, 0, data);
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    private void publishJianYi() {
        // With no images queued the order is sent straight away, and Photos becomes "no".
        if (publishimages.size() > 0) {
            // Set to false while uploads run, and set back to true in callBackSuccess when the
            // last one returns.
            Constant.getInstance().setUpDateUrl(false);
            mThread = new Thread() {
                @Override
                public void run() {
                    // Each image is loaded by ImageUtils.getImage, stamped with the current time
                    // in whole seconds, signed by MD5Utils.postImageMap and sent with flag 3, so
                    // every result comes back through callBackSuccess one by one.
                    for (int i = 0; i < publishimages.size(); i++) {
                        String s = ImageUtils.getImage(publishimages.get(i));
                        Map<String, Object> map = new HashMap<>();
                        map.put("Ts", "" + System.currentTimeMillis() / 1000);
                        map.put("File", s);
                        Map<String, Object> stringObjectMap = MD5Utils.postImageMap(map);
                        mPresenter.getPublishImages(stringObjectMap, 3);
                    }
                    super.run();
                }
            };
            mThread.start();
        } else {
            ReturnOrder();
        }

    }

    public void stop() {
        if (mThread != null && mThread.isAlive()) {
            mThread.interrupt();
            mThread = null;
        }
    }

    public void ReturnOrder() {

        //提交退货内容
        if (images.size() > 0) {
            Gson gson = new Gson();
            // images is sent as a JSON array of URL strings, for example ["u1","u2"].
            GsonImage = gson.toJson(images);
        } else {
            GsonImage = "no";
        }

        if (!TextUtils.isEmpty(RestrueId + "")) {
            // Description, contact name and phone are checked in that order after trimming. The
            // first empty one shows its own toast and closes the loading dialog, and no request is
            // sent.
            if (!TextUtils.isEmpty(problemDescription.getText().toString().trim())) {
                if (!TextUtils.isEmpty(linkmanContacts.getText().toString().trim())) {

                    if (!TextUtils.isEmpty(contactNumber.getText().toString().trim())) {

                        Map<String, String> map = new HashMap<>();
                        map.put("OrderSn", comReturnProductsBean.getOrderSn());
                        map.put("UserId", "" + SPUtils.getInstance().getInt("UserID"));
                        map.put("ProductId", "" + comReturnProductsBean.getProductId());
                        map.put("ProuductName", comReturnProductsBean.getProductName());
                        map.put("ThumbnailsUrl", comReturnProductsBean.getThumbnailsUrl());
                        map.put("ProblemId", "" + RestrueId);
                        map.put("ProblemDescription", problemDescription.getText().toString().trim());
                        map.put("UserName", linkmanContacts.getText().toString().trim());
                        map.put("UserPhone", contactNumber.getText().toString().trim());
                        map.put("Photos", GsonImage);

                        //网络请求
                        MD5Utils.postStringMap(map);
                        mPresenter.setAddComReturn(map, 1);
                    } else {
                        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
                            loginLoadingDialog.dismiss();
                        }

                        ToolUtils.getToast(this, "填写联系电话");
                    }
                } else {
                    if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
                        loginLoadingDialog.dismiss();
                    }
                    ToolUtils.getToast(this, "填写联系人姓名");
                }
            } else {
                if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
                    loginLoadingDialog.dismiss();
                }
                ToolUtils.getToast(this, "请填写退货描述");
            }
        } else {
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
                loginLoadingDialog.dismiss();
            }
            ToolUtils.getToast(this, "选择退货原因");
        }
    }

    private void showChooseDialog(ArrayList<String> list, int i, List<ReauestGoodsBean.DataBean> data) {

        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        DataPickerDialog dialog = builder.setData(list)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue, int position) {
                        // position indexes data because Restrue was built from data in the same
                        // order.
                        ReauestGoodsBean.DataBean dataBean = data.get(position);
                        RestrueId = dataBean.getProblemId();
                        reasonText.setText(dataBean.getProblemName());
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the current selection and queued images untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    listpath = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Compression is turned on in the gallery request, so the compressed file
                        // path is what gets uploaded.
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    // 与已选图片保持同步，供删除时使用
                    listImages.clear();
                    listImages.addAll(listpath);
                    if (listpath.size() > 0 && listpath != null) {
                        upLoad(listpath); //保存待上传的图片
                    }

                    // A delete removes the same index from selectList and listImages, then
                    // requeues the remaining paths, so the upload list follows the grid.
                    adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                        @Override
                        public void onItemDeleteClick(int position) {
                            selectList.remove(position);
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            listImages.remove(position);
                            upLoad(listImages);

                        }
                    });
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
            }
        }
    }

    private void upLoad(List<String> list) {

        if (list != null) {
            publishimages.clear();
            publishimages.addAll(list);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * A new dialog is built on each submit, sized to wrap its content and placed at the top of the
     * window. ReturnOrder and callBackSuccess close it.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "申请提交中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.TOP;
            }

        }
        loginLoadingDialog.show();
    }


}
