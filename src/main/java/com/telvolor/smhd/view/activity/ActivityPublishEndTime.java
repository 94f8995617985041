/*
 * Displays the activity_publish_end_time layout and nothing more; it binds no views and handles no
 * input.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolor.smhd.R;

public class ActivityPublishEndTime extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_end_time);
    }
}
