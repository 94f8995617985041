/*
 * Collects a nationwide after-sales return request for one product and submits it. initData reads
 * the product bean and user id from the intent, builds the reason picker and loads the reason
 * list. result() maps the picked reason name back to its id. Gallery picks are kept as compressed
 * paths in listpath. On submit, each path is uploaded in its own request and the returned strings
 * are gathered in listImages; addNatReturnOrder sends the order only once there is one string per
 * path. callBackSuccess tells the replies apart by flag 1, 2 and 3, the same numbers passed to the
 * presenter calls, and Constant's update-url switch stays off while uploads run.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.NationAfterSaleApplyBean;
import com.telvolor.smhd.model.NationwideReturnedWordsBean;
import com.telvolor.smhd.model.ReturnedSubmitSuccessBean;
import com.telvolor.smhd.presenter.NationwideApplyReturnedPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.MaxLengthWatcher;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.telvolor.smhd.weiget.DialogResultListener;
import com.telvolor.smhd.weiget.customdialog.SelectListDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//全国售后-申请退换
public class NationwideApplyReturnedActivity extends BaseActivity<NationwideApplyReturnedPresenter, Object> implements IMvpView<Object>, DialogResultListener<String>, GridImageAdapter.onAddPicClickListener {

    private static final String TAG = "NationwideApplyReturnedActivity";
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_returned_text)
    TextView tvReturnedText;
    @BindView(R.id.ed_question_desc)
    EditText edQuestionDesc;
    @BindView(R.id.ed_contact)
    EditText edContact;
    @BindView(R.id.ed_contact_phone)
    EditText edContactPhone;
    @BindView(R.id.tv_apply_submit)
    TextView tvApplySubmit;
    @BindView(R.id.my_recycler)
    MyRecyclerView myRecycler;
    /**
     * Created anew by showDialog on each submit and null until the first one, which is why the
     * callbacks check it for null before dismissing.
     */
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * Arrow icon drawn to the right of the reason text once a reason has been picked.
     */
    private Drawable drawable;
    private SelectListDialog dialog;
    /**
     * Reason names in the order the server returned them, handed to the picker dialog; its indexes
     * line up with data.
     */
    private ArrayList dataTitles;
    private List<NationwideReturnedWordsBean.DataBean> data;
    /**
     * Product being returned, read from the "goodbean" extra; it supplies the order number,
     * product id, name and thumbnail of the request.
     */
    private NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean goodbean;

    /**
     * Taken from the intent, -1 when the extra is absent, and sent as-is with the order.
     */
    private int userId;
    /**
     * Stays -1 until a picked reason name matches an entry in data.
     */
    private int problemid = -1;

    /**
     * Captured on the submit tap and read later by addNatReturnOrder, which may only run after all
     * uploads have answered.
     */
    private String uName, uphone;
    private GridImageAdapter adapter;
    /**
     * Strings returned by image uploads, in arrival order; its size is compared with listpath to
     * spot the last upload.
     */
    private ArrayList<String> listImages = new ArrayList<>();
    /**
     * Requested when onAddPicClick cannot open the gallery.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,};
    private int chooseMode = PictureMimeType.ofImage();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed paths kept index-for-index with selectList; null until the first gallery result.
     */
    private List<String> listpath;


    @Override
    protected int getLayout() {
        return R.layout.activity_nationwide_apply_returned;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        goodbean = (NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean) getIntent().getSerializableExtra("goodbean");
        userId = getIntent().getIntExtra("userId", -1);
        titleName.setText(R.string.nationwide_apply_returned);
        drawable = getResources().getDrawable(R.drawable.xialasanjiao);
        // setCompoundDrawables in result() only draws a drawable whose bounds are set, so they are
        // fixed here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //退货原因
        dataTitles = new ArrayList();
        // Built over the still-empty dataTitles; names are added when the flag 2 reply arrives and
        // notifyData is called then.
        dialog = SelectListDialog.newSelectDialogBuilder()
                .setDatas(dataTitles)//传入集合数据
                .setmWidth(ViewGroup.LayoutParams.MATCH_PARENT)//弹出窗宽度
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)//弹出窗高度
                .setGravity(Gravity.BOTTOM)//设置底部弹出
                .build();
        dialog.setDialogResultListener(this);
        edQuestionDesc.addTextChangedListener(new MaxLengthWatcher(255, edQuestionDesc));
        //初始化图片选择
        initRecycler();
        //获取退货问题列表
        getRnatproblemlist();

        // Clicks that the listener routes to onFastClick do nothing, so repeat taps within its
        // 10000 window send no second request.
        tvApplySubmit.setOnClickListener(new CustomClickListenerUtils(10000) {

            @Override
            protected void onSingleClick() {
                uName = edContact.getText().toString().trim();
                uphone = edContactPhone.getText().toString().trim();
                
                // The reason is checked first: with none picked, a toast is shown and nothing is
                // sent, whatever the contact fields hold.
                final String uReturnText = tvReturnedText.getText().toString().trim();
                if (TextUtils.isEmpty(uReturnText)) {
                    ToolUtils.toast(NationwideApplyReturnedActivity.this,"\u8bf7\u9009\u62e9\u9000\u8d27\u539f\u56e0");
                    return;
                }
                
                // Name and phone must both be non-empty; description and images are optional.
                if (!TextUtils.isEmpty(uName)&&!TextUtils.isEmpty(uphone)) {
                    //请求申请退货数据接口
                    showDialog();
                    // With images, the order is sent from callBackSuccess after the uploads;
                    // without them it is sent at once with Photos set to "no".
                    if (listpath != null && listpath.size()>0){
                        upLoad(listpath);
                    }else {
                        addNatReturnOrder();
                    }

                } else {
                    ToolUtils.toast(NationwideApplyReturnedActivity.this,"\u8bf7\u586b\u5199\u8054\u7cfb\u4eba\u53ca\u8054\u7cfb\u7535\u8bdd\uff0c\u8c22\u8c22\uff01");
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new GridImageAdapter(this, this);
        myRecycler.setAdapter(adapter);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideApplyReturnedPresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Each upload reply adds one string. With three paths, the third reply makes 3 == 3, so
        // the update-url switch is restored and the order is sent.
        if (tag == 1 && flag == 1 && o instanceof AddJiJinImagesBean) {
            AddJiJinImagesBean bean = (AddJiJinImagesBean) o;
            String text = bean.getData();
            listImages.add(text);
            if (listImages.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                addNatReturnOrder();
            }
        }
        // The reply to the problem list request; names are appended to dataTitles in server order
        // so they match data by index.
        if (tag == 1 && flag == 2 && o instanceof NationwideReturnedWordsBean) {
            NationwideReturnedWordsBean bean = (NationwideReturnedWordsBean) o;
            data = bean.getData();
            for (NationwideReturnedWordsBean.DataBean imagesBean : data) {
                dataTitles.add(imagesBean.getProblemName());
            }
            dialog.notifyData();
        }
        // Reply to the order submission: the server's message is shown and the returned id is
        // passed to the success screen as NatReturnOrderId.
        if (tag == 1 && flag == 3 ) {
            if (loginLoadingDialog.isShowing()) loginLoadingDialog.dismiss();
            ReturnedSubmitSuccessBean bean = (ReturnedSubmitSuccessBean) o;
            ToolUtils.toast(NationwideApplyReturnedActivity.this, bean.getMessage());
            Intent intent = new Intent(NationwideApplyReturnedActivity.this, NationwideSubmitSuccessAcitivity.class);
            intent.putExtra("NatReturnOrderId",bean.getData());
            startActivity(intent);
            // Both image lists are emptied before onBackPressed leaves the form.
            listImages.clear();
            if (listpath != null) listpath.clear();
            onBackPressed();
        }else if (flag != 1 || tag != 1) {
            // A failed upload ends the submission too: the API server is used again.
            if (flag == 1) Constant.getInstance().setUpDateUrl(true);
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) loginLoadingDialog.dismiss();
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int tag) {
        // Acts only while the loading dialog shows, that is during a submission; errors at other
        // times, such as a failed reason list load, are dropped.
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
            loginLoadingDialog.dismiss();
            Constant.getInstance().setUpDateUrl(true);
            ToolUtils.toast(NationwideApplyReturnedActivity.this, "\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }

    @OnClick({R.id.returnButton, R.id.cl_top})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.cl_top:
                //选择退货原因
                dialog.show(getSupportFragmentManager(), "selectList");

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code given to forResult in onAddPicClick.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // Rebuilt from scratch, because the picker is preselected with the adapter's data and
            // returns the whole selection, not just the new picks.
            listpath = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                String Path = selectList.get(i).getCompressPath();
                listpath.add(i, Path);
            }

            adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                @Override
                public void onItemDeleteClick(int position) {
                    // The same index is removed from both lists so upload paths stay aligned with
                    // the thumbnails shown.
                    selectList.remove(position);
                    listpath.remove(position);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
            });

            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void result(String result) {
        // Shows the picked name with the arrow, then looks up its id.
        tvReturnedText.setCompoundDrawables(null, null, drawable, null);
        tvReturnedText.setText(result);
        // The first entry with an equal name wins; if none matches, problemid keeps its previous
        // value.
        for (NationwideReturnedWordsBean.DataBean imagesBean : data) {
            if (result.equals(imagesBean.getProblemName())) {
                problemid = imagesBean.getProblemId();
                break;
            }
        }
    }

    //获取退货问题列表接口
    public void getRnatproblemlist() {
        // No parameters of its own; MD5Utils.getObjectMap builds the signed map from an empty one.
        HashMap<String, Object> map = new HashMap<>();
        Map<String, Object> podmap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + podmap.toString());
        mPresenter.getRnatproblemlist(podmap, 2);
    }

    //新增全国物流退货订单
    public void addNatReturnOrder() {
        String gson;
        // Photos carries a JSON array of the uploaded strings, for example ["a","b"], or the
        // literal "no" when there are none.
        if (ToolUtils.isNotEmptyForList(listImages)) {
            gson = new Gson().toJson(listImages);
        } else {
            gson = "no";
        }

        HashMap<String, Object> map = new HashMap<>();
        String problemdescription = edQuestionDesc.getText().toString().trim();
        map.put("OrderSn", goodbean.getOrderSn());
        map.put("UserId", userId);
        map.put("ProductId", goodbean.getProductId());
        map.put("ProuductName", goodbean.getProductName());
        map.put("ThumbnailsUrl", goodbean.getThumbnailsUrl());
        map.put("ProblemId", problemid);
        map.put("ProblemDescription", problemdescription);
        map.put("UserName", uName);
        map.put("UserPhone", uphone);
        map.put("Photos", gson);

        // The order fields are signed by MD5Utils.postObjectMap before being handed to the
        // presenter with flag 3.
        Map<String, Object> podmap = MD5Utils.postObjectMap(map);
        Log.e(TAG, "MD5Utils: " + podmap.toString());
        Log.e(TAG, "MD5Utils: " + gson);
        mPresenter.addNatReturnOrder(podmap, 3);
    }

    /**
     * Clears listImages so the completion count restarts. It turns the update-url switch off until
     * callBackSuccess or callBackError turns it back on.
     */
    private void upLoad(List<String> paths) {
        Constant.getInstance().setUpDateUrl(false);
        listImages.clear();
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                String imagebast = paths.get(i);
                // Turns the local path into the string sent as the File field; Ts is the current
                // time in whole seconds.
                String s1 = ImageUtils.getImage(imagebast);
                Map<String, Object> map1 = new HashMap<>();
                map1.put("Ts", "" + System.currentTimeMillis() / 1000);
                map1.put("File", s1);
                Map<String, Object> objectMap = MD5Utils.postImageMap(map1);
                MD5Utils.postImageMap(objectMap);
                mPresenter.setAddActivityImages(objectMap, 1);
            }
        }
    }

    @Override
    public void onAddPicClick() {
        //选择图片
        if (CheckpermissionsUtils.getInstance(this).isNeedCheck()) {
            PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPreviewImage(true)// 是否可预览图片
                    .compress(true)//是否压缩
                    .synOrAsy(true)//压缩开启同步还是异步,可以不用设置默认是true
                    .glideOverride(110, 110)// glide 加载宽高
                    .selectionData(adapter.getData())
                    .minimumCompressSize(2048)
                    .previewImage(true)
                    .hideBottomControls(false)//是否显示uCrop工具栏，默认不显示
                    .forResult(188);
        } else {
            CheckpermissionsUtils.getInstance(this).checkPermissions(needPermissions);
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


    private void showDialog() {
        // A new non-modal loading dialog is made for each submission and dismissed by the
        // callbacks.
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "\u7533\u8bf7\u63d0\u4ea4\u4e2d...");
        loginLoadingDialog.setCancelable( false );
        loginLoadingDialog.setCanceledOnTouchOutside( true );
        Window window = loginLoadingDialog.getWindow();
        // The window attributes are changed in place so the dialog wraps its content and sits at
        // the top of the screen.
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            if (windowLayoutParams != null) {
                windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                windowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowLayoutParams.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }

}
