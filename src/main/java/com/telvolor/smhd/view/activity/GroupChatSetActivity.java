/*
 * Shows and edits the settings of one group chat, named by the "targetId" extra, with the viewer's
 * role passed as the "Level" extra. initData reads both extras and the saved do-not-disturb value,
 * attaches the role-specific click handlers, and asks for the group details. Every presenter
 * request carries an integer flag, and callBackSuccess routes each reply by that flag: 1 details,
 * 2 avatar upload, 3 dissolve, 4 rename, 5 leave. groupMessageBean stays null until the first
 * details reply, so the handlers that read it check it first. Avatar changes go through
 * PictureSelector, whose result arrives in onActivityResult under request code 188.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.GroupChatSetPresenter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SwitchButton;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;

public class GroupChatSetActivity extends BaseActivity<GroupChatSetPresenter, Object> implements IRegisterView<Object>, CustomAdapt {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.group_user_headimage)
    RoundImageView groupUserHeadimage;
    @BindView(R.id.groupchat_name)
    ImageView groupchatName;
    @BindView(R.id.chat_name)
    TextView chatName;
    @BindView(R.id.group_chat_name)
    RelativeLayout groupChatName;
    @BindView(R.id.group_number)
    TextView groupNumber;
    @BindView(R.id.set_group_image)
    RelativeLayout setGroupImage;
    @BindView(R.id.all_member)
    RelativeLayout allMember;
    @BindView(R.id.group_member)
    TextView groupMember;
    @BindView(R.id.sz_headimage)
    ImageView szHeadimage;
    @BindView(R.id.manger_number)
    TextView mangerNumber;
    @BindView(R.id.all_manger)
    RelativeLayout allManger;
    @BindView(R.id.dissolution_group)
    Button dissolutionGroup;
    @BindView(R.id.group_message_disturb)
    SwitchButton groupMessageDisturb;
    @BindView(R.id.see_all_people)
    ImageView seeAllPeople;
    @BindView(R.id.see_manger)
    ImageView seeManger;
    /**
     * Preferences file "groupdistruct" holding one switch value per group under "isDisturb" plus
     * targetId, stored as "1" for on and "0" for off.
     */
    private SharedPreferences sp;
    private String targetId;
    /**
     * Reused buffer for the leave request's user ids; it is cleared before each use so it only
     * ever sends one id.
     */
    private ArrayList<String> list;
    /**
     * -1 when the "Level" extra is missing; that value matches no role branch, so no rename, leave
     * or dissolve handler is attached.
     */
    private int level;
    /**
     * Replaced by every flag 1 reply, so it reflects the latest details, including those fetched
     * after a rename.
     */
    private GroupMessageBean groupMessageBean;
    /**
     * 从相册中选择的单张照片
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed paths of the picked images; cleared after each picker result so that index 0 is
     * always the newest pick.
     */
    List<String> listpath = new ArrayList<>();
    private int chooseMode = PictureMimeType.ofImage();
    private PopupWindow pop;
    private File file;
    private Uri uri;
    String fileName = "";
    /**
     * Copied from each details reply and used after an avatar upload to rebuild the IM group cache
     * entry with the new image.
     */
    private int userGroupId;
    private String userGroupName;
    private String userGroupUri;


    /**
     * Runs after initData on first launch and again each time the screen returns, so the group
     * name and counts are re-fetched after visits to the member or manager screens.
     */
    @Override
    protected void onResume() {

        super.onResume();
        ///获取群组详细
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserGroupId", targetId);
        // Called for its effect on hashMap; its return value is not used.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getgroupmessage(hashMap, 1);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_group_chat_set;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before any bound view field below is touched, or those fields are still null.
        ButterKnife.bind(this);
        titleName.setText("聊天设置");
        Intent intent = getIntent();
        //得到群组id
        targetId = intent.getStringExtra("targetId");
        //得到群组等级
        level = intent.getIntExtra("Level", -1);
        list = new ArrayList<>();
        //保存开关状态 刷新消息免打扰的开关状态
        sp = getSharedPreferences("groupdistruct", MODE_PRIVATE);
        // A missing key yields "", which matches neither branch, so the switch keeps its layout
        // default until the user toggles it.
        String checkStatus = sp.getString("isDisturb" + targetId, "");
        if (checkStatus.equals("0")) {
            groupMessageDisturb.setOpened(false);
        } else if (checkStatus.equals("1")) {
            groupMessageDisturb.setOpened(true);
        }
        initGourpDetails();
        //判断群组等级  如果是管理员和群主   群名称  群头像  可以修改
        if (level == 2 || level == 3) {
            groupChatName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //修改群名称
                    showDialog();
                }
            });
        }
        //群主和成员的区别
        if (level == 1 || level == 2) {
            dissolutionGroup.setText("退出群聊");
            dissolutionGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog(GroupChatSetActivity.this).builder().setTitle("确认退群").setMsg("退出群后将无法接收群聊消息")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (groupMessageBean == null) {
                                        ToolUtils.getToast(GroupChatSetActivity.this, "群组信息加载中，请稍后再试");
                                        return;
                                    }
                                    try {
                                        //成员退出群聊
                                        list.clear();
                                        // The ids go out as a JSON array of strings, for example a
                                        // stored UserID of 42 becomes ["42"].
                                        list.add(String.valueOf(SPUtils.getInstance().getInt("UserID")));
                                        JSONArray jsonArray = new JSONArray(list);
                                        String userIds = jsonArray.toString();
                                        HashMap<String, Object> map = new HashMap<>();
                                        // Needs the detail response, which is checked above
                                        // before anything is sent.
                                        map.put("UserGroupId", groupMessageBean.Data.UserGroupId);
                                        map.put("UserGroupName", groupMessageBean.Data.UserGroupName);
                                        map.put("UserIds", userIds);
                                        MD5Utils.postObjectMap(map);
                                        // A success reply with flag 5 closes this screen in
                                        // callBackSuccess.
                                        mPresenter.exitGroupChat(map, 5);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();

                }
            });
        }
        //群主可以解散群
        if (level == 3) {
            dissolutionGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new AlertDialog(GroupChatSetActivity.this).builder().setTitle("确认解散").setMsg("解散该群")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //调用解散群接口
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("UserGroupId", targetId);
                                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                    MD5Utils.getObjectMap(hashMap);
                                    mPresenter.getDissolutionGroup(hashMap, 3);
                                    // The screen closes straight after the request is sent, not
                                    // after the flag 3 reply.
                                    finish();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消
                        }
                    }).show();
                }
            });
        }
    }

    /**
     * Sends the same flag 1 details request as onResume; the reply fills the views in
     * callBackSuccess.
     */
    private void initGourpDetails() {
        //根据群组的id获取群组的详细信息
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserGroupId", targetId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getgroupmessage(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new GroupChatSetPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            // Cached for the leave handler and the member list, which both read its Data fields.
            groupMessageBean = (GroupMessageBean) data;
            userGroupId = groupMessageBean.Data.UserGroupId;
            userGroupName = groupMessageBean.Data.UserGroupName;
            userGroupUri = groupMessageBean.Data.UserGroupImg;
            //普通成员
            if (level == 1) {
                setGroupImage.setVisibility(View.GONE);
                allManger.setVisibility(View.GONE);
                groupMember.setText("全部群成员 (" + groupMessageBean.Data.UserCount + ")");
                chatName.setText(groupMessageBean.Data.UserGroupName);
                groupNumber.setText(groupMessageBean.Data.UserGroupSn);
            } else if (level == 2) {
                // 群管理员
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this).load(groupMessageBean.Data.UserGroupImg).apply(mRequestOptions).into(groupUserHeadimage);
                groupMember.setText("全部群成员 (" + groupMessageBean.Data.UserCount + ")");
                allManger.setVisibility(View.GONE);
                chatName.setText(groupMessageBean.Data.UserGroupName);
                groupNumber.setText(groupMessageBean.Data.UserGroupSn);
            } else if (level == 3) {
                //群主
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(this).load(groupMessageBean.Data.UserGroupImg).apply(mRequestOptions).into(groupUserHeadimage);
                mangerNumber.setText("管理员" + " (" + groupMessageBean.Data.AdministratorCount + ")");
                groupMember.setText("全部群成员 (" + groupMessageBean.Data.UserCount + ")");
                chatName.setText(groupMessageBean.Data.UserGroupName);
                groupNumber.setText(groupMessageBean.Data.UserGroupSn);
            }
        }
        //上传群组的头像
        if (tag == 1 && flag == 2) {
            // For an upload reply, getData carries the new image address, which is shown and then
            // pushed into the IM group cache.
            ObjectBean objectBean = (ObjectBean) data;
            ToolUtils.getToast(this, objectBean.getMessage());
            Glide.with(getApplicationContext()).load(objectBean.getData()).into(groupUserHeadimage);
            //在更新群组头像后，群组信息也要更新
            RongIM.getInstance().refreshGroupInfoCache(new Group("" + userGroupId, userGroupName, Uri.parse("" + objectBean.getData())));
        }
        //解散群组成功
        if (tag == 1 && flag == 3) {
            // Dissolve reply: after the toast the contact list is opened.
            ObjectBean objectBean = (ObjectBean) data;
            ToolUtils.getToast(this, objectBean.getMessage());
            //  返回群列表
            startActivity(new Intent(this, ContactActivity.class));
        }
        //重命名群成功
        if (tag == 1 && flag == 4) {
            // Rename reply only shows the message; the new name appears through the separate
            // details request sent from showDialog.
            ObjectBean objectBean = (ObjectBean) data;
            ToolUtils.getToast(this, objectBean.getMessage());

        }
        if (tag == 1 && flag == 5) {
            //自己退出群聊
            finish();
        }
    }

    @Override
    public void callBackError(Object data, Object error, int tag) {
    }

    @OnClick({R.id.set_group_image, R.id.all_member, R.id.group_message_disturb, R.id.all_manger, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //编辑群头像
            case R.id.set_group_image:
                // This row is hidden for level 1 once details arrive, so in practice only levels 2
                // and 3 reach the picker.
                goPhotoAlbum();
                break;
            //查看全部成员
            case R.id.all_member:
                // Without details the group name extra cannot be read, so the tap only shows a
                // wait message.
                if (groupMessageBean == null) {
                    ToolUtils.getToast(this, "群组信息加载中，请稍后再试");
                    break;
                }
                startActivity(new Intent(getApplication(), SelectAllGroupmemberActivity.class).putExtra("userGroupId",targetId).
                        putExtra("UserGroupName", groupMessageBean.Data.UserGroupName).putExtra("level", level));
                break;
            //群成员通知  群的消息免打扰
            case R.id.group_message_disturb:
                // True stores "1" and asks the IM service for DO_NOT_DISTURB; false stores "0" and
                // asks for NOTIFY. The local value is written before the service answers, and an
                // error restores the previous value.
                if (groupMessageDisturb.isOpened()) {
                    groupMessageDisturb.setOpened(true);
                    //保存开关状态
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("isDisturb" + targetId, "1");
                    editor.commit();
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP
                            , targetId, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            int uu = conversationNotificationStatus.getValue();
                            if (uu == 1) {
                                Conversation.ConversationNotificationStatus.setValue(0);
                                ToolUtils.getToast(getApplicationContext(), "消息免打扰");
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            groupMessageDisturb.setOpened(false);
                            sp.edit().putString("isDisturb" + targetId, "0").commit();
                        }
                    });
                } else {
                    groupMessageDisturb.setOpened(false);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("isDisturb" + targetId, "0");
                    editor.commit();
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP
                            , targetId, Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            int uu = conversationNotificationStatus.getValue();
                            if (uu == 0) {
                                Conversation.ConversationNotificationStatus.setValue(1);
                                ToolUtils.getToast(getApplicationContext(), "取消消息免打扰");
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            groupMessageDisturb.setOpened(true);
                            sp.edit().putString("isDisturb" + targetId, "1").commit();
                        }
                    });
                }
                break;
            //该群全部的管理员
            case R.id.all_manger:
                // This row is hidden for levels 1 and 2, so only level 3 opens the manager list
                // from here.
                startActivity(new Intent(getApplication(), SetMangerActivity.class).putExtra("userGroupId", targetId));
                break;
            //返回
            case R.id.returnButton:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens an image-only gallery limited to one pick with compression on, which is why
     * onActivityResult reads getCompressPath; the result comes back under request code 188.
     */
    private void goPhotoAlbum() {
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .theme(R.style.picture_WeChat_style)//外部样式
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)    //最大图片选择数量
                .minSelectNum(0)    //最小选择数量
                .imageSpanCount(3)  //每行显示个数
                .isZoomAnim(true)  //图片列表点击是否有形式拉伸还是缩放效果
                .enableCrop(false)
                .setRequestedOrientation(-1)//屏幕方向
                .isWeChatStyle(true)//开启主题
                .isPreviewImage(true)   //是否可预览图片
                .compress(true)     //是否压缩
                .synOrAsy(true)     //同步true或异步false
                .glideOverride(110, 110)
                .selectionData(selectList)
                .minimumCompressSize(2048)
                .previewImage(true)
                .hideBottomControls(false)
                .forResult(188);    //结果回调
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 188 is handled, and resultCode is not checked; the list check below decides
        // whether anything is sent.
        if (188 == requestCode) {
            //拿到数据回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                return;
            }
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String path = selectList.get(i).getCompressPath();
                    listpath.add(path);
                }
                // The local image is shown before the upload reply, so it stays on screen even if
                // the upload reports an error.
                Glide.with(getApplicationContext()).load(listpath.get(0)).into(groupUserHeadimage);
                //上传群头像
                String image = ImageUtils.getImage(listpath.get(0));
                ImageUtils.readPictureDegree(image);
                HashMap<String, Object> map = new HashMap<>();
                // Unix time in whole seconds, for example 1700000000123 ms becomes "1700000000".
                String date = System.currentTimeMillis() / 1000 + "";
                map.put("Ts", date);
                map.put("UserGroupId", targetId);
                map.put("File", image);
                MD5Utils.postImageMap(map);
                // The upload reply comes back with flag 2, where the server image replaces this
                // local preview.
                mPresenter.uploadGroupPhoto(map, 2);
            }
            // Without clearing listpath, index 0 would keep pointing at the first image ever
            // picked and later picks would upload that old file.
            selectList.clear();
            listpath.clear();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //设置新的群聊聊天的群名称
    public void showDialog() {

        // The inflated view is set only to create the dialog; after show() the window content is
        // replaced with group_alertdialog, so the fields looked up below come from that second
        // layout.
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(GroupChatSetActivity.this).create();
        View view = LayoutInflater.from(GroupChatSetActivity.this).inflate(R.layout.increate_group_alertdialog, null);
        alertDialog.setView(view);
        alertDialog.show();
        // Must come after show(), since the lookups below search the dialog's current window
        // content.
        alertDialog.getWindow().setContentView(R.layout.group_alertdialog);
        EditText group_name = (EditText) alertDialog.findViewById(R.id.group_name);
        Button btn_cancel = (Button) alertDialog.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) alertDialog.findViewById(R.id.btn_ok);
        //获取群组的名称
        String group = chatName.getText().toString().trim();
        group_name.setText(group);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  修改群组的名称
                String groupName = group_name.getText().toString();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("UserGroupId", targetId);
                hashMap.put("UserGroupName", groupName);
                MD5Utils.getObjectMap(hashMap);
                // The rename goes out with flag 4 and the details request with flag 1 right after
                // it, without waiting for the rename reply.
                mPresenter.getUpdateGroupName(hashMap, 4);
                //修改之后  重新调用获取群组的详细信息接口   刷新群组的名称
                HashMap<String, Object> map = new HashMap<>();
                map.put("UserGroupId", targetId);
                MD5Utils.getObjectMap(map);
                mPresenter.getgroupmessage(map, 1);
                alertDialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // Design height in dp that the height-based scaling is measured against.
        return 667;
    }

    public void closePopupWindow() {
        // Sets pop to null after dismissing it, so later calls find nothing to close and do
        // nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

}
