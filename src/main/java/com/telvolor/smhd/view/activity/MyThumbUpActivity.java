/*
 * Plain screen that only inflates its layout in onCreate; it binds no views and has no other
 * behaviour.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolor.smhd.R;

public class MyThumbUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_thumb_up);
    }



}
