/*
 * Runs a form for publishing a book to a community library: it loads the book categories, lets the
 * user pick up to nine images, uploads them, then posts the book. Tapping publish calls getDatas,
 * which uploads images on a background thread through publishImage when they changed, or goes
 * straight to publishBook. Each upload result is appended to imagesPhoto in callBackSuccess, and
 * once the count matches listpath the book itself is posted. A successful post sends a
 * MessageCodeBean carrying the intent's "Code" on EventBus and closes the screen. The shared state
 * is listpath (local compressed paths), imagesPhoto (uploaded results) and imageListUpDate (the
 * paths last uploaded).
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.CommunityBookClassificationBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.MessageCodeBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.presenter.CommunityLibraryPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.RotatingImagesUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区书籍发布页面
 */
public class CommunityLibraryPubLishActivity extends BaseActivity<CommunityLibraryPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.publish_book_name)
    EditText mPublishBookName;
    @BindView(R.id.publish_book_price)
    EditText mPublishBookPrice;
    @BindView(R.id.publish_book_type)
    RelativeLayout mPublishBookType;
    @BindView(R.id.publish_book_edtext)
    EditText mPublishBookEdtext;
    @BindView(R.id.publish_book_rcy)
    RecyclerView mPublishBookRcy;
    @BindView(R.id.publish_book_days)
    EditText mPublishBookDays;
    @BindView(R.id.zhifufanshi_text)
    TextView mZhifufanshiText;
    /**
     * Created lazily on the first publish tap, so publishImage and publishBook rely on that tap
     * having run before they call dialog.show().
     */
    private LoadingDialog dialog;
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Media returned by the picker, kept index-aligned with listpath so a deletion can remove the
     * same position from both.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private int communityId;
    /**
     * Category names in server order, so a wheel index maps straight to the same index in
     * bookTypeDatas.
     */
    private ArrayList<String> bookType;
    /**
     * Empty until a category is confirmed in the picker, and publishBook refuses to post while it
     * is empty.
     */
    private String bookCategoryCode = "";
    /**
     * Inflated once and reused by every category popup, so listeners set in showChooseDialog2
     * replace those from the previous opening.
     */
    private View viewadds;
    private List<CommunityBookClassificationBean.DataBean> bookTypeDatas;
    /**
     * Values returned by the image upload callbacks, in arrival order, later serialised to JSON as
     * the book's Photos field.
     */
    private List<String> imagesPhoto;
    /**
     * Either the JSON array of uploaded images or the literal "no" when none were uploaded.
     */
    private String ImageString = "";
    /**
     * Passed back unchanged in the EventBus message after a successful publish.
     */
    private String code;
    /**
     * Last wheel position reported by the selection listener; it is not reset between openings, so
     * it starts at 0 and otherwise keeps the previous value.
     */
    private int bookTypeindex = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_library_pub_lish;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTooleTitleName.setText("发布");
        mToolePublish.setVisibility(View.VISIBLE);
        // Defaults to 0 when the launching intent carries no "CommunityId".
        communityId = getIntent().getIntExtra("CommunityId", 0);
        code = getIntent().getStringExtra("Code");
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        bookType = new ArrayList<>();
        listpath = new ArrayList<>();
        imagesPhoto = new ArrayList<>();
        lists = new ArrayList<>();
        imageListUpDate = new ArrayList<>();
        // Three columns, matching the picker's imageSpanCount of 3.
        mPublishBookRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        mPublishBookRcy.setAdapter(adapter);
        // The publish action goes through onSingleClick; onFastClick is left empty, so those taps
        // do nothing.
        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                if (dialog == null) {
                    dialog = new LoadingDialog(CommunityLibraryPubLishActivity.this, R.layout.view_tips_loading);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }
                getDatas();
            }
        });

        //书籍类型
        HashMap<String, Object> hashMap = new HashMap<>();
        // ParentCode 0 requests the category list; its reply arrives in callBackSuccess with tag 1
        // and flag 1, matching the 1 passed here.
        hashMap.put("ParentCode", 0);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityLibraryType(objectMap, 1);

        //图片预览
        images = new ArrayList<>();
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages, int pos) {
                // Wraps each path in a BigImagesBean so BigImageActivity gets the whole list and
                // opens at the tapped position.
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(CommunityLibraryPubLishActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Emptied after launching so the next tap builds the list from scratch instead of
                // appending duplicates.
                images.clear();
            }
        });

    }

    /**
     * Only the camera permission is checked before opening the picker.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the picker only when isNeedCheck returns true, otherwise asks for the camera
            // permission instead, so the user must tap again after granting.
            if (CheckpermissionsUtils.getInstance(CommunityLibraryPubLishActivity.this).isNeedCheck()) {
                PictureSelector.create(CommunityLibraryPubLishActivity.this)
                        .openGallery(chooseMode)
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .setRequestedOrientation(-1)
                        .isWeChatStyle(true)
                        .isPreviewImage(true)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(110, 110)
                        .selectionData(adapter.getData())
                        .minimumCompressSize(2048)
                        .previewImage(true)
                        .hideBottomControls(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                CheckpermissionsUtils.getInstance(CommunityLibraryPubLishActivity.this).checkPermissions(needPermissions);
            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计页面
        MobclickAgent.onPause(this);


    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityLibraryPresenter();
    }

    @OnClick({R.id.publish_book_type, R.id.return_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the category wheel with whatever names have arrived; if the category request
            // has not returned yet the list is empty.
            case R.id.publish_book_type:
                //选择图书分类
                showChooseDialog2(bookType);

                break;

            case R.id.return_btn:
                finish();
                break;
        }
    }

    ArrayList<HumorImgAndVideoBean> lists;
    /**
     * Compressed file paths of the picked images; this is the list that is uploaded and compared
     * against previous uploads.
     */
    private ArrayList<String> listpath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and any other request code, leaving the current selection
        // untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            listpath.clear();
            for (int i = 0; i < selectList.size(); i++) {
                // Uses the compressed path, which the picker produces because compress(true) is
                // set.
                String Path = selectList.get(i).getCompressPath();
                listpath.add(Path);
            }
            // Set on each result; removing by position from both lists keeps selectList and
            // listpath aligned for the adapter.
            adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                @Override
                public void onItemDeleteClick(int position) {
                    selectList.remove(position);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    listpath.remove(position);
                    adapter.setDatas(listpath);
                }
            });
            // Replaces the adapter data with the new full selection rather than appending, because
            // the picker returns the whole chosen set.
            adapter.setDatas(listpath);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();

        }
    }

    private void getDatas() {
        // With no images the book is posted directly and publishBook sends "no" as Photos.
        if (listpath.size() > 0) {
            //首先判断图片是否有更新，再决定是否上传图片
            if (imagesPhoto.size() != listpath.size()) {
                //需要上传图片
                imageListUpDate.clear();
                if (listpath.size() > 0) {
                    imageListUpDate.addAll(listpath);
                }
                // A count mismatch means a fresh upload: for example 3 paths with 0 uploaded
                // results copies the 3 paths into imageListUpDate and uploads all of them.
                publishImage();
            } else {
                // Same count as the last upload, such as after a failed post, so paths are
                // compared one by one to decide whether to re-upload or reuse the existing
                // results.
                if (isImageUpDate()) {
                    //图片有更新
                    publishImage();
                } else {
                    //图片未更新
                    publishBook();
                }
            }
        } else {
            publishBook();
        }
    }

    /**
     * Snapshot of listpath taken when an upload batch starts, used by isImageUpDate as the
     * previous set.
     */
    private ArrayList<String> imageListUpDate;

    /**
     * Returns true at the first index whose path differs; for example ["a","b"] against ["a","c"]
     * returns true at index 1, while identical lists return false.
     */
    private boolean isImageUpDate() {
        for (int i = 0; i < listpath.size(); i++) {
            String imageOne = listpath.get(i);
            String imageTwo = imageListUpDate.get(i);
            if (!imageOne.equals(imageTwo)) {
                return true;
            }
        }
        return false;
    }

    private Thread mThread;
    boolean mWorking;

    private void publishImage() {
        // Set to false before uploading and back to true in callBackSuccess once every image has
        // returned.
        Constant.getInstance().setUpDateUrl(false);
        imagesPhoto.clear();
        // Cleared first so the results from this batch alone are counted against listpath.
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        mWorking = true;
        //开线程上传图片
        mThread = new Thread() {
            @Override
            public void run() {
                // Work runs off the main thread; each image is converted by ImageUtils.getImage
                // and sent as its own request with flag 2.
                List<String> imageString = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < imageString.size(); i++) {
                    String image = ImageUtils.getImage(imageString.get(i));
                    Map<String, Object> hashMap = new HashMap<>();
                    // Timestamp in whole seconds, sent as a string.
                    hashMap.put("Ts", System.currentTimeMillis() / 1000 + "");
                    hashMap.put("File", image);
                    Map<String, Object> map = MD5Utils.postImageMap(hashMap);
                    mPresenter.getCommunityLibraryImages(map, 2);
                }
                super.run();
            }
        };
        mThread.start();
    }

    /**
     * Interrupts the upload thread only while it is still alive; mWorking is reset either way, so
     * later calls do nothing.
     */
    public void stop() {
        if (mWorking && mThread != null && mThread.isAlive()) {
            mThread.interrupt();
            mThread = null;
        }
        mWorking = false;
    }


    /**
     * Validates in a fixed order (introduction, name, price, days, category) and shows a toast for
     * the first empty field only.
     */
    private void publishBook() {
        String PublishBookStringInt = mPublishBookEdtext.getText().toString().trim();
        String publishBookName = mPublishBookName.getText().toString().trim();
        String publishBookPrice = mPublishBookPrice.getText().toString().trim();
        String publishBookDays = mPublishBookDays.getText().toString().trim();
        // The image list becomes a JSON array string; with no uploads the literal "no" is sent
        // instead.
        if (imagesPhoto.size() > 0) {
            Gson gson = new Gson();
            ImageString = gson.toJson(imagesPhoto);
        } else {
            ImageString = "no";
        }

        if (!TextUtils.isEmpty(PublishBookStringInt)) {
            if (!TextUtils.isEmpty(publishBookName)) {
                if (!TextUtils.isEmpty(publishBookPrice)) {
                    if (!TextUtils.isEmpty(publishBookDays)) {
                        if (!TextUtils.isEmpty(bookCategoryCode)) {
                            // Reached with the dialog possibly already showing from the upload
                            // step; showing it again just keeps it visible.
                            dialog.show();
                            dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
                            //发布图书
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("CommunityBookTitle", publishBookName);
                            hashMap.put("Price", publishBookPrice);
                            hashMap.put("ComBookIntroduction", PublishBookStringInt);
                            hashMap.put("CommunityId", communityId);
                            // Reads the stored "UserID" integer from SPUtils.
                            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                            hashMap.put("Photos", ImageString);
                            hashMap.put("MinBorrowDays", publishBookDays);
                            hashMap.put("BookCategoryCode", bookCategoryCode);
                            Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
                            Log.e("stringObjectMapss", stringObjectMap.toString());
                            // Flag 3 marks this as the publish request, handled as success or
                            // failure in callBackSuccess.
                            mPresenter.getCommunityLibraryPublish(stringObjectMap, 3);
                        } else {
                            // Every validation failure closes the loading dialog, which may still
                            // be open after an image upload.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToolUtils.getToast(this, "请输选择布图书的类型");
                        }
                    } else {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToolUtils.getToast(this, "请输入发布图书的最短借阅天数");
                    }
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToolUtils.getToast(this, "请输入发布图书的价格");
                }
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToolUtils.getToast(this, "请输入发布图书的书名");
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(this, "请输入发布图书的详情信息");
        }
    }


    ArrayList<BigImagesBean> images;

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1 carries the category list; names are appended in order so the wheel index matches
        // bookTypeDatas.
        if (tag == 1 && flag == 1) {
            CommunityBookClassificationBean communitybookbean = (CommunityBookClassificationBean) o;
            bookTypeDatas = communitybookbean.getData();
            for (int i = 0; i < bookTypeDatas.size(); i++) {
                bookType.add(bookTypeDatas.get(i).getBookCategoryName());
            }
        }
        if (tag == 1 && flag == 2) {
            //上传图片的回调；
            PublishImagesBean publishbean = (PublishImagesBean) o;
            // Each image reply adds one entry; when the count equals listpath's size, for example
            // the third reply for three images, the thread is stopped and the book is posted.
            String data = publishbean.getData();
            imagesPhoto.add(data);
            if (imagesPhoto.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                stop();
                //上传图片成功,添加发布
                publishBook();
            }
        }
        // Flag 3 with tag 1 is a successful publish; tag 2 with flag 3 is shown as a failure.
        if (tag == 1 && flag == 3) {
            //发布成功 并返回修改社区列表
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            MessageCodeBean messageCodeBean = new MessageCodeBean();
            messageCodeBean.Code = code;
            EventBus.getDefault().post(messageCodeBean);
            finish();
            viewToast();
        } else if (tag == 2 && flag == 3) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(this, "发布失败");
        }
    }

    /**
     * Shows a centred toast built from R.layout.toast_layout after the screen has been finished.
     */
    public void viewToast() {
        Toast toast = new Toast(this);
        //加载我们自定义吐司的layout
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        //吐司的位置居中
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Acts only while the loading dialog is showing; it then stops any upload thread and reports
     * failure.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (dialog != null && dialog.isShowing()) {
            stop();
            dialog.dismiss();
            ToolUtils.getToast(this, "发布失败");
        }

    }

    /**
     * Returns false, paired with the 667 dp value from getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;

    }

    //选择图书分类
    private void showChooseDialog2(final ArrayList<String> list) {
        // Builds a new popup on each call but reuses the content view inflated in initData.
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Height is a fixed 900 pixels, not dp.
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // A translucent black backdrop.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = (TextView) viewadds.findViewById(R.id.cancle);
        TextView true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        final WheelView wheelview1 = (WheelView) viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择分类");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only records the index; the category is applied when the confirm button is
                // tapped.
                bookTypeindex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(list);
        wheelview1.setAdapter(wheelViewAdPter1);
        //取消的点击事件
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //确认的点击事件
        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分类未加载时不做选择
                if (bookTypeDatas == null || bookTypeindex >= bookTypeDatas.size()) {
                    popupWindow.dismiss();
                    return;
                }
                // The guard above keeps this index inside bookTypeDatas, so a stale index from an
                // earlier opening cannot go out of range.
                CommunityBookClassificationBean.DataBean dataBean = bookTypeDatas.get(bookTypeindex);
                bookCategoryCode = dataBean.getBookCategoryCode();
                String BookCategoryName = dataBean.getBookCategoryName();
                mZhifufanshiText.setText(BookCategoryName);
                popupWindow.dismiss();
            }
        });
        //监听消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on every dismissal, whether it came from cancel, confirm
                // or an outside touch.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置背景颜色渐变
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is visible; the dismiss listener above undoes
        // it.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 设置PopupWindow显示在底部
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
}
