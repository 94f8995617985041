package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;

import java.io.File;

/**
 * Records a video with the device's camera app, then hands its path to BigVedioActivity for the
 * preview, together with every extra this screen got (CommunityId, isBBS, ActivityId, ...) so the
 * preview can forward it to the right publisher. The preview closes this screen by its name.
 */
public class ConnunityBBSPubVedioActivity extends AppCompatActivity {
    private File video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, "ConnunityBBSPubVedioActivity");
        // The manifest asks for CAMERA, so the capture intent needs it granted first.
        if (CheckpermissionsUtils.getInstance(this).isNeedCheck()) {
            record();
        } else {
            CheckpermissionsUtils.getInstance(this).checkPermissions(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            record();
        } else {
            finish();
        }
    }

    private void record() {
        video = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "vedio_" + System.currentTimeMillis() + ".mp4");
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.telvolor.smsq.fileprovider", video))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        startActivity(new Intent(this, BigVedioActivity.class).putExtras(getIntent())
                .putExtra("VideoPath", video.getAbsolutePath()));
    }
}
