/*
 * Downloads an APK from a URL passed in the starting intent, shows byte and percent progress in a
 * custom notification, and on success opens the system installer for the saved file.
 * onStartCommand builds and posts the notification, then starts DownloadTask, whose background
 * step runs downloadToFile. That method checks free space, picks and resets the target file
 * through hasEnoughSpace and prepareFile, and updates the notification text as bytes arrive. The
 * result code then reaches onPostExecute on the main thread, which rewrites the same notification
 * (id 0) for success, lack of space or failure and stops the service. The notification, manager,
 * file and URL live in fields shared by both threads, so onStartCommand must set them before the
 * task starts.
 */
package app.update.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.videoanswer.kuailai.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.util4.StorageUtils;
import app.util4.ResourceUtil;

public class ApkDownloadService extends Service {

    private String appName = null;
    private String appUrl = null;
    /**
     * Set only by prepareFile: apkFile stays null until a download has found enough space, and
     * onPostExecute reads it only after RESULT_OK.
     */
    private File downloadDir = null, apkFile = null;
    /**
     * Holds the tap target: first a placeholder that is cancelled at once, then the installer
     * intent after a successful download.
     */
    private PendingIntent pendingIntent = null;

    private NotificationManager notificationManager = null;//状态栏通知的管理类
    /**
     * Built once in onStartCommand, then changed in place from the download thread (progress text)
     * and from onPostExecute (final state); every post uses id 0, so each notify replaces the
     * previous one.
     */
    private Notification notification = null;//下载进度通知
    private Intent intent = null;

    /**
     * downloadToFile returns only these three codes, and onPostExecute has one branch for each.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_NO_SPACE = -1;
    private static final int RESULT_FAILED = -2;

    /**
     * Float divisors, so sizes convert with a fractional part; fileSizeConvert also compares raw
     * byte counts against them.
     */
    private static final float KILOBYTE = 1024.0f;//KB
    private static final float MEGABYTE = 1024.0f * 1024.0f;//mb
    private static final float GIGABYTE = 1024.0f * 1024.0f * 1024.0f;//gb

    private String getAppUrl() {
        return appUrl;
    }

    private void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    private String getAppName() {
        return appName;
    }

    private void setAppName(String appName) {
        this.appName = appName;
    }

    private File getApkFile() {
        return apkFile;
    }

    private File getDownloadDir() {
        return downloadDir;
    }

    private void setDownloadDir(File downloadDir) {
        this.downloadDir = downloadDir;
    }

    private Intent getIntent() {
        return intent;
    }

    private void setIntent(Intent intent) {
        this.intent = intent;
    }

    private Notification getNotification() {
        return notification;
    }

    private void setNotification(Notification notification) {
        this.notification = notification;
    }

    private PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    private void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    private NotificationManager getNotificationManager() {
        return notificationManager;
    }

    private void setNotificationManager(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    /**
     * Returns a builder on a channel whose id is the package name, which also serves as the group
     * id. On Android O and later the channel has no lights, vibration or sound and is hidden on
     * the lock screen; below O only the builder is made.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        String channelName = context.getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            // Without a manager, neither the group nor the channel is registered.
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                channel.setGroup(notificationChannelGroup.getId());

                notificationManager.createNotificationChannel(channel);
            }
        }

        // Ongoing keeps the progress notification from being swiped away; onPostExecute clears
        // that flag when the download ends.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOngoing(true) //设置开启时默认为进行中
                .setVibrate(new long[]{0})
                .setSound(null);
    }

    /**
     * Points downloadDir at a subfolder of the app's external Downloads directory or at the
     * internal files directory, then makes sure apkFile exists and is empty.
     */
    private void prepareFile(boolean isExternal) {
        if (isExternal) {
            setDownloadDir(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren"));
        } else {
            setDownloadDir(getFilesDir());
        }

        // The name comes from the app name, so every download writes to the same path.
        apkFile = new File(getDownloadDir().getPath(), getAppName() + ".apk");

        // If the directory cannot be made, createNewFile below only logs, and opening the output
        // stream later fails into RESULT_FAILED.
        if (!getDownloadDir().exists()) {
            getDownloadDir().mkdirs();
        }

        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A file left from an earlier run is deleted and recreated so the download starts from
            // zero bytes.
            apkFile.delete();

            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //外部存储空间不够内部存储 剩1m
    private boolean hasEnoughSpace(long appSize) {
        // Needs strictly more than the download size plus 1 MB: a 20 MB APK needs more than 21 MB
        // free. A true result also means prepareFile has set apkFile. An unknown length of -1
        // shrinks the margin to 1 MB minus one byte.
        long EnoughSize = appSize + 1024 * 1024 * 1;
        if (StorageUtils.isExternalStorageMounted()) {
            long externalSize = StorageUtils.getExternalAvailableBytes(getApplicationContext());
            if (externalSize > EnoughSize) {
                prepareFile(true);
                return true;
            }
            long internalSize = StorageUtils.getInternalAvailableBytes();

            if (internalSize > EnoughSize) {
                prepareFile(false);
                return true;
            }

        } else {
            long internalSize = StorageUtils.getInternalAvailableBytes();
            if (internalSize > EnoughSize) {
                prepareFile(false);
                return true;
            }
        }
        return false;
    }


    /**
     * 转换文件大小
     */
    public static String fileSizeConvert(long fileSize) {
        // Rounds to one decimal by scaling by 10: 1536 bytes gives "1.5KB" and 500 bytes gives
        // "500.0B". Negative sizes and sizes of 1 GB or more fall to the last branch and give an
        // empty string.
        String convertedFileSize = "";
        float fileKiloBtyes=0,fileMegaBtyes=0,fileGigaBtyes=0;

        if (fileSize >= 0 && fileSize < KILOBYTE) {
            convertedFileSize = Math.round(fileSize * 10) / 10.0 + "B";
        } else if (fileSize >= 1024 && fileSize < MEGABYTE) {
            fileKiloBtyes = fileSize / KILOBYTE;
            convertedFileSize = Math.round(fileKiloBtyes * 10) / 10.0 + "KB";
        } else if (fileSize >= MEGABYTE && fileSize < GIGABYTE) {
            fileMegaBtyes = fileSize / MEGABYTE;
            convertedFileSize = Math.round(fileMegaBtyes * 10) / 10.0 + "MB";
        } else {
            convertedFileSize = "";
        }

        return convertedFileSize;
    }
    //拼接已下载/总大小及百分比
    public static String formatProgress(long now,long max) {
        // For example, now 1536 and max 3145728 give "1.5KB/3.0MB (0.0%)".
        StringBuffer speedString = new StringBuffer();

        speedString.append(fileSizeConvert(now)).append("/")
                .append(fileSizeConvert(max)).append(" ")
                .append(formatPercent(now, max));

        return speedString.toString();
    }
    //计算下载百分比
    public static String formatPercent(long now, long max) {
        String percent = "0.0";
        // A zero max keeps "0.0" instead of dividing by zero; 512 of 2048 formats as "(25.0%)".
        if (max != 0) {
            DecimalFormat df = new DecimalFormat("0.0");
            percent = df.format(((double) now / max) * 100f);
        }

        return "(" + percent + "%)";
    }


    /**
     * Runs on the AsyncTask worker thread, streams the response into apkFile and returns one of
     * the RESULT codes. The target file exists only after hasEnoughSpace returns true.
     */
    private int downloadToFile(String urlPath) {
        int result = RESULT_OK;
        FileOutputStream os = null;
        InputStream is = null;
        HttpURLConnection hc = null;
        try {
            URL url = new URL(urlPath);
            hc = (HttpURLConnection) url.openConnection();
            // Any status other than 200 fails without touching storage.
            if (hc.getResponseCode() == 200) {
                // Is -1 when the server sends no length.
                long appLength = hc.getContentLength();
                if (hasEnoughSpace(appLength)) {
                    is = hc.getInputStream();
                    if (is != null) {
                        os = new FileOutputStream(getApkFile(),false);
                        byte[] buffer = new byte[4 * 1024];
                        int len;
                        long duration = 0;
                        int percent = 0;
                        while ((len = is.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                            duration += len ;
                            // Limits updates to about every 5 percent: the first chunk always
                            // posts, and percent then holds the next threshold. For a
                            // 1,000,000-byte APK, updates follow the first chunk and then the
                            // chunks that pass 50,000 bytes, 100,000 bytes and so on. A chunk that
                            // jumps past several thresholds advances percent by only one step, so
                            // the following chunks catch up.
                            if (percent == 0 || (int)((duration * 100) / appLength) >= percent){
                                percent += 5;
                                // Writes into the RemoteViews that onStartCommand and
                                // onPostExecute also use, and posts from this worker thread.
                                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(duration, appLength));
                                notificationManager.notify(0, notification);//根据notification的id来刷新通知
                            }
                        }
                        os.flush();

                        // With an unknown length, any byte count is accepted. With a known length,
                        // a short read fails the download and leaves the partial file at apkFile.
                        if (appLength < 0 || duration == appLength) {
                            result = RESULT_OK;
                        } else {
                            result = RESULT_FAILED;
                        }
                    } else {
                        result = RESULT_FAILED;
                    }
                } else {
                    result = RESULT_NO_SPACE;
                }

            } else {
                result = RESULT_FAILED;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = RESULT_FAILED;
        } finally {
            // Runs on every outcome, so the file and connection are released before the result
            // reaches onPostExecute.
            try {
                if (os != null) {
                    os.close();
                }

                if (is != null) {
                    is.close();
                }
                if (hc != null) {
                    hc.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            setAppName(getResources().getString(R.string.app_name));
            setAppUrl(intent.getStringExtra("appurl"));

            setNotificationManager(((NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE)));//状态栏通知的管理类
            int iconId = ResourceUtil.getIconResId(getApplicationContext(), "ic_launcher");
            Bitmap largeIcon = ResourceUtil.loadBitmap(getApplication(), "ic_launcher");
            //更新界面的imageview
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            contentView.setImageViewBitmap(R.id.imageIv, largeIcon);

            NotificationCompat.Builder builder = createNotificationBuilder(this, getNotificationManager())
                    .setSmallIcon(iconId)//设置图标
                    .setLargeIcon(largeIcon)
                    .setContent(contentView)
                    .setDefaults(8);

            setNotification(builder.build());
            getNotification().icon = iconId;//设置图标
            getNotification().tickerText = "正在下载 " + getAppName();
            getNotification().when = System.currentTimeMillis();
            setIntent(new Intent());
            getIntent().setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            setPendingIntent(PendingIntent.getActivity(this, 0, getIntent(), (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 1 << 30));

            getNotification().contentIntent = getPendingIntent();
            //下载过程中点击通知不跳转
            getNotification().contentIntent.cancel();
            getNotification().contentView = contentView;
            getNotification().contentView.setTextViewText(R.id.download_notice_namme_tv, getAppName() + " 正在下载");
            // Placeholder text in the same shape that formatProgress produces during the download.
            getNotification().contentView.setTextViewText(R.id.download_notice_speed_tv,"0MB (0%)");
            getNotificationManager().notify(0, getNotification());

            builder.build();

            // Must come after the notification fields are set, because downloadToFile reads
            // notification and notificationManager directly.
            DownloadTask downloadTask = new DownloadTask();
            downloadTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
            return START_REDELIVER_INTENT;
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Inner, non-static class, so both steps read and change the service's fields; onPostExecute
     * runs on the main thread after doInBackground returns.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {
        @Override

        public Integer doInBackground(Void... params) {
            return downloadToFile(getAppUrl());
        }

        @Override
        public void onPostExecute(Integer startId) {
            super.onPostExecute(startId);

            if (startId == RESULT_OK) {
                // Made readable by every user so the installer can open the file when a plain file
                // URI is used below API 24.
                getApkFile().setReadable(true, false);
                Intent installIntent = new Intent(Intent.ACTION_VIEW);

                Uri destUri;
                // From API 24, passing a file URI in an intent throws FileUriExposedException. A
                // FileProvider content URI with a read grant is used instead, and its authority
                // must match a provider the app declares.
                if (Build.VERSION.SDK_INT >= 24) {
                    destUri = FileProvider.getUriForFile(
                            getApplicationContext(),
                            getApplicationContext().getPackageName()+".component.fileprovider",
                            getApkFile());

                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else{
                    destUri = Uri.fromFile(getApkFile());
                }

                // Needed because startActivity is called from a Service, which has no task of its
                // own.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置此activity为主栈
                installIntent.setDataAndType(destUri, "application/vnd.android.package-archive");
                // The same installer intent goes into the notification, so tapping the finished
                // notification reopens the installer, and it is also started directly below.
                setPendingIntent(PendingIntent.getActivity(ApkDownloadService.this, 0, installIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 1 << 30));

                getNotification().contentIntent = getPendingIntent();
                getNotification().contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                getNotification().tickerText = getAppName() + "下载完成";
                getNotification().when = System.currentTimeMillis();
                // Sets auto-cancel and clears ongoing, so the final notification can be dismissed
                // and goes away when tapped.
                getNotification().flags = (getNotification().flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                getNotificationManager().notify(0, getNotification());
                startActivity(installIntent);

                // stopSelf with no start id stops the service even if another start arrived in the
                // meantime.
                stopSelf();
            } else if (startId == RESULT_NO_SPACE) {

                getNotification().tickerText = getAppName() + "下载失败";
                getNotification().when = System.currentTimeMillis();
                getNotification().contentView.setTextViewText(R.id.download_notice_speed_tv,"内存不足");
                getNotification().flags = (getNotification().flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                getNotificationManager().notify(0, getNotification());

                stopSelf();
            } else if (startId == RESULT_FAILED) {
                getNotification().tickerText = getAppName() + "下载失败";
                getNotification().when = System.currentTimeMillis();

                getNotification().contentView.setTextViewText(R.id.download_notice_speed_tv,"下载失败");
                getNotification().flags = (getNotification().flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                getNotificationManager().notify(0, getNotification());

                stopSelf();
            }

        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
