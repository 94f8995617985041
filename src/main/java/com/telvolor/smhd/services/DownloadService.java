package com.telvolor.smhd.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.FileInfo;
import com.telvolor.smhd.tools.ToolUtils;

/**
 * Downloads the update APK for the settings screen, which binds it and talks through Messengers.
 * In: 2 = the screen's Messenger (replyTo) to answer to; 3 = download this FileInfo. Out: 3 = the
 * download has started (obj FileInfo); 5 = progress (arg1 percent, arg2 100); 6 = done (obj
 * FileInfo). The download resumes from the offset stored under its URL and clears it when done;
 * a failure shows a toast.
 */
public class DownloadService extends Service {
    private Messenger client;
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this::handleMessage));

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == 2) {
            client = msg.replyTo;
        } else if (msg.what == 3) {
            download((FileInfo) msg.obj);
        }
        return true;
    }

    private void download(final FileInfo fileInfo) {
        send(Message.obtain(null, 3, fileInfo));
        long range = ToolUtils.getInstance().getLong(fileInfo.getUrl());
        HttpUtils.downLoadApp(range, fileInfo.getUrl(), fileInfo.getFileName(), new DownloadCallBack() {
            @Override
            public void onProgress(int progress) {
                fileInfo.setFinished(progress);
                send(Message.obtain(null, 5, progress, 100));
            }

            @Override
            public void onCompleted() {
                ToolUtils.getInstance().save(fileInfo.getUrl(), 0);
                send(Message.obtain(null, 6, fileInfo));
            }

            @Override
            public void onError(String error) {
                ToolUtils.getToast(DownloadService.this, "下载失败");
            }
        });
    }

    private void send(Message msg) {
        try {
            client.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
