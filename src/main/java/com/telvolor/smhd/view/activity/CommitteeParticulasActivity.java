/*
 * Shows the activity_committee_particulas layout and does nothing else: there is no data loading
 * and no view binding.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolor.smhd.R;

public class CommitteeParticulasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_committee_particulas);
    }
}
