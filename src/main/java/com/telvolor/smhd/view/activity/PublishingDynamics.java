/*
 * Lets the user write a text post with up to nine picked photos and a set of tags, then publishes
 * it. Tags are chosen in a bottom popup that shows a server tag list, keyword search results and a
 * local SQLite history (historytab). Taps there gather into the shared list field, and the popup's
 * confirm button copies it into publishList for the horizontal tag adapter. On finish the text
 * must be non-empty. Each picked image is uploaded first, the returned strings collect in
 * imagesPhoto, and the post goes out once their count equals imageFlis. callBackSuccess handles
 * flags 1 to 6, the same numbers the request methods pass to the presenter.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.db.RecordSQLiteOpenHelperTwo;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddBiaoQianBean;
import com.telvolor.smhd.model.AddJiJinBean;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.SearshListBean;
import com.telvolor.smhd.model.TagListBean;
import com.telvolor.smhd.presenter.NoticyPresenter;
import com.telvolor.smhd.tools.FlowLayout;
import com.telvolor.smhd.tools.FlowLayoutBai;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.TagItem;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.AddTagsPublishAdapter;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主动发布的话题动态
 */
public class PublishingDynamics extends BaseActivity<NoticyPresenter, Object> implements IMvpView<Object> {
    String count = "";
    String da = "";
    String Tags = "no";
    int themeId;

    private static final String TAG = AddJiJinActivity.class.getSimpleName();
    /**
     * The picker's current selection. It is replaced on each picker result and kept index-aligned
     * with imageFlis by the delete listener set in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> listImages = new ArrayList<>();
    /**
     * Limits the gallery to images. It is passed to openGallery.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private GridImageAdapter adapter;
    /**
     * Sent as PageSize with the tag-list and keyword-search requests, together with page as
     * PageNo.
     */
    private int PageSize = 20;
    private int page = 1;
    /**
     * Tag items searched by idxTextTag and appended by doAddText, matched by tagText.
     */
    private ArrayList<TagItem> mAddTags = new ArrayList<>();

    /**
     * Working selection of tags in the popup. The three flow-layout listeners stop adding once it
     * holds three, while a newly created tag (flag 5) is added without that check.
     */
    private List<TagListBean.DataBean.RecordsBean> list;
    /**
     * Tags loaded from historytab. queryDataAll appends to it, so callers clear it before querying
     * again.
     */
    private List<TagListBean.DataBean.RecordsBean> historyList;
    ArrayList<HumorImgAndVideoBean> lists;
    private TextView publish_tag_quxiao, publish_tag_tianjia, add_tags_button;
    private EditText add_edittext_searsh;
    private FlowLayoutBai tips_tag;
    private FlowLayout searchTipsdel;
    private AddTagsPublishAdapter addTagsPublishAdapter;
    /**
     * Tags confirmed with the popup's add button. This is the list handed to
     * addTagsPublishAdapter.
     */
    private ArrayList<TagListBean.DataBean.RecordsBean> publishList;
    private LinearLayout default_view_search, default_view_tags;
    private RelativeLayout add_tags_num;
    private FlowLayoutBai search_tags;
    private FlowLayoutBai tips_tagtwo;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image picker for up to nine images with compression on. selectionData
            // pre-marks the images already in the grid adapter. The result returns to
            // onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(PublishingDynamics.this)
                    .openGallery(chooseMode)
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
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
        }
    };

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publishing_dynamics;
    }

    private String Photos = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        // helper and the lists must exist before initRecycler, because it calls queryDataAll,
        // which reads the database into historyList. initRecycler must also run before isClick,
        // because it looks up the flow layouts that isClick attaches listeners to.
        helper = RecordSQLiteOpenHelperTwo.getInstance();
        list = new ArrayList<>();
        historyList = new ArrayList<>();
        imagesPhoto = new ArrayList<>();
        imageFlis = new ArrayList<>();
        publishList = new ArrayList<>();
        lists = new ArrayList<>();

        publishJijinRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        publishJijinRcy.setAdapter(adapter);

        addTagsPublishAdapter = new AddTagsPublishAdapter(this);
        add_tags_publish.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        add_tags_publish.setAdapter(addTagsPublishAdapter);

        // This first delete listener removes entries from the upload results in imagesPhoto.
        // onActivityResult replaces it after the first picker result.
        adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
            @Override
            public void onItemDeleteClick(int postion) {
                if (imagesPhoto.size() > 0 && imagesPhoto != null) {
                    imagesPhoto.remove(postion);
                }
            }
        });

        // The upload dialog cannot be cancelled by the user. getDatas shows it, and it is
        // dismissed by the flag 1 success branch or by callBackError.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();

        // Requests the server tag list (flag 3). The reply fills tips_tag in callBackSuccess.
        initTagDatas();
        initRecycler();
        initbiaoqian();
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟添加
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟添加
        MobclickAgent.onPause(this);
    }

    /**
     * 动态，搜索，数据库展示的标签，点击事件
     */
    private void isClick() {
        // tips_tag holds the server tag list from the flag 3 reply.
        tips_tag.setOnRecordsBeanListener(new FlowLayoutBai.getRecordsBean() {
            @Override
            public void recordsBean(TagListBean.DataBean.RecordsBean recordsBean) {
                // The loop adds a new tag at most once, because the tag is contained after the
                // first add. Example: list holds A and B is tapped. At i=0, B is missing, so it is
                // added and the size becomes 2. At i=1 B is found, so the loop ends with [A, B].
                // Tapping A again changes nothing, and a fourth tap only shows the toast.
                if (list.size() < 3) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.contains(recordsBean)) {
                                list.add(recordsBean);
                            }
                        }
                    } else {
                        list.add(recordsBean);
                    }
                } else {
                    ToolUtils.getToast(PublishingDynamics.this, "只能选择三个标签");
                }
            }
        });
        /**
         * 搜索展示的标签
         */
        search_tags.setOnRecordsBeanListener(new FlowLayoutBai.getRecordsBean() {
            @Override
            public void recordsBean(TagListBean.DataBean.RecordsBean recordsBean) {
                // Same capped, de-duplicated add as the server-tag listener. A pick from the
                // search results also switches the popup back to the default tags panel.
                if (list.size() < 3) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.contains(recordsBean)) {
                                list.add(recordsBean);
                            }
                        }
                        default_view_tags.setVisibility(View.VISIBLE);
                        default_view_search.setVisibility(View.GONE);
                        add_tags_num.setVisibility(View.GONE);
                    } else {
                        list.add(recordsBean);
                        default_view_tags.setVisibility(View.VISIBLE);
                        default_view_search.setVisibility(View.GONE);
                        add_tags_num.setVisibility(View.GONE);
                    }
                } else {
                    ToolUtils.getToast(PublishingDynamics.this, "只能选择三个标签");
                }
            }
        });
        /**
         * 选择之后展示的标签
         */
        tips_tagtwo.setOnRecordsBeanListener(new FlowLayoutBai.getRecordsBean() {
            @Override
            public void recordsBean(TagListBean.DataBean.RecordsBean recordsBean) {
                // Tags from the local history use the same three-tag cap and duplicate check.
                if (list.size() < 3) {
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.contains(recordsBean)) {
                                list.add(recordsBean);
                            }
                        }
                    } else {
                        list.add(recordsBean);
                    }
                } else {
                    ToolUtils.getToast(PublishingDynamics.this, "只能选择三个标签");
                }
            }
        });
        // 删除标签
        searchTipsdel.setOnClickDeleteItemTag(new FlowLayout.DeleteitemTag() {
            // Removes the tag at pos from the working selection and redraws the adapter with
            // publishList.
            @Override
            public void getDeleteitemTag(int pos) {
                if (publishList.size() > 0) {
                    list.remove(pos);
                    addTagsPublishAdapter.setDatas(publishList);
                    add_tags_publish.setAdapter(addTagsPublishAdapter);
                }
            }
        });
    }

    private void initbiaoqian() {

    }

    private View view;

    /**
     * Last keyword-search results (flag 4). They are converted to TagListBean records before
     * display.
     */
    private List<SearshListBean.DataBean.DynamicsTagsBean.RecordsBean> records;

    private void initRecycler() {
        // Builds the popup's content view. The same view also supplies the window token that is
        // used to hide the keyboard after a search.
        view = LayoutInflater.from(this).inflate(R.layout.add_tags_pop, null);
        publish_tag_quxiao = view.findViewById(R.id.publish_tag_quxiao);
        publish_tag_tianjia = view.findViewById(R.id.publish_tag_tianjia);
        add_edittext_searsh = view.findViewById(R.id.add_edittext_searsh);
        tips_tag = view.findViewById(R.id.tips_tag);
        searchTipsdel = view.findViewById(R.id.searchTagdelete);
        default_view_search = view.findViewById(R.id.default_view_search);
        default_view_tags = view.findViewById(R.id.default_view_tags);
        search_tags = view.findViewById(R.id.search_tags);
        add_tags_num = view.findViewById(R.id.add_tags_num);
        add_tags_button = view.findViewById(R.id.add_tags_button);
        tips_tagtwo = view.findViewById(R.id.tips_tagtwo);
        // The popup starts on the default tags panel. The search panel and the "add new tag" panel
        // stay hidden.
        default_view_tags.setVisibility(View.VISIBLE);
        default_view_search.setVisibility(View.GONE);
        add_tags_num.setVisibility(View.GONE);

        // Fills tips_tagtwo with the tags saved in historytab.
        queryDataAll();

        // The popup is shown at the bottom of publish_dunamics when pianyi is clicked.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true); //设置外部是否可触摸
        popupWindow.setTouchable(true); //设置是否可以触模弹出框的内部内容
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);   //软键盘弹出模式
        popupWindow.setFocusable(true); //设置是否获取焦点，设置为true后，点击返回键只有隐藏软键盘的作用
        popupWindow.setBackgroundDrawable(new ColorDrawable(0)); //这句代码的意思是让外部触模得到全部机会
        //在dismiss中恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores the window alpha that the pianyi click dimmed to 0.7. This covers dismissal
            // by outside touch and by the back key as well as the buttons.
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        add_edittext_searsh.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // Acting only on ACTION_UP makes one Enter press start one search, not one
                        // on key-down and another on key-up.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            //隐藏软键盘
                            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            String inputContent = add_edittext_searsh.getText().toString().trim();
                            // Blank or whitespace-only input sends no search request.
                            if (!inputContent.equals("")) {
                                searshDatas(inputContent);
                            }
                        }
                        // Returning false leaves the key event to the EditText's own handling.
                        return false;
                    default:
                        return false;
                }
            }
        });

        add_edittext_searsh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text brings back the default tags panel. Any text shows the search panel
                // until results or the "add new tag" panel replace it.
                if (s.toString().equals("")) {
                    default_view_tags.setVisibility(View.VISIBLE);
                    default_view_search.setVisibility(View.GONE);
                } else {
                    default_view_tags.setVisibility(View.GONE);
                    default_view_search.setVisibility(View.VISIBLE);
                }
            }
        });

        publish_tag_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes the popup but keeps the working selection in list for the next
                // opening.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        publish_tag_tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies list into publishList while it holds at most three, so it can reach four
                // entries. Example: with five selected tags, publishList stops at four, the check
                // below fails and only the toast shows. With three tags, all three are shown and
                // the popup closes.
                publishList.clear();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (publishList.size() <= 3) {
                            publishList.add(list.get(i));
                        }
                    }
                } else {
                    publishList.clear();
                }
                if (publishList.size() <= 3) {
                    addTagsPublishAdapter.setDatas(publishList);
                    add_tags_publish.setAdapter(addTagsPublishAdapter);
                    for (int i = 0; i < publishList.size(); i++) {
                        // Saves each confirmed tag to historytab unless a row with the same tag
                        // name already exists.
                        if (!hasData(publishList.get(i).getTagName())) {
                            insertData(publishList.get(i).getTagName(), publishList.get(i).getTagId());
                        }
                    }
                    popupWindow.dismiss();
                    historyList.clear();
                } else {
                    ToolUtils.getToast(PublishingDynamics.this, "只能添加三个标签");
                }
            }
        });
        add_tags_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server to create a tag from the typed text for the stored UserID. The
                // reply arrives as flag 5.
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("TagName", add_edittext_searsh.getText().toString().trim());
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.postObjectMap(hashMap);
                mPresenter.getAddTagsName(hashMap, 5);
            }
        });

    }

    @Override
    public void callBackError(Object response, Object error, int tag) {
        // Any failed request closes a visible upload dialog and shows a retry toast.
        if (loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
        ToolUtils.getToast(this, "请求失败，请重试");
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Flag 1 means the post was published. The activity returns result code 3000 with its
        // launching intent and finishes.
        if (tag == 1 && flag == 1) {
            AddJiJinBean addJiJinBean = (AddJiJinBean) response;
            historyList.clear();
            imageFlis.clear();
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            ToolUtils.getToast(this, addJiJinBean.getMessage());
            Intent intent = getIntent();
            setResult(3000, intent);
            finish();
        }
        if (tag == 1 && flag == 2) {
            AddJiJinImagesBean imagesBean = (AddJiJinImagesBean) response;
            ToolUtils.getToast(this, imagesBean.getMessage());
        }
        // Flag 3 is the server tag list. It is drawn into tips_tag only when records exist.
        if (tag == 1 && flag == 3) {
            TagListBean tagbean = (TagListBean) response;
            List<TagListBean.DataBean.RecordsBean> records = tagbean.getData().getRecords();

            if (records.size() > 0 && records != null) {
                tips_tag.initLayout(records, tips_tag);
            }
        }

        if (tag == 1 && flag == 4) {
            SearshListBean searshbean = (SearshListBean) response;
            records = searshbean.getData().getDynamicsTags().getRecords();

            // With results, the search panel is shown. With none, add_tags_num is shown instead,
            // which holds add_tags_button for creating the typed tag.
            if (records.size() > 0 && records != null) {
                default_view_search.setVisibility(View.VISIBLE);
                default_view_tags.setVisibility(View.GONE);
                add_tags_num.setVisibility(View.GONE);
                // Search results have a different bean type, so each one is copied into a
                // TagListBean record. That is the type search_tags.initLayout takes. The converted
                // records are collected in a separate display list.
                List<TagListBean.DataBean.RecordsBean> searchList = new ArrayList<>();
                for (int i = 0; i < records.size(); i++) {
                    SearshListBean.DataBean.DynamicsTagsBean.RecordsBean recordsBean1 = records.get(i);
                    TagListBean.DataBean.RecordsBean recordsBean = new TagListBean.DataBean.RecordsBean();
                    recordsBean.setTagName(recordsBean1.getTagName());
                    recordsBean.setTagId(recordsBean1.getTagId());
                    searchList.add(recordsBean);
                    // The layout is rebuilt on every pass with the records converted so far. After
                    // the last pass it shows all of them.
                    search_tags.initLayout(searchList, search_tags);
                }
            } else {
                default_view_search.setVisibility(View.GONE);
                add_tags_num.setVisibility(View.VISIBLE);
                default_view_tags.setVisibility(View.GONE);
            }
        }

        // Flag 5 is a newly created tag. It is selected directly, saved to history if its name is
        // new, and the history panel is reloaded.
        if (tag == 1 && flag == 5) {
            AddBiaoQianBean addbiaoqianbean = (AddBiaoQianBean) response;
            AddBiaoQianBean.DataBean data = addbiaoqianbean.getData();
            TagListBean.DataBean.RecordsBean recordsBean = new TagListBean.DataBean.RecordsBean();
            recordsBean.setTagName(data.getTagName());
            recordsBean.setTagId(data.getTagId());
            list.add(recordsBean);
            if (!hasData(data.getTagName())) {
                insertData(data.getTagName(), data.getTagId());
            }
            // queryDataAll appends, so historyList is emptied first to avoid showing each saved
            // tag twice.
            historyList.clear();
            queryDataAll();
            default_view_tags.setVisibility(View.VISIBLE);
            default_view_search.setVisibility(View.GONE);
            add_tags_num.setVisibility(View.GONE);
        }

        // Flag 6 is one image upload. Its result string is collected until the count matches the
        // picked files. Example: three images send three requests, and the third reply makes both
        // sizes 3 and starts PublishDumon. Replies are stored in the order they arrive.
        if (tag == 1 && flag == 6) {
            AddJiJinImagesBean addjilu = (AddJiJinImagesBean) response;
            String data = addjilu.getData();
            imagesPhoto.add(data);
            if (imagesPhoto.size() == imageFlis.size()) {
                PublishDumon();
            }
        }
    }

    /*
          标签的获取（GET）
       */
    private void initTagDatas() {
        // Signs a paged tag-list request (PageNo 1, PageSize 20) through MD5Utils.getObjectMap and
        // sends it as flag 3.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", page);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getTagList(hashMap, 3);
    }

    /**
     * 读取数据库中保存的历史标签并展示
     */
    private void queryDataAll() {
        // Reads every history row, taking column 1 as the tag name and column 2 as the tag id.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select * from historytab", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String tagname = cursor.getString(1);
                int tagid = cursor.getInt(2);
                TagListBean.DataBean.RecordsBean recordsBean = new TagListBean.DataBean.RecordsBean();
                recordsBean.setTagName(tagname);
                recordsBean.setTagId(tagid);
                historyList.add(recordsBean);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // The history flow layout is laid out only when at least one tag was read.
        if (historyList != null && historyList.size() > 0) {
            tips_tagtwo.initLayout(historyList, tips_tagtwo);
        }
    }

    /**
     * 保存标签到数据库
     */
    private void insertData(String tagName, int tagId) {
        // Inserts with bound arguments and closes the database right after. Duplicate names are
        // screened by callers through hasData.
        db = helper.getWritableDatabase();
        db.execSQL("insert into historytab(tagname,tagid) values(?,?)", new Object[]{tagName, tagId});
        db.close();
    }

    /**
     * 数据库中是否已有该标签
     */
    private boolean hasData(String tempName) {
        // The match is on tag name only. The result is true when the query returns at least one
        // row.
        Cursor cursor = helper.getReadableDatabase()
                .rawQuery("select tagname from historytab where tagname = ?", new String[]{tempName});
        boolean result = cursor.moveToNext();
        cursor.close();
        return result;
    }

    private PopupWindow popupWindow;

    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.publish_jijin_rcy)
    RecyclerView publishJijinRcy;
    @BindView(R.id.publish_pingjia_edtext)
    EditText publishPingjiaEdtext;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.publish_dunamics)
    LinearLayout publish_dunamics;
    private SQLiteDatabase db;
    private RecordSQLiteOpenHelperTwo helper;
    private List<String> imagesPhoto;
    private ArrayList<String> imageFlis;
    @BindView(R.id.pianyi)
    RelativeLayout pianyi;
    private LoadingDialog loadingDialog;
    @BindView(R.id.carry_out)
    TextView carryOut;

    /**
     * A click on fenlei reaches the switch but matches no case, so nothing happens.
     */
    @OnClick({R.id.carry_out, R.id.pianyi, R.id.returnButton, R.id.fenlei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carry_out: // 完成
                getData();
                break;
            case R.id.pianyi:
                // Dims the activity to 0.7 alpha while the tag popup is open. The popup's dismiss
                // listener restores it to 1.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                popupWindow.showAtLocation(publish_dunamics, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.returnButton: // 退出
                finish();
                break;
        }
    }

    /**
     * 查询关键字获取标签列表（GET）
     */
    private void searshDatas(String keyWord) {
        // Signs a keyword search request with the same paging and sends it as flag 4.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("KeyWord", keyWord);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", page);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getKeyWordList(hashMap, 4);
    }

    private ArrayList<String> listpath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled. A cancelled picker leaves the grid and imageFlis as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    listpath = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Takes the compressed path, which the picker produces because
                        // compress(true) is set.
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    if (listpath.size() > 0 && listpath != null) {
                        upLoad(listpath);
                    }
                    /**
                     * 删除指定图片列表
                     */
                    adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                        @Override
                        public void onItemDeleteClick(int postion) {
                            // Removing the same position from selectList and imageFlis keeps them
                            // aligned. The grid shows selectList, while the uploads iterate over
                            // imageFlis.
                            selectList.remove(postion);
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            imageFlis.remove(postion);
                        }
                    });
                    // Shows the new selection in the photo grid.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 将获取的图片，添加到集合中
     *
     * @param list
     */
    private void upLoad(List<String> list) {
        // Replaces the pending upload files with the given paths. A null list leaves none.
        imageFlis.clear();
        if (list != null) {
            imageFlis.addAll(list);
        }
    }

    private String listImages1;

    private void getDatas() {
        // Shows the upload dialog, then sends one upload per file without waiting between them.
        // Publishing starts only when the flag 6 replies have all come in.
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        if (imageFlis.size() > 0) {
            for (int i = 0; i < imageFlis.size(); i++) {
                // Each file goes through ImageUtils.getImage and is sent with a timestamp in
                // seconds, signed by MD5Utils.postImageMap.
                String image = ImageUtils.getImage(imageFlis.get(i));
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("Ts", "" + System.currentTimeMillis() / 1000);
                hashMap.put("File", image);
                Map<String, Object> map = MD5Utils.postImageMap(hashMap);
                mPresenter.postPubLishPhoto(map, 6);
            }
        } else {
            // With no images there is nothing to upload, so the post is sent directly.
            PublishDumon();
        }
    }

    /**
     * 内容不为空时开始发布
     */
    public void getData() {
        // Trimmed text must be non-empty before any upload starts.
        if (!publishPingjiaEdtext.getText().toString().trim().equals("")) {
            getDatas();
        } else {
            ToolUtils.getToast(this, "发布的内容不能为空！");
        }

    }

    public void PublishDumon() {
        // Photos is the JSON array of upload results, or the literal "no" when none were uploaded.
        if (imagesPhoto.size() > 0) {
            listImages1 = new Gson().toJson(imagesPhoto);
        } else {
            listImages1 = "no";
        }

        String neirong = publishPingjiaEdtext.getText().toString().trim();
        if (!TextUtils.isEmpty(neirong)) {
            // CommunityId comes from the launching intent. It is -1 when the extra is missing.
            int CommunityId = getIntent().getIntExtra("CommunityId", -1);
            Map<String, Object> map = new HashMap<>();
            map.put("CommunityId", "" + CommunityId);
            map.put("UserId", "" + SPUtils.getInstance().getInt("UserID"));
            map.put("DynamicsContent", neirong);
            // Tags comes from addTagsPublishAdapter.getTagDatas, which takes the adapter's current
            // tag data.
            map.put("Tags", addTagsPublishAdapter.getTagDatas());
            map.put("Photos", listImages1);
            Map<String, Object> map1 = MD5Utils.postObjectMap(map);
            // Sent as flag 1. A success reply closes the activity.
            mPresenter.postNoticyData(map1, 1);
        } else {
            ToolUtils.getToast(this, "请输入发布内容");
        }
    }

    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.add_tags_publish)
    RecyclerView add_tags_publish;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @Override
    protected void createPresenter() {
        // Every request in this activity goes through this NoticyPresenter.
        mPresenter = new NoticyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    //获取文本所在数组坐标
    protected int idxTextTag(String text) {
        // Linear search of mAddTags by exact tag text. It returns the first matching index, or -1
        // when there is no match.
        int mTagCnt = mAddTags.size();
        TagItem item;
        for (int i = 0; i < mTagCnt; i++) {
            item = mAddTags.get(i);
            if (text.equals(item.tagText)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns true in both branches. An existing text is updated in place rather than added again.
     */
    private boolean doAddText(String text, boolean bCustom, int index) {
        int mTagCnt;
        int idx = idxTextTag(text);
        TagItem item;
        //不重复添加
        if (idx >= 0) {
            // For an existing tag, its custom-edit flag is cleared and its idx is set to its list
            // position. The index argument is not used in this branch.
            item = mAddTags.get(idx);
            item.tagCustomEdit = false;
            item.idx = idx;
            return true;
        }
        mTagCnt = mAddTags.size();
        // A new tag records the given custom flag and index and is appended to the end of
        // mAddTags.
        item = new TagItem();
        item.tagText = text;
        item.tagCustomEdit = bCustom;
        item.idx = index;
        mAddTags.add(item);
        mTagCnt++;
        return true;
    }

}
