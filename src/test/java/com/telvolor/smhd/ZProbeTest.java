package com.telvolor.smhd;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolor.smhd.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ZProbeTest extends JobTest {
    @Test
    public void probe() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 1));
        StringBuilder sb = new StringBuilder();
        texts(main.getWindow().getDecorView(), sb);
        System.out.println("TEXTS" + sb);
        System.out.println("REQS " + server.requests());
    }

    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append("\n  ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
