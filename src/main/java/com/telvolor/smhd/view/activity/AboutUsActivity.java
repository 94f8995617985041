/*
 * A plain screen that sets its title, shows the app name followed by " V" and the installed
 * version, and closes on the return button.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.VersionUpDateUtils;

/**
 * 关于我们: the app's name and installed version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which need the inflated layout. When the
        // version cannot be read, the text ends in " V".
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.titleName)).setText("关于我们");
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.app_name) + " V" + VersionUpDateUtils.getAppVersionName(this));
        findViewById(R.id.returnButton).setOnClickListener(v -> finish());
    }
}
