package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.view.adapter.MySheTuanAdapter;

import java.util.List;

/**
 * Lists the clubs another user has joined, handed over by FriendPersonalActivity as the
 * "SheTuanList" extra (absent when the profile had not loaded). A tap opens the club.
 */
public class FriendSheTuanActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_xiehui);
        findViewById(R.id.toole_publish).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.toole_titleName)).setText("他加入的社团");
        List<MineMyBean.DataBean.SheTuanListBean> sheTuanList = (List<MineMyBean.DataBean.SheTuanListBean>) getIntent().getSerializableExtra("SheTuanList");
        if (sheTuanList != null && sheTuanList.size() > 0) {
            RecyclerView recy = findViewById(R.id.order_recy);
            recy.setLayoutManager(new LinearLayoutManager(this));
            recy.setAdapter(new MySheTuanAdapter(this, sheTuanList, this));
            findViewById(R.id.rl_empty).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
        }
        // Back answers 1000 like the other friend lists, so the profile reloads.
        findViewById(R.id.return_btn).setOnClickListener(v -> {
            setResult(1000, getIntent());
            finish();
        });
    }
}
