package com.telvolor.smhd.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.appentrance.BaseApplication;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Small shared helpers: toasts, starting a screen, checks, image loading, prices, and the stored
 * download offsets.
 */
public class ToolUtils {
    private static final ToolUtils instance = new ToolUtils();
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static ToolUtils getInstance() {
        return instance;
    }

    public static void getToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, String text) {
        getToast(context, text);
    }

    public static void getIntent(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static boolean isNotEmptyForList(List<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * An 11-digit mainland mobile number, e.g. 13812345678.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * Loads url into imageView with corners rounded by radius dp.
     */
    public static void glideLoadImage(Context context, String url, ImageView imageView, int radius) {
        int px = (int) (radius * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(px, 1)))).into(imageView);
    }

    /**
     * Exact decimal product of two numbers given as text, e.g. "19.90" x "3" = 59.7.
     */
    public static double mul(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).doubleValue();
    }

    public static void copyCut(ClipboardManager clipboardManager, String text) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public void save(String key, long value) {
        BaseApplication.getInstance().getSharedPreferences("download", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    /**
     * What save stored under key, or 0.
     */
    public long getLong(String key) {
        return BaseApplication.getInstance().getSharedPreferences("download", Context.MODE_PRIVATE).getLong(key, 0);
    }

    /**
     * A chat user-info provider that answers only this id. It is static, so the chat library,
     * which keeps it after a screen closes, holds no reference to the screen.
     */
    public static RongIM.UserInfoProvider shopInfoProvider(final String id, final UserInfo info) {
        return new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return id.equals(s) ? info : null;
            }
        };
    }
}
