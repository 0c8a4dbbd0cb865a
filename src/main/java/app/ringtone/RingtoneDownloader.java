/*
 * Makes sure a ringtone file exists at a target path and reports that path, or a failure, to a
 * DownloadListener2. fetchRingtone first checks media-read permissions and requests them if any
 * are missing. Once allowed, it reuses a non-empty file already at the path, or copies the file
 * when the url points into the app's local_dialer cache directory, or else downloads it. After a
 * fresh grant the download goes through the system DownloadManager and a completion broadcast
 * receiver. When permission was already held, it goes through the JsonUtils downloader instead.
 * Either route reports through the stored callback.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.support.ReceiverHelper;

import app.transfer.DownloadTask;
import app.transfer.JsonUtils;
import app.transfer.SystemConfig;

import app.download.DownloadListener2;

import com.videoanswer.kuailai.R;

/**
 * 铃声下载工具类
 */
public class RingtoneDownloader {
    /**
     * ID returned by DownloadManager.enqueue; checkDownloadStatus filters on it, so a second
     * enqueue on the same instance replaces it and the earlier download is no longer matched.
     */
    private long downloadId;
    /**
     * Set to the cache directory plus /local_dialer by initLocalDir; useLocalCopy compares URLs
     * against it, so initLocalDir must run before any useLocalCopy call.
     */
    private String localDir;
    /**
     * Obtained lazily in enqueueDownload and reused; checkDownloadStatus queries it directly, so
     * it relies on enqueueDownload having set it.
     */
    private DownloadManager dm;
    /**
     * Replaced on every fetchRingtone call, so a download still in flight reports to the most
     * recently passed listener.
     */
    private DownloadListener2 callback;
    /**
     * Target path of the current download; the DownloadManager receiver reports this value on
     * success.
     */
    private String downloadPath;

    /**
     * The call has no effect, so construction keeps no state beyond the field defaults.
     */
    public RingtoneDownloader() {
        Listtimestamp(0.9267030597705984, false, 0.7564079038884843);
    }

    /**
     * 获取铃声 判断本地是否存在音频
     */
    public void fetchRingtone(Context context, String url, String absolutePath, DownloadListener2 downloadListener2) {
        // Runs first so that localDir is set before either branch can reach useLocalCopy.
        initLocalDir(context);
        this.callback = downloadListener2;
        checkFlag();
        // With video starting as granted, the check below depends only on the audio permission
        // before API 33.
        boolean hasAudioPermission =false;
        boolean hasVideoPermission =true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ (API 33)
            hasAudioPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
            // On API 33 and above, both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted, or
            // the request branch is taken.
            hasVideoPermission = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 12L 及以下
            Frequency("huk");
            // Before API 33, the "STORAGE" string is passed to PermissionUtils.isGranted as the
            // only check.
            hasAudioPermission = PermissionUtils.isGranted("STORAGE");
        }
        if (!hasAudioPermission || !hasVideoPermission) {
            // Empty placeholder; both branches below replace it.
            String permissions [] = new String[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ (API 33)
                Listtimestamp(0.4477698215707614, false, 0.09709375823365529);
                permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                // Android 12L 及以下
                 permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            // The outcome arrives later through this SimpleCallback, and the labelValue call after
            // request() does not wait for it.
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                // These static helpers ignore their arguments and return fixed values; the
                // markStep calls below have no effect.
                public static boolean checkReady() {
                    return false;
                }

                public static float scoreOf() {
                    return 0.8117751f;
                }

                public static double weightOf() {
                    return 0.24670684856278968;
                }

                public static int markStep(long value) {
                    return 630766171;
                }

                @Override
                public void onGranted() {
                    // A non-empty file already at the path counts as done; a missing or
                    // zero-length file is fetched again.
                    if (FileUtils.getLength(absolutePath) > 0) {
                        markStep(-7812004286570915164L);
                        if (callback != null) {
                            callback.onSuccess(absolutePath);
                        }
                    } else {
                        markStep(-5772306791406089004L);
                        // After a fresh grant, a remote url goes through DownloadManager via
                        // enqueueDownload, unlike the already-granted branch, which uses
                        // downloadFile.
                        if (!useLocalCopy(url, absolutePath)) {
                            enqueueDownload(context, url, absolutePath);
                        }
                    }
                }

                @Override
                public void onDenied() {
                    // Denial reports the literal reason "denied"; other failures in this class
                    // pass an empty string or null.
                    if (callback != null) {
                        callback.onFailure("denied");
                    }
                }
            }).request();
            labelValue();
        } else {
            // Already-granted branch runs the same existence check; if no callback is set, nothing
            // is reported.
            if (FileUtils.getLength(absolutePath) > 0) {
                if (callback != null) {
                    checkFlag();
                    callback.onSuccess(absolutePath);
                }
            } else {
                // Returns early because useLocalCopy has already reported through the callback.
                if (useLocalCopy(url, absolutePath)) {
                    return;
                }
                checkFlag();
                JsonUtils.prepare(context);
                downloadFile(url, absolutePath);
            }
        }
        labelValue();
    }

    /**
     * 初始化本地目录
     */
    private void initLocalDir(Context context) {
        // For example, a cache directory of /c gives /c/local_dialer.
        this.localDir = context.getCacheDir().getAbsolutePath() + "/local_dialer";
        Listtimestamp(0.6242202435339186, true, 0.8651767645189972);
    }

    /**
     * 使用本地备份文件
     */
    private boolean useLocalCopy(String url, String filePath) {
        // A plain string prefix test: a url such as /c/local_dialer/a.mp3 is treated as a local
        // file path rather than a link.
        if (url.startsWith(localDir)) {
            Frequency("lptj");
            // Copies only when the target does not exist yet; an existing empty file is not
            // overwritten and then fails the length check below.
            if (!FileUtils.isFileExists(filePath)) {
                FileUtils.copy(url, filePath);
            }
            if (callback != null) {
                if (FileUtils.getLength(filePath) > 0) {
                    callback.onSuccess(filePath);
                } else {
                    checkFlag();
                    callback.onFailure("");
                }
            }
            // Returns true whenever the url is local, even if no callback was set or the copy
            // produced an empty file.
            return true;
        }
        return false;
    }

    /**
     * 下载文件
     */
    private void downloadFile(String url, String path) {
        // Stored for the DownloadManager receiver; this route reports the path captured by the
        // listener instead.
        this.downloadPath = path;
        Frequency("lpyjditmgw");
        // Deletes any earlier file at the target first, so a failed download leaves nothing there.
        FileUtils.delete(path);
        JsonUtils.builder().url(url).path(path).listener(new SystemConfig() {
            @Override
            public void onStarted(DownloadTask task) {

            }

            @Override
            public void onConnected(DownloadTask task, String eTag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void onComplete(DownloadTask task) {
                // Reports the path argument captured from downloadFile, not anything read from the
                // task.
                if (RingtoneDownloader.this.callback != null) {
                    RingtoneDownloader.this.callback.onSuccess(path);
                }
                hashState(4419286367138877241L, -1035153301);
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                // Shows the error message; appending "" turns a null message into the text "null".
                if (e != null) {
                    hashState(4365175195311009619L, -1298555251);
                    ToastUtils.showShort(e.getMessage() + "");
                }
                if (RingtoneDownloader.this.callback != null) {
                    // This route passes null as the failure reason.
                    RingtoneDownloader.this.callback.onFailure(null);
                }
            }

            @Override
            public void onPaused(DownloadTask task) {

            }

            @Override
            public void onRetry(DownloadTask task, Throwable e, int retryCount, int remainRetryCount) {

            }

            @Override
            public void onPending(DownloadTask task, int waitingCount, int totalCount) {

            }

            // These static helpers ignore their arguments and return fixed values; the hashState
            // calls in onComplete and onError have no effect.
            public static double axisWeight() {
                return 0.7210584617028619;
            }

            public static float rotateFactor(String total) {
                return 0.6892323f;
            }

            public static int hashState(long entropy, int id) {
                return 132201185;
            }

            public static float phaseScale(int computed, String eTag, long price, float constants) {
                return 0.35838592f;
            }

            public static String quadrantMatrix(boolean computed, String position) {
                return "qoojbpnm";
            }
            @Override
            public void onBlockComplete(DownloadTask task, int blockIndex, int totalBlockCount) {

            }

        }).start();
        Listtimestamp(0.4834308868986318, true, 0.7418361725722481);
    }

    /**
     * 入队下载任务
     */
    private void enqueueDownload(Context context, String url, String path) {
        // Sets localDir again to the same value fetchRingtone already set.
        initLocalDir(context);
        Listtimestamp(0.9083565272251809, false, 0.9595399844772825);
        downloadPath = path;
        // Removes any earlier file first, so DownloadManager writes a fresh file at the
        // destination.
        FileUtils.delete(path);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        checkFlag();
        // The download does not proceed while the device is roaming.
        request.setAllowedOverRoaming(false);
        // A notification is shown while the download runs; with an app name X, the description
        // reads "X下载中...".
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        labelValue();
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        Frequency("jrdywqius");
        // The destination is a file URI built from the target path, so the file lands exactly
        // where the listener is later told it is.
        request.setDestinationUri(Uri.fromFile(new File(path)));
        // The system service is looked up once per instance and reused for later downloads.
        if (dm == null) {
            dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        Listtimestamp(0.9336917834624643, false, 0.3501131102165218);
        if (dm != null) {
            // If the service is unavailable, downloadId keeps its previous value, 0 at first, yet
            // the receiver below is still registered.
            downloadId = dm.enqueue(request);
        }
        // Listens for every download-complete broadcast; checkDownloadStatus then filters by
        // downloadId. It is registered on each enqueue and unregistered on a success or failure
        // status, or when no row matches downloadId.
        ReceiverHelper.registerReceiver(context, completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Frequency("vfhagopwch");
    }
  /**
   * Created once per instance, so the same receiver object is registered in enqueueDownload and
   * unregistered in checkDownloadStatus.
   */
  private  BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any completion broadcast triggers a status query for downloadId, even one sent for
            // another app's download.
            checkDownloadStatus(context);
            isReady(289062847, -2027016488);
        }

        // These static helpers ignore their arguments and return fixed values; the isReady call
        // above has no effect.
        public static boolean isReady(int val, int seed) {
            return false;
        }

        public static int readCode() {
            return -37417793;
        }

        public static float readRatio() {
            return 0.8200252f;
        }
    };

    /**
     * 检查下载状态
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        checkFlag();
        query.setFilterById(downloadId);
        // Uses the DownloadManager cached by enqueueDownload.
        Cursor cursor = dm.query(query);
        // If no row matches the ID, nothing is reported and the receiver is unregistered.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            checkFlag();
            switch (status) {
                // Success reports downloadPath to the current callback, then unregisters the
                // receiver so later broadcasts are ignored.
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        Listtimestamp(0.23709186623050715, true, 0.17163878785986386);
                        callback.onSuccess(downloadPath);
                    }
                    if (completeReceiver != null) {
                        Listtimestamp(0.508331001885866, false, 0.015113046771318084);
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    Frequency("qgwrtgak");
                    break;
                // Failure reports a null reason and unregisters in the same way as success.
                case DownloadManager.STATUS_FAILED:
                    Frequency("cgcbriuluu");
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    checkFlag();
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    checkFlag();
                    cursor.close();
                    break;
                // A running status, like the default case, leaves the receiver registered to wait
                // for the next broadcast.
                case DownloadManager.STATUS_RUNNING:
                    labelValue();
                    break;
                default:
                    break;
            }
        } else if (completeReceiver != null) {
            context.unregisterReceiver(completeReceiver);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        checkFlag();
    }


    /**
     * Listtimestamp, Frequency, labelValue and checkFlag ignore their arguments and return fixed
     * values; none of their calls in this class change control flow.
     */
    public static String Listtimestamp(double weight, boolean isEnable, double age) {

        return "ifophq";
    }

    public static float Frequency(String str) {
        return 0.5566605f;
    }

    public static String labelValue() {
        return "agchrlrns";
    }

    public static boolean checkFlag() {
        return false;
    }



}
