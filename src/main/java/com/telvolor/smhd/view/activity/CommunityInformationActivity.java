/*
 * Shows the community information screen by inflating its layout; the activity has no other
 * behaviour or state.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolor.smhd.R;

public class CommunityInformationActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_information);
    }
}
