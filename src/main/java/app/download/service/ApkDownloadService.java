/*
 * Downloads an app's APK for an ad (a download ad's button, the download guide) into the public
 * Download folder as <package>.apk. Each PackageDownload is fetched on its own thread; its progress
 * goes out as the local broadcast AppConfig.ACTION_DOWNLOAD_BROADCAST with the request under
 * "download_apk_info" (the web pages' JS progress callback and the reward video page listen), and
 * a finished file is handed to the installer unless the request sets disAutoInstall.
 */
package app.download.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import ads.AdUtils;
import app.ads2.AppConfig;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.PackageDownload;

public class ApkDownloadService extends Service {
    public static final String EXT_MODEL = "EXT_MODEL";

    private final AtomicInteger running = new AtomicInteger();

    public static void startDownloadService(Context context, PackageDownload download) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.putExtra(EXT_MODEL, download);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final PackageDownload download = intent == null ? null : intent.getParcelableExtra(EXT_MODEL);
        if (download == null || TextUtils.isEmpty(download.pkUrl) || TextUtils.isEmpty(download.pkName)) {
            if (running.get() == 0) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        running.incrementAndGet();
        new Thread(() -> {
            try {
                File file = download(download);
                if (file != null && download.disAutoInstall != 1) {
                    AdUtils.installApk(getApplicationContext(), file.getAbsolutePath(), null);
                }
            } finally {
                if (running.decrementAndGet() == 0) {
                    stopSelf();
                }
            }
        }, "apk-download").start();
        return START_NOT_STICKY;
    }

    /**
     * The APK file once complete, or null when the download failed.
     */
    private File download(PackageDownload download) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        File file = new File(dir, download.pkName + ".apk");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(download.pkUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) (done * 99 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        publish(download, progress);
                    }
                }
            }
            publish(download, 100);
            return file;
        } catch (Exception e) {
            file.delete();
            publish(download, -1);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void publish(PackageDownload download, int progress) {
        download.progress = progress;
        Intent intent = new Intent(AppConfig.ACTION_DOWNLOAD_BROADCAST);
        intent.putExtra("download_apk_info", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
