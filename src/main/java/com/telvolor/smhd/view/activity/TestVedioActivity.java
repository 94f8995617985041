/*
 * Opens the media picker for a single video as soon as the activity is created, when the
 * permission check allows it; otherwise it requests the camera permission. The picker result comes
 * back under request code 188, and onActivityResult stores the selected items in selectList and
 * logs them.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TestVedioActivity extends AppCompatActivity {
    /**
     * 授权权限
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    private PictureSelectionModel pictureSelectionModel;
    private int chooseMode = PictureMimeType.ofVideo();
    /**
     * Passed to the picker as the preselected items, then replaced by the picker's result in
     * onActivityResult.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_vedio);
        goPhotoAlbum();
    }

    private void goPhotoAlbum() {
        // When isNeedCheck returns false, only the camera permission request is made and no picker
        // is shown from here.
        if (CheckpermissionsUtils.getInstance(this).isNeedCheck()) {
            pictureSelectionModel = PictureSelector.create(this)
                    .openGallery(chooseMode)//只选视频
                    .maxSelectNum(1)//最大选择数量
                    .minSelectNum(0)//最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isZoomAnim(true)//图片列表点击 缩放效果
                    .enableCrop(false)//是否裁剪
                    .compress(true)//是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .selectionMedia(selectList)
                    .minimumCompressSize(100);
            // 188 is the request code that onActivityResult matches.
            pictureSelectionModel.forResult(188);
        } else {
            CheckpermissionsUtils.getInstance(this).checkPermissions(needPermissions);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not the result code.
        if (188 == requestCode) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            Log.e("TestVedios",selectList.toString());
            if (!ToolUtils.isNotEmptyForList(selectList)) return;

        }
    }

}
