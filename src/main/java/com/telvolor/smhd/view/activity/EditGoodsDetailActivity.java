/*
 * Lets the user edit an HTML description as text and image blocks in a rich-text editor and hand
 * it back to the screen that opened it. HTML arriving in the "detailHtml" extra is split around
 * image tags on an IO thread, and the pieces are rebuilt as editor blocks on the main thread.
 * Picking a photo opens the gallery with request code 188, uploads the compressed file through the
 * presenter with tag 1, and callBackSuccess inserts the returned data string as an image. Saving
 * serializes the blocks back to HTML and returns it under the same extra with RESULT_OK.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.presenter.PublishPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.StringUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sendtion.xrichtext.RichTextEditor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter results come back through callBackSuccess and callBackError; the tag tells which
 * request produced them (1 for the image upload sent by uploadPic).
 */
public class EditGoodsDetailActivity extends BaseActivity<PublishPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.tv_upload_pic)
    TextView tvUploadPic;
    @BindView(R.id.et_new_content)
    RichTextEditor et_new_content;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    /**
     * Requested by goPhotoAlbum when the permission checker does not allow the gallery to open
     * yet.
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Passed to the picker as its preselection, replaced by the picker's result, then cleared
     * after the upload starts, so the next launch opens with nothing selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private static final String TAG = "EditGoodsDetailActivity";
    private String goodsDetail;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_goods_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets the toolbar title and turns the publish button into a white save action.
        tooleTitleName.setText("活动介绍");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setText("保存");
        //处理传回来的html编辑界面数据
        String detailHtml = getIntent().getStringExtra("detailHtml");
        // Only non-empty HTML is parsed; otherwise the editor keeps the content from its layout.
        if (!TextUtils.isEmpty(detailHtml)) {
            showDataSync(detailHtml);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PublishPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 is the upload reply, whose data string becomes the inserted image
        // path; tag 2 with flag 1 only shows the server message when it is non-empty.
        if (tag == 1 && flag == 1) {
            if (o instanceof PublishImagesBean) {
                PublishImagesBean imagesBean = (PublishImagesBean) o;
                String data = imagesBean.getData();
                insertImagesSync(data);
            }
        } else if (tag == 2 && flag == 1) {
            PublishImagesBean imagesBean = (PublishImagesBean) o;
            if (!TextUtils.isEmpty(imagesBean.getMessage())) {
                ToolUtils.toast(EditGoodsDetailActivity.this, imagesBean.getMessage());
            }
        }
    }

    /**
     * 遍历ArrayList<EditData>获取输入的文本
     */
    private String getEditData() {
        // Turns the editor blocks into one HTML string. A block with text is written as text even
        // if it also has an image path. Example: the text "a b\nc" becomes "a&nbsp;b<br/>c".
        List<RichTextEditor.EditData> editList = et_new_content.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            String inputStr = itemData.inputStr;
            if (inputStr != null) {
                // "&" is replaced first so the entities made by the later replacements are not
                // escaped again: "<" becomes "&lt;", not "&amp;lt;".
                String StringTwo = inputStr.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                        .replace("\n", "<br/>")
                        .replace(" ", "&nbsp;");
                content.append(StringTwo);
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"");
                content.append(itemData.imagePath);
                content.append("\"/>");
            }
        }
        return content.toString();
    }

    /**
     * 异步 插入一张图片
     */
    private void insertImagesSync(String url) {
        // Emits the URL once from an IO thread after measuring the editor, then inserts it on the
        // main thread; an exception goes to the empty onError, so nothing is inserted.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    EditGoodsDetailActivity.this.et_new_content.measure(0, 0);
                    emitter.onNext(url);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String imagePath) {
                        // Runs on the main thread because observeOn moves delivery there, and the
                        // editor's views are changed here.
                        et_new_content.insertImage(imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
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
        return 667;
    }

    @OnClick({R.id.tv_upload_pic, R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_pic:
                goPhotoAlbum();
                break;
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.toole_publish:
                // The HTML goes into the intent that started this activity, under the key initData
                // read it from, so the caller reads the result with the same key.
                goodsDetail = getEditData();
                Intent intent = getIntent();
                intent.putExtra("detailHtml", goodsDetail);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void goPhotoAlbum() {
        // The gallery opens only when isNeedCheck() returns true; otherwise the camera permission
        // is requested and nothing opens, so the user has to tap again.
        if (CheckpermissionsUtils.getInstance(EditGoodsDetailActivity.this).isNeedCheck()) {
            /**
             * 打开相册选择一张图片
             */
            PictureSelector.create(EditGoodsDetailActivity.this)
                    .openGallery(chooseMode) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(0)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .isZoomAnim(true)  //动画效果
                    .enableCrop(false) //是否裁剪
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //设置为跟随系统方向
                    .isWeChatStyle(true)// 是否启用微信图片选择风格仿微信
                    .isPreviewImage(true)// 是否可预览图片
                    .compress(true) //是否压缩
                    .synOrAsy(true) //同步压缩
                    .glideOverride(110, 110)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .selectionData(selectList) // 传入已选图片
                    .minimumCompressSize(2048) //小于多少kb的图片不压
                    .previewImage(true)// 是否预览图片
                    .hideBottomControls(false)// 是否显示预览图下方操作按钮
                    .forResult(188);// 结果回调onActivityResult code
        } else {
            CheckpermissionsUtils.getInstance(EditGoodsDetailActivity.this).checkPermissions(needPermissions);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK with request 188 are ignored. The first item's compressed
        // path is converted by ImageUtils.getImage into the value sent as "File".
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                String path = selectList.get(0).getCompressPath(); //取压缩后的路径
                String image = ImageUtils.getImage(path);
                uploadPic(image);
                // Cleared after the upload starts, so the next picker launch gets no preselection.
                selectList.clear();
            }
        }
    }

    //上传图片
    private void uploadPic(String image) {
        // "Ts" is the current time in whole seconds as a string: 12345678 ms gives "12345".
        Map<String, Object> map = new HashMap<>();
        map.put("File", image);
        map.put("Ts", System.currentTimeMillis() / 1000 + "");
        // MD5Utils.postImageMap gets the map before the presenter sends it, so any entries it adds
        // go with the request.
        MD5Utils.postImageMap(map);
        // Tag 1 makes callBackSuccess pass the reply to insertImagesSync.
        mPresenter.getPublishJieShaoImages(map, 1);
    }

    /**
     * 异步方式显示数据,处理传回来的html编辑界面数据
     */
    private void showDataSync(final String html) {
        // Splitting runs on an IO thread; onNext and onComplete run on the main thread, where the
        // editor views are added in the order the pieces are emitted.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                showEditData(emitter, html);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String text) {

                        try {
                            if (et_new_content != null) {
                                // A piece with both "<img" and "src=" becomes an empty text block
                                // followed by an image block, both at the last index, so blocks
                                // keep their source order.
                                if (text.contains("<img") && text.contains("src=")) {
                                    String imagePath = StringUtils.getImgSrc(text);
                                    //由于图片的异步添加，所以每次添加图片都在最后
                                    et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "");
                                    et_new_content.addImageViewAtIndex(et_new_content.getLastIndex(), imagePath);
                                } else {
                                    // Reverses getEditData's escaping with "&amp;" last, so
                                    // "&amp;lt;" becomes the text "&lt;" rather than "<". Example:
                                    // "a&nbsp;b<br/>c" becomes "a b\nc".
                                    et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), text.replace("<br/>", "\n")
                                            .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        //在尾部添加一个新的EditText用于继续添加文字
                        if (et_new_content != null) {
                            // The trailing empty block is added only on completion; after an error
                            // the editor ends with the last piece that was shown.
                            et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "");
                        }
                    }
                });
    }

    /**
     * 异步方式显示数据
     */
    protected void showEditData(ObservableEmitter<String> emitter, String html) {
        try {
            // Pieces are emitted in list order and then completed; an exception goes to onError,
            // which the observer in showDataSync ignores.
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
