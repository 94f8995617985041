/*
 * Shows the screen after a society has been created. onCreate sets the layout, binds the views,
 * registers this activity with DestroyActivityUtil, and copies SheTuanId, AreaCode and SocietyId
 * from the launching intent. The return button calls DestroyActivityUtil.destoryActivity with the
 * key "CreateSheTuanActivity" and opens AllSocietiesActivity at Index 1. The wanshan button passes
 * the three stored values on to PerfectionActivity.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.DestroyActivityUtil;

public class CreateSheTuanSuccessActivity extends AppCompatActivity {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.wanshan_btn)
    ImageView wanshanBtn;

    private int sheTuanId;
    private String areaCode;
    private int societyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_she_tuan_success);
        ButterKnife.bind(this);
        DestroyActivityUtil.addDestoryActivityToMap(this, "CreateSheTuanSuccessActivity");
        tooleTitleName.setText("创建社团");
        toolePublish.setVisibility(View.GONE);
        // Missing extras give 0 for both ints and null for AreaCode. These defaults are forwarded
        // unchanged to PerfectionActivity.
        sheTuanId = getIntent().getIntExtra("SheTuanId",0);
        areaCode = getIntent().getStringExtra("AreaCode");
        societyId = getIntent().getIntExtra("SocietyId",0);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.return_btn, R.id.wanshan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                // This screen does not call finish here, so it stays on the back stack beneath
                // AllSocietiesActivity.
                DestroyActivityUtil.destoryActivity("CreateSheTuanActivity");
                Intent intent = new Intent(this, AllSocietiesActivity.class);
                intent.putExtra("Index",1);
                startActivity(intent);

                break;
            case R.id.wanshan_btn:
                Intent intent1 = new Intent(this, PerfectionActivity.class);
                intent1.putExtra("SheTuanId",sheTuanId);
                intent1.putExtra("AreaCode",areaCode);
                intent1.putExtra("SocietyId",societyId);
                startActivity(intent1);
                break;
        }
    }
}
