/*
 * Shown when there is no network connection. Its one button opens the system wireless settings.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;

public class NoNetWorkActivity extends AppCompatActivity {

    @BindView(R.id.startNetWork)
    RelativeLayout startNetWork;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_net_work);
        // Must follow setContentView, because binding looks up startNetWork in the layout that was
        // just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.startNetWork)
    public void onViewClicked() {
        // Opens the system wireless settings screen; this activity stays open beneath it.
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
