/*
 * Shows the activity_show_user_photo layout and has no other behaviour.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolor.smhd.R;

public class ShowUserPhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_user_photo);
    }
}
