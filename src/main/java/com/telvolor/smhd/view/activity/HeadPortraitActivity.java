/*
 * Shows a user's photo full screen in a zoomable PhotoView. onCreate binds the view and reads the
 * "UserPhoto" URL from the intent. initHeadPic then switches the window to full screen and has
 * Glide load that URL into the view.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.telvolor.smhd.R;

public class HeadPortraitActivity extends AppCompatActivity {

    @BindView(R.id.pv_head)
    PhotoView pvHead;
    private String userPhoto;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_portrait);
        ButterKnife.bind(this);
        // Read before initHeadPic, which passes it to Glide unchanged.
        userPhoto = getIntent().getStringExtra("UserPhoto");
        initHeadPic();

    }

    private void initHeadPic() {
        // The full-screen flag is set after setContentView, on the window that is already showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Glide.with(this)
                .load(userPhoto)
                .into(pvHead);
    }


}
